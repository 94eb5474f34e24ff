/*
 * Connects ConfirmGoodsActivity's view fields to the views of its layout and sends submit-button
 * taps to the activity's onViewClicked. The constructor looks up each view by id under a root
 * view, checks its class and writes it into the activity field. Only the submit button also gets a
 * listener, and it is kept here for cleanup. unbind nulls the same fields, detaches that listener
 * and throws on a second call. The activity needs its content view in place before binding and
 * must not read these fields after unbind.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.MyListView;

/**
 * View binding for ConfirmGoodsActivity in the form ButterKnife 8.8.1 generates (no checked-in binding
 * existed; written from the class's @BindView and @OnClick annotations).
 */
public class ConfirmGoodsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is nulled in unbind, and a null value marks the binding as already
   * cleared.
   */
  private ConfirmGoodsActivity target;

  /**
   * The one view with a listener. It is kept so unbind can remove that listener after the
   * activity's fields are gone.
   */
  private View viewConfirmGoodsBtnSubmit;

  /**
   * Binds against the window's decor view, so the content view must already be set. Otherwise the
   * first required lookup throws.
   */
  @UiThread
  public ConfirmGoodsActivity_ViewBinding(ConfirmGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmGoodsActivity_ViewBinding(final ConfirmGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Display-only fields are bound by lookup and type check alone, with no listener.
    target.tvTotalOrderWeight = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_total_order_weight, "field 'tvTotalOrderWeight'", TextView.class);
    target.tvTotalOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_total_order_money, "field 'tvTotalOrderMoney'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_total_weight, "field 'tvTotalWeight'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_total_money, "field 'tvTotalMoney'", TextView.class);
    // mLv and realGoodsLv must be the app's MyListView. A plain ListView with either id fails the
    // class check.
    target.mLv = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'mLv'", MyListView.class);
    target.tvInputNumber = Utils.findRequiredViewAsType(source, R.id.confirm_goods_tvInputNumber, "field 'tvInputNumber'", TextView.class);
    // mEtRemark must be an EditText. Changing the widget in the layout breaks this check.
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.confirm_goods_et, "field 'mEtRemark'", EditText.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.llRealOrder = Utils.findRequiredViewAsType(source, R.id.ll_real_order, "field 'llRealOrder'", LinearLayout.class);
    target.realGoodsLv = Utils.findRequiredViewAsType(source, R.id.lv_real_order, "field 'realGoodsLv'", MyListView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.confirm_goods_ll_remark, "field 'llRemark'", LinearLayout.class);
    target.tvTwoSettleMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_two_settle_money, "field 'tvTwoSettleMoney'", TextView.class);
    target.llTwoSettleMoney = Utils.findRequiredViewAsType(source, R.id.ll_goods_detail_two_settle_money, "field 'llTwoSettleMoney'", LinearLayout.class);
    target.llConfirmGoods = Utils.findRequiredViewAsType(source, R.id.confirm_goods_ll, "field 'llConfirmGoods'", LinearLayout.class);
    // The submit button takes two steps. findRequiredView returns the plain View, castView gives
    // the typed field, and the untyped view is stored for unbind.
    view = Utils.findRequiredView(source, R.id.confirm_goods_btnSubmit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.confirm_goods_btnSubmit, "field 'mBtnSubmit'", TextView.class);
    viewConfirmGoodsBtnSubmit = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until the main thread runs
    // again, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llConfirmGoodsRemark = Utils.findRequiredViewAsType(source, R.id.confirm_goods_ll_content, "field 'llConfirmGoodsRemark'", LinearLayout.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_confirm_goods_remark, "field 'mTvRemark'", TextView.class);
    target.rlPayCoin = Utils.findRequiredViewAsType(source, R.id.rl_confirm_goods_pay_coin, "field 'rlPayCoin'", RelativeLayout.class);
    target.tvPayCoin = Utils.findRequiredViewAsType(source, R.id.tv_confirm_goods_pay_coin, "field 'tvPayCoin'", TextView.class);
    target.rlRealPayCoin = Utils.findRequiredViewAsType(source, R.id.rl_confirm_goods_real_pay_coin, "field 'rlRealPayCoin'", RelativeLayout.class);
    target.tvRealPayCoin = Utils.findRequiredViewAsType(source, R.id.tv_confirm_goods_real_pay_coin, "field 'tvRealPayCoin'", TextView.class);
    // viewLineTriangle is a plain View field, so no class check applies.
    target.viewLineTriangle = Utils.findRequiredView(source, R.id.view_line_triangle, "field 'viewLineTriangle'");
    // The field name rlSettlementAmount goes with a LinearLayout here. The check uses the declared
    // class, not the name.
    target.rlSettlementAmount = Utils.findRequiredViewAsType(source, R.id.ll_settlement_amount, "field 'rlSettlementAmount'", LinearLayout.class);
    target.tvSettlementAmount = Utils.findRequiredViewAsType(source, R.id.tv_confirm_goods_settlement_amount, "field 'tvSettlementAmount'", TextView.class);
    target.mTvHTAmount = Utils.findRequiredViewAsType(source, R.id.tv_confirm_goods_ht_account_money, "field 'mTvHTAmount'", TextView.class);
    target.mTvSTAmount = Utils.findRequiredViewAsType(source, R.id.tv_confirm_goods_real_money, "field 'mTvSTAmount'", TextView.class);
    target.mTvTKAmount = Utils.findRequiredViewAsType(source, R.id.tv_confirm_goods_tk_account_money, "field 'mTvTKAmount'", TextView.class);
    target.mTvJSAmount = Utils.findRequiredViewAsType(source, R.id.tv_confirm_goods_jiesuan_money, "field 'mTvJSAmount'", TextView.class);
    // svMain is the last field bound. unbind nulls the same fields in the same order.
    target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmGoodsActivity target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first. The local copy is used for the rest of the
    // method.
    this.target = null;

    // After these assignments, any code in the activity that reads a view field gets null.
    target.tvTotalOrderWeight = null;
    target.tvTotalOrderMoney = null;
    target.tvTotalNum = null;
    target.tvTotalWeight = null;
    target.tvTotalMoney = null;
    target.mLv = null;
    target.tvInputNumber = null;
    target.mEtRemark = null;
    target.llOrder = null;
    target.llRealOrder = null;
    target.realGoodsLv = null;
    target.llRemark = null;
    target.tvTwoSettleMoney = null;
    target.llTwoSettleMoney = null;
    target.llConfirmGoods = null;
    target.mBtnSubmit = null;
    target.llConfirmGoodsRemark = null;
    target.mTvRemark = null;
    target.rlPayCoin = null;
    target.tvPayCoin = null;
    target.rlRealPayCoin = null;
    target.tvRealPayCoin = null;
    target.viewLineTriangle = null;
    target.rlSettlementAmount = null;
    target.tvSettlementAmount = null;
    target.mTvHTAmount = null;
    target.mTvSTAmount = null;
    target.mTvTKAmount = null;
    target.mTvJSAmount = null;
    target.svMain = null;

    // Removing the listener breaks the link from the button back to the activity. The anonymous
    // listener captured target.
    viewConfirmGoodsBtnSubmit.setOnClickListener(null);
    viewConfirmGoodsBtnSubmit = null;
  }
}
