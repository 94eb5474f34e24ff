/*
 * Finance requests for member info, guarantee applications and agency applications, each given a
 * url and a tag.
 */
package com.milalin.banksteeltwo.ao;

public interface IFinanceManager extends IBaseAO {
	
	/**登录成功后是会员信息接口(登陆成功后获取会员信息)*/
	void getBaseRequest(String url, String TAG);
	/**担保申请  */
	void getPledgeApply(String url, String TAG);
	/**代理申请 */
	void getAgentApply(String url, String TAG);
}
