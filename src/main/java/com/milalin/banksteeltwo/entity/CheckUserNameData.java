/*
 * Carries a user-name check reply whose only payload is one result string, null when the reply
 * leaves it out.
 */
package com.milalin.banksteeltwo.entity;

public class CheckUserNameData extends BaseData {
    private CheckUserNameData.DataEntity data;

    public CheckUserNameData.DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String result;

        public String getResult() {
            return result;
        }
    }
}
