/*
 * Wraps a save result whose payload is a single url string, which is null until filled.
 */
package com.milalin.banksteeltwo.entity;

public class SaveRecriptResult extends BaseData {
    private SaveRecriptResult.DataBean data;

    public SaveRecriptResult.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
