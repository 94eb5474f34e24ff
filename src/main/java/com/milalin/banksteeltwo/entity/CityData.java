/*
 * Carries a list reply in which each DataEntity holds only a name string.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class CityData extends BaseData {
    private List<CityData.DataEntity> data;

    /**
     * Returns the stored list, or null if the reply had none.
     */
    public List<CityData.DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String name;

        public String getName() {
            return name;
        }
    }
}
