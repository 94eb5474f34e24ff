/*
 * Binds the views of a PaymentActivity to its fields and sends clicks on six of them to the
 * activity's single onClick handler, using ButterKnife's internal helpers. The constructor looks
 * up each required id in the source view tree, casts the view to the declared type and assigns it
 * to the target, so a missing id or a wrong view type fails at bind time rather than later. Each
 * clickable view is also kept in a private field so that unbind can detach its listener. unbind
 * must be called at most once: it clears every bound field on the target, removes the six
 * listeners and drops its own references, and a second call throws.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.DecimalEditText;

public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which marks this binding as
   * cleared.
   */
  private PaymentActivity target;

  /**
   * These six fields hold the views that received click listeners, because unbind nulls the
   * target's fields first and still needs these views to remove the listeners.
   */
  private View menuLayoutView;
  private View rlPayTypeView;
  private View btnSubmitView;
  private View ivCoinSwitchView;
  private View paymentRlRNHTypeView;
  private View rlCoinRuleView;

  /**
   * Binds against the activity's window decor view, so every id is searched across the whole
   * window; the activity's content view must already be set, or the required lookups throw.
   */
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, which needs both a field cast and a
    // listener.
    View view;
    // findRequiredView throws if the id is absent; the description names both the field and the
    // click method so the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'mMenuLayout' and method 'onClick'");
    target.mMenuLayout = Utils.castView(view, R.id.menu_layout, "field 'mMenuLayout'", RelativeLayout.class);
    menuLayoutView = view;
    // The debouncing listener filters clicks that arrive in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views share target.onClick, which must tell them apart by view id.
        target.onClick(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.payment_tvOrderNumber, "field 'mTvOrderNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payment_rlPayType, "field 'mRlPayType' and method 'onClick'");
    target.mRlPayType = Utils.castView(view, R.id.payment_rlPayType, "field 'mRlPayType'", RelativeLayout.class);
    rlPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.payment_tvMoney, "field 'mTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payment_btnSubmit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.payment_btnSubmit, "field 'mBtnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.payment_tvPayType, "field 'mTvPayType'", TextView.class);
    target.mRlPaymentSuccess = Utils.findRequiredViewAsType(source, R.id.payment_rlPaymentSuccess, "field 'mRlPaymentSuccess'", RelativeLayout.class);
    target.mLlPayment = Utils.findRequiredViewAsType(source, R.id.payment_llPayment, "field 'mLlPayment'", LinearLayout.class);
    target.menuImgbtn = Utils.findRequiredViewAsType(source, R.id.menu_imgbtn, "field 'menuImgbtn'", ImageView.class);
    target.imBack = Utils.findRequiredViewAsType(source, R.id.im_back, "field 'imBack'", ImageView.class);
    target.shareImgbtn = Utils.findRequiredViewAsType(source, R.id.share_imgbtn, "field 'shareImgbtn'", ImageView.class);
    target.shareImgYixiang = Utils.findRequiredViewAsType(source, R.id.share_img_yixiang, "field 'shareImgYixiang'", ImageView.class);
    target.tvTitleRightText = Utils.findRequiredViewAsType(source, R.id.tv_title_right_text, "field 'tvTitleRightText'", TextView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", RelativeLayout.class);
    target.paymentIvPayType = Utils.findRequiredViewAsType(source, R.id.payment_ivPayType, "field 'paymentIvPayType'", ImageView.class);
    target.paymentTvPaymentSuccess = Utils.findRequiredViewAsType(source, R.id.payment_tvPaymentSuccess, "field 'paymentTvPaymentSuccess'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.ivCoinRule = Utils.findRequiredViewAsType(source, R.id.iv_coin_rule, "field 'ivCoinRule'", ImageView.class);
    target.tvCoinDescription = Utils.findRequiredViewAsType(source, R.id.tv_coin_description, "field 'tvCoinDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_coin_switch, "field 'ivCoinSwitch' and method 'onClick'");
    target.ivCoinSwitch = Utils.castView(view, R.id.iv_coin_switch, "field 'ivCoinSwitch'", ImageView.class);
    ivCoinSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    // etCoin must be the project's DecimalEditText in the layout, otherwise the cast fails at bind
    // time.
    target.etCoin = Utils.findRequiredViewAsType(source, R.id.et_coin, "field 'etCoin'", DecimalEditText.class);
    target.tvPayCoin = Utils.findRequiredViewAsType(source, R.id.tv_pay_coin, "field 'tvPayCoin'", TextView.class);
    target.rlUseCoin = Utils.findRequiredViewAsType(source, R.id.rl_use_coin, "field 'rlUseCoin'", RelativeLayout.class);
    target.llCoin = Utils.findRequiredViewAsType(source, R.id.ll_coin, "field 'llCoin'", LinearLayout.class);
    target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", ScrollView.class);
    target.rlPayment = Utils.findRequiredViewAsType(source, R.id.rl_payment, "field 'rlPayment'", RelativeLayout.class);
    target.tvRealPay = Utils.findRequiredViewAsType(source, R.id.tv_real_pay, "field 'tvRealPay'", TextView.class);
    target.shareLayoutWhite = Utils.findRequiredViewAsType(source, R.id.share_layout_white, "field 'shareLayoutWhite'", ImageView.class);
    target.paymentIvRNHType = Utils.findRequiredViewAsType(source, R.id.payment_ivRNHType, "field 'paymentIvRNHType'", ImageView.class);
    target.paymentTvRNHType = Utils.findRequiredViewAsType(source, R.id.payment_tvRNHType, "field 'paymentTvRNHType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payment_rlRNHType, "field 'paymentRlRNHType' and method 'onClick'");
    // Cast to LinearLayout, so the element with this id must be a LinearLayout or a subclass of
    // it.
    target.paymentRlRNHType = Utils.castView(view, R.id.payment_rlRNHType, "field 'paymentRlRNHType'", LinearLayout.class);
    paymentRlRNHTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_coin_rule, "field 'rlCoinRule' and method 'onClick'");
    target.rlCoinRule = Utils.castView(view, R.id.rl_coin_rule, "field 'rlCoinRule'", RelativeLayout.class);
    rlCoinRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUseCoin = Utils.findRequiredViewAsType(source, R.id.tv_use_coin, "field 'tvUseCoin'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // Guards against a second unbind, since target is nulled below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the work means any later unbind hits the guard above.
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.mMenuLayout = null;
    target.mTvTitle = null;
    target.mTvOrderNumber = null;
    target.mRlPayType = null;
    target.mTvMoney = null;
    target.mBtnSubmit = null;
    target.mTvPayType = null;
    target.mRlPaymentSuccess = null;
    target.mLlPayment = null;
    target.menuImgbtn = null;
    target.imBack = null;
    target.shareImgbtn = null;
    target.shareImgYixiang = null;
    target.tvTitleRightText = null;
    target.shareLayout = null;
    target.paymentIvPayType = null;
    target.paymentTvPaymentSuccess = null;
    target.tvCoin = null;
    target.ivCoinRule = null;
    target.tvCoinDescription = null;
    target.ivCoinSwitch = null;
    target.tvUse = null;
    target.etCoin = null;
    target.tvPayCoin = null;
    target.rlUseCoin = null;
    target.llCoin = null;
    target.svMain = null;
    target.rlPayment = null;
    target.tvRealPay = null;
    target.shareLayoutWhite = null;
    target.paymentIvRNHType = null;
    target.paymentTvRNHType = null;
    target.paymentRlRNHType = null;
    target.rlCoinRule = null;
    target.tvUseCoin = null;

    // Listeners are removed through the saved views because the target fields were already nulled
    // above; each saved reference is then dropped too.
    menuLayoutView.setOnClickListener(null);
    menuLayoutView = null;
    rlPayTypeView.setOnClickListener(null);
    rlPayTypeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    ivCoinSwitchView.setOnClickListener(null);
    ivCoinSwitchView = null;
    paymentRlRNHTypeView.setOnClickListener(null);
    paymentRlRNHTypeView = null;
    rlCoinRuleView.setOnClickListener(null);
    rlCoinRuleView = null;
  }
}
