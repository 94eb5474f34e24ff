/*
 * Wraps a payload with only an errorCode, kept as a string, so checks against it are text
 * comparisons.
 */
package com.milalin.banksteeltwo.entity;

public class SixSmsCodeData extends BaseData {
    private SixSmsCodeData.DataBean data;

    public SixSmsCodeData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String errorCode;

        public String getErrorCode() {
            return errorCode;
        }
    }
}
