/*
 * Holds a member's signing record as one DataEntity under data: integral totals, a message, a
 * count, today's date and flag, and the list of signed dates. Every scalar is a String and
 * signerDate is a list of strings, all stored and returned as given.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class SignData extends BaseData {

    /**
     * data : {"integral":"积分总量","integralMsg":"积分提示和规则","signerCount":"当前会员签到次数","signerIntegral":"当前会员签到成功获得的积分","todayDate":"当前时间yyyyMMdd","todaySigner":"是否已经签到过","signerDate":[]}
     */

    private DataEntity data;

    /**
     * data is null until this is called, so callers of getData must handle null.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * integral : 积分总量
         * integralMsg : 积分提示和规则
         * signerCount : 当前会员签到次数
         * signerIntegral : 当前会员签到成功获得的积分
         * todayDate : 当前时间yyyyMMdd
         * todaySigner : 是否已经签到过
         * signerDate : []
         */

        private String integral;
        private String integralMsg;
        private String signerCount;
        private String signerIntegral;
        private String todayDate;
        /**
         * Held as a String, so callers compare its text instead of testing a boolean.
         */
        private String todaySigner;
        /**
         * The sample shows an empty array, so an empty list is a normal value; the field can also
         * be null if it was never set.
         */
        private List<String> signerDate;

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public void setIntegralMsg(String integralMsg) {
            this.integralMsg = integralMsg;
        }

        /**
         * signerCount and signerIntegral are count and points values in text form, so adding them
         * requires parsing first.
         */
        public void setSignerCount(String signerCount) {
            this.signerCount = signerCount;
        }

        public void setSignerIntegral(String signerIntegral) {
            this.signerIntegral = signerIntegral;
        }

        public void setTodayDate(String todayDate) {
            this.todayDate = todayDate;
        }

        public void setTodaySigner(String todaySigner) {
            this.todaySigner = todaySigner;
        }

        public void setSignerDate(List<String> signerDate) {
            this.signerDate = signerDate;
        }

        public String getIntegral() {
            return integral;
        }

        public String getIntegralMsg() {
            return integralMsg;
        }

        public String getSignerCount() {
            return signerCount;
        }

        public String getSignerIntegral() {
            return signerIntegral;
        }

        public String getTodayDate() {
            return todayDate;
        }

        public String getTodaySigner() {
            return todaySigner;
        }

        public List<String> getSignerDate() {
            return signerDate;
        }
    }
}
