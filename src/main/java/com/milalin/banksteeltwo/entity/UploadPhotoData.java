/*
 * Keeps portraitUrl, score and mag directly as String fields rather than under a nested data
 * object like the other BaseData subclasses here. No setter checks its value.
 */
package com.milalin.banksteeltwo.entity;

public class UploadPhotoData extends BaseData {

    private String portraitUrl;
    private String score;
    private String mag;

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getMag() {
        return mag;
    }

    public void setMag(String mag) {
        this.mag = mag;
    }
}
