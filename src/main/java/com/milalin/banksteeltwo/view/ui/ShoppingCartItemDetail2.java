/*
 * Builds a cart row that has no cart bean. It starts unchecked at a count of 1 and keeps the count
 * between 1 and ketiNum, which stays at its initial 8 because nothing here changes it. Typing and
 * the +/- buttons both end in the TextWatcher. The watcher clamps the count, runs calcPrice and
 * calls the owner's getTotalPrice; no server request is made. Nothing in this class assigns
 * position, so getPosition returns the default 0.
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;

/**
 * 包含每个商品细节的view
 */

public class ShoppingCartItemDetail2 extends LinearLayout implements View.OnClickListener{

    @BindView(R.id.iv_ischeck)
    ImageView ivIscheck;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_reduce)
    TextView tvReduce;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_del)
    ImageView ivDel;

    private Context mContext;
    // 是否选中
    private boolean isCheck = false;
    // 库存数量
    private int ketiNum = 8;
    // 默认数量
    private int defaultNum = 1;

    // 选中监听
    private OnClickChangePrice onClickChangePrice;

    private int position;

    /**
     * The callback is stored before initViews because setIvIscheck calls it during setup.
     */
    public ShoppingCartItemDetail2(Context context, OnClickChangePrice onClickChangePrice) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_shopping_item_detail, this, true);
        mContext = context;
        this.onClickChangePrice = onClickChangePrice;
        //  绑定控件
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        ivIscheck.setOnClickListener(this);
        // The initial unchecked state is applied, and the owner is told through isChangeState.
        setIvIscheck(isCheck);
        tvReduce.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        ivDel.setOnClickListener(this);

        // The starting count is set before the watcher is attached, so it does not trigger a price
        // recalculation.
        etNum.setText(defaultNum + "");
        etNum.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field becomes "1". That setText runs this watcher again with the new
                // value.
                if (TextUtils.isEmpty(editable.toString())) {
                    etNum.setText("1");
                } else {
                    int num = Integer.parseInt(editable.toString());
                    // 输入的数量大于库存时
                    if (num > ketiNum) {
                        etNum.setText(ketiNum + "");
                    }
                }
                // Puts the cursor back at the end after any programmatic setText.
                etNum.setSelection(etNum.getText().toString().length());

                //计算价格
                calcPrice();
                // The owner recomputes the total after every change, including the intermediate
                // ones caused by resets.
                onClickChangePrice.getTotalPrice();
            }
        });

        // 点击退格
        etNum.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the press of the delete key is handled, so one key press removes one digit.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        String text = etNum.getText().toString();
                        // Example: "25" becomes "2", and a single digit becomes "1". Returning
                        // true stops the EditText from deleting as well.
                        if (text.length() > 1) {
                            etNum.setText(text.substring(0, text.length() - 1));
                        } else {
                            etNum.setText("1");
                        }
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the checkbox and the +/- buttons have cases here.
        switch (view.getId()) {
            // 选择
            case R.id.iv_ischeck:
                isCheck = !isCheck; //取反
                setIvIscheck(isCheck); //设置图标
                break;
            // 加
            case R.id.tv_add:
                change(ClickType.UP);
                break;
            // 减
            case R.id.tv_reduce:
                change(ClickType.DOWN);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 设置复选框图标
     *
     * @param isCheck 是否选中
     */
    public void setIvIscheck(boolean isCheck) {
        this.isCheck = isCheck;
        if (this.isCheck) {
            ivIscheck.setImageResource(R.mipmap.msg_check);
        } else {
            ivIscheck.setImageResource(R.mipmap.msg_uncheck);
        }
        // The owner is notified on every call, including the one made during initViews.
        onClickChangePrice.isChangeState();
    }

    /**
     * 拿到数量件数
     *
     * @return 输入框返回数量件数
     */
    public int getBuyNum() {
        int buyNum = 0;
        // Parses the field as an integer, so the field is expected to hold a number.
        buyNum = Integer.parseInt(etNum.getText().toString());
        if (buyNum == 0) {
            return 0;
        }
        return buyNum;
    }

    public String getBuyNumStr() {
        String buyNumStr = etNum.getText().toString();
        // An empty field is reported as "0".
        if (TextUtils.isEmpty(buyNumStr)) {
            return "0";
        }
        return buyNumStr;
    }

    /**
     * 拿到位置
     *
     * @return 拿到位置
     */
    public int getPosition() {
        return position;
    }

    /**
     * 是否被选中
     *
     * @return 返回是否被选中
     */
    public boolean isCheck() {
        return isCheck;
    }

    /**
     * 数量状态
     */
    public enum ClickType {
        DOWN, UP
    }

    /**
     * 加减数量
     */
    private void change(ClickType clickType) {
        // Example: DOWN at 1 gives 0, which is reset to 1. UP at 8 gives 9, which is capped to 8.
        int buyNum = Integer.parseInt(etNum.getText().toString());
        if (clickType.equals(ClickType.DOWN)) {
            buyNum = buyNum - 1;
        } else {
            buyNum = buyNum + 1;
        }
        if (buyNum <= 0) {
            buyNum = 1;
        }
        buyNum = buyNum >= ketiNum ? ketiNum : buyNum;
        // setText runs the TextWatcher, which recomputes the price and notifies the owner.
        etNum.setText(buyNum + "");
    }

    /**
     * 计算总价
     */
    private void calcPrice() {
        // Multiplies the count by 4353 as BigDecimal values, e.g. 2 gives 8706, and converts the
        // result to a double held in a local variable.
        BigDecimal decimal = new BigDecimal(etNum.getText().toString());
        String danjia = "4353";
        BigDecimal danjiaDecimal = new BigDecimal(danjia);
        BigDecimal m = danjiaDecimal.multiply(decimal);
        double price = m.doubleValue();
    }

    /**
     * Implemented by the owner, which computes totals and tracks the checked state.
     */
    public interface OnClickChangePrice {
        void getTotalPrice();

        void isChangeState();

        void delItem(int position, String offerId);
    }
}
