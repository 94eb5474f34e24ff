/*
 * Wraps a list of PatternRNHData.Goods so it can be passed around as one object. Unlike its
 * sibling entities, it does not extend BaseData.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class RNHGoodsListData {
    private List<PatternRNHData.Goods> goodsList;

    public RNHGoodsListData(List<PatternRNHData.Goods> goodsList) {
        this.goodsList = goodsList;
    }

    public List<PatternRNHData.Goods> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<PatternRNHData.Goods> goodsList) {
        this.goodsList = goodsList;
    }
}
