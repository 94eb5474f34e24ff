/*
 * Connects MsgCenterNewActivity to its layout. It looks up the three tab views and the pager by
 * id, stores them in the activity's fields and routes tab clicks to onViewClicked; unbind later
 * reverses both steps. A missing id or a wrong view type fails at bind time rather than on first
 * use.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.itemLayout.MsgTypeLayout;

public class MsgCenterNewActivity_ViewBinding implements Unbinder {
  private MsgCenterNewActivity target;

  /**
   * Kept apart from the activity fields so that unbind can still detach the listeners after those
   * fields are cleared.
   */
  private View msgBusinessView;
  private View msgPlatformView;
  private View msgAccountView;

  @UiThread
  public MsgCenterNewActivity_ViewBinding(MsgCenterNewActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be attached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgCenterNewActivity_ViewBinding(final MsgCenterNewActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field and the method, if msg_business is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.msg_business, "field 'msgBusiness' and method 'onViewClicked'");
    target.msgBusiness = Utils.castView(view, R.id.msg_business, "field 'msgBusiness'", MsgTypeLayout.class);
    msgBusinessView = view;
    // DebouncingOnClickListener passes one click through, then ignores further clicks until a
    // posted re-enable runs, which blocks double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_platform, "field 'msgPlatform' and method 'onViewClicked'");
    target.msgPlatform = Utils.castView(view, R.id.msg_platform, "field 'msgPlatform'", MsgTypeLayout.class);
    msgPlatformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_account, "field 'msgAccount' and method 'onViewClicked'");
    target.msgAccount = Utils.castView(view, R.id.msg_account, "field 'msgAccount'", MsgTypeLayout.class);
    msgAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager has no click handler, so only its field is set.
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgCenterNewActivity target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgBusiness = null;
    target.msgPlatform = null;
    target.msgAccount = null;
    target.vpContent = null;

    // Removing the listeners releases the anonymous classes that hold target.
    msgBusinessView.setOnClickListener(null);
    msgBusinessView = null;
    msgPlatformView.setOnClickListener(null);
    msgPlatformView = null;
    msgAccountView.setOnClickListener(null);
    msgAccountView = null;
  }
}
