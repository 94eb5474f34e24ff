/*
 * Holds the string constants used for the app's H5 pages. These are a few http and https page
 * addresses, plus many custom-scheme route strings under the banksteelassistant,
 * banksteelassistanttools and banksteelassistantgoods schemes. Several routes also have a bare
 * form that holds just the path with no scheme, and some values appear under two names. Every
 * field is a compile-time constant, so classes that use them must be rebuilt to pick up a changed
 * value.
 */
package com.milalin.banksteeltwo.util;

public class ConstantsH5 {
    public static final String H5_HOME_URL = "https://app.steelhub.example/a/#/";//H5地址
    public static final String H5_MY_TOOLS = "banksteelassistant://mytools";
    /**
     * Same value as AUTHENTICATION_HOME, so an equality check against either name matches the same
     * route.
     */
    public static final String H5_AUTH = "banksteelassistant://authentication/home";
    public static final String H5_BANNER_LINK = "banksteelassistant://link";
    /**
     * Bare form of the link route, with no scheme prefix in front of it.
     */
    public static final String H5_BANNER_LINK1 = "link";
    public static final String H5_BANNER_GOODS_LINK = "banksteelassistant://goodslink";
    /**
     * Same value as shoppingCarUrl further down.
     */
    public static final String H5_CHAOSHI = "banksteelassistant://tabbar";//购物车
    public static final String H5_FQA = "banksteelassistant://ai";//智能
    public static final String H5_MY_ACOUNT = "banksteelassistant://myaccount";
    public static final String H5_BANK_HOME = "banksteelassistant://bank/home";
    public static final String H5_ACCOUNT_OPERATION = "banksteelassistant://member/accountoperation";
    public static final String H5_APPLY_LIST = "banksteelassistant://member/applylist";
    public static final String H5_INVOICE = "banksteelassistant://member/invoice";
    public static final String H5_FEEDBACK = "banksteelassistant://feedback";

    public static final String H5_ABOUT_US = "http://app.steelhub.example/app/about.html";


    public static final String H5_RESOUCE_DETAIL = "banksteelassistant://resources/match";// 现货详情，菜单
    public static final String RESOURCES_ALL = "banksteelassistant://resources/all";// 全部资源，科目
    public static final String MESSAGE = "banksteelassistant://message"; //消息

    public static final String MEMBER_ORGANIZATION = "banksteelassistant://member/organization"; //入驻机构应用列表
    public static final String MEMBER_APPLY_AUTH = "banksteelassistant://member/apply/auth"; //申请认证
    public static final String MEMBER_APPLY_MANUALAUTH = "banksteelassistant://member/apply/manualAuth"; //手动认证
    public static final String MEMBER_APPLY_DETAIL = "banksteelassistant://member/apply/detail"; //入驻详情
    public static final String MEMBER_AUDIT_LIST = "banksteelassistant://member/audit/list"; //认证信息查看
    public static final String MEMBER_BANKCARD = "banksteelassistant://member/bankcard"; //银行卡
    public static final String MEMBER_APPLY_AUDIT_JOIN = "banksteelassistant://member/apply/audit/join";//认证加入银票钢

    public static final String MEMBER_BILLADDRESS = "banksteelassistant://member/billAddress";//发票资质地址
    public static final String MEMBER_BILLQUALIFICATION = "banksteelassistant://member/billQualification";//发票资质


    public static final String DEAL_BACKLOG = "banksteelassistant://backlog";//待办
    /**
     * The four authentication routes differ only in their last path segment; AUTHENTICATION_HOME
     * repeats H5_AUTH.
     */
    public static final String AUTHENTICATION_AUTH = "banksteelassistant://authentication/auth";
    public static final String AUTHENTICATION_CHANGE = "banksteelassistant://authentication/change";
    public static final String AUTHENTICATION_HOME = "banksteelassistant://authentication/home";
    public static final String AUTHENTICATION_CREATE = "banksteelassistant://authentication/create";

    public static final String myQuotePrice = "banksteelassistant://seller/myQuoteList";// 我的报价页面

    /**
     * Shares the mall/integralgame prefix with H5_JIFEN_SHOUYE and JiFenShareUrl below; only this
     * one ends in close.
     */
    public static final String close_JiFen_Url = "banksteelassistant://mall/integralgame/close";// 关闭积分商城界面

    public static final String shoppingCarUrl = "banksteelassistant://tabbar";// 点击了购物车
    public static final String luShiti = "banksteelassistant://trade/outboundResourceList";
    public static final String steel_calculator = "https://app.steelhub.example/app/tools/calc/index.html";//钢材计算器

