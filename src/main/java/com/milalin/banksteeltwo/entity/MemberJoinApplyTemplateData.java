/*
 * Returns a file name and an authorization file under data; both are plain Strings and stay null
 * when the reply omits them.
 */
package com.milalin.banksteeltwo.entity;

public class MemberJoinApplyTemplateData extends BaseData {
    private MemberJoinApplyTemplateData.DataBean data;

    public MemberJoinApplyTemplateData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String fileName;
        private String authorizationFile;

        public String getFileName() {
            return fileName;
        }

        public String getAuthorizationFile() {
            return authorizationFile;
        }
    }
}
