/*
 * Connects the six GoodsNameView fields to their widgets in a source view. The delete icon gets a
 * click listener that calls the row's onClick. The one-argument constructor searches the row
 * itself. unbind reverses the work once: it clears the fields, detaches the listener and drops the
 * target.
 */
package com.milalin.banksteeltwo.view.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class GoodsNameView_ViewBinding implements Unbinder {
  private GoodsNameView target;

  /**
   * A separate handle on the delete icon, still reachable after unbind has nulled target.mDelete.
   */
  private View view7f080267;

  public GoodsNameView_ViewBinding(GoodsNameView target) {
    this(target, target);
  }

  public GoodsNameView_ViewBinding(final GoodsNameView target, View source) {
    this.target = target;

    View view;
    // Fails at bind time, not at first use, if the id is absent or the widget is not an EditText.
    target.mEtGoodsName = Utils.findRequiredViewAsType(source, R.id.goods_name_etGoodsName, "field 'mEtGoodsName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.goods_name_delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = Utils.castView(view, R.id.goods_name_delete, "field 'mDelete'", ImageView.class);
    view7f080267 = view;
    // Rapid repeat taps are collapsed, so delView is not sent twice for one row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mEtAvg = Utils.findRequiredViewAsType(source, R.id.goods_name_etAvg, "field 'mEtAvg'", EditText.class);
    target.mEtMax = Utils.findRequiredViewAsType(source, R.id.goods_name_etMax, "field 'mEtMax'", EditText.class);
    target.mEtSpec = Utils.findRequiredViewAsType(source, R.id.goods_name_etSpec, "field 'mEtSpec'", EditText.class);
    target.mEtMainFactory = Utils.findRequiredViewAsType(source, R.id.goods_name_etMainFactory, "field 'mEtMainFactory'", EditText.class);
  }

  @Override
  public void unbind() {
    GoodsNameView target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtGoodsName = null;
    target.mDelete = null;
    target.mEtAvg = null;
    target.mEtMax = null;
    target.mEtSpec = null;
    target.mEtMainFactory = null;

    // Detaching here drops the listener's reference to the row through the captured target.
    view7f080267.setOnClickListener(null);
    view7f080267 = null;
  }
}
