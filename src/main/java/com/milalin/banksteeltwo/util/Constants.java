/*
 * Gathers the app's fixed values in one class of public static fields with no methods: server base
 * addresses, keys for saved user and settings data, request codes, local file paths, display
 * labels and the names of remote interfaces. Callers read the fields directly. Nothing here joins
 * a base address to an interface name or touches storage, so how a key or name is paired with its
 * use is decided in the calling code. Every field is final except INTERFACE_ON. Every final field
 * except FileName and the four paths built from it is a compile-time constant that the compiler
 * copies into each class using it. The nested UrlConstant class holds a separate set of short
 * parameter names.
 */
package com.milalin.banksteeltwo.util;

import java.io.File;

/**
 * 常量工具类
 *
 */
public class Constants {

    /**
     * Being a compile-time constant, this false is copied into each class that reads it, so a
     * branch guarded by it never runs, and changing the value only takes effect in classes
     * compiled again afterwards.
     */
    public static final boolean isShowJSON = false;
    /**
     * 30000 milliseconds is 30 seconds; like the flag above, the number is inlined into callers at
     * compile time.
     */
    public static final int DEFAULT_MILLISECONDS = 30000;

    /**
     * None of the HTTPS base addresses here ends in a slash. A path constant further down that
     * begins with "/" therefore joins to any of them by plain concatenation with exactly one
     * separator between host and path.
     */
    public static final String URL_RELEASE_HTTPS = "https://api.steeltrade.example/zhushou";
    public static final String URL_RELEASE_HTTPS_V2 = "https://member.steeltrade.example";
    public static final String URL_RELEASE_HTTPS_V3 = "https://login.steeltrade.example";
    public static final String URL_RELEASE_HTTPS_V4 = "https://api.steeltrade.example";
    public static final String URL_RELEASE_HTTPS_V5 = "https://supplychain.steeltrade.example";
    /**
     * These three extend the same path as URL_RELEASE_HTTPS by one more segment, but they use the
     * plain http scheme, so they cannot be produced by appending to that constant and must be
     * edited on their own.
     */
    public static final String URL_FINANCE_RELEASE = "http://api.steeltrade.example/zhushou/finance";
    public static final String URL_JINRONG_HTTPS = "http://api.steeltrade.example/zhushou/jinrong";
    public static final String URL_POP_HTTP = "http://api.steeltrade.example/zhushou/pop";
    public static final String URL_GYG_RELEASE = "https://api.steeltrade.example/chatbot/responder/v1";
    /**
     * The four debug bases point at hosts on a private network with explicit ports. Only the 85
     * and 193 entries carry the same trailing path segment as URL_RELEASE_HTTPS, so a relative
     * path written for the release base lines up only with those two.
     */
    public static final String URL_DEBUG_21 = "https://192.168.100.21:9898";
    public static final String URL_DEBUG_96 = "http://192.168.201.96:9898";
    public static final String URL_DEBUG_85 = "http://192.168.40.85:8089/zhushou";
    public static final String URL_DEBUG_193 = "http://192.168.212.193:8080/zhushou";

    // 数据统计上报地址
    public static final String SA_SERVER_URL = "https://sensorsdata-api.steeltrade.example/sa?project=default";
    /**
     * This address and SA_SERVER_URL differ only in the value of the project query parameter.
     * Because each already carries a query string, any further parameter has to follow an
     * ampersand rather than a question mark.
     */
    public static final String SA_SERVER_URL_RELEASE = "https://sensorsdata-api.steeltrade.example/sa?project=production";

    // 智能问答接口地址
    public static final String INSTEFACE_SPEECH_API = "http://openapi.tuling123.com/openapi/api/v2";

    /**
     * The stored-data keys from here on start with the package name and a dot so that they stay
     * apart from other keys in the same store. Two constants holding the same text would read and
     * write one shared entry.
     */
    public static final String PREFERENCES_WELCOME_INITLOAD = "com.milalin.banksteeltwo.initload";
    public static final String PREFERENCES_WELCOME_FALST = "com.milalin.banksteeltwo.welcome";
    public static final String PREFERENCES_CELLPHONE = "com.milalin.banksteeltwo.cellphone";
    public static final String PREFERENCES_CODE = "com.milalin.banksteeltwo.code";
    public static final String PREFERENCES_USERID = "com.milalin.banksteeltwo.userid";
    public static final String PREFERENCES_HUANXIN_FALST = "com.milalin.banksteeltwo.huanxin";
    public static final String PREFERENCES_DOMAIN = "com.milalin.banksteeltwo.domain";

    // 用于存储当前登录用户信息
    public static final String USER_SHARED_PREFERENCES = "com.milalin.banksteeltwo.userSession";
    public static final String IS_PRIVACY_POLICY = "com.milalin.banksteeltwo.isprivacypolicy";
    /**
     * This class fixes only the key text for the last login address and time, not the type or
     * format of the stored value, so the code that writes these entries and the code that reads
     * them must agree on that by themselves.
     */
    public static final String LAST_LOGIN_IP = "com.milalin.banksteeltwo.lastLoginIP";
    public static final String LAST_LOGIN_TIME = "com.milalin.banksteeltwo.lastLoginTime";
    /**
     * Unlike its neighbours, this key has no "com.milalin.banksteeltwo." prefix, so a different
     * key using the bare name "allCity" would share its value.
     */
    public static final String ALL_CITY = "allCity";

    public static final String USER_IS_LOGIN = "com.milalin.banksteeltwo.user.islogin";

    /**
     * USER_NAME, USER_USERNAME and USER_MEMBERNAME end in different words, so they are three
     * separate stored entries, and writing one leaves the others unchanged.
     */
    public static final String USER_NAME = "com.milalin.banksteeltwo.name";            //用户名

    public static final String USER_PASSWARD = "com.milalin.banksteeltwo.passward";       //登录密码

    public static final String USER_MEMBERID = "com.milalin.banksteeltwo.usermemberId";       //用户memberid

    /**
     * Its text ends in "currentMemberId" while USER_MEMBERID ends in "usermemberId". They are two
     * separate entries, and nothing in this class keeps them in step.
     */
    public static final String CURRENT_MEMBER_ID = "com.milalin.banksteeltwo.currentMemberId";

    public static final String USER_PROVINCE = "com.milalin.banksteeltwo.userprovince";       //登录用户所属省份

    /**
     * The ".user.member..." keys for province, city and county are distinct from the plain
     * "user..." keys beside them. Each pair therefore holds two independent values: the user's own
     * region and the region of the user's member.
     */
    public static final String USER_MEMBER_PROVINCE = "com.milalin.banksteeltwo.user.memberprovince";           //登录用户会员所属省份

    public static final String USER_CITY = "com.milalin.banksteeltwo.usercity";       //登录用户所属城市

    public static final String USER_MEMBER_CITY = "com.milalin.banksteeltwo.user.membercity";           //登录用户会员所属城市

    public static final String USER_COUNTY = "com.milalin.banksteeltwo.usercounty";       //登录用户所属区域

    public static final String USER_MEMBER_COUNTY = "com.milalin.banksteeltwo.user.membercounty";           //登录用户会员所属区域

    public static final String USER_BALANCE = "com.milalin.banksteeltwo.balance"; //用户余额

    public static final String USER_SCORE = "com.milalin.banksteeltwo.userscore";     	 //用户积分

    public static final String USER_TOKEN = "com.milalin.banksteeltwo.userToken";		//登录用户token

