/*
 * Looks up the twelve widgets of one ScoreMallVfAdapter row holder in its row view and later lets
 * them go. The constructor finds each view by id and by type and stores it on the holder. unbind
 * nulls the same twelve fields and drops the holder reference, so it can run only once after
 * construction.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class ScoreMallVfAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScoreMallVfAdapter.ViewHolder target;

  public ScoreMallVfAdapter$ViewHolder_ViewBinding(ScoreMallVfAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another class, fails here with the
    // quoted field name in the message, rather than failing later at a setText call.
    target.ivGoods1 = Utils.findRequiredViewAsType(source, R.id.iv_goods1, "field 'ivGoods1'", ImageView.class);
    target.tvGoodsName1 = Utils.findRequiredViewAsType(source, R.id.tv_goods_name1, "field 'tvGoodsName1'", TextView.class);
    target.tvScore1 = Utils.findRequiredViewAsType(source, R.id.tv_score1, "field 'tvScore1'", TextView.class);
    target.ivGoods2 = Utils.findRequiredViewAsType(source, R.id.iv_goods2, "field 'ivGoods2'", ImageView.class);
    target.tvGoodsName2 = Utils.findRequiredViewAsType(source, R.id.tv_goods_name2, "field 'tvGoodsName2'", TextView.class);
    target.tvScore2 = Utils.findRequiredViewAsType(source, R.id.tv_score2, "field 'tvScore2'", TextView.class);
    target.ivGoods3 = Utils.findRequiredViewAsType(source, R.id.iv_goods3, "field 'ivGoods3'", ImageView.class);
    target.tvGoodsName3 = Utils.findRequiredViewAsType(source, R.id.tv_goods_name3, "field 'tvGoodsName3'", TextView.class);
    target.tvScore3 = Utils.findRequiredViewAsType(source, R.id.tv_score3, "field 'tvScore3'", TextView.class);
    target.rlFirst = Utils.findRequiredViewAsType(source, R.id.rl_first, "field 'rlFirst'", RelativeLayout.class);
    target.rlSecond = Utils.findRequiredViewAsType(source, R.id.rl_second, "field 'rlSecond'", RelativeLayout.class);
    target.rlThird = Utils.findRequiredViewAsType(source, R.id.rl_third, "field 'rlThird'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ScoreMallVfAdapter.ViewHolder target = this.target;
    // The holder reference is cleared before its views, so a second call finds it null and throws
    // instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods1 = null;
    target.tvGoodsName1 = null;
    target.tvScore1 = null;
    target.ivGoods2 = null;
    target.tvGoodsName2 = null;
    target.tvScore2 = null;
    target.ivGoods3 = null;
    target.tvGoodsName3 = null;
    target.tvScore3 = null;
    target.rlFirst = null;
    target.rlSecond = null;
    target.rlThird = null;
  }
}
