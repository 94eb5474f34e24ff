/*
 * A two-section shopping-cart screen with a select-all toggle and a running total. init adds two
 * ShoppingCartItemHead views to llMain, and each one calls back into getTotal and getChangeState
 * when its prices or checks change. The select-all icon pushes its state down to every section
 * through setIsCheck. getChangeState pulls the state back up, turning the icon on only when every
 * section reports checked.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.ShoppingCartItemHead;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;

public class TestShoppingCarActivity extends SwipeBackActivity implements View.OnClickListener{
    private static final String TAG = "TestShoppingCarActivity";
    LinearLayout llMain;
    TextView tvTotalPrice;

    ImageView ivIsCheck;
    private Unbinder unbinder;
    /**
     * Mirrors the select-all icon; setIvIsCheck keeps it in step with the image shown.
     */
    private boolean isCheck = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_shoopingcar);

        //ButterKnife绑定
        unbinder = ButterKnife.bind(this);

        init();
    }

    /**
     * 初始化控件
     */
    private void init() {
        // Runs before tvTitle and backLayout are used.
        super.initViews();
        tvTitle.setText("我的账户");
        backLayout.setOnClickListener(this);
        ivIsCheck.setOnClickListener(this);
        // Fixed at two sections. The empty delItem means row deletions reported by a section
        // change nothing here.
        for (int i = 0; i < 2; i++) {
            ShoppingCartItemHead shoppingCartItemHead = new ShoppingCartItemHead(mContext, new ShoppingCartItemHead.OnClickChangePrice() {
                @Override
                public void getTotal() {
                    TestShoppingCarActivity.this.getTotal();
                }

                @Override
                public void isAllCheck() {
                    getChangeState();
                }

                @Override
                public void delItem(int position, int type, String item) {

                }
            });
            llMain.addView(shoppingCartItemHead);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.menu_layout:
                finish();
                break;

            case R.id.iv_ischeck:
                // The toggle first updates the field, then sets the icon and every section through
                // setIsCheck.
                isCheck = !isCheck;
                setIsCheck(isCheck);
                break;
        }
        // Runs after the switch, so every click is tracked whether or not its id matched a case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 全选按钮的点击事件
     */
    public void setIsCheck(boolean bool) {
        setIvIsCheck(bool);
        // Assumes every child of llMain is a ShoppingCartItemHead; any other child view would make
        // the cast throw.
        for (int i = 0; i < llMain.getChildCount(); i++) {
            ShoppingCartItemHead child = (ShoppingCartItemHead) llMain.getChildAt(i);
            child.setIvIscheck(bool);
        }
    }

    /**
     * 设置全选按钮的显示状态
     */
    public void setIvIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
        if (this.isCheck) {
            ivIsCheck.setImageResource(R.mipmap.msg_check);
        } else {
            ivIsCheck.setImageResource(R.mipmap.msg_uncheck);
        }
    }

    /**
     * 计算所有行的总价格
     */
    public void getTotal() {
        // BigDecimal keeps cents exact: sections worth 12.50 and 3.00 add up to 15.50 and display
        // as "¥ 15.50".
        BigDecimal total = new BigDecimal(0);
        for (int i = 0; i < llMain.getChildCount(); i++) {
            ShoppingCartItemHead child = (ShoppingCartItemHead) llMain.getChildAt(i);
            total = total.add(child.getSingleSum());
        }
        tvTotalPrice.setText("¥ " + (total));
    }
    /**
     * 监听状态的改变，   改变显示状态
     */
    public void getChangeState() {
        // Starts false, so an empty llMain leaves select-all unchecked. The loop stops at the
        // first unchecked section; otherwise the last checked one leaves true.
        boolean allChecked = false;
        for (int i = 0; i < llMain.getChildCount(); i++) {
            ShoppingCartItemHead child = (ShoppingCartItemHead) llMain.getChildAt(i);
            if (!child.getIsCheck()) {
                allChecked = false;
                break;
            } else {
                allChecked = true;
            }
        }
        setIvIsCheck(allChecked);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
    }

}