    /**
     * Stored entries are looked up by the exact key text, so "menbername" must stay as written, or
     * values already saved under it will no longer be found.
     */
    public static final String USER_MEMBERNAME = "com.milalin.banksteeltwo.menbername";          //登录用户会员名

    public static final String USER_ADMINNAME = "com.milalin.banksteeltwo.adminName";            //登录用户管理员名称

    public static final String USER_ADMINMOBILE = "com.milalin.banksteeltwo.adminMobile";          //登录用户管理员手机

    public static final String USER_ADMINID = "com.milalin.banksteeltwo.adminId";            //登录用户ID

    public static final String USER_SEX = "com.milalin.banksteeltwo.usersex";        //用户性别

    public static final String USER_MOBILE = "com.milalin.banksteeltwo.usermobile";       //登录用户手机号码

    public static final String USER_MASTERED = "com.milalin.banksteeltwo.mastered";

    public static final String USER_EMAIL = "com.milalin.banksteeltwo.email";         //登录用户邮箱

    public static final String USER_QQ = "com.milalin.banksteeltwo.qq";            //登录用户QQ

    public static final String USER_USERNAME = "com.milalin.banksteeltwo.username";  //登录用户用户名

    public static final String USER_SEARCH_HISTORY = "com.milalin.banksteeltwo.user.searchhistory";  //用户搜索历史记录

    public static final String USER_RECORD_STATISTICAL = "com.milalin.banksteeltwo.userRecordStatistical";

    public static final String USER_MEMBER_APPLYJOINID = "com.milalin.banksteeltwo.member.applyJoinId";    // 用户会员加入的申请id

    /**
     * The key text ends in ".token", while USER_TOKEN ends in ".userToken". The two tokens are
     * kept in separate entries.
     */
    public static final String USER_PUSH_TOKEN = "com.milalin.banksteeltwo.token";		//用户的PUSHToken

    public static final String CLIENT_CONFIG_SKIN = "com.milalin.banksteeltwo.clientConfigSkin";		//换肤参数信息

    public static final String WODE_SHOW_MONEY = "com.milalin.banksteeltwo.wodeShowMoney";     //蜂巢首页和我的中的资金，是否显示。true：显示;false：不显示

    public static final String CLIENT_CONFIG_WNZ = "com.milalin.banksteeltwo.clientConfigWNZ";		//屏蔽玩拟账

    public static final String CLIENT_INTEGRAL_GAME_TIME = "com.milalin.banksteeltwo.clientConfig.IGT";		//抽奖次数

    public static final String BANKSTEEL_APP_VERSION = "com.milalin.banksteeltwo.appversion";      //BANKSTEEL当前app版本号

    /**
     * This key and USER_SELLERSTATUS share the ".sellerStatus" tail but have different middle
     * segments ("allMember" and "user"), so they are two separate entries.
     */
    public static final String ALL_MEMBER_SELLERSTATUS = "com.milalin.banksteeltwo.allMember.sellerStatus";

    /**
     * Unlike the stored-data keys above, these short keys carry no package prefix. Any other key
     * in the same map with the bare text "count" or "imageData" would overwrite or read the same
     * slot.
     */
    public static final String SELECT_IMAGE_COUNT = "count"; // 图片选择数量
    public static final String IMAGE_DATA = "imageData";
    /**
     * Like IMAGE_PATH and VOICE_FOLDER, it starts with a slash and has no trailing one, so a file
     * name appended to it needs its own separator.
     */
    public static final String AUTHORITY_DOWNLOAD_DIR_PATH = "/BankSteel";

    /**
     * The request codes in this class run from 10000 to 10005 with no repeats: IMAGE 10000, CAMERA
     * 10001, RESULT 10002, PERSONAL_ADDRESS 10003, COMPANY_ADDRESS 10004, ADD_ADDRESS 10005. A
     * handler switching on the code can tell each flow apart. A new code should take an unused
     * value, such as 10006.
     */
    public static final int CAMERA_REQUEST_CODE = 10001;

    public static final int IMAGE_REQUEST_CODE = 10000;

    public static final int RESULT_REQUEST_CODE = 10002;

    /**
     * Written with literal "/" separators, while AVATAR_PATH and its siblings get their last
     * separator from File.separator. Where the platform separator is "/", both kinds of path have
     * the same shape.
     */
    public static final String IMAGE_PATH = "/banksteel/banksteelImage/image/image.jpg";

    /**
     * This is the only folder constant here that ends in a slash, so a file name can be appended
     * to it directly. VOICE_FOLDER and AUTHORITY_DOWNLOAD_DIR_PATH need a separator added first.
     */
    public static final String SOUND_FOLDER = "/banksteel/bankSteelSound/";

    public static final String VOICE_FOLDER = "/banksteel/banksteelvoice";

    /**
     * File.separator is not a compile-time constant, so this field and the four paths built from
     * it are computed when Constants is first initialised instead of being copied into callers.
     * With "/" as separator the value is "/image.jpg".
     */
    public static final String FileName = File.separator + "image.jpg";
    /**
     * Static fields are initialised in textual order, and a forward reference by simple name is a
     * compile error, so FileName must stay declared above these four. Worked example with "/" as
     * separator: "/banksteel/banksteelImage/avatar" + "/image.jpg" gives
     * "/banksteel/banksteelImage/avatar/image.jpg". Every one of the four ends in the same file
     * name, so each folder holds a single image that a later save replaces.
     */
    public static final String AVATAR_PATH = "/banksteel/banksteelImage/avatar" + FileName;
    public static final String TICKET_PATH = "/banksteel/banksteelImage/ticket" + FileName;
    public static final String TAX_PATH = "/banksteel/banksteelImage/tax" + FileName;
    public static final String EMPOWER_PATH = "/banksteel/banksteelImage/empower" + FileName;

    // 是否有新的消息推送过来（创建订单的结果 ,支付成功）
    public static final String IS_PUSH = "com.milalin.banksteeltwo.ispush";
    /**
     * These two carry no package prefix either. The receiving code must use the identical text,
     * because the match is on the whole string.
     */
    public static final String NEXT_SCREEN_TAG = "screenTag";
    public static final String WELCOME_LINK_URL = "welcomeLinkUrl";

    /**
     * Both action names share the "action." prefix. A sender and a receiver match only when the
     * full strings are equal, so both sides should refer to these constants rather than retyping
     * the text.
     */
    public static final String ACTION_HUMANSERVE = "action.humanserve";
    public static final String ACTION_MATCHFINDGOOD = "action.matchfindgood";

