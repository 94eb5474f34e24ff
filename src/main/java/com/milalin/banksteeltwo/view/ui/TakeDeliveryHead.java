/*
 * Shows one warehouse group of a delivery request as a header with a collapsible body. The
 * four-argument constructor fills llDynamic with one TakeDeliveryView per entry in the data's list
 * and starts collapsed. Tapping the header only reports its position through OnHeadClickListener;
 * the owner then calls isShowItem to expand or collapse. The owner can read back the state,
 * position, warehouse, sell type and supplier id.
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.TiHuoAppleData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 提货单仓库head
 */
public class TakeDeliveryHead extends LinearLayout {
    private Context mContext;
    private TiHuoAppleData.DataBean mData;
    /**
     * Starts false, so initViews leaves the group collapsed.
     */
    private boolean isShow = false;
    private int mPosition;
    private OnHeadClickListener mOnHeadClickListener;
    TextView tvWarehourse;
    ImageView ivShowDetail;
    RelativeLayout rlHeadLayout;
    LinearLayout llDynamic;
    LinearLayout llItemDynamic;

    /**
     * This constructor leaves mData null, so initViews skips the warehouse text and the
     * item rows.
     */
    public TakeDeliveryHead(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_tihuo_head, this, true);
        mContext = context;
        ButterKnife.bind(this);
        initViews();
    }

    public TakeDeliveryHead(Context context, TiHuoAppleData.DataBean mData, int position,OnHeadClickListener onHeadClickListener) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_tihuo_head, this, true);
        mContext = context;
        this.mData = mData;
        mPosition = position;
        mOnHeadClickListener = onHeadClickListener;
        ButterKnife.bind(this);
        initViews();
    }

    public interface OnHeadClickListener{
        void showItem(int position);
    }

    public void isShowItem(boolean show){
        // A group without rows ignores the call and keeps its flag and colours unchanged.
        if (llDynamic.getChildCount()<=0)return;
        this.isShow = show;
        if (this.isShow){
            // Expanding shows llItemDynamic and switches the header background, text colour and
            // arrow icon; collapsing restores the other set.
            llItemDynamic.setVisibility(VISIBLE);
            rlHeadLayout.setBackgroundColor(ContextCompat.getColor(mContext,R.color.apply_bg));
            tvWarehourse.setTextColor(ContextCompat.getColor(mContext,R.color.colorPrimary));
            ivShowDetail.setImageResource(R.mipmap.nav_down_blue);
        }else{
            llItemDynamic.setVisibility(GONE);
            rlHeadLayout.setBackgroundColor(ContextCompat.getColor(mContext,R.color.setting_bg));
            tvWarehourse.setTextColor(ContextCompat.getColor(mContext,R.color.font_black_light));
            ivShowDetail.setImageResource(R.mipmap.nav_right_normal);
        }
    }

    public LinearLayout getLlDynamic() {
        return llDynamic;
    }

    public boolean getIsShow(){
        return isShow;
    }

    public int getPosition(){
        return mPosition;
    }

    /**
     * These three read mData, so they are only usable on heads made with the four-argument
     * constructor.
     */
    public String getWareHouse(){
        return mData.getWarehouse();
    }

    public String getSellType(){
        return mData.getSelltype();
    }

    public String getSupplierId(){
        return mData.getSupplierId();
    }

    private void initViews() {
        if (mData == null) return;
        tvWarehourse.setText(mData.getWarehouse());
        for (int i = 0; i < mData.getTiHuoAppleVOList().size(); i++) {
            // The empty source string makes each row hide its order code.
            TakeDeliveryView takeDeliveryView = new TakeDeliveryView("",mContext,mData.getTiHuoAppleVOList().get(i));
            llDynamic.addView(takeDeliveryView);
        }
        // Applies the collapsed styling once rows exist; without rows, isShowItem does nothing.
        isShowItem(isShow);
    }

    /**
     * Reached through the binding's listener on rl_head_layout; any other id is only passed to
     * tracking.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_head_layout:
                mOnHeadClickListener.showItem(mPosition);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
