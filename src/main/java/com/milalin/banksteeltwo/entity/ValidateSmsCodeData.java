/*
 * Wraps an SMS-code check reply whose data carries only sliderError, a field name
 * UserData.DataEntity also has. It is null when unset.
 */
package com.milalin.banksteeltwo.entity;

public class ValidateSmsCodeData extends BaseData {
    private ValidateSmsCodeData.DataBean data;

    public ValidateSmsCodeData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String sliderError;

        public String getSliderError() {
            return sliderError;
        }
    }
}
