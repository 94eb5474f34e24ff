/*
 * Connects the seven views of a CommonDownloadLayout to its annotated fields by view id, and
 * unbind clears them again.
 */
package com.milalin.banksteeltwo.view.ui.itemLayout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class CommonDownloadLayout_ViewBinding implements Unbinder {
  private CommonDownloadLayout target;

  @UiThread
  public CommonDownloadLayout_ViewBinding(CommonDownloadLayout target) {
    // The single-argument form searches the layout's own view tree for the views.
    this(target, target);
  }

  @UiThread
  public CommonDownloadLayout_ViewBinding(CommonDownloadLayout target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type; the quoted field name
    // is used in that error.
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
    target.tvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
    target.llDownload = Utils.findRequiredViewAsType(source, R.id.ll_download, "field 'llDownload'", LinearLayout.class);
    target.pbAttachment = Utils.findRequiredViewAsType(source, R.id.pb_attachment, "field 'pbAttachment'", ProgressBar.class);
    target.tvProgressNum = Utils.findRequiredViewAsType(source, R.id.tv_progressNum, "field 'tvProgressNum'", TextView.class);
    target.rlPb = Utils.findRequiredViewAsType(source, R.id.rl_pb, "field 'rlPb'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonDownloadLayout target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so this binding no longer refers to the
    // layout.
    this.target = null;

    target.ivDownload = null;
    target.tvDownload = null;
    target.tvKey = null;
    target.llDownload = null;
    target.pbAttachment = null;
    target.tvProgressNum = null;
    target.rlPb = null;
  }
}
