/*
 * Holds a list of advert items directly in the top-level items field rather than under data. Each
 * item has a redirect type, a url, share title, link and content, and a path, all as Strings that
 * stay null unless filled from outside.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class AdvertData extends BaseData {
    private List<AdvertData.ItemsBean> items;

    public List<AdvertData.ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        /**
         * A String, so callers choosing a redirect case compare text.
         */
        private String redirectType;
        private String url;
        private String shareTitle;
        private String shareLink;
        private String shareContent;
        private String path;

        public String getRedirectType() {
            return redirectType;
        }

        public String getUrl() {
            return url;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareLink() {
            return shareLink;
        }

        public String getShareContent() {
            return shareContent;
        }

        public String getPath() {
            return path;
        }
    }
}
