/*
 * Ties PhotoActivity's view fields to the views in its layout and sends taps on btn_back to the
 * activity's onClick; unbind undoes both. The constructor looks up each view by id in the source
 * view and throws if one is missing or has the wrong type. It keeps the back button so that unbind
 * can detach its listener. A binding can be unbound only once, because the first call clears its
 * target.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.NoExceptionViewPager;

/**
 * View binding for PhotoActivity in the form ButterKnife 8.8.1 generates (no checked-in binding
 * existed; written from the class's @BindView and @OnClick annotations).
 */
public class PhotoActivity_ViewBinding implements Unbinder {
  private PhotoActivity target;

  private View viewBtnBack;

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity target) {
    // With no source given, views are looked up under the activity window's decor view, so the
    // activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoActivity_ViewBinding(final PhotoActivity target, View source) {
    this.target = target;

    View view;
    target.vpPhoto = Utils.findRequiredViewAsType(source, R.id.vp_photo, "field 'vpPhoto'", NoExceptionViewPager.class);
    // btn_back is fetched once as a plain View because it serves both the btnBack field and the
    // click listener; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    viewBtnBack = view;
    // The debouncing listener ignores further taps until a reset it posts to the main thread has
    // run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPageNum = Utils.findRequiredViewAsType(source, R.id.tv_page_num, "field 'tvPageNum'", TextView.class);
    target.btnSetting = Utils.findRequiredViewAsType(source, R.id.btn_setting, "field 'btnSetting'", RelativeLayout.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoActivity target = this.target;
    // A second unbind throws instead of nulling fields on a target that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPhoto = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.tvPageNum = null;
    target.btnSetting = null;
    target.rlHeader = null;
    target.viewPager = null;

    // The anonymous listener holds the target, so removing it drops that reference from the
    // button.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
