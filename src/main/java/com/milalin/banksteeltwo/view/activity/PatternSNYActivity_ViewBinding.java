/*
 * Connects PatternSNYActivity's fields to views in its layout and routes six of them to the
 * activity's onClick: the menu area, the two choice images, the check image, the commit button and
 * the type row. The constructor looks each view up under a root, checks its type and throws if a
 * required one is missing. unbind nulls the same fields and removes the six listeners. Each
 * clickable view is kept in its own field so unbind can reach it, and the target field marks
 * whether the binding is still live.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

/**
 * View binding for PatternSNYActivity in the form ButterKnife 8.8.1 generates (no checked-in binding
 * existed; written from the class's @BindView and @OnClick annotations).
 */
public class PatternSNYActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws.
   */
  private PatternSNYActivity target;

  private View viewMenuLayout;

  private View viewIvTrue;

  private View viewIvFalse;

  private View viewRlChooseType;

  private View viewIvCheck;

  private View viewBtnCommit;

  @UiThread
  public PatternSNYActivity_ViewBinding(PatternSNYActivity target) {
    // The decor view is the lookup root, so the activity's layout must be in place before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatternSNYActivity_ViewBinding(final PatternSNYActivity target, View source) {
    this.target = target;

    View view;
    // A failing lookup throws IllegalStateException with the quoted description, which names the
    // field and the handler.
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'menuLayout' and method 'onClick'");
    target.menuLayout = Utils.castView(view, R.id.menu_layout, "field 'menuLayout'", RelativeLayout.class);
    viewMenuLayout = view;
    // Each wired view passes itself to onClick, so the single handler receives all six and must
    // tell them apart by the view. The debouncing listener ignores a repeat click until the main
    // thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOwnership = Utils.findRequiredViewAsType(source, R.id.tv_ownership, "field 'tvOwnership'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_true, "field 'ivTrue' and method 'onClick'");
    target.ivTrue = Utils.castView(view, R.id.iv_true, "field 'ivTrue'", ImageView.class);
    viewIvTrue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_false, "field 'ivFalse' and method 'onClick'");
    target.ivFalse = Utils.castView(view, R.id.iv_false, "field 'ivFalse'", ImageView.class);
    viewIvFalse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three inputs are only looked up and get no listener.
    target.etVariety = Utils.findRequiredViewAsType(source, R.id.et_variety, "field 'etVariety'", EditText.class);
    target.etRedeem = Utils.findRequiredViewAsType(source, R.id.et_redeem, "field 'etRedeem'", EditText.class);
    target.etApplyValue = Utils.findRequiredViewAsType(source, R.id.et_apply_value, "field 'etApplyValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onClick'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    viewIvCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlRedeem = Utils.findRequiredViewAsType(source, R.id.rl_redeem, "field 'rlRedeem'", RelativeLayout.class);
    // Bound last, although unbind releases it before ivCheck and btnCommit. The order does not
    // matter, only that every wired view is released.
    view = Utils.findRequiredView(source, R.id.rl_choose_type, "field 'rlChooseType' and method 'onClick'");
    target.rlChooseType = Utils.castView(view, R.id.rl_choose_type, "field 'rlChooseType'", RelativeLayout.class);
    viewRlChooseType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PatternSNYActivity target = this.target;
    // Guards against a second call, which would otherwise call setOnClickListener on view fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared so the activity no longer holds its views once unbound.
    target.menuLayout = null;
    target.tvMemberName = null;
    target.tvUsername = null;
    target.tvTitle = null;
    target.tvOwnership = null;
    target.ivTrue = null;
    target.ivFalse = null;
    target.etVariety = null;
    target.etRedeem = null;
    target.etApplyValue = null;
    target.ivCheck = null;
    target.btnCommit = null;
    target.rlRedeem = null;
    target.rlChooseType = null;

    // Each anonymous listener captures target, so removing it lets the views drop their path back
    // to the activity.
    viewMenuLayout.setOnClickListener(null);
    viewMenuLayout = null;
    viewIvTrue.setOnClickListener(null);
    viewIvTrue = null;
    viewIvFalse.setOnClickListener(null);
    viewIvFalse = null;
    viewRlChooseType.setOnClickListener(null);
    viewRlChooseType = null;
    viewIvCheck.setOnClickListener(null);
    viewIvCheck = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
