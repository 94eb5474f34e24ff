/*
 * Holds a response payload as a BaseData subclass with a protocol version string and a DataBean
 * that carries two member-info records of the same MemberInfoData type, a weight limit and an
 * authorization status. Fields start as null or 0. They change only through the setters, which
 * store what they are given without checks.
 */
package com.milalin.banksteeltwo.entity;

public class QueryMemberByMemberNameData extends BaseData {

    private DataBean data;
    private String protocolVersion;

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private MemberInfoData.DataBean.MemberInfoBean memberInfo;
        /**
         * Has the same type as memberInfo, so both records expose identical fields. Either may be
         * null independently of the other.
         */
        private MemberInfoData.DataBean.MemberInfoBean fengbaoMemberInfo;
        /**
         * Kept as text, so callers must parse it before any numeric comparison.
         */
        private String weightLimit;
        /**
         * An unset status reads as 0, the same as the not-applied value, so a field that was never
         * set cannot be told apart from a real 0.
         */
        private int userAuthStatus;//1：已申请；0：未申请

        public MemberInfoData.DataBean.MemberInfoBean getMemberInfo() {
            return memberInfo;
        }

        public void setMemberInfo(MemberInfoData.DataBean.MemberInfoBean memberInfo) {
            this.memberInfo = memberInfo;
        }

        public MemberInfoData.DataBean.MemberInfoBean getFengbaoMemberInfo() {
            return fengbaoMemberInfo;
        }

        public void setFengbaoMemberInfo(MemberInfoData.DataBean.MemberInfoBean fengbaoMemberInfo) {
            this.fengbaoMemberInfo = fengbaoMemberInfo;
        }

        public String getWeightLimit() {
            return weightLimit;
        }

        public void setWeightLimit(String weightLimit) {
            this.weightLimit = weightLimit;
        }

        public int getUserAuthStatus() {
            return userAuthStatus;
        }

        public void setUserAuthStatus(int userAuthStatus) {
            this.userAuthStatus = userAuthStatus;
        }

    }
}
