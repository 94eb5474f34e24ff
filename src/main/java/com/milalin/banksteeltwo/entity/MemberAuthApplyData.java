/*
 * Holds a list of DataBean entries directly as data, each carrying memberName, status, statusDesc,
 * creatorName and applyTime as read-only Strings.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class MemberAuthApplyData extends BaseData {
    private List<MemberAuthApplyData.DataBean> data;

    /**
     * Returns the stored list reference, so callers that modify the list modify this object.
     */
    public List<MemberAuthApplyData.DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String memberName;
        /**
         * status and statusDesc are separate Strings, and nothing here keeps them consistent.
         */
        private String status;
        private String statusDesc;
        private String creatorName;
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

        public String getCreatorName() {
            return creatorName;
        }

        public String getApplyTime() {
            return applyTime;
        }
    }
}
