/*
 * Wraps a LinkedHashMap of string pairs in a Serializable object that keeps insertion order; the
 * constructor and setMap store the caller's own map, not a copy, so later changes to it show
 * through getMap.
 */
package com.milalin.banksteeltwo.entity;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class SerializableMap implements Serializable {

    private LinkedHashMap<String,String> mMap;

    public SerializableMap(LinkedHashMap<String, String> map) {
        mMap = map;
    }

    public LinkedHashMap<String, String> getMap() {
        return mMap;
    }

    public void setMap(LinkedHashMap<String, String> map) {
        mMap = map;
    }
}
