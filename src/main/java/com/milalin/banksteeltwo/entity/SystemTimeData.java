/*
 * Wraps a reply whose data holds a single time string. No parsing happens here, so callers convert
 * time themselves and must handle a null data or time.
 */
package com.milalin.banksteeltwo.entity;

public class SystemTimeData extends BaseData {
    private SystemTimeData.DataBean data;

    public SystemTimeData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String time;

        public String getTime() {
            return time;
        }
    }
}
