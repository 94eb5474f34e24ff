/*
 * Carries a contact-information reply: a list of AuthUserListBean entries, each with a shop id and
 * name, a bill user and a list of contact users, both typed as MemberUsersData.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class ContactInfoData extends BaseData {
    private ContactInfoData.DataBean data;

    public ContactInfoData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ContactInfoData.DataBean.AuthUserListBean> authUserList;

        public List<ContactInfoData.DataBean.AuthUserListBean> getAuthUserList() {
            return authUserList;
        }

        public static class AuthUserListBean {
            private MemberUsersData billUser;
            private List<MemberUsersData> contactUserList;
            private String shopId;
            private String shopName;

            public MemberUsersData getBillUser() {
                return billUser;
            }

            /**
             * Stores the given reference without copying, so later changes to that object show
             * through this bean.
             */
            public void setBillUser(MemberUsersData billUser) {
                this.billUser = billUser;
            }

            public List<MemberUsersData> getContactUserList() {
                return contactUserList;
            }

            /**
             * Keeps the caller's list itself, so adding to it later also adds to this bean's
             * contact list.
             */
            public void setContactUserList(List<MemberUsersData> contactUserList) {
                this.contactUserList = contactUserList;
            }

            public String getShopId() {
                return shopId;
            }

            public String getShopName() {
                return shopName;
            }
        }
    }
}
