/*
 * Binds the search screen's views to the activity's fields and routes clicks on the start time,
 * end time, reset and confirm views to onViewClicked. Each clickable view is also kept in a field
 * so unbind can detach its listener. unbind then clears the activity's view fields and may be
 * called only once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;

public class SearchQuotePriceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private SearchQuotePriceActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View view2131233279;

  private View view2131232867;

  private View view2131233205;

  private View view2131232788;

  public SearchQuotePriceActivity_ViewBinding(SearchQuotePriceActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchQuotePriceActivity_ViewBinding(final SearchQuotePriceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method when the layout lacks the
    // view.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view2131233279 = view;
    // The debouncing listener ignores clicks that follow one another too quickly, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view2131232867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views get no click handler, so they are not kept in fields for unbind.
    target.cetInputArea = Utils.findRequiredViewAsType(source, R.id.cet_input_area, "field 'cetInputArea'", CommonEditText.class);
    target.gvBreed = Utils.findRequiredViewAsType(source, R.id.gv_breed, "field 'gvBreed'", GridView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    view2131233205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131232788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchQuotePriceActivity target = this.target;
    // A second call fails here instead of running into the already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.cetInputArea = null;
    target.gvBreed = null;

    view2131233279.setOnClickListener(null);
    view2131233279 = null;
    view2131232867.setOnClickListener(null);
    view2131232867 = null;
    view2131233205.setOnClickListener(null);
    view2131233205 = null;
    view2131232788.setOnClickListener(null);
    view2131232788 = null;
  }
}
