/*
 * A single row in a list of payment types. It inflates its own layout, shows the type name next to
 * an unchecked icon, and reports taps on the icon to a listener together with its pay type and
 * position. The icon changes only when setSelect is called, so the owner decides which row looks
 * selected.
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
import butterknife.OnClick;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.SettlementData;

public class PayTypeItem extends LinearLayout{

    @BindView(R.id.img_pay_type)
    ImageView imgPayType;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;

    private Context mContext;
    private SettlementData.DataBean.PayTypeVoListBean mPayTypeList;
    private int mPayType;
    private String mPayName;
    private OnSelectedChange mOnSelectedChange;
    private boolean isSelected;
    private int mPosition;

    /**
     * This constructor neither inflates nor binds, so imgPayType and tvTypeName stay null; only
     * the four-argument constructor yields a usable row.
     */
    public PayTypeItem(Context context) {
        super(context);
    }

    public PayTypeItem(Context context, SettlementData.DataBean.PayTypeVoListBean item, OnSelectedChange onSelectedChange,int position) {
        super(context);
        // Inflation must come before ButterKnife.bind, which looks up the bound ids among the
        // children added here.
        LayoutInflater.from(context).inflate(R.layout.item_pay_type, this, true);
        this.mContext = context;
        this.mPayTypeList = item;
        this.mOnSelectedChange = onSelectedChange;
        this.mPosition = position;
        // item must be non-null. Type and name are read once here, so later changes to the bean
        // are not shown.
        mPayType = mPayTypeList.getPayType();
        mPayName = mPayTypeList.getPayName();
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews(){
        imgPayType.setImageResource(R.mipmap.msg_uncheck);
        tvTypeName.setText(mPayName);
    }

    @OnClick(R.id.img_pay_type)
    public void selectPayType(View view){
        isSelected = true;
        // The listener is called without a null check, so a row built with a null listener throws
        // on its first tap.
        mOnSelectedChange.onChange(mPayType,mPosition);

    }

    public void setSelect(boolean isSelected){
        this.isSelected = isSelected;
        if(this.isSelected){
            imgPayType.setImageResource(R.mipmap.msg_check);
        }else{
            imgPayType.setImageResource(R.mipmap.msg_uncheck);
        }
    }

    public interface OnSelectedChange{
        void onChange(int payType,int postion);
    }



}
