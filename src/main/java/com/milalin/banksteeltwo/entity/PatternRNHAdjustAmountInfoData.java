/*
 * Adds to BaseData a single adjustList value, held as one string rather than a list.
 */
package com.milalin.banksteeltwo.entity;

public class PatternRNHAdjustAmountInfoData extends BaseData {
    private String adjustList;

    public String getAdjustList() {
        return adjustList;
    }
}
