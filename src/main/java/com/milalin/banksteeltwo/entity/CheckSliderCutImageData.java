/*
 * Carries a slider-image check reply: an int result plus a base image URL, a cut image URL and a
 * cut image height.
 */
package com.milalin.banksteeltwo.entity;

public class CheckSliderCutImageData extends BaseData {
    private CheckSliderCutImageData.DataBean data;

    public CheckSliderCutImageData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int result;
        private String baseImageURL;
        private String cutImageHeight;
        private String cutImageURL;

        public int getResult() {
            return result;
        }

        public String getBaseImageURL() {
            return baseImageURL;
        }

        /**
         * The height is text, so turning it into a number needs a parse that copes with null or
         * non-numeric input.
         */
        public String getCutImageHeight() {
            return cutImageHeight;
        }

        public String getCutImageURL() {
            return cutImageURL;
        }
    }
}
