/*
 * Holds a mutable breed and spec string pair with setters, outside the BaseData envelope, so it
 * can be built and changed in code.
 */
package com.milalin.banksteeltwo.entity;

public class BreedAndSpecData {
    private String breed;
    private String spec;

    public String getBreed() {
        return breed;
    }

    public void setBreed(String breed) {
        this.breed = breed;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }
}
