/*
 * Wraps a reply whose only payload is one integer result; if data is absent, getData returns null.
 */
package com.milalin.banksteeltwo.entity;

public class MemberIsPendingApplyData extends BaseData {
    private MemberIsPendingApplyData.DataBean data;

    public MemberIsPendingApplyData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int result;

        public int getResult() {
            return result;
        }
    }
}
