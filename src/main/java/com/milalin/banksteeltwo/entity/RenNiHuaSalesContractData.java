/*
 * Wraps a payload holding one list of strings named picList; the getter returns the stored list
 * itself, which is null until filled.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class RenNiHuaSalesContractData extends BaseData {
    private RenNiHuaSalesContractData.DataBean data;

    public RenNiHuaSalesContractData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<String> picList;

        public List<String> getPicList() {
            return picList;
        }
    }
}
