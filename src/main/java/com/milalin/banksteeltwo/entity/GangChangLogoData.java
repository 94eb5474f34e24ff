/*
 * Pairs an int img with a String name, both readable only through getters.
 */
package com.milalin.banksteeltwo.entity;

public class GangChangLogoData {
    private int img;
    private String name;

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}
