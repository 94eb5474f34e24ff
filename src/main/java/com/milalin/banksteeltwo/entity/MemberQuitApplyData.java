/*
 * Holds the list of quit-application records directly as data, with the page count beside it at
 * the top level rather than inside a bean.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class MemberQuitApplyData extends BaseData {
    private List<MemberQuitApplyData.DataBean> data;
    /**
     * Page count kept as text; parse it before counting, and expect null when it is absent.
     */
    private String pagenum;

    public List<MemberQuitApplyData.DataBean> getData() {
        return data;
    }

    public String getPagenum() {
        return pagenum;
    }

    public static class DataBean {
        private String memberName;
        /**
         * Raw status and its description both arrive as Strings; nothing here links one to the
         * other.
         */
        private String status;
        private String statusDesc;
        private String name;
        private String applyTime;

        public String getMemberName() {
            return memberName;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public String getName() {
            return name;
        }

        public String getApplyTime() {
            return applyTime;
        }
    }
}
