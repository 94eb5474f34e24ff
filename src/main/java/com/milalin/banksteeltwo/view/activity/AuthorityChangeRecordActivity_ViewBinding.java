/*
 * Binds AuthorityChangeRecordActivity's menu layout, title, list and empty-text views to its
 * fields, and sends menu clicks through a debouncing listener to onClick. unbind nulls the four
 * fields, detaches that listener and throws if it is called twice.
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

public class AuthorityChangeRecordActivity_ViewBinding implements Unbinder {
  private AuthorityChangeRecordActivity target;

  /**
   * Keeps the menu view so unbind can remove its listener after the activity's field is nulled.
   */
  private View view2131296619;

  /**
   * The decor view is the lookup root, so this needs the layout to have been set through
   * setContentView first.
   */
  public AuthorityChangeRecordActivity_ViewBinding(AuthorityChangeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthorityChangeRecordActivity_ViewBinding(
      final AuthorityChangeRecordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if menu_layout is missing, and castView throws if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'mMenuLayout' and method 'onClick'");
    target.mMenuLayout = Utils.castView(view, R.id.menu_layout, "field 'mMenuLayout'", RelativeLayout.class);
    view2131296619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLv = Utils.findRequiredViewAsType(source, R.id.authority_change_record_lv, "field 'mLv'", ListView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.authority_change_record_tv, "field 'mTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthorityChangeRecordActivity target = this.target;
    // The target is cleared after the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuLayout = null;
    target.mTvTitle = null;
    target.mLv = null;
    target.mTv = null;

    view2131296619.setOnClickListener(null);
    view2131296619 = null;
  }
}
