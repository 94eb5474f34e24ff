/*
 * Looks up twenty-six views of MyAccountActivity's layout by id, assigns each one to the matching
 * activity field, and sets all of them back to null in unbind. Each lookup throws
 * IllegalStateException, naming the field, if its id is missing or the view has another type, so
 * every id must exist in the layout. No click listeners are set, so unbind only clears fields.
 * Field names do not always mirror the ids, so a rename has to match the field and the id by hand.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.CircleImageView;

public class MyAccountActivity_ViewBinding implements Unbinder {
  private MyAccountActivity target;

  @UiThread
  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be attached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAccountActivity_ViewBinding(MyAccountActivity target, View source) {
    this.target = target;

    // Lookups run in order, and the first failure stops binding, leaving the fields after it
    // unassigned.
    target.menuImgbtn = Utils.findRequiredViewAsType(source, R.id.menu_imgbtn, "field 'menuImgbtn'", ImageView.class);
    target.imBack = Utils.findRequiredViewAsType(source, R.id.im_back, "field 'imBack'", ImageView.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menuLayout'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.shareImgbtn = Utils.findRequiredViewAsType(source, R.id.share_imgbtn, "field 'shareImgbtn'", ImageView.class);
    target.shareImgYixiang = Utils.findRequiredViewAsType(source, R.id.share_img_yixiang, "field 'shareImgYixiang'", ImageView.class);
    target.tvTitleRightText = Utils.findRequiredViewAsType(source, R.id.tv_title_right_text, "field 'tvTitleRightText'", TextView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", RelativeLayout.class);
    target.rlHeadLayout = Utils.findRequiredViewAsType(source, R.id.rl_head_layout, "field 'rlHeadLayout'", RelativeLayout.class);
    // The sellcircle view must be a CircleImageView in the layout; a plain ImageView makes this
    // typed lookup throw.
    target.sellcircle = Utils.findRequiredViewAsType(source, R.id.sellcircle, "field 'sellcircle'", CircleImageView.class);
    // The field reUserPic is bound from the id rl_user_pic, so the prefixes differ.
    target.reUserPic = Utils.findRequiredViewAsType(source, R.id.rl_user_pic, "field 'reUserPic'", RelativeLayout.class);
    target.tvMyname = Utils.findRequiredViewAsType(source, R.id.tv_myname, "field 'tvMyname'", TextView.class);
    target.imgMyname = Utils.findRequiredViewAsType(source, R.id.img_myname, "field 'imgMyname'", ImageView.class);
    target.reLayoutName = Utils.findRequiredViewAsType(source, R.id.re_layout_name, "field 'reLayoutName'", RelativeLayout.class);
    target.imgXingbie = Utils.findRequiredViewAsType(source, R.id.img_xingbie, "field 'imgXingbie'", ImageView.class);
    target.tvXingbie = Utils.findRequiredViewAsType(source, R.id.tv_xingbie, "field 'tvXingbie'", TextView.class);
    target.reLayoutXingbie = Utils.findRequiredViewAsType(source, R.id.re_layout_xingbie, "field 'reLayoutXingbie'", RelativeLayout.class);
    target.imgQq = Utils.findRequiredViewAsType(source, R.id.img_qq, "field 'imgQq'", ImageView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    target.reLayoutQq = Utils.findRequiredViewAsType(source, R.id.re_layout_qq, "field 'reLayoutQq'", RelativeLayout.class);
    // The field tvUserName is bound from the id tv_username, which is all lower case.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUserName'", TextView.class);
    target.reLayoutUsername = Utils.findRequiredViewAsType(source, R.id.re_layout_username, "field 'reLayoutUsername'", RelativeLayout.class);
    target.imgUsername = Utils.findRequiredViewAsType(source, R.id.img_username, "field 'imgUsername'", ImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.rlUserPhone = Utils.findRequiredViewAsType(source, R.id.rl_user_phone, "field 'rlUserPhone'", RelativeLayout.class);
    target.tvUserCertification = Utils.findRequiredViewAsType(source, R.id.tv_user_certification, "field 'tvUserCertification'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountActivity target = this.target;
    // A second call fails here, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity holds no view references, and any code reading these fields gets
    // null.
    target.menuImgbtn = null;
    target.imBack = null;
    target.menuLayout = null;
    target.tvTitle = null;
    target.shareImgbtn = null;
    target.shareImgYixiang = null;
    target.tvTitleRightText = null;
    target.shareLayout = null;
    target.rlHeadLayout = null;
    target.sellcircle = null;
    target.reUserPic = null;
    target.tvMyname = null;
    target.imgMyname = null;
    target.reLayoutName = null;
    target.imgXingbie = null;
    target.tvXingbie = null;
    target.reLayoutXingbie = null;
    target.imgQq = null;
    target.tvQq = null;
    target.reLayoutQq = null;
    target.tvUserName = null;
    target.reLayoutUsername = null;
    target.imgUsername = null;
    target.tvAccount = null;
    target.rlUserPhone = null;
    target.tvUserCertification = null;
  }
}
