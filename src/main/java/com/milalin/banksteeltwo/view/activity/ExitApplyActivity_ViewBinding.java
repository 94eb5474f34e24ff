/*
 * ButterKnife binding for ExitApplyActivity. The constructor looks up each view by id under the
 * given root and stores it in the matching activity field. For the menu layout and the submit
 * button it also installs debouncing listeners that forward clicks to the activity's onClick. The
 * one-argument constructor uses the window decor view as the root. unbind clears the activity
 * fields and detaches both listeners, and a second call throws IllegalStateException.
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

public class ExitApplyActivity_ViewBinding implements Unbinder {
  private ExitApplyActivity target;

  /**
   * Holds the menu layout view so that unbind can detach its click listener.
   */
  private View view2131232016;

  /**
   * Holds the submit button view for the same reason.
   */
  private View view2131231285;

  public ExitApplyActivity_ViewBinding(ExitApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExitApplyActivity_ViewBinding(final ExitApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted description
    // names the field and the method in that error message.
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'mMenuLayout' and method 'onClick'");
    target.mMenuLayout = Utils.castView(view, R.id.menu_layout, "field 'mMenuLayout'", RelativeLayout.class);
    view2131232016 = view;
    // Each tap is forwarded to the activity's single onClick, which tells the two views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEt = Utils.findRequiredViewAsType(source, R.id.exit_apply_et, "field 'mEt'", EditText.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.exit_apply_tvCount, "field 'mTvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exit_apply_btnSubmit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.exit_apply_btnSubmit, "field 'mBtnSubmit'", TextView.class);
    view2131231285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExitApplyActivity target = this.target;
    // A null target means unbind has already run, so a repeated call fails at once instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuLayout = null;
    target.mTvTitle = null;
    target.mEt = null;
    target.mTvCount = null;
    target.mBtnSubmit = null;

    // Listeners are removed so the views no longer hold a reference to the activity through the
    // anonymous click handlers.
    view2131232016.setOnClickListener(null);
    view2131232016 = null;
    view2131231285.setOnClickListener(null);
    view2131231285 = null;
  }
}
