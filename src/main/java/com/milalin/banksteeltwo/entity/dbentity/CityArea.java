/*
 * Maps one city row and serves it to the picker. Each field has a get/set pair, there is an
 * all-args constructor, and getPickerViewText returns the name.
 */
package com.milalin.banksteeltwo.entity.dbentity;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * greenDAO entity: 城市表的一行（城市选择数据），provinceCode为所属省份.
 */
public class CityArea implements IPickerViewData {
    /**
     * The boxed Long rowid can be null. The empty constructor leaves every field null.
     */
    private Long rowid;
    private String code;
    private String name;
    private String provinceCode;

    public CityArea() {
    }

    public CityArea(Long rowid, String code, String name, String provinceCode) {
        this.rowid = rowid;
        this.code = code;
        this.name = name;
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

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    /**
     * The picker labels this row with the city name, so that name is what the user selects.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
