/*
 * Holds a paged goods listing: a top-level pagenum String beside a DataBean that carries the
 * user's score as a String and two lists, newOnlineGoods and goodsList. The two row types declare
 * the same six fields in a different order but are unrelated classes, so code that handles both
 * must be written twice or convert between them. All fields are read-only from outside, and lists
 * come back as the stored references.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class IntegralGoodsListData extends BaseData {
    private IntegralGoodsListData.DataBean data;
    /**
     * Kept as a String outside DataBean, so reading it does not require data to be non-null.
     */
    private String pagenum;

    public IntegralGoodsListData.DataBean getData() {
        return data;
    }

    public String getPagenum() {
        return pagenum;
    }

    public static class DataBean {
        private String userScore;
        private List<IntegralGoodsListData.DataBean.NewOnlineGoodsBean> newOnlineGoods;
        private List<IntegralGoodsListData.DataBean.GoodsListBean> goodsList;

        public String getUserScore() {
            return userScore;
        }

        public List<IntegralGoodsListData.DataBean.NewOnlineGoodsBean> getNewOnlineGoods() {
            return newOnlineGoods;
        }

        public List<IntegralGoodsListData.DataBean.GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public static class GoodsListBean {
            private String goodId;
            private String goodsThumb;
            private String goodsName;
            /**
             * An int flag; an unset value reads 0, which cannot be told apart from an explicit 0.
             */
            private int isFavorable;
            /**
             * Point values are Strings, e.g. "1200" must be parsed before it can be compared
             * numerically against userScore.
             */
            private String goodsShopPoints;
            private String goodsUserPoints;

            public String getGoodId() {
                return goodId;
            }

            public String getGoodsThumb() {
                return goodsThumb;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public int getIsFavorable() {
                return isFavorable;
            }

            public String getGoodsShopPoints() {
                return goodsShopPoints;
            }

            public String getGoodsUserPoints() {
                return goodsUserPoints;
            }
        }

        public static class NewOnlineGoodsBean {
            private String goodsThumb;
            private String goodsName;
            /**
             * Follows the same int default rule as GoodsListBean.isFavorable.
             */
            private int isFavorable;
            private String goodsShopPoints;
            private String goodsUserPoints;
            private String goodId;

            public String getGoodsThumb() {
                return goodsThumb;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public int getIsFavorable() {
                return isFavorable;
            }

            public String getGoodsShopPoints() {
                return goodsShopPoints;
            }

            public String getGoodsUserPoints() {
                return goodsUserPoints;
            }

            public String getGoodId() {
                return goodId;
            }
        }
    }
}
