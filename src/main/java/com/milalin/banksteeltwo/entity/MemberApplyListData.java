/*
 * Holds a list of Serializable DataBean entries, each with applyId, type, name, phone, applyDate
 * and note as read-only Strings.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;
import java.io.Serializable;

public class MemberApplyListData extends BaseData {
    private List<MemberApplyListData.DataBean> data;

    public List<MemberApplyListData.DataBean> getData() {
        return data;
    }

    /**
     * Serializable with no declared serialVersionUID, so the runtime computes it from the class
     * shape; every field is a String, so the whole entry serializes.
     */
    public static class DataBean implements Serializable {
        private String applyId;
        private String type;
        private String name;
        private String phone;
        private String applyDate;
        private String note;

        public String getApplyId() {
            return applyId;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public String getNote() {
            return note;
        }
    }
}
