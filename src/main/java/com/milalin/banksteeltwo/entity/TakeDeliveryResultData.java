/*
 * Holds one order's code, an int status and a message. It does not extend BaseData, and status
 * reads 0 when unset.
 */
package com.milalin.banksteeltwo.entity;

public class TakeDeliveryResultData {
    private String orderCode;
    private int status;
    private String message;

    public String getOrderCode() {
        return orderCode;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
