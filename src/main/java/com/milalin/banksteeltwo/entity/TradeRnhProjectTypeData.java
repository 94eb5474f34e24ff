/*
 * Only ProjectData holds values, a name and an int id. Being a non-static inner class, it needs an
 * outer instance to be created.
 */
package com.milalin.banksteeltwo.entity;

public class TradeRnhProjectTypeData {

    public class ProjectData {
        private String projectName;
        private int projectId;

        public String getProjectName() {
            return projectName;
        }

        public int getProjectId() {
            return projectId;
        }
    }
}
