/*
 * Wraps a payload that adds a top-level protocolVersion string beside one static DataBean. The
 * DataBean holds two path strings, the original and new master names, the new master's user name
 * and a limit. Every method is a plain get or set of one field.
 */
package com.milalin.banksteeltwo.entity;

public class MasterUserChangeData extends BaseData {
    private String protocolVersion;

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }
    /**
     * Null until setData runs, so check getData before reading its fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an enclosing MasterUserChangeData.
     */
    public static class DataBean {
        private String demoPath;
        private String templatePath;
        private String originalMasterName;
        private String newMasterName;
        private String newMasterUserName;
        /**
         * Kept as a string; any numeric use needs the caller to parse it.
         */
        private String limit;

        public String getDemoPath() {
            return demoPath;
        }

        public void setDemoPath(String demoPath) {
            this.demoPath = demoPath;
        }

        public String getTemplatePath() {
            return templatePath;
        }

        public void setTemplatePath(String templatePath) {
            this.templatePath = templatePath;
        }

        public String getOriginalMasterName() {
            return originalMasterName;
        }

        public void setOriginalMasterName(String originalMasterName) {
            this.originalMasterName = originalMasterName;
        }

        public String getNewMasterName() {
            return newMasterName;
        }

        public void setNewMasterName(String newMasterName) {
            this.newMasterName = newMasterName;
        }

        public String getNewMasterUserName() {
            return newMasterUserName;
        }

        public void setNewMasterUserName(String newMasterUserName) {
            this.newMasterUserName = newMasterUserName;
        }

        public String getLimit() {
            return limit;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }
    }
}
