/*
 * Assigns GoneActivity's list, title and back-area fields from the layout and routes a click on
 * the back area to its no-argument onClick. unbind nulls the three fields and detaches that
 * listener. A second call throws IllegalStateException.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class GoneActivity_ViewBinding implements Unbinder {
  private GoneActivity target;

  private View menuLayoutClickView;

  public GoneActivity_ViewBinding(GoneActivity target) {
    // Looks up views under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public GoneActivity_ViewBinding(final GoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'mMenuLayout' and method 'onClick'");
    target.mMenuLayout = Utils.castView(view, R.id.menu_layout, "field 'mMenuLayout'", RelativeLayout.class);
    menuLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls onClick() without the view, because GoneActivity's handler takes no argument.
        target.onClick();
      }
    });
    target.mGoneLv = Utils.findRequiredViewAsType(source, R.id.gone_lv, "field 'mGoneLv'", ListView.class);
    // The title is looked up by the tv_title id and stored in this activity's own mTvTitle field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    GoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuLayout = null;
    target.mGoneLv = null;
    target.mTvTitle = null;

    menuLayoutClickView.setOnClickListener(null);
    menuLayoutClickView = null;
  }
}
