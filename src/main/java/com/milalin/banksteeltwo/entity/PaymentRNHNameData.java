/*
 * Holds one list of plain strings under data. The getter returns that list itself, and it is null
 * rather than empty when absent.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class PaymentRNHNameData extends BaseData {
    private PaymentRNHNameData.DataBean data;

    public PaymentRNHNameData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<String> projectNameList;

        public List<String> getProjectNameList() {
            return projectNameList;
        }
    }
}
