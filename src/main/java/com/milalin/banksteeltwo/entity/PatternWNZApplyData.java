/*
 * Wraps a reply of two strings, isSuccess and remind, under data. isSuccess is text, so callers
 * compare its string value rather than read a boolean, and null means it was absent.
 */
package com.milalin.banksteeltwo.entity;

public class PatternWNZApplyData extends BaseData {
    private PatternWNZApplyData.DataBean data;

    public PatternWNZApplyData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String isSuccess;
        private String remind;

        public String getIsSuccess() {
            return isSuccess;
        }

        public String getRemind() {
            return remind;
        }
    }
}
