/*
 * A row that shows one payment account. It is inflated from item_pay_account, and ButterKnife
 * binds its child views. Tapping the check icon only reports the row's position through
 * OnClickChangeLister. The icon and isSel change only when setSelect is called, so the owner of
 * the rows decides which row is marked.
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.PayInfoData;

public class PayAccountItem extends LinearLayout {

    @BindView(R.id.iv_bank)
    ImageView ivBank;
    @BindView(R.id.tv_bankName)
    TextView tvBankName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_bankNum)
    TextView tvBankNum;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.iv_ischeck)
    ImageView ivIscheck;
    private PayInfoData.DataEntity.PayInfoListEntity mPayInfo;
    private Context mContext;
    private OnClickChangeLister mOnClickChangeLister;
    /**
     * Matches the check icon; only setSelect changes it.
     */
    private boolean isSel = false;  //是否选中
    /**
     * Index handed back in the click callback, so the owner can tell which row was tapped.
     */
    private int mPosition;

    public boolean isSel() {
        return isSel;
    }

    /**
     * Inflates and binds nothing, so the bound views and mPayInfo stay null; only the
     * four-argument constructor produces a working row.
     */
    public PayAccountItem(Context context) {
        super(context);
    }

    public PayAccountItem(Context context, PayInfoData.DataEntity.PayInfoListEntity mPayInfo, int position,
                          OnClickChangeLister onClickChangeLister) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_pay_account, this, true);
        mContext = context;
        this.mPayInfo = mPayInfo;
        this.mPosition = position;
        this.mOnClickChangeLister = onClickChangeLister;
        // Binding must follow inflate so the annotated IDs resolve. initViews then relies on both
        // the bound views and mPayInfo.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // The bank icon is always a fixed placeholder image; the text views copy account fields
        // straight from mPayInfo.
        ivBank.setImageResource(R.mipmap.loading_mall);
        tvBankName.setText(mPayInfo.getBankAccount());
        tvName.setText(mPayInfo.getAccountName());
        tvAccount.setText(mPayInfo.getBankCode());
        tvBankNum.setText(mPayInfo.getBankName());
    }

    /**
     * Needs the non-null listener from the constructor; the row does not switch its own state
     * here.
     */
    @OnClick(R.id.iv_ischeck)
    public void onClick() {
        mOnClickChangeLister.isChangeState(mPosition);
    }

    /**
     * true shows msg_check and sets isSel; false shows msg_uncheck and clears it.
     */
    public void setSelect(boolean isChangeState) {
        if (isChangeState) {
            isSel = true;
            ivIscheck.setImageResource(R.mipmap.msg_check);
        } else {
            isSel = false;
            ivIscheck.setImageResource(R.mipmap.msg_uncheck);
        }
    }

    /**
     * Called with the position of the row whose check icon was tapped.
     */
    public interface OnClickChangeLister {
        void isChangeState(int position);
    }
}
