/*
 * Holds the data for an invoice application under data. It combines the mail addresses to choose
 * from, the invoice items, the applicant's invoice details, and three totals: relNumber as an int,
 * and relQty and relAmount as Strings. The item list reuses InvoiceApplyData's item type instead
 * of declaring its own. Only getters exist, so every field stays null, or 0 for relNumber, unless
 * filled from outside.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;
import java.io.Serializable;

public class ApplyKaiPiaoData extends BaseData {
    private ApplyKaiPiaoData.DataEntity data;

    public ApplyKaiPiaoData.DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<ApplyKaiPiaoData.DataEntity.InvoiceMailListEntity> invoiceMailList;
        /**
         * The element type belongs to InvoiceApplyData.DataEntity, so any change to that class
         * also changes the shape of this list.
         */
        private List<InvoiceApplyData.DataEntity.InvoiceItemListEntity> invoiceItemList;
        private ApplyKaiPiaoData.DataEntity.InvoiceApplyInfoEntity invoiceApplyInfo;
        /**
         * An int that reads 0 when never set, while relQty and relAmount are Strings that read
         * null.
         */
        private int relNumber;
        private String relQty;
        private String relAmount;

        public List<ApplyKaiPiaoData.DataEntity.InvoiceMailListEntity> getInvoiceMailList() {
            return invoiceMailList;
        }

        public List<InvoiceApplyData.DataEntity.InvoiceItemListEntity> getInvoiceItemList() {
            return invoiceItemList;
        }

        public ApplyKaiPiaoData.DataEntity.InvoiceApplyInfoEntity getInvoiceApplyInfo() {
            return invoiceApplyInfo;
        }

        public int getRelNumber() {
            return relNumber;
        }

        public String getRelQty() {
            return relQty;
        }

        public String getRelAmount() {
            return relAmount;
        }

        /**
         * Implements Serializable with only String fields, so a single mail entry can be written
         * with Java serialization.
         */
        public static class InvoiceMailListEntity implements Serializable {
            private String receiver;
            private String receivePhone;
            private String receiveAddress;
            /**
             * Kept as a String, so callers checking for the default address compare text.
             */
            private String isDefault;
            private String invoiceMailId;

            public String getReceiver() {
                return receiver;
            }

            public String getReceivePhone() {
                return receivePhone;
            }

            public String getReceiveAddress() {
                return receiveAddress;
            }

            public String getIsDefault() {
                return isDefault;
            }

            public String getInvoiceMailId() {
                return invoiceMailId;
            }
        }

        /**
         * Unlike the mail entries, this class does not implement Serializable, so it cannot be
         * written with Java serialization as it stands.
         */
        public static class InvoiceApplyInfoEntity {
            private String amount;
            private String memberName;
            private String bankName;
            private String bankAccount;
            private String taxRegLicNo;
            private String phone;
            private String address;
            private String adminName;
            private String adminPhone;
            /**
             * invoiceFlag and payCoin are Strings like the other fields, so any flag or amount in
             * them has to be parsed by the caller.
             */
            private String invoiceFlag;
            private String payCoin;

            public String getAmount() {
                return amount;
            }

            public String getMemberName() {
                return memberName;
            }

            public String getBankName() {
                return bankName;
            }

            public String getBankAccount() {
                return bankAccount;
            }

            public String getTaxRegLicNo() {
                return taxRegLicNo;
            }

            public String getPhone() {
                return phone;
            }

            public String getAddress() {
                return address;
            }

            public String getAdminName() {
                return adminName;
            }

            public String getAdminPhone() {
                return adminPhone;
            }

            public String getInvoiceFlag() {
                return invoiceFlag;
            }

            public String getPayCoin() {
                return payCoin;
            }
        }
    }
}
