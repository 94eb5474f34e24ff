/*
 * Carries a collection verification reply with an auth status and an error code.
 */
package com.milalin.banksteeltwo.entity;

public class CollectionVerificationData extends BaseData {
    private CollectionVerificationData.DataBean data;

    public CollectionVerificationData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * This is separate from the inherited errorCode: getData().getErrorCode() reads this one,
         * while getErrorCode() reads the envelope's.
         */
        private String errorCode;
        private int userAuthStatus;

        public String getErrorCode() {
            return errorCode;
        }

        public int getUserAuthStatus() {
            return userAuthStatus;
        }
    }
}
