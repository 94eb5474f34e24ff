/*
 * Models a region tree from country down to province, city and area; the outer class has no fields
 * and only encloses the nested types. Each level keeps its code and, except Area, a children list
 * of the next level. Walking from a Country to an Area therefore takes three nested getChildren()
 * calls, and each of them may return null.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class DataBaseVersionData {

    public static class Country {
        private String code;
        /**
         * The root level has a code but no name.
         */
        private List<DataBaseVersionData.Country.Province> children;

        public String getCode() {
            return code;
        }

        public List<DataBaseVersionData.Country.Province> getChildren() {
            return children;
        }

        public static class Province {
            private String name;
            private String code;
            private List<DataBaseVersionData.Country.Province.City> children;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }

            public List<DataBaseVersionData.Country.Province.City> getChildren() {
                return children;
            }

            public static class City {
                private String name;
                private String code;
                /**
                 * parentCode is stored as read; nothing here derives it from the enclosing
                 * province's code or checks it against that code.
                 */
                private String parentCode;
                private List<DataBaseVersionData.Country.Province.City.Area> children;

                public String getName() {
                    return name;
                }

                public String getCode() {
                    return code;
                }

                public String getParentCode() {
                    return parentCode;
                }

                public List<DataBaseVersionData.Country.Province.City.Area> getChildren() {
                    return children;
                }

                /**
                 * Area is the leaf of the tree and has no children list.
                 */
                public static class Area {
                    private String name;
                    private String code;
                    private String parentCode;

                    public String getName() {
                        return name;
                    }

                    public String getCode() {
                        return code;
                    }

                    public String getParentCode() {
                        return parentCode;
                    }
                }
            }
        }
    }
}
