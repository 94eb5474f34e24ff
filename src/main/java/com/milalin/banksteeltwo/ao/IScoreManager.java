package com.milalin.banksteeltwo.ao;

/**
 * Points-mall requests, all taking a url and a cancellation tag.
 */
public interface IScoreManager extends IBaseAO {

	/**积分商品结算接口*/
	void getSettlementIntegralGood(String url, String TAG);
	
	/**我的积分接口 */
	void getQueryMyIntegral(String url, String TAG);

	/**积分兑换商品列表 */
	void getIntegralGoodsList(String url, String TAG);

	/**积分商品详情*/
	void getIntegralGoodDetail(String url, String TAG);
	
	/**积分商品兑换接口 */
	void getExchangeIntegralGood(String url, String TAG);
	
	/**获取单次积分接口 */
	void getEarnIntegral(String url, String TAG);

	/**积分日志接口*/
	void getQueryIntegralLog(String url, String TAG);

	/**积分订单*/
	void getIntegralOrderList(String url, String TAG);


	/**积分确认收货 */
	void getIntegralonfirmGoodsReceive(String url, String TAG);

	/**积分订单详情*/
	void getIntegralOrderDetail(String url, String TAG);

	/**取消积分订单 */
	void getIntegralCancleIntegralOrder(String url, String TAG);

	/**
	 * Carries no description of its own, unlike the other points calls.
	 */
	void getIntegral(String url, String TAG);
	
}
