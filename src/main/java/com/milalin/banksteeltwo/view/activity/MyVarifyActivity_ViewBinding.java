/*
 * Connects MyVarifyActivity to its layout: the constructor looks up five views by id under a root
 * view, stores them in the activity's fields and makes taps on the menu layout call the activity's
 * onClick; unbind reverses this.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class MyVarifyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private MyVarifyActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's menuLayout field has been
   * cleared.
   */
  private View menuLayoutView;

  public MyVarifyActivity_ViewBinding(MyVarifyActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyVarifyActivity_ViewBinding(final MyVarifyActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming this field and method if the layout has no view with
    // this id.
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'menuLayout' and method 'onClick'");
    target.menuLayout = Utils.castView(view, R.id.menu_layout, "field 'menuLayout'", RelativeLayout.class);
    menuLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvMyVarify = Utils.findRequiredViewAsType(source, R.id.lv_my_varify, "field 'lvMyVarify'", ListView.class);
    target.rlHint = Utils.findRequiredViewAsType(source, R.id.rl_hint, "field 'rlHint'", RelativeLayout.class);
    target.pbProgressbar = Utils.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'pbProgressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyVarifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuLayout = null;
    target.tvTitle = null;
    target.lvMyVarify = null;
    target.rlHint = null;
    target.pbProgressbar = null;

    menuLayoutView.setOnClickListener(null);
    menuLayoutView = null;
  }
}
