/*
 * Connects PublishBuyActivity's fields to views found under a root view, and sends clicks on four
 * of them (menu layout, type row, city row, submit text) to the activity's onClick(View). Each
 * lookup goes through ButterKnife's Utils, which throws when an id is missing or the view has the
 * wrong type, so the layout must contain every id used here. The four clickable views are also
 * kept in this object's own fields so that unbind can detach their listeners later. unbind nulls
 * every field it set and may run once; a second call fails because target is cleared first.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class PublishBuyActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private PublishBuyActivity target;

  /**
   * Kept only so unbind can remove the listener from the menu layout; the other three view fields
   * serve the same purpose for their own views.
   */
  private View view2131232016;

  private View view2131232218;

  private View view2131232211;

  private View view2131232214;

  /**
   * Uses the window's decor view as the lookup root, so it only works once the activity's content
   * view has been set.
   */
  public PublishBuyActivity_ViewBinding(PublishBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishBuyActivity_ViewBinding(final PublishBuyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'mMenuLayout' and method 'onClick'");
    target.mMenuLayout = Utils.castView(view, R.id.menu_layout, "field 'mMenuLayout'", RelativeLayout.class);
    view2131232016 = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
    // still being handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in a single step.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvShareText = Utils.findRequiredViewAsType(source, R.id.tv_title_right_text, "field 'mTvShareText'", TextView.class);
    target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'mShareLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.publish_buy_type, "field 'mType' and method 'onClick'");
    target.mType = Utils.castView(view, R.id.publish_buy_type, "field 'mType'", RelativeLayout.class);
    view2131232218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_buy_city, "field 'mCity' and method 'onClick'");
    target.mCity = Utils.castView(view, R.id.publish_buy_city, "field 'mCity'", RelativeLayout.class);
    view2131232211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtRequire = Utils.findRequiredViewAsType(source, R.id.publish_buy_etRequire, "field 'mEtRequire'", EditText.class);
    view = Utils.findRequiredView(source, R.id.publish_buy_submit, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.publish_buy_submit, "field 'mTvSubmit'", TextView.class);
    view2131232214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.publish_buy_tvCount, "field 'mTvCount'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.publish_buy_tvType, "field 'mTvType'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.publish_buy_tvCity, "field 'mTvCity'", TextView.class);
  }

  @Override
  public void unbind() {
    PublishBuyActivity target = this.target;
    // The guard depends on target being nulled on the next line, so a repeated unbind is reported
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuLayout = null;
    target.mTvTitle = null;
    target.mTvShareText = null;
    target.mShareLayout = null;
    target.mType = null;
    target.mCity = null;
    target.mEtRequire = null;
    target.mTvSubmit = null;
    target.mTvCount = null;
    target.mTvType = null;
    target.mTvCity = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable after unbind.
    view2131232016.setOnClickListener(null);
    view2131232016 = null;
    view2131232218.setOnClickListener(null);
    view2131232218 = null;
    view2131232211.setOnClickListener(null);
    view2131232211 = null;
    view2131232214.setOnClickListener(null);
    view2131232214 = null;
  }
}
