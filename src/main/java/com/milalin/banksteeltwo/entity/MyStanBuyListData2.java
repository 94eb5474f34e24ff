/*
 * Models a paged list of demand orders, with the page count and the DemandOrdersEntity list held
 * directly on the reply rather than under a data bean. Each entry carries city and category names,
 * content, status with its description, an operate time and an order id, all as Strings.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class MyStanBuyListData2 extends BaseData {
    /**
     * Top-level String page count; null if absent.
     */
    private String pageCount;
    private List<MyStanBuyListData2.DemandOrdersEntity> demandOrders;

    public String getPageCount() {
        return pageCount;
    }

    public List<MyStanBuyListData2.DemandOrdersEntity> getDemandOrders() {
        return demandOrders;
    }

    public static class DemandOrdersEntity {
        private String cityName;
        private String categoryName;
        private String content;
        private String status;
        private String statusDesc;
        private String operateTime;
        private String demandOrderId;

        public String getCityName() {
            return cityName;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getContent() {
            return content;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public String getOperateTime() {
            return operateTime;
        }

        public String getDemandOrderId() {
            return demandOrderId;
        }
    }
}
