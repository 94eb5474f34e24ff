/*
 * Connects the image and two text views of a ScoreMallGvAdapter grid cell to its holder. The
 * constructor finds each one by id in the cell view and checks its type, and unbind clears them,
 * throwing on a second call. A missing view fails with an error naming the field.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class ScoreMallGvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScoreMallGvAdapter.ViewHolder target;

  public ScoreMallGvAdapter$ViewHolder_ViewBinding(ScoreMallGvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
  }

  @Override
  public void unbind() {
    ScoreMallGvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvScore = null;
  }
}
