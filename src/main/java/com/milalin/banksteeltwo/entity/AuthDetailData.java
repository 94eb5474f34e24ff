/*
 * Carries the reply to an authentication-detail request: BaseData's status fields plus one
 * DataBean with the auth step and the company, legal person, tax code, bank and card values, all
 * read-only strings.
 */
package com.milalin.banksteeltwo.entity;

public class AuthDetailData extends BaseData {
    private AuthDetailData.DataBean data;

    public AuthDetailData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String authStep;
        private String companyName;
        private String legalName;
        private String taxCode;
        private String bank;
        private String cardNo;

        /**
         * The step is text, not a number or enum, so checking it means comparing strings, and it
         * is null when the reply omits it.
         */
        public String getAuthStep() {
            return authStep;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getLegalName() {
            return legalName;
        }

        public String getTaxCode() {
            return taxCode;
        }

        public String getBank() {
            return bank;
        }

        public String getCardNo() {
            return cardNo;
        }
    }
}
