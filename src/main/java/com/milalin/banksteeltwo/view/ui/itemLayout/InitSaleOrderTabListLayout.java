/*
 * Shows one shop as a checkbox row inflated from layout_wnz_sellers_store. It keeps the shop's id
 * and name from the ShopBean so a caller can read which shops are checked. Click listeners go onto
 * the checkbox itself.
 */
package com.milalin.banksteeltwo.view.ui.itemLayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.PatternWNZMemberData;
import com.milalin.banksteeltwo.util.LogUtils;

public class InitSaleOrderTabListLayout extends LinearLayout {


    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv)
    TextView tv;
    private String mShopId;
    private String mShopName;

    /**
     * This constructor binds cb, ll and tv but sets no shop id or name.
     */
    public InitSaleOrderTabListLayout(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_wnz_sellers_store, this, true);
        ButterKnife.bind(this);
    }

    public InitSaleOrderTabListLayout(Context context, PatternWNZMemberData.DataBean.ShopBean dataBean) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_wnz_sellers_store, this, true);
        ButterKnife.bind(this);
        // The ShopBean must be non-null; its name is both displayed and stored.
        initView(dataBean);
    }

    private void initView(PatternWNZMemberData.DataBean.ShopBean dataBean) {
        tv.setText(dataBean.getShopName());
        mShopId = dataBean.getShopId();
        mShopName = dataBean.getShopName();
    }

    /**
     * Returns null for instances made with the one-argument constructor.
     */
    public String getShopId() {
        return mShopId;
    }

    /**
     * Mirrors the checkbox state and logs which value it returns.
     */
    public boolean isChecked() {
        LogUtils.e("进来了");
        if (cb.isChecked()) {
            LogUtils.e("返回true");
            return true;
        } else {
            LogUtils.e("返回false");
            return false;
        }

    }

    /**
     * Only taps on the checkbox reach this listener, not taps on ll or the shop name.
     */
    public void setOnClick(OnClickListener onClickListener) {
        cb.setOnClickListener(onClickListener);
    }

    public String getShopName() {
        return mShopName;
    }
}
