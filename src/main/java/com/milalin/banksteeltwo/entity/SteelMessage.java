/*
 * Holds code, name, spec, weight and type as strings. spec, weight and type have both getters and
 * setters, while name can only be read.
 */
package com.milalin.banksteeltwo.entity;

public class SteelMessage {
    private String code;
    private String name;
    private String spec;
    /**
     * The weight is text, so a total over several messages needs each value parsed first.
     */
    private String weight;
    private String type;

    public String getName() {
        return name;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
