/*
 * Exposes successIds as a single unparsed String under data; getData is null when no data object
 * arrived.
 */
package com.milalin.banksteeltwo.entity;

public class MsgModifyData extends BaseData {
    private MsgModifyData.DataBean data;

    public MsgModifyData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String successIds;

        public String getSuccessIds() {
            return successIds;
        }
    }
}
