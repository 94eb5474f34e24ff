/*
 * Carries a business-information reply: one DataBean with the legal person, admin, address,
 * introduction, start time and two image values. It also holds three lists of nested beans for
 * contacts, accounts and bank cards. Every field is read-only, and the list getters hand out the
 * stored lists themselves, so changing a returned list changes the bean.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class BusinessInformationData extends BaseData {
    private BusinessInformationData.DataBean data;

    public BusinessInformationData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * This is a list of strings, not one value, and it is null when absent.
         */
        private List<String> legalPersonId;
        private String contractImg;
        private String entrustImg;
        private List<BusinessInformationData.DataBean.ContactVOListBean> contactVOList;
        private List<BusinessInformationData.DataBean.AccountVOListBean> accountVOList;
        private String startTime;
        private String address;
        private String introduction;
        private String legalPersonName;
        /**
         * An int, so an absent card type reads 0 rather than null, unlike the string fields around
         * it.
         */
        private int legalCardType;
        private String legalPersonCard;
        private String adminName;
        private String adminMobile;
        private List<BusinessInformationData.DataBean.BankCardShowListBean> bankCardShowList;

        public List<String> getLegalPersonId() {
            return legalPersonId;
        }

        public String getContractImg() {
            return contractImg;
        }

        public String getEntrustImg() {
            return entrustImg;
        }

        public List<BusinessInformationData.DataBean.ContactVOListBean> getContactVOList() {
            return contactVOList;
        }

        public List<BusinessInformationData.DataBean.AccountVOListBean> getAccountVOList() {
            return accountVOList;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getAddress() {
            return address;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public int getLegalCardType() {
            return legalCardType;
        }

        public String getLegalPersonCard() {
            return legalPersonCard;
        }

        public String getAdminName() {
            return adminName;
        }

        public String getAdminMobile() {
            return adminMobile;
        }

        public List<BusinessInformationData.DataBean.BankCardShowListBean> getBankCardShowList() {
            return bankCardShowList;
        }

        /**
         * Has the same two fields as ContactVOListBean but is a separate type, so lists of the two
         * cannot be assigned to each other.
         */
        public static class AccountVOListBean {
            private String userName;
            private String userMobile;

            public String getUserName() {
                return userName;
            }

            public String getUserMobile() {
                return userMobile;
            }
        }

        /**
         * Pairs a bank name with a card number, both text and null when absent.
         */
        public static class BankCardShowListBean {
            private String bankName;
            private String cardNumber;

            public String getBankName() {
                return bankName;
            }

            public String getCardNumber() {
                return cardNumber;
            }
        }

        /**
         * Mirrors AccountVOListBean with the same userName and userMobile strings.
         */
        public static class ContactVOListBean {
            private String userName;
            private String userMobile;

            public String getUserName() {
                return userName;
            }

            public String getUserMobile() {
                return userMobile;
            }
        }
    }
}
