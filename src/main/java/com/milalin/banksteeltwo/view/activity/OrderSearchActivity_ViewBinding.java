/*
 * Copies views from the order-search layout into OrderSearchActivity's package-visible fields, and
 * clears them again on unbind, in ButterKnife's generated binding form. ButterKnife.bind(activity)
 * reaches the one-argument constructor, which uses the activity's decor view as the lookup root.
 * Each field is then found by its resource id and cast to the field's type. unbind drops the
 * activity reference first, so a binding can be released only once.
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
import com.milalin.banksteeltwo.view.ui.OrderMatchView;

/**
 * Because it sits in the same package as the activity, it can assign the activity's non-private
 * view fields directly.
 */
public class OrderSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Whether this is null is the only record of whether
   * the binding is still live.
   */
  private OrderSearchActivity target;

  public OrderSearchActivity_ViewBinding(OrderSearchActivity target) {
    // Using the decor view as the root means lookups cover every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSearchActivity_ViewBinding(OrderSearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the tree or the view is not of the requested
    // class, and the quoted field name goes into that error message. So removing one of these
    // views from the layout makes onCreate fail, not a later click.
    target.menuImgbtn = Utils.findRequiredViewAsType(source, R.id.menu_imgbtn, "field 'menuImgbtn'", ImageView.class);
    target.imBack = Utils.findRequiredViewAsType(source, R.id.im_back, "field 'imBack'", ImageView.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menuLayout'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.shareLayoutWhite = Utils.findRequiredViewAsType(source, R.id.share_layout_white, "field 'shareLayoutWhite'", ImageView.class);
    target.shareImgbtn = Utils.findRequiredViewAsType(source, R.id.share_imgbtn, "field 'shareImgbtn'", ImageView.class);
    target.shareImgYixiang = Utils.findRequiredViewAsType(source, R.id.share_img_yixiang, "field 'shareImgYixiang'", ImageView.class);
    target.tvTitleRightText = Utils.findRequiredViewAsType(source, R.id.tv_title_right_text, "field 'tvTitleRightText'", TextView.class);
    target.headCommonLayoutProgressBar = Utils.findRequiredViewAsType(source, R.id.head_common_layout_progressBar, "field 'headCommonLayoutProgressBar'", ProgressBar.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", RelativeLayout.class);
    target.omvThreeTime = Utils.findRequiredViewAsType(source, R.id.omv_three_time, "field 'omvThreeTime'", OrderMatchView.class);
    target.omvSixTime = Utils.findRequiredViewAsType(source, R.id.omv_six_time, "field 'omvSixTime'", OrderMatchView.class);
    target.omvYearTime = Utils.findRequiredViewAsType(source, R.id.omv_year_time, "field 'omvYearTime'", OrderMatchView.class);
    target.omvDaishenhe = Utils.findRequiredViewAsType(source, R.id.omv_daishenhe, "field 'omvDaishenhe'", OrderMatchView.class);
    target.omvDaifukuan = Utils.findRequiredViewAsType(source, R.id.omv_daifukuan, "field 'omvDaifukuan'", OrderMatchView.class);
    target.omvDaitihuo = Utils.findRequiredViewAsType(source, R.id.omv_daitihuo, "field 'omvDaitihuo'", OrderMatchView.class);
    target.omvDaishouhuo = Utils.findRequiredViewAsType(source, R.id.omv_daishouhuo, "field 'omvDaishouhuo'", OrderMatchView.class);
    target.omvDaikaipiao = Utils.findRequiredViewAsType(source, R.id.omv_daikaipiao, "field 'omvDaikaipiao'", OrderMatchView.class);
    target.omvYikaipiao = Utils.findRequiredViewAsType(source, R.id.omv_yikaipiao, "field 'omvYikaipiao'", OrderMatchView.class);
    target.omvYiyouji = Utils.findRequiredViewAsType(source, R.id.omv_yiyouji, "field 'omvYiyouji'", OrderMatchView.class);
    target.omvShibai = Utils.findRequiredViewAsType(source, R.id.omv_shibai, "field 'omvShibai'", OrderMatchView.class);
  }

  @Override
  public void unbind() {
    OrderSearchActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding holds no reference to the activity from here on.
    this.target = null;

    // After this, any code that reads these activity fields sees null.
    target.menuImgbtn = null;
    target.imBack = null;
    target.menuLayout = null;
    target.tvTitle = null;
    target.shareLayoutWhite = null;
    target.shareImgbtn = null;
    target.shareImgYixiang = null;
    target.tvTitleRightText = null;
    target.headCommonLayoutProgressBar = null;
    target.shareLayout = null;
    target.omvThreeTime = null;
    target.omvSixTime = null;
    target.omvYearTime = null;
    target.omvDaishenhe = null;
    target.omvDaifukuan = null;
    target.omvDaitihuo = null;
    target.omvDaishouhuo = null;
    target.omvDaikaipiao = null;
    target.omvYikaipiao = null;
    target.omvYiyouji = null;
    target.omvShibai = null;
  }
}
