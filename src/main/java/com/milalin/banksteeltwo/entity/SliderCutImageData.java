/*
 * Holds the paths of a base image and a cut image together with a height, plus a protocol version
 * beside the data. The sample paths are relative, so loading them needs a base to resolve against,
 * and no value is checked here.
 */
package com.milalin.banksteeltwo.entity;

public class SliderCutImageData extends BaseData {

    /**
     * data : {"baseImageURL":"res/baseImg/bg.png","cutImageURL":"res/baseImg/1.png","cutImageHeight":"图片的高度"}
     * protocolVersion : 版本号
     */

    private DataBean data;
    private String protocolVersion;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public static class DataBean {
        /**
         * baseImageURL : res/baseImg/bg.png
         * cutImageURL : res/baseImg/1.png
         * cutImageHeight : 图片的高度
         */

        private String baseImageURL;
        private String cutImageURL;
        /**
         * The height arrives as a String, so it must be parsed, for example with Integer.parseInt,
         * before numeric use; a non-numeric value throws NumberFormatException.
         */
        private String cutImageHeight;

        public String getBaseImageURL() {
            return baseImageURL;
        }

        public void setBaseImageURL(String baseImageURL) {
            this.baseImageURL = baseImageURL;
        }

        public String getCutImageURL() {
            return cutImageURL;
        }

        public void setCutImageURL(String cutImageURL) {
            this.cutImageURL = cutImageURL;
        }

        public String getCutImageHeight() {
            return cutImageHeight;
        }

        public void setCutImageHeight(String cutImageHeight) {
            this.cutImageHeight = cutImageHeight;
        }
    }
}
