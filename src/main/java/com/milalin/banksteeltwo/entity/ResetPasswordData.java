/*
 * Wraps a payload of a sliderError string and an isNewAccount int; the int reads 0 when never set,
 * so an unset value looks the same as an explicit 0.
 */
package com.milalin.banksteeltwo.entity;

public class ResetPasswordData extends BaseData {
    private ResetPasswordData.DataBean data;

    public ResetPasswordData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String sliderError;
        private int isNewAccount;

        public String getSliderError() {
            return sliderError;
        }

        public int getIsNewAccount() {
            return isNewAccount;
        }
    }
}
