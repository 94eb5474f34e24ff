/*
 * Carries a list of delivery applications, each with id, create time, ship type, status and the
 * isChanging and isCanceling markers, all as read-only strings.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class DeliveryApplyData extends BaseData {
    private DeliveryApplyData.DataBean data;

    public DeliveryApplyData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DeliveryApplyData.DataBean.DeliveryApplyInfosBean> deliveryApplyInfos;

        /**
         * Hands out the stored list, or null when absent.
         */
        public List<DeliveryApplyData.DataBean.DeliveryApplyInfosBean> getDeliveryApplyInfos() {
            return deliveryApplyInfos;
        }

        public static class DeliveryApplyInfosBean {
            private String deliveryId;
            private String createTime;
            private String shipType;
            private String status;
            /**
             * isChanging and isCanceling are text, not booleans, so checking them means comparing
             * strings, and a missing marker reads null.
             */
            private String isChanging;
            private String isCanceling;

            public String getDeliveryId() {
                return deliveryId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getShipType() {
                return shipType;
            }

            public String getStatus() {
                return status;
            }

            public String getIsChanging() {
                return isChanging;
            }

            public String getIsCanceling() {
                return isCanceling;
            }
        }
    }
}
