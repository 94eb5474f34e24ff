/*
 * Maps a spec to its weight, both held as text, with get/set pairs and an all-args constructor.
 */
package com.milalin.banksteeltwo.entity.dbentity;

/**
 * greenDAO entity: 钢材理论重量表的一行.
 */
public class SteelDb {
    private String spec;
    private String weight;

    public SteelDb() {
    }

    public SteelDb(String spec, String weight) {
        this.spec = spec;
        this.weight = weight;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    /**
     * The weight comes back as text. Parse it before use, and expect null from a row built with
     * the no-args constructor.
     */
    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
