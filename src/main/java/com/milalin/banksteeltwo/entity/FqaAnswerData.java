/*
 * Read-only holder for one answer record: scalar fields plus an optional ServerQuestionBean whose
 * options list carries name/code pairs. Nothing here assigns the fields, so they change only from
 * inside the class or by reflection.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class FqaAnswerData {
    private int type;
    private int isAddressRelated;
    /**
     * Stored as a long; a missing value reads as 0.
     */
    private long timestamp;
    private FqaAnswerData.ServerQuestionBean serverQuestion;
    private String answer;
    private String clientQuestion;
    private String questionId;

    public int getType() {
        return type;
    }

    public int getIsAddressRelated() {
        return isAddressRelated;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public FqaAnswerData.ServerQuestionBean getServerQuestion() {
        return serverQuestion;
    }

    public String getAnswer() {
        return answer;
    }

    public String getClientQuestion() {
        return clientQuestion;
    }

    public String getQuestionId() {
        return questionId;
    }

    public static class ServerQuestionBean {
        private List<FqaAnswerData.ServerQuestionBean.OptionsBean> options;
        /**
         * A String field named empty; its content is not interpreted here.
         */
        private String empty;

        public List<FqaAnswerData.ServerQuestionBean.OptionsBean> getOptions() {
            return options;
        }

        public String getEmpty() {
            return empty;
        }

        /**
         * One choice with name and code as Strings; nothing checks that a code is unique within
         * options.
         */
        public static class OptionsBean {
            private String name;
            private String code;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }
        }
    }
}
