/*
 * Wraps one settlement summary of five String totals, read through getData on this BaseData
 * subclass. The values are stored unparsed, so callers convert them before any arithmetic.
 */
package com.milalin.banksteeltwo.entity;

public class TradeSettlementData extends BaseData {


    /**
     * Null until setData runs, so readers must guard against it.
     */
    private TradeSettlementEntity data;

    public TradeSettlementEntity getData() {
        return data;
    }

    public void setData(TradeSettlementEntity data) {
        this.data = data;
    }

    /**
     * Non-static inner class: each instance keeps a reference to its enclosing
     * TradeSettlementData, and direct construction needs outer.new TradeSettlementEntity().
     */
    public class TradeSettlementEntity {
        /**
         * No relation between the quantity, fee and amount fields is enforced; each setter stores
         * its value independently.
         */
        private String deliverySumQty;
        private String deliverySumFee;
        private String serviceFee;
        private String twiceEndMoney;
        private String deliverySumAmt;

        public String getDeliverySumQty() {
            return deliverySumQty;
        }

        public void setDeliverySumQty(String deliverySumQty) {
            this.deliverySumQty = deliverySumQty;
        }

        public String getDeliverySumFee() {
            return deliverySumFee;
        }

        public void setDeliverySumFee(String deliverySumFee) {
            this.deliverySumFee = deliverySumFee;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }

        public String getTwiceEndMoney() {
            return twiceEndMoney;
        }

        public void setTwiceEndMoney(String twiceEndMoney) {
            this.twiceEndMoney = twiceEndMoney;
        }

        public String getDeliverySumAmt() {
            return deliverySumAmt;
        }

        public void setDeliverySumAmt(String deliverySumAmt) {
            this.deliverySumAmt = deliverySumAmt;
        }
    }
}
