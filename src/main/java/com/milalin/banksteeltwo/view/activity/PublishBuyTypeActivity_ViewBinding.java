/*
 * Connects the menu layout, title and grid of PublishBuyTypeActivity, and sends menu layout clicks
 * to the activity's no-argument onClick. Lookups throw when an id is missing or has the wrong
 * type. unbind nulls the three fields, detaches the single listener, and throws if it is called a
 * second time.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class PublishBuyTypeActivity_ViewBinding implements Unbinder {
  private PublishBuyTypeActivity target;

  private View view2131232016;

  public PublishBuyTypeActivity_ViewBinding(PublishBuyTypeActivity target) {
    // The decor view serves as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PublishBuyTypeActivity_ViewBinding(final PublishBuyTypeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'mMenuLayout' and method 'onClick'");
    target.mMenuLayout = Utils.castView(view, R.id.menu_layout, "field 'mMenuLayout'", RelativeLayout.class);
    view2131232016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's onClick takes no arguments.
        target.onClick();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mGv = Utils.findRequiredViewAsType(source, R.id.publish_buy_type_gv, "field 'mGv'", GridView.class);
  }

  @Override
  public void unbind() {
    PublishBuyTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuLayout = null;
    target.mTvTitle = null;
    target.mGv = null;

    // Removing the listener ends the captured reference to the activity.
    view2131232016.setOnClickListener(null);
    view2131232016 = null;
  }
}
