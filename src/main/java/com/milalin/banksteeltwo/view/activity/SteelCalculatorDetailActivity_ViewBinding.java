/*
 * Looks up the nine views of SteelCalculatorDetailActivity and stores them in its fields. The spec
 * and model rows and the reset and calculate buttons also get debouncing click listeners that
 * forward to onViewClicked. Those four clickable views are kept in private fields so unbind can
 * remove their listeners after nulling all nine activity fields. The constructor must run once
 * before unbind, and unbind may be called only once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;

public class SteelCalculatorDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private SteelCalculatorDetailActivity target;

  private View rlGuigeView;
  private View btnResetView;
  private View btnCalculatorView;
  private View rlModelView;

  public SteelCalculatorDetailActivity_ViewBinding(SteelCalculatorDetailActivity target) {
    // Searches from the window's decor view, so the whole activity content is covered.
    this(target, target.getWindow().getDecorView());
  }

  public SteelCalculatorDetailActivity_ViewBinding(final SteelCalculatorDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step and throws if the id is missing or the
    // view has a different type; it is used for views that need no click listener.
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_guige, "field 'rlGuige' and method 'onViewClicked'");
    target.rlGuige = Utils.castView(view, R.id.rl_guige, "field 'rlGuige'", RelativeLayout.class);
    rlGuigeView = view;
    // The debouncing listener ignores clicks until a reset posted to the main thread has run, so a
    // double tap on calculate or reset is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    // The et_length view in the layout must be a CommonEditText, or the cast fails when binding.
    target.etLength = Utils.findRequiredViewAsType(source, R.id.et_length, "field 'etLength'", CommonEditText.class);
    target.tvTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_total_weight, "field 'tvTotalWeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_calculator, "field 'btnCalculator' and method 'onViewClicked'");
    target.btnCalculator = Utils.castView(view, R.id.btn_calculator, "field 'btnCalculator'", Button.class);
    btnCalculatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_model, "field 'rlModel' and method 'onViewClicked'");
    target.rlModel = Utils.castView(view, R.id.rl_model, "field 'rlModel'", RelativeLayout.class);
    rlModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SteelCalculatorDetailActivity target = this.target;
    // A repeated unbind fails here instead of dereferencing the listener fields, which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGuige = null;
    target.rlGuige = null;
    target.tvWeight = null;
    target.etLength = null;
    target.tvTotalWeight = null;
    target.btnReset = null;
    target.btnCalculator = null;
    target.tvModel = null;
    target.rlModel = null;

    // Only the four views that received listeners need their listeners cleared; each listener
    // captures the activity, so clearing it lets the destroyed activity be collected.
    rlGuigeView.setOnClickListener(null);
    rlGuigeView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnCalculatorView.setOnClickListener(null);
    btnCalculatorView = null;
    rlModelView.setOnClickListener(null);
    rlModelView = null;
  }
}
