/*
 * Holds one record under data together with a paged list of related records. QuotePriceBean
 * carries its own strings plus a PageSetData, which pairs pageCount with recordList, and each
 * QuotePrice in that list repeats several of the outer bean's field names. Fields have getters
 * only, so values arrive from outside by reflection, and missing ones read as null.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class QuotePriceData extends BaseData {
    private QuotePriceData.QuotePriceBean data;

    public QuotePriceData.QuotePriceBean getData() {
        return data;
    }

    public static class QuotePriceBean {
        private String categoryName;
        private String createTime;
        private String demandOrderId;
        private String content;
        private String cityName;
        private String mobile;
        private String status;
        /**
         * Another level of nesting: a caller reaching recordList must check getPageSetData() for
         * null first, then the list itself.
         */
        private QuotePriceData.QuotePriceBean.PageSetData pageSetData;

        public String getCategoryName() {
            return categoryName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDemandOrderId() {
            return demandOrderId;
        }

        public String getContent() {
            return content;
        }

        public String getCityName() {
            return cityName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getStatus() {
            return status;
        }

        public QuotePriceData.QuotePriceBean.PageSetData getPageSetData() {
            return pageSetData;
        }

        public static class PageSetData {
            /**
             * Page count as text; using it as a loop bound needs a parse, which fails on null or
             * non-numeric values.
             */
            private String pageCount;
            private List<QuotePriceData.QuotePriceBean.PageSetData.QuotePrice> recordList;

            public String getPageCount() {
                return pageCount;
            }

            public List<QuotePriceData.QuotePriceBean.PageSetData.QuotePrice> getRecordList() {
                return recordList;
            }

            /**
             * Shares categoryName, createTime, content, status and demandOrderId with
             * QuotePriceBean and adds id. The two classes have no common supertype, so each is
             * read through its own getters.
             */
            public static class QuotePrice {
                private String categoryName;
                private String createTime;
                private String content;
                private String status;
                private String id;
                private String demandOrderId;

                public String getCategoryName() {
                    return categoryName;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getContent() {
                    return content;
                }

                public String getStatus() {
                    return status;
                }

                public String getId() {
                    return id;
                }

                public String getDemandOrderId() {
                    return demandOrderId;
                }
            }
        }
    }
}
