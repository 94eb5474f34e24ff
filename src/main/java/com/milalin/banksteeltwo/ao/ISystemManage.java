/*
 * App-level requests for the version check, launch and share pages, pushes, the message center and
 * deletion, signing, feedback and server time, each with a url and a tag.
 */
package com.milalin.banksteeltwo.ao;

public interface ISystemManage extends IBaseAO {

	/**检查版本是否需要更新*/
	void checkUpDate(String url, String TAG);

	/**获取启动页、分享页信息*/
	void getSign(String url, String TAG);

	/**获取推送信息 */
	void getPush(String url, String TAG);

	/**信息中心/资质过期（到期提醒） */
	void messageCenter(String url, String TAG);

	/**删除消息*/
	void deleteMessage(String url, String TAG);

	/**获取分享页面*/

	void getShare(String url, String TAG);

	//签约
	void getSigner(String url, String TAG);

	/**意见反馈*/
	void getfeelBack(String url, String TAG);

	/**校验服务器时间 */
	void getSystemTime(String url, String TAG);
}
