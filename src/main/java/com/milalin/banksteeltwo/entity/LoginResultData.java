/*
 * Models a nested response payload as plain data: the outer object extends BaseData and holds one
 * DataBean, which carries a token, user and member ids, profile, push, admin and binding strings,
 * many count strings, a list of member entries and a list of addresses. No method computes
 * anything; each accessor reads or writes exactly one field, so values are exactly what a caller
 * or a reflective mapper stored. DataBean and its UserAddressEntity are inner classes, so creating
 * them needs an enclosing instance. MembersData is static and is built directly through its
 * six-argument constructor.
 */
package com.milalin.banksteeltwo.entity;

import java.io.Serializable;
import java.util.List;

public class LoginResultData extends BaseData {

    /**
     * Stays null until setData runs, so callers must check getData before reaching into DataBean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be instantiated and serialized without a LoginResultData instance.
     * It declares only the six-argument constructor, so Java generates no no-argument constructor
     * for it.
     */
    public static class MembersData implements Serializable {
        private String memberId;
        private String memberName;
        private String status;
        /**
         * Not a constructor parameter: after construction it stays null until setSellerStatus is
         * called.
         */
        private String sellerStatus;
        /**
         * The constructor assigns all three flags from its arguments, and their setters can flip
         * them later. The bean-style accessors drop the "is" prefix, so through getters and
         * setters the properties are named check, applyMember and joinMember, not the field names.
         */
        private boolean isCheck;
        private boolean isApplyMember;
        private boolean isJoinMember;

        /**
         * Parameters run memberId, memberName, status, then isCheck, isApplyMember, isJoinMember.
         * Swapping two booleans still compiles, so callers must keep this order. Example: new
         * MembersData("m1", "A", "1", true, false, false) gives isCheck() true and isApplyMember()
         * and isJoinMember() false, with sellerStatus null.
         */
        public MembersData(String memberId, String memberName, String status, boolean isCheck, boolean isApplyMember, boolean isJoinMember) {
            this.memberId = memberId;
            this.memberName = memberName;
            this.status = status;
            this.isCheck = isCheck;
            this.isApplyMember = isApplyMember;
            this.isJoinMember = isJoinMember;
        }

        public boolean isApplyMember() {
            return isApplyMember;
        }

        public void setApplyMember(boolean applyMember) {
            isApplyMember = applyMember;
        }

        public boolean isJoinMember() {
            return isJoinMember;
        }

        public void setJoinMember(boolean joinMember) {
            isJoinMember = joinMember;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Named isCheck, the same as the field, because the boolean getter convention puts "is"
         * before the property name check.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        /**
         * Returns null unless setSellerStatus has run, since the constructor leaves this field
         * out.
         */
        public String getSellerStatus() {
            return sellerStatus;
        }

        public void setSellerStatus(String sellerStatus) {
            this.sellerStatus = sellerStatus;
        }
    }

    /**
     * Inner class: each instance keeps a hidden reference to its LoginResultData. Code outside
     * LoginResultData must therefore create it as outer.new DataBean(), and anything that
     * instantiates it reflectively needs that enclosing instance. Its fields are declared in
     * several blocks between the accessors; Java ignores that order, so new fields can go anywhere
     * in the body.
     */
    public class DataBean {
        private String applyMemberName;
        private String applyId;
        private String applyJoinId;
        private String applyJoinMemberName;
        /**
         * Element type is UserData.MembersData, not the MembersData nested in this file. The two
         * are separate types, so a LoginResultData.MembersData cannot be put in this list.
         */
        private List<UserData.MembersData> membersData;
        /**
         * An int, so an unset value reads as 0 rather than null; code branching on it cannot tell
         * a missing value from an explicit 0.
         */
        private int requireCode;
        /**
         * Stored and returned as given; no accessor trims, checks or clears it.
         */
        private String token;
        private String userId;
        /**
         * Contact and identity values are kept exactly as the caller supplies them; no accessor
         * checks their format.
         */
        private String mobile;
        private String memberId;
        /**
         * Starts at -1, so a never-set value differs from any value a caller assigns, including 0.
         * A fresh DataBean returns -1 from getCreateAccount; after setCreateAccount(0) it returns
         * 0.
         */
        private int createAccount = -1;
        private String memberName;
        private String loginAlertMsg;
        private String name;
        private String icon;
        private String sex;
        /**
         * Push settings are strings, including the on/off value and the start and end times;
         * nothing parses or orders them.
         */
        private String isPush;
        private String pushTimeStart;
        private String pushTimeEnd;
        /**
         * Admin id, name and mobile are three independent strings; setting one does not fill the
         * others.
         */
        private String adminId;
        private String adminName;
        private String adminMobile;
        private String isSigner;
        /**
         * Both auth statuses are strings here, while MemberApplyDetailData.DataBean keeps its
         * userAuthStatus as an int, so values moved between the two need conversion.
         */
        private String userAuthStatus;
        private String memberAuthStatus;

