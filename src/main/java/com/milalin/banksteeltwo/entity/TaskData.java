/*
 * Models a task and monthly-points response. TaskData adds a protocol version string and one
 * DataBean, which holds month-level counters and two lists of task entries. Readers call getData()
 * and then getFirstTask() or getTodayTask() and iterate, and each step can yield null when the
 * value was never set. Unlike the other entities here, the nested classes are static, so beans can
 * be built with plain new and need no enclosing instance.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class TaskData extends BaseData {


    /**
     * Unvalidated String kept next to data; the setter accepts any value, including null.
     */
    private String protocolVersion;

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    /**
     * Null until set; getData returns the same DataBean instance, so changes made through it
     * change this object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it has no hidden link to a TaskData and can be built or reused on
     * its own.
     */
    public static class DataBean {
        private String integralMonth;
        private String monthTaskId;
        private String countSign;
        /**
         * The three int fields default to 0 when never set, so a caller cannot tell a real zero
         * from a missing value, while the String fields default to null.
         */
        private int monthTaskStatus;
        /**
         * integralMonthLimit and integralMonthScore are ints while totalScore is a String, so
         * comparing score with limit works directly, but combining either with totalScore needs
         * parsing first.
         */
        private int integralMonthLimit;
        private int integralMonthScore;
        /**
         * Both task lists are returned by reference, not copied, and are null if never set, so
         * callers should null-check before iterating and should edit them only to change this
         * bean.
         */
        private List<FirstTaskBean> firstTask;
        private List<TodayTaskBean> todayTask;
        private String totalScore;
        private String monthTaskIconUrl;

        public String getIntegralMonth() {
            return integralMonth;
        }

        public void setIntegralMonth(String integralMonth) {
            this.integralMonth = integralMonth;
        }

        public String getMonthTaskId() {
            return monthTaskId;
        }

        public void setMonthTaskId(String monthTaskId) {
            this.monthTaskId = monthTaskId;
        }

        public String getCountSign() {
            return countSign;
        }

        public void setCountSign(String countSign) {
            this.countSign = countSign;
        }

        public int getMonthTaskStatus() {
            return monthTaskStatus;
        }

        public void setMonthTaskStatus(int monthTaskStatus) {
            this.monthTaskStatus = monthTaskStatus;
        }

        public int getIntegralMonthLimit() {
            return integralMonthLimit;
        }

        public void setIntegralMonthLimit(int integralMonthLimit) {
            this.integralMonthLimit = integralMonthLimit;
        }

        public int getIntegralMonthScore() {
            return integralMonthScore;
        }

        public void setIntegralMonthScore(int integralMonthScore) {
            this.integralMonthScore = integralMonthScore;
        }

        public List<FirstTaskBean> getFirstTask() {
            return firstTask;
        }

        public void setFirstTask(List<FirstTaskBean> firstTask) {
            this.firstTask = firstTask;
        }

        public List<TodayTaskBean> getTodayTask() {
            return todayTask;
        }

        public void setTodayTask(List<TodayTaskBean> todayTask) {
            this.todayTask = todayTask;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }

        public String getMonthTaskIconUrl() {
            return monthTaskIconUrl;
        }

        public void setMonthTaskIconUrl(String monthTaskIconUrl) {
            this.monthTaskIconUrl = monthTaskIconUrl;
        }


        /**
         * Has the same seven fields and accessors as TodayTaskBean. A field added to one does not
         * appear in the other, so the two must be edited in step.
         */
        public static class FirstTaskBean {

            private String name;
            /**
             * id and status are ints that default to 0; no range is enforced, so any status code
             * is stored as given.
             */
            private int id;
            private int status;
            /**
             * integral is a String although the month counters are ints, so summing task points
             * means parsing each value.
             */
            private String integral;
            private String urlscheme;
            private String taskIconUrl;
            private String taskPrompt;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getIntegral() {
                return integral;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }

            public String getUrlscheme() {
                return urlscheme;
            }

            public void setUrlscheme(String urlscheme) {
                this.urlscheme = urlscheme;
            }

            public String getTaskIconUrl() {
                return taskIconUrl;
            }

            public void setTaskIconUrl(String taskIconUrl) {
                this.taskIconUrl = taskIconUrl;
            }

            public String getTaskPrompt() {
                return taskPrompt;
            }

            public void setTaskPrompt(String taskPrompt) {
                this.taskPrompt = taskPrompt;
            }
        }

        /**
         * A separate type from FirstTaskBean despite identical members, so a FirstTaskBean cannot
         * go into the todayTask list.
         */
        public static class TodayTaskBean {

            private String name;
            private int id;
            private int status;
            private String integral;
            private String urlscheme;
            private String taskIconUrl;
            private String taskPrompt;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getIntegral() {
                return integral;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }

            public String getUrlscheme() {
                return urlscheme;
            }

            public void setUrlscheme(String urlscheme) {
                this.urlscheme = urlscheme;
            }

            public String getTaskIconUrl() {
                return taskIconUrl;
            }

            public void setTaskIconUrl(String taskIconUrl) {
                this.taskIconUrl = taskIconUrl;
            }

            public String getTaskPrompt() {
                return taskPrompt;
            }

            public void setTaskPrompt(String taskPrompt) {
                this.taskPrompt = taskPrompt;
            }
        }
    }
}
