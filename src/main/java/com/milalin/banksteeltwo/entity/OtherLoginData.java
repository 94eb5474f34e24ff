/*
 * Mutable holder for two identifiers, a type string, a nickname and a SHARE_MEDIA value, each set
 * one at a time through its setter. Implementing Serializable lets the whole object be passed or
 * stored as one serialized value.
 */
package com.milalin.banksteeltwo.entity;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;

public class OtherLoginData implements Serializable {
    private String openId;
    private String unionId;
    private String type;
    private String nickName;
    /**
     * Part of the serialized state, so its type must stay serializable, or writing the object
     * fails with NotSerializableException.
     */
    private SHARE_MEDIA loginType;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setLoginType(SHARE_MEDIA loginType) {
        this.loginType = loginType;
    }
}
