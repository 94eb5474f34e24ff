package com.milalin.banksteeltwo.entity;

/**
 * Reply of deal.receiptCertificate (the receipt voucher). The confirm screens hand it on to the
 * verification page through {@link DataHolder} instead of the Bundle.
 */
public class VoucherData extends BaseData {

    /**
     * One shared slot for the whole process; it keeps the last voucher set until setData replaces
     * it, null included.
     */
    public static class DataHolder {
        private static final DataHolder INSTANCE = new DataHolder();
        private VoucherData data;

        private DataHolder() {
        }

        public static DataHolder getInstance() {
            return INSTANCE;
        }

        public VoucherData getData() {
            return data;
        }

        public void setData(VoucherData data) {
            this.data = data;
        }
    }
}
