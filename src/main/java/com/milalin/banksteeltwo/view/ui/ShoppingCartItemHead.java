/*
 * Builds one warehouse group in the shopping cart: a header with a check icon and the warehouse
 * name, plus one ShoppingCartItemDetail row per cart entry, added to llDynamic. The group's
 * checked flag and the rows' flags follow each other in both directions. Tapping the header pushes
 * its state to every visible row, and a row that changes state makes the header recompute whether
 * all visible rows are checked. Each change is reported through OnClickChangePrice, so the owner
 * can refresh its select-all state and totals. The owner gathers those totals with getSingleSum,
 * getSingleLable and getSingleWeight, which count only rows that are visible, checked and report
 * isNormal().
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.ShoppingCartData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;

/**
 * 购物车-仓库head
 */
public class ShoppingCartItemHead extends LinearLayout {
    private Context mContext;
    private ShoppingCartData.DataBean mDataBean;
    /**
     * Starts true, so initViews checks every row on creation and the header shows the checked
     * icon.
     */
    private boolean isCheck = true;
    /**
     * Index of this group in the owner's list, sent back as headPosition when a row asks to be
     * deleted.
     */
    private int mPosition;
    private OnClickChangePrice onClickChangePrice;
    ImageView ivIscheck;
    TextView tvWarehourse;
    TextView tvActiveTime;
    LinearLayout llDynamic;

    public LinearLayout getLlDynamic() {
        return llDynamic;
    }