        public int getCreateAccount() {
            return createAccount;
        }

        public void setCreateAccount(int createAccount) {
            this.createAccount = createAccount;
        }

        public int getRequireCode() {
            return requireCode;
        }

        public void setRequireCode(int requireCode) {
            this.requireCode = requireCode;
        }

        /**
         * Reads error, which is declared below this pair; Java allows methods to use fields
         * declared later in the body.
         */
        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }

        /**
         * Like the count fields below it, this is a String. Numeric-looking values such as balance
         * must be parsed by the caller, and null means the value was never set.
         */
        private String error;
        private String isDisplay;
        /**
         * userName and name are distinct fields with separate accessors, so reading one never
         * returns the other's value.
         */
        private String userName;
        private String balance;
        private String productCount;
        private String jiesuanCount;
        private String tihuoCount;
        private String dingdanCount;
        private String kaipiaoCount;
        private String score;
        /**
         * Flag-like values such as this one, isGuess and isDisplay are strings, not booleans, so
         * their getters return raw text that callers must compare themselves.
         */
        private String userHaveAuthority;
        private String isGuess;
        private String sellerStatus;
        private String sellerDingdanCount;
        /**
         * Element type is UserData.DataEntity.UserAddressEntity, a different class from the
         * UserAddressEntity nested at the end of this DataBean, so instances of that nested class
         * cannot be stored in this list.
         */
        private List<UserData.DataEntity.UserAddressEntity> userAddress;
        /**
         * The three binding values are plain strings set one by one; setting one leaves the others
         * unchanged.
         */
        private String bindQQ;
        private String bindWeiXin;
        private String bindWeiBo;
        private String email;

        private String lastLoginTime;
        private String lastLoginIP;
        private String msgCount;
        private String qq;

        public String getUserHaveAuthority() {
            return userHaveAuthority;
        }

        public void setUserHaveAuthority(String userHaveAuthority) {
            this.userHaveAuthority = userHaveAuthority;
        }

        public String getIsGuess() {
            return isGuess;
        }

        public void setIsGuess(String isGuess) {
            this.isGuess = isGuess;
        }

        public String getSellerStatus() {
            return sellerStatus;
        }

        public void setSellerStatus(String sellerStatus) {
            this.sellerStatus = sellerStatus;
        }

        public String getBindQQ() {
            return bindQQ;
        }

        public void setBindQQ(String bindQQ) {
            this.bindQQ = bindQQ;
        }

        public String getBindWeiXin() {
            return bindWeiXin;
        }

        public void setBindWeiXin(String bindWeiXin) {
            this.bindWeiXin = bindWeiXin;
        }

        public String getBindWeiBo() {
            return bindWeiBo;
        }

