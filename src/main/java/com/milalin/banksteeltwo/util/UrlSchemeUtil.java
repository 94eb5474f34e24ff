/*
 * Turns a deep-link string into a screen launch or an EventBus post. parseUrlScheme splits the
 * string into a map: the "host" entry holds everything before the first "?", and the other entries
 * hold the decoded query parameters. goByUrlScheme switches on that host with exact,
 * case-sensitive string matching and either builds an Intent from the parameters or posts an
 * EventBus tag. Most targets go through LoginInterceptor, which gets the caller's isFromOut flag,
 * and a few are started directly; getShareUrl reuses the same parser to pull out the url
 * parameter.
 */
package com.milalin.banksteeltwo.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.milalin.banksteeltwo.MainActivity;
import com.milalin.banksteeltwo.entity.DetailStanBuyData2;
import com.milalin.banksteeltwo.view.activity.AccountOperateLogActivity;
import com.milalin.banksteeltwo.view.activity.AddressMgtActivity;
import com.milalin.banksteeltwo.view.activity.BacklogActivity;
import com.milalin.banksteeltwo.view.activity.BankCardMngActivity;
import com.milalin.banksteeltwo.view.activity.CompanyInputActivity;
import com.milalin.banksteeltwo.view.activity.ConfirmReceiptMiddleActivity;
import com.milalin.banksteeltwo.view.activity.DDRStatusActivity;
import com.milalin.banksteeltwo.view.activity.IntegralActivity;
import com.milalin.banksteeltwo.view.activity.InvoiceQualificationActivity;
import com.milalin.banksteeltwo.view.activity.LoginActivity;
import com.milalin.banksteeltwo.view.activity.MatchingResourceActivity;
import com.milalin.banksteeltwo.view.activity.MemberCertificationDetailActivity;
import com.milalin.banksteeltwo.view.activity.MemberChildMngActivity;
import com.milalin.banksteeltwo.view.activity.MemberInfoActivity;
import com.milalin.banksteeltwo.view.activity.MemberInfoInputActivity;
import com.milalin.banksteeltwo.view.activity.MsgCenterNewActivity;
import com.milalin.banksteeltwo.view.activity.MyAuditingActivity;
import com.milalin.banksteeltwo.view.activity.MyInvoiceActivity;
import com.milalin.banksteeltwo.view.activity.MyOrderActivity;
import com.milalin.banksteeltwo.view.activity.MyQuotePriceActivity;
import com.milalin.banksteeltwo.view.activity.MyScoreActivity;
import com.milalin.banksteeltwo.view.activity.OrderDetailActivity;
import com.milalin.banksteeltwo.view.activity.OrderDetailSellerActivity;
import com.milalin.banksteeltwo.view.activity.OutWarehouseInforActivity;
import com.milalin.banksteeltwo.view.activity.OutgoingManagementActivity;
import com.milalin.banksteeltwo.view.activity.PreviewFileActivity;
import com.milalin.banksteeltwo.view.activity.PublicWebActivity;
import com.milalin.banksteeltwo.view.activity.PublishBuyActivity;
import com.milalin.banksteeltwo.view.activity.SignActivity;
import com.milalin.banksteeltwo.view.activity.SteelCalculatorActivity;
import com.milalin.banksteeltwo.view.activity.SuggestActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 功能：处理scheme的请求
 */

public class UrlSchemeUtil {

    /**
     * Always throws, so even a reflective call cannot create an instance; every member is static.
     */
    private UrlSchemeUtil() {
        /* cannot be instantiated */
        throw new UnsupportedOperationException("what are you doing? Don't call UrlSchemeUtil constructor");
    }

    /**
     * These keys serve twice: the link cases read query parameters by these names and put them
     * into the Intent under the same names, so a query key and the extra it feeds stay identical.
     */
    public static final String SHARE_TITLE = "shareTitle";
    public static final String SHARE_LINK = "shareLink";
    public static final String SHARE_CONTENT = "shareContent";
    public static final String TITLE = "title";
    public static final String URL = "url";
    public static final String IS_SHARE = "isShare";


    /**
     * Defaults isFromOut to false, so every target launched through LoginInterceptor from this
     * overload gets false for that flag.
     */
    public static void goByUrlScheme(Context mContext, String mUrl ) {
        goByUrlScheme(mContext, mUrl, false);
    }

