/*
 * A shopping-cart group row with its own check icon and three detail rows added beneath it.
 * Tapping the icon flips the group's check state and pushes it to every detail row, so the group
 * acts as a select-all for those rows.
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ShoppingCartItem extends LinearLayout implements View.OnClickListener{

    @BindView(R.id.iv_ischeck)
    ImageView ivIscheck;
    @BindView(R.id.tv_warehourse)
    TextView tvWarehourse;
    @BindView(R.id.tv_active_time)
    TextView tvActiveTime;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.ll_item_dynamic)
    LinearLayout llItemDynamic;

    private Context mContext;
    private boolean isCheck = false;

    public ShoppingCartItem(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_shopping_item, this, true);
        this.mContext = context;
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews(){
        ivIscheck.setOnClickListener(this);
        // This call runs before the detail rows are added below, so it only sets the group icon.
        setIvIscheck(isCheck);

        //动态布局
        for(int i=0;i<3;i++){
            // Every child of llItemDynamic must be a ShoppingCartItemDetail, because setIvIscheck
            // casts each one.
            ShoppingCartItemDetail item = new ShoppingCartItemDetail(mContext);
            llItemDynamic.addView(item);
        }
    }






    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_ischeck:
                isCheck = !isCheck;
                setIvIscheck(isCheck);
                break;

        }
        // Every click is passed to the analytics helper, including ids the switch does not handle.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Sets the icon and all rows from the parameter but leaves the isCheck field unchanged, and
     * onClick toggles from that field.
     */
    public void setIvIscheck(boolean isCheck) {
        if(isCheck){
            ivIscheck.setImageResource(R.mipmap.msg_check);
        }else{
            ivIscheck.setImageResource(R.mipmap.msg_uncheck);
        }
        for(int i=0;i<llItemDynamic.getChildCount();i++){
            ShoppingCartItemDetail item = (ShoppingCartItemDetail) llItemDynamic.getChildAt(i);
            item.setIvIscheck(isCheck);
        }
    }

}
