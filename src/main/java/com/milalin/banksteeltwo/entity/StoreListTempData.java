/*
 * Pairs a ConsultShopVOBean and a ShopVOBean from StoreListData with an int tag, as a holder that
 * is not a BaseData subclass.
 */
package com.milalin.banksteeltwo.entity;

public class StoreListTempData {

    private StoreListData.DataBean.ConsultShopVOBean consultShopVOBean;
    private StoreListData.DataBean.ShopVOBean shopVOBean;
    /**
     * Defaults to 0, and nothing here ties its value to which of the two beans is set.
     */
    private int tag;

    public StoreListData.DataBean.ConsultShopVOBean getConsultShopVOBean() {
        return consultShopVOBean;
    }

    public void setConsultShopVOBean(StoreListData.DataBean.ConsultShopVOBean consultShopVOBean) {
        this.consultShopVOBean = consultShopVOBean;
    }

    public StoreListData.DataBean.ShopVOBean getShopVOBean() {
        return shopVOBean;
    }

    public void setShopVOBean(StoreListData.DataBean.ShopVOBean shopVOBean) {
        this.shopVOBean = shopVOBean;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
