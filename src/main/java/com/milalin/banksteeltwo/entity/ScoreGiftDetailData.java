/*
 * Wraps one good's details: id, thumbnail, name, two points values, a description and the user's
 * own score, all as strings. Any comparison, such as userScore against goodsUserPoints, needs both
 * values converted to numbers first.
 */
package com.milalin.banksteeltwo.entity;

public class ScoreGiftDetailData extends BaseData {

    /**
     * Unlike its sibling classes, this refers to its payload type by simple name; it resolves to
     * the nested DataBean below.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** One points-mall good; names as in IntegralGoodsListData's goods rows (inferred). */
    public static class DataBean {
        private String goodId;
        private String goodsThumb;
        private String goodsName;
        private String goodsShopPoints;
        private String goodsUserPoints;
        private String goodsDesc;
        private String userScore;

        public String getGoodId() {
            return goodId;
        }

        public String getGoodsThumb() {
            return goodsThumb;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsShopPoints() {
            return goodsShopPoints;
        }

        public String getGoodsUserPoints() {
            return goodsUserPoints;
        }

        public String getGoodsDesc() {
            return goodsDesc;
        }

        public String getUserScore() {
            return userScore;
        }
    }
}
