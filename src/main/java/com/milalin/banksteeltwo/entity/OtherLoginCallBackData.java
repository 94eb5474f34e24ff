/*
 * Carries the reply under data in a DataEntity of six strings beside what BaseData holds. There
 * are no setters, so the values can only be set from outside by reflection, and any that are
 * absent read back as null.
 */
package com.milalin.banksteeltwo.entity;

public class OtherLoginCallBackData extends BaseData {
    private OtherLoginCallBackData.DataEntity data;

    public OtherLoginCallBackData.DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String type;
        private String status;
        private String content;
        private String token;
        private String sliderError;
        /**
         * Kept as text, so callers test it by comparing strings rather than reading a boolean.
         */
        private String isNewAccount;

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }

        public String getContent() {
            return content;
        }

        public String getToken() {
            return token;
        }

        public String getSliderError() {
            return sliderError;
        }

        public String getIsNewAccount() {
            return isNewAccount;
        }
    }
}
