/*
 * Binds twelve views of PatternBNCActivity's layout to its fields and sends clicks on the menu
 * layout, ownership row, agreement check icon and submit button to its onClick. Each lookup is by
 * resource ID and fails with an IllegalStateException naming the field when the view is missing or
 * has the wrong type. The four clickable views are also held here so unbind can remove their
 * listeners. unbind nulls every activity field it set and may run only once.
 */
package com.milalin.banksteeltwo.view.activity;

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

public class PatternBNCActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, and used as the marker that bindings are still live.
   */
  private PatternBNCActivity target;

  /**
   * Kept only so unbind can clear the listeners, because the matching activity fields are nulled
   * before that step.
   */
  private View menuLayoutView;
  private View rlChooseTypeView;
  private View ivCheckView;
  private View btnCommitView;

  /**
   * Lookups start from the decor view, so the content view must be set before this constructor
   * runs.
   */
  public PatternBNCActivity_ViewBinding(PatternBNCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PatternBNCActivity_ViewBinding(final PatternBNCActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found untyped first, then cast for the field,
    // and the listener is attached to that same instance.
    View view;
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'menuLayout' and method 'onClick'");
    target.menuLayout = Utils.castView(view, R.id.menu_layout, "field 'menuLayout'", RelativeLayout.class);
    menuLayoutView = view;
    // The debouncing listener ignores a repeat tap until its re-enable callback has run on the
    // main thread, so a double tap on submit runs commit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without a click handler are found and cast in one call and need no saved reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOwnership = Utils.findRequiredViewAsType(source, R.id.tv_ownership, "field 'tvOwnership'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_type, "field 'rlChooseType' and method 'onClick'");
    target.rlChooseType = Utils.castView(view, R.id.rl_choose_type, "field 'rlChooseType'", RelativeLayout.class);
    rlChooseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etSteel = Utils.findRequiredViewAsType(source, R.id.et_steel, "field 'etSteel'", EditText.class);
    target.etVariety = Utils.findRequiredViewAsType(source, R.id.et_variety, "field 'etVariety'", EditText.class);
    target.etOrderAmount = Utils.findRequiredViewAsType(source, R.id.et_order_amount, "field 'etOrderAmount'", EditText.class);
    target.etApplyValue = Utils.findRequiredViewAsType(source, R.id.et_apply_value, "field 'etApplyValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onClick'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    ivCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
  }

  @Override
  public void unbind() {
    PatternBNCActivity target = this.target;
    // A second call finds target null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuLayout = null;
    target.tvTitle = null;
    target.tvOwnership = null;
    target.rlChooseType = null;
    target.etSteel = null;
    target.etVariety = null;
    target.etOrderAmount = null;
    target.etApplyValue = null;
    target.ivCheck = null;
    target.btnCommit = null;
    target.tvMemberName = null;
    target.tvUsername = null;

    // Listener removal uses the saved view references, since the activity's fields were already
    // nulled above.
    menuLayoutView.setOnClickListener(null);
    menuLayoutView = null;
    rlChooseTypeView.setOnClickListener(null);
    rlChooseTypeView = null;
    ivCheckView.setOnClickListener(null);
    ivCheckView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
