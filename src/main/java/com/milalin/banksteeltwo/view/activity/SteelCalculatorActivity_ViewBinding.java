/*
 * Looks up the five cards of SteelCalculatorActivity, stores them in its fields, and routes each
 * card's clicks to onViewClicked through a debouncing listener. Each card view is also kept in a
 * private field so unbind can later remove its listener after the activity's fields are nulled.
 * The constructor must run once before unbind, and unbind may be called only once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class SteelCalculatorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private SteelCalculatorActivity target;

  private View cvHxgView;
  private View cvGzgView;
  private View cvDbjgView;
  private View cvBgbjgView;
  private View cvCgView;

  public SteelCalculatorActivity_ViewBinding(SteelCalculatorActivity target) {
    // Uses the window's decor view as the search root, so any card anywhere in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SteelCalculatorActivity_ViewBinding(final SteelCalculatorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the message names the field and
    // method that needed it, to make the error traceable.
    view = Utils.findRequiredView(source, R.id.cv_hxg, "field 'cvHxg' and method 'onViewClicked'");
    target.cvHxg = Utils.castView(view, R.id.cv_hxg, "field 'cvHxg'", CardView.class);
    cvHxgView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread has
    // run, so a fast double tap starts one detail screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_gzg, "field 'cvGzg' and method 'onViewClicked'");
    target.cvGzg = Utils.castView(view, R.id.cv_gzg, "field 'cvGzg'", CardView.class);
    cvGzgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_dbjg, "field 'cvDbjg' and method 'onViewClicked'");
    target.cvDbjg = Utils.castView(view, R.id.cv_dbjg, "field 'cvDbjg'", CardView.class);
    cvDbjgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_bgbjg, "field 'cvBgbjg' and method 'onViewClicked'");
    target.cvBgbjg = Utils.castView(view, R.id.cv_bgbjg, "field 'cvBgbjg'", CardView.class);
    cvBgbjgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_cg, "field 'cvCg' and method 'onViewClicked'");
    target.cvCg = Utils.castView(view, R.id.cv_cg, "field 'cvCg'", CardView.class);
    cvCgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SteelCalculatorActivity target = this.target;
    // A second unbind fails here instead of dereferencing the listener fields, which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvHxg = null;
    target.cvGzg = null;
    target.cvDbjg = null;
    target.cvBgbjg = null;
    target.cvCg = null;

    // Clearing each listener drops the view's reference to the anonymous listener, which captures
    // the activity, so the view no longer keeps the destroyed activity reachable.
    cvHxgView.setOnClickListener(null);
    cvHxgView = null;
    cvGzgView.setOnClickListener(null);
    cvGzgView = null;
    cvDbjgView.setOnClickListener(null);
    cvDbjgView = null;
    cvBgbjgView.setOnClickListener(null);
    cvBgbjgView = null;
    cvCgView.setOnClickListener(null);
    cvCgView = null;
  }
}
