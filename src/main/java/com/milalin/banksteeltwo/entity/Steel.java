/*
 * A mutable, Serializable record of a string id, a name and an int imageId, each with a getter and
 * setter; imageId defaults to 0.
 */
package com.milalin.banksteeltwo.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and changing
 * fields changes it.
 */
public class Steel implements Serializable {
    private String id;
    private String name;
    private int imageId;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getImageId() {
        return imageId;
    }
}