    public static final String steel_mall = "https://app.steelhub.example/a/#/integral-v2";//钢材商城
    public static final String H5_MY_SCORE = "banksteelassistant://mall/mycredit";
    public static final String H5_EARN_SCORE = "banksteelassistant://mall/credit";
    public static final String H5_QIUGOU = "banksteelassistant://stanbuy/list";// 窗口求购采购界面




    public static final String H5_BUY = "banksteelassistant://stanbuy/publishstanbuy";// 求购页面

    /**
     * Same path as H5_BUY but under the banksteelassistanttools scheme, so the two strings never
     * compare equal.
     */
    public static final String H5_BUY_WEB = "banksteelassistanttools://stanbuy/publishstanbuy";// 求购页面

    public static final String H5_SIGN = "banksteelassistant://mall/sign";


    public static final String DELIVERYCONFIRM = "banksteelassistant://deal/deliveryConfirm";// 发货提交后去发货确认页面
    public static final String DELIVERYCONFIRM2 = "deal/deliveryConfirm";// 发货提交后去发货确认页面
    public static final String RECEIPTCONFIRM = "banksteelassistant://deal/receiptConfirm";// 点击了确认收货
    public static final String RECEIPTCONFIRM2 = "deal/receiptConfirm";// 点击了确认收货

    public static final String TRADE_OUTBOUND_LIST = "banksteelassistant://trade/outbound/list";// 点击了在途出库
    public static final String TRADE_OUTBOUND_LIST_OUT = "trade/outbound/list";// 点击了在途出库

    public static final String TRADE_ORDER_DETAIL = "banksteelassistant://trade/order/detail";// 在途订单详情
    public static final String TRADE_ORDER_DETAIL_OUT = "trade/order/detail";// 在途订单详情

    public static final String H5_ORDER_DETAIL = "banksteelassistant://order/detail";// 订单详情
    public static final String H5_ORDER_DETAIL1 = "order/detail";// 订单详情

    public static final String ATTACHMENT = "banksteelassistant://attachment";// 打开附件
    public static final String ATTACHMENT_OUT = "attachment";// 打开附件

    public static final String H5_ORDER = "banksteelassistant://order/list";//订单列表

    public static final String H5_SCOREMALL = "banksteelassistant://mall/home";//积分商城

    /**
     * Uses the tools scheme, like H5_BUY_WEB, rather than the main app scheme.
     */
    public static final String H5_TOOLS_RELOGIN = "banksteelassistanttools://relogin";// 工具登录

    /***积分小游戏部分******************************/
    public static final String H5_JIFEN_SHOUYE = "banksteelassistant://mall/integralgame/guess/homePage";//首页
    public static final String H5_MY_FRIEND = "banksteelassistant://mall/invite";//我的好友
    public static final String JiFenShareUrl = "banksteelassistant://mall/integralgame/guess/sharePic";//分享
    public static final String H5_DDR = "banksteelassistant://ddr";//tools首页
    /**
     * 积分小游戏部分********************************************************
     */
    public static final String H5_SCORE_MALL_URL_TEST = "http://192.168.40.108:8082/#/integral";//积分商城H5地址,test
    public static final String H5_SCORE_MALL_URL = "https://app.steelhub.example/a/#/integral/";//积分商城H5地址
    /**
     * Ends with the query key url=, so text concatenated onto it becomes that parameter's value.
     */
    public static final String H5_SCORE_MALL_BANNER_LINK = "banksteelassistantgoods://link?url=";
    /**
     * The goods-scheme routes from here on mirror some main-scheme ones, such as mall/credit in
     * H5_EARN_SCORE and mall/mycredit in H5_MY_SCORE. Because the schemes differ, they never
     * compare equal.
     */
    public static final String H5_SCORE_MALL_GOODS_ORDER = "banksteelassistantgoods://mall/goodsorder";//商品详情
    public static final String H5_SCORE_MALL_GET_CREDIT = "banksteelassistantgoods://mall/credit";//获得积分
    public static final String H5_SCORE_MALL_ADDRESS = "banksteelassistantgoods://myaccount/address";//收货地址
    public static final String H5_SCORE_MALL_RELOGIN = "banksteelassistantgoods://relogin";//登陆
    public static final String H5_SCORE_MALL_MY_CREDIT = "banksteelassistantgoods://mall/mycredit";//我的积分
}