    /**
     * Order matters: the layout must be inflated before ButterKnife.bind can find the views, and
     * mDataBean, mPosition and the listener must be set before initViews, which reads them and
     * calls the listener.
     */
    public ShoppingCartItemHead(Context context, ShoppingCartData.DataBean dataBean, OnClickChangePrice onClickChangePrice, int position) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_shopping_item_head, this, true);
        mContext = context;
        mDataBean = dataBean;
        mPosition = position;
        this.onClickChangePrice = onClickChangePrice;
        ButterKnife.bind(this);
        initViews();
    }

    public ShoppingCartItemHead(Context context, OnClickChangePrice onCheckState) {
        super(context);
    }

    public interface OnClickChangePrice {
        void getTotal();
        void isAllCheck();
        void delItem(int headPosition,int changePosition,String id);
    }

    private void initViews() {
        tvWarehourse.setText(mDataBean.getWarehouse());
        tvActiveTime.setVisibility(GONE);
        // Each row gets its index i, which it passes back as changePosition in delItem.
        for (int i = 0; i < mDataBean.getCartVoList().size(); i++) {
            ShoppingCartItemDetail shoppingCartItemDetail = new ShoppingCartItemDetail(mContext, mDataBean.getCartVoList().get(i), new ShoppingCartItemDetail.OnClickChangePrice() {
                @Override
                public void getTotalPrice() {
                    onClickChangePrice.getTotal();
                }

                @Override
                public void isChangeState() {
                    //改变商品状态
                    isCheck = getIvIscheck(false);
                    setIsCheck(isCheck);
                    //改变主界面状态
                    onClickChangePrice.isAllCheck();
                    //不管如何需要重新计算总价
                    onClickChangePrice.getTotal();
                }

                @Override
                public void delItem(int changePosition,String id) {
                    onClickChangePrice.delItem(mPosition,changePosition,id);
                }
            },i);
            llDynamic.addView(shoppingCartItemDetail);
        }
        // Pushes the initial true state to all rows and triggers the first getTotal on the
        // listener.
        setIvIscheck(isCheck);
        ivIscheck.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle goes through setIvIscheck so that the rows follow the header and the
                // totals are recomputed.
                setIvIscheck(!isCheck);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 按钮点击事件
     */
    public void setIvIscheck(boolean aBoolean) {
        // Rows hidden with GONE are skipped and keep their old flag. The owner is told to
        // recompute totals after every call, including the call from initViews.
        setIsCheck(aBoolean);
        for (int i = 0; i < llDynamic.getChildCount(); i++) {
            if (((ShoppingCartItemDetail) llDynamic.getChildAt(i)).getVisibility() != GONE) {
                ((ShoppingCartItemDetail) llDynamic.getChildAt(i)).setIvIscheck(aBoolean);
            }
        }
        onClickChangePrice.getTotal();
    }


    /**
     * 商品状态改变，判断其选中状态
     */
    public boolean getIvIscheck(boolean aBoolean) {
        // With aBoolean false, the result starts true and flips to false at the first visible
        // unchecked row; for example, rows checked, unchecked, checked give false. An empty
        // container gives false, but a container whose rows are all GONE gives true because the
        // loop finds nothing.
        boolean isCheckAcqAll = !aBoolean;
        if (llDynamic.getChildCount() <= 0) return false;
        for (int i = 0; i < llDynamic.getChildCount(); i++) {
            if (((ShoppingCartItemDetail) llDynamic.getChildAt(i)).getVisibility() != GONE) {
                if (((ShoppingCartItemDetail) llDynamic.getChildAt(i)).isCheck() == aBoolean) {
                    isCheckAcqAll = aBoolean;
                    break;
                }
            }
        }
        return isCheckAcqAll;
    }

    /**
     * Only updates the flag and the icon; unlike setIvIscheck, it neither touches the rows nor
     * calls the listener.
     */
    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
        if (this.isCheck) {
            ivIscheck.setImageResource(R.mipmap.msg_check);
        } else {
            ivIscheck.setImageResource(R.mipmap.msg_uncheck);
        }
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    /**
     * 是否全部删除
     */
    public boolean isAllGone() {
        // True when there are no rows or every row is GONE; the first visible row returns false at
        // once.
        boolean isAllGone = false;
        for (int i = 0; i < llDynamic.getChildCount(); i++) {
            if (((ShoppingCartItemDetail) llDynamic.getChildAt(i)).getVisibility() != GONE) {
                return isAllGone;
            }
        }
        isAllGone = true;
        return isAllGone;
    }

    /**
     * Each counted row adds danjia × buyNum × jianshu, parsed from its strings; for example,
     * buyNum 2, jianshu 1.5 and danjia 3000 add 9000. A string that is not a decimal number makes
     * new BigDecimal throw NumberFormatException.
     */
    public BigDecimal getSingleSum() {
        BigDecimal singleSum = new BigDecimal(0);
        for (int i = 0; i < llDynamic.getChildCount(); i++) {
            if (((ShoppingCartItemDetail) llDynamic.getChildAt(i)).getVisibility() != GONE&&((ShoppingCartItemDetail) llDynamic.getChildAt(i)).isCheck()&&((ShoppingCartItemDetail) llDynamic.getChildAt(i)).isNormal()) {
                ShoppingCartItemDetail childAt = (ShoppingCartItemDetail) llDynamic.getChildAt(i);
                BigDecimal number = new BigDecimal(childAt.getBuyNumStr()).multiply(new BigDecimal(childAt.getJianshuStr()));
                BigDecimal price = new BigDecimal(childAt.getDanjiaStr()).multiply(number);
                singleSum = singleSum.add(price);
            }
        }
        return singleSum;
    }

    /**
     * Sums the buy counts of the same rows and returns intValue(), which drops any fraction, so
     * 2.5 becomes 2.
     */
    public int getSingleLable() {
        BigDecimal pieceNum = new BigDecimal(0);
        for (int i = 0; i < llDynamic.getChildCount(); i++) {
            if (((ShoppingCartItemDetail) llDynamic.getChildAt(i)).getVisibility() != GONE&&((ShoppingCartItemDetail) llDynamic.getChildAt(i)).isCheck()&&((ShoppingCartItemDetail) llDynamic.getChildAt(i)).isNormal()) {
                ShoppingCartItemDetail childAt = (ShoppingCartItemDetail) llDynamic.getChildAt(i);
                BigDecimal number = new BigDecimal(childAt.getBuyNumStr());
                pieceNum = pieceNum.add(number);
            }
        }
        return pieceNum.intValue();
    }
    /**
     * Works like getSingleSum without the unit price: each counted row adds buyNum × jianshu.
     */
    public BigDecimal getSingleWeight() {
        BigDecimal weightSum = new BigDecimal(0);
        for (int i = 0; i < llDynamic.getChildCount(); i++) {
            if (((ShoppingCartItemDetail) llDynamic.getChildAt(i)).getVisibility() != GONE&&((ShoppingCartItemDetail) llDynamic.getChildAt(i)).isCheck()&&((ShoppingCartItemDetail) llDynamic.getChildAt(i)).isNormal()) {
                ShoppingCartItemDetail childAt = (ShoppingCartItemDetail) llDynamic.getChildAt(i);
                BigDecimal number = new BigDecimal(childAt.getBuyNumStr());
                number = number.multiply(new BigDecimal(childAt.getJianshuStr()));
                weightSum = weightSum.add(number);
            }
        }
        return weightSum;
    }
}
