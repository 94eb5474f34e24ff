/*
 * Holds two parts: a StanBuyEntity header and a ResourceEntity carrying a list of DatasEntity rows
 * with a count. The path is getData() to DataEntity, then getStanBuy() for the header or
 * getResource().getDatas() for the rows. Apart from DatasEntity.setCartExist, nothing exposes a
 * setter, so cartExist is the only field outside code can change after the object is built. All
 * values, counts and prices included, are Strings that default to null.
 */
package com.milalin.banksteeltwo.entity;

import java.util.ArrayList;

public class DetailStanBuyData extends BaseData {
    private DetailStanBuyData.DataEntity data;

    public DetailStanBuyData.DataEntity getData() {
        return data;
    }

    /**
     * Static nested holder; either child may be null when absent, so each getter result needs a
     * check.
     */
    public static class DataEntity {
        private DetailStanBuyData.DataEntity.ResourceEntity resource;
        private DetailStanBuyData.DataEntity.StanBuyEntity stanBuy;

        public DetailStanBuyData.DataEntity.ResourceEntity getResource() {
            return resource;
        }

        public DetailStanBuyData.DataEntity.StanBuyEntity getStanBuy() {
            return stanBuy;
        }

        /**
         * count is a String and is not tied to datas.size(); nothing here checks that the two
         * agree.
         */
        public static class ResourceEntity {
            private ArrayList<DetailStanBuyData.DataEntity.ResourceEntity.DatasEntity> datas;
            private String count;

            /**
             * Returns the live ArrayList, not a copy, so adding or removing rows through it alters
             * this object.
             */
            public ArrayList<DetailStanBuyData.DataEntity.ResourceEntity.DatasEntity> getDatas() {
                return datas;
            }

            public String getCount() {
                return count;
            }

            /**
             * Row with the same field names as MatchResourceData.DatasEntity, except that qty is a
             * String here and an int there.
             */
            public static class DatasEntity {
                private String breed;
                private String spec;
                private String material;
                private String brand;
                private String price;
                private String qty;
                private String weight;
                private String city;
                private String warehouse;
                private String mobile;
                private String userName;
                private String cartExist;
                private String resourceId;

                public String getBreed() {
                    return breed;
                }

                public String getSpec() {
                    return spec;
                }

                public String getMaterial() {
                    return material;
                }

                public String getBrand() {
                    return brand;
                }

                public String getPrice() {
                    return price;
                }

                public String getQty() {
                    return qty;
                }

                public String getWeight() {
                    return weight;
                }

                public String getCity() {
                    return city;
                }

                public String getWarehouse() {
                    return warehouse;
                }

                public String getMobile() {
                    return mobile;
                }

                public String getUserName() {
                    return userName;
                }

                public String getCartExist() {
                    return cartExist;
                }

                /**
                 * The only mutator in this file; it overwrites cartExist with any String, null
                 * included, and leaves the other fields as they were.
                 */
                public void setCartExist(String cartExist) {
                    this.cartExist = cartExist;
                }

                public String getResourceId() {
                    return resourceId;
                }
            }
        }

        /**
         * Header values such as countdown and publishTime are Strings, so any time or count
         * arithmetic needs parsing by the caller.
         */
        public static class StanBuyEntity {
            private String publishTime;
            private String breed;
            private String spec;
            private String material;
            private String brand;
            private String city;
            private String qty;
            private String countdown;
            private String status;
            private String note;

            public String getPublishTime() {
                return publishTime;
            }

            public String getBreed() {
                return breed;
            }

            public String getSpec() {
                return spec;
            }

            public String getMaterial() {
                return material;
            }

            public String getBrand() {
                return brand;
            }

            public String getCity() {
                return city;
            }

            public String getQty() {
                return qty;
            }

            public String getCountdown() {
                return countdown;
            }

            public String getStatus() {
                return status;
            }

            public String getNote() {
                return note;
            }
        }
    }
}
