/*
 * Holds an id and a display name for one place entry. toString returns the name, so adapters that
 * render items by toString show it.
 */
package com.milalin.banksteeltwo.view.ui.city;

import java.io.Serializable;

/**
 * A city (or province/district) entry parsed from the local city JSON.
 */
public class Cityinfo implements Serializable {

    private String id;
    private String city_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    @Override
    public String toString() {
        return city_name;
    }
}
