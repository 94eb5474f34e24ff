/*
 * Connects SelectInvoiceNameActivity's fields to views in its layout and routes clicks on the two
 * choice rows to onViewClicked. The constructor finds each view by id, throwing if any is missing.
 * It keeps the two clickable views in its own fields so unbind can later remove their listeners.
 * unbind nulls every bound field and may run only once; a second call throws.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class SelectInvoiceNameActivity_ViewBinding implements Unbinder {
  private SelectInvoiceNameActivity target;

  /**
   * Keeps the ll_standard_breed view so unbind can detach its click listener after the activity's
   * own field has been cleared.
   */
  private View view2131231922;

  private View view2131231696;

  @UiThread
  public SelectInvoiceNameActivity_ViewBinding(SelectInvoiceNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectInvoiceNameActivity_ViewBinding(final SelectInvoiceNameActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_standard_breed, "field 'llStandardBreed' and method 'onViewClicked'");
    target.llStandardBreed = Utils.castView(view, R.id.ll_standard_breed, "field 'llStandardBreed'", LinearLayout.class);
    view2131231922 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap posts the choice only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alias, "field 'llAlias' and method 'onViewClicked'");
    target.llAlias = Utils.castView(view, R.id.ll_alias, "field 'llAlias'", LinearLayout.class);
    view2131231696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAlias = Utils.findRequiredViewAsType(source, R.id.iv_alias, "field 'ivAlias'", ImageView.class);
    target.ivStandardBreed = Utils.findRequiredViewAsType(source, R.id.iv_standard_breed, "field 'ivStandardBreed'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectInvoiceNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.llStandardBreed = null;
    target.llAlias = null;
    target.ivAlias = null;
    target.ivStandardBreed = null;

    // Listeners are removed after the fields are cleared, using the views kept here rather than
    // the activity's fields, which are already null by this point.
    view2131231922.setOnClickListener(null);
    view2131231922 = null;
    view2131231696.setOnClickListener(null);
    view2131231696 = null;
  }
}
