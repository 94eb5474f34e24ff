/*
 * Holds a list of addresses, each a DataBean with the contact name, mobile, province, city,
 * district, street address, id and a default flag, all as Strings. Only getters exist, so each
 * field stays null unless it is filled from outside these classes.
 */
package com.milalin.banksteeltwo.entity;

import java.io.Serializable;

import java.util.List;

public class AddressData extends BaseData {
    private List<AddressData.DataBean> data;

    public List<AddressData.DataBean> getData() {
        return data;
    }

    /**
     * Implements Serializable, and all its fields are Strings, so a whole entry can be written
     * with Java serialization.
     */
    public static class DataBean implements Serializable {
        private String name;
        private String mobile;
        private String province;
        private String city;
        private String district;
        private String address;
        private String addressId;
        /**
         * Kept as a String, not a boolean, so callers must compare its text.
         */
        private String canDefault;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getAddress() {
            return address;
        }

        public String getAddressId() {
            return addressId;
        }

        public String getCanDefault() {
            return canDefault;
        }
    }
}
