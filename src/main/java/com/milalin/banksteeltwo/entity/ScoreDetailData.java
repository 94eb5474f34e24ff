/*
 * Models a paged points log. The payload holds an IntegralLogEntity with a page count and a list
 * of entries, and each entry has an int score, a note and a lastAccess string. The payload type is
 * DataEntity and the entry type is DataEntity2, so the two are easy to mix up by name.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class ScoreDetailData extends BaseData {
    private ScoreDetailData.DataEntity data;

    public ScoreDetailData.DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private ScoreDetailData.DataEntity.IntegralLogEntity integralLog;

        public ScoreDetailData.DataEntity.IntegralLogEntity getIntegralLog() {
            return integralLog;
        }

        public static class IntegralLogEntity {
            /**
             * An int, so a missing value reads as 0, the same as an explicit zero.
             */
            private int pagecount;
            private List<ScoreDetailData.DataEntity.IntegralLogEntity.DataEntity2> data;

            public int getPagecount() {
                return pagecount;
            }

            public List<ScoreDetailData.DataEntity.IntegralLogEntity.DataEntity2> getData() {
                return data;
            }

            public static class DataEntity2 {
                /**
                 * No sign check is made here, so negative scores are kept as given.
                 */
                private int score;
                private String note;
                private String lastAccess;

                public int getScore() {
                    return score;
                }

                public String getNote() {
                    return note;
                }

                public String getLastAccess() {
                    return lastAccess;
                }
            }
        }
    }
}
