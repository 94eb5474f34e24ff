/*
 * Binds the reason field, the counter text and the submit button of CancelKaiPiaoActivity, routes
 * submit clicks to its onViewClicked, and undoes all of this in unbind. The submit view is kept in
 * a field so that unbind can remove its click listener.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class CancelKaiPiaoActivity_ViewBinding implements Unbinder {
  private CancelKaiPiaoActivity target;

  private View view2131233292;

  public CancelKaiPiaoActivity_ViewBinding(CancelKaiPiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CancelKaiPiaoActivity_ViewBinding(final CancelKaiPiaoActivity target, View source) {
    this.target = target;

    View view;
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.tvInputNumber = Utils.findRequiredViewAsType(source, R.id.tv_input_number, "field 'tvInputNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view2131233292 = view;
    // Repeat taps that arrive before the listener re-enables itself on the main thread are
    // ignored, which limits double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CancelKaiPiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReason = null;
    target.tvInputNumber = null;

    // Removing the listener releases the anonymous class's hold on the activity through target.
    view2131233292.setOnClickListener(null);
    view2131233292 = null;
  }
}
