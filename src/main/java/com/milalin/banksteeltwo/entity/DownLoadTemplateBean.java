/*
 * Builds a tree filled only through setters: a flag and a list of ShopBean. Each ShopBean holds
 * one AccountVOBean and a list of ContactVOBean, and no getters are declared at any level.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class DownLoadTemplateBean {
    private String flag;
    private List<DownLoadTemplateBean.ShopBean> shopList;

    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up here.
     */
    public void setShopList(List<DownLoadTemplateBean.ShopBean> shopList) {
        this.shopList = shopList;
    }

    /**
     * Inner class, not static: each instance belongs to an enclosing DownLoadTemplateBean, is
     * created as outer.new ShopBean(), and keeps a reference to that outer object.
     */
    public class ShopBean {
        private String shopId;
        private String shopName;
        private DownLoadTemplateBean.ShopBean.AccountVOBean accountVO;
        private List<DownLoadTemplateBean.ShopBean.ContactVOBean> contactVOList;

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setAccountVO(DownLoadTemplateBean.ShopBean.AccountVOBean accountVO) {
            this.accountVO = accountVO;
        }

        public void setContactVOList(List<DownLoadTemplateBean.ShopBean.ContactVOBean> contactVOList) {
            this.contactVOList = contactVOList;
        }

        /**
         * Also an inner class, so creating one needs a ShopBean instance, e.g. shop.new
         * AccountVOBean().
         */
        public class AccountVOBean {
            private String userId;
            private String userMobile;
            private String userName;

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserMobile(String userMobile) {
                this.userMobile = userMobile;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }

        /**
         * Has the same three fields as AccountVOBean but is a separate type, so one cannot be
         * passed where the other is expected; create it via shop.new ContactVOBean().
         */
        public class ContactVOBean {
            private String userId;
            private String userMobile;
            private String userName;

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserMobile(String userMobile) {
                this.userMobile = userMobile;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
