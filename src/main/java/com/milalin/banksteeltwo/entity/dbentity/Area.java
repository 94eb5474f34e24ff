/*
 * Maps one district row and serves it to the Android-PickerView wheel. Each field has a get/set
 * pair, the all-args constructor fills a row in one call, and getPickerViewText supplies the
 * label.
 */
package com.milalin.banksteeltwo.entity.dbentity;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * greenDAO entity: 区县表的一行（城市选择数据），cityCode/provinceCode为所属城市和省份.
 */
public class Area implements IPickerViewData {
    /**
     * rowid is a boxed Long so it can be null, which a primitive long cannot express. The no-args
     * constructor leaves it and every other field null.
     */
    private Long rowid;
    private String code;
    private String name;
    /**
     * cityCode and provinceCode hold the parent codes, so a city's districts are the rows whose
     * cityCode equals that CityArea's code. Nothing here checks that the parent exists.
     */
    private String cityCode;
    private String provinceCode;

    public Area() {
    }

    public Area(Long rowid, String code, String name, String cityCode, String provinceCode) {
        this.rowid = rowid;
        this.code = code;
        this.name = name;
        this.cityCode = cityCode;
        this.provinceCode = provinceCode;
    }

    public Long getRowid() {
        return rowid;
    }

    public void setRowid(Long rowid) {
        this.rowid = rowid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    /**
     * The picker shows this string as the row label, so the district name is what the user sees
     * and picks.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
