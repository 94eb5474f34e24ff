/*
 * Binds AddressMgtActivity's tab layout, view pager and add-address button from a view tree, and
 * sends debounced clicks on the button to onViewClicked; unbind reverses this once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

/**
 * View binding for AddressMgtActivity in the form ButterKnife 8.8.1 generates (no checked-in binding
 * existed; written from the class's @BindView and @OnClick annotations).
 */
public class AddressMgtActivity_ViewBinding implements Unbinder {
  private AddressMgtActivity target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View viewTvAddAddress;

  @UiThread
  public AddressMgtActivity_ViewBinding(AddressMgtActivity target) {
    // Without a source view, views are looked up from the activity's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressMgtActivity_ViewBinding(final AddressMgtActivity target, View source) {
    this.target = target;

    View view;
    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    // Throws if tv_add_address is absent; the message names both the field and the click method
    // that need it.
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
    target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    viewTvAddAddress = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // fast double taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressMgtActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTitle = null;
    target.vpContent = null;
    target.tvAddAddress = null;

    viewTvAddAddress.setOnClickListener(null);
    viewTvAddAddress = null;
  }
}
