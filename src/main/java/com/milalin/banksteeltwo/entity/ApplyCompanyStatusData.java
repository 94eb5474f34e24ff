/*
 * Holds a company application's status details under data: company name, user name, tax code,
 * remark and attachment url, all Strings that stay null unless filled from outside.
 */
package com.milalin.banksteeltwo.entity;

public class ApplyCompanyStatusData extends BaseData {
    private ApplyCompanyStatusData.DataBean data;

    public ApplyCompanyStatusData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String companyName;
        private String userName;
        private String taxCode;
        private String remark;
        private String attchmentUrl;

        public String getCompanyName() {
            return companyName;
        }

        public String getUserName() {
            return userName;
        }

        public String getTaxCode() {
            return taxCode;
        }

        public String getRemark() {
            return remark;
        }

        public String getAttchmentUrl() {
            return attchmentUrl;
        }
    }
}
