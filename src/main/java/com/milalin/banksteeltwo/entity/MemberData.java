/*
 * Holds member data: DataBean holds a list of Member entries, a defaultMemberId and a list of
 * RecentMemberApplyBean entries, all read-only from outside. MemberRecentMember is a separate
 * mutable bean whose fields repeat, by name, fields spread across Member, DataBean and
 * RecentMemberApplyBean. It adds memberApplyStatus and applyId, so one flat object can carry
 * values taken from those sources. Identifiers here are ints, so an unset id reads 0.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class MemberData extends BaseData {
    private MemberData.DataBean data;

    public MemberData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MemberData.DataBean.Member> member;
        /**
         * An int that reads 0 when unset; it has the same type as Member.id, so the two can be
         * compared directly with ==.
         */
        private int defaultMemberId;
        private List<MemberData.DataBean.RecentMemberApplyBean> recentMemberApply;

        public List<MemberData.DataBean.Member> getMember() {
            return member;
        }

        public int getDefaultMemberId() {
            return defaultMemberId;
        }

        public List<MemberData.DataBean.RecentMemberApplyBean> getRecentMemberApply() {
            return recentMemberApply;
        }

        public static class Member {
            private String companyName;
            private int id;
            private int memberAuthStatus;
            /**
             * A nested object that may be null, so getBuyer().getStatus() needs a null check
             * first.
             */
            private MemberData.DataBean.Member.BuyerBean buyer;
            /**
             * seller is a plain String while buyer is an object, so the two sides are read
             * differently.
             */
            private String seller;

            public String getCompanyName() {
                return companyName;
            }

            public int getId() {
                return id;
            }

            public int getMemberAuthStatus() {
                return memberAuthStatus;
            }

            public MemberData.DataBean.Member.BuyerBean getBuyer() {
                return buyer;
            }

            public String getSeller() {
                return seller;
            }

            public static class BuyerBean {
                private int status;

                public int getStatus() {
                    return status;
                }
            }
        }

        /**
         * id, status and type are ints that default to 0, while lastAccess and companyName are
         * Strings.
         */
        public static class RecentMemberApplyBean {
            private int id;
            private int status;
            private String companyName;
            private int type;
            private String lastAccess;

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public String getCompanyName() {
                return companyName;
            }

            public int getType() {
                return type;
            }

            public String getLastAccess() {
                return lastAccess;
            }
        }
    }

    /**
     * Inner class, not static: each instance needs an enclosing MemberData, is created as
     * memberData.new MemberRecentMember(), and holds a reference to it. Every field has a setter,
     * and all fields except seller have getters.
     */
    public class MemberRecentMember {
        private String companyName;
        private int memberApplyStatus;
        private int memberAuthStatus;
        private int defaultMemberId;
        private int id;
        private int type;
        private int applyId;
        private String lastAccess;
        private String seller;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public int getMemberApplyStatus() {
            return memberApplyStatus;
        }

        public void setMemberApplyStatus(int memberApplyStatus) {
            this.memberApplyStatus = memberApplyStatus;
        }

        public int getMemberAuthStatus() {
            return memberAuthStatus;
        }

        public void setMemberAuthStatus(int memberAuthStatus) {
            this.memberAuthStatus = memberAuthStatus;
        }

        public int getDefaultMemberId() {
            return defaultMemberId;
        }

        public void setDefaultMemberId(int defaultMemberId) {
            this.defaultMemberId = defaultMemberId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getApplyId() {
            return applyId;
        }

        /**
         * applyId is an int, unlike the String id in MemberApplyInfoData's ApplyListBean, so a
         * value taken from there needs parsing before it fits.
         */
        public void setApplyId(int applyId) {
            this.applyId = applyId;
        }

        public String getLastAccess() {
            return lastAccess;
        }

        public void setLastAccess(String lastAccess) {
            this.lastAccess = lastAccess;
        }

        /**
         * seller can be set here but has no getter in this class.
         */
        public void setSeller(String seller) {
            this.seller = seller;
        }
    }
}
