/*
 * Carries one applyId String under data; getData is null when the reply has no data object.
 */
package com.milalin.banksteeltwo.entity;

public class ModifyEmpowerData extends BaseData {
    private ModifyEmpowerData.DataBean data;

    public ModifyEmpowerData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String applyId;

        public String getApplyId() {
            return applyId;
        }
    }
}
