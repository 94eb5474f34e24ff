/*
 * Holds status flags for five prefixed groups, together with a list of MultiAgentBean entries that
 * each carry a type code, a name and their own flags. Unlike GYLDataInfo, the group flags sit flat
 * on one bean, JinRongInfoBean, with the group prefix in each field name, and there is no protocol
 * version field. Primitive booleans and the int sysType read false or 0 when never set.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class JinRongInfoData extends BaseData {

    private JinRongInfoBean data;

    public JinRongInfoBean getData() {
        return data;
    }

    public void setData(JinRongInfoBean data) {
        this.data = data;
    }

    /**
     * The eleven flags are IsOpen and IsAuditing for each of the rnh, bnc, ddr, zy and sh
     * prefixes, plus rnhIsFrozen for rnh only; nothing ties a group's flags to one another.
     */
    public static class JinRongInfoBean {
        private boolean bncIsAuditing;
        private boolean rnhIsFrozen;
        private boolean rnhIsOpen;
        private boolean ddrIsAuditing;
        private boolean zyIsOpen;
        private boolean shIsAuditing;
        private boolean bncIsOpen;
        private boolean ddrIsOpen;
        private boolean zyIsAuditing;
        private boolean shIsOpen;
        private boolean rnhIsAuditing;
        /**
         * Null until set, and not derived from the flat flags above, so the list and the flags can
         * disagree.
         */
        private List<MultiAgentBean> multiAgent;

        /**
         * Under JavaBeans naming, isRnhIsFrozen maps to the property rnhIsFrozen, which matches
         * its field; every flag accessor in this bean follows the same isXIsY pattern.
         */
        public boolean isRnhIsFrozen() {
            return rnhIsFrozen;
        }

        public void setRnhIsFrozen(boolean rnhIsFrozen) {
            this.rnhIsFrozen = rnhIsFrozen;
        }

        public boolean isRnhIsAuditing() {
            return rnhIsAuditing;
        }

        public void setRnhIsAuditing(boolean rnhIsAuditing) {
            this.rnhIsAuditing = rnhIsAuditing;
        }

        public boolean isRnhIsOpen() {
            return rnhIsOpen;
        }

        public void setRnhIsOpen(boolean rnhIsOpen) {
            this.rnhIsOpen = rnhIsOpen;
        }

        public boolean isBncIsAuditing() {
            return bncIsAuditing;
        }

        public void setBncIsAuditing(boolean bncIsAuditing) {
            this.bncIsAuditing = bncIsAuditing;
        }

        public boolean isBncIsOpen() {
            return bncIsOpen;
        }

        public void setBncIsOpen(boolean bncIsOpen) {
            this.bncIsOpen = bncIsOpen;
        }

        public boolean isZyIsAuditing() {
            return zyIsAuditing;
        }

        public void setZyIsAuditing(boolean zyIsAuditing) {
            this.zyIsAuditing = zyIsAuditing;
        }

        public boolean isZyIsOpen() {
            return zyIsOpen;
        }

        public void setZyIsOpen(boolean zyIsOpen) {
            this.zyIsOpen = zyIsOpen;
        }

        public boolean isShIsAuditing() {
            return shIsAuditing;
        }

        public void setShIsAuditing(boolean shIsAuditing) {
            this.shIsAuditing = shIsAuditing;
        }

        public boolean isShIsOpen() {
            return shIsOpen;
        }

        public void setShIsOpen(boolean shIsOpen) {
            this.shIsOpen = shIsOpen;
        }

        public boolean isDdrIsAuditing() {
            return ddrIsAuditing;
        }

        public void setDdrIsAuditing(boolean ddrIsAuditing) {
            this.ddrIsAuditing = ddrIsAuditing;
        }

        public boolean isDdrIsOpen() {
            return ddrIsOpen;
        }

        public void setDdrIsOpen(boolean ddrIsOpen) {
            this.ddrIsOpen = ddrIsOpen;
        }

        public List<MultiAgentBean> getMultiAgent() {
            return multiAgent;
        }

        public void setMultiAgent(List<MultiAgentBean> multiAgent) {
            this.multiAgent = multiAgent;
        }

        /**
         * Each list entry is a type code, a name and two flags.
         */
        public static class MultiAgentBean {
            /**
             * As an int this reads 0 when absent, which cannot be told apart from an explicit 0.
             */
            private int sysType;
            private String name;
            private boolean isOpen;
            private boolean isAuditing;

            /**
             * Unlike the isIsX accessors elsewhere, isAuditing() gives the JavaBeans property name
             * auditing while the field is named isAuditing, so property-based and field-based
             * mapping see different keys; isOpen() behaves the same way.
             */
            public boolean isAuditing() {
                return isAuditing;
            }

            /**
             * The parameter is named auditing, so the field can be assigned without this.
             */
            public void setAuditing(boolean auditing) {
                isAuditing = auditing;
            }

            public boolean isOpen() {
                return isOpen;
            }

            public void setOpen(boolean open) {
                isOpen = open;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getSysType() {
                return sysType;
            }

            /**
             * The code is stored unchanged; any meaning given to its values is decided outside
             * this bean.
             */
            public void setSysType(int sysType) {
                this.sysType = sysType;
            }
        }
    }
}
