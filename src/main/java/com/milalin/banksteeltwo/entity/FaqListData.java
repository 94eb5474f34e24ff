/*
 * Holds one entry of a question-and-answer list as a mutable bean implementing MultiItemEntity, so
 * a multi-item adapter from the BaseRecyclerViewAdapterHelper library can pick a layout for each
 * entry. It repeats the fields of FqaAnswerData, adds itemType, and reuses
 * FqaAnswerData.ServerQuestionBean for the serverQuestion slot.
 */
package com.milalin.banksteeltwo.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FaqListData implements MultiItemEntity {
    private FqaAnswerData.ServerQuestionBean serverQuestion;
    private String clientQuestion;
    /**
     * View-type key returned by getItemType; it is held apart from type, which is a separate
     * value.
     */
    private int itemType;
    private int type;
    private String question;
    private String questionId;
    private String answer;
    private long timestamp;
    private int isAddressRelated;

    public FqaAnswerData.ServerQuestionBean getServerQuestion() {
        return serverQuestion;
    }

    public void setServerQuestion(FqaAnswerData.ServerQuestionBean serverQuestion) {
        this.serverQuestion = serverQuestion;
    }

    public String getClientQuestion() {
        return clientQuestion;
    }

    public void setClientQuestion(String clientQuestion) {
        this.clientQuestion = clientQuestion;
    }

    /**
     * Returns itemType, not type; an entry never given setItemType reports 0, so it gets whatever
     * layout the adapter has registered for 0.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setIsAddressRelated(int isAddressRelated) {
        this.isAddressRelated = isAddressRelated;
    }
}
