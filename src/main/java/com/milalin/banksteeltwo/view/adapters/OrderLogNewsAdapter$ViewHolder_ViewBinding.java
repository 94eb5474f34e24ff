/*
 * Binds the eight view fields of an order-log row holder to views looked up by id in the inflated
 * row, and clears them again on unbind. The constructor fills every field at once with
 * findRequiredViewAsType, which fails when an id is missing or the view has another type. unbind
 * works only once: it nulls the stored target first, so a second call finds nothing and throws.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class OrderLogNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null means the bindings are already cleared.
   */
  private OrderLogNewsAdapter.ViewHolder target;

  @UiThread
  public OrderLogNewsAdapter$ViewHolder_ViewBinding(OrderLogNewsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is only used in the error message raised when this id is absent from
    // the row or is not a LinearLayout.
    target.mLineTop = Utils.findRequiredViewAsType(source, R.id.item_order_log_news_line_top, "field 'mLineTop'", LinearLayout.class);
    target.mLineBottom = Utils.findRequiredViewAsType(source, R.id.item_order_log_news_line_bottom, "field 'mLineBottom'", LinearLayout.class);
    target.mTvCurrSubStatusDesc = Utils.findRequiredViewAsType(source, R.id.item_order_log_news_tvCurrSubStatusDesc, "field 'mTvCurrSubStatusDesc'", TextView.class);
    target.mTvStatusMore = Utils.findRequiredViewAsType(source, R.id.item_order_log_news_tvStatusMore, "field 'mTvStatusMore'", TextView.class);
    target.mBtnStatusMore = Utils.findRequiredViewAsType(source, R.id.item_order_log_news_btnStatusMore, "field 'mBtnStatusMore'", LinearLayout.class);
    target.mTvOperateTimeStr = Utils.findRequiredViewAsType(source, R.id.item_order_log_news_tvOperateTimeStr, "field 'mTvOperateTimeStr'", TextView.class);
    target.mIvB = Utils.findRequiredViewAsType(source, R.id.item_order_log_news_ivB, "field 'mIvB'", ImageView.class);
    target.mIvG = Utils.findRequiredViewAsType(source, R.id.item_order_log_news_ivG, "field 'mIvG'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderLogNewsAdapter.ViewHolder target = this.target;
    // Checking before clearing makes a repeated unbind fail loudly instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineTop = null;
    target.mLineBottom = null;
    target.mTvCurrSubStatusDesc = null;
    target.mTvStatusMore = null;
    target.mBtnStatusMore = null;
    target.mTvOperateTimeStr = null;
    target.mIvB = null;
    target.mIvG = null;
  }
}
