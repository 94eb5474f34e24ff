/*
 * Carries the result of a batch delivery confirmation as two counts.
 */
package com.milalin.banksteeltwo.entity;

public class BatchDeliveryConfirmData extends BaseData {
    private BatchDeliveryConfirmData.DataBean data;

    public BatchDeliveryConfirmData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * This count is an int, so an absent value reads 0, whereas successCount is a String and
         * reads null.
         */
        private int failureCount;
        private String successCount;

        public int getFailureCount() {
            return failureCount;
        }

        public String getSuccessCount() {
            return successCount;
        }
    }
}
