/*
 * Binds ModifyEmpowerActivity's three view fields and three click targets by id under a root view,
 * with every click going to onViewClicked through a debouncing listener. unbind nulls the fields
 * and removes the listeners, and a second call throws.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.addpicture.PicUploadFlexView;

public class ModifyEmpowerActivity_ViewBinding implements Unbinder {
  private ModifyEmpowerActivity target;

  private View mouldDownloadView;

  private View exampleView;

  private View confirmView;

  public ModifyEmpowerActivity_ViewBinding(ModifyEmpowerActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyEmpowerActivity_ViewBinding(ModifyEmpowerActivity target, View source) {
    this.target = target;

    View view;
    target.tvRejectReason = Utils.findRequiredViewAsType(source, R.id.tv_reject_reason, "field 'tvRejectReason'", TextView.class);
    // The layout id puf_sqs feeds the field pufSqh, and puf_old_sqs feeds pufOldSqh.
    target.pufSqh = Utils.findRequiredViewAsType(source, R.id.puf_sqs, "field 'pufSqh'", PicUploadFlexView.class);
    target.pufOldSqh = Utils.findRequiredViewAsType(source, R.id.puf_old_sqs, "field 'pufOldSqh'", PicUploadFlexView.class);
    // The three click targets have no fields; only their views are kept, for unbind.
    view = Utils.findRequiredView(source, R.id.tv_mould_download, "method 'onViewClicked'");
    mouldDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_example, "method 'onViewClicked'");
    exampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyEmpowerActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRejectReason = null;
    target.pufSqh = null;
    target.pufOldSqh = null;

    mouldDownloadView.setOnClickListener(null);
    mouldDownloadView = null;
    exampleView.setOnClickListener(null);
    exampleView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
