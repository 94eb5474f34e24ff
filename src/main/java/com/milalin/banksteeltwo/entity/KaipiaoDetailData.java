/*
 * Wraps one Serializable DataEntity holding memberName, taxRegLicNo, receivePhone, receiveAddress,
 * bankName and bankAccount as read-only Strings.
 */
package com.milalin.banksteeltwo.entity;

import java.io.Serializable;

public class KaipiaoDetailData extends BaseData {
    private KaipiaoDetailData.DataEntity data;

    public KaipiaoDetailData.DataEntity getData() {
        return data;
    }

    /**
     * No serialVersionUID is declared, so the runtime derives it from the class shape, and any
     * field change alters it.
     */
    public static class DataEntity implements Serializable {
        private String memberName;
        private String taxRegLicNo;
        private String receivePhone;
        private String receiveAddress;
        private String bankName;
        private String bankAccount;

        public String getMemberName() {
            return memberName;
        }

        public String getTaxRegLicNo() {
            return taxRegLicNo;
        }

        public String getReceivePhone() {
            return receivePhone;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankAccount() {
            return bankAccount;
        }
    }
}
