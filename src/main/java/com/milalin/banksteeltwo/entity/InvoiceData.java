/*
 * Wraps a DataBean that carries a single int errorCode; an unset code reads 0, the same as an
 * explicit 0.
 */
package com.milalin.banksteeltwo.entity;

public class InvoiceData extends BaseData {
    private InvoiceData.DataBean data;

    public InvoiceData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int errorCode;

        public int getErrorCode() {
            return errorCode;
        }
    }
}
