/*
 * Holds a list of bill application records nested under data.memberBillApplyList. Each record
 * carries the creator, apply type, status, application id, bill person and contact, the address
 * split into province, city, district and street, and the creation time. Every record field is a
 * String, and only getters exist, so values stay null unless filled from outside these classes.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class AddressRecordData extends BaseData {
    private AddressRecordData.DataBean data;

    public AddressRecordData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null, not an empty list, when never set; callers iterating it must check for null.
         */
        private List<AddressRecordData.DataBean.MemberBillApplyListBean> memberBillApplyList;

        public List<AddressRecordData.DataBean.MemberBillApplyListBean> getMemberBillApplyList() {
            return memberBillApplyList;
        }

        /**
         * Unlike the address entries in AddressData, this record type does not implement
         * Serializable.
         */
        public static class MemberBillApplyListBean {
            private String creatorName;
            /**
             * applyType and status are Strings, so any comparison against codes has to be textual.
             */
            private String applyType;
            private String status;
            private String billApplyId;
            private String billPerson;
            private String billContact;
            private String province;
            private String city;
            private String district;
            private String address;
            private String createTime;

            public String getCreatorName() {
                return creatorName;
            }

            public String getApplyType() {
                return applyType;
            }

            public String getStatus() {
                return status;
            }

            public String getBillApplyId() {
                return billApplyId;
            }

            public String getBillPerson() {
                return billPerson;
            }

            public String getBillContact() {
                return billContact;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getAddress() {
                return address;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
