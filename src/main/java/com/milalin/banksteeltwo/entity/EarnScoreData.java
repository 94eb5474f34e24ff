/*
 * Holds a two-level score and task snapshot on top of the fields inherited from BaseData. The
 * outer object carries a protocol version string and one DataEntity. DataEntity carries a
 * disabled-task list, a count and two task beans, FirstTaskEntity and TodayTaskEntity. Every value
 * is kept as a String or a list of Strings, and nothing is parsed, checked or derived. The setters
 * can be called in any order, and each one only writes its own field.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class EarnScoreData extends BaseData {

    /**
     * Stays null until setData is called, so any chain such as getData().getTodayTask() must check
     * each level for null first.
     */
    private DataEntity data;
    /**
     * Kept as raw text; no comparison or parsing of the version happens here.
     */
    private String protocolVersion;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    /**
     * Groups what sits under the data key: disabled task names, a count and the two task beans,
     * each of which may be null independently.
     */
    public static class DataEntity {
        /**
         * The list is stored by reference and handed back unchanged by the getter, so a caller
         * that edits the returned list changes this object's state too.
         */
        private List<String> disabledTasks;
        /**
         * The count stays a String, so code that needs a number must parse it itself and handle
         * null or non-numeric text, since nothing here converts or defaults it.
         */
        private String count;
        private FirstTaskEntity firstTask;
        private TodayTaskEntity todayTask;

        /**
         * Returns null, not an empty list, when no list was ever set.
         */
        public List<String> getDisabledTasks() {
            return disabledTasks;
        }

        public void setDisabledTasks(List<String> disabledTasks) {
            this.disabledTasks = disabledTasks;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public FirstTaskEntity getFirstTask() {
            return firstTask;
        }

        public void setFirstTask(FirstTaskEntity firstTask) {
            this.firstTask = firstTask;
        }

        public TodayTaskEntity getTodayTask() {
            return todayTask;
        }

        public void setTodayTask(TodayTaskEntity todayTask) {
            this.todayTask = todayTask;
        }

        /**
         * The fourteen String fields form seven pairs, each a base value and an Exist companion,
         * e.g. firstFukuan with firstFukuanExist; nothing keeps a pair in step, so setting one
         * leaves the other untouched.
         */
        public static class FirstTaskEntity {
            /**
             * The fields are declared out of pair order; this has no effect, because each getter
             * and setter names its field directly.
             */
            private String firstFukuan;
            private String firstCreateOrder;
            private String firstFukuanExist;
            private String firstStanbuy;
            private String firstStanbuyExist;
            private String firstMemberExist;
            private String firstShareExist;
            private String firstMember;
            private String firstApplyTihuo;
            private String firstApplyTihuoExist;
            private String firstShare;
            private String firstApplyKaipiao;
            private String firstCreateOrderExist;
            private String firstApplyKaipiaoExist;

            public String getFirstFukuan() {
                return firstFukuan;
            }

            public void setFirstFukuan(String firstFukuan) {
                this.firstFukuan = firstFukuan;
            }

            public String getFirstCreateOrder() {
                return firstCreateOrder;
            }

            public void setFirstCreateOrder(String firstCreateOrder) {
                this.firstCreateOrder = firstCreateOrder;
            }

            /**
             * Like every Exist field, this returns whatever text was set, or null; it is not a
             * boolean and is not derived from firstFukuan.
             */
            public String getFirstFukuanExist() {
                return firstFukuanExist;
            }

            public void setFirstFukuanExist(String firstFukuanExist) {
                this.firstFukuanExist = firstFukuanExist;
            }

            public String getFirstStanbuy() {
                return firstStanbuy;
            }

            public void setFirstStanbuy(String firstStanbuy) {
                this.firstStanbuy = firstStanbuy;
            }

            public String getFirstStanbuyExist() {
                return firstStanbuyExist;
            }

            public void setFirstStanbuyExist(String firstStanbuyExist) {
                this.firstStanbuyExist = firstStanbuyExist;
            }

            public String getFirstMemberExist() {
                return firstMemberExist;
            }

            public void setFirstMemberExist(String firstMemberExist) {
                this.firstMemberExist = firstMemberExist;
            }

            public String getFirstShareExist() {
                return firstShareExist;
            }

            public void setFirstShareExist(String firstShareExist) {
                this.firstShareExist = firstShareExist;
            }

            public String getFirstMember() {
                return firstMember;
            }

            public void setFirstMember(String firstMember) {
                this.firstMember = firstMember;
            }

            public String getFirstApplyTihuo() {
                return firstApplyTihuo;
            }

            public void setFirstApplyTihuo(String firstApplyTihuo) {
                this.firstApplyTihuo = firstApplyTihuo;
            }

            public String getFirstApplyTihuoExist() {
                return firstApplyTihuoExist;
            }

            public void setFirstApplyTihuoExist(String firstApplyTihuoExist) {
                this.firstApplyTihuoExist = firstApplyTihuoExist;
            }

            public String getFirstShare() {
                return firstShare;
            }

            public void setFirstShare(String firstShare) {
                this.firstShare = firstShare;
            }

            public String getFirstApplyKaipiao() {
                return firstApplyKaipiao;
            }

            public void setFirstApplyKaipiao(String firstApplyKaipiao) {
                this.firstApplyKaipiao = firstApplyKaipiao;
            }

            public String getFirstCreateOrderExist() {
                return firstCreateOrderExist;
            }

            public void setFirstCreateOrderExist(String firstCreateOrderExist) {
                this.firstCreateOrderExist = firstCreateOrderExist;
            }

            /**
             * This is the last accessor pair; the fourteen fields have one getter and one setter
             * each, with no other logic.
             */
            public String getFirstApplyKaipiaoExist() {
                return firstApplyKaipiaoExist;
            }

            public void setFirstApplyKaipiaoExist(String firstApplyKaipiaoExist) {
                this.firstApplyKaipiaoExist = firstApplyKaipiaoExist;
            }
        }

        /**
         * Ten String fields in five value and Exist pairs, e.g. kaipiao with kaipiaoExist; unlike
         * FirstTaskEntity, it has no member pair and no first prefix on its names.
         */
        public static class TodayTaskEntity {
            private String createOrderExist;
            private String stanbuyExist;
            private String kaipiao;
            private String kaipiaoExist;
            private String share;
            private String tihuoExist;
            private String tihuo;
            private String stanbuy;
            private String createOrder;
            private String shareExist;

            /**
             * Each getter and setter reads or writes only its own field, so updating createOrder
             * does not change createOrderExist.
             */
            public String getCreateOrderExist() {
                return createOrderExist;
            }

            public void setCreateOrderExist(String createOrderExist) {
                this.createOrderExist = createOrderExist;
            }

            public String getStanbuyExist() {
                return stanbuyExist;
            }

            public void setStanbuyExist(String stanbuyExist) {
                this.stanbuyExist = stanbuyExist;
            }

            public String getKaipiao() {
                return kaipiao;
            }

            public void setKaipiao(String kaipiao) {
                this.kaipiao = kaipiao;
            }

            public String getKaipiaoExist() {
                return kaipiaoExist;
            }

            public void setKaipiaoExist(String kaipiaoExist) {
                this.kaipiaoExist = kaipiaoExist;
            }

            public String getShare() {
                return share;
            }

            public void setShare(String share) {
                this.share = share;
            }

            public String getTihuoExist() {
                return tihuoExist;
            }

            public void setTihuoExist(String tihuoExist) {
                this.tihuoExist = tihuoExist;
            }

            public String getTihuo() {
                return tihuo;
            }

            public void setTihuo(String tihuo) {
                this.tihuo = tihuo;
            }

            public String getStanbuy() {
                return stanbuy;
            }

            public void setStanbuy(String stanbuy) {
                this.stanbuy = stanbuy;
            }

            public String getCreateOrder() {
                return createOrder;
            }

            public void setCreateOrder(String createOrder) {
                this.createOrder = createOrder;
            }

            /**
             * As with every field in this bean, an unset value reads back as null rather than an
             * empty string.
             */
            public String getShareExist() {
                return shareExist;
            }

            public void setShareExist(String shareExist) {
                this.shareExist = shareExist;
            }
        }
    }
}
