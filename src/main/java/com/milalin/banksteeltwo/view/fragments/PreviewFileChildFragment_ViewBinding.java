/*
 * Connects PreviewFileChildFragment's annotated fields to the views in its inflated layout and
 * sends clicks on the error panel to onViewClicked. The constructor looks up each view by id and
 * type and fails when one is missing, and unbind undoes every assignment exactly once.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.wang.avi.AVLoadingIndicatorView;

public class PreviewFileChildFragment_ViewBinding implements Unbinder {
  private PreviewFileChildFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View llErrorClickView;

  public PreviewFileChildFragment_ViewBinding(final PreviewFileChildFragment target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_error, "field 'llError' and method 'onViewClicked'");
    target.llError = Utils.castView(view, R.id.ll_error, "field 'llError'", LinearLayout.class);
    llErrorClickView = view;
    // DebouncingOnClickListener drops taps arriving in quick succession, so one burst of taps
    // triggers a single retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.avLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.avloading, "field 'avLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PreviewFileChildFragment target = this.target;
    // Because target is nulled below, a second unbind call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.tvErrorHint = null;
    target.llError = null;
    target.avLoadingIndicatorView = null;
    target.llLoading = null;

    llErrorClickView.setOnClickListener(null);
    llErrorClickView = null;
  }
}
