/*
 * Carries a file reply: DataBean holds the file name and, in its own data field, the file content
 * as text, reached through getData().getData().
 */
package com.milalin.banksteeltwo.entity;

public class Base64FileData extends BaseData {
    private Base64FileData.DataBean data;

    public Base64FileData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String fileName;
        private String data;

        public String getFileName() {
            return fileName;
        }

        public String getData() {
            return data;
        }
    }
}
