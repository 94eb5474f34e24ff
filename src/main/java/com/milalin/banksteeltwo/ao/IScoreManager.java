package com.milalin.banksteeltwo.ao;

/**
 * Points-mall requests; the first parameter is named msg here but is passed like the url in the
 * other managers.
 */
public interface IScoreManager extends IBaseAO {

	/**积分商品结算接口*/
	void getSettlementIntegralGood(String msg, String TAG);
	
	/**我的积分接口 */
	void getQueryMyIntegral(String msg, String TAG);

	/**积分兑换商品列表 */
	void getIntegralGoodsList(String msg, String TAG);

	/**积分商品详情*/
	void getIntegralGoodDetail(String msg, String TAG);
	
	/**积分商品兑换接口 */
	void getExchangeIntegralGood(String msg, String TAG);
	
	/**获取单次积分接口 */
	void getEarnIntegral(String msg, String TAG);

	/**积分日志接口*/
	void getQueryIntegralLog(String msg, String TAG);

	/**积分订单*/
	void getIntegralOrderList(String msg, String TAG);


	/**积分确认收货 */
	void getIntegralonfirmGoodsReceive(String msg, String TAG);

	/**积分订单详情*/
	void getIntegralOrderDetail(String msg, String TAG);

	/**取消积分订单 */
	void getIntegralCancleIntegralOrder(String msg, String TAG);

	/**
	 * Carries no description of its own, unlike the other points calls.
	 */
	void getIntegral(String msg, String TAG);
	
}