        public void setBindWeiBo(String bindWeiBo) {
            this.bindWeiBo = bindWeiBo;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public String getLastLoginIP() {
            return lastLoginIP;
        }

        public void setLastLoginIP(String lastLoginIP) {
            this.lastLoginIP = lastLoginIP;
        }

        public String getMsgCount() {
            return msgCount;
        }

        public void setMsgCount(String msgCount) {
            this.msgCount = msgCount;
        }

        public String getApplyJoinMemberName() {
            return applyJoinMemberName;
        }

        public void setApplyJoinMemberName(String applyJoinMemberName) {
            this.applyJoinMemberName = applyJoinMemberName;
        }

        public String getApplyJoinId() {
            return applyJoinId;
        }

        public void setApplyJoinId(String applyJoinId) {
            this.applyJoinId = applyJoinId;
        }

        public String getApplyMemberName() {
            return applyMemberName;
        }

        public void setApplyMemberName(String applyMemberName) {
            this.applyMemberName = applyMemberName;
        }

        public String getApplyId() {
            return applyId;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        public String getIsSigner() {
            return isSigner;
        }

        public void setIsSigner(String isSigner) {
            this.isSigner = isSigner;
        }

        /**
         * Returns the stored list reference itself, so edits the caller makes to it show through
         * this DataBean; it is null until setMembersData runs.
         */
        public List<UserData.MembersData> getMembersData() {
            return membersData;
        }

        /**
         * Keeps the caller's list by reference without copying, so later changes to that list also
         * change this bean.
         */
        public void setMembersData(List<UserData.MembersData> membersData) {
            this.membersData = membersData;
        }
        public String getLoginAlertMsg() {
            return loginAlertMsg;
        }

        public void setLoginAlertMsg(String loginAlertMsg) {
            this.loginAlertMsg = loginAlertMsg;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * Reads mastered, declared just after this pair; like every other field here it is null
         * until its setter runs.
         */
        public String getMastered() {
            return mastered;
        }

        public void setMastered(String mastered) {
            this.mastered = mastered;
        }
        private String mastered;
        private String shouhuoCount;
        /**
         * Separate from the status field in MembersData; each object keeps its own value.
         */
        private String memberStatus;
        public String getShouhuoCount() {
            return shouhuoCount;
        }

        public void setShouhuoCount(String shouhuoCount) {
            this.shouhuoCount = shouhuoCount;
        }

        public String getMemberStatus() {
            return memberStatus;
        }

        public void setMemberStatus(String memberStatus) {
            this.memberStatus = memberStatus;
        }

        public String getDingdanCount() {
            return dingdanCount;
        }

        public void setDingdanCount(String dingdanCount) {
            this.dingdanCount = dingdanCount;
        }

        public String getSellerDingdanCount() {
            return sellerDingdanCount;
        }

        public void setSellerDingdanCount(String sellerDingdanCount) {
            this.sellerDingdanCount = sellerDingdanCount;
        }

        public String getAdminMobile() {
            return adminMobile;
        }

        public void setAdminMobile(String adminMobile) {
            this.adminMobile = adminMobile;
        }

        public String getAdminName() {
            return adminName;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public String getAdminId() {
            return adminId;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        /**
         * These location and count fields get their setters and getters further down, in the two
         * unpaired runs.
         */
        private String address;
        private String city;
        private String district;
        private String fukuanCount;
        private String loginScore;
        private String loginScoreMsg;
        private String province;
        private String shenheCount;

        public String getIsDisplay() {
            return isDisplay;
        }

        public void setIsDisplay(String isDisplay) {
            this.isDisplay = isDisplay;
        }
        /**
         * From here, setters and getters come in two separate runs instead of pairs. Each setter
         * still writes one field of the same name, and each getter returns it unchanged.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFukuanCount(String fukuanCount) {
            this.fukuanCount = fukuanCount;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIsPush(String isPush) {
            this.isPush = isPush;
        }

        public void setJiesuanCount(String jiesuanCount) {
            this.jiesuanCount = jiesuanCount;
        }

        public void setKaipiaoCount(String kaipiaoCount) {
            this.kaipiaoCount = kaipiaoCount;
        }

        public void setLoginScore(String loginScore) {
            this.loginScore = loginScore;
        }

        public void setLoginScoreMsg(String loginScoreMsg) {
            this.loginScoreMsg = loginScoreMsg;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProductCount(String productCount) {
            this.productCount = productCount;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setPushTimeEnd(String pushTimeEnd) {
            this.pushTimeEnd = pushTimeEnd;
        }

        public void setPushTimeStart(String pushTimeStart) {
            this.pushTimeStart = pushTimeStart;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setTihuoCount(String tihuoCount) {
            this.tihuoCount = tihuoCount;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Keeps the caller's list by reference, the same as setMembersData; getUserAddress hands
         * back that same list.
         */
        public void setUserAddress(List<UserData.DataEntity.UserAddressEntity> userAddress) {
            this.userAddress = userAddress;
        }

        public String getAddress() {
            return address;
        }

        public String getBalance() {
            return balance;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getEmail() {
            return email;
        }

        public String getFukuanCount() {
            return fukuanCount;
        }

        public String getIcon() {
            return icon;
        }

        public String getIsPush() {
            return isPush;
        }

        public String getJiesuanCount() {
            return jiesuanCount;
        }

        public String getKaipiaoCount() {
            return kaipiaoCount;
        }

        public String getLoginScore() {
            return loginScore;
        }

        public String getLoginScoreMsg() {
            return loginScoreMsg;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getProductCount() {
            return productCount;
        }

        public String getProvince() {
            return province;
        }

        public String getPushTimeEnd() {
            return pushTimeEnd;
        }

        public String getPushTimeStart() {
            return pushTimeStart;
        }

        public String getQq() {
            return qq;
        }

        public String getScore() {
            return score;
        }

        public String getSex() {
            return sex;
        }

        public String getTihuoCount() {
            return tihuoCount;
        }

        public String getUserId() {
            return userId;
        }

        public List<UserData.DataEntity.UserAddressEntity> getUserAddress() {
            return userAddress;
        }

        /**
         * From shenheCount on, accessors are paired again, like the early ones.
         */
        public String getShenheCount() {
            return shenheCount;
        }

        public void setShenheCount(String shenheCount) {
            this.shenheCount = shenheCount;
        }

        public String getUserAuthStatus() {
            return userAuthStatus;
        }

        public void setUserAuthStatus(String userAuthStatus) {
            this.userAuthStatus = userAuthStatus;
        }

        public String getMemberAuthStatus() {
            return memberAuthStatus;
        }

        public void setMemberAuthStatus(String memberAuthStatus) {
            this.memberAuthStatus = memberAuthStatus;
        }

        /**
         * Inner class of DataBean, so creating one needs a DataBean (bean.new
         * UserAddressEntity()), which in turn needs a LoginResultData. It has only the implicit
         * no-argument constructor, so every field starts null and is filled through setters.
         */
        public class UserAddressEntity implements Serializable {
            private String address;
            private String addressId;
            /**
             * Stored as a string, not a boolean; callers compare its text themselves.
             */
            private String canDefault;
            private String city;
            /**
             * Each place name (province, city, district) has a matching code field. Names and
             * codes are set independently, and nothing keeps them consistent.
             */
            private String cityCode;
            private String district;
            private String districtCode;
            private String email;
            private String mobile;
            private String name;
            /**
             * phone and mobile are separate fields; setting one leaves the other untouched.
             */
            private String phone;
            private String postcode;
            private String province;
            private String provinceCode;

            /**
             * Setters are listed first and getters afterwards; each one touches only the field of
             * the same name.
             */
            public void setAddress(String address) {
                this.address = address;
            }

            public void setAddressId(String addressId) {
                this.addressId = addressId;
            }

            public void setCanDefault(String canDefault) {
                this.canDefault = canDefault;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public void setDistrictCode(String districtCode) {
                this.districtCode = districtCode;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setPostcode(String postcode) {
                this.postcode = postcode;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setProvinceCode(String provinceCode) {
                this.provinceCode = provinceCode;
            }

            public String getAddress() {
                return address;
            }

            public String getAddressId() {
                return addressId;
            }

            public String getCanDefault() {
                return canDefault;
            }

            public String getCity() {
                return city;
            }

            public String getCityCode() {
                return cityCode;
            }

            public String getDistrict() {
                return district;
            }

            public String getDistrictCode() {
                return districtCode;
            }

            public String getEmail() {
                return email;
            }

            public String getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getPostcode() {
                return postcode;
            }

            public String getProvince() {
                return province;
            }

            public String getProvinceCode() {
                return provinceCode;
            }
        }
    }
}