    /**
     * The tag values are distinct strings, so a receiver can tell the cases apart. Compare them
     * with equals: a copy read back from a passed or stored string is a different object from the
     * literal.
     */
    public static final String EDIT_ADDRESS = "edit_address";// 编辑地址
    public static final String ADD_ADDRESS = "add_address";// 添加地址
    public static final String TRANSACTION_RULE = "transaction_rule";// 交易规则
    public static final String STEEL_CIRCLE = "steel_circle";// 钢圈子
    public static final String HOMEPAGE = "home_page";// 首页
    public static final String JUMP_COMPANY_INFO = "jump_company_info";
    // 选择省市区静态文件地址
    public static final String INTERFACE_SELECT_ADD_AREA = "https://mgt.steeltrade.example/select/select_all_area.htm";
    /**
     * The area data and its version are served from two separate addresses that share the same
     * folder. DATA_BASE_VERSION below is only the stored-data key, not an address.
     */
    public static final String INTERFACE_SELECT_ALL_AREA_VERSION = "https://mgt.steeltrade.example/select/select_all_area_version.htm";
    // 省市区json文件版本号
    public static final String DATA_BASE_VERSION = "com.milalin.banksteeltwo.database.version";
    /**
     * The address types are the strings "1" and "2", not numbers. They must be compared as text,
     * and a trimmed or padded value such as " 1" will not match.
     */
    public static final String BILL_ADDRESS_TYPE = "1";// 收货单地址类型
    public static final String USER_ADDRESS_TYPE = "2";// 用户地址类型
    /**
     * USER_ADDRESS_CANDEFAULT has the same text "1" as BILL_ADDRESS_TYPE. The value alone cannot
     * say which field it came from, so callers must know which field they are reading before they
     * interpret it.
     */
    public static final String USER_ADDRESS_CANDEFAULT = "1";// 地址可以设置为默认地址
    public static final String USER_ADDRESS_UNCANDEFAULT = "0";// 地址不可以设置为默认地址--->默认地址下的按钮变成设置默认地址按钮
    public static final String USER_ADDRESS = "com.milalin.banksteeltwo.useraddress";// 用户地址
    public static final String SEARCH_CITY_HISTORY = "com.milalin.banksteeltwo.cityHistory";// 选择城市收索历史记录
    // 本地化—>选定的配置 com.milalin.banksteeltwo.user.main.sel.city
    public static final String USER_MAIN_SEL_CITY = "com.milalin.banksteeltwo.user.main.sel.city";// 本地化选定的配置
    /**
     * Each detail key is its base key with ".detail" added, so a list and its detail are stored
     * side by side as two entries and must be updated together to stay consistent.
     */
    public static final String USER_SETTING_CITYS = "com.milalin.banksteeltwo.user.citys";// 本地化设置的城市
    public static final String USER_SETTING_CITYS_DETAIL = "com.milalin.banksteeltwo.user.citys.detail";// 本地化设置的城市详细内容
    public static final String USER_SETTING_LOCAL_ZHONGLEI = "com.milalin.banksteeltwo.user.local_zhonglei";// 本地化设置的钢材种类
    /**
     * The key text uses "varieties" while the Java name says PINZHONG. Stored entries are found by
     * the text, so only the text matters for lookups.
     */
    public static final String USER_SETTING_PINZHONG = "com.milalin.banksteeltwo.user.varieties";// 本地化设置的钢材品种
    // 本地化品种详细内容
    public static final String USER_SETTING_PINZHONG_DETAIL = "com.milalin.banksteeltwo.user.varieties.detail";// 本地化设置的钢材品种
    //选定的配置
    public static final String USER_SETTING_FLAG = "com.milalin.banksteeltwo.user.flag";

    /**
     * The three user-auth keys (status, audit status, audit note) are independent entries. Saving
     * a new status does not clear an earlier note.
     */
    public static final String USER_AUTH_STATUS = "com.milalin.banksteeltwo.userAuthStatus";        //用户认证状态

    public static final String USER_AUTH_AUDIT_STATUS = "com.milalin.banksteeltwo.userAuthAuditStatus";        //用户认证审核状态

    public static final String USER_AUTH_AUDIT_NOTE = "com.milalin.banksteeltwo.userAuthAuditNote";        //用户认证审核备注

    public static final String USER_BIND_QQ = "com.milalin.banksteeltwo.userBindQQ";        //用户绑定QQ账号

    public static final String USER_BIND_WEIXIN = "com.milalin.banksteeltwo.userBindWeixin";        //用户绑定微信账号

    public static final String USER_PHOTO = "com.milalin.banksteeltwo.user.photo";        //用户的头像

    /**
     * It is separate from USER_AUTH_STATUS: one key is prefixed with "member", the other with
     * "user", so member and user auth states are stored apart.
     */
    public static final String MEMBER_AUTH_STATUS = "com.milalin.banksteeltwo.memberAuthStatus";

    public static final String USER_MEMBERSTATUS = "com.milalin.banksteeltwo.memberStatus";

    /**
     * Member_IS_LOCKING and USER_MEMBER_ISLOCK have different key text, so they are two separate
     * stored entries.
     */
    public static final String Member_IS_LOCKING = "com.milalin.banksteeltwo.memberIsLocking";

    public static final String Member_LOCK_REASON = "com.milalin.banksteeltwo.memberLockReason";

    public static final String USER_MEMBER_APPLYID = "com.milalin.banksteeltwo.member.applyId";    // 用户会员的申请id

    public static final String USER_MEMBER_ISLOCK = "com.milalin.banksteeltwo.member.islock";        // 用户是否被冻结

    public static final String USER_MEMBER_TYPE = "com.milalin.banksteeltwo.user.membertype";        // 当前登录用户主体类型

    /**
     * Despite the URL_ prefix, the value has the same package-prefixed form as the stored-data
     * keys, not the form of an address, so it cannot serve as a base for requests.
     */
    public static final String URL_HOME_PAGE = "com.milalin.banksteeltwo.homePage";

    /**
     * Only the key text is fixed here. The time format saved under the start and end keys is
     * settled by the code that writes and reads them.
     */
    public static final String USER_PUSH_TIME_START = "com.milalin.banksteeltwo.pushTimeStart";  //用户设置接收推送开始时间

    public static final String USER_PUSH_TIME_END = "com.milalin.banksteeltwo.pushTimeEnd";//用户设置接收推送结束时间

    /**
     * This key and USER_SELLER_PUSH_VOICE_STATUS differ in their last segment
     * ("sellerPushVoiceRemindStatus" and "sellerPushVoiceStatus"), so they are two entries, and
     * writing one leaves the other as it was.
     */
    public static final String SELLER_PUSH_VOICE_REMIND_STATUS = "com.milalin.banksteeltwo.user.sellerPushVoiceRemindStatus";//云商家语音推送开关状态

    public static final String USER_SELLERSTATUS = "com.milalin.banksteeltwo.user.sellerStatus";//云商家主体认证状态
    public static final String USER_SELLER_PUSH_VOICE_STATUS = "com.milalin.banksteeltwo.user.sellerPushVoiceStatus";//云商家语音推送开关状态

    public static final String USER_SHOW_TIHUO = "com.milalin.banksteeltwo.showtihuo"; // 显示提货协议


    /**
     * These three continue the request-code series begun with the image and camera codes. They
     * appear out of numeric order in the source, which has no effect on their values.
     */
    public static final int COMPANY_ADDRESS_REQUEST_CODE = 10004;// 公司信息

    public static final int PERSONAL_ADDRESS_REQUEST_CODE = 10003;// 待认证信息处

    public static final int ADD_ADDRESS_REQUEST_CODE = 10005;// 新增地址

    /**
     * These labels are literal Chinese text. Code that compares incoming text against them must
     * match every character. NEW_BILL_NO differs from BILL_NO by one character, so the two never
     * compare equal.
     */
    public static final String BILL_NO = "凭买家提货单号";
    public static final String TRAVEL_NO = "凭车船号提货";
    public static final String DIRECT_TRANSFER = "直接过户";
    public static final String ALREADY_OPEN_BILL = "已开放货单";
    public static final String WAIT_OPEN_BILL = "待开放货单";
    public static final String NEW_BILL_NO = "凭买家提单号";
    public static final String NEW_TRAVEL_NO = "凭车船号";
    public static final String CERT_ID = "凭身份证";
    /**
     * The five ownership labels are all different strings, so an exact match picks at most one of
     * them.
     */
    public static final String OWNERSHIP_GUOYOU = "国有";
    public static final String OWNERSHIP_MINYING = "民营";
    public static final String OWNERSHIP_WAIZI = "外资";
    public static final String OWNERSHIP_JITI = "集体";
    public static final String OWNERSHIP_QITA = "其他";
    public static final String LEAVE_HOUSE_FINISH = "出库完成";

