/*
 * Holds under data a DataEntity whose only member is a list of PayInfoListEntity entries, each
 * made of four account strings. Fields have getters only, so values come in from outside by
 * reflection, and a missing list reads as null rather than empty.
 */
package com.milalin.banksteeltwo.entity;

public class PayInfoData extends BaseData {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private java.util.List<PayInfoListEntity> payInfoList;

        public java.util.List<PayInfoListEntity> getPayInfoList() {
            return payInfoList;
        }

        public static class PayInfoListEntity {
            private String bankAccount;
            private String accountName;
            /**
             * bankCode and bankName are separate strings, and nothing here keeps one matching the
             * other.
             */
            private String bankCode;
            private String bankName;

            public String getBankAccount() {
                return bankAccount;
            }

            public String getAccountName() {
                return accountName;
            }

            public String getBankCode() {
                return bankCode;
            }

            public String getBankName() {
                return bankName;
            }
        }
    }
}
