/*
 * Models one invoice in detail. DataBean carries the invoice number, code, time and totals, plus
 * two lists: route entries and contract groups. Each MyInvoiceItemSumListBean holds a contractCode
 * and its own list of MyInvoiceItemListBean lines with name, spec, weight, price and amount, so
 * reading every line means walking the groups and then each group's items.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class MyInvoiceDetailData extends BaseData {
    private MyInvoiceDetailData.DataBean data;

    public MyInvoiceDetailData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String invoiceNum;
        private String invoiceCode;
        private String invoiceTime;
        /**
         * Totals arrive ready-made as Strings; nothing here sums the item amounts or weights, so
         * they are not checked against the lines.
         */
        private String amountTotal;
        private String weightTotal;
        /**
         * Either list stays null when the reply omits it, so check before iterating.
         */
        private List<MyInvoiceDetailData.DataBean.RouteInfoListBean> routeInfoList;
        private List<MyInvoiceDetailData.DataBean.MyInvoiceItemSumListBean> myInvoiceItemSumList;

        public String getInvoiceNum() {
            return invoiceNum;
        }

        public String getInvoiceCode() {
            return invoiceCode;
        }

        public String getInvoiceTime() {
            return invoiceTime;
        }

        public String getAmountTotal() {
            return amountTotal;
        }

        public String getWeightTotal() {
            return weightTotal;
        }

        public List<MyInvoiceDetailData.DataBean.RouteInfoListBean> getRouteInfoList() {
            return routeInfoList;
        }

        public List<MyInvoiceDetailData.DataBean.MyInvoiceItemSumListBean> getMyInvoiceItemSumList() {
            return myInvoiceItemSumList;
        }

        /**
         * One group: a contract code and the item lines listed under it.
         */
        public static class MyInvoiceItemSumListBean {
            private String contractCode;
            private List<MyInvoiceDetailData.DataBean.MyInvoiceItemSumListBean.MyInvoiceItemListBean> myInvoiceItemList;

            public String getContractCode() {
                return contractCode;
            }

            public List<MyInvoiceDetailData.DataBean.MyInvoiceItemSumListBean.MyInvoiceItemListBean> getMyInvoiceItemList() {
                return myInvoiceItemList;
            }

            /**
             * Innermost level; price, weight and amount are separate Strings, and amount is not
             * computed here. For example, price 4000 and weight 2.5 give 10000 only if the caller
             * parses both and multiplies.
             */
            public static class MyInvoiceItemListBean {
                private String name;
                private String spec;
                private String weight;
                private String price;
                private String amount;

                public String getName() {
                    return name;
                }

                public String getSpec() {
                    return spec;
                }

                public String getWeight() {
                    return weight;
                }

                public String getPrice() {
                    return price;
                }

                public String getAmount() {
                    return amount;
                }
            }
        }

        /**
         * Route entry with accept address, remark and accept time, all as received text.
         */
        public static class RouteInfoListBean {
            private String acceptAddress;
            private String remark;
            private String acceptTime;

            public String getAcceptAddress() {
                return acceptAddress;
            }

            public String getRemark() {
                return remark;
            }

            public String getAcceptTime() {
                return acceptTime;
            }
        }
    }
}
