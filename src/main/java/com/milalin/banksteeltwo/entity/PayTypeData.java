/*
 * Holds under data two separate beans, Hua_beiBean and Yu_eBean, each carrying a single payBalance
 * string. The two types are distinct despite their identical shape, so one cannot stand in for the
 * other, and either may be null if it is left out.
 */
package com.milalin.banksteeltwo.entity;

public class PayTypeData extends BaseData {
    private PayTypeData.DataBean data;

    public PayTypeData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private PayTypeData.DataBean.Hua_beiBean hua_bei;
        private PayTypeData.DataBean.Yu_eBean yu_e;

        public PayTypeData.DataBean.Hua_beiBean getHua_bei() {
            return hua_bei;
        }

        public PayTypeData.DataBean.Yu_eBean getYu_e() {
            return yu_e;
        }

        public static class Hua_beiBean {
            /**
             * Balance as text; it must be parsed before being compared with an amount.
             */
            private String payBalance;

            public String getPayBalance() {
                return payBalance;
            }
        }

        public static class Yu_eBean {
            private String payBalance;

            public String getPayBalance() {
                return payBalance;
            }
        }
    }
}
