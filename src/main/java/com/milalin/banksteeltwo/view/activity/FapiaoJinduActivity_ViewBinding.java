/*
 * ButterKnife binding for FapiaoJinduActivity that only fills view fields and installs no click
 * listeners, since the activity wires its own in init. The constructor resolves every id against
 * the given root with findRequiredViewAsType, which finds the view and casts it to the field's
 * type. unbind nulls the same fields in the same order and can run only once per instance.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class FapiaoJinduActivity_ViewBinding implements Unbinder {
  private FapiaoJinduActivity target;

  /**
   * Used for an activity: the root is the window decor view, so ids anywhere in the layout set by
   * setContentView resolve.
   */
  public FapiaoJinduActivity_ViewBinding(FapiaoJinduActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FapiaoJinduActivity_ViewBinding(FapiaoJinduActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, makes the constructor
    // throw with the quoted field name in the message. This happens before the activity's init
    // runs, because ButterKnife.bind precedes init in onCreate.
    target.menuImgbtn = Utils.findRequiredViewAsType(source, R.id.menu_imgbtn, "field 'menuImgbtn'", ImageView.class);
    target.imBack = Utils.findRequiredViewAsType(source, R.id.im_back, "field 'imBack'", ImageView.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menuLayout'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.shareImgbtn = Utils.findRequiredViewAsType(source, R.id.share_imgbtn, "field 'shareImgbtn'", ImageView.class);
    target.shareImgYixiang = Utils.findRequiredViewAsType(source, R.id.share_img_yixiang, "field 'shareImgYixiang'", ImageView.class);
    target.tvTitleRightText = Utils.findRequiredViewAsType(source, R.id.tv_title_right_text, "field 'tvTitleRightText'", TextView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", RelativeLayout.class);
    target.tvWare = Utils.findRequiredViewAsType(source, R.id.tv_ware, "field 'tvWare'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvTaxesNum = Utils.findRequiredViewAsType(source, R.id.tv_taxes_num, "field 'tvTaxesNum'", TextView.class);
    target.tvRegisterPhone = Utils.findRequiredViewAsType(source, R.id.tv_register_phone, "field 'tvRegisterPhone'", TextView.class);
    target.tvRegisterAddress = Utils.findRequiredViewAsType(source, R.id.tv_register_address, "field 'tvRegisterAddress'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'tvBankNum'", TextView.class);
    target.tvTransportNum = Utils.findRequiredViewAsType(source, R.id.tv_transport_num, "field 'tvTransportNum'", TextView.class);
    target.pbProgressbar = Utils.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'pbProgressbar'", ProgressBar.class);
    target.tvShouhuoDetail = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo_detail, "field 'tvShouhuoDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    FapiaoJinduActivity target = this.target;
    // Clearing target first means a repeated unbind finds null and throws IllegalStateException
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree when unbind is called
    // from onDestroy.
    target.menuImgbtn = null;
    target.imBack = null;
    target.menuLayout = null;
    target.tvTitle = null;
    target.shareImgbtn = null;
    target.shareImgYixiang = null;
    target.tvTitleRightText = null;
    target.shareLayout = null;
    target.tvWare = null;
    target.tvCompanyName = null;
    target.tvTaxesNum = null;
    target.tvRegisterPhone = null;
    target.tvRegisterAddress = null;
    target.tvBankName = null;
    target.tvBankNum = null;
    target.tvTransportNum = null;
    target.pbProgressbar = null;
    target.tvShouhuoDetail = null;
  }
}
