/*
 * Models a paged list of flow records. TranslationFlowData holds one Entity with paging values, a
 * balance, two totals and the current page's rows, each row a TranslationFlowEntity. Rows are
 * reached by getData().getData(), and either call may return null. Both nested classes are
 * non-static inner classes, so every row is tied to an Entity and every Entity to a
 * TranslationFlowData.
 */
package com.milalin.banksteeltwo.entity;

import java.io.Serializable;
import java.util.List;

public class TranslationFlowData extends BaseData {

    private Entity data;

    public Entity getData() {
        return data;
    }

    public void setData(Entity data) {
        this.data = data;
    }

    /**
     * Implements Serializable, and as a non-static inner class it also carries an implicit
     * reference to its enclosing TranslationFlowData.
     */
    public class Entity implements Serializable {

        /**
         * Paging values are Strings, so checking for another page (pageNo "2" against pageCount
         * "5" gives 2 < 5) needs parsing first. Nothing here keeps pageNo within pageCount.
         */
        private String pageNo;
        private String pageSize;
        private String pageCount;
        private String totalCount;
        private String balance;
        /**
         * The accessors getrTotal and setrTotal keep the field's lowercase first letter, which
         * JavaBeans naming maps back to the property name rTotal. The same holds for cTotal.
         */
        private String rTotal;
        private String cTotal;
        /**
         * This list shares the name data with the outer field, so getData on Entity returns the
         * rows, while getData on TranslationFlowData returns this Entity.
         */
        private List<TranslationFlowEntity> data;

        public String getPageNo() {
            return pageNo;
        }

        public void setPageNo(String pageNo) {
            this.pageNo = pageNo;
        }

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public String getPageCount() {
            return pageCount;
        }

        public void setPageCount(String pageCount) {
            this.pageCount = pageCount;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getrTotal() {
            return rTotal;
        }

        public void setrTotal(String rTotal) {
            this.rTotal = rTotal;
        }

        public String getcTotal() {
            return cTotal;
        }

        public void setcTotal(String cTotal) {
            this.cTotal = cTotal;
        }

        public List<TranslationFlowEntity> getData() {
            return data;
        }

        public void setData(List<TranslationFlowEntity> data) {
            this.data = data;
        }

        /**
         * Non-static inner class of Entity, so creating a row in code needs an Entity instance:
         * entity.new TranslationFlowEntity().
         */
        public class TranslationFlowEntity implements Serializable {

            private String dateTimeStr;
            private String amountFlows;
            private String orderNO;
            private String incurredAmount;
            private String currentAmount;
            private String summary;

            public String getDateTimeStr() {
                return dateTimeStr;
            }

            public void setDateTimeStr(String dateTimeStr) {
                this.dateTimeStr = dateTimeStr;
            }

            public String getAmountFlows() {
                return amountFlows;
            }

            public void setAmountFlows(String amountFlows) {
                this.amountFlows = amountFlows;
            }

            public String getIncurredAmount() {
                return incurredAmount;
            }

            public void setIncurredAmount(String incurredAmount) {
                this.incurredAmount = incurredAmount;
            }

            public String getCurrentAmount() {
                return currentAmount;
            }

            public void setCurrentAmount(String currentAmount) {
                this.currentAmount = currentAmount;
            }

            public String getOrderNO() {
                return orderNO;
            }

            public void setOrderNO(String orderNO) {
                this.orderNO = orderNO;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }
        }
    }
}