    /**
     * 处理 urlScheme
     */
    public static void goByUrlScheme(Context mContext, String mUrl, boolean isFromOut) {
        // A null context or an empty link does nothing, since every branch below needs a context
        // to build its Intent.
        if (null == mContext || TextUtils.isEmpty(mUrl)) {
            return;
        }
        Map<String, String> map = parseUrlScheme(mUrl);
        // If parsing stored no host, for example when a malformed escape threw before the put, the
        // host becomes "", which matches no case and falls to the default no-op.
        String host = map.get("host") == null ? "" : map.get("host");
        LogUtils.e("host:" + host);
        // Matching uses the full text before "?", scheme included, so "link" and its prefixed form
        // need separate labels, and any host not listed here is ignored.
        switch (host) {
            case "banksteelassistant://tabbar":
                // With no index the tab case acts like index 1. A non-numeric index is set to 0,
                // and 0 or any value other than 1 or 2 posts nothing, so "index=x" has no effect
                // at all.
                if (!TextUtils.isEmpty(map.get("index"))) {
                    int index;
                    try {
                        index = Integer.parseInt(map.get("index"));
                    } catch (NumberFormatException e) {
                        index = 0;
                    }
                    if (index == 1) {
                        EventBus.getDefault().post("showSuperMarket", "showSuperMarket");
                    } else if (index == 2) {
                        // For index 2 the launch of MainActivity is requested before the
                        // "change2MySelfFragment" tag is posted with an empty payload.
                        LoginInterceptor.goActivity(mContext, new Intent(mContext, MainActivity.class), isFromOut);
                        // 切换到“我的”页面
                        EventBus.getDefault().post("", "change2MySelfFragment");
                    }
                } else {
                    EventBus.getDefault().post("showSuperMarket", "showSuperMarket");
                }
                break;
            //链接
            case "banksteelassistant://link":
                // The share extras are copied straight from the query. IS_SHARE is true only when
                // all three share values are non-empty, so a query with a title and a link but no
                // content opens unshared.
                Intent intent = new Intent(mContext, PublicWebActivity.class);
                intent.putExtra(URL, map.get(URL));
                intent.putExtra(SHARE_TITLE, map.get(SHARE_TITLE));
                intent.putExtra(SHARE_LINK, map.get(SHARE_LINK));
                intent.putExtra(SHARE_CONTENT, map.get(SHARE_CONTENT));
                intent.putExtra(IS_SHARE, isShare(map.get(SHARE_TITLE), map.get(SHARE_LINK),
                        map.get(SHARE_CONTENT)));
                LoginInterceptor.goActivity(mContext, intent, isFromOut);
                break;
            // Handled the same way as the prefixed link host above, for a bare "link" host such as
            // one produced by a fully encoded link.
            case "link":
                Intent intentLink = new Intent(mContext, PublicWebActivity.class);
                intentLink.putExtra(URL, map.get(URL));
                intentLink.putExtra(SHARE_TITLE, map.get(SHARE_TITLE));
                intentLink.putExtra(SHARE_LINK, map.get(SHARE_LINK));
                intentLink.putExtra(SHARE_CONTENT, map.get(SHARE_CONTENT));
                intentLink.putExtra(IS_SHARE, isShare(map.get(SHARE_TITLE), map.get(SHARE_LINK),
                        map.get(SHARE_CONTENT)));
                LoginInterceptor.goActivity(mContext, intentLink, isFromOut);
                break;
            case "banksteelassistant://mytools":
                // The URL, title and IS_SHARE=false are fixed, so any query parameters on this
                // host are ignored.
                Intent intentTool = new Intent(mContext, PublicWebActivity.class);
                intentTool.putExtra(URL, "https://helper-app.example/app/tools/index4.5.html");
                intentTool.putExtra(TITLE, "常用工具");
                intentTool.putExtra(IS_SHARE, false);
                LoginInterceptor.goActivity(mContext, intentTool, isFromOut);
                break;
            case "banksteelassistant://order/detail": //内购订单详情的urlscheme
            case "order/detail": //内购订单详情的urlscheme
                Intent intentDetail = new Intent(mContext, OrderDetailActivity.class);
                // The query keys here are lowercase ("orderid", "contractcode") while the extra
                // names are camel-cased, and an absent key puts a null extra.
                intentDetail.putExtra("orderID", map.get("orderid"));
                intentDetail.putExtra("contractCode", map.get("contractcode"));
                LoginInterceptor.interceptor(mContext, intentDetail, true, false, "", isFromOut);
                break;
            case "banksteelassistant://order/list": //内购订单列表的urlscheme
                Intent intentOrderList = new Intent(mContext, MyOrderActivity.class);
                // getOrderState narrows orderState to "0" through "4", so "7" or a missing value
                // opens the list with flag "0".
                intentOrderList.putExtra("flag", getOrderState(map.get("orderState")));
                LoginInterceptor.interceptor(mContext, intentOrderList, true, false, "", isFromOut);
                break;
            case "banksteelassistant://backlog"://待办事项
                Intent intentBacklog = new Intent(mContext, BacklogActivity.class);
                LoginInterceptor.interceptor(mContext, intentBacklog, false, false, "", isFromOut);
                break;
            case "banksteelassistant://stanbuy/list": //我要买urlscheme
                Intent intentStanRecord = new Intent(mContext, PublicWebActivity.class);
                intentStanRecord.putExtra(URL, "https://m.trade-portal.example/mall/member/buyer/my-purchase");
                intentStanRecord.putExtra(TITLE, "");
                // Unlike the other cases, the from-outside flag here comes from
                // Tools.isFromOutActivity(mContext) rather than from the isFromOut argument.
                LoginInterceptor.interceptor(mContext, intentStanRecord, false, false, "", Tools.isFromOutActivity(mContext));
                break;
            case "banksteelassistant://stanbuy/publishstanbuy": //我要买urlscheme
                // The three query values are copied into a fresh entity that travels as the "data"
                // extra; a missing key passes null to its setter.
                DetailStanBuyData2.DataEntity data = new DetailStanBuyData2.DataEntity();
                data.setCategoryName(map.get("categoryName"));
                data.setCityName(map.get("cityName"));
                data.setContent(map.get("content"));
                Intent buyIntent = new Intent(mContext, PublishBuyActivity.class);
                buyIntent.putExtra("data", data);
                LoginInterceptor.interceptor(mContext, buyIntent, false, false, "", isFromOut);
                break;
            case "banksteelassistant://mall/sign": //签到
                Intent intentQian = new Intent(mContext, SignActivity.class);
                LoginInterceptor.interceptor(mContext, intentQian, false, false, "", isFromOut);
                break;
            case "banksteelassistant://mall/mycredit": //积分
            case "banksteelassistantgoods://mall/mycredit":
                Intent myScoreIntent = new Intent(mContext, MyScoreActivity.class);
                LoginInterceptor.interceptor(mContext, myScoreIntent, false, false, "", isFromOut);
                break;
            case "banksteelassistant://member/invoice": //我的发票申请
                Intent myInvoiceIntent = new Intent(mContext, MyInvoiceActivity.class);
                // The only case that passes true for both boolean arguments of interceptor.
                LoginInterceptor.interceptor(mContext, myInvoiceIntent, true, true, "", isFromOut);
                break;

            case "banksteelassistant://myaccount"://我的账户
                // No activity is launched; only the tag is posted, so the result depends on
                // whatever subscribes to "MainMySelfFragment_show".
                EventBus.getDefault().post("", "MainMySelfFragment_show");
                break;
            case "banksteelassistant://member/accountoperation"://操作记录
                Intent operaLogIntent = new Intent(mContext, AccountOperateLogActivity.class);
                LoginInterceptor.interceptor(mContext, operaLogIntent, false, false, "", isFromOut);
                break;
            case "banksteelassistant://mall/invite": //邀请好友
                // All titles, the URL and the share values are fixed and sharing is forced on, so
                // the query is ignored and the three-value rule of isShare does not apply.
                Intent inviteInterest = new Intent(mContext, PublicWebActivity.class);
                inviteInterest.putExtra(TITLE, "邀请好友");
                inviteInterest.putExtra(URL, "https://helper-app.example/a/#/about/inviting");
                inviteInterest.putExtra(SHARE_TITLE, "商贸助手");
                inviteInterest.putExtra(SHARE_LINK, "https://www.trade-portal.example/active/zhushou/zs_share/");
                inviteInterest.putExtra(SHARE_CONTENT, "移动端钢铁交易助手");
                inviteInterest.putExtra(IS_SHARE, true);
                LoginInterceptor.goActivity(mContext, inviteInterest, isFromOut);
                break;

            case "banksteelassistant://feedback": //意见反馈
                Intent myReportIntent = new Intent(mContext, SuggestActivity.class);
                LoginInterceptor.interceptor(mContext, myReportIntent, false, false, "", isFromOut);
                break;
            case "banksteelassistant://ddr":
                Intent ddrStatusIntent = new Intent(mContext, DDRStatusActivity.class);
                LoginInterceptor.interceptor(mContext, ddrStatusIntent, false, false, "", isFromOut);
                break;

            case "banksteelassistant://mall/home"://积分
            case "banksteelassistant://goodslink"://积分
                // Both hosts build the Intent through the activity's own factory with 1 and use
                // goActivity rather than interceptor.
                Intent integralHomeIntent = IntegralActivity.getStartIntent(mContext, 1);
                LoginInterceptor.goActivity(mContext, integralHomeIntent, isFromOut);
                break;
            case "banksteelassistantgoods://mall/credit"://积分
            case "banksteelassistant://mall/credit":
                Intent integralIntent = new Intent(mContext, IntegralActivity.class);
                // The credit hosts pass position 0 and the goods-order host passes 2, whereas the
                // home hosts above use 1 through the factory.
                integralIntent.putExtra("position", 0);
                LoginInterceptor.interceptor(mContext, integralIntent, false, false, "", isFromOut);
                break;
            case "banksteelassistantgoods://mall/goodsorder"://兑换物品订单
                Intent goodsOrderIntent = new Intent(mContext, IntegralActivity.class);
                goodsOrderIntent.putExtra("position", 2);
                LoginInterceptor.interceptor(mContext, goodsOrderIntent, false, false, "", isFromOut);
                break;
            case "banksteelassistant://resources/all": //所有资源
                // Posts the same tag as the tabbar host does when it has no index.
                EventBus.getDefault().post("showSuperMarket", "showSuperMarket");
                break;
            case "banksteelassistant://seller/myQuoteList"://我的报价
                Intent sellerQuoteListIntent = new Intent(mContext, MyQuotePriceActivity.class);
                // The two-argument interceptor overload is used here, so isFromOut is not passed
                // on; the message, authentication, member and invoice cases below do the same.
                LoginInterceptor.interceptor(mContext, sellerQuoteListIntent);
                break;

            case "banksteelassistantgoods://myaccount/address"://兑换物品的收货地址
                Intent addressListIntent = new Intent(mContext, AddressMgtActivity.class);
                addressListIntent.putExtra("pageType", AddressMgtActivity.SH);
                addressListIntent.putExtra("exchangeGoods", true);
                LoginInterceptor.interceptor(mContext, addressListIntent, false, false, "", isFromOut);
                break;
            case "banksteelassistantgoods://relogin"://重新登录
                Intent intentLogin = new Intent(mContext, LoginActivity.class);
                // Relogin bypasses LoginInterceptor and ignores isFromOut; mContext serves only to
                // build the Intent.
                ActivityUtils.startActivity(intentLogin);
                break;
            case "banksteelassistant://mall/integralgame/guess/homePage"://猜期货走势积分主页
                Intent guessPriceIntent = new Intent(mContext, PublicWebActivity.class);
                guessPriceIntent.putExtra(TITLE, "猜期货涨跌");
                guessPriceIntent.putExtra(URL, "https://helper-app.example/integral-guess");
                LoginInterceptor.interceptor(mContext, guessPriceIntent, false, false, "", isFromOut);
                break;
            // Two full web addresses are matched as hosts as well, so a calculator page link opens
            // the native calculator, and a query after "?" is dropped by the host split and does
            // not stop the match.
            case "https://zhushou.banksteel.com/app/tools/calc/index.html":
            case "https://tools.example/app/tools/calc/index.html":
                Intent calculatorIntent = new Intent(mContext, SteelCalculatorActivity.class);
                LoginInterceptor.goActivity(mContext, calculatorIntent, isFromOut);
                break;

            case "banksteelassistant://resources/match":
                Intent same_intent = new Intent(mContext, MatchingResourceActivity.class);
                same_intent.putExtra("brand", map.get("brand"));
                // The name is looked up from the "code" parameter through Tools.getSteelMessage,
                // while brand, breed, spec and city pass through as raw strings.
                same_intent.putExtra("name", Tools.getSteelMessage(map.get("code")).getName());
                same_intent.putExtra("breed", map.get("breed"));
                same_intent.putExtra("spec", map.get("spec"));
                same_intent.putExtra("city", map.get("city"));
                LoginInterceptor.goActivity(mContext, same_intent, isFromOut);
                break;

            case "banksteelassistant://deal/receiptConfirm"://确认收货
            case "deal/receiptConfirm":
                Intent confirmIntent = new Intent(mContext, ConfirmReceiptMiddleActivity.class);
                // The query key is "id" but the extra name is "orderId".
                confirmIntent.putExtra("orderId", map.get("id"));
                LoginInterceptor.interceptor(mContext, confirmIntent, false, false, "", isFromOut);
                break;
            case "banksteelassistant://deal/deliveryConfirm":
            case "deal/deliveryConfirm":
                // Delivery confirmation reuses the backlog screen and passes type and id through
                // unchanged.
                Intent deliveryIntent = new Intent(mContext, BacklogActivity.class);
                deliveryIntent.putExtra("type", map.get("type"));
                deliveryIntent.putExtra("id", map.get("id"));
                LoginInterceptor.interceptor(mContext, deliveryIntent, false, false, "", isFromOut);
                break;

            case "banksteelassistant://message":
                Intent messageIntent = new Intent(mContext, MsgCenterNewActivity.class);
                LoginInterceptor.interceptor(mContext, messageIntent);
                break;

            case "banksteelassistant://authentication/home":
                Intent authenticationHomeIntent = new Intent(mContext, MemberInfoActivity.class);
                LoginInterceptor.interceptor(mContext, authenticationHomeIntent);
                break;

            case "banksteelassistant://member/apply/auth":
                Intent applydetailIntent = new Intent(mContext, MemberInfoActivity.class);
                // Sends type -1 with the queried id, whereas the authentication/home case above
                // sends no extras to the same activity.
                applydetailIntent.putExtra("type",-1);
                applydetailIntent.putExtra("id",map.get("id"));
                LoginInterceptor.interceptor(mContext, applydetailIntent);
                break;
            case "banksteelassistant://authentication/create":
                Intent inputIntent = new Intent(mContext, CompanyInputActivity.class);
                inputIntent.putExtra("source","消息中心");
                LoginInterceptor.interceptor(mContext, inputIntent);
                break;
            case "banksteelassistant://authentication/auth":
                Intent inputreAuthIntent = new Intent(mContext, MemberInfoInputActivity.class);
                // Type 4 here and type 3 in the change case select what the same input screen
                // receives.
                inputreAuthIntent.putExtra("type",4);
                LoginInterceptor.interceptor(mContext, inputreAuthIntent);
                break;
            case "banksteelassistant://authentication/change":
                Intent inputCompletefoIntent = new Intent(mContext, MemberInfoInputActivity.class);
                inputCompletefoIntent.putExtra("type",3);
                LoginInterceptor.interceptor(mContext, inputCompletefoIntent);
                break;
            case "banksteelassistant://member/apply/detail":
            case "banksteelassistant://member/apply/manualAuth":
            case "banksteelassistant://member/apply/audit/join":
                Intent detailIntent = new Intent(mContext, MemberCertificationDetailActivity.class);
                detailIntent.putExtra("id",map.get("id"));
                LoginInterceptor.interceptor(mContext, detailIntent);
                // Three hosts share one target, each passing only the queried id.
                break;

            case "banksteelassistant://member/audit/list":
                Intent myAuditIntent = new Intent(mContext, MyAuditingActivity.class);
                LoginInterceptor.interceptor(mContext, myAuditIntent);
                break;

            case "banksteelassistant://member/organization":
                Intent organizationIntent = new Intent(mContext, MemberChildMngActivity.class);
                LoginInterceptor.interceptor(mContext, organizationIntent);
                break;
            case "banksteelassistant://member/bankcard":
                Intent bankCardIntent = new Intent(mContext, BankCardMngActivity.class);
                LoginInterceptor.interceptor(mContext, bankCardIntent);
                break;
            case "banksteelassistant://trade/outboundResourceList":
                Intent outGoingIntent = new Intent(mContext, OutgoingManagementActivity.class);
                // The index parameter goes in as a String extra named "flag", and the activity is
                // started directly, bypassing LoginInterceptor and isFromOut.
                outGoingIntent.putExtra("flag", map.get("index"));
                ActivityUtils.startActivity(outGoingIntent);
                break;
            case "banksteelassistant://trade/order/detail":
            case "trade/order/detail":
                Intent intentSell_Detail = new Intent(mContext, OrderDetailSellerActivity.class);
                intentSell_Detail.putExtra("orderID", map.get("id"));
                LoginInterceptor.interceptor(mContext, intentSell_Detail, true, false, "", isFromOut);
                break;
            case "banksteelassistant://trade/outbound/list":
            case "trade/outbound/list":
                Intent intentAllout = new Intent(mContext, OutWarehouseInforActivity.class);
                intentAllout.putExtra("orderId", map.get("id"));
                LoginInterceptor.interceptor(mContext, intentAllout, true, false, "", isFromOut);
                break;
            case "banksteelassistant://attachment":
            case "attachment":
                // RequestUrl builds the attachment address from type and id, and it is handed to
                // PreviewFileActivity with true; this branch makes no login check.
                String url = RequestUrl.getInstance(mContext).getUrlAttachment(mContext, map.get("type"), map.get("id"));
                PreviewFileActivity.startAction(mContext,url, true);
                break;
            case "banksteelassistant://member/billAddress":
                Intent invoiceAddress = new Intent(mContext, InvoiceQualificationActivity.class);
                // Both invoice hosts open the same screen and differ only in index: 1 for the
                // address, 0 for the qualification.
                invoiceAddress.putExtra("index", 1);
                LoginInterceptor.interceptor(mContext, invoiceAddress);
                break;
            case "banksteelassistant://member/billQualification":
                Intent invoiceQualification = new Intent(mContext, InvoiceQualificationActivity.class);
                invoiceQualification.putExtra("index", 0);
                LoginInterceptor.interceptor(mContext, invoiceQualification);
                break;

            default:
                break;
        }
    }

