/*
 * User and account requests: member info, login, the registration check, home message counts,
 * account activity, unread trade reminders, scrolling notices, user info, client config and the
 * username check. Each takes a string and a tag.
 */
package com.milalin.banksteeltwo.ao;

public interface IUserManager extends IBaseAO {

	/**登录成功后是会员信息接口*/
	void getBaseRequest(String url, String TAG);
	/**登陆 */
	void getlogin(String msg, String TAG);
	/**获取首页消息数接口*/
	void getInitLoad(String msg, String TAG);
	/**验证是否可以注册 POST*/
	void getRegister(String msg, String TAG);
	/** 查询账户动态 */
	void getAccountBuzLog(String msg, String TAG);
	/**查询未读交易提醒个数 */
	void getMessageCount(String msg, String TAG);
	/**查询滚动消息 post */
	void getAdvert(String msg, String TAG);
	/**获取当前用户信息post*/
	void getUserInfo(String msg, String TAG);
	/**客户端服务器信息 */
	void getClientConfig(String msg, String TAG);

	/**检查用户名或会员id是否可用接口*/
	void checkUserName(String msg, String TAG);

}
