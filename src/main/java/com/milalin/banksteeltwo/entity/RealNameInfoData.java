/*
 * Wraps a payload of a status string and a message string; both are read-only here and stay null
 * until filled by other means.
 */
package com.milalin.banksteeltwo.entity;

public class RealNameInfoData extends BaseData {
    private RealNameInfoData.DataBean data;

    public RealNameInfoData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String status;
        private String message;

        public String getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }
    }
}
