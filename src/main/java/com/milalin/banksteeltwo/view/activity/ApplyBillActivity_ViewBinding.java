/*
 * Connects the views of the ApplyBillActivity layout to the activity's fields and routes their
 * clicks to the activity, using ButterKnife's Utils helpers. The constructor looks up every
 * required view under a root view, casts it to the field's type and assigns it. It also attaches a
 * debouncing click listener to five views. All five listeners call the same target.onClick(v), so
 * the activity must tell them apart by the clicked view. unbind() reverses this by nulling the
 * activity's fields and detaching the listeners, and it may be called only once per binding.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class ApplyBillActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which nulls it and so uses it as the marker that
   * the bindings were already cleared.
   */
  private ApplyBillActivity target;

  /**
   * This and the other View fields keep the clickable views so that unbind() can remove their
   * listeners later.
   */
  private View rlPersonalInformationView;

  private View btnSubmitView;

  private View tvNoAddressView;

  private View llInvoiceBreedNameView;

  private View tvModifyInvoiceView;

  public ApplyBillActivity_ViewBinding(ApplyBillActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set; otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyBillActivity_ViewBinding(final ApplyBillActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view has the wrong
    // type; the quoted text names the field in that error message.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.apply_bill_tvName, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.apply_bill_tvPhone, "field 'mTvPhone'", TextView.class);
    target.mBtnDefault = Utils.findRequiredViewAsType(source, R.id.apply_bill_btnDefault, "field 'mBtnDefault'", TextView.class);
    target.mLlPersonal = Utils.findRequiredViewAsType(source, R.id.apply_bill_llPersonal, "field 'mLlPersonal'", LinearLayout.class);
    // A clickable view that is also stored in a field is fetched untyped first, because the raw
    // View is kept for unbind(); it is cast separately for the typed field.
    view = Utils.findRequiredView(source, R.id.apply_bill_rlPersonalInformation, "field 'mRlPersonalInformation' and method 'onClick'");
    target.mRlPersonalInformation = Utils.castView(view, R.id.apply_bill_rlPersonalInformation, "field 'mRlPersonalInformation'", RelativeLayout.class);
    rlPersonalInformationView = view;
    // The debouncing listener drops repeated taps that arrive before the previous click is
    // handled, and then forwards the click to the activity's single onClick handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtExplain = Utils.findRequiredViewAsType(source, R.id.apply_bill_etExplain, "field 'mEtExplain'", EditText.class);
    target.mTvBillInformation = Utils.findRequiredViewAsType(source, R.id.apply_bill_tvBillInformation, "field 'mTvBillInformation'", TextView.class);
    target.mTvJSAmount = Utils.findRequiredViewAsType(source, R.id.apply_bill_tvJSAmount, "field 'mTvJSAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.apply_bill_btnSubmit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.apply_bill_btnSubmit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.apply_bill_tvAddress, "field 'mTvAddress'", TextView.class);
    target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", ScrollView.class);
    target.llConfirm = Utils.findRequiredViewAsType(source, R.id.ll_confirm, "field 'llConfirm'", LinearLayout.class);
    target.tvInputNumber = Utils.findRequiredViewAsType(source, R.id.tv_input_number, "field 'tvInputNumber'", TextView.class);
    target.tvBreedType = Utils.findRequiredViewAsType(source, R.id.tv_breed_type, "field 'tvBreedType'", TextView.class);
    target.tvRealMentionNum = Utils.findRequiredViewAsType(source, R.id.tv_real_mention_num, "field 'tvRealMentionNum'", TextView.class);
    target.tvRealMentionWeight = Utils.findRequiredViewAsType(source, R.id.tv_real_mention_weight, "field 'tvRealMentionWeight'", TextView.class);
    target.tvRealMentionprice = Utils.findRequiredViewAsType(source, R.id.tv_real_mention_price, "field 'tvRealMentionprice'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_no_Address, "field 'tvNoAddress' and method 'onClick'");
    target.tvNoAddress = Utils.castView(view, R.id.tv_no_Address, "field 'tvNoAddress'", TextView.class);
    tvNoAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view and tv_modify_invoice are only wired for clicks; the activity gets no field for
    // them, so only this binding holds them.
    view = Utils.findRequiredView(source, R.id.ll_invoice_breed_name, "method 'onClick'");
    llInvoiceBreedNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_invoice, "method 'onClick'");
    tvModifyInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyBillActivity target = this.target;
    // A second unbind() on the same binding reaches this check with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that even a partial failure below leaves this
    // binding marked as unbound.
    this.target = null;

    target.mTvName = null;
    target.mTvPhone = null;
    target.mBtnDefault = null;
    target.mLlPersonal = null;
    target.mRlPersonalInformation = null;
    target.mEtExplain = null;
    target.mTvBillInformation = null;
    target.mTvJSAmount = null;
    target.mBtnSubmit = null;
    target.mTvAddress = null;
    target.svMain = null;
    target.llConfirm = null;
    target.tvInputNumber = null;
    target.tvBreedType = null;
    target.tvRealMentionNum = null;
    target.tvRealMentionWeight = null;
    target.tvRealMentionprice = null;
    target.llContainer = null;
    target.tvNoAddress = null;

    // The anonymous listeners capture the activity, so detaching them removes the views' reference
    // to it; the saved view references are then dropped as well.
    rlPersonalInformationView.setOnClickListener(null);
    rlPersonalInformationView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvNoAddressView.setOnClickListener(null);
    tvNoAddressView = null;
    llInvoiceBreedNameView.setOnClickListener(null);
    llInvoiceBreedNameView = null;
    tvModifyInvoiceView.setOnClickListener(null);
    tvModifyInvoiceView = null;
  }
}
