/*
 * Binds the seller order screen's header, tab strip, view pager and two alternate content
 * containers to fields of a MyOrderSellerActivity, and clears them again. The one-argument
 * constructor searches the activity's window decor view, and the two-argument one searches any
 * given root, so the layout must already be inflated when either runs. unbind nulls every field
 * the constructor set and may run only once per instance.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.milalin.banksteeltwo.R;

public class MyOrderSellerActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity; it is set to null on unbind, which is also how a
   * second unbind is detected.
   */
  private MyOrderSellerActivity target;

  public MyOrderSellerActivity_ViewBinding(MyOrderSellerActivity target) {
    // Uses the whole window as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderSellerActivity_ViewBinding(MyOrderSellerActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is not of the given class, so a layout missing any of these ids fails at binding time.
    target.menuImgbtn = Utils.findRequiredViewAsType(source, R.id.menu_imgbtn, "field 'menuImgbtn'", ImageView.class);
    target.imBack = Utils.findRequiredViewAsType(source, R.id.im_back, "field 'imBack'", ImageView.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menuLayout'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.shareImgbtn = Utils.findRequiredViewAsType(source, R.id.share_imgbtn, "field 'shareImgbtn'", ImageView.class);
    target.shareImgYixiang = Utils.findRequiredViewAsType(source, R.id.share_img_yixiang, "field 'shareImgYixiang'", ImageView.class);
    target.tvTitleRightText = Utils.findRequiredViewAsType(source, R.id.tv_title_right_text, "field 'tvTitleRightText'", TextView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", RelativeLayout.class);
    target.rlHeadLayout = Utils.findRequiredViewAsType(source, R.id.rl_head_layout, "field 'rlHeadLayout'", RelativeLayout.class);
    target.vpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'vpViewpager'", ViewPager.class);
    target.mBtnApplyAuthority = Utils.findRequiredViewAsType(source, R.id.my_order_btnApplyAuthority, "field 'mBtnApplyAuthority'", TextView.class);
    target.mUnableLL = Utils.findRequiredViewAsType(source, R.id.my_order_unableLL, "field 'mUnableLL'", LinearLayout.class);
    target.mViewPagerLL = Utils.findRequiredViewAsType(source, R.id.my_order_viewPagerLL, "field 'mViewPagerLL'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", SlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    MyOrderSellerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call to unbind hits the exception above.
    this.target = null;

    // Drops every view reference set in the constructor, so the activity holds no views after
    // unbind.
    target.menuImgbtn = null;
    target.imBack = null;
    target.menuLayout = null;
    target.tvTitle = null;
    target.shareImgbtn = null;
    target.shareImgYixiang = null;
    target.tvTitleRightText = null;
    target.shareLayout = null;
    target.rlHeadLayout = null;
    target.vpViewpager = null;
    target.mBtnApplyAuthority = null;
    target.mUnableLL = null;
    target.mViewPagerLL = null;
    target.tabLayout = null;
  }
}
