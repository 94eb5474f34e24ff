/*
 * Carries a list reply on authority changes; each DataEntity holds a name, creator, tax code,
 * status and apply time as strings, with getters only.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class AuthorityChangeListData extends BaseData {
    private List<AuthorityChangeListData.DataEntity> data;

    /**
     * Returns the stored list itself, not a copy, and null when the reply had no data field.
     */
    public List<AuthorityChangeListData.DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String name;
        private String creatorName;
        private String taxCode;
        private String status;
        private String applyTime;

        public String getName() {
            return name;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public String getTaxCode() {
            return taxCode;
        }

        public String getStatus() {
            return status;
        }

        public String getApplyTime() {
            return applyTime;
        }
    }
}
