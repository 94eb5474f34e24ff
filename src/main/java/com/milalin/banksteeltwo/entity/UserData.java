/*
 * Wraps a user reply. Its data is a DataEntity with login, member, auth, admin and counter fields.
 * MembersData is a separate nested type for one member entry, holding a name, status, check flag
 * and seller status. Nearly every value is a String, including the counts and the balance.
 * DataEntity, its nested address type and MembersData all implement Serializable, so they can be
 * written to a Serializable extra or stream.
 */
package com.milalin.banksteeltwo.entity;

import java.io.Serializable;

public class UserData extends BaseData {
    private UserData.DataEntity data;

    public UserData.DataEntity getData() {
        return data;
    }

    /**
     * DataEntity has no serialVersionUID, so the JVM derives one from the class shape. Adding or
     * removing a field changes it and makes previously serialized copies unreadable.
     */
    public static class DataEntity implements Serializable {
        private String userAuthStatus;
        private String userAuthAuditStatus;
        private String userAuthAuditNote;
        private String loginAlertMsg;
        private String loginScore;
        private String loginScoreMsg;
        private String productCount;
        /**
         * token is plain text inside a Serializable object, so anything that serializes DataEntity
         * writes the token out with it.
         */
        private String token;
        private String userId;
        private String sliderError;
        private String memberStatus;
        private String memberAuthStatus;
        private String memberLockReason;
        private String mastered;
        /**
         * requireCode is the only primitive field in DataEntity. When unset it reads as 0 rather
         * than null, unlike every other field here.
         */
        private int requireCode;
        private String createAccount;
        /**
         * The counters from fukuanCount to dingdanCount, plus shenheCount and productCount, are
         * text. Parse them before comparing, since "10" sorts before "9" as strings.
         */
        private String fukuanCount;
        private String tihuoCount;
        private String shouhuoCount;
        private String kaipiaoCount;
        private String dingdanCount;
        /**
         * balance is a String. Parse it with BigDecimal so an amount such as 0.1 stays exact.
         */
        private String balance;
        private String memberId;
        private String memberName;
        private String name;
        private String shenheCount;
        private String mobile;
        private String bindQQ;
        private String bindWeiXin;
        private String userName;
        private String sex;
        private String email;
        private String qq;
        private String score;
        private String adminId;
        private String adminName;
        private String adminMobile;
        private String lastLoginTime;
        private String lastLoginIP;
        private String pushTimeStart;
        private String pushTimeEnd;
        private String sellerStatus;

        public String getUserAuthStatus() {
            return userAuthStatus;
        }

        public String getUserAuthAuditStatus() {
            return userAuthAuditStatus;
        }

        public String getUserAuthAuditNote() {
            return userAuthAuditNote;
        }

        public String getLoginAlertMsg() {
            return loginAlertMsg;
        }

        public String getLoginScore() {
            return loginScore;
        }

        public String getLoginScoreMsg() {
            return loginScoreMsg;
        }

        public String getProductCount() {
            return productCount;
        }

        public String getToken() {
            return token;
        }

        public String getUserId() {
            return userId;
        }

        public String getSliderError() {
            return sliderError;
        }

        public String getMemberStatus() {
            return memberStatus;
        }

        public String getMemberAuthStatus() {
            return memberAuthStatus;
        }

        public String getMemberLockReason() {
            return memberLockReason;
        }

        public String getMastered() {
            return mastered;
        }

        public int getRequireCode() {
            return requireCode;
        }

        public String getCreateAccount() {
            return createAccount;
        }

        public String getFukuanCount() {
            return fukuanCount;
        }

        public String getTihuoCount() {
            return tihuoCount;
        }

        public String getShouhuoCount() {
            return shouhuoCount;
        }

        public String getKaipiaoCount() {
            return kaipiaoCount;
        }

        public String getDingdanCount() {
            return dingdanCount;
        }

        public String getBalance() {
            return balance;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getName() {
            return name;
        }

        public String getShenheCount() {
            return shenheCount;
        }

        public String getMobile() {
            return mobile;
        }

        /**
         * No DataEntity field refers to UserAddressEntity. As a static nested class it needs no
         * DataEntity instance and is Serializable in its own right.
         */
        public static class UserAddressEntity implements Serializable {
            private String name;
            private String mobile;
            private String province;
            private String city;
            private String district;
            private String address;
            private String canDefault;
            /**
             * Each level of the address is kept twice, as a name and as a code, and nothing here
             * keeps each pair consistent.
             */
            private String provinceCode;
            private String cityCode;
            private String districtCode;
            private String addressId;

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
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

            public String getCanDefault() {
                return canDefault;
            }

            public String getProvinceCode() {
                return provinceCode;
            }

            public String getCityCode() {
                return cityCode;
            }

            public String getDistrictCode() {
                return districtCode;
            }

            public String getAddressId() {
                return addressId;
            }
        }
    }

    /**
     * MembersData is nested in UserData itself, not in DataEntity. It has no setters, so check
     * keeps whatever value it was filled with, false by default.
     */
    public static class MembersData implements Serializable {
        private String memberName;
        private String status;
        private boolean check;
        private String sellerStatus;

        public String getMemberName() {
            return memberName;
        }

        public String getStatus() {
            return status;
        }

        public boolean isCheck() {
            return check;
        }

        public String getSellerStatus() {
            return sellerStatus;
        }
    }
}
