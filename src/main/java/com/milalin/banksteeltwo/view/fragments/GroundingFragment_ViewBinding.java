/*
 * Connects GroundingFragment to its inflated layout. The constructor finds each view by id, casts
 * it and writes it into the fragment's fields. It also routes clicks on the select-all row and
 * both action buttons to onViewClicked. unbind reverses all of this and may run only once.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroundingFragment_ViewBinding implements Unbinder {
  private GroundingFragment target;

  /**
   * Kept so unbind can remove the click listeners after it clears the fragment's fields.
   */
  private View llSelectAllView;
  private View tvUpperShelfView;
  private View tvAdjustPriceView;

  public GroundingFragment_ViewBinding(final GroundingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the view has no child with the id, so every id looked up here
    // must exist in the layout.
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
    target.srlContent = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'srlContent'", SmartRefreshLayout.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'llSelectAll' and method 'onViewClicked'");
    target.llSelectAll = Utils.castView(view, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
    llSelectAllView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upper_shelf, "field 'tvUpperShelf' and method 'onViewClicked'");
    target.tvUpperShelf = Utils.castView(view, R.id.tv_upper_shelf, "field 'tvUpperShelf'", TextView.class);
    tvUpperShelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_adjust_price, "field 'tvAdjustPrice' and method 'onViewClicked'");
    target.tvAdjustPrice = Utils.castView(view, R.id.tv_adjust_price, "field 'tvAdjustPrice'", TextView.class);
    tvAdjustPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSelectCondition = Utils.findRequiredViewAsType(source, R.id.ll_select_condition, "field 'llSelectCondition'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GroundingFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets the fragment's view fields to null so the fragment keeps no views after its view is
    // destroyed.
    target.rvContainer = null;
    target.srlContent = null;
    target.ivSelect = null;
    target.llSelectAll = null;
    target.tvUpperShelf = null;
    target.tvAdjustPrice = null;
    target.llSelectCondition = null;

    // Removing the listeners leaves the views with no reference back to the fragment.
    llSelectAllView.setOnClickListener(null);
    llSelectAllView = null;
    tvUpperShelfView.setOnClickListener(null);
    tvUpperShelfView = null;
    tvAdjustPriceView.setOnClickListener(null);
    tvAdjustPriceView = null;
  }
}
