/*
 * Carries a total and a today score as Strings under data; parse both before adding or comparing
 * them.
 */
package com.milalin.banksteeltwo.entity;

public class MyScoreData extends BaseData {
    private MyScoreData.DataBean data;

    public MyScoreData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String totalScore;
        private String todayScore;

        public String getTotalScore() {
            return totalScore;
        }

        public String getTodayScore() {
            return todayScore;
        }
    }
}
