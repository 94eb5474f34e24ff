/*
 * Holds province, city, district and district code as read-only strings, without the BaseData
 * envelope, so values can only be filled by reflection or deserialization.
 */
package com.milalin.banksteeltwo.entity;

public class CityAddress {
    private String province;
    private String city;
    private String district;
    private String districtCode;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictCode() {
        return districtCode;
    }
}
