/*
 * Holds a cart count and a protocol version, both as strings with plain accessors, so a count like
 * "3" needs parsing and unset values read as null.
 */
package com.milalin.banksteeltwo.entity;

public class CartNumData extends BaseData {
    public String getCartNum() {
        return cartNum;
    }

    public void setCartNum(String cartNum) {
        this.cartNum = cartNum;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    private String cartNum;
    private String protocolVersion;
}
