/*
 * A mutable pair of an int position and a text content, each with a getter and setter; position
 * defaults to 0 and content to null.
 */
package com.milalin.banksteeltwo.entity;

public class RemarkData {
    private int position;
    private String content;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
