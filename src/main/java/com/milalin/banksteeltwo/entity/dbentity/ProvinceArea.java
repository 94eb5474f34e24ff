/*
 * Top level of the province, city and district data: a row with rowid, code and name, get/set
 * pairs, and the name as the picker label.
 */
package com.milalin.banksteeltwo.entity.dbentity;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * greenDAO entity: 省份表的一行（城市选择数据）.
 */
public class ProvinceArea implements IPickerViewData {
    private Long rowid;
    private String code;
    private String name;

    public ProvinceArea() {
    }

    public ProvinceArea(Long rowid, String code, String name) {
        this.rowid = rowid;
        this.code = code;
        this.name = name;
    }

    public Long getRowid() {
        return rowid;
    }

    public void setRowid(Long rowid) {
        this.rowid = rowid;
    }

    /**
     * code is the value that CityArea.provinceCode and Area.provinceCode point back to, so
     * changing it here detaches those child rows.
     */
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

    @Override
    public String getPickerViewText() {
        return name;
    }
}
