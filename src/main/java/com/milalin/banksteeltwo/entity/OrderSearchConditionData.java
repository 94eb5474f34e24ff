/*
 * Bundles an order search's start and end times, order code and fragment position; the constructor
 * sets all four public fields, which stay mutable and unchecked.
 */
package com.milalin.banksteeltwo.entity;

public class OrderSearchConditionData {

    public String createStartTime;
    public String createEndTime;
    public String orderCode;

    public int currentFragmentPosition;


    public OrderSearchConditionData(String createStartTime, String createEndTime, String orderCode, int currentFragmentPosition) {
        this.createStartTime = createStartTime;
        this.createEndTime = createEndTime;
        this.orderCode = orderCode;
        this.currentFragmentPosition = currentFragmentPosition;
    }
}