    public static final String CANCEL = "已作废";

    /**
     * 接口定义
     */
    public static final String INTERFACE_initialLoad = "initial.load";

    /**
     * Most interface names from here on have the dotted form "module.method". The part before the
     * dot groups related calls, such as sys, user, basedata, deal or member.
     */
    public static final String INTERFACE_signer = "sys.signer";

    public static final String INTERFACE_share = "sys.share";

    public static final String INTERFACE_uploadAccessLog = "system.uploadAccessLog";

    public static final String INTERFACE_uploadFile = "basedata.uploadFile";

    public static final String INTERFACE_checkUserName = "user.checkUserName";

    /**
     * Three distinct login method names follow: by password, by token and by mobile code. Each is
     * a separate remote call.
     */
    public static final String INTERFACE_userlogin = "user.loginByPassword";

    public static final String INTERFACE_loginByToken = "user.loginByToken";

    public static final String INTERFACE_useruserInfo = "user.userInfo";

    public static final String INTERFACE_sysfeedback = "sys.feedback";

    /**
     * sendSms and sendSixSmsCode are two different method names. Choosing one constant over the
     * other sends a different request.
     */
    public static final String INTERFACE_usersendSms = "user.sendSms" ;//发送短信验证码

    public static final String INTERFACE_LOGIN_SENDSIXSMSCODE = "user.sendSixSmsCode";

    public static final String INTERFACE_VALIDATESMSCODE = "user.validateSmsCode";

    public static final String INTERFACE_usermobileResetPassword = "user.mobileResetPassword" ;//手机修改密码

    public static final String INTERFACE_userresetPassword = "user.resetPassword";

    public static final String INTERFACE_userregister = "user.register" ;//验证码注册

    public static final String INTERFACE_LOGINBYMOBILECODE = "user.loginByMobileCode"; //  通过验证码登录

    public static final String INTERFACE_usermodifyUser = "user.modifyUser" ;//修改用户信息

    public static final String INTERFACE_setDefaultAddress = "user.setDefaultAddress";	//设置默认地址

    public static final String INTERFACE_setAdmin = "user.setAdmin";

    public static final String INTERFACE_USER_ORDER_ADDRESS = "user.orderAddress";

    public static final String INTERFACE_USER_UPDATEAPPVOICEREMIND = "user.updateAppVoiceRemind";

    public static final String INTERFACE_USER_MEMBERAPPLYLIST = "user.memberApplyList";

    public static final String INTERFACE_syspush = "sys.push";					//获取HuanXin接口

    public static final String INTERFACE_syscheckUpdate = "sys.checkUpdate" ;//检查版本更新

    public static final String INTERFACE_getSystemTime = "sys.getSystemTime" ;//获取系统时间。

    public static final String INTERFACE_basedataGetCitys = "basedata.getCitys" ;//获取城市。

    public static final String INTERFACE_getClientConfig = "sys.clientConfig" ;//获取APP的相关配置信息。

    public static final String INTERFACE_baseDataGetCitysPY = "basedata.getCitysPY" ;//根据拼音，查找省份、城市、地区编码

    public static final String INTERFACE_advertGetAdvert = "advert.getAdvert" ;//获取广告信息

    public static final String INTERFACE_sellMember_editConsultLogo = "sellMember.editConsultLogo";// 编辑公司图片

    public static final String INTERFACE_sellMember_saveConsultContacts = "sellMember.saveConsultContacts" ;//保存公司联系人

    public static final String INTERFACE_SELLMEMBER_SHOPCONSULTLIST = "sellMember.shopConsultList";

    public static final String INTERFACE_similar = "resource.getSimilar" ;//获取其他商家资源相近匹配资源，在没有符合
    //用户条件资源的时候，会帮您找一些类似资源码，希望可以给您带来有价值的选择
    public static final String INTERFACE_userloginOut = "user.loginOut" ;//注销 user.loginOut

    /**
     * Unlike the dotted names, these values are slash-prefixed paths ending in ".htm", a different
     * form that has to be joined to a base address rather than passed as a method name.
     */
    public static final String INTERFACE_MEMBER_UPDATE_ADDRESS = "/cart/update_address.htm" ;//修改地址

    public static final String INTERFACE_MEMBER_CREATE_ADDRESS = "/cart/create_address.htm" ;//新增地址

    public static final String INTERFACE_VIPRNH_ORDERS_CONTRACT = "/viprnh/rongzi/buy/orders/new_print_electronic_contract.htm" ;//vip全额融单 合同下载
    /**
     * These three paths have no ".htm" suffix. The project path ends with a slash, so it forms a
     * full path only once a further segment is added after it.
     */
    public static final String INTERFACE_MEMBER_trade_rnh_payment = "/mall/trade/rnh/payment" ;//融单合同获取支付url
    public static final String INTERFACE_MEMBER_trade_rnh_project = "/mall/trade/rnh-project/type/" ;//普通/转单融单打款项目列表
    public static final String INTERFACE_MEMBER_trade_rnh_quote_check = "/mall/trade/rnh/quota-check" ;//融单合同额度检查
    public static final String INTERFACE_SELLMEMBER_INDEX = "sellMember.index";//蜂巢_搜索页

    public static final String INTERFACE_TRANSTATION_FLOW = "sellMember.account";//交易流水

    public static final String INTERFACE_QUOTE_PEICE_LIST = "sellMember.myShopOfferList";//查看报价列表
    public static final String INTERFACE_QUOTE_PEICE_DETAIL = "sellMember.myShopOfferDetails";//查看报价详情
    public static final String INTERFACE_QUOTE_PEICE_DEAL = "sellMember.myShopOfferDeal";//接受报价

    public static final String INTERFACE_BASEDATA_QUERYMEMBERBYMEMBERNAME = "basedata.queryMemberByMemberName" ;//模糊搜索供应商

    public static final String INTEGRAL_getConfirmGoodsReceive = "integral.confirmGoodsReceive" ;//确认收货

    public static final String INTEGRAL_getCancleIntegralOrder = "integral.cancleIntegralOrder" ;//取消订单

    public static final String INTEGRAL_getIntegralOrderDetail = "integral.integralOrderDetail" ;//积分订单详情

    public static final String INTEGRAL_getIntegralOrderList = "integral.integralOrderList" ;//积分订单列表

    public static final String INTERFACE_settlementIntegralGood = "integral.settlementIntegralGood" ;//积分结算

    public static final String INTERFACE_exchangeIntegralGood = "integral.exchangeIntegralGood" ;//兑换商品

    public static final String INTERFACE_getIntegralGoodDetail = "integral.getIntegralGoodDetail" ;//积分商品详情

    public static final String INTERFACE_getIntegralGoodsList = "integral.getIntegralGoodsList" ;//积分商品列表

    public static final String INTEGRAL_queryIntegralLog = "integral.queryIntegralLog" ;//积分变动记录列表

    public static final String INTEGRAL_queryMyIntegral = "integral.queryMyIntegral" ;//可用积分列表

    public static final String INTEGRAL_getIntegral = "integral.getIntegral" ;//查询当前用户的积分余额

    public static final String INTEGRAL_earnIntegral = "integral.earnIntegral" ;//积分赚取

    public static final String INTERFACE_queryEmployee = "basedata.queryEmployee";// 获取业务员列表

    /**
     * Despite the general name, its value is the single method "integral.createTotalActivity".
     */
    public static final String INTERFACE_INTEGRAL = "integral.createTotalActivity";//积分

