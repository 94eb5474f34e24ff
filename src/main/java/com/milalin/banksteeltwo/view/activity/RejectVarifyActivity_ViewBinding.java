/*
 * Connects RejectVarifyActivity's six view fields and two click handlers through ButterKnife.
 * menu_layout and btn_reject are each looked up once, then cast into their fields and also kept as
 * click sources that forward debounced clicks to onClick. The other four views are looked up by
 * type. unbind clears the fields, removes both listeners and may run only once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class RejectVarifyActivity_ViewBinding implements Unbinder {
  private RejectVarifyActivity target;

  private View menuLayoutClick;
  private View btnRejectClick;

  public RejectVarifyActivity_ViewBinding(RejectVarifyActivity target) {
    // Searches from the window's decor view, so the layout must already be set, as onCreate does
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public RejectVarifyActivity_ViewBinding(final RejectVarifyActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView throws if the view is not a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'menuLayout' and method 'onClick'");
    target.menuLayout = Utils.castView(view, R.id.menu_layout, "field 'menuLayout'", RelativeLayout.class);
    // The view is also kept here, so unbind can still remove its listener after the field has been
    // cleared.
    menuLayoutClick = view;
    // The debounced listener handles a quick double tap once, so the back action or reject request
    // is not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views need no click handling and are only typed and stored in the activity's fields.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etVarifyContent = Utils.findRequiredViewAsType(source, R.id.et_varify_content, "field 'etVarifyContent'", EditText.class);
    target.tvVarifyWordnumber = Utils.findRequiredViewAsType(source, R.id.tv_varify_wordnumber, "field 'tvVarifyWordnumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_reject, "field 'btnReject' and method 'onClick'");
    target.btnReject = Utils.castView(view, R.id.btn_reject, "field 'btnReject'", Button.class);
    btnRejectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pbProgressbar = Utils.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'pbProgressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    RejectVarifyActivity target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuLayout = null;
    target.tvTitle = null;
    target.etVarifyContent = null;
    target.tvVarifyWordnumber = null;
    target.btnReject = null;
    target.pbProgressbar = null;

    // Removing the listeners drops the anonymous classes that refer back to the activity.
    menuLayoutClick.setOnClickListener(null);
    menuLayoutClick = null;
    btnRejectClick.setOnClickListener(null);
    btnRejectClick = null;
  }
}
