/*
 * Holds summary totals and a list of OrderListBean records under data, beside what BaseData
 * carries. All amounts and the page total are strings that can only be set from outside by
 * reflection. A caller must parse them before any arithmetic or paging math, and any field left
 * out reads as null.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class PatternRNHOrderData extends BaseData {
    private PatternRNHOrderData.DataBean data;

    public PatternRNHOrderData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String repayAmounts;
        private String notRepayAmounts;
        private String interestAmounts;
        /**
         * Page total as text. Turning it into a loop bound needs Integer.parseInt, which throws
         * NumberFormatException on a null or non-numeric value.
         */
        private String totalPage;
        private List<PatternRNHOrderData.DataBean.OrderListBean> orderList;

        public String getRepayAmounts() {
            return repayAmounts;
        }

        public String getNotRepayAmounts() {
            return notRepayAmounts;
        }

        public String getInterestAmounts() {
            return interestAmounts;
        }

        public String getTotalPage() {
            return totalPage;
        }

        public List<PatternRNHOrderData.DataBean.OrderListBean> getOrderList() {
            return orderList;
        }

        /**
         * One order row of seven strings. Nothing here links gapAmount or notRepayPrincipal by
         * arithmetic to contractAmount or vipcosUseAmount.
         */
        public static class OrderListBean {
            private String serialNum;
            private String projectName;
            private String contractAmount;
            private String vipcosUseAmount;
            private String notRepayPrincipal;
            private String gapAmount;
            private String orderId;

            public String getSerialNum() {
                return serialNum;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getContractAmount() {
                return contractAmount;
            }

            public String getVipcosUseAmount() {
                return vipcosUseAmount;
            }

            public String getNotRepayPrincipal() {
                return notRepayPrincipal;
            }

            public String getGapAmount() {
                return gapAmount;
            }

            public String getOrderId() {
                return orderId;
            }
        }
    }
}
