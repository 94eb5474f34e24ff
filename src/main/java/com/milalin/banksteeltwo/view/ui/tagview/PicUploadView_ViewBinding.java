/*
 * Connects PicUploadView's four image fields to views in its inflated layout by id, and routes
 * clicks on the thumbnail and operate icons to onViewClicked through ButterKnife's debouncing
 * listener; unbind reverses this and can run only once.
 */
package com.milalin.banksteeltwo.view.ui.tagview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class PicUploadView_ViewBinding implements Unbinder {
  private PicUploadView target;

  private View ivThumbnailView;
  private View ivOperateView;

  public PicUploadView_ViewBinding(PicUploadView target) {
    // Uses the target itself as the root searched for the ids, which fits a view that inflated its
    // layout into itself.
    this(target, target);
  }

  public PicUploadView_ViewBinding(final PicUploadView target, View source) {
    this.target = target;

    View view;
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // Required lookup; the description text names the field and method in the error raised when
    // the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_thumbnail, "field 'ivThumbnail' and method 'onViewClicked'");
    target.ivThumbnail = Utils.castView(view, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
    ivThumbnailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivProgress = Utils.findRequiredViewAsType(source, R.id.iv_progress, "field 'ivProgress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_operate, "field 'ivOperate' and method 'onViewClicked'");
    target.ivOperate = Utils.castView(view, R.id.iv_operate, "field 'ivOperate'", ImageView.class);
    ivOperateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PicUploadView target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivThumbnail = null;
    target.ivProgress = null;
    target.ivOperate = null;

    // Removing the listeners drops their references to the target.
    ivThumbnailView.setOnClickListener(null);
    ivThumbnailView = null;
    ivOperateView.setOnClickListener(null);
    ivOperateView = null;
  }
}
