/*
 * Binds RzPhotoActivity's header, pager, back and settings buttons, and two text views, and routes
 * clicks on the two buttons to the activity's onClick. With only the activity given, views are
 * looked up under its decor view. A missing id or a view of the wrong class throws at once.
 * unbind() clears the activity's fields, removes both click listeners, and throws if called a
 * second time.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.NoExceptionViewPager;

public class RzPhotoActivity_ViewBinding implements Unbinder {
  private RzPhotoActivity target;

  /**
   * The two clickable views are held here so their listeners can still be removed after the
   * activity's fields are nulled.
   */
  private View rzBtnBackView;
  private View rzBtnSettingView;

  public RzPhotoActivity_ViewBinding(RzPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RzPhotoActivity_ViewBinding(final RzPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    // The view under rz_vp must be a NoExceptionViewPager, because the field has that type.
    target.rzVp = Utils.findRequiredViewAsType(source, R.id.rz_vp, "field 'rzVp'", NoExceptionViewPager.class);
    view = Utils.findRequiredView(source, R.id.rz_btnBack, "field 'rzBtnBack' and method 'onClick'");
    target.rzBtnBack = Utils.castView(view, R.id.rz_btnBack, "field 'rzBtnBack'", RelativeLayout.class);
    rzBtnBackView = view;
    // Routes to onClick, which finishes the activity for the back button; debouncing keeps a
    // double tap from acting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rzTvTitle = Utils.findRequiredViewAsType(source, R.id.rz_tvTitle, "field 'rzTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rz_btnSetting, "field 'rzBtnSetting' and method 'onClick'");
    target.rzBtnSetting = Utils.castView(view, R.id.rz_btnSetting, "field 'rzBtnSetting'", RelativeLayout.class);
    rzBtnSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rzTvPageNum = Utils.findRequiredViewAsType(source, R.id.rz_tvPageNum, "field 'rzTvPageNum'", TextView.class);
  }

  @Override
  public void unbind() {
    RzPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlHeader = null;
    target.rzVp = null;
    target.rzBtnBack = null;
    target.rzTvTitle = null;
    target.rzBtnSetting = null;
    target.rzTvPageNum = null;

    // Detaching the listeners drops the references these views hold back to the activity.
    rzBtnBackView.setOnClickListener(null);
    rzBtnBackView = null;
    rzBtnSettingView.setOnClickListener(null);
    rzBtnSettingView = null;
  }
}
