/*
 * Binds the image view field of EnlargePhotoDialog and attaches click listeners to the share and
 * back views, both of which forward to onViewClicked. It keeps references to those two views so
 * unbind can remove the listeners and null the image field. Lookups throw when a required id is
 * missing.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class EnlargePhotoDialog_ViewBinding implements Unbinder {
  private EnlargePhotoDialog target;

  /**
   * Kept so unbind can detach the listener.
   */
  private View ivShareView;

  private View rlBackView;

  @UiThread
  public EnlargePhotoDialog_ViewBinding(EnlargePhotoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnlargePhotoDialog_ViewBinding(final EnlargePhotoDialog target, View source) {
    this.target = target;

    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    ivShareView = view;
    // The debouncing listener ignores a further click that arrives before it re-enables itself on
    // the main thread, so a quick double tap forwards once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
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
    EnlargePhotoDialog target = this.target;
    // Throws on a second unbind; the null check in the dialog's dismiss keeps that call from
    // happening.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrcode = null;

    ivShareView.setOnClickListener(null);
    ivShareView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
