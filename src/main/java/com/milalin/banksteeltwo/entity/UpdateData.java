/*
 * Wraps an update-check reply whose data carries a version, a download value, an update flag and a
 * note, all as text.
 */
package com.milalin.banksteeltwo.entity;

public class UpdateData extends BaseData {
    private UpdateData.DataBean data;

    public UpdateData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String version;
        private String download;
        /**
         * isUpdate is a String, not a boolean, so callers decide by comparing its text and must
         * allow for null.
         */
        private String isUpdate;
        private String note;

        public String getVersion() {
            return version;
        }

        public String getDownload() {
            return download;
        }

        public String getIsUpdate() {
            return isUpdate;
        }

        public String getNote() {
            return note;
        }
    }
}
