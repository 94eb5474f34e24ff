package com.milalin.banksteeltwo.ao;

/**
 * Resource matching and similar-stock queries.
 */
public interface IResourcesManager extends IBaseAO {

	/**资源匹配接口*/
    void getMatchResource(String url, String TAG);

	/**获取相似 客户 库存  */
	void getSimilar(String url, String TAG);
	
}
