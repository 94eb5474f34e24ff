/*
 * Wraps a bank search result as a list of branch records. Each record has a branch, cnaps, bank
 * name, bank name code and area code, all strings and read-only here.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class SearchBankData extends BaseData {
    private SearchBankData.DataBean data;

    public SearchBankData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<SearchBankData.DataBean.BankListBean> bankList;

        /**
         * Returned as stored and null until filled, so callers need a null check before iterating.
         */
        public List<SearchBankData.DataBean.BankListBean> getBankList() {
            return bankList;
        }

        public static class BankListBean {
            private String bankBranch;
            private String cnaps;
            private String bankName;
            private String bankNameCode;
            private String areaCode;

            public String getBankBranch() {
                return bankBranch;
            }

            public String getCnaps() {
                return cnaps;
            }

            public String getBankName() {
                return bankName;
            }

            public String getBankNameCode() {
                return bankNameCode;
            }

            public String getAreaCode() {
                return areaCode;
            }
        }
    }
}