    /**
     * 获得“分享”的URl
     */
    public static String getShareUrl(String mShareUrl) {
        // Returns "" rather than null for an empty input or when the parsed query has no non-empty
        // url; for example, "x?url=a%26b" gives "a&b".
        if (TextUtils.isEmpty(mShareUrl)) {
            return "";
        } else {
            String shareUrl = parseUrlScheme(mShareUrl).get("url");
            return TextUtils.isEmpty(shareUrl) ? "" : shareUrl;
        }
    }

    /**
     * 解析urlscheme
     */
    public static Map<String, String> parseUrlScheme(String scheme) {
        // A new map is built on every call, and it stays empty for an empty input.
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(scheme)) {
            return map;
        }

        try {
            // A link handed on whole as one encoded value (no "?" of its own) is decoded first. Each
            // key and value is decoded after the split, so an encoded url keeps its own query.
            if (!scheme.contains("?")) {
                scheme = URLDecoder.decode(scheme, "utf-8");
            }

            String host = URLDecoder.decode(scheme.split("\\?")[0], "utf-8");
            map.put("host", host);

            if (scheme.contains("?")) {
                // Only the first "?" separates host from query; any later "?" stays inside the
                // parameter text.
                int index = scheme.indexOf("?");
                String para = scheme.substring(index + 1);
                // Pairs are split on every raw "&", so a value must have its own "&" encoded as
                // %26 to stay whole.
                String[] s = para.split("&");
                for (int i = 0; i < s.length; i++) {
                    String[] keyValue = s[i].split("=");
                    int eqIndex = s[i].indexOf("=");
                    String key = URLDecoder.decode(keyValue[0], "utf-8");
                    // Handles three shapes: "k=v" decodes v; a value holding more "=" keeps
                    // everything after the first one, so "url=a?b=1" stores "a?b=1"; a bare "k" or
                    // "k=" stores "". A repeated key keeps its last value.
                    if (keyValue.length == 2) {
                        map.put(key, URLDecoder.decode(keyValue[1], "utf-8"));
                    } else if (eqIndex > 0) {
                        map.put(key, URLDecoder.decode(s[i].substring(eqIndex + 1), "utf-8"));
                    } else {
                        map.put(key, "");
                    }
                }
            }
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }

        return map;
    }

    /**
     * 按照我的订单的flag来标记
     * key:orderState
     * 值：0~4，其余返回0
     */
    private static String getOrderState(String tabTitle) {
        String state = "0";
        if (TextUtils.isEmpty(tabTitle)) {
            return state;
        } else {
            // Only the exact strings "0" to "4" pass through; anything else, such as " 1" or "5",
            // becomes "0", as do null and empty input.
            if (tabTitle.equals("0") || tabTitle.equals("1") || tabTitle.equals("2")
                    || tabTitle.equals("3") || tabTitle.equals("4")) {
                return tabTitle;
            } else {
                return state;
            }
        }

    }

    /**
     * True only when title, link and content are all non-empty; a single null or empty value turns
     * sharing off.
     */
    private static boolean isShare(String title, String link, String content) {
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(link) && !TextUtils.isEmpty(content)) {
            return true;
        }
        return false;
    }

}
