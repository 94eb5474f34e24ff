/*
 * Carries a list of billing entries, each with bank account, bank name, mobile, address, default
 * flag and id as read-only strings.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class BillingListData extends BaseData {
    private List<BillingListData.DataBean> data;

    public List<BillingListData.DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String bankAccount;
        private String bankName;
        private String mobile;
        private String address;
        private String isDefault;
        private String id;

        public String getBankAccount() {
            return bankAccount;
        }

        public String getBankName() {
            return bankName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        /**
         * The default flag is text, so picking the default entry means comparing strings, and the
         * flag is null when absent.
         */
        public String getIsDefault() {
            return isDefault;
        }

        public String getId() {
            return id;
        }
    }
}