    /**
     * This method sits under the member module, while the bank searches after it sit under
     * basedata. They are separate calls even though all three look up banks.
     */
    public static final String INTERFACE_QUERYBANKBRANCHACTION = "member.queryBankBranchAction" ;//根据关键字模糊查询所属银行网点

    public static final String INTERFACE_searchBank = "basedata.searchBank";

    public static final String INTERFACE_searchBankBranch = "basedata.searchBankBranch";

    public static final String INTERFACE_matchResource = "resource.matchResource";// 查询匹配资源

    public static final String INTERFACE_basedataQueryGuidePrice = "basedata.queryGuidePrice" ;//根据资源码查询资源引导价

    public static final String INTERFACE_userMessageCount = "user.messageCount" ; //获取公告以及反馈处理消息的个数

    public static final String INTERFACE_basedataGetMaterialByBreedId = "basedata.getMaterialByBreedId" ;//根据品种Id查询材质

    public static final String INTERFACE_basedataGetSpecsBybreedId = "basedata.getSpecsByBreedId" ;//根据品种id获取规格列表

    public static final String INTERFACE_basedataRecommendationItem = "basedata.recommendationItem";// 根据品种id获取推荐品种

    public static final String INTERFACE_basedataQuerySteelCategorysByLevel = "basedata.querySteelCategorysByLevel";

    public static final String INTERFACE_basedataquerySubSteelCategorysByCode = "basedata.querySubSteelCategorysByCode";

    public static final String INTERFACE_buygetAllFactory = "buy.getAllFactory";
    public static final String INTERFACE_buygetCitys = "buy.getCitys";
    public static final String INTERFACE_buygetMaterials = "buy.getMaterialsByCategoryCode";
    public static final String INTERFACE_buygetSpecs = "buy.getSpecsByCategoryCode";
    public static final String INTERFACE_complain = "buy.complain";

    public static final String INTERFACE_cancelStanBuy = "buy.cancelStanBuy";// 撤销求购
    public static final String INTERFACE_detailStanBuy = "buy.detailStanBuy"; // 获取求购单详情
    public static final String INTERFACE_myStanBuyList = "buy.myStanBuyList";        // 我的求购单列表
    public static final String INTERFACE_publishStanBuy = "buy.publishStanBuy";        // 发布求购单

    /**
     * Each of these four constants holds exactly the same text as the matching constant without
     * the "2", so the two names are interchangeable. Editing one value without the other would
     * make them diverge.
     */
    public static final String INTERFACE_cancelStanBuy2 = "buy.cancelStanBuy";// 撤销求购
    public static final String INTERFACE_detailStanBuy2 = "buy.detailStanBuy"; // 获取求购单详情
    public static final String INTERFACE_myStanBuyList2 = "buy.myStanBuyList";        // 我的求购单列表
    public static final String INTERFACE_publishStanBuy2 = "buy.publishStanBuy";        // 发布求购单

    public static final String INTERFACE_rongzi_getRNHOrders = "rongzi.getRNHOrders";   // 获取融单列表信息

    public static final String INTERFACE_rongzi_getRNHOrderDetail = "rongzi.getRNHOrderDetail";// 获取融单详情信息
    public static final String INTERFACE_getRNHAmount = "rongzi.getRNHAmount";
    public static final String INTERFACE_getRNHStep = "rongzi.getRNHStep";
    public static final String INTERFACE_getRNHDetail = "rongzi.getRNHDetail"; // 获取融单流程

    public static final String INTERFACE_buyGetPayInfo = "deal.getPayInfo"; // 获取支付信息
    public static final String INTERFACE_buyGetPayType = "deal.getPayType"; // 获取支付方式
    public static final String INTERFACE_rongzi_WNZ_Member = "rongzi.isWNZ"; // 判断是否是玩拟账用户

    public static final String INTERFACE_rongzi_WNZ_Apply = "rongzi.applyWNZ"; // 玩拟账申请

    public static final String INTERFACE_rongzi_getRNHAmountInfo = "rongzi.getRNHAmountInfo"; // 获取用户金融申请额度

    /**
     * The method part begins with a capital letter, unlike its neighbours. The value is sent
     * exactly as written, so changing its case changes the method it names.
     */
    public static final String INTERFACE_rongzi_agentApply = "rongzi.AgentApply"; // 经纪人申请保存并提交审核

    public static final String INTERFACE_rongzi_vipcosApply = "rongzi.vipcosApply"; // vipcos金融额度提交申请

    public static final String INTERFACE_rongzi_findName = "rongzi.findProjectNames";// 项目

    public static final String INTERFACE_rongzi_modifyVipcosApply = "rongzi.modifyVipcosApply";// vipcos金融修改申请

    public static final String INTERFACE_rongzi_reSaveRNHApply = "rongzi.reSaveRNHApply";// 单笔融单申请

    public static final String INTERFACE_rongzi_getRNHRepay = "rongzi.getRNHRepay";// 融单项目列表金额

    public static final String INTERFACE_rongzi_pledgeApply = "rongzi.pledgeApply";// 存货金融申请列表

    public static final String INTERFACE_rongzi_saveRNH = "rongzi.saveRNH";// 申请融单

    public static final String INTERFACE_rongzi_saveRNHRepay = "rongzi.saveRNHRepay";// 融单申请还款

    public static final String INTERFACE_rongzi_getRNHRepayInterest = "rongzi.getRNHRepayInterest"; // 计算融单利息

    public static final String INTERFACE_rongzi_saveRNHRepayInterest = "rongzi.saveRNHRepayInterest";// 保存融单利息申请还款

    /**
     * Holds the same text as INTERFACE_BASEDATA_QUERYMEMBERBYMEMBERNAME, so both constants name
     * one remote method.
     */
    public static final String INTERFACE_queryMemberByMemberName = "basedata.queryMemberByMemberName";// 代理运营商  供应商 -- 用于搜索

    public static final String INTERFACE_queryMemberByTaxCode = "basedata.queryMemberByTaxCode";// 根据税号查询企业信息
    public static final String INTERFACE_queryAllFactory = "basedata.queryAllFactory";// 代理商-工厂名称查询

    public static final String INTERFACE_createAddress = "user.createAddress";// 新增地址

    public static final String INTERFACE_deleteAddress = "user.deleteAddress";// 删除地址

    public static final String INTERFACE_modifyAddress = "user.modifyAddress";// 修改地址

    public static final String INTERFACE_getAddress = "user.getAddress";// 获取地址列表

    public static final String INTERFACE_getAccountOperateLog = "user.getAccountOperateLog";//用户操作日志

    public static final String INTERFACE_getCloseOrderReason = "deal.getCloseOrderReason";//关闭订单原因

    public static final String INTERFACE_sellMemberContacts = "sellMember.getConsultContacts";//蜂巢_公司信息_联系人

    public static final String INTERFACE_ORDERBATCHDELIVERYCONFIRM = "deal.orderBatchDeliveryConfirm";//发确生成

    public static final String INTERFACE_ORDERDELIVERYCONFIRMACTION = "deal.orderDeliveryConfirmAction";//发确合同作废

    public static final String INTERFACE_ORDERDELIVERYCONFIRMLIST = "deal.orderDeliveryConfirmList";//发确通知单列表

    public static final String INTERFACE_DEALORDERDELIVERYCONFIRMDETAIL = "deal.orderDeliveryConfirmDetail";

