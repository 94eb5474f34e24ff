/*
 * Carries an apply record with download and introduction URLs. Unlike most replies here, these sit
 * at the top level next to the BaseData fields, not under a data field.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;
import java.io.Serializable;

public class DDRApplyData extends BaseData {
    private DDRApplyData.ApplyBean apply;
    private String downloadURL;
    private String introductionURL;

    public DDRApplyData.ApplyBean getApply() {
        return apply;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    public String getIntroductionURL() {
        return introductionURL;
    }

    /**
     * Serializable, holding only strings and a list of strings.
     */
    public static class ApplyBean implements Serializable {
        private String status;
        private String memberName;
        /**
         * The attachment limit is text, not an int, so comparing it with attachments.size() needs
         * a parse that copes with null.
         */
        private String attachmentsLimit;
        private String applyTime;
        private List<String> attachments;

        public String getStatus() {
            return status;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getAttachmentsLimit() {
            return attachmentsLimit;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public List<String> getAttachments() {
            return attachments;
        }
    }
}
