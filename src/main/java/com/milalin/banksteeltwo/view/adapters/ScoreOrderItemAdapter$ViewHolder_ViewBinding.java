/*
 * Looks up the seven widgets of one ScoreOrderItemAdapter row holder in its row view and later
 * lets them go. The constructor finds each view by id and type and stores it on the holder. unbind
 * nulls the same seven fields and can run only once.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class ScoreOrderItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScoreOrderItemAdapter.ViewHolder target;

  public ScoreOrderItemAdapter$ViewHolder_ViewBinding(ScoreOrderItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A required lookup. A missing id, or a view of the wrong class, fails at once and names the
    // field in the message.
    target.mTvOrderTitle = Utils.findRequiredViewAsType(source, R.id.adapter_score_order_tvOrderTitle, "field 'mTvOrderTitle'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.adapter_score_order_tvStatus, "field 'mTvStatus'", TextView.class);
    target.mIvGiftImg = Utils.findRequiredViewAsType(source, R.id.adapter_score_order_ivGiftImg, "field 'mIvGiftImg'", ImageView.class);
    target.mTvGiftName = Utils.findRequiredViewAsType(source, R.id.adapter_score_order_tvGiftName, "field 'mTvGiftName'", TextView.class);
    target.mTvGiftScore = Utils.findRequiredViewAsType(source, R.id.adapter_score_order_tvGiftScore, "field 'mTvGiftScore'", TextView.class);
    target.mTvGiftCount = Utils.findRequiredViewAsType(source, R.id.adapter_score_order_tvGiftCount, "field 'mTvGiftCount'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.adapter_score_order_tvTotal, "field 'mTvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    ScoreOrderItemAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the holder reference is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrderTitle = null;
    target.mTvStatus = null;
    target.mIvGiftImg = null;
    target.mTvGiftName = null;
    target.mTvGiftScore = null;
    target.mTvGiftCount = null;
    target.mTvTotal = null;
  }
}
