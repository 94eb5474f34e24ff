/*
 * Wraps a payload that is a plain list of strings, null until filled.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class SimilarWordData extends BaseData {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