    /**
     * The trade methods form their own module, separate from the deal methods around them, even
     * where the name suffix matches (trade.orderDetail and deal.orderDetail are two calls).
     */
    public static final String INTERFACE_TRADE_OUT = "trade.out";// 订单-点击订单编号获取出库列表

    public static final String INTERFACE_TRADE_OUTBOUNDRESOURCELIST = "trade.outboundResourceList";//发货通知单

    public static final String INTERFACE_TRADE_OUTNOTICEDETAIL = "trade.outNoticeDetail";//出库通知单详情

    public static final String INTERFACE_TRADE_OUTNOTICELIST = "trade.outNoticeList";//出库通知单列表

    public static final String INTERFACE_TRADE_ORDERDETAIL = "trade.orderDetail";// 查询订单详情

    public static final String INTERFACE_DEAL_RECEIPTCERTIFICATE = "deal.receiptCertificate";// 订单-提货单下载

    public static final String INTERFACE_TRADE_ORDERLIST = "trade.orderList";// 查询区域经理订单列表 开班提货,订单提货

    public static final String INTERFACE_TRADE_SETTLEMENT = "trade.settlement";// 结算

    public static final String INTERFACE_TRADE_ORDERAUDIT="trade.orderAudit"; //订单审核

    public static final String INTERFACE_DEAL_RECEIRTANDdGEtRESULT = "deal.receiptAndGetResult";// 订单-所有类型提货

    public static final String INTERFACE_DEAL_RECEIPTSDETAILS = "deal.receiptsDetails";// 获取提货单打印信息

    public static final String INTERFACE_DEAL_ORDERBUSINESSATTACHMENT = "deal.orderBusinessAttachment";// 获取文件列表

    public static final String INTERFACE_DEAL_ORDERCONTRACT = "deal.orderContract";// 查看合同打印文件

    public static final String INTERFACE_GETPAYMENTFORSYT = "deal.getPaymentForSYT";//获取支付url
    /**
     * The settlement methods share the "settlement." module and cover the financing-order project
     * list, the cached data, and cash requests.
     */
    public static final String INTERFACE_SETTLEMENT_GETRNHPROJECTS = "settlement.getRNHProjects";// 融单项目列表

    public static final String INTERFACE_SETTLEMENT_RELOADRNHBYPROJECT="settlement.reloadRNHByProject";//项目申请融单信息

    public static final String INTERFACE_SETTLEMENT_GETRNHCACHE="settlement.getRNHCache";//获取融单缓存信息

    public static final String INTERFACE_SETTLEMENT_ADDRNHCACHE="settlement.addRNHCache";//保存融单缓存信息

    /**
     * These member paths sit under "/pop/member/v1/", and the two authorize paths use hyphens in
     * their last segment. The text must be kept as written for the path to match.
     */
    public static final String INTERFACE_MEMBER_AUTHORIZE_CONTACT="/pop/member/v1/authorize/contact-users";//获取经授权提货的联系人

    public static final String INTERFACE_MEMBER_contact_users_check="/pop/member/v1/authorize/contact-users-check";

    public static final String INTERFACE_MEMBER_COMMON_USER="/member/common/user/select";

    public static final String INTERFACE_SETTLEMENT_PROCEEDCASH="settlement.proceedCash";//申请现金

    public static final String INTERFACE_SETTLEMENT_TOPROCEEDCASH="settlement.toProceedCash";//提取融单金额

    public static final String INTERFACE_DEAL_SENDSIGNCODE="deal.sendSignCode";//电子合同签署下载pdf

    public static final String INTERFACE_DELIVERY_LIST = "deal.myDelivery";//我的提货单列表.deal.myDelivery

    public static final String INTERFACE_DEAL_SAVERECEIPTS = "deal.saveReceipts";//保存提货单.deal.saveReceipts

    public static final String INTERFACE_DeliveryBillApply = "deal.deliveryBillApply";

    public static final String INTERFACE_CANCEL_KAIPIAO = "deal.orderCancelInvoice";

    /**
     * Each constant in this block maps a Java name to a "deal." method. Only the value after the
     * equals sign is sent, so the spelling of the Java name has no effect on the request.
     */
    public static final String INTERFACE_dealcart = "deal.cart";
    public static final String INTERFACE_dealDelCartById = "deal.delCartById";
    public static final String INTERFACE_dealDelCartByUserId = "deal.delCartByUserId";
    public static final String INTERFACE_dealGetCartNum = "deal.getCartNum";
    public static final String INTERFACE_dealSettlement = "deal.settlement";
    public static final String INTERFACE_dealOrder = "deal.orderList";
    public static final String INTERFACE_dealOrderSearch = "deal.orderSearch";
    public static final String INTERFACE_dealrderDetail = "deal.orderDetail";
    public static final String INTERFACE_dealOrderDetailByOrderCode = "deal.orderDetailByOrderCode";
    public static final String INTERFACE_dealOrderClose = "deal.orderClose";
    public static final String INTERFACE_dealgetOrderLog = "deal.getOrderLog";
    public static final String INTERFACE_dealRouteDetail = "deal.routeDetail";
    public static final String INTERFACE_dealetPaymentForMember = "deal.getPaymentForMember";
    public static final String INTERFACE_dealsavePayment = "deal.savePayment";
    public static final String INTERFACE_dealOrderTiHuo = "deal.orderTiHuo";
    public static final String INTERFACE_dealorderBatchTiHuo = "deal.orderBatchTiHuo";
    public static final String INTERFACE_dealTiHuoApple = "deal.tiHuoApply";
    public static final String INTERFACE_dealSaveReceipt = "deal.saveReceipt";
    public static final String INTERFACE_dealReceiptDetails = "deal.receiptDetails";
    public static final String INTERFACE_dealGetReceiptForMember = "deal.getReceiptForMember";
    public static final String INTERFACE_dealGetDeliveryApply = "deal.getDeliveryApply";
    public static final String INTERFACE_dealGetDeliveryApplyDetail = "deal.getDeliveryApplyDetail";
    public static final String INTERFACE_dealCreateDeliveryCacel = "deal.createDeliveryCacel";
    public static final String INTERFACE_dealCreateDeliveryChange = "deal.createDeliveryChange";
    public static final String INTERFACE_dealGetDeliveryCancel = "deal.getDeliveryCancel";
    public static final String INTERFACE_dealGetDeliveryChange = "deal.getDeliveryChange";
    public static final String INTERFACE_dealOrderKaiPiao = "deal.orderKaiPiao";
    public static final String INTERFACE_dealKaiPiaoDeatils = "deal.kaiPiaoDeatils";
    public static final String INTERFACE_dealInvoiceApply = "deal.invoiceApply";
    public static final String INTERFACE_dealMyInvoice = "deal.myInvoice";
    public static final String INTERFACE_dealMyInvoiceDetail = "deal.myInvoiceDetail";

    public static final String INTERFACE_MEMBER_BILLINGLIST = "member.billingList";//获取账单列表.

    public static final String INTERFACE_MEMBER_CREATEORUPDATEBILLING = "member.createOrUpdateBilling";//插入或更新账单.

    public static final String INTERFACE_MEMBER_DELETEBILLING = "member.deleteBilling";//删除账单.

    public static final String INTERFACE_MEMBER_SETDEFAULTBILLING = "member.setDefaultBilling";//设置默认账单.

    public static final String INTERFACE_MEMBER_GETMEMBERAPPLYAUTH = "member.getMemberApplyAuth";//判断是否存在会员申请

