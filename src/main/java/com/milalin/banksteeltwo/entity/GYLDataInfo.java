/*
 * Holds the open, auditing and frozen state of five separately named groups, each in its own small
 * bean, together with a protocol version. The outer object wraps one DataBean, and DataBean holds
 * one bean per group, each group under its own name. Every flag is a primitive boolean, so a flag
 * that was never set reads false, the same as an explicit false. Apart from the accessors there is
 * no logic.
 */
package com.milalin.banksteeltwo.entity;

public class GYLDataInfo extends BaseData {

    private String protocolVersion;

    /**
     * Null until setData is called; callers must check it before reaching any of the five group
     * beans.
     */
    private DataBean data;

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
     * Each of the five group references starts as null and is set on its own, so one group can be
     * present while another is absent.
     */
    public static class DataBean {
        private ViprnhBean viprnh;
        private VipwngBean vipwng;
        private VipgylBean vipgyl;
        private VipbncBean vipbnc;
        private VipddyBean vipddy;

        public ViprnhBean getViprnh() {
            return viprnh;
        }

        public void setViprnh(ViprnhBean viprnh) {
            this.viprnh = viprnh;
        }

        public VipwngBean getVipwng() {
            return vipwng;
        }

        public void setVipwng(VipwngBean vipwng) {
            this.vipwng = vipwng;
        }

        public VipgylBean getVipgyl() {
            return vipgyl;
        }

        public void setVipgyl(VipgylBean vipgyl) {
            this.vipgyl = vipgyl;
        }

        public VipbncBean getVipbnc() {
            return vipbnc;
        }

        public void setVipbnc(VipbncBean vipbnc) {
            this.vipbnc = vipbnc;
        }

        public VipddyBean getVipddy() {
            return vipddy;
        }

        public void setVipddy(VipddyBean vipddy) {
            this.vipddy = vipddy;
        }

        /**
         * The only group bean with a third flag, isFrozen; the other four carry just isAuditing
         * and isOpen.
         */
        public static class ViprnhBean {
            private boolean isFrozen;
            private boolean isAuditing;
            private boolean isOpen;

            /**
             * Under JavaBeans naming, the accessor isIsFrozen yields the property name isFrozen,
             * which matches the field name, so property-based and field-based mapping see the same
             * key.
             */
            public boolean isIsFrozen() {
                return isFrozen;
            }

            public void setIsFrozen(boolean isFrozen) {
                this.isFrozen = isFrozen;
            }

            public boolean isIsAuditing() {
                return isAuditing;
            }

            public void setIsAuditing(boolean isAuditing) {
                this.isAuditing = isAuditing;
            }

            public boolean isIsOpen() {
                return isOpen;
            }

            public void setIsOpen(boolean isOpen) {
                this.isOpen = isOpen;
            }
        }

        /**
         * This bean and the three after it have the same two fields but are distinct types, so an
         * instance of one cannot be passed where another is expected.
         */
        public static class VipwngBean {
            private boolean isAuditing;
            private boolean isOpen;

            public boolean isIsAuditing() {
                return isAuditing;
            }

            public void setIsAuditing(boolean isAuditing) {
                this.isAuditing = isAuditing;
            }

            public boolean isIsOpen() {
                return isOpen;
            }

            public void setIsOpen(boolean isOpen) {
                this.isOpen = isOpen;
            }
        }

        public static class VipgylBean {
            private boolean isAuditing;
            private boolean isOpen;

            public boolean isIsAuditing() {
                return isAuditing;
            }

            public void setIsAuditing(boolean isAuditing) {
                this.isAuditing = isAuditing;
            }

            public boolean isIsOpen() {
                return isOpen;
            }

            public void setIsOpen(boolean isOpen) {
                this.isOpen = isOpen;
            }
        }

        public static class VipbncBean {
            private boolean isAuditing;
            private boolean isOpen;

            public boolean isIsAuditing() {
                return isAuditing;
            }

            public void setIsAuditing(boolean isAuditing) {
                this.isAuditing = isAuditing;
            }

            public boolean isIsOpen() {
                return isOpen;
            }

            public void setIsOpen(boolean isOpen) {
                this.isOpen = isOpen;
            }
        }

        /**
         * As in the other group beans, both flags default to false when never set.
         */
        public static class VipddyBean {
            private boolean isAuditing;
            private boolean isOpen;

            public boolean isIsAuditing() {
                return isAuditing;
            }

            public void setIsAuditing(boolean isAuditing) {
                this.isAuditing = isAuditing;
            }

            public boolean isIsOpen() {
                return isOpen;
            }

            public void setIsOpen(boolean isOpen) {
                this.isOpen = isOpen;
            }
        }
    }
}
