/*
 * Unlike most sibling classes, the payload here is a list directly rather than an object; each
 * entry is a contact with a name, phone, an isConsultContact string and a user id.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class SellMemberContactsData extends BaseData {
    private List<SellMemberContactsData.DataBean> data;

    public List<SellMemberContactsData.DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String phone;
        /**
         * A string, not a boolean, so tests against it are text comparisons.
         */
        private String isConsultContact;
        private String userId;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getIsConsultContact() {
            return isConsultContact;
        }

        public String getUserId() {
            return userId;
        }
    }
}
