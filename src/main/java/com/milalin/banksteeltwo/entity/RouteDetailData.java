/*
 * Models a shipment route response: route type, tracking number and mail time at the top, then a
 * list of route entries, each with an accept address, remark and accept time. All values are kept
 * as strings.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class RouteDetailData extends BaseData {
    private RouteDetailData.DataBean data;

    public RouteDetailData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String routeType;
        private String trackingNumber;
        private String mailTime;
        /**
         * Returned without copying and null until filled; nothing here sorts it, so the entries
         * stay in the order they were stored.
         */
        private List<RouteDetailData.DataBean.RouteInfoListBean> routeInfoList;

        public String getRouteType() {
            return routeType;
        }

        public String getTrackingNumber() {
            return trackingNumber;
        }

        public String getMailTime() {
            return mailTime;
        }

        public List<RouteDetailData.DataBean.RouteInfoListBean> getRouteInfoList() {
            return routeInfoList;
        }

        public static class RouteInfoListBean {
            private String acceptAddress;
            private String remark;
            /**
             * The time is raw text, so ordering entries by time requires parsing it first.
             */
            private String acceptTime;

            public String getAcceptAddress() {
                return acceptAddress;
            }

            public String getRemark() {
                return remark;
            }

            public String getAcceptTime() {
                return acceptTime;
            }
        }
    }
}
