/*
 * Models a paged message list: Data carries counts for three message groups, paging values and an
 * ArrayList of Datas entries. Each Datas entry is read-only except isRead and selected, which have
 * setters so a caller can mark an entry in place on the held object. Because getDatas returns the
 * stored list itself, changes made through it are seen by every holder of this reply.
 */
package com.milalin.banksteeltwo.entity;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterData extends BaseData {
    private MessageCenterData.Data data;

    public MessageCenterData.Data getData() {
        return data;
    }

    public static class Data {
        /**
         * These three counts and the paging values are all Strings; parse them before arithmetic,
         * and treat null as absent.
         */
        private String businessNum;
        private String platformNum;
        private String accountNum;
        private String page;
        private String pagenum;
        /**
         * Declared as ArrayList rather than List, so the getter exposes the concrete type.
         */
        private ArrayList<MessageCenterData.Data.Datas> datas;

        public String getBusinessNum() {
            return businessNum;
        }

        public String getPlatformNum() {
            return platformNum;
        }

        public String getAccountNum() {
            return accountNum;
        }

        public String getPage() {
            return page;
        }

        public String getPagenum() {
            return pagenum;
        }

        public ArrayList<MessageCenterData.Data.Datas> getDatas() {
            return datas;
        }

        public static class Datas {
            private String title;
            private String content;
            private String createTime;
            private String urlScheme;
            private String type;
            private String displayTime;
            private String isRead;
            /**
             * Primitive boolean that defaults to false; it is the only field in the entry that is
             * not a String.
             */
            private boolean selected;
            private String displayType;
            private String clickType;
            private String id;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getUrlScheme() {
                return urlScheme;
            }

            public String getType() {
                return type;
            }

            public String getDisplayTime() {
                return displayTime;
            }

            public String getIsRead() {
                return isRead;
            }

            /**
             * Overwrites the stored text without checks; null is accepted.
             */
            public void setIsRead(String isRead) {
                this.isRead = isRead;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getDisplayType() {
                return displayType;
            }

            public String getClickType() {
                return clickType;
            }

            public String getId() {
                return id;
            }
        }
    }
}
