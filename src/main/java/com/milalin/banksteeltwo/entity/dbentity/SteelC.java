/*
 * Same spec and weight pair as SteelDb plus a type column. Nothing here stops several rows from
 * sharing one type.
 */
package com.milalin.banksteeltwo.entity.dbentity;

/**
 * greenDAO entity: 槽钢理论重量表的一行，type为型号.
 */
public class SteelC {
    /**
     * type is plain text like the other two fields. Filtering rows by type is a string comparison,
     * so "10" and "10 " differ.
     */
    private String type;
    private String spec;
    private String weight;

    public SteelC() {
    }

    public SteelC(String type, String spec, String weight) {
        this.type = type;
        this.spec = spec;
        this.weight = weight;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
