/*
 * Connects an OrderContactsFragment to the views of its inflated layout. The constructor looks up
 * seven required views by id and stores them in the fragment's fields. It also gives the error
 * panel a debounced click listener that calls the fragment's onViewClicked. unbind undoes all of
 * this and may run only once per binding.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.milalin.banksteeltwo.R;

public class OrderContactsFragment_ViewBinding implements Unbinder {
  private OrderContactsFragment target;

  /**
   * Held only so unbind can still reach the error panel and remove its click listener after the
   * fragment's field has been cleared.
   */
  private View llErrorView;

  public OrderContactsFragment_ViewBinding(final OrderContactsFragment target, View source) {
    this.target = target;

    View view;
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.ivContacts = Utils.findRequiredViewAsType(source, R.id.iv_contacts, "field 'ivContacts'", ImageView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    // The error panel is looked up once and serves as both the llError field and the click target,
    // so the lookup description names both.
    view = Utils.findRequiredView(source, R.id.ll_error, "field 'llError' and method 'onViewClicked'");
    target.llError = Utils.castView(view, R.id.ll_error, "field 'llError'", LinearLayout.class);
    llErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderContactsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call hits the check above and
    // throws.
    this.target = null;

    target.pdfView = null;
    target.ivContacts = null;
    target.rlMain = null;
    target.llLoading = null;
    target.llError = null;
    target.tvError = null;
    target.tvErrorHint = null;

    // Removing the listener drops the anonymous class's reference to the fragment, which nulling
    // the fields alone would leave in place.
    llErrorView.setOnClickListener(null);
    llErrorView = null;
  }
}
