/*
 * Holds one data string without the BaseData status fields.
 */
package com.milalin.banksteeltwo.entity;

public class DeleteMessageData {
    private String data;

    public String getData() {
        return data;
    }
}
