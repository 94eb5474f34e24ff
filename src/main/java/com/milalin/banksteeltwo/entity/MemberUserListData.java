/*
 * Models a user list reply: data is a DataBeanX that holds the list of DataBean users and a full
 * user count. DataBean is declared beside DataBeanX rather than inside it, and appears here only
 * as that list's element type.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class MemberUserListData extends BaseData {
    private MemberUserListData.DataBeanX data;

    public MemberUserListData.DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<MemberUserListData.DataBean> userList;
        /**
         * Count kept as a String and stored apart from userList, so it need not match the list's
         * size.
         */
        private String fullUserCount;

        public List<MemberUserListData.DataBean> getUserList() {
            return userList;
        }

        public String getFullUserCount() {
            return fullUserCount;
        }
    }

    public static class DataBean {
        private String id;
        private String name;
        private String mobile;
        private String userAuthStatus;
        /**
         * Flags such as this arrive as Strings, so compare them as text, not as booleans.
         */
        private String isMainUser;
        private String userHaveAuthority;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getUserAuthStatus() {
            return userAuthStatus;
        }

        public String getIsMainUser() {
            return isMainUser;
        }

        public String getUserHaveAuthority() {
            return userHaveAuthority;
        }
    }
}
