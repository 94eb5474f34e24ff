/*
 * Holds a response payload made of an application status, a description and a note, plus an
 * ordered list of step records, each with a creation time and a step text. There are only getters,
 * so the fields are filled by means other than these methods, such as reflection, and they stay
 * null until then.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;
import java.io.Serializable;

public class RNHStepData extends BaseData {
    private RNHStepData.DataBean data;

    public RNHStepData.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String applyStatus;
        private String description;
        private String note;
        private List<RNHStepData.DataBean.StepListBean> stepList;

        public String getApplyStatus() {
            return applyStatus;
        }

        public String getDescription() {
            return description;
        }

        public String getNote() {
            return note;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that sorts or trims it changes
         * what this bean holds.
         */
        public List<RNHStepData.DataBean.StepListBean> getStepList() {
            return stepList;
        }

        public static class StepListBean implements Serializable {
            private String createdTime;
            private String applyStepInfo;

            public String getCreatedTime() {
                return createdTime;
            }

            public String getApplyStepInfo() {
                return applyStepInfo;
            }
        }
    }
}
