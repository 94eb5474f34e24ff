/*
 * Carries a list of bank-card entries returned by a request. Each DataBean holds branch, account,
 * remark, cnaps, bank name and code, area code, id and refund as strings. All but id and refund
 * have setters, so an entry can be filled or edited in code while id and refund keep whatever the
 * reply put there. DataBean is itself Serializable and holds only strings, so one entry can be
 * passed on through Java serialization by itself.
 */
package com.milalin.banksteeltwo.entity;

import java.io.Serializable;
import java.util.List;

public class BankCardListData extends BaseData {
    private List<BankCardListData.DataBean> data;

    public List<BankCardListData.DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String bankBranch;
        private String bankAccnout;
        private String remark;
        private String cnaps;
        private String bankName;
        private String bankNameCode;
        private String areaCode;
        private String id;
        private String refund;

        public String getBankBranch() {
            return bankBranch;
        }

        public void setBankBranch(String bankBranch) {
            this.bankBranch = bankBranch;
        }

        public String getBankAccnout() {
            return bankAccnout;
        }

        public void setBankAccnout(String bankAccnout) {
            this.bankAccnout = bankAccnout;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCnaps() {
            return cnaps;
        }

        public void setCnaps(String cnaps) {
            this.cnaps = cnaps;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankNameCode() {
            return bankNameCode;
        }

        public void setBankNameCode(String bankNameCode) {
            this.bankNameCode = bankNameCode;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        /**
         * No setter exists, so an entry built in code keeps id null.
         */
        public String getId() {
            return id;
        }

        /**
         * Read-only like id; it is null unless the reply sets it.
         */
        public String getRefund() {
            return refund;
        }
    }
}
