/*
 * Holds one stored chat message: the user id it belongs to, its text, whether it is a question or
 * an answer, and when it was written. The no-argument constructor and setters let the DAO fill it,
 * and the full constructor builds a record in one call.
 */
package com.milalin.banksteeltwo.entity.dbentity;

/**
 * greenDAO entity: 小钢客服问答的本地记录：type 0为问、1为答，timestamp为毫秒时间戳.
 */
public class XdgInfomation {
    /**
     * A boxed Long rather than a long, so a record that has not been stored yet can carry a null
     * id.
     */
    private Long id;
    private String userId;
    private String content;
    private int type;
    private long timestamp;

    public XdgInfomation() {
    }

    public XdgInfomation(Long id, String userId, String content, int type, long timestamp) {
        this.id = id;
        this.userId = userId;
        this.content = content;
        this.type = type;
        this.timestamp = timestamp;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
