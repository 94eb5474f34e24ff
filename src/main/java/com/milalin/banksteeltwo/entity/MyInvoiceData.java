/*
 * Models a paged invoice list: DataBean pairs an int page count with a list of MyInvoiceListBean
 * entries holding number, time, amount, a mail flag and id.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class MyInvoiceData extends BaseData {
    private MyInvoiceData.DataBean data;

    public MyInvoiceData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Int, so a reply without it reads as 0, not null.
         */
        private int pageCount;
        private List<MyInvoiceData.DataBean.MyInvoiceListBean> myInvoiceList;

        public int getPageCount() {
            return pageCount;
        }

        public List<MyInvoiceData.DataBean.MyInvoiceListBean> getMyInvoiceList() {
            return myInvoiceList;
        }

        public static class MyInvoiceListBean {
            private String invoiceNum;
            private String invoiceTime;
            /**
             * Amount stays a String, so its decimal text passes through unchanged; convert it with
             * a decimal type rather than double to keep the exact digits.
             */
            private String amount;
            /**
             * Mail flag held as text; compare its string value, since it is not a boolean.
             */
            private String ismail;
            private String id;

            public String getInvoiceNum() {
                return invoiceNum;
            }

            public String getInvoiceTime() {
                return invoiceTime;
            }

            public String getAmount() {
                return amount;
            }

            public String getIsmail() {
                return ismail;
            }

            public String getId() {
                return id;
            }
        }
    }
}
