/*
 * Builds the request URLs the app sends to its back end, one method per remote command. A typical
 * builder reads the signed-in user id or member id from SharePreferenceUtil and picks a base from
 * getDomain, getDomain_V2, getDomain_V3 or a fixed host. It then appends a path segment and the
 * shared query string held in params, and fills a HashMap whose cmd entry names the remote
 * command. It returns whatever Tools.getPackageUrl makes of that base and map. The only instance
 * comes from getInstance, which creates it on the first call and rebuilds params on every later
 * call, so fresh tokens and a new timestamp reach only URLs built after that call.
 */
package com.milalin.banksteeltwo.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.milalin.banksteeltwo.entity.AuthorityData;
import com.milalin.banksteeltwo.entity.ConfirmListData;
import com.milalin.banksteeltwo.entity.ContactInfoData;
import com.milalin.banksteeltwo.entity.PatternRNHData;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance, reachable only through getInstance because the constructor is private, holds the
 * shared query string params and the first Context it was given; the static fields hold base
 * addresses, path segments and fixed page addresses that callers read directly. Several builders
 * take a Map from the caller and write cmd, userId or memberId into it, so that caller's map is
 * changed by the call.
 */
public class RequestUrl {

	//  外网
	public static String DOMAIN = "https://api.tradehub.example/zhushou";
	/**
	 * DOMAIN above and these two are the fallbacks that getDomain, getDomain_V2 and getDomain_V3
	 * return when no override is stored. Because they are not final, a reassignment changes later
	 * fallbacks. FUNCTION_INTRODUCE, CIRCLE_DOMIN and ABOUTUS_DOMIN, however, were computed from
	 * DOMAIN once, during class initialization, and keep that first value.
	 */
	public static String DOMAIN_V2 = "https://member.tradehub.example";
	public static String DOMAIN_V3 = "https://login.tradehub.example";

	/**
	 * Nine two-digit codes in ascending order, so code[i] is i written with a leading zero:
	 * code[3] is "03" and code[8] is the last entry; neither the array reference nor its elements
	 * are protected against change by other code.
	 */
	public static  String[] code = {"00", "01", "02", "03", "04", "05", "06", "07", "08"};   //消息类型

	/**
	 * The URL_ constants are complete page addresses that callers open as they are; unlike the
	 * builders below they get no params, no stored domain override and no cmd entry.
	 */
	public static final String URL_WDBJ = "https://m.tradehub.example/mall/member/seller/my-quoted";      //我的报价
	public static final String URL_WDQG = "https://m.tradehub.example/mall/member/buyer/my-purchase";      //我的求购
	public static final String URL_ZHAOHUO = "https://m.tradehub.example/mall/res";      //找货页面
	public static final String URL_YXDD_BUYER = "https://m.tradehub.example/mall/member/buyer/intention-order";      //意向订单-求购方
	public static final String URL_YXDD_SELLER = "https://m.tradehub.example/mall/member/seller/intention-order";      //意向订单-报价方
	public static final String URL_DDR_RULE = "https://assistant.tradehub.example/a/#/about/ddr_rule";      //点点融单笔贷规则
	public static final String URL_TRADE_RULE = "https://assistant.tradehub.example/app/platform_trade_rule.html";      //平台交易规则
	public static final String URL_PLATFORM_INTEGRATION_RULE = "https://assistant.tradehub.example/app/platform_integration_rule.html";      //平台交易积分规则
	public static final String URL_REGISTER_RULE = "https://assistant.tradehub.example/app/register_rule.html";      //平台注册规则
	public static final String URL_MEMBER_RULE = "https://assistant.tradehub.example/app/member_rule.html";      //企业成员操作规则
	public static final String URL_QUALITY_OBJECTION_RULE = "https://assistant.tradehub.example/app/quality_objection_rule.html";      //质量异议单规则
	public static final String URL_PATTERN_WNZ_DETAIL = "https://assistant.tradehub.example/app/wzn_rule.html";      //点点融规则
	public static final String URL_MARKET = "http://a.app.qq.com/o/simple.jsp?pkgname=com.milalin.banksteeltwo";      //应用市场链接
	public static final String URL_INVITING_FRIEND = "https://assistant.tradehub.example/a/#/about/inviting";      //邀请好友链接
	public static final String URL_CONTRACT = "https://assistant.tradehub.example/a/#/about/contact";      //合同部分
	public static final String URL_PRIVACY_POLICY = "https://assistant.tradehub.example/a/#/privacy/";      //隐私政策页面
	public static final String URL_RNH_RULE = "https://assistant.tradehub.example/app/rnh_service_protocol.html";      //融鑫汇规则
	public static final String URL_COMMON_TOOLS = "https://assistant.tradehub.example/app/tools/index4.5.html";      //常用工具页面


	/**
	 * Set once by the constructor and never replaced, because getInstance only constructs when no
	 * instance exists; it is therefore the Context from the very first getInstance call.
	 * initCommonParams reads it, and so do the builders that take no Context argument or that
	 * explicitly use this.context.
	 */
	private Context context;
	/**
	 * Null until the first getInstance call; from then on every caller shares this one object and
	 * its params string.
	 */
	private static RequestUrl sIntance;

	/**
	 * Starts with "?" once initCommonParams has run, which is why builders append it straight
	 * after a path segment. It is public and not final, so anything assigned to it by other code
	 * also appears in every URL built afterwards.
	 */
	public String params = "";            //拼接在各个接口后面的公共参数

	/**
	 * Static but written by the instance method initCommonParams, so it always holds the push
	 * token read during the latest getInstance call; parameters named pushToken in some builders
	 * shadow it inside those methods.
	 */
	private static String pushToken;

	private static final String version = "4.0";

	/**
	 * Used only to form RULE_DOMIN during class initialization; reassigning it later leaves
	 * RULE_DOMIN unchanged.
	 */
	public static String DOMAIN_WEB = "http://www.tradehub.example";


	/**物流搜索地址**/
	public static final String LogisticsURL = "http://www.freightsearch.example/ttlp/getProductType.htm";

	public static final String sdg_ShareUrl = "https://www.tradehub.example/active/sdg_share/";

	//===========================================域名路径===================================================


	public static String httpUrl = "/assistant_spi";

	/**
	 * Alternative path segment used by getUrl_UploadIcon, getUrl_CreateOrChangeMemberApply,
	 * getUrl_UploadImage and getUrl_uploadFile in place of httpUrl. httpUrl, declared above, is
	 * the segment that the general builders insert between the base and params, including the
	 * builders on fixed hosts.
	 */
	public static String uploadAuthorityUrl = "/assistantUpload_spi";

	public static String uploadVoiceUrl = "/assistantFile_spi";

	public static String uploadImgUrl = "/assistantPhoto_spi";

	/**
	 * Returns only the static path segment, with no domain and no params, so a caller must join it
	 * to a base itself; since the field is not final, it returns whatever value was last assigned.
	 */
	public String getUploadImgUrl() {
		return uploadImgUrl;
	}


	/**
	 * Builders that put the protocolVersion field read its current value at call time. Builders
	 * that write a literal such as "2.0", "1.0" or "3.0" are unaffected if this field is
	 * reassigned.
	 */
	public static String protocolVersion = "2.0";

	/**
	 * Concatenated from DOMAIN when the class initializes, like CIRCLE_DOMIN and ABOUTUS_DOMIN
	 * below; these are final, so a later change to DOMAIN or a stored domain override never
	 * reaches them.
	 */
	public static final String FUNCTION_INTRODUCE=DOMAIN+"/intro.htm";

	public static final String CIRCLE_DOMIN =  DOMAIN + "/web/pageEvalResource.html";

	public static final String ABOUTUS_DOMIN =  DOMAIN + "/aboutus.htm";//手助介绍的地址

	/**
	 * Formed from DOMAIN_WEB at class initialization, so it ignores the domain override that
	 * getDomain consults.
	 */
	public static final String RULE_DOMIN = DOMAIN_WEB + "/help/sevrice_rule.html";

	/**
	 * Ends with "gid=" and an empty value, so a caller finishes the address by appending a goods
	 * id, e.g. appending "42" gives a query whose gid is 42.
	 */
	public static String JIFEN_SHARE = "http://www.tradehub.example/jifen/detail_m.html?gid=";//积分商品分享地址

	//	分享链接
	public static final String YaoQing="https://www.tradehub.example/active/zhushou/zs_share/";
	//积分预测
	public static final String JiFenShouYe = "https://assistant.tradehub.example/integral-guess";
	//积分竞猜
	public static final String JiFenUrl = "https://assistant.tradehub.example/integral-guess/#/popup_result";
	//积分预测-活动介绍页
	public static final String JiFenSpread = "https://assistant.tradehub.example/integral-guess/#/popup_join";
	//积分预测-活动介绍页（品牌推广用）
	public static final String JiFenSpreadNew = "https://assistant.tradehub.example/integral-guess/#/popup_join_new";



	//===========================================公共参数===================================================

	/**
	 * 构建公共参数<br>
	 * 项目中各种模块共用
	 *
	 * @param context
	 */
	private RequestUrl(Context context) {
		// The context is stored before anything else because initCommonParams reads it.
		// SharePreferenceUtil.initializeInstance runs before params are built and before any
		// builder's getDomain call reaches SharePreferenceUtil.getInstance(). The constructor runs
		// only once per process, from getInstance.
		this.context = context;
		SharePreferenceUtil.initializeInstance(context);
		initCommonParams();
	}

	/**
	 * Rebuilds params from two saved preference values and the app's version data. It runs once
	 * from the constructor and again from every later getInstance call, always with the first
	 * stored Context.
	 */
	private void initCommonParams() {
		// Overwrites the static pushToken each time, so a token saved after the previous
		// getInstance call is picked up on the next one.
		pushToken = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.token"); //在应用被杀后获取pushToken的值
		String userToken = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userToken");//在应用被杀后获取userToken的值
		// Produces a string shaped like
		// ?pushToken=P&timestamp=T&clientType=1&ostype=1&appVersion=V, followed by whatever
		// Tools.getAndroidMsg returns, then &token=U. The Android text is inserted right after the
		// version with no separator added here. No value is encoded in this method, and if
		// getString returns null, concatenation writes the text null. The timestamp is fixed at
		// this moment and reused by every URL until the next rebuild.
		params = "?pushToken=" + pushToken +
				"&timestamp=" + System.currentTimeMillis() +
				"&clientType=1&ostype=1&appVersion=" + Tools.getVersion(context) + Tools.getAndroidMsg(context) +
				"&token=" + userToken;
	}

	//===========================================主要方法===================================================

	public static RequestUrl getInstance(Context context) {
		// The first call constructs the instance, which builds params. Every later call keeps the
		// existing instance, and therefore the first Context, and only rebuilds params. Callers
		// that want a current timestamp in a URL must call getInstance right before building it.
		if (sIntance == null) {
			synchronized (RequestUrl.class) {
				sIntance = new RequestUrl(context);
			}
		} else {
			// URLs already built keep their old strings; only URLs built after this rebuild see
			// the new timestamp and tokens.
			sIntance.initCommonParams();
		}
		return sIntance;
	}

	//===========================================请求domain===================================================

	public String getDomain(Context context) {
		// A non-empty stored domain wins over DOMAIN; TextUtils.isEmpty is true for both null and
		// "", so either of those falls back, e.g. a stored "" yields DOMAIN.
		String domain_v = SharePreferenceUtil.getInstance().getDomain(context);
		if (!TextUtils.isEmpty(domain_v)) {
			return domain_v;
		}else {
			return DOMAIN;
		}
	}

	public String getDomain_V2(Context context) {
		// Reads the same stored override as getDomain, so one saved value replaces all three
		// defaults at once; only an empty or null override lets DOMAIN_V2 through.
		String domain_v = SharePreferenceUtil.getInstance().getDomain(context);
		if (!TextUtils.isEmpty(domain_v)) {
			return domain_v;
		}else {
			return DOMAIN_V2;
		}
	}

	public String getDomain_V3(Context context) {
		// Same rule with DOMAIN_V3 as fallback; getUrl_modifyDefaultMember is the only builder in
		// this class that calls it.
		String domain_v = SharePreferenceUtil.getInstance().getDomain(context);
		if (!TextUtils.isEmpty(domain_v)) {
			return domain_v;
		}else {
			return DOMAIN_V3;
		}
	}


	//===========================================具体方法=================================================

	//==========================================登录注册====================================================

