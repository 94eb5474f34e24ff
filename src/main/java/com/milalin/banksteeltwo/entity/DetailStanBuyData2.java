/*
 * Wraps one flat DataEntity of five String fields; categoryName, cityName and content can be
 * reassigned through setters, while statusDesc and status are read-only from outside.
 */
package com.milalin.banksteeltwo.entity;

import java.io.Serializable;

public class DetailStanBuyData2 extends BaseData {
    private DetailStanBuyData2.DataEntity data;

    public DetailStanBuyData2.DataEntity getData() {
        return data;
    }

    /**
     * Serializable with no declared serialVersionUID, so the runtime derives one from the class
     * shape, and adding or removing fields changes it.
     */
    public static class DataEntity implements Serializable {
        private String categoryName;
        private String cityName;
        private String content;
        private String statusDesc;
        private String status;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public String getStatus() {
            return status;
        }
    }
}
