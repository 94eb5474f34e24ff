/*
 * ButterKnife binding for FindPasswordActivity that resolves eleven view fields from the root by
 * id and casts each to its declared type. It adds no listeners, since the activity sets its own on
 * the back layout and the next-step button. unbind clears those fields and refuses a second call.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class FindPasswordActivity_ViewBinding implements Unbinder {
  private FindPasswordActivity target;

  /**
   * Roots the lookup at the window decor view, which holds the layout set in onCreate before
   * binding.
   */
  public FindPasswordActivity_ViewBinding(FindPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindPasswordActivity_ViewBinding(FindPasswordActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws at once, naming the field in the message.
    target.menuImgbtn = Utils.findRequiredViewAsType(source, R.id.menu_imgbtn, "field 'menuImgbtn'", ImageView.class);
    target.imBack = Utils.findRequiredViewAsType(source, R.id.im_back, "field 'imBack'", ImageView.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menuLayout'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.shareImgbtn = Utils.findRequiredViewAsType(source, R.id.share_imgbtn, "field 'shareImgbtn'", ImageView.class);
    target.shareImgYixiang = Utils.findRequiredViewAsType(source, R.id.share_img_yixiang, "field 'shareImgYixiang'", ImageView.class);
    target.tvTitleRightText = Utils.findRequiredViewAsType(source, R.id.tv_title_right_text, "field 'tvTitleRightText'", TextView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", RelativeLayout.class);
    target.rlHeadLayout = Utils.findRequiredViewAsType(source, R.id.rl_head_layout, "field 'rlHeadLayout'", RelativeLayout.class);
    // The phone field and the next-step button must resolve, because init fills the first and
    // registers a listener on the second right after binding.
    target.etFindpasswordPhone = Utils.findRequiredViewAsType(source, R.id.et_findpassword_phone, "field 'etFindpasswordPhone'", EditText.class);
    target.btnFindpasswordNextstep = Utils.findRequiredViewAsType(source, R.id.btn_findpassword_nextstep, "field 'btnFindpasswordNextstep'", Button.class);
  }

  @Override
  public void unbind() {
    FindPasswordActivity target = this.target;
    // A null target means unbind already ran, so the call throws instead of nulling the fields
    // twice.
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
    target.rlHeadLayout = null;
    target.etFindpasswordPhone = null;
    target.btnFindpasswordNextstep = null;
  }
}
