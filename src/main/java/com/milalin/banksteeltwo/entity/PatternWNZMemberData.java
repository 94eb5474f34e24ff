/*
 * Serves only as the enclosing type for DataBean and ShopBean. It has no fields or methods of its
 * own and does not extend BaseData.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;
import java.io.Serializable;

public class PatternWNZMemberData {

    /**
     * Serializable, so it can be stored or passed as one serialized value. For writing to succeed,
     * every object it holds must be serializable too, including the list instance and each
     * ShopBean.
     */
    public static class DataBean implements Serializable {
        private String buyRemind;
        private String number;
        private String sellRemind;
        private List<PatternWNZMemberData.DataBean.ShopBean> shop;

        public String getBuyRemind() {
            return buyRemind;
        }

        public String getNumber() {
            return number;
        }

        public String getSellRemind() {
            return sellRemind;
        }

        public List<PatternWNZMemberData.DataBean.ShopBean> getShop() {
            return shop;
        }

        public static class ShopBean implements Serializable {
            private String shopName;
            private String shopId;

            public String getShopName() {
                return shopName;
            }

            public String getShopId() {
                return shopId;
            }
        }
    }
}