    /**
     * Holds the same text as INTEGRAL_member_getMemberApply. Likewise,
     * INTERFACE_MEMBER_MEMBERAPPLYTEMPLATE and INTERFACE_MEMBER_MEMBER_APPLY_TEMPLATE hold one
     * value between them.
     */
    public static final String INTERFACE_MEMBER_APPLY = "member.getMemberApply";
    public static final String INTERFACE_MEMBER_MEMBERAPPLY = "member.memberApply";
    public static final String INTERFACE_MEMBER_MEMBERAPPLYAUTH = "member.memberApplyAuth";
    public static final String INTERFACE_MEMBER_MEMBERAPPLYTEMPLATE = "member.memberApplyTemplate";
    public static final String INTERFACE_MEMBER_MEMBER_APPLY_TEMPLATE = "member.memberApplyTemplate";
    public static final String INTERFACE_MEMBER_MEMBER_CANCEL_APPLY = "member.memberApplyCancel";
    public static final String INTERFACE_MEMBER_MEMBERS_PENDING_APPLY = "member.memberIsPendingApply";
    public static final String INTERFACE_MEMBER_MEMBERINFO = "member.memberInfo";
    public static final String INTERFACE_MEMBER_MODIFY_APPLY_AUTH = "member.modifyMemberApplyAuthorizationUrl";
    public static final String INTERFACE_MEMBER_QUERY_MEMBER_LIST = "member.queryMemberList";
    public static final String INTERFACE_MEMBER_JOIN_APPLY = "member.memberJoinApply";
    public static final String INTERFACE_MEMBER_JOIN_APPLY_AUDIT = "member.memberJoinApplyAudit";
    public static final String INTERFACE_MEMBER_JOIN_APPLY_LIST = "member.memberJoinApplyList";
    public static final String INTERFACE_MEMBER_JOIN_APPLY_TEMPLATE = "member.memberJoinApplyTemplate";
    public static final String INTERFACE_MEMBER_LEGALPERSONCERTIFICATETEMPLATE = "member.legalPersonCertificateTemplate";
    public static final String INTERFACE_MEMBER_MANUALCERTIFICATIONAPPLY = "member.manualCertificationApply";
    public static final String INTERFACE_MEMBER_MASTER_USER_CHANGE = "member.masterUserChangeAuthorization";
    public static final String INTERFACE_MEMBER_ADD_MEMBER_USER_VALIDATE = "member.addMemberUserValidate";
    public static final String INTERFACE_MEMBER_GETMEMBERUSERAUTHORIZATION = "member.getMemberUserAuthorization";
    public static final String INTERFACE_MEMBER_SUBMITMEMBERUSERAUTHORIZATION = "member.submitMemberUserAuthorization";
    public static final String INTERFACE_MEMBER_CANCELMEMBERUSERAUTHORIZATION = "member.cancelMemberUserAuthorization";
    public static final String INTERFACE_AuthorizationDownload = "member.authorizationDownload";

    public static final String INTERFACE_USER_MEMBER_AUTHTOPAY = "member.authToPay";
    public static final String INTERFACE_USER_MEMBER_CHECKAUTHINFO = "member.checkAuthInfo";
    public static final String INTERFACE_USER_MEMBER_CHECKPAYAUTH = "member.checkPayAuth";
    public static final String INTERFACE_USER_MEMBER_GETAUTHERDETAIL = "member.getAuthDetail";

    public static final String INTERFACE_masterUserChangeApply = "member.masterUserChangeApply";
    public static final String INTERFACE_masterUserChangeInfo = "member.masterUserChangeInfo";

    /**
     * Despite the INTEGRAL_ prefix, every value in this group is a "member." method. Group these
     * by their value, not their Java name. The two "2" constants repeat the text of the names just
     * before them.
     */
    public static final String INTEGRAL_member_cancelMemberApply = "member.cancelMemberApply";
    public static final String INTEGRAL_member_cancelUserJoinApply = "member.cancelUserJoinApply";
    public static final String INTEGRAL_member_changeMemberApply = "member.changeMemberApply";
    public static final String INTEGRAL_member_changeMemberApply2 = "member.changeMemberApply";
    public static final String INTEGRAL_member_checkMemberTaxCode = "member.checkMemberTaxCode";
    public static final String INTEGRAL_member_createMemberApply = "member.createMemberApply";
    public static final String INTEGRAL_member_createMemberApply2 = "member.createMemberApply";
    public static final String INTEGRAL_member_getJoinApply = "member.getJoinApply";
    public static final String INTEGRAL_member_getMember = "member.getMember";
    public static final String INTEGRAL_member_getMemberApply = "member.getMemberApply";
    public static final String INTEGRAL_member_getMemberChangeList = "member.getMemberChangeList";
    public static final String INTEGRAL_member_getQuitApply = "member.getQuitApply";
    public static final String INTEGRAL_member_joinMemberApply = "member.joinMemberApply";
    public static final String INTEGRAL_member_quitMemberApply = "member.quitMemberApply";

    public static final String INTERFACE_member_checkMemberJoin = "member.checkMemberJoin";
    public static final String INTERFACE_member_getMemberApplyList = "member.getMemberApplyList";

    public static final String INTERFACE_ddr_findDDRApply = "ddr.findDDRApply"; // 查询DDR申请信息

    public static final String INTERFACE_ddr_createDDRApply = "ddr.createDDRApply"; // 提交DDR王申请

    public static final String INTERFACE_userBindThirdLogin = "user.bindThirdLogin";// 三方登录绑定接口

    public static final String INTERFACE_userUnBindThirdLogin = "user.unBindThirdLogin";// 三方解除邦定接口

    public static final String INTERFACE_userIsBindThirdByPhone = "user.isBindThirdByPhone";// 三方邦定货源者是否邦定手机号

    public static final String INTERFACE_userIsBindThird = "user.isBindThird";// 三方邦定

    public static final String INTERFACE_userBindThird = "user.bindThird"; // 三方用户绑定接口

    /**
     * These paths use underscores in their segments, unlike the hyphenated authorize paths above.
     * Each string has to match the server path exactly.
     */
    public static final String INTERFACE_MEMBER_apply_confirm_send_mobile_code="/pop/member/v1/apply_confirm/send_mobile_code"; //对公重新认证时获取sessionID

    public static final String INTERFACE_MEMBER_down_load_template_url="/pop/member/v1/renew_confirm/down_load_template_url";//对公重新认证时获取认证链接

    public static final String INTERFACE_MEMBER_authorize_contact_user_sign="/pop/member/v1/authorize/contact-user-sign";//对公重新认证时获取认证链接

    public static final String INTERFACE_MEMBER_MERCHANT_INFO="/pop/member/v1/merchant_info/find";//对公重新认证时获取merId

    /**
     * This value has neither the dotted form nor a leading slash. It cannot be joined like the
     * paths or sent like the dotted method names without a different rule in the caller.
     */
    public static final String INTERFACE_POP_APP_MEMCHAT_CHECK_INFO = "app_merchant_check_info";

    public static final String INTERFACE_POP_INFORMATION_VERIFICATION = "/bcs/information/v1/pop-information/briefness-enter/verification";

    /**
     * All three question-and-answer paths share the "/responder/" prefix and differ only in their
     * last segment.
     */
    public static final String INTERFACE_RESPONDER_ANSWER = "/responder/answer";// 天泉问答请求地址

    public static final String INTERFACE_RESPONDER_QUESTION_ANSWER = "/responder/supplementary-question-and-get-answer";// 天泉问答请求地址

    public static final String INTERFACE_RESPONDER_QAPPRAISE_ANSWER = "/responder/appraise-answer";// 天泉问答请求地址

