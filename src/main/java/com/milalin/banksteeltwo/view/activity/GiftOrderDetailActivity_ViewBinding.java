/*
 * Connects GiftOrderDetailActivity's view fields to the inflated layout and routes clicks on the
 * back area, the close button and the confirm-receipt button to its onClick(View). Construction
 * looks up each required id under the source view, casts it to the field's type and assigns it
 * directly into the activity's package-visible fields, so it must run after setContentView. unbind
 * reverses this: it nulls every field and detaches the three click listeners. A second call to
 * unbind throws IllegalStateException because target has already been cleared.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class GiftOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; it is null afterwards, which is how a repeated unbind is detected.
   */
  private GiftOrderDetailActivity target;

  /**
   * The three clickable views are kept so unbind can remove the listeners attached here.
   */
  private View menuLayoutClickView;
  private View guanbiClickView;
  private View shouhuoClickView;

  public GiftOrderDetailActivity_ViewBinding(GiftOrderDetailActivity target) {
    // With no explicit source, views are searched from the window's decor view, which holds the
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public GiftOrderDetailActivity_ViewBinding(final GiftOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // appears in that error. The same view serves as the menuLayout field and as a click source.
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'menuLayout' and method 'onClick'");
    target.menuLayout = Utils.castView(view, R.id.menu_layout, "field 'menuLayout'", RelativeLayout.class);
    menuLayoutClickView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines lookup and cast, failing with an exception that names the
    // field if the id is absent or has another type.
    target.tvOrderLable = Utils.findRequiredViewAsType(source, R.id.tv_order_lable, "field 'tvOrderLable'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.rlHeadOrdernum = Utils.findRequiredViewAsType(source, R.id.rl_head_ordernum, "field 'rlHeadOrdernum'", RelativeLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvSiji = Utils.findRequiredViewAsType(source, R.id.tv_siji, "field 'tvSiji'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlHeadOrderprice = Utils.findRequiredViewAsType(source, R.id.rl_head_orderprice, "field 'rlHeadOrderprice'", LinearLayout.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", RelativeLayout.class);
    target.ivWeizhi = Utils.findRequiredViewAsType(source, R.id.iv_weizhi, "field 'ivWeizhi'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivGiftImg = Utils.findRequiredViewAsType(source, R.id.iv_GiftImg, "field 'ivGiftImg'", ImageView.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_GiftName, "field 'tvGiftName'", TextView.class);
    target.tvGiftScore = Utils.findRequiredViewAsType(source, R.id.tv_GiftScore, "field 'tvGiftScore'", TextView.class);
    target.tvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_GiftCount, "field 'tvGiftCount'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_Total, "field 'tvTotal'", TextView.class);
    target.orderDetailSv = Utils.findRequiredViewAsType(source, R.id.order_detail_sv, "field 'orderDetailSv'", ScrollView.class);
    // Close button, bound like menuLayout; onClick handles btn_guanbi by opening the close screen.
    view = Utils.findRequiredView(source, R.id.btn_guanbi, "field 'btnGuanbi' and method 'onClick'");
    target.btnGuanbi = Utils.castView(view, R.id.btn_guanbi, "field 'btnGuanbi'", Button.class);
    guanbiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Confirm-receipt button; onClick handles btn_shouhuo by sending the confirm request.
    view = Utils.findRequiredView(source, R.id.btn_shouhuo, "field 'btnShouhuo' and method 'onClick'");
    target.btnShouhuo = Utils.castView(view, R.id.btn_shouhuo, "field 'btnShouhuo'", Button.class);
    shouhuoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.pbProgressbar = Utils.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'pbProgressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    GiftOrderDetailActivity target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuLayout = null;
    target.tvOrderLable = null;
    target.tvOrderNum = null;
    target.rlHeadOrdernum = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.tvSiji = null;
    target.tvTime = null;
    target.rlHeadOrderprice = null;
    target.llMessage = null;
    target.ivWeizhi = null;
    target.tvName = null;
    target.tvAddress = null;
    target.ivGiftImg = null;
    target.tvGiftName = null;
    target.tvGiftScore = null;
    target.tvGiftCount = null;
    target.tvTotal = null;
    target.orderDetailSv = null;
    target.btnGuanbi = null;
    target.btnShouhuo = null;
    target.llBottom = null;
    target.llBottomLayout = null;
    target.rlMain = null;
    target.pbProgressbar = null;

    // The stored view references let the listeners be detached after the fields have already been
    // nulled.
    menuLayoutClickView.setOnClickListener(null);
    menuLayoutClickView = null;
    guanbiClickView.setOnClickListener(null);
    guanbiClickView = null;
    shouhuoClickView.setOnClickListener(null);
    shouhuoClickView = null;
  }
}
