/*
 * Holds a protocol version and a list of image entries, each with an image time, image URL, size
 * and link URL, all as Strings. There is no logic beyond getters and setters, and unset fields
 * read null.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class InitialLoadData extends BaseData {

    private String protocolVersion;

    /**
     * Null until set; the getter hands back the same list reference, so edits made through it show
     * up here.
     */
    private List<DataBean> data;

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The time and size below are text, not numbers, so a caller that compares or scales them
         * must parse them and handle null first.
         */
        private String initiateImgTime;
        private String initiateImgURL;
        private String size;
        /**
         * Stored as given; nothing checks that it is a URL.
         */
        private String linkURL;

        public String getInitiateImgURL() {
            return initiateImgURL;
        }

        public void setInitiateImgURL(String initiateImgURL) {
            this.initiateImgURL = initiateImgURL;
        }

        public String getInitiateImgTime() {
            return initiateImgTime;
        }

        public void setInitiateImgTime(String initiateImgTime) {
            this.initiateImgTime = initiateImgTime;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getLinkURL() {
            return linkURL;
        }

        public void setLinkURL(String linkURL) {
            this.linkURL = linkURL;
        }
    }
}
