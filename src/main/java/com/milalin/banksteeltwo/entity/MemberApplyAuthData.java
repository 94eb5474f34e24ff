/*
 * Wraps a DataBean of four read-only Strings: bank, cardno, userAuthStatus and eauthRulesUrl. The
 * status is a String, so checks against it compare text, not numbers.
 */
package com.milalin.banksteeltwo.entity;

public class MemberApplyAuthData extends BaseData {
    private MemberApplyAuthData.DataBean data;

    public MemberApplyAuthData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String bank;
        private String cardno;
        private String userAuthStatus;
        private String eauthRulesUrl;

        public String getBank() {
            return bank;
        }

        public String getCardno() {
            return cardno;
        }

        public String getUserAuthStatus() {
            return userAuthStatus;
        }

        public String getEauthRulesUrl() {
            return eauthRulesUrl;
        }
    }
}
