/*
 * Wraps a mutable payload of a project id, a service-fee string and a list of image strings, each
 * with a getter and setter.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class RnhCacheInformationData extends BaseData {
    private RnhCacheInformationData.DataBean data;

    public RnhCacheInformationData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A long that defaults to 0, so an unset project id reads as 0.
         */
        private long projectId;
        private String rnhExtServiceFee;
        private List<String> images;

        public long getProjectId() {
            return projectId;
        }

        public void setProjectId(long projectId) {
            this.projectId = projectId;
        }

        public String getRnhExtServiceFee() {
            return rnhExtServiceFee;
        }

        public void setRnhExtServiceFee(String rnhExtServiceFee) {
            this.rnhExtServiceFee = rnhExtServiceFee;
        }

        public List<String> getImages() {
            return images;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so adding to that list afterwards
         * also changes this bean's images.
         */
        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
