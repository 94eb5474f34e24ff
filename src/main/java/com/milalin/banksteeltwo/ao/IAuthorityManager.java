/*
 * Membership requests: member info, change lists, change eligibility, join and quit application
 * status, the head-office application list and the contract download. Each takes a request url and
 * a tag.
 */
package com.milalin.banksteeltwo.ao;

public interface IAuthorityManager extends IBaseAO {
	
	/**登录成功后是会员信息接口(登陆成功后获取会员信息)*/
	void getBaseRequest(String url, String TAG);
	/**登录成功后是会员变更列表接口  */
	void getMemberChangeList(String url, String TAG);
	/**获取会员信息  */
	void getMember(String url, String TAG);
	/**检查会员能否申请变更  */
	void checkMember(String url, String TAG);
	/**检查入会申请的状态  */
	void getJoinApply(String url, String TAG);
	/**退会申请的信息 */
	
	void getQuitApply(String url, String TAG);
	/**总部会员所有入会申请的列表 */

	void getMemberApplyList(String url, String TAG);

	/**入会申请 列表下载协议 */
	void getUrlDownLoadContractFile(String url,String TAG);
	
}
