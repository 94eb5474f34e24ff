/*
 * Wraps a DataBean whose applyList holds ApplyListBean entries, with a String timestamp kept at
 * the top level. All fields are read-only from outside.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class MemberApplyInfoData extends BaseData {
    private MemberApplyInfoData.DataBean data;
    private String timestamp;

    public MemberApplyInfoData.DataBean getData() {
        return data;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public static class DataBean {
        private List<MemberApplyInfoData.DataBean.ApplyListBean> applyList;

        public List<MemberApplyInfoData.DataBean.ApplyListBean> getApplyList() {
            return applyList;
        }

        public static class ApplyListBean {
            /**
             * applyStatus and applyType are ints that read 0 when unset, so 0 cannot be told apart
             * from a missing value; id stays a String.
             */
            private int applyStatus;
            private String id;
            private int applyType;
            private String lastAccess;

            public int getApplyStatus() {
                return applyStatus;
            }

            public String getId() {
                return id;
            }

            public int getApplyType() {
                return applyType;
            }

            public String getLastAccess() {
                return lastAccess;
            }
        }
    }
}
