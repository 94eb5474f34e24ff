/*
 * Parses a list of project rows that also serve as picker entries. Each row implements
 * IPickerViewData from the pickerview library, so a picker filled from getRnhProjects shows each
 * project's name. After parsing, a row's name and isSelectAble can still be changed through their
 * setters.
 */
package com.milalin.banksteeltwo.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class RnhProjectsData extends BaseData {
    private RnhProjectsData.DataBean data;

    public RnhProjectsData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RnhProjectsData.DataBean.RnhProjectsBean> rnhProjects;

        /**
         * Returned as stored and null until filled, so a picker fed from it needs a null check
         * first.
         */
        public List<RnhProjectsData.DataBean.RnhProjectsBean> getRnhProjects() {
            return rnhProjects;
        }

        public static class RnhProjectsBean implements IPickerViewData {
            private long projectId;
            private String projectName;
            private String contractorMemberName;
            private String mediacyMemberName;
            /**
             * An int flag that reads 0 when unset; this class does not interpret its values.
             */
            private int isSelectAble;

            public long getProjectId() {
                return projectId;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getContractorMemberName() {
                return contractorMemberName;
            }

            public String getMediacyMemberName() {
                return mediacyMemberName;
            }

            public int getIsSelectAble() {
                return isSelectAble;
            }

            public void setIsSelectAble(int isSelectAble) {
                this.isSelectAble = isSelectAble;
            }

            /**
             * Supplies the label the picker draws for this row. Because it returns projectName,
             * setProjectName changes the label, and a null name gives null text.
             */
            @Override
            public String getPickerViewText() {
                return projectName;
            }
        }
    }
}