	/**
	 * 拼接登录的url
	 *
	 * @param context
	 * @param mobile
	 * @param password
	 * @return
	 */
	public String getUrl_login(Context context, String mobile, String password) {
		// The value read here comes from the same preference key that initCommonParams reads as
		// the push token; it is put into the map under pushToken, while params already carries
		// that same value under the same name.
		String userToken = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.token");
		// HashMap keeps no insertion order, so the order of the put calls below has no meaning,
		// except that a later put of an existing key replaces the earlier value.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("mobile", mobile);
		map.put("password", password);
		map.put("cmd", "user.loginByPassword");
		map.put("pushToken", userToken);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 拼接登录的url
	 *
	 * @param context
	 * @param mobile
	 * @param password
	 * @return
	 */
	public String getUrlLoginRequireCode(Context context, String mobile, String password, String code, float slidingDistance) {
		// Same command as getUrl_login plus the entered code and the slider distance.
		// Float.toString turns 12.5f into "12.5" and 40f into "40.0", so whole numbers always gain
		// a ".0".
		String userToken = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.token");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("mobile", mobile);
		map.put("password", password);
		map.put("cmd", "user.loginByPassword");
		map.put("pushToken", userToken);
		map.put("code", code);
		map.put("slidingDistance", Float.toString(slidingDistance));
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 查询微信和qq是否绑定
	 */
	public String getUrl_getIsBindThird(Context context, String openId, String unionId, String type) {
		// The stored user id may be empty before sign-in; whatever getString returns is put as
		// userId without a check, together with the third-party openId, unionId and type.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "user.isBindThird");
		map.put("userId", userId);
		map.put("openId", openId);
		map.put("unionId", unionId);
		map.put("type", type);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 查询微信和qq是否绑定 微信登录
	 */
	public String getUrl_getIsBindThirdByPhone(Context context, String mobile, String type) {
		// Looks up the binding by mobile number rather than by third-party ids; the stored user id
		// is still attached.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "user.isBindThirdByPhone");
		map.put("userId", userId);
		map.put("mobile", mobile);
		map.put("type", type);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 第三方绑定登录
	 */
	public String getUrl_getUserBindThirdLogin(Context context, String mobile, String code, String openId, String
			unionId, String type, String nickName, float slidingDistance) {
		// Reads nothing from preferences, because every value, including the slider distance,
		// comes from the arguments; protocolVersion is the literal "2.0", not the static field.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "user.bindThirdLogin");
		map.put("mobile", mobile);
		map.put("code", code);
		map.put("openId", openId);
		map.put("unionId", unionId);
		map.put("type", type);
		map.put("nickName", nickName);
		map.put("protocolVersion", "2.0");
		map.put("slidingDistance", Float.toString(slidingDistance));
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 第三方解除绑定登录
	 */
	public String getUrl_getUserUnBindThirdLogin(Context context, String type) {
		// The mobile number comes from the stored usermobile preference, not from an argument, so
		// it reflects whatever was saved at the last sign-in.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		String mobile = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermobile");
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "user.unBindThirdLogin");
		map.put("userId", userId);
		map.put("type", type);
		map.put("mobile", mobile);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 第三方用户绑定
	 */
	public String getUrl_getBindThird(Context context, String openId, String unionId, String type, String nickName) {
		// Binds a third-party account to the stored user id; nickName is passed through as given.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "user.bindThird");
		map.put("userId", userId);
		map.put("openId", openId);
		map.put("unionId", unionId);
		map.put("type", type);
		map.put("nickName", nickName);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 登出
	 */
	public String getUrl_loginOut(Context context, String userToken) {
		// The token argument goes into the map under token, while params already carries the
		// stored user token under the same name, so the two may differ if the caller passes
		// another value.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userId", userId);
		map.put("cmd", "user.loginOut");
		map.put("token", userToken);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 注册
	 */
	public String getUrl_register(Context context, String mobile, String mobileCode, String paswword, String rpassword, String registerMode) {
		// mobileCode is sent under the key code and paswword under password; nothing here compares
		// the two passwords, so any mismatch is left to the server.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "user.register");
		map.put("mobile", mobile);
		map.put("code", mobileCode);
		map.put("password", paswword);
		map.put("confirmPassword", rpassword);
		map.put("registerMode", registerMode);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 重设密码 通过 旧密码 修改新密码
	 */
	public String getUrlRestPassToOldPass(Context context, String mobile, String oldPassword, String newPassword, String confirmPassword) {
		// Note the mapping: the new password travels under password, and the old one under
		// oldPassword; protocolVersion is the literal "2.0".
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("mobile", mobile);
		map.put("oldPassword", oldPassword);
		map.put("password", newPassword);
		map.put("confirmPassword", confirmPassword);
		map.put("cmd", "user.resetPassword");
		map.put("protocolVersion", "2.0");
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 重设密码 通过 短信验证码 修改新密码
	 */
	public String getUrl_RestPassToYZM(Context context, String mobile, String mobileCode, String password, String rpassword) {
		// Sends passwords as given, without protocolVersion or slider distance;
		// getUrlResetPassword sends the same command with version 2.0, passwords passed through
		// Tools.encryptPwd, and a slider distance.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "user.mobileResetPassword");
		map.put("mobile", mobile);
		map.put("code", mobileCode);
		map.put("password", password);
		map.put("confirmPassword", rpassword);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 获取验证码
	 */
	public String getUrl_yanzhengme(Context context, String mobile, String op) {
		// op is forwarded as smsType unchanged; no user or member id is attached, unlike
		// getUrl_checkCode, which uses the same command.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "user.sendSms");
		map.put("mobile", mobile);
		map.put("smsType", op);     //验证码类型
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 发送带用户和企业信息的短信验证码
	 */
	public String getUrl_checkCode(Context context, String mobile, String smsTypeByInt) {
		// Same user.sendSms command as getUrl_yanzhengme, but it also attaches the stored user id
		// and member id; smsTypeByInt is a String, sent as given.
		String principal = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "user.sendSms");
		map.put("userId", userid);
		map.put("mobile", mobile);
		map.put("smsType", smsTypeByInt);
		map.put("memberId", principal);
		return Tools.getPackageUrl(baseUrl, map);
	}

	//==========================================用户相关====================================================

	/**
	 * 更新用户信息 （单个字段）
	 */
	public String getUrl_modifyUser(Context context, String key, String context_) {
		// The caller's key is put last, so a key of "cmd" or "userId" would replace those entries;
		// e.g. key "nickName" with value "Li" adds nickName=Li next to cmd and userId.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "user.modifyUser");
		map.put("userId", userId);
		map.put(key, context_);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 更新用户信息   消息提醒免打扰
	 */
	public String getUrl_modifyUser(Context context, String pushTimeStart, String pushTimeEnd, String status) {
		// Chosen over the single-field overload by its four String parameters; only the two
		// push-time bounds and the stored user id are put into the map.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "user.modifyUser");
		map.put("userId", userId);
		map.put("pushTimeStart", pushTimeStart);
		map.put("pushTimeEnd", pushTimeEnd);
		return Tools.getPackageUrl(baseUrl, map);
	}

	public String getUrl_getAddress(Context context, String swhich) {
		// The type argument is passed through as a string; the meaning of each code is on the
		// comment beside it.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "user.getAddress");
		map.put("userId", userid);
		map.put("type", swhich);  //2:发票地址 1：收货地址 3:提货人 4：商家地址
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 个人中心添加收货地址 和  发票地址
	 */
	public String getUrl_createAddress(Context context, String swhich, String name, String mobile, String pCode,
									   String province, String cCode, String city, String dCode, String area,
									   String address, String canDefault) {
		// All eleven address fields come from the arguments, and empty strings are sent as they
		// are; canDefault is passed through without checking.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "user.createAddress");
		map.put("userId", userid);
		map.put("type", swhich);      //2:发票地址 1：收货地址
		map.put("name", name);        //收货地址：联系人     发票地址：公司名称
		map.put("mobile", mobile);    // 收货地址：手机或电话  发票地址：空
		map.put("provinceCode", pCode);
		map.put("province", province);   //收货地址：省      发票邮寄地址：省
		map.put("cityCode", cCode);
		map.put("city", city);           //收货地址：市      发票邮寄地址：市
		map.put("districtCode", dCode);
		map.put("district", area);       //区县
		map.put("address", address);     //收货地址：街道    发票邮寄地址：地址
		map.put("canDefault", canDefault);  //是否为默认地址
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 个人中心 修改收货地址 和  发票地址
	 */
	public String getUrl_modifyAddress(Context context, String swhich, String addressId, String name, String mobile,
									   String pCode, String province, String cCode, String city, String dCode,
									   String area, String address, String canDefault) {
		// Same key set as getUrl_createAddress plus addressId, so the server can tell which record
		// to replace.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "user.modifyAddress");
		map.put("userId", userid);
		map.put("type", swhich);    //2:发票地址 1：收货地址
		map.put("addressId", addressId);  //地址id
		map.put("name", name);
		map.put("mobile", mobile);
		map.put("provinceCode", pCode);
		map.put("province", province);
		map.put("cityCode", cCode);
		map.put("city", city);
		map.put("districtCode", dCode);
		map.put("district", area);    //区
		map.put("address", address);
		map.put("canDefault", canDefault);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 个人中心 删除  收货地址 和  发票地址
	 */
	public String getUrl_DelAddress(Context context, String addressid, String swhich) {
		// Both the address id and its type are sent, so a caller must pass the same type the
		// address was created with.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "user.deleteAddress");
		map.put("type", swhich);
		map.put("userId", userid);
		map.put("addressId", addressid);   //删除地址id
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * app数据初始化
	 */
	public String getUrl_initialLoad(Context context) {
		// Takes no user data at all; only the command and the shared params identify the request.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "initial.load");
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * app广告接口，type 为空时传空字符串
	 */
	public String getUrl_GetAdvert(Context context, String swhich) {
		// A null type is turned into "", so the type key always has a string value; an empty
		// string passes through unchanged.
		String swhich_ = "";
		swhich_ = (swhich == null) ? "" : swhich;
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "advert.getAdvert");
		map.put("type", swhich_);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 头像上传 ，专用
	 */

	public String getUrl_UploadIcon(Context context) {
		// Unlike most builders it uses the upload path segment and Tools.getUrl over a Map<String,
		// String>. The result of getUrl is concatenated straight onto a base that already ends
		// with params. imgType is always "1".
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + uploadAuthorityUrl + params;
		Map<String, String> map = new HashMap<String, String>();
		map.put("cmd", "user.uploadIcon");
		map.put("imgType", "1");
		map.put("userId", userid);
		String paramsString = Tools.getUrl(map);
		return baseUrl + paramsString;
	}

	/**
	 * 获取用户信息
	 */
	public String getUrl_GetUserInfo(Context context) {
		// Reads the user token from the same preference key that initCommonParams uses, so the
		// map's token normally matches the token already inside params.
		String userToken = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userToken");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "user.userInfo");
		map.put("token", userToken);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 获取用户未读消息数
	 */
	public String getUrl_GetMessageCount(Context context) {
		// Only the stored user id is sent; the unread count comes back from the server.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "user.messageCount");
		map.put("userId", userid);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 获取用户操作日志数据
	 */
	public String getUrl_GetAccountOperateLog(Context context, String bdate, String edate, String pageSize, String pageNo) {
		// Date bounds and paging values are forwarded as strings; nothing here checks that bdate
		// precedes edate.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "user.getAccountOperateLog");
		map.put("userId", userid);
		map.put("pageSize", pageSize);
		map.put("pageNo", pageNo);
		map.put("startTime", bdate);  //开始时间
		map.put("endTime", edate);    //结束时间
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 登录刷新token
	 */
	public String getUrl_loginByToken(Context context, String token, String pushToken) {
		// Both values come from the arguments; the pushToken parameter shadows the static field
		// and is sent under the key uuid, not pushToken.
		SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "user.loginByToken");
		map.put("token", token);      //传递过来的token
		map.put("uuid", pushToken);   //pushToken
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 用于检测 旧用户名（可能为手机号） 在注册时是否已经存在
	 */
	public String getUrl_checkUserName(Context context, String oldname) {
		// Checks an old user name that may be a phone number; the stored user id travels with it.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "user.checkUserName");
		map.put("userId", userid);
		map.put("userName", oldname);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 设置公司的默认地址
	 *
	 * @param context
	 * @param swhich  2:发票 1：收货地址 3:提货地址
	 * @param addId
	 * @return
	 */
	public String getUrl_setDefaultAddress(Context context, String swhich, String addId) {
		// The type is free here; getUrlSetDefaultAddress further down sends the same command with
		// type fixed to "1".
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "user.setDefaultAddress");
		map.put("userId", userId);
		map.put("type", swhich);
		map.put("addressId", addId);
		return Tools.getPackageUrl(baseUrl, map);
	}


	/**
	 * 查询Bill
	 *
	 * @param context
	 * @return
	 */
	public String getUrl_queryMemberBillApply(Context context) {
		// Only the stored user id is sent for the bill-apply query.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "user.queryMemberBillApply");
		map.put("userId", userId);
		return Tools.getPackageUrl(baseUrl, map);
	}


	/**
	 * 取消Bill 编辑
	 *
	 * @param context
	 * @param memberBillApplyId
	 * @return
	 */
	public String getUrl_cancelMemberBillApply(Context context, String memberBillApplyId) {
		// The caller's id is sent under the key billApplyId, not memberBillApplyId.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "user.cancelMemberBillApply");
		map.put("userId", userId);
		map.put("billApplyId", memberBillApplyId);
		return Tools.getPackageUrl(baseUrl, map);
	}


	/**
	 * 设置管理员
	 *
	 * @param context
	 * @param userid
	 * @return
	 */
	public String getUrl_setAdmin(Context context, String userid) {
		// The stored id is the acting user (userId), while the argument named userid becomes
		// adminId, the user being promoted.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "user.setAdmin");
		map.put("userId", userId);
		map.put("adminId", userid);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 修改手机号码
	 *
	 * @param context
	 * @return
	 */
	public String getUrl_modifyUserMobile(Context context, String oldMobile, String oldMobileCode, String mobile, String mobileCode) {
		// Old and new numbers each carry their own SMS code, so the caller must collect two codes
		// before building this URL.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "user.modifyUserMobile");
		map.put("userId", userId);
		map.put("oldMobile", oldMobile);
		map.put("oldMobileCode", oldMobileCode);
		map.put("mobile", mobile);
		map.put("mobileCode", mobileCode);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 查询企业认证申请记录和加入申请记录
	 *
	 * @param context
	 * @return
	 */
	public String getUrl_getMemberApplyListForUser(Context context) {
		// Sends user.getMemberApplyList; getUrl_getMemberApplyList further down sends
		// member.getMemberApplyList with the same single userId entry.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "user.getMemberApplyList");
		map.put("userId", userId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 获取 申请加入公司的记录列表
	 *
	 * @param context
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	public String getUrl_getMemberJoinApplyListForUser(Context context, String pageNum, String pageSize) {
		// Paging here uses the keys page and size, not pageNo and pageSize as other list builders
		// do.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "user.getMemberJoinApplyList");
		map.put("userId", userId);
		map.put("page", pageNum);
		map.put("size", pageSize);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 查询企业变更记录
	 *
	 * @param context
	 * @return
	 */
	public String getUrl_getMainUserChangeList(Context context) {
		// Only the stored user id is sent.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "user.getMainUserChangeList");
		map.put("userId", userId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 获取 退出公司的记录列表
	 *
	 * @param context
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	public String getUrl_getMemberQuitApplyList(Context context, String pageNum, String pageSize) {
		// Same page and size keys as getUrl_getMemberJoinApplyListForUser.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "user.getMemberQuitApplyList");
		map.put("userId", userId);
		map.put("page", pageNum);
		map.put("size", pageSize);
		return Tools.getPackageUrl(baseUrl, map);
	}


	//=====================================================资源路由========================================================
	public String getUrl_matchResource(Context context, String catalog, String breed, String city, String spec, String material, String brand, String warehouse, String page, String typeOrsize_, String inputTxt) {
		// The resource search keeps working for visitors because a missing user id becomes "0".
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		// TextUtils.isEmpty treats null and "" alike, so both become "0"; any other value, even "
		// ", is kept.
		userId = TextUtils.isEmpty(userId) ? "0" : userId;    //如果用户id为空则默认赋值为0
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "resource.matchResource");
		map.put("breed", breed);
		map.put("city", city);
		map.put("spec", spec);
		map.put("material", material);
		map.put("brand", brand);
		map.put("warehouse", warehouse);
		map.put("page", page);             //页码
		// The argument typeOrsize_ is sent as size, the page size of the search.
		map.put("size", typeOrsize_);
		map.put("userId", userId);
		map.put("catalog", catalog);     //品类编号
		map.put("keyword", inputTxt);    //关键字搜索
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * The bkid of a resource is sent under keyword; no user id is attached.
	 */
	public String getUrl_Similar(Context context, String bkid) {
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "resource.getSimilar");
		map.put("keyword", bkid);    //数据编号 bkid
		return Tools.getPackageUrl(baseUrl, map);
	}


	//=====================================================基础数据========================================================

	public String getUrl_QuerySteelCategorysByLevel(Context context) {
		// Takes no arguments besides the Context; the command alone selects the first-level
		// category list.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "basedata.querySteelCategorysByLevel");  //获取一级品类
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * Carries only the command; the latest reference prices need no user data.
	 */
	public String getUrl_QueryGuidePrice(Context context) {
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "basedata.queryGuidePrice");    //获取最新参考价格
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * Carries only the command.
	 */
	public String getUrl_Recommend(Context context) {
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "basedata.recommendationItem");
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * The breed id is forwarded as breedId, unchecked.
	 */
	public String getUrl_MaterialByBreedId(Context context, String breedid) {
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "basedata.getMaterialByBreedId");   //获取材质品名
		map.put("breedId", breedid);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * Same breedId key as getUrl_MaterialByBreedId, with a different command.
	 */
	public String getUrl_SpecsBybreedId(Context context, String breedid) {
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "basedata.getSpecsByBreedId");  //获取规格品名
		map.put("breedId", breedid);                   //品名id
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * Carries only the command.
	 */
	public String getUrl_getCitysPY(Context context) {   //获取省市区详细信息
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "basedata.getCitysPY");
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * suball is always the string "true", so every request asks for the full subtree under the
	 * given code.
	 */
	public String getUrl_QuerySubSteelCategorysByCode(Context context, String code) {
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "basedata.querySubSteelCategorysByCode");
		map.put("code", code);
		map.put("suball", "true");
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * Carries only the command.
	 */
	public String getUrl_GetCitys(Context context) {  //基础数据 -城市
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "basedata.getCitys");
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * Carries only the command; the query covers all factories.
	 */
	public String getUrl_GetFactory(Context context) {    //基础数据--品牌
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "basedata.queryAllFactory");
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 根据银行名称搜索银行
	 *
	 * @param context
	 * @param str
	 * @return
	 */
	public String getUrl_searchBank(Context context, String str) {
		// The search text is sent as bankName, unchecked.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "basedata.searchBank");
		map.put("bankName", str);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 搜索银行支行
	 *
	 * @param context
	 * @param bankName
	 * @param bankBranchName
	 * @param districtCode
	 * @return
	 */
	public String getUrl_searchBranch(Context context, String bankName, String bankBranchName, String districtCode) {
		// Optional filters are normalised so the keys are always present: a null or empty branch
		// name or district code is sent as "", while a non-empty value passes through as given.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "basedata.searchBankBranch");
		map.put("bankName", bankName);
		if (TextUtils.isEmpty(bankBranchName)) {
			map.put("bankBranchName", "");
		} else {
			map.put("bankBranchName", bankBranchName);
		}
		if (TextUtils.isEmpty(districtCode)) {
			map.put("districtCode", "");
		} else {
			map.put("districtCode", districtCode);
		}
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * The one-argument overload uses a different command and sends only the branch name, without
	 * bank name or district.
	 */
	public String getUrl_searchBranch(Context context, String bankBranchName) { //搜索支行
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "member.queryBankBranchAction");
		map.put("bankBranchName", bankBranchName);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 基础数据拉取员工信息
	 *
	 * @param context
	 * @param name
	 * @return
	 */
	public String getUrl_queryEmployee(Context context, String name) {
		// The name filter is forwarded as given.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "basedata.queryEmployee");
		map.put("name", name);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 根据企业名称查询销售企业
	 *
	 * @param context
	 * @param name
	 * @return
	 */
	public String getUrl_queryMemberByMemberName(Context context, String name) {
		// getUrlQueryMemberByMemberName further down builds the identical command and key.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "basedata.queryMemberByMemberName");
		map.put("name", name);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 根据 企业税号查询销售企业
	 *
	 * @param context
	 * @param taxCode
	 * @return
	 */
	public String getUrl_queryMemberByTaxCode(Context context, String taxCode) {
		// The tax code is forwarded as taxCode.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "basedata.queryMemberByTaxCode");
		map.put("taxCode", taxCode);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 加入购物车
	 *
	 * @param context
	 * @param resourseIds 资源id
	 * @return
	 */
	//=====================================================订单========================================================
	public String getUrl_dealCar(Context context, String resourseIds) {
		// The resource id string is passed through as given under resourceIds, with the stored
		// user id.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.cart");
		map.put("userId", userid);
		map.put("resourceIds", resourseIds);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 下单操作第一步
	 *
	 * @param context
	 * @param resourseid 资源id
	 * @param number     吨数
	 * @return
	 */
	public String getUrl_Getsettlement(Context context, String resourseid, String number) {
		// Resource ids and tonnage travel as two separate strings, so the caller must keep their
		// order matched.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.settlement");
		map.put("userId", userid);
		map.put("resourceIds", resourseid);
		map.put("numbers", number);
		return Tools.getPackageUrl(baseUrl, map);
	}


	/**
	 * 下单第二步 生成订单
	 *
	 * @param context
	 * @param map
	 * @return
	 */
	public String getUrl_GetCreateOrder(Context context, Map<String, Object> map) {
		// The caller's map is changed in place: userId is added, or replaced if present. No cmd is
		// set here, so the map must already hold cmd and every order field before the call.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		map.put("userId", userid);
		return Tools.getPackageUrl(baseUrl, map);
	}

	public String getUrl_GetOrder(Context context, String code, String staus, String page, String pagesize, String bdate, String edate, String number) {
		// The member id comes from the stored usermemberId preference, not from the user id. code
		// becomes status and staus becomes subStatus. protocolVersion is the literal "1.0".
		String pricipal = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.orderList");
		map.put("memberId", pricipal);   //企业id
		map.put("status", code);               //订单状态
		map.put("subStatus", staus);           //子状态
		map.put("protocolVersion", "1.0");     //协议版 本
		map.put("createStartTime", bdate);     //开始时间
		map.put("createEndTime", edate);       //结束时间
		map.put("orderCode", number);          //编号
		map.put("pageNo", page);               //初始页
		map.put("pageSize", pagesize);         //分页大小
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 获取购物车
	 *
	 * @param context
	 * @return
	 */
	public String getUrl_GetUserCart(Context context) {
		// Only the stored user id is needed to fetch the cart.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.userCart");
		map.put("userId", userid);
		return Tools.getPackageUrl(baseUrl, map);
	}


	/**
	 * 删除购物车商品
	 *
	 * @param context
	 * @param resourseids 购物车id 字符串，多个id ，分隔
	 * @return
	 */
	public String getUrl_DelUserCartByID(Context context, String resourseids) {
		// Takes cart ids, not resource ids, joined as the caller supplies them.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.delCartById");
		map.put("userId", userid);
		map.put("cartIds", resourseids);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 清空用户购物车
	 *
	 * @param context
	 * @return
	 */
	public String getUrl_DelUserCartByUserID(Context context) {
		// Clears the whole cart by user id alone.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.delCartByUserId");
		map.put("userId", userid);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 申请开票
	 *
	 * @param orderid
	 * @return
	 */
	public String getUrl_OrderKaiPiao(Context context, String orderid) {
		// This overload always sends an empty applyNote and invoiceFlag "1"; the six-argument
		// getUrl_OrderKaiPiao further down lets the caller choose them and adds mailInfoId and
		// type.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.orderKaiPiao");
		map.put("userId", userid);
		map.put("orderId", orderid);
		map.put("applyNote", "");
		map.put("invoiceFlag", "1");
		return Tools.getPackageUrl(baseUrl, map);
	}


	/**
	 * 申请取消开票
	 *
	 * @param context
	 * @param orderId
	 * @param invoiceId
	 * @param reason
	 * @return
	 */
	public String getCancelKaipiaoUrl(Context context, String orderId, String invoiceId, String reason) {
		// Sends no user id; the order and invoice ids identify the request, and the reason travels
		// as note.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.orderCancelInvoice");
		map.put("orderId", orderId);
		map.put("invoiceId", invoiceId);
		map.put("note", reason);
		return Tools.getPackageUrl(baseUrl, map);
	}


	/**
	 * 开票详情
	 *
	 * @param context
	 * @param orderId
	 * @return
	 */
	public String getUrl_KaiPiaoDeatils(Context context, String orderId) {
		// protocolVersion and invoiceFlag are fixed literals, "2.0" and "1".
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.kaiPiaoDeatils");
		map.put("userId", userid);
		map.put("orderId", orderId);
		map.put("protocolVersion", "2.0");
		map.put("invoiceFlag", "1");
		return Tools.getPackageUrl(baseUrl, map);

	}

	/**
	 * 检测app更新
	 *
	 * @param context
	 * @return
	 */
	public String getUrl_checkUpdate(Context context) {
		// Carries only the command.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "sys.checkUpdate");
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 反馈意见和 联系方式
	 *
	 * @param context
	 * @param suggest
	 * @param contacter
	 * @param fileUrl
	 * @return
	 */
	public String getUrl_feedback(Context context, String suggest, String contacter, String fileUrl) {
		// The feedback text is sent under the key context and the contact under mobile, which
		// differs from the parameter names.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "sys.feedback");
		map.put("userId", userid);
		map.put("context", suggest);
		map.put("mobile", contacter);
		map.put("files", fileUrl);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 推送信息 ，报价，通知等
	 *
	 * @param context
	 * @param pushid
	 * @return
	 */

	public String getUrl_push(Context context, String pushid) {
		// The push id is sent under the key push.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "sys.push");
		map.put("push", pushid);
		map.put("userId", userid);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 申请提货
	 *
	 * @param context
	 * @param orderId
	 * @return
	 */
	public String getUrl_TiHuoApple(Context context, String orderId) {
		// Reads the static protocolVersion at call time, so it follows any reassignment of that
		// field.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.tiHuoApply");
		map.put("userId", userId);
		map.put("orderId", orderId);
		map.put("protocolVersion", protocolVersion);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 订单提货
	 *
	 * @param context
	 * @param orderId         订单号
	 * @param warehouses      交货地 名称
	 * @param selltypes       交货地编码
	 * @param supplierIds     提货地id
	 * @param shipType        提货方式
	 * @param mobile          提货人电话
	 * @param note            备注
	 * @param orderDetailIds  订单明细id
	 * @param items           数量
	 * @param names           提货人
	 * @param identity        身份证
	 * @param tihuoMobiles    手机号  提货人手机号
	 * @param vehicles        车牌号
	 * @return
	 */
	public String getUrl_OrderTihuo(Context context, String orderId, String warehouses, String selltypes, String supplierIds, String shipType, String mobile, String note,
									   String orderDetailIds, String items, String names, String identity, String tihuoMobiles, String vehicles) {
		// Thirteen values are forwarded unchanged; the base is built inline in the return, in the
		// same way as the other general builders.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.orderTiHuo");
		map.put("userId", userId);
		map.put("orderId", orderId);
		map.put("warehouses", warehouses);
		map.put("selltypes", selltypes);
		map.put("supplierIds", supplierIds);
		map.put("shipType", shipType);
		map.put("mobile", mobile);
		map.put("note", note);
		map.put("orderDetailIds", orderDetailIds);
		map.put("items", items);
		map.put("names", names);
		map.put("identity", identity);
		map.put("tihuoMobiles", tihuoMobiles);
		map.put("vehicles", vehicles);
		// The multi-value fields such as items, names and vehicles are plain strings, so the
		// caller owns their joining format and must keep them aligned.
		return Tools.getPackageUrl(getDomain(context) + httpUrl + params, map);
	}

	/**
	 * 批量提货
	 * @param context
	 * @param warehouseName 交货地
	 * @param warehouseCode 交货地id
	 * @param shipType 提货方式
	 * @param mobile 提货人电话
	 * @param note 备注
	 * @param items 提货数量（吨）
	 * @param names 提货人
	 * @param identity 身份证号
	 * @param tihuoMobiles 提货人电话
	 * @param vehicles  车牌号
	 * @param orderId  订单 id
	 * @param orderItemIds 订单明细 id
	 * @param numbers 订单明细 数量
	 * @return
	 */
	public String getUrlDealorderBatchTiHuo(Context context, String warehouseName, String warehouseCode, String shipType, String mobile, String note,
									   String items, String names, String identity, String tihuoMobiles, String vehicles,
									   String orderId, String orderItemIds, String numbers) {
		// Note the renames: orderItemIds becomes orderItemId and numbers becomes number; the base
		// is formed inline, as in getUrl_OrderTihuo.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.orderBatchTiHuo");
		map.put("userId", userId);
		map.put("orderId", orderId);
		map.put("warehouseName", warehouseName);
		map.put("warehouseCode", warehouseCode);
		map.put("shipType", shipType);
		map.put("mobile", mobile);
		map.put("note", note);
		map.put("items", items);
		map.put("names", names);
		map.put("identity", identity);
		map.put("tihuoMobiles", tihuoMobiles);
		map.put("vehicles", vehicles);
		map.put("orderItemId", orderItemIds);
		map.put("number", numbers);
		return Tools.getPackageUrl(getDomain(context) + httpUrl + params, map);
	}


	/**
	 * 中立区消息
	 *
	 * @param page  分页
	 * @param size
	 * @param type C端业务 ：C_BUSINESS_MESSAGE  B端：B_BUSINESS_MESSAGE  支撑中心：SUPPORT_CENTER
	 * @return
	 */
	public String getUrl_pageHistoryMessage(String page, String size, String type) {
		// Takes no Context: the user id and domain come from the stored field, that is, from the
		// first Context given to getInstance. protocolVersion is the literal "3.0".
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "sys.pageHistoryMessage");
		map.put("userId", userid);
		map.put("type", type);
		map.put("page", page);
		map.put("size", size);
		map.put("protocolVersion", "3.0");
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 修改中立区消息阅读状态
	 *
	 * @param messageId 消息id，多个id进行拼接以逗号分隔
	 * @return
	 */
	public String getUrl_modifyMessage(Context context, String messageId) {
		// isRead is always "1", so this builder can only mark messages as read.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "sys.modifyMessage");
		map.put("userId", userid);
		map.put("ids", messageId);
		map.put("isRead", "1");    //默认传1
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 删除消息
	 *
	 * @param context
	 * @param messageId 消息id 批量删除
	 * @return
	 */
	public String getUrl_getDeleteMessage(Context context, String messageId) {
		// Sends the caller's id string under ids, in the same shape as getUrl_modifyMessage.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "sys.deleteMessage");
		map.put("userId", userid);
		map.put("ids", messageId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 签名
	 *
	 * @param context
	 * @param type    2.手机开票 3:业务选项卡 4 业务选项卡商切商
	 * @return
	 */
	public String getUrl_getSign(Context context, String type) {
		// The signer type is sent as signerType.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "sys.signer");
		map.put("userId", userid);
		map.put("signerType", type);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 获取资源分享信息
	 *
	 * @param context
	 * @return
	 */
	public String getUrl_getShare(Context context) {
		// Only the stored user id is sent.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "sys.share");
		map.put("userId", userid);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 获取服务器时间
	 *
	 * @param context
	 * @return
	 */
	public String getUrl_getSystemTime(Context context) {
		// Carries only the command.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "sys.getSystemTime");
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 开关
	 *
	 * @param context
	 * @return
	 */
	public String getUrl_getClientConfig(Context context) {
		// Carries only the command.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "sys.clientConfig");
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 上传日志
	 *
	 * @param logStr
	 * @return
	 */
	public String getUrl_uploadAccessLog(Context context, String logStr) {
		// Its command prefix is "system." rather than the "sys." used by the neighbouring
		// builders.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "system.uploadAccessLog");
		map.put("log", logStr);
		return Tools.getPackageUrl(baseUrl, map);
	}

	//============================================发布求购=============================================
	/**
	 * 发布求购
	 *
	 * @param context
	 * @param code     属于一级品类的编码
	 * @param catetory 属于二级品类编码
	 * @param material 属于材质品名
	 * @param spec     属于规格品名
	 * @param brand    属于商家品牌
	 * @param city     交割城市代码
	 * @param qty      需求量
	 * @param name     采购负责人
	 * @param phone    采购负责人联系方式
	 * @param name1    所在公司
	 * @param validate 有效天数
	 * @param content  需求描述
	 * @return
	 */
	public String getUrl_getPublishStanBuy(Context context, String code, String catetory, String material, String spec, String brand, String city, String qty, String name, String phone, String name1, String validate, String content) {
		// Mapping: code goes to categoryId, catetory to category, name to contacter and name1 to
		// company. The member id comes from preferences, and resource is always "8".
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String pincipal = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "buy.publishStanBuy");
		map.put("memberId", pincipal);
		map.put("userId", userid);
		map.put("categoryId", code);
		map.put("category", catetory);
		map.put("material", material);
		map.put("spec", spec);
		map.put("brand", brand);
		map.put("city", city);
		map.put("qty", qty);
		map.put("contacter", name);
		map.put("phone", phone);
		map.put("company", name1);
		map.put("validTime", validate);
		map.put("note", content);
		map.put("resource", "8");    //来源
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 取消求购
	 *
	 * @param context
	 * @param stanBuyId
	 * @return
	 */
	public String getUrl_cancelStanBuy(Context context, String stanBuyId) {
		// Sends the same command and keys as getUrl_CancelStanBuy2.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "buy.cancelStanBuy");
		map.put("userId", userid);
		map.put("stanBuyId", stanBuyId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 求购详情
	 *
	 * @param context
	 * @param stanBuyId
	 * @return
	 */
	public String getUrl_getdetailStanBuy(Context context, String stanBuyId) {
		// Sends the id as stanBuyId, with no protocolVersion; getUrl_DetailStanBuy2 sends it as
		// demandOrderId with a version.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "buy.detailStanBuy");
		map.put("userId", userid);
		map.put("stanBuyId", stanBuyId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 我的求购列表
	 *
	 * @param context
	 * @param page     分页
	 * @param pagesize 分页大小
	 * @return
	 */
	public String getUrl_getMyStanBuyList(Context context, String page, String pagesize) {
		// Paging uses currentPage and pageSize.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "buy.myStanBuyList");
		map.put("userId", userId);
		map.put("currentPage", page);
		map.put("pageSize", pagesize);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 获取 交货地列表
	 *
	 * @param context
	 * @return
	 */
	public String getUrl_getJiaohuodi(Context context) {    //基础数据 -城市
		// Carries only the command, under the buy prefix rather than basedata.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "buy.getCitys");
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 根据品类编码获取规格列表
	 *
	 * @param context
	 * @param code    一级品类编码
	 * @return
	 */
	public String getUrl_getSpecs(Context context, String code) {
		// The category code is sent as categoryCode.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "buy.getSpecsByCategoryCode");
		map.put("categoryCode", code);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 根据品类编码获取材质列表
	 *
	 * @param context
	 * @param code    一级品类编码
	 * @return
	 */
	public String getUrl_getMaterials(Context context, String code) {
		// Same key as getUrl_getSpecs with the materials command.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "buy.getMaterialsByCategoryCode");
		map.put("categoryCode", code);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 获取品牌列表
	 *
	 * @param context
	 * @return
	 */
	public String getUrl_getPinpai(Context context) {
		// Carries only the command.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "buy.getAllFactory");
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 投诉接口
	 *
	 * @param context
	 * @param stanBuyId
	 * @param reason
	 * @param note
	 * @return
	 */
	public String getUrl_getcomplain(Context context, String stanBuyId, String reason, String note) {
		// Sends the stored user id with the request id, reason and note.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "buy.complain");
		map.put("userId", userid);
		map.put("stanBuyId", stanBuyId);
		map.put("reason", reason);
		map.put("note", note);
		return Tools.getPackageUrl(baseUrl, map);
	}

	//=======================================================求购 2.0================================================================


	/**
	 * 发布求购
	 *
	 * @param context
	 * @param category  品类
	 * @param city      交割城市代码
	 * @param validTime 天数
	 * @param note      需求描述
	 * @return
	 */
	public String getUrl_PublishStanBuy2(Context context, String category, String city, int validTime, String note) {
		// Uses the same command as getUrl_getPublishStanBuy and is told apart by protocolVersion;
		// validTime is an int turned into text, e.g. 7 becomes "7".
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "buy.publishStanBuy");
		map.put("protocolVersion", protocolVersion);
		map.put("userId", userid);
		map.put("category", category);
		map.put("city", city);
		map.put("note", note);
		map.put("validTime", String.valueOf(validTime));
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 取消求购
	 *
	 * @param context
	 * @param stanBuyId
	 * @return
	 */
	public String getUrl_CancelStanBuy2(Context context, String stanBuyId) {
		// Builds exactly the same map as getUrl_cancelStanBuy, so the two produce identical URLs
		// for the same id.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "buy.cancelStanBuy");
		map.put("userId", userid);
		map.put("stanBuyId", stanBuyId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 求购详情
	 *
	 * @param context
	 * @param stanBuyId
	 * @return
	 */
	public String getUrl_DetailStanBuy2(Context context, String stanBuyId) {
		// The caller's id travels under demandOrderId, and protocolVersion is read from the static
		// field.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "buy.detailStanBuy");
		map.put("protocolVersion", protocolVersion);
		map.put("userId", userid);
		map.put("demandOrderId", stanBuyId);  //求购订单 编号
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 我的求购列表
	 *
	 * @param context
	 * @param page     分页
	 * @param pagesize 分页大小
	 * @return
	 */
	public String getUrl_MyStanBuyList2(Context context, int page, int pagesize) {
		// Page numbers arrive as ints and go out as decimal strings, e.g. page 2 with size 20
		// gives "2" and "20".
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "buy.myStanBuyList");
		map.put("protocolVersion", protocolVersion);
		map.put("userId", userId);
		map.put("currentPage", String.valueOf(page));
		map.put("pageSize", String.valueOf(pagesize));
		return Tools.getPackageUrl(baseUrl, map);
	}


	//==============================积分==============================================

	/**
	 * 查询个人当前积分
	 *
	 * @param context
	 * @return
	 */
	public String getUrl_queryMyIntegral(Context context) {
		// Only the stored user id is sent.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "integral.queryMyIntegral");
		map.put("userId", userid);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 查询积分收支记录
	 *
	 * @param context
	 * @param pageno
	 * @param pagesize
	 * @return
	 */
	public String getUrl_queryIntegralLog(Context context, String pageno, String pagesize) {
		// Uses the lower-case keys pageno and pagesize, unlike the camel-case keys of other list
		// builders.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "integral.queryIntegralLog");
		map.put("userId", userid);
		map.put("pageno", pageno);
		map.put("pagesize", pagesize);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 积分获取途径
	 *
	 * @param context
	 * @return
	 */
	public String getUrl_earnIntegral(Context context) {
		// protocolVersion is the literal "2.0"; no user id is sent.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "integral.earnIntegral");
		map.put("protocolVersion", "2.0");
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 积分详细信息
	 *
	 * @param context
	 * @param id
	 * @return
	 */
	public String getUrl_getIntegral(Context context, String id) {
		// The integral id is sent with protocolVersion "2.0".
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "integral.getIntegral");
		map.put("protocolVersion", "2.0");
		map.put("id", id);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 商品列表
	 *
	 * @param context
	 * @param pageno
	 * @param pageSize
	 * @return
	 */
	public String getUrl_getIntegralGoodsList(Context context, String pageno, String pageSize) {
		// Lower-case pageno and pagesize keys again.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "integral.getIntegralGoodsList");
		map.put("userId", userId);
		map.put("pageno", pageno);
		map.put("pagesize", pageSize);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 积分商品详情
	 *
	 * @param context
	 * @param goodid  商品id
	 * @return
	 */
	public String getUrl_getIntegralGoodDetail(Context context, String goodid) {
		// The goods id is sent as goodId.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "integral.getIntegralGoodDetail");
		map.put("userId", userId);
		map.put("goodId", goodid);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 商品订单列表
	 *
	 * @param context
	 * @param pageno         分页
	 * @param pagesize       分页大小
	 * @param status         状态
	 * @param shippingstatus 发货状态
	 * @return
	 */
	public String getUrl_getIntegralOrderList(Context context, String pageno, String pagesize, String status, String shippingstatus) {
		// Here the keys are camel case (pageNo, pageSize, shippingStatus), unlike the other
		// integral lists.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "integral.integralOrderList");
		map.put("userId", userId);
		map.put("pageNo", pageno);
		map.put("pageSize", pagesize);
		map.put("status", status);
		map.put("shippingStatus", shippingstatus);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 商品订单详情
	 *
	 * @param context
	 * @param orderid
	 * @return
	 */
	public String getUrl_getIntegralOrderDetail(Context context, String orderid) {
		// The order id and stored user id identify the order.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "integral.integralOrderDetail");
		map.put("userId", userId);
		map.put("orderId", orderid);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 确认收货接口
	 *
	 * @param context
	 * @param orderid
	 * @return
	 */
	public String getUrl_getConfirmGoodsReceive(Context context, String orderid) {
		// Same shape as the order detail request, with the confirm-receipt command.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "integral.confirmGoodsReceive");
		map.put("userId", userId);
		map.put("orderId", orderid);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 取消订单接口
	 *
	 * @param context
	 * @param orderid
	 * @param reason  原因
	 * @return
	 */
	public String getUrl_getCancleIntegralOrder(Context context, String orderid, String reason) {
		// The cancellation reason is forwarded as given.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "integral.cancleIntegralOrder");
		map.put("userId", userId);
		map.put("orderId", orderid);
		map.put("reason", reason);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 商品兑换
	 *
	 * @param context
	 * @param goodid  商品id
	 * @return
	 */
	public String getUrl_getExchangeIntegralGood(Context context, String goodid) {
		// The goods id is sent as goodId.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "integral.exchangeIntegralGood");
		map.put("userId", userId);
		map.put("goodId", goodid);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 兑换订单结算
	 *
	 * @param context
	 * @param goodid
	 * @param goodnumber
	 * @param addressid
	 * @return
	 */
	public String getUrl_getSettlementIntegralGood(Context context, String goodid, String goodnumber, String addressid) {
		// The goods id, quantity and address id are forwarded as given, all as strings.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "integral.settlementIntegralGood");
		map.put("userId", userId);
		map.put("goodId", goodid);
		map.put("goodNumber", goodnumber);
		map.put("addressId", addressid);
		return Tools.getPackageUrl(baseUrl, map);
	}


	//==================================================公司认证======================================================================
	/**
	 * 创建或修改工商企业
	 *
	 * @param context
	 * @param actionString 接口命令
	 * @param aglin_name   公司名
	 * @param aglin_Tax    税号
	 * @param aglin_bkName 开户银行名称
	 * @param aglin_bkNum  开户银行账号
	 * @param aglin_rbkNme 退款银行名称
	 * @param aglin_rbkNum 退款银行账号
	 * @param aglin_tel    联系电话
	 * @param aglin_adress 地址
	 * @return
	 */
	public String getUrl_CreateOrChangeMemberApply(Context context, String actionString, String aglin_name, String aglin_Tax,
												   String aglin_bkName, String aglin_bkNum, String aglin_rbkNme, String aglin_rbkNum, String aglin_tel, String aglin_adress) {
		// The command itself comes from the caller, so one method serves both create and change.
		// It uses the upload path segment and Tools.getUrl, and concatenates the result straight
		// onto the base.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + uploadAuthorityUrl + params;
		Map<String, String> map = new HashMap<>();
		map.put("cmd", actionString);
		map.put("userId", userId);
		map.put("name", aglin_name);
		map.put("taxCode", aglin_Tax);
		map.put("bank", aglin_bkName);
		map.put("account", aglin_bkNum);
		map.put("refundBank", aglin_rbkNme);
		map.put("refundAccount", aglin_rbkNum);
		map.put("phone", aglin_tel);
		map.put("address", aglin_adress);
		String paramsString = Tools.getUrl(map);
		return baseUrl + paramsString;
	}

	/**
	 * 取消企业认证
	 *
	 * @param context
	 * @param memberApplyId
	 * @return
	 */
	public String getUrl_cancelMemberApply(Context context, String memberApplyId) {
		// Sends no user id; the application id alone identifies what to cancel.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.cancelMemberApply");
		map.put("memberApplyId", memberApplyId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 获取企业变更列表
	 *
	 * @param context
	 * @return
	 */
	public String getUrl_getMemberChangeList(Context context) {
		// Only the stored user id is sent.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.getMemberChangeList");
		map.put("userId", userId);
		return Tools.getPackageUrl(baseUrl, map);
	}


	/**
	 * 查询企业信息
	 *
	 * @param context
	 * @return
	 */
	public String getUrl_getMember(Context context) {
		// Only the stored user id is sent.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.getMember");
		map.put("userId", userId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 获取企业认证详情
	 *
	 * @param context
	 * @param memberApplyId
	 * @return
	 */
	public String getUrl_getMemberApply(Context context, String memberApplyId) {
		// Sends the application id together with the stored user id; getUrlMemberApply(Context,
		// String) uses the same command with the key id instead.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.getMemberApply");
		map.put("memberApplyId", memberApplyId);
		map.put("userId", userId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 校验企业名称是否重复
	 *
	 * @param context
	 * @param name
	 * @return
	 */
	public String getUrl_CheckMemberName(Context context, String name) {
		// memberId is fixed to "0" for a new company; the three-argument overload sends a real id
		// when checking a rename.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.checkMemberName");
		map.put("protocolVersion", protocolVersion);
		map.put("name", name);
		map.put("memberId", "0");
		map.put("userId", userId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 用于更新企业名称
	 * @param context
	 * @param name
	 * @param id
	 * @return
	 */
	public String getUrl_CheckMemberName(Context context, String name,String id) {
		// Chosen by its extra id argument, which replaces the fixed "0" so the server can exclude
		// the company's own record.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.checkMemberName");
		map.put("protocolVersion", protocolVersion);
		map.put("name", name);
		map.put("memberId", id);
		map.put("userId", userId);
		return Tools.getPackageUrl(baseUrl, map);
	}


	/**
	 * 校验企业税号是否有重复
	 *
	 * @param context
	 * @param aglin_Tax
	 * @return
	 */
	public String getUrl_CheckMemberTaxCode(Context context, String aglin_Tax) {
		// Same pattern as the name check: memberId "0" marks a new company.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.checkMemberTaxCode");
		map.put("protocolVersion", protocolVersion);
		map.put("taxCode", aglin_Tax);
		map.put("memberId", "0");
		map.put("userId", userId);
		return Tools.getPackageUrl(baseUrl, map);
	}


	/**
	 * 校验企业税号是否有重复
	 *
	 * @param context
	 * @param aglin_Tax
	 * @return
	 */
	public String getUrl_CheckMemberTaxCode(Context context, String aglin_Tax,String aglin_Id) {
		// The overload with an id, used when the tax code belongs to an existing company.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.checkMemberTaxCode");
		map.put("protocolVersion", protocolVersion);
		map.put("taxCode", aglin_Tax);
		map.put("memberId", aglin_Id);
		map.put("userId", userId);
		return Tools.getPackageUrl(baseUrl, map);
	}


	/**
	 * 企业加入
	 *
	 * @param context
	 * @param member_id
	 * @param name
	 * @param phone
	 * @param aglin_fromid
	 * @param aglin_adress
	 * @return
	 */
	public String getUrl_joinMemberApply(Context context, String member_id, String name, String phone, String aglin_fromid, String aglin_adress) {
		// Mapping: name goes to userName, phone to name, and aglin_fromid to remark; the
		// attachment URL uses the key attchmentUrl, spelled as written.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.joinMemberApply");
		map.put("memberId", member_id);    //企业id
		map.put("userName", name);
		map.put("name", phone);
		map.put("remark", aglin_fromid);   //说明
		map.put("userId", userId);
		map.put("attchmentUrl", aglin_adress);   //附件url说明材料
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 获取合作公司认证申请
	 *
	 * @param context
	 * @return
	 */
	public String getUrl_getJoinApply(Context context) {
		// Only the stored user id is sent.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.getJoinApply");
		map.put("userId", userId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 退出公司 获取退出列表
	 *
	 * @param context
	 * @return
	 */
	public String getUrl_getQuitApply(Context context) {
		// Only the stored user id is sent.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.getQuitApply");
		map.put("userId", userId);
		return Tools.getPackageUrl(baseUrl, map);
	}


	/**
	 * 创建企业认证方申请
	 *
	 * @param context
	 * @param data
	 * @return
	 */
	public String getUrl_createMemberApply2(Context context, AuthorityData data) {
		// data and data.getData() must be non-null, because a null in either throws
		// NullPointerException before the map is built; each getter's value, null or not, is put
		// under its key.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		AuthorityData.DataEntity data_ = data.getData();
		map.put("cmd", "member.createMemberApply");
		map.put("protocolVersion", protocolVersion);
		map.put("userId", userId);
		map.put("name", data_.getName());        //公司名称
		map.put("taxCode", data_.getTaxCode());  //企业税号
		map.put("bank", data_.getBank());                 //开户行
		map.put("account", data_.getAccount());           //开户账号
		map.put("refundBank", data_.getRefundBank());     //退款银行
		map.put("refundAccount", data_.getRefundAccount());//退款账号
		map.put("phone", data_.getPhone());              //开票电话
		map.put("address", data_.getAddress());          //开票地址
		map.put("businessLicenceUrlFile", data_.getBusinessLicenceUrl());//营业执照文件
		map.put("organizationCodeCertificateUrlFile", data_.getOrganizationCodeCertificateUrl());//组织机构证文件
		map.put("isThreeexam", data_.getIsThreeexam());                       //是否三证合一
		map.put("threeexamUrlFile", data_.getThreeexamUrl());                  //三证合一文件
		map.put("currency", data_.getCurrency());                             //当前币种
		map.put("invoiceInfomationUrlFile", data_.getInvoiceInfomationUrl());  //开票信息文件
		map.put("taxCardUrlFile", data_.getTaxCardUrl());           //税务登记文件
		map.put("authorizationUrlFile", data_.getAuthorizationUrl());//企业授权文件
		map.put("licenseNo", data_.getLicenseNo());                   //营业执照编号
		map.put("companyType", data_.getCompanyType());              //公司类型
		map.put("establishmentDate", data_.getEstablishmentDate());//成立日期
		map.put("registeredCapital", data_.getRegisteredCapital());//注册资金
		map.put("legal", data_.getLegal());    //法人代表
		map.put("legalCardid", data_.getLegalCardid()); //法人身份证号码
		map.put("actualController", data_.getActualController()); //实际控制人
		map.put("actualControllerCardid", data_.getActualControllerCardid());//实际控制人身份证号
		map.put("validityBeginDate", data_.getValidityBeginDate());//开始日期
		map.put("validityEndDate", data_.getValidityEndDate());      //结束日期
		map.put("registAddress", data_.getRegistAddress());         //注册地址
		map.put("userName", data_.getUserName());             //操作员
		map.put("forceCreate", data_.getForceCreate());//强制认证
		map.put("legalCardType", data_.getLegalCardType()); //法人证件类型
		return Tools.getPackageUrl(baseUrl, map);
	}


	/**
	 * 创建企业变更信息
	 *
	 * @param context
	 * @return
	 */
	public String getUrl_changeMemberApply2(Context context, AuthorityData data) {
		// Same field set as getUrl_createMemberApply2, minus forceCreate, under the change
		// command.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		AuthorityData.DataEntity data_ = data.getData();
		map.put("cmd", "member.changeMemberApply");
		map.put("protocolVersion", protocolVersion);
		map.put("userId", userId);
		map.put("name", data_.getName());        //公司名称
		map.put("taxCode", data_.getTaxCode());  //企业税号
		map.put("bank", data_.getBank());                 //开户行
		map.put("account", data_.getAccount());           //开户账号
		map.put("refundBank", data_.getRefundBank());     //退款银行
		map.put("refundAccount", data_.getRefundAccount());//退款账号
		map.put("phone", data_.getPhone());              //开票电话
		map.put("address", data_.getAddress());          //开票地址
		map.put("invoiceInfomationUrlFile", data_.getInvoiceInfomationUrl());  //开票信息文件
		map.put("taxCardUrlFile", data_.getTaxCardUrl());           //税务登记文件
		map.put("businessLicenceUrlFile", data_.getBusinessLicenceUrl());//营业执照文件
		map.put("organizationCodeCertificateUrlFile", data_.getOrganizationCodeCertificateUrl());//组织机构证文件
		map.put("isThreeexam", data_.getIsThreeexam());                       //是否三证合一
		map.put("threeexamUrlFile", data_.getThreeexamUrl());                  //三证合一文件
		map.put("currency", data_.getCurrency());                             //当前币种
		map.put("authorizationUrlFile", data_.getAuthorizationUrl());//企业授权文件
		map.put("licenseNo", data_.getLicenseNo());                   //营业执照编号
		map.put("companyType", data_.getCompanyType());              //公司类型
		map.put("establishmentDate", data_.getEstablishmentDate());//成立日期
		map.put("registeredCapital", data_.getRegisteredCapital());//注册资金
		map.put("legal", data_.getLegal());    //法人代表
		map.put("legalCardid", data_.getLegalCardid()); //法人身份证号码
		map.put("actualController", data_.getActualController()); //实际控制人
		map.put("actualControllerCardid", data_.getActualControllerCardid());//实际控制人身份证号
		map.put("validityBeginDate", data_.getValidityBeginDate());//开始日期
		map.put("validityEndDate", data_.getValidityEndDate());      //结束日期
		map.put("registAddress", data_.getRegistAddress());         //注册地址
		map.put("userName", data_.getUserName());             //操作员
		map.put("legalCardType", data_.getLegalCardType()); //法人证件类型
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 退出企业
	 *
	 * @param context
	 * @param remark
	 * @return
	 */
	public String getUrl_quitMemberApply(Context context, String remark) {
		// The exit reason is forwarded as remark.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.quitMemberApply");
		map.put("userId", userId);
		map.put("remark", remark);   //退出原因
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 取消合作公司申请
	 *
	 * @param context
	 * @param remark
	 * @return
	 */
	public String getUrl_cancelUserJoinApply(Context context, String remark) {
		// The argument named remark is sent under the key type.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.cancelUserJoinApply");
		map.put("userId", userId);
		map.put("type", remark);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 查询企业认证申请记录和加入申请记录
	 *
	 * @param context
	 * @return
	 */
	public String getUrl_getMemberApplyList(Context context) {
		// Uses the member-prefixed command, not the user-prefixed one in
		// getUrl_getMemberApplyListForUser.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.getMemberApplyList");
		map.put("userId", userId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 同意 加入合作公司
	 *
	 * @param context
	 * @param userJoinId 合作公司id
	 * @param isAgree    0为不同意  1为同意加入
	 * @param remark     审批操作说明
	 * @return
	 */
	public String getUrl_checkMemberJoin(Context context, String userJoinId, String isAgree, String remark) {
		// Forwards the approval flag and note; the stored user id identifies who approves.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.checkMemberJoin");
		map.put("userId", userId);
		map.put("userJoinApplyId", userJoinId);   //合作公司id
		map.put("isAgree", isAgree);              //0为不同意  1为同意加入
		map.put("content", remark);               //审批说明
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 修改默认登录公司
	 * @param context
	 * @param memberId
	 * @return
	 */
	public String getUrl_modifyDefaultMember(Context context, String memberId) {
		// The only builder on getDomain_V3. Its path is written both into the URL and into cmd,
		// and mastered is always "0".
		String baseUrl = getDomain_V3(context) + "/sso/refreshUserContext.htm" + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "/sso/refreshUserContext.htm");
		map.put("memberId", memberId);           //企业id
		map.put("mastered", "0");
		return Tools.getPackageUrl(baseUrl, map);
	}
	//===========================================财务人员管理=========================================================

	/**
	 * 查询银行账号列表
	 *
	 * @param context
	 * @return
	 */
	public String getUrl_queryMemberBankCardList(Context context) {
		// Both ids come from preferences; user id and member id are read separately.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		String memberId1 = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.queryMemberBankCardList");
		map.put("userId", userId);
		map.put("memberId", memberId1);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 删除银行账号
	 *
	 * @param context
	 * @return
	 */
	public String getUrl_deleteMemberBankCard(Context context, String id, String reason) {
		// The card id and removal note are forwarded with both stored ids.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		String memberId1 = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.deleteMemberBankCard");
		map.put("userId", userId);
		map.put("memberId", memberId1);
		map.put("id", id);               //银行卡id
		map.put("remark", reason);               //删除说明
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 添加银行账号
	 *
	 * @param context
	 * @return
	 */
	public String getUrl_addMemberBankCard(Context context, String cnaps, String bank, String bankCode, String branch, String provinceCode,
										   String cardId, String remark) {
		// Seven card fields are forwarded unchanged, with both stored ids.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		String memberId1 = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.addMemberBankCard");
		map.put("userId", userId);
		map.put("memberId", memberId1);
		map.put("cnaps", cnaps);
		map.put("bankName", bank);               //银行名字
		map.put("bankNameCode", bankCode);               //银行代码
		map.put("bankBranch", branch);               //支行
		map.put("areaCode", provinceCode);               //省市区
		map.put("bankAccount", cardId);               //卡号
		map.put("remark", remark);               //备注
		return Tools.getPackageUrl(baseUrl, map);
	}


	/**
	 * 更换退款银行账号
	 *
	 * @param context
	 * @return
	 */
	public String getUrl_ChangeRefundBank(Context context, String bankId) {
		// Forwards the chosen card id as bankId.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		String memberId1 = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.changeRefundBank");
		map.put("userId", userId);
		map.put("memberId", memberId1);
		map.put("bankId", bankId);               //银行账号id
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 修改银行账号
	 *
	 * @param context
	 * @return
	 */
	public String getUrl_modifyMemberBankCard(Context context, String id, String cnaps, String bank, String bankCode, String branch, String provinceCode,
											  String cardId, String remark) {
		// Same fields as getUrl_addMemberBankCard plus the card id.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		String memberId1 = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.modifyMemberBankCard");
		map.put("userId", userId);
		map.put("memberId", memberId1);
		map.put("id", id);               //银行卡id
		map.put("cnaps", cnaps);
		map.put("bankName", bank);               //银行名字
		map.put("bankNameCode", bankCode);               //银行代码
		map.put("bankBranch", branch);               //支行
		map.put("areaCode", provinceCode);               //省市区
		map.put("bankAccount", cardId);               //卡号
		map.put("remark", remark);               //备注
		return Tools.getPackageUrl(baseUrl, map);
	}

	//===========================================员工管理================================================================

	/**
	 * 员工信息
	 *
	 * @param context
	 * @return
	 */
	public String getUrl_queryMemberUserList(Context context) {
		// Both stored ids are sent with protocolVersion "2.0".
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		String memberId1 = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.queryMemberUserList");
		map.put("userId", userId);
		map.put("memberId", memberId1);
		map.put("protocolVersion", "2.0");

		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 添加员工
	 *
	 * @param context
	 * @return
	 */
	public String getUrl_addMemberUser(Context context, String mobile, String remark) {
		// The new staff member's mobile and a remark are forwarded.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		String memberId1 = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.addMemberUser");
		map.put("userId", userId);
		map.put("memberId", memberId1);
		map.put("mobile", mobile);                //操作手机
		map.put("remark", remark);               //备注
		return Tools.getPackageUrl(baseUrl, map);
	}


	/**
	 * 删除副账号
	 *
	 * @param context
	 * @return
	 */
	public String getUrl_deleteMemberUser(Context context, String subUserId, String remark) {
		// The sub-account's user id is sent as subUserId.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		String memberId1 = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.deleteMemberUser");
		map.put("userId", userId);
		map.put("memberId", memberId1);
		map.put("subUserId", subUserId);                //操作用户id
		map.put("remark", remark);               //备注
		return Tools.getPackageUrl(baseUrl, map);
	}


	/**
	 * 更改主账号信息
	 *
	 * @param context
	 * @return
	 */
	public String getUrl_masterUserChangeInfo(Context context, String newMasterId) {
		// The new main account id is forwarded.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		String memberId1 = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.masterUserChangeInfo");
		map.put("userId", userId);
		map.put("memberId", memberId1);
		map.put("newMasterUserId", newMasterId);                //新的主账号用户id
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 申请更换主联系人信息
	 *
	 * @param context
	 * @return
	 */
	public String getUrl_masterUserChangeApply(Context context, String newMasterId, String businessCode) {
		// Also carries a verification code under the key code.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		String memberId1 = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.masterUserChangeApply");
		map.put("userId", userId);
		map.put("memberId", memberId1);
		map.put("newMasterUserId", newMasterId);                //新的主账号用户id
		map.put("code", businessCode);                //验证码
		return Tools.getPackageUrl(baseUrl, map);
	}

	//===========================================融资申请=========================================================
	/**
	 * 点点融 申请
	 *
	 * @param context
	 * @param typePattern
	 * @param data
	 * @return cmd=rongzi.vipcosApply
	 */
	public String getUrl_vipcosApply_Create(Context context, String typePattern, PatternRNHData
			data) {
		// Twenty-eight entries built from PatternRNHData; data must be non-null, and any getter
		// returning null puts null under its key.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "rongzi.vipcosApply");
		map.put("userId", userid);
		map.put("saveType", typePattern);
		map.put("userName", data.getUserName()); //申请人
		map.put("memberName", data.getCompanyName());
		map.put("registeredCapital", data.getRegisterFund());   //注册资金
		map.put("registeredAddress", data.getBusinessAddress()); //注册地址
		map.put("enterpriseOwnership", data.getOwnership()); //企业性质
		// The two sales-year labels follow the device clock: for calendar year Y, yearOne is Y-2
		// and yearTwo is Y-1, each written as a decimal string.
		Calendar ca = Calendar.getInstance();
		//得到当前年
		int year = ca.get(Calendar.YEAR);
		map.put("yearOne", "" + (year - 2));      //销售 年份
		// The amounts come from getters named after fixed years, while the year labels above move
		// with the clock, so the pairing depends on the current year.
		map.put("yearOneAmount", data.getTurnover2014()); //销售年份金额
		map.put("yearTwo", "" + (year - 1));      //销售 年份
		map.put("yearTwoAmount", data.getTurnover2015());
		map.put("businessLicense", data.getBusinessLicense());
		map.put("organizationCode", data.getOrganization());
		map.put("taxRegistCard", data.getTaxCard());
		map.put("invoiceMaterial", data.getTicket());
		map.put("companyConstitution", data.getConstitution());
		map.put("lastYearFinanceReport", data.getAudit());
		map.put("businessChangeInfo", data.getChangeMessage());
		map.put("invoiceMailAddress", data.getTaxMailAddress());
		map.put("taxNo", data.getTax());
		map.put("openBankAccount", data.getBankAccount());
		map.put("openBankName", data.getOpeningBank());
		map.put("buzContactName", data.getBusinessMan());
		map.put("buzContactPhone", data.getBusinessManPhone());
		map.put("financerName", data.getFinanceMan());
		map.put("financerPhone", data.getFinanceManPhone());
		map.put("purchaseCategory", data.getBuyMessage());
		map.put("goodsList", data.getGoodsList());
		map.put("applyAmount", data.getCreditLine());
		map.put("isAgreement", "true");
		return Tools.getPackageUrl(baseUrl, map);
	}


	/**
	 * 点点融修改申请
	 *
	 * @param context
	 * @return cmd=rongzi.modifyVipcosApply
	 */
	public String getUrl_vipcosApply_modify(Context context, String id, PatternRNHData data) {
		// Unlike getUrl_vipcosApply_Create, the year labels are literals written here and do not
		// follow the clock; the record to change is named by applyId.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "rongzi.modifyVipcosApply");
		map.put("userId", userid);
		map.put("applyId", id);
		map.put("userName", data.getUserName()); //申请人
		map.put("memberName", data.getCompanyName());
		map.put("registeredCapital", data.getRegisterFund());   //注册资金
		map.put("registeredAddress", data.getBusinessAddress()); //注册地址
		map.put("enterpriseOwnership", data.getOwnership()); //企业性质
		map.put("yearOne", "2014");      //销售 年份
		map.put("yearOneAmount", data.getTurnover2014()); //销售年份金额
		map.put("yearTwo", "2015");      //销售 年份
		map.put("yearTwoAmount", data.getTurnover2015());
		map.put("businessLicense", data.getBusinessLicense());
		map.put("organizationCode", data.getOrganization());
		map.put("taxRegistCard", data.getTaxCard());
		map.put("invoiceMaterial", data.getTicket());
		map.put("companyConstitution", data.getConstitution());
		map.put("lastYearFinanceReport", data.getAudit());
		map.put("businessChangeInfo", data.getChangeMessage());
		map.put("invoiceMailAddress", data.getTaxMailAddress());
		map.put("taxNo", data.getTax());
		map.put("openBankAccount", data.getBankAccount());
		map.put("openBankName", data.getOpeningBank());
		map.put("buzContactName", data.getBusinessMan());
		map.put("buzContactPhone", data.getBusinessManPhone());
		map.put("financerName", data.getFinanceMan());
		map.put("financerPhone", data.getFinanceManPhone());
		map.put("purchaseCategory", data.getBuyMessage());
		map.put("goodsList", data.getGoodsList());
		map.put("applyAmount", data.getCreditLine());
		map.put("isAgreement", "true");
		return Tools.getPackageUrl(baseUrl, map);
	}


	//代理商申请
	public String getUrl_agentApply(Context context, String steel_category,
									String brand_name, String brand_level, String agent_scale, String supportive_evidence) {
		// Keys do not follow parameter names: steel_category goes to ownership, brand_name to
		// steel, brand_level to varieties, agent_scale to agentQuantity and supportive_evidence to
		// fileagentApplyValue.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "rongzi.AgentApply");
		map.put("userId", userid);
		map.put("ownership", steel_category);
		map.put("steel", brand_name);
		map.put("varieties", brand_level);
		map.put("agentQuantity", agent_scale);
		map.put("fileagentApplyValue", supportive_evidence);
		return Tools.getPackageUrl(baseUrl, map);
	}

	//质押商品申请
	public String getUrl_pledgeApply(Context context, String steel_category,
									 String brand_name, String sale_precision, String stock_margin, String eps) {
		// Mapping: steel_category goes to pledgeBreed, brand_name to ownership, sale_precision to
		// isAppoint, stock_margin to redeem and eps to applyAmount.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "rongzi.pledgeApply");
		map.put("userId", userid);
		map.put("pledgeBreed", steel_category);
		map.put("ownership", brand_name);
		map.put("isAppoint", sale_precision);
		map.put("redeem", stock_margin);
		map.put("applyAmount", eps);
		return Tools.getPackageUrl(baseUrl, map);
	}

	//判断是否已申请点点融
	public String getUrl_WNZMember(Context context) {
		// Only the stored user id is sent.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "rongzi.isWNZ");
		map.put("userId", userId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	//点点融 卖家申请
	public String getUrl_WNZSellersApply(Context context, String member_category, String member_id, String varieties_category) {
		// Same command as getUrl_WNZBuyersApply. The seller variant adds shopId and shopName, and
		// the third argument is sent as shopName.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "rongzi.applyWNZ");
		map.put("type", member_category);
		map.put("shopId", member_id);
		map.put("shopName", varieties_category);
		return Tools.getPackageUrl(baseUrl, map);
	}

	//点点融买家申请
	public String getUrl_WNZBuyersApply(Context context, String member_category) {
		// Sends only the type; no user id is attached.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "rongzi.applyWNZ");
		map.put("type", member_category);
		return Tools.getPackageUrl(baseUrl, map);
	}


	//融鑫汇 额度
	public String getUrl_RNHAmount(Context context) {
		// Carries only the command.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "rongzi.getRNHAmount");
		return Tools.getPackageUrl(baseUrl, map);
	}


	/**
	 * 融鑫汇 规则详情
	 * cmd=rongzi.getRNHDetail
	 *
	 * @param context
	 * @return
	 */
	public String getUrl_RNHDetail(Context context) {
		// Carries only the command.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "rongzi.getRNHDetail");
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 融鑫汇 步骤详情
	 * cmd=rongzi.getRNHStep
	 *
	 * @param context
	 * @return
	 */
	public String getUrl_RNHStep(Context context) {
		// Carries only the command.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "rongzi.getRNHStep");
		return Tools.getPackageUrl(baseUrl, map);
	}


	/**
	 * 融鑫汇 我的融鑫汇订单
	 * cmd=rongzi.getRNHOrders
	 *
	 * @param context
	 * @param status   订单状态
	 * @param orders   订单类型
	 * @param pageNo   分页
	 * @param pageSize 分页大小
	 * @return
	 */
	public String getUrl_getRNHOrders(Context context, String status, String orders, String pageNo, String pageSize) {
		// The argument orders is sent as type, not as order ids.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "rongzi.getRNHOrders");
		map.put("status", status);
		map.put("type", orders);
		map.put("pageNo", pageNo);
		map.put("pageSize", pageSize);
		return Tools.getPackageUrl(baseUrl, map);
	}


	/**
	 * 融鑫汇 订单详情
	 * cmd=rongzi.getRNHOrderDetail
	 *
	 * @param context
	 * @param orderId
	 * @return
	 */
	public String getUrl_getRNHOrderDetail(Context context, String orderId) {
		// Sends the order id only.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "rongzi.getRNHOrderDetail");
		map.put("orderId", orderId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 融鑫汇
	 * 本金
	 * cmd=rongzi.getRNHRepay
	 *
	 * @param context
	 * @param orders  订单id
	 * @return
	 */

	public String getUrl_getRNHRepay(Context context, String orders) {
		// The argument orders is sent as the single orderId.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "rongzi.getRNHRepay");
		map.put("orderId", orders);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 融鑫汇
	 * 还款保存
	 * cmd=rongzi.saveRNHRepay
	 *
	 * @param context
	 * @param orders  订单
	 * @param money
	 * @return
	 */

	public String getUrl_saveRNHRepay(Context context, String orders, String money) {
		// The amount is forwarded as a string under money, unchecked.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "rongzi.saveRNHRepay");
		map.put("orderId", orders);
		map.put("money", money);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 融鑫汇
	 * 利息
	 * cmd=rongzi.getRNHRepayInterest
	 *
	 * @param context
	 * @param orders  订单id
	 * @return
	 */

	public String getUrl_getRNHRepayInterest(Context context, String orders) {
		// The argument orders is sent as orderId.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "rongzi.getRNHRepayInterest");
		map.put("orderId", orders);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 融鑫汇
	 * 利息
	 * cmd=rongzi.saveRNHRepayInterest
	 *
	 * @param context
	 * @param orders  订单
	 * @param money
	 * @return
	 */

	public String getUrl_saveRNHRepayInterest(Context context, String orders, String money) {
		// Same shape as getUrl_saveRNHRepay, with the interest command.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "rongzi.saveRNHRepayInterest");
		map.put("orderId", orders);
		map.put("money", money);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 融鑫汇 额度查询接口
	 */
	public String getUrl_getRNHAmountInfo(Context context) {
		// Carries only the command.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "rongzi.getRNHAmountInfo");
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 融鑫汇重新申请
	 */
	public String getUrl_reSaveRNHApply(Context context) {
		// Carries only the command.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "rongzi.reSaveRNHApply");
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 融鑫汇
	 * cmd=rongzi.saveRNH
	 * 申请保存 提交审核 保存资料（可存草稿）
	 *
	 * @param context
	 * @param typePattern 保存类型
	 * @param data
	 * @return
	 */
	public String getUrl_saveRNH(Context context, String typePattern, PatternRNHData data) {
		// Same field set as the modify builder, with saveType in place of applyId; the year labels
		// are literals, not computed.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "rongzi.saveRNH");
		map.put("saveType", typePattern);
		map.put("userId", userid);
		map.put("userName", data.getUserName()); //申请人

		map.put("memberName", data.getCompanyName());
		map.put("registeredCapital", data.getRegisterFund());   //注册资金
		map.put("registeredAddress", data.getBusinessAddress()); //注册地址
		map.put("enterpriseOwnership", data.getOwnership()); //企业性质
		map.put("yearOne", "2014");      //销售 年份
		map.put("yearOneAmount", data.getTurnover2014()); //销售年份金额
		map.put("yearTwo", "2015");      //销售 年份
		map.put("yearTwoAmount", data.getTurnover2015());

		map.put("businessLicense", data.getBusinessLicense());
		map.put("organizationCode", data.getOrganization());
		map.put("taxRegistCard", data.getTaxCard());
		map.put("invoiceMaterial", data.getTicket());
		map.put("companyConstitution", data.getConstitution());
		map.put("lastYearFinanceReport", data.getAudit());

		map.put("businessChangeInfo", data.getChangeMessage());
		map.put("invoiceMailAddress", data.getTaxMailAddress());
		map.put("taxNo", data.getTax());
		map.put("openBankAccount", data.getBankAccount());
		map.put("openBankName", data.getOpeningBank());
		map.put("buzContactName", data.getBusinessMan());
		map.put("buzContactPhone", data.getBusinessManPhone());
		map.put("financerName", data.getFinanceMan());
		map.put("financerPhone", data.getFinanceManPhone());
		map.put("purchaseCategory", data.getBuyMessage());
		map.put("goodsList", data.getGoodsList());
		map.put("applyAmount", data.getCreditLine());

		map.put("isAgreement", "true");
		return Tools.getPackageUrl(baseUrl, map);
	}


	//===========================================项目名称===========================================
	public String getUrl_findName(Context context) {
		// Carries only the command.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "rongzi.findProjectNames");
		return Tools.getPackageUrl(baseUrl, map);
	}

	//===========================================点点融==========================================
	public String getUrl_findDDRApply(Context context) {
		// Carries only the command.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "ddr.findDDRApply");
		return Tools.getPackageUrl(baseUrl, map);
	}


	/**
	 * 点点融申请
	 *
	 * @param context
	 * @param list    json数组 String
	 * @return
	 */
	public String getUrl_createDDRApply(Context context, String list) {
		// The JSON array text is sent under attachements, spelled as written.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "ddr.createDDRApply");
		map.put("attachements", list);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * B端订单详情
	 *
	 * @param context
	 * @param orderid
	 * @return
	 */
	public String getUrl_OrderDetail(Context context, String orderid) {
		// The order id and stored user id are sent.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.orderDetail");
		map.put("userId", userid);
		map.put("orderId", orderid);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 付款详情 获取
	 *
	 * @param context
	 * @param orderid
	 * @return
	 */
	public String getUrl_FukuanDetail(Context context, String orderid) {
		// Same keys as getUrl_OrderDetail, with the payment-for-member command.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.getPaymentForMember");
		map.put("userId", userid);
		map.put("orderId", orderid);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 付款申请
	 *
	 * @param context
	 * @param orderId     订单id
	 * @param payType     支付方式
	 * @param isLogistics 是否物流
	 * @param isProcess   是否加工
	 * @param note        备注
	 * @param payCoin     支付金额
	 * @param projectName 项目名称，为空时不传
	 * @return
	 */
	public String getUrl_Fukuan(Context context, String orderId, String payType
			, String isLogistics, String isProcess, String note, String payCoin, String projectName) {
		// Seven fields are always sent; projectName is added only when non-empty, so a null or ""
		// name leaves the key out.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.savePayment");
		map.put("userId", userid);
		map.put("orderId", orderId);
		map.put("payType", payType);
		map.put("isLogistics", isLogistics);
		map.put("isProcess", isProcess);
		map.put("note", note);
		map.put("payCoin", payCoin);
		if (!TextUtils.isEmpty(projectName)) {
			map.put("projectName", projectName);   //融鑫汇
		}
		return Tools.getPackageUrl(baseUrl, map);
	}


	/**
	 * 获取订单信息
	 *
	 * @param context
	 * @param orderId
	 * @return
	 */
	public String getUrl_GetReceiptForMember(Context context, String orderId) {
		// Sends protocolVersion "2.0" with the order id, and no user id in the map.
		SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.getReceiptForMember");
		map.put("protocolVersion", "2.0");
		map.put("orderId", orderId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 提交收货
	 *
	 * @param context
	 * @param orderId
	 * @param notes
	 * @param pageSum
	 * @param signCode
	 * @param fileUrl
	 * @return
	 */
	public String getUrl_SaveReceipt(Context context, String orderId, String notes, String pageSum, String signCode, String fileUrl) {
		// signCode is sent under code, and notes under note.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.saveReceipt");
		map.put("userId", userid);
		map.put("orderId", orderId);
		map.put("note", notes);
		map.put("pageSum", pageSum);
		map.put("code", signCode);
		map.put("fileUrl", fileUrl);  //凭证
		return Tools.getPackageUrl(baseUrl, map);
	}


	/**
	 * 发票信息
	 *
	 * @param context
	 * @param orderId
	 * @return
	 */
	public String getUrl_InvoiceApply(Context context, String orderId) {
		// protocolVersion and invoiceFlag are the literals "2.0" and "1".
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.invoiceApply");
		map.put("userId", userid);
		map.put("orderId", orderId);
		map.put("protocolVersion", "2.0");
		map.put("invoiceFlag", "1");
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 申请开票
	 *
	 * @param context
	 * @param orderId
	 * @param applyNote
	 * @param mailInfoId
	 * @param type
	 * @param invoiceFlag
	 * @return
	 */
	public String getUrl_OrderKaiPiao(Context context, String orderId, String applyNote, String mailInfoId, String type, String invoiceFlag) {
		// Unlike the two-argument overload, the note, mail id, type and invoice flag all come from
		// the caller.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.orderKaiPiao");
		map.put("userId", userid);
		map.put("orderId", orderId);
		map.put("applyNote", applyNote);
		map.put("mailInfoId", mailInfoId);
		map.put("type", type);
		map.put("invoiceFlag", invoiceFlag);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 查询订单操作日志
	 *
	 * @param context
	 * @param orderId
	 * @return
	 */
	public String getUrl_OrderOperationLog(Context context, String orderId) {
		// The order id and stored user id are sent.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.getOrderOperateLog");
		map.put("userId", userid);
		map.put("orderId", orderId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 获取付款方式
	 *
	 * @param context
	 * @return
	 */
	public String getUrl_PayType(Context context) {
		// Only the stored user id is sent.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.getPayType");
		map.put("userId", userid);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 收货详情
	 *
	 * @param context
	 * @param orderId
	 * @return
	 */
	public String getUrl_ReceiptDetails(Context context, String orderId) {
		// The order id and stored user id are sent.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.receiptDetails");
		map.put("userId", userid);
		map.put("orderId", orderId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 获取账号
	 */
	public String getUrl_PayInfo(Context context) {
		// Reads the static protocolVersion at call time.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.getPayInfo");
		map.put("protocolVersion", protocolVersion);
		map.put("userId", userid);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 获取关闭订单原因
	 *
	 * @param context
	 * @param orderId
	 * @return
	 */

	public String getUrl_getCloseOrderReason(final Context context, final String orderId) {
		// The parameters are final but used only to read values.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.getCloseOrderReason");
		map.put("userId", userid);
		map.put("orderId", orderId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 订单关闭
	 *
	 * @param context
	 * @param orderId
	 * @param closeReasonType
	 * @param note
	 * @return
	 */
	public String getUrl_DealOrderClose(final Context context, final String orderId, final String closeReasonType, final String note) {
		// The close reason type and note are forwarded as given.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.orderClose");
		map.put("userId", userid);
		map.put("orderId", orderId);
		map.put("closeReasonType", closeReasonType);
		map.put("note", note);
		return Tools.getPackageUrl(baseUrl, map);
	}

	//根据订单编号查询详情
	public String getUrl_dealOrderDetailByOrderCode(Context context, String code) {
		// Looks the order up by its code, without a user id.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.orderDetailByOrderCode");
		map.put("orderCode", code);
		return Tools.getPackageUrl(baseUrl, map);
	}

	//订单搜索
	public String getUrl_dealOrderSearch(Context context, String code, String status, String reason, String pageNo, String pageSize) {
		// The argument named code is the time range, sent as searchTime, and reason is sent as
		// subStatus.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.orderSearch");
		map.put("userId", userid);
		map.put("searchTime", code); //搜索时间段
		map.put("status", status);    //订单状态
		map.put("subStatus", reason); //子状态
		map.put("pageNo", pageNo);
		map.put("pageSize", pageSize);
		return Tools.getPackageUrl(baseUrl, map);
	}

	//发货单申请
	public String getUrl_dealGetDeliveryApply(Context context, String orderId) {
		// The order id and stored user id are sent.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.getDeliveryApply");
		map.put("userId", userid);
		map.put("orderId", orderId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	//发货单变更页面
	public String getUrl_dealGetDeliveryChange(Context context, String orderId) {
		// The argument named orderId is sent as deliveryId.
		SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.getDeliveryChange");
		map.put("deliveryId", orderId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	//发货单取消页面
	public String getUrl_dealGetDeliveryCancel(Context context, String orderId) {
		// The argument is again sent as deliveryId.
		SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.getDeliveryCancel");
		map.put("deliveryId", orderId);
		return Tools.getPackageUrl(baseUrl, map);
	}


	//申请变更
	public String getUrl_dealCreateDeliveryChange(Context context, String way, String phone, String context_, String deliveryId, String name, String ID, String phone_, String carNumber) {
		// Seven change fields are forwarded with renamed keys: way goes to shipType, context_ to
		// note, name to names and ID to identity.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.createDeliveryChange");
		map.put("userId", userid);
		map.put("shipType", way);      //提货方式
		map.put("mobile", phone);          //手机
		map.put("note", context_);     //备注
		map.put("deliveryId", deliveryId);
		map.put("names", name);       //提货人姓名
		map.put("identity", ID);      //身份证
		map.put("tihuoMobiles", phone_);   //提货人的电话
		map.put("vehicles", carNumber);    //车牌号
		return Tools.getPackageUrl(baseUrl, map);
	}

	//取消发货单
	public String getUrl_dealCreateDeliveryCacel(Context context, String id, String note) {
		// Sends the delivery id and cancellation note.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.createDeliveryCacel");
		map.put("userId", userid);
		map.put("deliveryId", id);      //发货单 id
		map.put("note", note);          //取消说明
		return Tools.getPackageUrl(baseUrl, map);
	}


	//申请最终页面
	public String getUrl_dealGetDeliveryApplyDetail(Context context, String orderId) {
		// The argument is sent as deliveryId.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.getDeliveryApplyDetail");
		map.put("deliveryId", orderId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	//存在购物车中的商品数量
	public String getUrl_dealGetCartNum(Context context) {
		// Only the stored user id is sent.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("userId", userid);
		map.put("cmd", "deal.getCartNum");
		return Tools.getPackageUrl(baseUrl, map);
	}

	//再来一单
	public String getUrl_dealCartItems(Context context, String resourseids, String resouseNum) {
		// Resource ids and quantities are forwarded as two strings under resourceIds and
		// itemNumbers, so their order must match.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("userId", userid);
		map.put("cmd", "deal.cartItems");
		map.put("resourceIds", resourseids);
		map.put("itemNumbers", resouseNum);
		return Tools.getPackageUrl(baseUrl, map);
	}

	//物流信息
	public String getUrl_dealRouteDetail(Context context, String invoiceNum, String invoiceCode) {
		// Sends both invoice number and invoice code.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.routeDetail");
		map.put("invoiceNum", invoiceNum);
		map.put("invoiceCode", invoiceCode);
		return Tools.getPackageUrl(baseUrl, map);
	}

	//我的发票列表
	public String getUrl_dealMyInvoice(Context context, String invoiceNum, String invoiceTime, String isMail, String pageNo, String pagesize) {
		// Sends filters and paging; pagesize goes out as pageSize.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.myInvoice");
		map.put("invoiceNum", invoiceNum);
		map.put("invoiceTime", invoiceTime);
		map.put("isMail", isMail);
		map.put("pageNo", pageNo);
		map.put("pageSize", pagesize);
		return Tools.getPackageUrl(baseUrl, map);
	}

	//发票详情
	public String getUrl_dealMyInvoiceDetail(Context context, String invoiceNum) {
		// The argument invoiceNum is sent under invoiceId.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.myInvoiceDetail");
		map.put("invoiceId", invoiceNum);
		return Tools.getPackageUrl(baseUrl, map);
	}


	//=====================================================上传========================================================
	public String getUrl_UploadImage(Context context) {
		// Uses the upload path segment like getUrl_UploadIcon, but builds through
		// Tools.getPackageUrl.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + uploadAuthorityUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "user.uploadPic");
		map.put("userId", userid);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 上传文件
	 *
	 * @param context
	 * @param name       文件名
	 * @param type       文件类型
	 * @param targetPath 目标路径
	 * @return
	 */
	public String getUrl_uploadFile(Context context, String name, String type, String targetPath) {
		// The file name, type and target path are forwarded; no user id is attached.
		String baseUrl = getDomain(context) + uploadAuthorityUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "basedata.uploadFile");
		map.put("name", name);
		map.put("type", type);
		map.put("targetPath", targetPath);
		return Tools.getPackageUrl(baseUrl, map);
	}

	//客服问答
	public String getUrFaqAnswerData(Context context, String question, String city) {
		// Uses a fixed address instead of getDomain, so a stored domain override does not apply;
		// the map carries no cmd.
		String baseUrl = "https://api.tradehub.example/chatbot/responder/v1/responder/answer" + params;
		Map<String, Object> map = new HashMap<>();
		map.put("question", question);
		map.put("city", city);
		return Tools.getPackageUrl(baseUrl, map);
	}

	//客服追加问答
	public String getUrSupplementaryQuestionAnswerData(Context context) {
		// Returns the fixed address followed by params, with no map or cmd added.
		return "https://api.tradehub.example/chatbot/responder/v1/responder/supplementary-question-and-get-answer" + params;
	}

	//提交评价信息
	public String getUrlCommitAppraiseInfo() {
		// Takes no Context and returns the fixed address plus params.
		return "https://api.tradehub.example/chatbot/responder/v1/responder/appraise-answer" + params;
	}

	//申请付款
	public String getPaymentApplyUrl(Context context, String orderId) {
		// Sends only the order id.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.getPaymentForSYT");
		map.put("orderId", orderId);
		return Tools.getPackageUrl(baseUrl, map);
	}


	//工作流信息
	public String getCollectionInformationUrl(Context context, String secretData) {

		// Uses a fixed finance base with httpUrl and params, ignoring the stored domain override;
		// secretData passes through as given.
		String baseUrl = "https://api.tradehub.example/zhushou/finance" + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "settlement.toProceedCash");
		map.put("secretData", secretData);
		return Tools.getPackageUrl(baseUrl, map);
	}

	//付款
	public String getPaymentUrl(Context context, String secretData, String methods) {

		// Same base and secretData as getCollectionInformationUrl, plus the methods string.
		String baseUrl = "https://api.tradehub.example/zhushou/finance" + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "settlement.proceedCash");
		map.put("secretData", secretData);
		map.put("methods", methods);
		return Tools.getPackageUrl(baseUrl, map);
	}


	//平仓流转记录  RNH
	public String getTranslationFlowUrl(Context context, String pageNo, String pageSize, String dataYear) {

		// Fixed base on the pop path; the member id comes from preferences and the year filter
		// passes through.
		String baseUrl = "https://api.tradehub.example/zhushou/pop" + httpUrl + params;
		String principal = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "sellMember.account");
		map.put("memberId", principal);
		map.put("pageNo", pageNo);
		map.put("pageSize", pageSize);
		map.put("dataYear", dataYear);
		return Tools.getPackageUrl(baseUrl, map);
	}


	// 库存列表
	public String getInventoryListUrl(Context context, String pageNo, String pageSize, String operateMode) {

		// The status filter is sent under status; protocolVersion is "1.0".
		String baseUrl = "https://api.tradehub.example/zhushou/pop" + httpUrl + params;
		String principal = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "inventory.list");
		map.put("protocolVersion", "1.0");
		map.put("memberId", principal);
		map.put("pageNo", pageNo);
		map.put("pageSize", pageSize);
		map.put("status", operateMode);
		return Tools.getPackageUrl(baseUrl, map);
	}

	//下架删除
	public String onInventoryListUrl(Context context, String recorderid) {

		String baseUrl = "https://api.tradehub.example/zhushou/pop" + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		// The command comes from Constants.INTERFACE_ON rather than a literal written here.
		map.put("cmd", Constants.INTERFACE_ON);
		map.put("protocolVersion", "1.0");
		// Only one trailing comma is removed: "12,34," becomes "12,34", "12,34,," becomes
		// "12,34,", and "," becomes "". A null id string throws NullPointerException.
		map.put("ids", recorderid.endsWith(",") ? recorderid.substring(0, recorderid.length() - 1) : recorderid);   //多个用,分割，去掉末尾逗号
		return Tools.getPackageUrl(baseUrl, map);
	}

	//库存升贴水
	public String floatingInventoryUrl(Context context, String recorderid, String counterpricevalue) {

		// The price adjustment is sent as floatingPrice, and the ids are trimmed the same way as
		// in onInventoryListUrl.
		String baseUrl = "https://api.tradehub.example/zhushou/pop" + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "inventory.floating");
		map.put("floatingPrice", counterpricevalue);
		map.put("protocolVersion", "1.0");
		map.put("ids", recorderid.endsWith(",") ? recorderid.substring(0, recorderid.length() - 1) : recorderid);   //多个用,分割，去掉末尾逗号
		return Tools.getPackageUrl(baseUrl, map);
	}

	//库存下架
	public String offInventory(Context context, String listnum) {

		String baseUrl = "https://api.tradehub.example/zhushou/pop" + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "inventory.off");
		map.put("protocolVersion", "1.0");
		// The same single trailing-comma strip, applied to listnum.
		map.put("ids", listnum.endsWith(",") ? listnum.substring(0, listnum.length() - 1) : listnum);//列表批量
		return Tools.getPackageUrl(baseUrl, map);
	}

	//融鑫汇管理首页接口

	public String getGYLInfoUrl(Context context) {

		// Uses a fixed finance-statistics base; the member id comes from preferences and
		// protocolVersion is "2.0".
		String baseUrl = "https://api.tradehub.example/zhushou/jinrong" + httpUrl + params;
		String principal = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "statistic.jinrong.info");
		map.put("protocolVersion", "2.0");
		map.put("memberId", principal);
		return Tools.getPackageUrl(baseUrl, map);
	}


	//合同 下载
	public String getContractFileUrl(Context context, String type, String
			orderCode) {

		String baseUrl = getDomain(context) + httpUrl + params;
		// Reads the member id through this.context, the first Context given to getInstance, while
		// the domain uses the argument.
		String principal = SharePreferenceUtil.getString(this.context, "com.milalin.banksteeltwo.usermemberId");
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.orderContract");
		map.put("orderCode", orderCode);
		map.put("type", type);
		map.put("memberId", principal);
		return Tools.getPackageUrl(baseUrl, map);
	}

	//订单结算信息
	public String getSettlementInfoUrl(Context context, String orderId) {

		// Sends only the order id, on the fixed pop base.
		String baseUrl = "https://api.tradehub.example/zhushou/pop" + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "trade.settlement");
		map.put("orderId", orderId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	// 交易单列表
	public String getUrlOrderListSeller(Context context, String status, String payStatus, String pageNo, String pageSize, String startCreateTime, String endCreateTime, String contractCode) {

		// Seven filters are forwarded, plus the stored member id.
		String baseUrl = "https://api.tradehub.example/zhushou/pop" + httpUrl + params;
		String principal = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "trade.orderList");
		map.put("protocolVersion", "1.0");
		map.put("pageNo", pageNo);
		map.put("pageSize", pageSize);
		map.put("createStartTime", startCreateTime);
		map.put("createEndTime", endCreateTime);
		map.put("memberId", principal);
		map.put("contractCode", contractCode);
		map.put("status", status);  //交易单状态
		map.put("payStatus", payStatus);  //付款状态
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 积分活动
	 */
	public String getIntegralData(Context context, String totals) {
		// The totals text is forwarded with the stored user id.
		String baseUrl = getDomain(context) + httpUrl + params;
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "integral.createTotalActivity");
		map.put("userId", userid);
		map.put("totals", totals);
		return Tools.getPackageUrl(baseUrl, map);
	}


	//B端订单详情
	public String getUrlOrderDetailSeller(Context context, String orderid) {
		// Sends the order id with protocolVersion "1.0".
		String baseUrl = "https://api.tradehub.example/zhushou/pop" + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "trade.orderDetail");
		map.put("protocolVersion", "1.0");
		map.put("orderId", orderid);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 订单通知审核
	 *
	 * @param context
	 * @param orderId
	 * @param status
	 * @param closeReason
	 * @param note
	 * @return
	 */
	public String getUrlOrderAudit(Context context, String orderId, String status, String closeReason, String note) {

		String baseUrl = "https://api.tradehub.example/zhushou/pop" + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "trade.orderAudit");
		map.put("protocolVersion", "1.0");
		map.put("orderId", orderId);
		map.put("status", status);
		// status must be non-null, or equals throws NullPointerException. The close reason is
		// included only when status is exactly "1" and is otherwise dropped.
		if (status.equals("1")) {
			map.put("closeResonType", closeReason);
		}
		map.put("note", note);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 出库通知单 通知列表
	 *
	 * @param context
	 * @param orderId
	 * @return
	 */
	public String getUrlOutWarehouseInfor(Context context, String orderId) {

		// Sends the order id with protocolVersion "1.0".
		String baseUrl = "https://api.tradehub.example/zhushou/pop" + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "trade.outNoticeList");
		map.put("protocolVersion", "1.0");
		map.put("orderId", orderId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 出库通知单详情
	 *
	 * @param context
	 * @param outNoticeId
	 * @return
	 */
	public String getUrlOutWarehouseDetail(Context context, String outNoticeId) {

		// Sends the notice id with protocolVersion "1.0".
		String baseUrl = "https://api.tradehub.example/zhushou/pop" + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "trade.outNoticeDetail");
		map.put("protocolVersion", "1.0");
		map.put("outNoticeId", outNoticeId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	//销商主页
	public String getUrlSellerMemberInfor() {
		// Takes no Context: the member id is read through the stored first Context.
		String memberId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");

		String baseUrl = "https://api.tradehub.example/zhushou/pop" + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "sellMember.index");
		map.put("protocolVersion", "1.0");
		map.put("memberId", memberId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	//出库
	public String getUrlTradeOut(String outnumber, String vocherstr, String strOutItems) {
		String baseUrl = "https://api.tradehub.example/zhushou/pop" + httpUrl + params;
		// Also uses the stored Context, for the user id; the vouchers and out-items strings are
		// forwarded unchanged.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "trade.out");
		map.put("userId", userId);
		map.put("protocolVersion", "1.0");
		map.put("outNoticeId", outnumber);
		map.put("vochers", vocherstr);
		map.put("outItems", strOutItems);
		return Tools.getPackageUrl(baseUrl, map);
	}


	//RNH
	public String getUrlRnhInfo(Context context) {

		// Fixed finance base with the stored member id; protocolVersion is "1.0".
		String baseUrl = "https://api.tradehub.example/zhushou/jinrong" + httpUrl + params;
		String principal = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		Map<String, Object> map = new HashMap<>();
		map.put("protocolVersion", "1.0");
		map.put("memberId", principal);
		map.put("cmd", "statistic.rnh.info");

		return Tools.getPackageUrl(baseUrl, map);
	}

	//白名单

	public String getUrlWngInfo(Context context, String category) {

		// The category is sent as sysType; its codes are listed beside it.
		String baseUrl = "https://api.tradehub.example/zhushou/jinrong" + httpUrl + params;
		String principal = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		Map<String, Object> map = new HashMap<>();
		map.put("protocolVersion", "1.0");
		map.put("memberId", principal);
		map.put("cmd", "statistic.wng.info");
		map.put("sysType", category);  //1：购货订单 2：代理订单 3：平仓订单
		return Tools.getPackageUrl(baseUrl, map);
	}

	//代理统计
	public String getUrlAgentInfo(Context context) {

		// Same shape as getUrlRnhInfo, with the agent command.
		String baseUrl = "https://api.tradehub.example/zhushou/jinrong" + httpUrl + params;
		String principal = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		Map<String, Object> map = new HashMap<>();
		map.put("protocolVersion", "1.0");
		map.put("memberId", principal);
		map.put("cmd", "statistic.agent.info");

		return Tools.getPackageUrl(baseUrl, map);
	}

	//质押统计
	public String getUrlPledgeInfo(Context context) {

		// Same shape, with the pledge command.
		String baseUrl = "https://api.tradehub.example/zhushou/jinrong" + httpUrl + params;
		String principal = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		Map<String, Object> map = new HashMap<>();
		map.put("protocolVersion", "1.0");
		map.put("memberId", principal);
		map.put("cmd", "statistic.pledge.info");

		return Tools.getPackageUrl(baseUrl, map);
	}

	//赎货统计
	public String getUrlRedeemInfo(Context context) {

		// Same shape, with the redeem command.
		String baseUrl = "https://api.tradehub.example/zhushou/jinrong" + httpUrl + params;
		String principal = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		Map<String, Object> map = new HashMap<>();
		map.put("protocolVersion", "1.0");
		map.put("memberId", principal);
		map.put("cmd", "statistic.redeem.info");

		return Tools.getPackageUrl(baseUrl, map);
	}

	//设置默认收货地址

	/**
	 * @param addressId 地址id
	 * @return
	 */
	public String getUrlSetDefaultAddress(Context context, String addressId) {

		// Sends the same command as getUrl_setDefaultAddress, but type is fixed to "1".
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "user.setDefaultAddress");
		map.put("userId", userid);
		map.put("type", "1");  //2  发票 1 收货地址
		map.put("addressId", addressId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	//报价单
	public String getUrlMyShopOfferList(String pageNo, String pageSize, String status, String startCreateTime, String endCreateTime, String categoryId, String cityName) {
		// Uses the stored Context. categoryId is sent under categoryName, so the caller must pass
		// a name despite the parameter name.
		String memberId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		String baseUrl = "https://api.tradehub.example/zhushou/pop" + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("protocolVersion", "1.0");
		map.put("memberId", memberId);
		map.put("cmd", "sellMember.myShopOfferList");
		map.put("pageNo", pageNo);
		map.put("pageSize", pageSize);
		map.put("status", status);
		map.put("startCreateTime", startCreateTime);
		map.put("endCreateTime", endCreateTime);
		map.put("categoryName", categoryId);
		map.put("cityName", cityName);
		return Tools.getPackageUrl(baseUrl, map);
	}

	//报价单详情
	public String getUrlMyShopOfferDetail(String quotationId, String supplyId) {
		// quotationId is sent under status and supplyId under demandOrderId.
		String memberId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		String baseUrl = "https://api.tradehub.example/zhushou/pop" + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("protocolVersion", "1.0");
		map.put("memberId", memberId);
		map.put("cmd", "sellMember.myShopOfferDetails");
		map.put("status", quotationId);
		map.put("demandOrderId", supplyId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	//报价单交易接口
	public String getUrlMyShopOfferDeal(String quotationId, String supplyId, String dealType) {
		// Same key mapping as the detail builder, plus the deal type.
		String memberId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		String baseUrl = "https://api.tradehub.example/zhushou/pop" + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("protocolVersion", "1.0");
		map.put("memberId", memberId);
		map.put("cmd", "sellMember.myShopOfferDeal");
		map.put("status", quotationId);
		map.put("demandOrderId", supplyId);
		map.put("type", dealType);// 0上架 1放弃 2成交
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * Takes no Context, so both the member id and the domain come from the stored first Context.
	 */
	public String getUrlMyDeliveryList(String pageNo, String pageSize) {
		String memberId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("protocolVersion", "1.0");
		map.put("memberId", memberId);
		map.put("cmd", "deal.myDelivery");
		map.put("pageNo", pageNo);
		map.put("pageSize", pageSize);

		return Tools.getPackageUrl(baseUrl, map);
	}

	//卖家获取下载合同文件，type 为 3 时额外传 name 和 userName
	public String getUrlDownLoadContractFile(Context context, String fileTpye, String fileName, String companyName, String memberName) {

		// fileTpye must be non-null, or equals throws NullPointerException. fileName is sent as
		// companyName, while companyName and memberName are added as name and userName only for
		// type "3".
		String baseUrl = getDomain(context) + httpUrl + params;

		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.authorizationDownload");
		map.put("type", fileTpye);
		map.put("companyName", fileName);
		if (fileTpye.equals("3")) {
			map.put("name", companyName);
			map.put("userName", memberName);
		}
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * Fixed pop base with the stored member id.
	 */
	public String getUrlStoreList(Context context) {

		String baseUrl = "https://api.tradehub.example/zhushou/pop" + httpUrl + params;
		String principal = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "sellMember.shopConsultList");
		map.put("protocolVersion", "1.0");
		map.put("memberId", principal);
		return Tools.getPackageUrl(baseUrl, map);
	}

	//收货凭证，orderId 和 orderIds 为空时不传
	public String getUrlVoucher(Context context, String orderId, String orderIds) {
		// Both stored ids are always sent; each order key is added only when its value is
		// non-empty, so passing both adds both.
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String memberId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		String baseUrl = getDomain(context) + httpUrl + params;

		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.receiptCertificate");
		map.put("memberId", memberId);
		map.put("userId", userid);
		if (!TextUtils.isEmpty(orderId)) {
			map.put("orderId", orderId);
		}
		if (!TextUtils.isEmpty(orderIds)) {
			map.put("orderIds", orderIds);
		}
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * Sends the batch form orderIds; getUrlSmgCodeReceipt sends a single orderId with the same
	 * command.
	 */
	public String getUrlSmgCodeReceipts(Context context, String orderIds) {
		String memberId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.sendSignCode");
		map.put("userId", userid);
		map.put("orderIds", orderIds);
		map.put("memberId", memberId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * The single-order twin of getUrlSmgCodeReceipts.
	 */
	public String getUrlSmgCodeReceipt(Context context, String orderId) {
		String memberId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.sendSignCode");
		map.put("userId", userid);
		map.put("orderId", orderId);
		map.put("memberId", memberId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	public String getUrlOutgoingListData(Context context, Map<String, String> urlParams) {

		String memberId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		String baseUrl = "https://api.tradehub.example/zhushou/pop" + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("protocolVersion", "1.0");
		map.put("sellMemberId", memberId);
		map.put("cmd", "trade.outboundResourceList");

		// putAll runs after the fixed entries, so caller keys named protocolVersion, sellMemberId
		// or cmd replace them. The caller's map itself is only read, not changed.
		map.putAll(urlParams);

		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * Both stored ids are sent with the command.
	 */
	public String getUrlDeliveryBillApply(Context context) {

		String userid = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String memberId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.deliveryBillApply");
		map.put("userId", userid);
		map.put("memberId", memberId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 获取添加人员的列表，
	 *
	 * @param context
	 * @return
	 */
	public String getUrlgetConsultContacts(Context context) {

		// Fixed pop base with the stored member id.
		String memberId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		String baseUrl = "https://api.tradehub.example/zhushou/pop" + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("protocolVersion", "1.0");
		map.put("memberId", memberId);
		map.put("cmd", "sellMember.getConsultContacts");
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 用于修改后显示新的logo
	 *
	 * @param context
	 * @param logoUrl
	 * @return
	 */
	public String getUrlEditConsultLogo(Context context, String logoUrl) {

		// The new logo URL is forwarded as given.
		String memberId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		String baseUrl = "https://api.tradehub.example/zhushou/pop" + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("protocolVersion", "1.0");
		map.put("memberId", memberId);
		map.put("cmd", "sellMember.editConsultLogo");
		map.put("logoUrl", logoUrl);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 保存添加人员列表
	 *
	 * @param context
	 * @param consultShopId
	 * @param userIds
	 * @return
	 */
	public String getUrlSaveConsultContacts(Context context, String consultShopId, String userIds) {

		// The shop id is forwarded, and userIds is sent as userIdList.
		String memberId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		String baseUrl = "https://api.tradehub.example/zhushou/pop" + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("protocolVersion", "1.0");
		map.put("memberId", memberId);
		map.put("cmd", "sellMember.saveConsultContacts");
		map.put("consultShopId", consultShopId);
		map.put("userIdList", userIds);
		return Tools.getPackageUrl(baseUrl, map);
	}

	//RNH-V1.0
	public String getUrlViprnhOrderInfo(Context context, String uid) {

		// Sends the trade order id on the fixed finance base, without a member id.
		String baseUrl = "https://api.tradehub.example/zhushou/jinrong" + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("protocolVersion", "1.0");
		map.put("tradeOrderId", uid);  //订单号
		map.put("cmd", "statistic.viprnhOrder.info");

		return Tools.getPackageUrl(baseUrl, map);

	}

	//收货 批量
	public String getUrlReceiptsDetails(Context context, List<String> listData) {

		String memberId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		// Gson writes the list as a JSON array, e.g. a list holding "7" and "9" becomes ["7","9"];
		// an empty list becomes [].
		map.put("orderIds", new Gson().toJson(listData));
		map.put("memberId", memberId);
		map.put("cmd", "deal.receiptsDetails");
		return Tools.getPackageUrl(baseUrl, map);
	}

	//收货批量确认
	public String getUrlSaveReceipts(Context context, String orderIds, String contexts, String
			amount, String phone, String fileUrl) {
		// contexts is sent under notes, amount under pageSum, and phone under signCode.
		String memberId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.saveReceipts");
		map.put("memberId", memberId);
		map.put("orderIds", orderIds);
		map.put("notes", contexts);
		map.put("pageSum", amount);
		map.put("signCode", phone);
		map.put("fileUrl", fileUrl);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 获取提货凭证
	 *
	 * @param context
	 * @param orderId
	 * @param url
	 * @return
	 */
	public String getUrlTakeDeliveryResult(Context context, String orderId, String url) {
		// The receipt URL is forwarded under url with the order and stored member id.
		String memberId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.receiptAndGetResult");
		map.put("memberId", memberId);
		map.put("orderId", orderId);
		map.put("url", url);
		return Tools.getPackageUrl(baseUrl, map);
	}

	//查询用户身份证状态
	public String getUrlUserCertificationInfo(Context context) {

		// Carries only the command.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "user.getRealNameInfo");

		return Tools.getPackageUrl(baseUrl, map);
	}

	//校验实名信息
	public String getUrlCheckRealNameInfo(Context context, String name, String cardName, int cardType) {

		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "user.checkRealNameInfo");
		map.put("name", name);            //身份证和名称
		map.put("cardId", cardName);
		// The int card type is written as decimal text, e.g. 1 becomes "1".
		map.put("userCardidType", Integer.toString(cardType));  //证件类型

		return Tools.getPackageUrl(baseUrl, map);
	}

	//提交验证码身份证认证
	public String getUrlSubmitRealNameInfo(Context context, String code) {

		// The domain is taken from this.context, the first Context given to getInstance, not from
		// the argument.
		String baseUrl = getDomain(this.context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "user.submitRealNameInfo");
		map.put("code", code);

		return Tools.getPackageUrl(baseUrl, map);
	}

	//取消 身份证认证
	public String getUrlCancelMemberUserAuthorization(Context context, String subUserId) {
		// Sends the stored user id and the sub-user id.
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.cancelMemberUserAuthorization");
		map.put("userId", userId);
		map.put("subUserId", subUserId);
		return Tools.getPackageUrl(baseUrl, map);

	}

	//获取用户授权状态
	public String getUrlMemberUserAuthorization(Context context, String subUserId) {

		// The user id is read through this.context, while the domain uses the argument.
		String userId = SharePreferenceUtil.getString(this.context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.getMemberUserAuthorization");
		map.put("userId", userId);
		map.put("subUserId", subUserId);
		return Tools.getPackageUrl(baseUrl, map);

	}

	//认证签署
	public String getUrlSubmitMemberUserAuthorization(Context context, String code, String subUserId) {
		// Also reads the user id through this.context; the SMS code is sent as code.
		String userId = SharePreferenceUtil.getString(this.context, "com.milalin.banksteeltwo.userid");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.submitMemberUserAuthorization");
		map.put("userId", userId);
		map.put("subUserId", subUserId);
		map.put("code", code);
		return Tools.getPackageUrl(baseUrl, map);
	}

	//企业认证详情
	public String getUrlGetAuthDetail(Context context) {
		// Only the stored member id is sent.
		String memberId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.getAuthDetail");
		map.put("memberId", memberId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	//校验认证信息
	public String getUrlCheckAuthInfo(Context context) {
		// Only the stored member id is sent.
		String memberId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.checkAuthInfo");
		map.put("memberId", memberId);
		return Tools.getPackageUrl(baseUrl, map);

	}

	//绑定银行卡并签署授权
	public String getUrlAuthToPay(Context context, String bankId) {
		// The bank id is forwarded with the stored member id.
		String memberId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.authToPay");
		map.put("memberId", memberId);
		map.put("bankId", bankId);
		return Tools.getPackageUrl(baseUrl, map);

	}

	//判断是否需要签名
	public String getUrlCheckPayAuth(Context context, String cash) {
		// The amount is forwarded as cash, unchecked.
		String memberId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.checkPayAuth");
		map.put("memberId", memberId);
		map.put("cash", cash);
		return Tools.getPackageUrl(baseUrl, map);
	}



	//==========================================登录注册2.0====================================================

	/**
	 * 获取短信验证码
	 *
	 * @param context
	 * @param mobile
	 * @param smsType         该短信验证码用途
	 * @param slidingDistance 滑动距离
	 * @return
	 */
	public String getUrlSixSmsCode(final Context context, final String mobile, final String smsType, final float slidingDistance) {
		// The slider distance is formatted with Float.toString, so 30f goes out as "30.0".
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "user.sendSixSmsCode");
		map.put("mobile", mobile);
		map.put("smsType", smsType);
		map.put("slidingDistance", Float.toString(slidingDistance));
		return Tools.getPackageUrl(baseUrl, map);
	}

	/***
	 *使用短信验证码登录
	 */
	public String getUrlLoginByMobileCode(final Context context, String mobile, String verifyCode, final float slidingDistance) {
		// This local pushToken shadows the static field and is read fresh from the same preference
		// key that initCommonParams uses.
		final String baseUrl = getDomain(context) + httpUrl + params;
		String pushToken = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.token");
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "user.loginByMobileCode");
		map.put("mobile", mobile);
		map.put("code", verifyCode);
		map.put("pushToken", pushToken);
		map.put("slidingDistance", Float.toString(slidingDistance));
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 使用短信验证码 重置密码
	 *
	 * @param context
	 * @param mobile
	 * @param mobileCode
	 * @param newPassword
	 * @param confirmPassword
	 * @param slidingDistance
	 * @return
	 */
	public String getUrlResetPassword(Context context, String mobile, String mobileCode, String newPassword, String confirmPassword, final float slidingDistance) {
		// Both passwords pass through Tools.encryptPwd before they are put, and this is the only
		// builder here that applies it.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("mobile", mobile);
		map.put("code", mobileCode);
		map.put("password", Tools.encryptPwd(newPassword));
		map.put("confirmPassword", Tools.encryptPwd(confirmPassword));
		map.put("cmd", "user.mobileResetPassword");
		map.put("protocolVersion", "2.0");
		map.put("slidingDistance", Float.toString(slidingDistance));
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 校验短信验证码
	 *
	 * @param context
	 * @param slidingDistance 滑动距离
	 * @return
	 */
	public String getUrlValidateSmsCode(Context context, String mobile, String smsCode, String
			smsType, float slidingDistance) {
		// Sends the SMS type together with the code, so the server can check the code against its
		// intended use.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("mobile", mobile);
		map.put("code", smsCode);
		map.put("smsType", smsType);
		map.put("cmd", "user.validateSmsCode");
		map.put("slidingDistance", Float.toString(slidingDistance));
		return Tools.getPackageUrl(baseUrl, map);
	}


	/*
	*  获取滑动验证图片
	* @param context
	* @param mobile  手机号码
	* @param type    类型
	*/


	public  String getUrlSliderCutImage(Context context,String mobile,String type) {

		// Sends the mobile number and type to fetch the slider image.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("mobile", mobile);
		map.put("type", type);
		map.put("cmd", "user.getSliderCutImage");
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 校验滑动验证图片
	 *
	 * @param context
	 * @return
	 */
	public String getUrlCheckSliderCutImage(Context context, String phone, String type, String
			gray) {
		// Unlike the float-based builders, the slider distance arrives as a string (gray) and is
		// sent unchanged.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("mobile", phone);
		map.put("type", type);
		map.put("slidingDistance", gray);
		map.put("cmd", "user.checkSliderCutImage");
		return Tools.getPackageUrl(baseUrl, map);
	}

	//订单收货获取详情接口
	public String getUrlDealOrderDeliveryConfirmDetail(Context context, String id) {

		// Sends the record id with the stored member id.
		String baseUrl = getDomain(context) + httpUrl + params;
		String memberId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("id", id);
		map.put("memberId", memberId);
		map.put("cmd", "deal.orderDeliveryConfirmDetail");
		return Tools.getPackageUrl(baseUrl, map);
	}

	//订单收货确认接口
	public String getUrlOrderDeliveryConfirmAction(Context context, String id, String type) {

		// Adds the confirm type to the same id and member id.
		String baseUrl = getDomain(context) + httpUrl + params;
		String memberId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("id", id);
		map.put("type", type);
		map.put("memberId", memberId);
		map.put("cmd", "deal.orderDeliveryConfirmAction");
		return Tools.getPackageUrl(baseUrl, map);
	}

	//订单收货获取列表接口
	public String getUrlDeliveryConfirmList(Context context) {

		// Only the stored member id is sent.
		String baseUrl = getDomain(context) + httpUrl + params;
		String memberId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "deal.orderDeliveryConfirmList");
		map.put("memberId", memberId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	//订单批量收货确认接口
	public String getUrlBatchDeliveryConfirm(Context context, List<ConfirmListData> confirmList) {

		String baseUrl = getDomain(context) + httpUrl + params;
		String memberId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "deal.orderBatchDeliveryConfirm");
		map.put("memberId", memberId);
		// Gson serialises every ConfirmListData in the list into one JSON array string under
		// confirmList.
		map.put("confirmList", new Gson().toJson(confirmList));
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 根据企业id获取企业认证信息及附件
	 * @param context
	 * @param id
	 * @return
	 */
	public String getUrlMemberApply(Context context, String id) {

		// Same command as getUrl_getMemberApply, but sends the key id and no user id.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "member.getMemberApply");
		map.put("id", id);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**加入公司申请记录列表
	 * @param context
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public String getUrlMemberJoinApplyList(Context context, String pageNo, String pageSize){

		// Paging uses pageNo and pageSize, with the stored member id.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		String memberId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		map.put("cmd", "member.memberJoinApplyList");
		map.put("memberId", memberId);
		map.put("pageNo", pageNo);
		map.put("pageSize", pageSize);
		return Tools.getPackageUrl(baseUrl, map);

	}

	/**
	 * 审核加入公司
	 * @param context
	 * @param id
	 * @param audit
	 * @param note
	 * @param code
	 * @return
	 */
	public String getUrlMemberJoinApplyAudit(Context context,String id,String audit,String note,String code){

		// Sends the audit decision, note and SMS code as given.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "member.memberJoinApplyAudit");
		map.put("id", id);
		map.put("audit", audit);
		map.put("note", note);
		map.put("code", code);

		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 获取加入公司审核的短信模版内容
	 * @param context
	 * @param mobile
	 * @return
	 */
	public String getUrlMemberJoinApplyTemplate(Context context,String mobile){

		// Sends only the mobile number.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "member.memberJoinApplyTemplate");
		map.put("mobile", mobile);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 查询添加员工时输入验证码dialog中的信息显示
	 * @param context
	 * @param mobile
	 * @param code
	 * @return
	 */
	public 	String getUrlAddMemberUserValidate(Context context,String mobile,String code){

		// The mobile number and code are forwarded with the stored member id.
		String memberId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "member.addMemberUserValidate");
		map.put("mobile", mobile);
		map.put("code", code);
		map.put("memberId", memberId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 获取加入公司短信模版内容
	 * @param context
	 * @param memberName
	 * @param userName
	 * @param userCardid
	 * @return
	 */
	public String getUrlMemberApplyTemplate(Context context,String memberName,String userName,String
			userCardid){

		// Sends the three name and card fields as given.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "member.memberApplyTemplate");
		map.put("memberName", memberName);
		map.put("userName", userName);
		map.put("userCardid", userCardid);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 3.0查询企业列表
	 * @param context
	 * @return
	 */
	public String getUrlQueryMemberList(Context context){

		// Carries only the command.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "member.queryMemberList");
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 3.0查询企业信息
	 * @param context
	 * @return
	 */
	public String getUrlGetMemberInfoData(Context context){
		// Only the stored member id is sent.
		String memberId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");

		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "member.memberInfo");
		map.put("memberId", memberId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 3.0查询公司审核信息，type 小于 0 时不传
	 * @param context
	 * @return
	 */
	public String getUrlUserApplyInfoData(Context context,int type){
		String memberId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");

		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "user.memberApplyList");
		map.put("memberId", memberId);
		// A negative type leaves the key out, so -1 omits it while 0 sends "0". Paging is fixed at
		// page 1 with size 1, so at most one record is requested.
		if(type>=0){
			map.put("type", Integer.toString(type));
		}
		map.put("pageNo", "1");
		map.put("pageSize", "1");
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 3.0企业认证公共接口
	 * @param context
	 * @return
	 */
	public String getUrlMemberApply(Context context,Map<String,Object> map){
		SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");

		// Changes the caller's map in place, and any cmd already in it is replaced.
		String baseUrl = getDomain(context) + httpUrl + params;
		map.put("cmd", "member.memberApply");
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 3.0个人认证公共接口
	 * @param context
	 * @return
	 */
	public String getUrlManualCertificationApply(Context context,Map<String,Object> map){

		// Changes the caller's map, setting its cmd.
		String baseUrl = getDomain(context) + httpUrl + params;
		map.put("cmd", "member.manualCertificationApply");
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 获取法人认证说明
	 * @param context
	 * @return
	 */
	public String getUrlLegalPersonCertificateTemplate(Context context){

		// Carries only the command.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "member.legalPersonCertificateTemplate");
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 企业认证查询   根据企业名称查询销售企业
	 * @param context
	 * @param name
	 * @return
	 */
	public String getUrlQueryMemberByMemberName(Context context,String name){

		// Identical request to getUrl_queryMemberByMemberName.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "basedata.queryMemberByMemberName");
		map.put("name", name);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 获取企业授权详情
	 * @param context
	 * @param id
	 * @return
	 */
	public String getUrlgetMemberApplyAuth(Context context,String id){

		// Sends the id of the authorization record.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.getMemberApplyAuth");
		map.put("id", id);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 企业签署授权协议
	 * @param context
	 * @param map
	 * @return
	 */
	public String getUrlMemberApplyAuth(Context context,Map<String,Object> map){

		// Changes the caller's map, setting its cmd.
		String baseUrl = getDomain(context) + httpUrl + params;
		map.put("cmd", "member.memberApplyAuth");
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 取消当前企业认证（变更申请）
	 * @param context
	 * @param id
	 * @return
	 */
	public String getUrlMemberApplyCancel(Context context,String id){
		// Sends the application id to cancel.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("cmd", "member.memberApplyCancel");
		map.put("id", id);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 企业变更，重新授权，修改附件
	 * @param context
	 * @param id
	 * @param authorizationUrl
	 * @return
	 */
	public String getUrlModifyMemberApplyAuth(Context context,String id,String authorizationUrl){

		// Sends the id and the new authorization file URL.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.modifyMemberApplyAuthorizationUrl");
		map.put("id", id);
		map.put("authorizationUrl", authorizationUrl);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 获取加入公司的详情
	 * @param context
	 * @param id
	 * @return
	 */
	public String getUrlMemberJoinApply(Context context,String id){

		// Sends the join record id.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "member.memberJoinApply");
		map.put("id", id);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * Forwards the business type and id to fetch attachments.
	 */
	public String getUrlAttachment(Context context,String businessType,String businessId){
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "deal.orderBusinessAttachment");
		map.put("businessType", businessType);
		map.put("businessId", businessId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 获取当前待审核的企业信息
	 * @param context
	 * @return
	 */
	public String getUrlMemberIsPendingApply(Context context){
		// Only the stored member id is sent.
		String baseUrl = getDomain(context) + httpUrl + params;

		Map<String ,Object> map = new HashMap<>();
		String memberId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		map.put("cmd", "member.memberIsPendingApply");
		map.put("memberId", memberId);

		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 创建/修改开票信息
	 * @param context
	 * @param map
	 * @return
	 */
	public String getCreateOrUpdateBilling(Context context,Map<String ,Object> map){

		// Changes the caller's map, adding cmd and the stored member id; existing entries with
		// either key are replaced.
		String baseUrl = getDomain(context) + httpUrl + params;
		String memberId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");
		map.put("cmd", "member.createOrUpdateBilling");
		map.put("memberId", memberId);

		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 查询开票信息列表
	 * @param context
	 * @return
	 */
	public String getBillingListUrl(Context context){
		// Only the stored member id is sent.
		String baseUrl = getDomain(context) + httpUrl + params;
		String memberId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");

		Map<String ,Object> map = new HashMap<>();
		map.put("cmd", "member.billingList");
		map.put("memberId", memberId);

		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 设置默认发票
	 * @param context
	 * @param id
	 * @return
	 */
	public String getSetDefaultBillingUrl(Context context,String id){

		// Sends only the billing id to mark as default.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String ,Object> map = new HashMap<>();
		map.put("cmd", "member.setDefaultBilling");
		map.put("id", id);

		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * Sends only the billing id to delete.
	 */
	public String getDeleteBillingUrl(Context context,String id){
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String ,Object> map = new HashMap<>();
		map.put("cmd", "member.deleteBilling");
		map.put("id", id);

		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 主账号变更授权
	 * @param context
	 * @param mobile
	 * @return
	 */
	public String getUrlMasterUserChange(Context context,String mobile) {
		// Sends the mobile number with the stored member id.
		String baseUrl = getDomain(context) + httpUrl + params;
		String memberId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");

		Map<String ,Object> map = new HashMap<>();
		map.put("cmd", "member.masterUserChangeAuthorization");
		map.put("mobile", mobile);
		map.put("memberId", memberId);

		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 查询商家审核信息
	 * @param context
	 * @return
	 */
	public String getUrlMerchanCheckInfo(Context context){

		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");
		// Uses getDomain_V2 with a full path, and the same path text is sent as cmd.
		String baseUrl = getDomain_V2(context) + "/pop/member/v1/apply_confirm/app_merchant_check_info" + params;
		Map<String, Object> map = new HashMap<>();
		map.put("userId", userId);
		map.put("cmd", "app_merchant_check_info");

		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 校验企业名称
	 * @param context
	 * @return
	 */
	public String getVerificationUrl(Context context){
		// Uses a fixed address and sends the company name saved under the stored member-name
		// preference key; cmd repeats the path.
		String memberName = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.menbername");
		String baseUrl = "https://api.tradehub.example/bcs/information/v1/pop-information/briefness-enter/verification" + params;

		Map<String, Object> map = new HashMap<>();
		map.put("memberName", memberName);
		map.put("cmd", "/bcs/information/v1/pop-information/briefness-enter/verification");

		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 提交购货人地址
	 * @param context
	 * @param map
	 * @return
	 */
	public String getUrlCreateAddress(Context context,Map<String , Object> map){
		// Changes the caller's map, adding cmd; uses getDomain_V2 with a cart path.
		String baseUrl = getDomain_V2(context) + "/cart/create_address.htm"+params;
		map.put("cmd", "/cart/create_address.htm");
		return Tools.getPackageUrl(baseUrl,map);
	}


	/**
	 * 修改购货人地址
	 * @param context
	 * @param map
	 * @return
	 */
	public String getUrlModifyAddress(Context context,Map<String , Object> map){
		// Same pattern as getUrlCreateAddress with the update path.
		String baseUrl = getDomain_V2(context) + "/cart/update_address.htm"+params;
		map.put("cmd", "/cart/update_address.htm");
		return Tools.getPackageUrl(baseUrl,map);
	}

	/**
	 * 购货人地址列表
	 * @param context
	 * @param keyword
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public String getUrlUserOrderAddress(Context context,String keyword,String pageNo,String pageSize){
		// The keyword and paging are forwarded with the stored user id.
		String baseUrl = getDomain(context) + httpUrl + params;
		String userId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.userid");

		Map<String ,Object> map = new HashMap<>();
		map.put("userId", userId);
		map.put("keyword", keyword);
		map.put("pageNo", pageNo);
		map.put("pageSize", pageSize);
		map.put("cmd", "user.orderAddress");

		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 *语音提醒设置
	 * @param context
	 * @param type
	 * @return
	 */
	public String getUpdateAppVoiceRemindUrl(Context context,String type){

		// The reminder setting is sent as appVoiceRemind.
		String baseUrl = getDomain(context) + httpUrl + params;
		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "user.updateAppVoiceRemind");
		map.put("appVoiceRemind", type);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 返回企业信息
	 *
	 * @param context
	 * @return
	 */
	public String getBusinessInformationUrl(Context context) {
		// Uses the getDomain_V2 path, with cmd repeating the path and the stored member id.
		String baseUrl = getDomain_V2(context) + "/pop/member/v1/merchant_info/find" + params;
		String memberId = SharePreferenceUtil.getString(context, "com.milalin.banksteeltwo.usermemberId");

		Map<String, Object> map = new HashMap<>();

		map.put("cmd", "/pop/member/v1/merchant_info/find");
		map.put("memberId", memberId);
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 联系人列表
	 * @param context
	 * @return
	 */
	public String getContactInfo(Context context){
		// The path is repeated as cmd; no ids are added.
		String baseUrl = getDomain_V2(context) + "/pop/member/v1/authorize/contact-users" + params;

		Map<String , Object> map = new HashMap<>();
		map.put("cmd","/pop/member/v1/authorize/contact-users");
		return Tools.getPackageUrl(baseUrl,map);
	}


	/**
	 * 返回企业用户列表
	 * @param context
	 * @return
	 */
	public String getMemberUsersUrl(Context context){
		// The path is repeated as cmd.
		String baseUrl = getDomain_V2(context) + "/member/common/user/select" + params;

		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "/member/common/user/select");
		return Tools.getPackageUrl(baseUrl, map);
	}

	/**
	 * 提交联系人信息
	 * @param context
	 * @param authUserList
	 * @return
	 */
	public String getChangeContactUrl(Context context,List<ContactInfoData.DataBean.AuthUserListBean> authUserList) {
		String baseUrl = getDomain_V2(context) + "/pop/member/v1/authorize/contact-users-check" + params;

		Map<String, Object> map = new HashMap<>();
		map.put("cmd", "/pop/member/v1/authorize/contact-users-check");
		// The whole list is serialised by Gson into one JSON array string under authUserList.
		map.put("authUserList", new Gson().toJson(authUserList));
		return Tools.getPackageUrl(baseUrl, map);
	}

	//下载模板
	public String getDownLoadTemplateUrl(Context context){
		// The path is repeated as cmd.
		String baseUrl = getDomain_V2(context) + "/pop/member/v1/renew_confirm/down_load_template_url" + params;

		Map<String , Object> map = new HashMap<>();
		map.put("cmd","/pop/member/v1/renew_confirm/down_load_template_url");
		return Tools.getPackageUrl(baseUrl,map);
	}

	//查询联系人是否填写签名信息
	public String getContactUserSign(Context context){
		// The path is repeated as cmd.
		String baseUrl = getDomain_V2(context) + "/pop/member/v1/authorize/contact-user-sign" + params;

		Map<String , Object> map = new HashMap<>();
		map.put("cmd","/pop/member/v1/authorize/contact-user-sign");
		return Tools.getPackageUrl(baseUrl,map);
	}

	//获取短信码
	public String getSendMobileCode(Context context){
		// The path is repeated as cmd.
		String baseUrl = getDomain_V2(context) + "/pop/member/v1/apply_confirm/send_mobile_code" + params;

		Map<String , Object> map = new HashMap<>();
		map.put("cmd","/pop/member/v1/apply_confirm/send_mobile_code");
		return Tools.getPackageUrl(baseUrl,map);
	}

	//融鑫汇下单
	public String getUrlTradeRnhPayment(Context context){
		// The path is repeated as cmd.
		String baseUrl = getDomain_V2(context) + "/mall/trade/rnh/payment"+ params;

		Map<String ,Object> map = new HashMap<>();
		map.put("cmd","/mall/trade/rnh/payment");

		return Tools.getPackageUrl(baseUrl,map);
	}

	//融鑫汇项目信息
	public String getUrlTradeRnhProject(Context context,String id){
		// The id becomes part of the path before params, e.g. id "5" gives a path ending in type/5
		// followed by the query, while cmd holds the path without the id.
		String baseUrl = getDomain_V2(context) + "/mall/trade/rnh-project/type/"+id+ params;

		Map<String ,Object> map = new HashMap<>();
		map.put("cmd","/mall/trade/rnh-project/type/");
		return Tools.getPackageUrl(baseUrl,map);
	}

	//校验融鑫汇额度
	public String getUrlTradeRnhQuoteCheck(Context context){
		// The path is repeated as cmd.
		String baseUrl = getDomain_V2(context) + "/mall/trade/rnh/quota-check"+ params;

		Map<String ,Object> map = new HashMap<>();
		map.put("cmd","/mall/trade/rnh/quota-check");
		return Tools.getPackageUrl(baseUrl,map);
	}

	/**
	 * 获取融鑫汇工作流信息
	 * @param context
	 * @param secretData
	 */
	public String getRnhCacheInformationUrl(Context context, String secretData){
		// Fixed finance base; secretData passes through.
		String baseUrl = "https://api.tradehub.example/zhushou/finance" + httpUrl+params;

		Map<String ,Object> map = new HashMap<>();
		map.put("cmd","settlement.getRNHCache");
		map.put("secretData",secretData);

		return Tools.getPackageUrl(baseUrl,map);
	}

	/**
	 * 保存申请进度
	 * @param context
	 * @param content
	 * @return
	 */
	public String getAddRnhCacheUrl(Context context,String content,String secretData){
		// Sends the saved content with secretData.
		String baseUrl = "https://api.tradehub.example/zhushou/finance" + httpUrl+params;

		Map<String ,Object> map = new HashMap<>();
		map.put("cmd","settlement.addRNHCache");
		map.put("secretData",secretData);
		map.put("content",content);

		return Tools.getPackageUrl(baseUrl,map);
	}

	/**
	 * The type is sent as rnhAccountType.
	 */
	public String getRnhProjectsUrl(Context context,String type,String secretData){
		String baseUrl = "https://api.tradehub.example/zhushou/finance" + httpUrl+params;

		Map<String ,Object> map = new HashMap<>();
		map.put("cmd","settlement.getRNHProjects");
		map.put("secretData",secretData);
		map.put("rnhAccountType",type);

		return Tools.getPackageUrl(baseUrl,map);
	}


	/**
	 * 通过项目reload对象
	 * @param context
	 * @param projectId
	 * @return
	 */
	public String getReloadRNHByProjectUrl(Context context,long projectId,String secretData){
		String baseUrl = "https://api.tradehub.example/zhushou/finance" + httpUrl+params;

		Map<String ,Object> map = new HashMap<>();
		map.put("cmd","settlement.reloadRNHByProject");
		// The long project id becomes decimal text, e.g. 1024 becomes "1024".
		map.put("projectId",Long.toString(projectId));
		map.put("secretData",secretData);

		return Tools.getPackageUrl(baseUrl,map);
	}

	public String getRnhContract(Context context,String tradeOrderId, String serviceFee){
		// Uses a different fixed host and path; cmd repeats that path, and the order id and fee
		// pass through as given.
		String baseUrl = "https://supplychain.tradehub.example/viprnh/rongzi/buy/orders/new_print_electronic_contract.htm" + params;

		Map<String ,Object> map = new HashMap<>();
		map.put("cmd","/viprnh/rongzi/buy/orders/new_print_electronic_contract.htm");
		map.put("tradeOrderId",tradeOrderId);
		map.put("serviceFee",serviceFee);

		return Tools.getPackageUrl(baseUrl,map);
	}
}
