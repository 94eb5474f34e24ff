/*
 * Nests a page count and a list of JoinBean records under data; the getters hand back the stored
 * references, so a caller that edits the returned list edits this object.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

/**
 * Reply of member.memberJoinApplyList: one page of the join applications of the user's member.
 */
public class MemberJoinApplyData extends BaseData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Kept as an int, so a reply without pageCount reads as 0 rather than null.
         */
        private int pageCount;
        private List<JoinBean> join;

        public int getPageCount() {
            return pageCount;
        }

        public List<JoinBean> getJoin() {
            return join;
        }

        public static class JoinBean {
            private int id;
            private String name;
            private String createTime;
            private String phone;
            /**
             * Plain int, so an absent status reads as 0, which cannot be told apart from a real 0.
             */
            private int status;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getPhone() {
                return phone;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
