/*
 * Wraps a configuration payload of five strings, skin, homePageUrl, wnz, speciaSymbol and
 * speciaSymbolCheck, beside a protocol version; all accessors store and return values unchanged,
 * so unset values read as null.
 */
package com.milalin.banksteeltwo.entity;

/**
 * 初始化数据
 */
public class ClientConfigData extends BaseData {

    /**
     * Null until set; getData does not guard it, so callers must check for null before reading
     * configuration fields.
     */
    private DataBean data;
    private String protocolVersion;

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean can be created without a ClientConfigData; its fields are
     * declared after the first accessor pair, which Java allows.
     */
    public static class DataBean {
        public String getSpeciaSymbolCheck() {
            return speciaSymbolCheck;
        }

        public void setSpeciaSymbolCheck(String speciaSymbolCheck) {
            this.speciaSymbolCheck = speciaSymbolCheck;
        }

        private String skin;
        private String homePageUrl;
        private String wnz;
        /**
         * speciaSymbol and speciaSymbolCheck are separate strings; nothing here links them or
         * checks one against the other.
         */
        private String speciaSymbol;
        private String speciaSymbolCheck;

        public String getSpeciaSymbol() {
            return speciaSymbol;
        }

        public void setSpeciaSymbol(String speciaSymbol) {
            this.speciaSymbol = speciaSymbol;
        }

        public String getSkin() {
            return skin;
        }

        public void setSkin(String skin) {
            this.skin = skin;
        }

        public String getHomePageUrl() {
            return homePageUrl;
        }

        public void setHomePageUrl(String homePageUrl) {
            this.homePageUrl = homePageUrl;
        }

        public String getWnz() {
            return wnz;
        }

        public void setWnz(String wnz) {
            this.wnz = wnz;
        }
    }
}
