/*
 * Connects PatternRNHOrderActivity to its layout by looking up each view by id inside a source
 * view and assigning it to the activity's package-private fields. It routes clicks on the status
 * tab, type tab and buy button to the activity's onClick through debouncing listeners. unbind()
 * reverses this by nulling the fields and detaching the listeners, and it may be called only once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.BorderScrollView;
import com.milalin.banksteeltwo.view.ui.CusPtrClassicFrameLayout;

public class PatternRNHOrderActivity_ViewBinding implements Unbinder {
  private PatternRNHOrderActivity target;

  /**
   * Kept so unbind can remove the click listeners after the activity's fields have been cleared;
   * btnBuy has no matching activity field.
   */
  private View rlStatus;

  private View rlType;

  private View btnBuy;

  @UiThread
  public PatternRNHOrderActivity_ViewBinding(PatternRNHOrderActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's hierarchy can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatternRNHOrderActivity_ViewBinding(final PatternRNHOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has the wrong type, and the quoted string names the field in
    // that error.
    target.tvRepayAmounts = Utils.findRequiredViewAsType(source, R.id.tv_repay_amounts, "field 'tvRepayAmounts'", TextView.class);
    target.tvNotRepay = Utils.findRequiredViewAsType(source, R.id.tv_not_repay, "field 'tvNotRepay'", TextView.class);
    target.tvNotRepayAmounts = Utils.findRequiredViewAsType(source, R.id.tv_not_repay_amounts, "field 'tvNotRepayAmounts'", TextView.class);
    target.tvInterest = Utils.findRequiredViewAsType(source, R.id.tv_interest, "field 'tvInterest'", TextView.class);
    target.tvInterestAmounts = Utils.findRequiredViewAsType(source, R.id.tv_interest_amounts, "field 'tvInterestAmounts'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // The description names both the field and the method, since this view is both assigned and
    // given a click handler.
    view = Utils.findRequiredView(source, R.id.rl_status, "field 'rlStatus' and method 'onClick'");
    target.rlStatus = Utils.castView(view, R.id.rl_status, "field 'rlStatus'", RelativeLayout.class);
    rlStatus = view;
    // Debouncing drops clicks that arrive in quick succession, so a double tap on a tab does not
    // toggle its popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onClick'");
    target.rlType = Utils.castView(view, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    rlType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", ListView.class);
    target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", BorderScrollView.class);
    target.llHolder = Utils.findRequiredViewAsType(source, R.id.ll_holder, "field 'llHolder'", LinearLayout.class);
    target.rlPlaceHolder = Utils.findRequiredViewAsType(source, R.id.rl_placeholder, "field 'rlPlaceHolder'", RelativeLayout.class);
    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.rotate_header_web_view_frame, "field 'ptrFrameLayout'", CusPtrClassicFrameLayout.class);
    target.llNullOrder = Utils.findRequiredViewAsType(source, R.id.ll_null_order, "field 'llNullOrder'", LinearLayout.class);
    // Only the click handler needs this view, so it is not assigned to the activity.
    view = Utils.findRequiredView(source, R.id.btn_buy, "method 'onClick'");
    btnBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PatternRNHOrderActivity target = this.target;
    // A second unbind fails here instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so the binding no longer refers to the activity once unbind
    // returns.
    this.target = null;

    target.tvRepayAmounts = null;
    target.tvNotRepay = null;
    target.tvNotRepayAmounts = null;
    target.tvInterest = null;
    target.tvInterestAmounts = null;
    target.llTop = null;
    target.tvStatus = null;
    target.rlStatus = null;
    target.tvType = null;
    target.rlType = null;
    target.llStatus = null;
    target.lvOrder = null;
    target.svMain = null;
    target.llHolder = null;
    target.rlPlaceHolder = null;
    target.ptrFrameLayout = null;
    target.llNullOrder = null;

    // Detaching the listeners removes the views' references to the handlers that call back into
    // the activity.
    rlStatus.setOnClickListener(null);
    rlStatus = null;
    rlType.setOnClickListener(null);
    rlType = null;
    btnBuy.setOnClickListener(null);
    btnBuy = null;
  }
}
