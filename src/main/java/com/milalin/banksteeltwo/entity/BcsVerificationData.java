/*
 * Holds one boolean result, false unless set, without the BaseData envelope.
 */
package com.milalin.banksteeltwo.entity;

public class BcsVerificationData {
    private boolean result;

    public boolean isResult() {
        return result;
    }
}
