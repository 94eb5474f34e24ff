/*
 * Finds the list, the empty-state image, texts and container of MainUserChangeApplyActivity and
 * assigns them to its fields. unbind clears all five fields and can be called only once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.XListView;

public class MainUserChangeApplyActivity_ViewBinding implements Unbinder {
  private MainUserChangeApplyActivity target;

  @UiThread
  public MainUserChangeApplyActivity_ViewBinding(MainUserChangeApplyActivity target) {
    // With no root given, the search starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainUserChangeApplyActivity_ViewBinding(MainUserChangeApplyActivity target, View source) {
    this.target = target;

    // lv_list must be an XListView here; a plain ListView with that id makes
    // findRequiredViewAsType throw.
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", XListView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTips = Utils.findRequiredViewAsType(source, R.id.tv_empty_tips, "field 'tvEmptyTips'", TextView.class);
    target.tvEmptyBtn = Utils.findRequiredViewAsType(source, R.id.tv_empty_btn, "field 'tvEmptyBtn'", TextView.class);
    // rlEmpty is the container the activity shows or hides; the other empty-state views sit inside
    // it in the layout.
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainUserChangeApplyActivity target = this.target;
    // A second call throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later use of them throws a
    // NullPointerException.
    target.lvList = null;
    target.ivEmpty = null;
    target.tvEmptyTips = null;
    target.tvEmptyBtn = null;
    target.rlEmpty = null;
  }
}
