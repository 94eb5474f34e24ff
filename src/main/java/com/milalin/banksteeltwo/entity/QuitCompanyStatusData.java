/*
 * Holds under data one DataBean of five strings with getters only, so the values are filled in by
 * reflection and read as null when absent.
 */
package com.milalin.banksteeltwo.entity;

public class QuitCompanyStatusData extends BaseData {
    private QuitCompanyStatusData.DataBean data;

    public QuitCompanyStatusData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String companyName;
        private String userName;
        private String mobile;
        /**
         * taxCode and mobile are plain text with no length or format check here, so callers
         * displaying or comparing them get exactly what was mapped in.
         */
        private String taxCode;
        private String remark;

        public String getCompanyName() {
            return companyName;
        }

        public String getUserName() {
            return userName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getTaxCode() {
            return taxCode;
        }

        public String getRemark() {
            return remark;
        }
    }
}
