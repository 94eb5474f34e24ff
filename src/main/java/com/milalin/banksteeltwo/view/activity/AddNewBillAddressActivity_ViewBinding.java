/*
 * Connects AddNewBillAddressActivity to its layout by looking up each bound view by id under a
 * root view and assigning it to the activity's field. The four clickable views get listeners that
 * forward to the activity's single onClick. These views are also kept in fields so unbind can
 * detach their listeners after it clears the activity's view fields.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class AddNewBillAddressActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value marks the binding as already released.
   */
  private AddNewBillAddressActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners.
   */
  private View menuLayoutView;

  private View ivTypeView;

  private View btnSaveView;

  private View llAddressView;

  @UiThread
  public AddNewBillAddressActivity_ViewBinding(AddNewBillAddressActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewBillAddressActivity_ViewBinding(final AddNewBillAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail with an exception whose message names the field and
    // method given here.
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'mMenuLayout' and method 'onClick'");
    target.mMenuLayout = Utils.castView(view, R.id.menu_layout, "field 'mMenuLayout'", RelativeLayout.class);
    menuLayoutView = view;
    // The debouncing listener suppresses rapid repeat clicks before passing the view to the
    // activity's onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.add_new_bill_address_etName, "field 'mEtName'", EditText.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.add_new_bill_address_etMobile, "field 'mEtMobile'", EditText.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.add_new_bill_address_etAddress, "field 'mEtAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_new_bill_address_ivType, "field 'mIvType' and method 'onClick'");
    target.mIvType = Utils.castView(view, R.id.add_new_bill_address_ivType, "field 'mIvType'", ImageView.class);
    ivTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_new_bill_address_btnSave, "field 'mBtnSave' and method 'onClick'");
    target.mBtnSave = Utils.castView(view, R.id.add_new_bill_address_btnSave, "field 'mBtnSave'", TextView.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewBillAddressActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer refers to the views.
    target.mMenuLayout = null;
    target.mTvTitle = null;
    target.mEtName = null;
    target.mEtMobile = null;
    target.mEtAddress = null;
    target.mIvType = null;
    target.mBtnSave = null;
    target.tvAddress = null;
    target.llAddress = null;

    // Listeners are removed because each one captures the activity, and then the view references
    // are dropped.
    menuLayoutView.setOnClickListener(null);
    menuLayoutView = null;
    ivTypeView.setOnClickListener(null);
    ivTypeView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
  }
}
