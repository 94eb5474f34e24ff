/*
 * Purchase requests for two kinds of goods, black steel and spot stock: publish, list one's own,
 * view detail and cancel. City and spec/material lookups are included too, and each method takes a
 * url and a tag.
 */
package com.milalin.banksteeltwo.ao;

public interface IBuyManager extends IBaseAO {

	/**查询城市*/
	void getCityList(String url, String TAG);

	/**发布申购(黑钢)*/
	void getPublishStanBuy(String url, String TAG);

	/**我的申购列表(黑钢) */
	void getMyStanBuyList(String url, String TAG);

	/**申购详情(黑钢) */
	void getdetailStanBuy(String url, String TAG);

	
	/**取消申购(黑钢)*/
	void getcancelStanBuy(String url, String TAG);


	/**规格材质*/
	void getSpecsAndMaterials(String url, String TAG);

	/**发布申购(现货) */
	void getPublishStanBuy2(String url, String TAG);

	/**现货 我的申购列表*/
	void getMyStanBuyList2(String url, String TAG);

	/**取消申购（现货）DELETE*/
	void getCancelStanBuy2(String url, String TAG);

	/**现货 申购详情GET*/
	void getDetailStanBuy2(String url, String TAG);
}
