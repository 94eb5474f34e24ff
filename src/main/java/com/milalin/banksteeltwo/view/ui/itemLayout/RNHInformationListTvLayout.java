/*
 * A row of five text fields for an item: average, maximum, goods name, factory and spec. The
 * six-argument constructor stores the strings, and initView copies them into the views bound by
 * ButterKnife.
 */
package com.milalin.banksteeltwo.view.ui.itemLayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;

public class RNHInformationListTvLayout extends LinearLayout {
    TextView tvAvg;
    TextView tvMax;
    TextView tvGoodsName;
    TextView tvFactory;
    TextView tvSpec;
    private Context mContext;
    private String mAvg;
    private String mMax;
    private String mGoodsName;
    private String mFactory;
    private String mSpec;

    public RNHInformationListTvLayout(Context context) {
       super(context);
        LayoutInflater.from(context).inflate(R.layout.rnh_information_list_layout, this, true);
        ButterKnife.bind(this);
        initView();
    }


    /**
     * The fields must be assigned before initView, since it reads them.
     */
    public RNHInformationListTvLayout(Context context, String mAvg, String mMax, String mGoodsName, String mFactory, String mSpec) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.rnh_information_list_layout, this, true);
        ButterKnife.bind(this);
        mContext=context;
        this.mAvg = mAvg;
        this.mMax = mMax;
        this.mGoodsName = mGoodsName;
        this.mFactory = mFactory;
        this.mSpec = mSpec;
        initView();
    }


    /**
     * Average and maximum get the 吨 (ton) unit appended by string concatenation, so "12.5" shows
     * "12.5吨". The other three values are shown as given.
     */
    private void initView() {
        tvAvg.setText(mAvg+"吨");
        tvMax.setText(mMax+"吨");
        tvGoodsName.setText(mGoodsName);
        tvFactory.setText(mFactory);
        tvSpec.setText(mSpec);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
