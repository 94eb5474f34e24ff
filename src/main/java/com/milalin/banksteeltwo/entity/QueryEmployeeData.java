/*
 * Holds under data a list of EmployeeListBean entries, each a pair of text and id strings set from
 * outside by reflection.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class QueryEmployeeData extends BaseData {
    private QueryEmployeeData.DataBean data;

    public QueryEmployeeData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<QueryEmployeeData.DataBean.EmployeeListBean> employeeList;

        public List<QueryEmployeeData.DataBean.EmployeeListBean> getEmployeeList() {
            return employeeList;
        }

        /**
         * Two strings only; id is text, so matching an entry to a numeric id needs a string
         * comparison or a parse.
         */
        public static class EmployeeListBean {
            private String text;
            private String id;

            public String getText() {
                return text;
            }

            public String getId() {
                return id;
            }
        }
    }
}
