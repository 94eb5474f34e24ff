/*
 * Connects ProxyChangeActivity's view fields to views in its layout and sends clicks on the
 * template and demo text views to onViewClicked. The one-argument constructor searches from the
 * window's decor view. The required lookups fail with an exception when an id is missing or has
 * the wrong type. unbind clears every field and both click listeners, and it may run only once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.tagview.PicUploadFlexView;

public class ProxyChangeActivity_ViewBinding implements Unbinder {
  private ProxyChangeActivity target;

  /**
   * Kept so unbind can detach the click listeners it set.
   */
  private View tvTempDocView;
  private View tvDemoView;

  public ProxyChangeActivity_ViewBinding(ProxyChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProxyChangeActivity_ViewBinding(final ProxyChangeActivity target, View source) {
    this.target = target;

    View view;
    target.tvOldName = Utils.findRequiredViewAsType(source, R.id.tv_old_name, "field 'tvOldName'", TextView.class);
    target.tvNewName = Utils.findRequiredViewAsType(source, R.id.tv_new_name, "field 'tvNewName'", TextView.class);
    target.tvNewUserName = Utils.findRequiredViewAsType(source, R.id.tv_new_user_name, "field 'tvNewUserName'", TextView.class);
    target.pbTempDownload = Utils.findRequiredViewAsType(source, R.id.pb_temp_download, "field 'pbTempDownload'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_temp_doc, "field 'tvTempDoc' and method 'onViewClicked'");
    target.tvTempDoc = Utils.castView(view, R.id.tv_temp_doc, "field 'tvTempDoc'", TextView.class);
    tvTempDocView = view;
    // The debouncing listener drops rapid repeat clicks, which helps keep the same download from
    // starting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pbDemoDownload = Utils.findRequiredViewAsType(source, R.id.pb_demo_download, "field 'pbDemoDownload'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_demo, "field 'tvDemo' and method 'onViewClicked'");
    target.tvDemo = Utils.castView(view, R.id.tv_demo, "field 'tvDemo'", TextView.class);
    tvDemoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvUploadHint = Utils.findRequiredViewAsType(source, R.id.tv_upload_hint, "field 'tvUploadHint'", TextView.class);
    target.pufUpload = Utils.findRequiredViewAsType(source, R.id.puf_upload, "field 'pufUpload'", PicUploadFlexView.class);
  }

  @Override
  public void unbind() {
    ProxyChangeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOldName = null;
    target.tvNewName = null;
    target.tvNewUserName = null;
    target.pbTempDownload = null;
    target.tvTempDoc = null;
    target.pbDemoDownload = null;
    target.tvDemo = null;
    target.tvUploadHint = null;
    target.pufUpload = null;

    // Detaching the listeners stops these views from keeping a reference to the activity after
    // unbind.
    tvTempDocView.setOnClickListener(null);
    tvTempDocView = null;
    tvDemoView.setOnClickListener(null);
    tvDemoView = null;
  }
}
