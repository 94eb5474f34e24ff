/*
 * Holds one record's detail under data: string amounts, a rule URL string and three lists of small
 * beans (title and content pairs, repayment entries, and rule title and content pairs). No member
 * assigns a value, so all of them come from outside by reflection, and any field left out reads as
 * null. InterestListBean and RuleListBean both hold two strings but use different names, so code
 * showing both must call different getters.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class PatternRNHOrderDetailData extends BaseData {
    private PatternRNHOrderDetailData.DataBean data;

    public PatternRNHOrderDetailData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String serialNum;
        private String vipcosUseAmount;
        /**
         * Amounts kept as text and set independently of repayList, so nothing here makes
         * repayAmount equal the sum of its entries.
         */
        private String repayAmount;
        private String gapAmount;
        private String notRepayAmount;
        private String interestAmount;
        private List<PatternRNHOrderDetailData.DataBean.InterestListBean> interestList;
        private List<PatternRNHOrderDetailData.DataBean.RepayListBean> repayList;
        private String notRepayPrincipal;
        private List<PatternRNHOrderDetailData.DataBean.RuleListBean> ruleList;
        /**
         * URL held as plain text; nothing here checks its form.
         */
        private String ruleUrl;

        public String getSerialNum() {
            return serialNum;
        }

        public String getVipcosUseAmount() {
            return vipcosUseAmount;
        }

        public String getRepayAmount() {
            return repayAmount;
        }

        public String getGapAmount() {
            return gapAmount;
        }

        public String getNotRepayAmount() {
            return notRepayAmount;
        }

        public String getInterestAmount() {
            return interestAmount;
        }

        public List<PatternRNHOrderDetailData.DataBean.InterestListBean> getInterestList() {
            return interestList;
        }

        public List<PatternRNHOrderDetailData.DataBean.RepayListBean> getRepayList() {
            return repayList;
        }

        public String getNotRepayPrincipal() {
            return notRepayPrincipal;
        }

        public List<PatternRNHOrderDetailData.DataBean.RuleListBean> getRuleList() {
            return ruleList;
        }

        public String getRuleUrl() {
            return ruleUrl;
        }

        public static class InterestListBean {
            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }

        /**
         * One repayment entry in which amount, type and time are all strings, so sorting by
         * repayTime compares text, not dates.
         */
        public static class RepayListBean {
            private String repayAmount;
            private String repayType;
            private String repayTime;

            public String getRepayAmount() {
                return repayAmount;
            }

            public String getRepayType() {
                return repayType;
            }

            public String getRepayTime() {
                return repayTime;
            }
        }

        public static class RuleListBean {
            private String ruleTitle;
            private String ruleContent;

            public String getRuleTitle() {
                return ruleTitle;
            }

            public String getRuleContent() {
                return ruleContent;
            }
        }
    }
}
