/*
 * Plain holder for a user's id, mobile and name; unlike its neighbours it does not extend
 * BaseData.
 */
package com.milalin.banksteeltwo.entity;

public class MemberUsersData {
    private String userId;
    private String userMobile;
    private String userName;

    public String getUserId() {
        return userId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        return userName;
    }
}
