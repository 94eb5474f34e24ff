/*
 * Holds one int result nested under data, which reads 0 when never set.
 */
package com.milalin.banksteeltwo.entity;

public class ApplyAuditData extends BaseData {
    private ApplyAuditData.DataBean data;

    public ApplyAuditData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int result;

        public int getResult() {
            return result;
        }
    }
}