    public static final String INTERFACE_CHECKSLIDERCUTIMAGE = "user.checkSliderCutImage";// 验证滑块图片的配置

    public static final String INTERFACE_GETSLIDERCUTIMAGE = "user.getSliderCutImage";// 获取滑块图片的配置

    public static final String INTERFACE_getMainUserChangeList = "user.getMainUserChangeList"; // 变更历史

    public static final String INTERFACE_getMemberApplyList = "user.getMemberApplyList"; // 用户会员申请列表

    public static final String INTERFACE_getMemberJoinApplyList = "user.getMemberJoinApplyList"; // 已加入的会员用户变更列表
    public static final String INTERFACE_getMemberQuitApplyList = "user.getMemberQuitApplyList"; // 用户退出会员的申请列表

    public static final String INTERFACE_cancelMemberBillApply = "user.cancelMemberBillApply"; // 用户取消会员的申请列表

    public static final String INTERFACE_queryMemberBillApply = "user.queryMemberBillApply"; // 企业管理员变更列表
    /**
     * Holds the same text as INTERFACE_usermodifyUser, so either constant names the same method.
     */
    public static final String INTERFACE_modifyUser = "user.modifyUser"; // 修改用户信息
    public static final String INTERFACE_modifyUserMobile = "user.modifyUserMobile"; // 修改用户手机号码
    public static final String INTERFACE_USER_UPLOADICON = "user.uploadIcon"; // 修改用户头像
    public static final String INTERFACE_USER_GETREALNAMEINFO = "user.getRealNameInfo"; // 获取用户实名信息

    public static final String INTERFACE_USER_CHECKREALNAMEINFO = "user.checkRealNameInfo"; // 校验用户实名信息
    public static final String INTERFACE_USER_SUBMITREALNAMEINFO = "user.submitRealNameInfo"; // 提交用户的实名认证信息

    public static final String INTERFACE_member_addMemberBankCard = "member.addMemberBankCard"; // 会员管理--添加收款账户
    public static final String INTERFACE_member_changeRefundBank = "member.changeRefundBank"; // 会员管理--退款收款账户
    public static final String INTERFACE_member_deleteMemberBankCard = "member.deleteMemberBankCard"; // 会员管理--删除银行账户
    public static final String INTERFACE_member_modifyMemberBankCard = "member.modifyMemberBankCard"; // 会员管理--修改银行账户
    public static final String INTERFACE_member_queryMemberBankCardList = "member.queryMemberBankCardList"; // 会员管理--查看会员下的所有银行账户信息

    public static final String INTERFACE_member_modifyDefaultMember = "member.modifyDefaultMember"; // 切换会员
    /**
     * Unlike INTERFACE_member_modifyDefaultMember, this value is a slash-prefixed ".htm" path, not
     * a dotted method name, so it is sent in a different form.
     */
    public static final String INTERFACE_member_modifyDefaultMember_V2 = "/sso/refreshUserContext.htm"; // 蜂巢切换会员
    public static final String INTERFACE_member_queryMemberUserList = "member.queryMemberUserList"; // 会员管理--查看会员下的所有会员
    public static final String INTERFACE_deleteMessage = "sys.deleteMessage";//消息删除
    public static final String INTERFACE_modifyMessage = "sys.modifyMessage";//站内消息是否阅读

    public static final String INTERFACE_dealUserCart = "deal.userCart"; // 获取订单数量
    public static final String INTERFACE_dealCartItems = "deal.cartItems"; // 订单明细信息
    public static final String INTERFACE_dealCreateOrder = "deal.createOrder"; // 创建订单-临时交易
    public static final String INTERFACE_pageHistoryMessage = "sys.pageHistoryMessage"; // 获取站内消息信息

    public static final String INTEGRAL_member_checkMemberName = "member.checkMemberName"; // 会员管理--假如非会员 ，需要先判断此会员名在系统中有没有申请或存在
    public static final String INTERFACE_member_addMemberUser = "member.addMemberUser"; // 会员管理--添加会员
    public static final String INTERFACE_member_deleteMemberUser = "member.deleteMemberUser"; // 会员管理--删除会员

    /**
     * The statistic names have three dotted parts ("statistic.x.info") rather than the usual two,
     * and the ones that follow share that pattern.
     */
    public static final String INTERFACE_ViprnhOrderInfo = "statistic.viprnhOrder.info"; // 诚信通获取vip融单申请信息

    // 拟化工平台统计查询
    public static final String INTERFACE_INVENTORY_LIST = "inventory.list"; // 查询库存

    public static final String INTERFACE_PLEDGE_INFO = "statistic.pledge.info"; // 查询存质金融申请信息

    public static final String INTERFACE_REDEEM_INFO = "statistic.redeem.info"; // 查询赎单申请信息

    public static final String INTERFACE_RNH_INFO = "statistic.rnh.info"; // 查询融单申请信息


    public static final String INTERFACE_WNG_INFO = "statistic.wng.info"; // 查询玩拟账申请信息


    public static final String INTERFACE_GYL_INFO = "statistic.jinrong.info"; // 查询供应链金融申请信息

    public static final String INTERFACE_AGENT_INFO = "statistic.agent.info"; // 查询代理协议申请信息

    public static final String INTERFACE_OFF = "inventory.off"; // 下架

    /**
     * This field is not final, unlike its neighbours. Its value is read at run time and any code
     * can reassign it. It is the counterpart of INTERFACE_OFF at the line above.
     */
    public static String INTERFACE_ON = "inventory.on";

    /**
     * Like INTERFACE_OFF and unlike INTERFACE_ON, this is a final constant copied into callers at
     * compile time.
     */
    public static final String INTERFACE_FLOATING_PRICE = "inventory.floating"; // 浮动价格


    /**
     * The nested class only groups short parameter names. Callers reach them as
     * Constants.UrlConstant.X, keeping them apart from the package-prefixed stored-data keys of
     * the outer class.
     */
    public static final class UrlConstant {

        public static final String INDEX = "index";


        /**
         * The match on these keys is case-sensitive. "orderid" and "contractcode" are all lower
         * case while "orderState" and "subState" use camel case, so each must be used exactly as
         * written.
         */
        public static final String ORDER_ORDER_ID = "orderid";

        public static final String ORDER_ORDER_STATE = "orderState";

        public static final String ORDER_SUBSTATE = "subState";

        public static final String ORDER_CONTRACT_CODE = "contractcode";


        public static final String SCHEME_URL = "url";

        public static final String SCHEME_HOST = "host";

        public static final String RESOURCE_BREED = "breed";

        public static final String RESOURCE_SPEC = "spec";

        public static final String RESOURCE_CODE = "code";

        public static final String RESOURCE_BRAND = "brand";

        public static final String RESOURCE_CITY = "city";

        public static final String BUY_CONTENT = "content";

        public static final String BUY_CATEGORY_NAME = "categoryName";

        public static final String BUY_CITY_NAME = "cityName";

        public static final String SHARE_TITLE = "title";

        /**
         * Its value is "urlScheme", distinct from SCHEME_URL, whose value is "url", even though
         * their names hold the same two words.
         */
        public static final String URL_SCHEME = "urlScheme";

        public static final String INVITE_INVITE_ID = "inviteid";

        /**
         * These share keys are distinct from SHARE_TITLE, whose value is "title". A title put
         * under one key is not found under the other.
         */
        public static final String SHARE_SHARE_TITLE = "shareTitle";

        public static final String SHARE_SHARE_CONTENT = "shareContent";

        public static final String SHARE_SHARE_LINK = "shareLink";
    }

}
