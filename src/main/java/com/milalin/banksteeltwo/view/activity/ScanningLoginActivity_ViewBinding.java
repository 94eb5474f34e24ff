/*
 * Binds ScanningLoginActivity's menu layout, login text, cancel text and title. Clicks on the
 * first three are routed to its onClick through debouncing listeners, and the title gets no
 * listener. Each view with a listener is kept in a field so unbind can detach it. unbind also
 * nulls the target's four fields and throws if called a second time.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class ScanningLoginActivity_ViewBinding implements Unbinder {
  private ScanningLoginActivity target;

  private View view2131232016;

  private View view2131232979;

  private View view2131232750;

  public ScanningLoginActivity_ViewBinding(ScanningLoginActivity target) {
    // The decor view serves as the root for every id lookup below.
    this(target, target.getWindow().getDecorView());
  }

  public ScanningLoginActivity_ViewBinding(final ScanningLoginActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once and then cast, so the field and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'menuLayout' and method 'onClick'");
    target.menuLayout = Utils.castView(view, R.id.menu_layout, "field 'menuLayout'", RelativeLayout.class);
    view2131232016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131232979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_login, "field 'tvCancelLogin' and method 'onClick'");
    target.tvCancelLogin = Utils.castView(view, R.id.tv_cancel_login, "field 'tvCancelLogin'", TextView.class);
    view2131232750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Title is bound as a field only; it receives no click handling.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanningLoginActivity target = this.target;
    // Guards against a double unbind, because this.target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuLayout = null;
    target.tvLogin = null;
    target.tvCancelLogin = null;
    target.tvTitle = null;

    view2131232016.setOnClickListener(null);
    view2131232016 = null;
    view2131232979.setOnClickListener(null);
    view2131232979 = null;
    view2131232750.setOnClickListener(null);
    view2131232750 = null;
  }
}
