/*
 * Lookups for steel goods data: cities, materials and specs by breed, attributes by level or by
 * code, steel mills, and recommended or price-guide product names. Every call takes a request url
 * and a tag.
 */
package com.milalin.banksteeltwo.ao;

public interface ICategoryManager extends IBaseAO {

	/**---------------------品种规格材质属性 -------------------- */

	// 查询城市
	void getCitys(String url, String TAG);

	// 根据品种查询材质
	void getMaterialByBreedId(String url, String TAG);

	// 根据品种查询规格
	void getSpecsBybreedId(String url, String TAG);

	// 属性查询
	void getQuerySteelCategorysByLevel(String url, String TAG);

	// 钢厂查询
	void getFactory(String url, String TAG);

	//属性名称查询,通过属性编码  
	void getQuerySubSteelCategorysByCode(String url, String TAG);

	// ===========================获取商品名称 =============================
	// 获取推荐商品名称
	public void getQueryRecommend(String url, String TAG);

	// 获取商品报价名称
	public void getQueryGuidePrice(String url, String TAG);

}
