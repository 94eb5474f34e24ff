/*
 * Wraps a certification-info reply whose data gives a rules URL, a card id with its int type, and
 * a name.
 */
package com.milalin.banksteeltwo.entity;

public class UserCertificationInfoData extends BaseData {
    private UserCertificationInfoData.DataBean data;

    public UserCertificationInfoData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String eauthRulesUrl;
        private String cardId;
        private String name;
        /**
         * cardIdType is an int, so an unset value reads as 0 and cannot be told apart from a real
         * type 0.
         */
        private int cardIdType;

        public String getEauthRulesUrl() {
            return eauthRulesUrl;
        }

        public String getCardId() {
            return cardId;
        }

        public String getName() {
            return name;
        }

        public int getCardIdType() {
            return cardIdType;
        }
    }
}
