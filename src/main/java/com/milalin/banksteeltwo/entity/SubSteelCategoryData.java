/*
 * Holds a reply listing steel sub-categories. Its data is a list of entries, and each entry has a
 * name, a code and its own list of specs, where each spec carries only a name. Nothing here sets
 * any level, so every list may be null and callers should check it before iterating.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class SubSteelCategoryData extends BaseData {
    private List<SubSteelCategoryData.DataEntity> data;

    public List<SubSteelCategoryData.DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * Specs are nested one level below the entry that owns them. To find a spec you go through
         * its category entry.
         */
        private List<SubSteelCategoryData.DataEntity.SpecsEntity> specs;
        private String name;
        private String code;

        public List<SubSteelCategoryData.DataEntity.SpecsEntity> getSpecs() {
            return specs;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public static class SpecsEntity {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
