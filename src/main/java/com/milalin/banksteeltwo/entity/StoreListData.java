/*
 * Models a store list response with two separate lists. Consult shops each have an id, detail url,
 * name, address, breed name, logo url and a nested list of contacts. Shop rows each have a name,
 * statusX, admin name, service fee and pay style. ShopVOBean has no id field, so nothing in these
 * types links a shop row to a consult shop.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class StoreListData extends BaseData {
    private StoreListData.DataBean data;

    public StoreListData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Each list is returned as stored and is null until filled, so a screen showing both must
         * check each one separately.
         */
        private List<StoreListData.DataBean.ConsultShopVOBean> consultShopVO;
        private List<StoreListData.DataBean.ShopVOBean> shopVO;

        public List<StoreListData.DataBean.ConsultShopVOBean> getConsultShopVO() {
            return consultShopVO;
        }

        public List<StoreListData.DataBean.ShopVOBean> getShopVO() {
            return shopVO;
        }

        public static class ConsultShopVOBean {
            private String consultShopId;
            private String shopDetailUrl;
            private String shopName;
            private String shopAddress;
            private String breedName;
            /**
             * Contacts are nested one level further, and each entry holds only a name and a phone
             * string.
             */
            private List<StoreListData.DataBean.ConsultShopVOBean.ConsultShopContactsListBean> consultShopContactsList;
            /**
             * Spelled logoURL in capitals, unlike shopDetailUrl; any mapping by field name has to
             * use that exact spelling.
             */
            private String logoURL;

            public String getConsultShopId() {
                return consultShopId;
            }

            public String getShopDetailUrl() {
                return shopDetailUrl;
            }

            public String getShopName() {
                return shopName;
            }

            public String getShopAddress() {
                return shopAddress;
            }

            public String getBreedName() {
                return breedName;
            }

            public List<StoreListData.DataBean.ConsultShopVOBean.ConsultShopContactsListBean> getConsultShopContactsList() {
                return consultShopContactsList;
            }

            public String getLogoURL() {
                return logoURL;
            }

            public static class ConsultShopContactsListBean {
                private String name;
                private String phone;

                public String getName() {
                    return name;
                }

                public String getPhone() {
                    return phone;
                }
            }
        }

        public static class ShopVOBean {
            private String shopName;
            /**
             * Kept under the name statusX; this class does not interpret its values.
             */
            private String statusX;
            private String adminName;
            /**
             * The fee is text, so it must be parsed before any arithmetic.
             */
            private String serviceFee;
            private String payStyle;

            public String getShopName() {
                return shopName;
            }

            public String getStatusX() {
                return statusX;
            }

            public String getAdminName() {
                return adminName;
            }

            public String getServiceFee() {
                return serviceFee;
            }

            public String getPayStyle() {
                return payStyle;
            }
        }
    }
}
