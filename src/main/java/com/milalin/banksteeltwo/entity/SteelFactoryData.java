/*
 * Carries steel factory names in two forms: one flat list, and groups that each pair a py key with
 * their own list of names. The data holder and the group class are static nested types with
 * concrete ArrayList fields that are set and returned as given.
 */
package com.milalin.banksteeltwo.entity;

import java.util.ArrayList;

public class SteelFactoryData extends BaseData {

    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        /**
         * Nothing keeps the flat list and the grouped lists in step, because each is set on its
         * own.
         */
        private ArrayList<String> steelFactorys;
        private ArrayList<SteelFactorysByPYEntity> steelFactorysByPY;

        public void setSteelFactorys(ArrayList<String> steelFactorys) {
            this.steelFactorys = steelFactorys;
        }

        public void setSteelFactorysByPY(ArrayList<SteelFactorysByPYEntity> steelFactorysByPY) {
            this.steelFactorysByPY = steelFactorysByPY;
        }

        public ArrayList<String> getSteelFactorys() {
            return steelFactorys;
        }

        public ArrayList<SteelFactorysByPYEntity> getSteelFactorysByPY() {
            return steelFactorysByPY;
        }

        /**
         * The sample shows py "1" with an empty list, so a group can exist without any names.
         */
        public static class SteelFactorysByPYEntity {
            /**
             * py : 1
             * pySteelFactorys : []
             */

            private String py;
            private ArrayList<String> pySteelFactorys;

            public void setPy(String py) {
                this.py = py;
            }

            public void setPySteelFactorys(ArrayList<String> pySteelFactorys) {
                this.pySteelFactorys = pySteelFactorys;
            }

            public String getPy() {
                return py;
            }

            public ArrayList<String> getPySteelFactorys() {
                return pySteelFactorys;
            }
        }
    }
}
