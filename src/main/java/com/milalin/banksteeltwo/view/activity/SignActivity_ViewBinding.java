/*
 * Looks up each of the sign screen's header and sign widgets in a source view by id, stores them
 * into the SignActivity's fields, and later clears them again. The one-argument constructor
 * searches the window's decor view, so it must run after the activity's content has been set.
 * unbind reverses every assignment and may be called only once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.CircleImageView;
import com.milalin.banksteeltwo.view.ui.mydatepicker.DatePicker;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  /**
   * Delegates with the decor view, which holds the inflated layout, so every lookup searches the
   * whole window.
   */
  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is not in source or the view is not of the given class, and names
   * the quoted field in that error.
   */
  public SignActivity_ViewBinding(SignActivity target, View source) {
    this.target = target;

    target.menuImgbtn = Utils.findRequiredViewAsType(source, R.id.menu_imgbtn, "field 'menuImgbtn'", ImageView.class);
    target.imBack = Utils.findRequiredViewAsType(source, R.id.im_back, "field 'imBack'", ImageView.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menuLayout'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.shareImgbtn = Utils.findRequiredViewAsType(source, R.id.share_imgbtn, "field 'shareImgbtn'", ImageView.class);
    target.shareImgYixiang = Utils.findRequiredViewAsType(source, R.id.share_img_yixiang, "field 'shareImgYixiang'", ImageView.class);
    target.tvTitleRightText = Utils.findRequiredViewAsType(source, R.id.tv_title_right_text, "field 'tvTitleRightText'", TextView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", RelativeLayout.class);
    target.sellcircleLogin = Utils.findRequiredViewAsType(source, R.id.sellcircle_login, "field 'sellcircleLogin'", CircleImageView.class);
    target.civSign = Utils.findRequiredViewAsType(source, R.id.civ_sign, "field 'civSign'", CircleImageView.class);
    target.tvSignLable = Utils.findRequiredViewAsType(source, R.id.tv_sign_lable, "field 'tvSignLable'", TextView.class);
    target.tvCutLine = Utils.findRequiredViewAsType(source, R.id.tv_cut_line, "field 'tvCutLine'", TextView.class);
    target.tvSignLeiji = Utils.findRequiredViewAsType(source, R.id.tv_sign_leiji, "field 'tvSignLeiji'", TextView.class);
    target.rlSign = Utils.findRequiredViewAsType(source, R.id.rl_sign, "field 'rlSign'", RelativeLayout.class);
    target.mvDatepicker = Utils.findRequiredViewAsType(source, R.id.mv_datepicker, "field 'mvDatepicker'", DatePicker.class);
  }

  /**
   * Drops the target reference first, so a second call finds null and throws rather than clearing
   * twice, then nulls every field it assigned so the activity stops holding the views.
   */
  @Override
  public void unbind() {
    SignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuImgbtn = null;
    target.imBack = null;
    target.menuLayout = null;
    target.tvTitle = null;
    target.shareImgbtn = null;
    target.shareImgYixiang = null;
    target.tvTitleRightText = null;
    target.shareLayout = null;
    target.sellcircleLogin = null;
    target.civSign = null;
    target.tvSignLable = null;
    target.tvCutLine = null;
    target.tvSignLeiji = null;
    target.rlSign = null;
    target.mvDatepicker = null;
  }
}
