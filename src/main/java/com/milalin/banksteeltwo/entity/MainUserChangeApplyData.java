/*
 * Holds a list of DataBean entries directly as data, not wrapped in another object. Each entry
 * pairs preMemberName with changeMemberName alongside status, statusDesc and applyTime, all
 * read-only Strings.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class MainUserChangeApplyData extends BaseData {
    private List<MainUserChangeApplyData.DataBean> data;

    /**
     * Returns the stored list itself, which may be null when no data was set.
     */
    public List<MainUserChangeApplyData.DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String memberName;
        private String status;
        private String statusDesc;
        private String preMemberName;
        private String changeMemberName;
        private String applyTime;

        public String getMemberName() {
            return memberName;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public String getPreMemberName() {
            return preMemberName;
        }

        public String getChangeMemberName() {
            return changeMemberName;
        }

        public String getApplyTime() {
            return applyTime;
        }
    }
}
