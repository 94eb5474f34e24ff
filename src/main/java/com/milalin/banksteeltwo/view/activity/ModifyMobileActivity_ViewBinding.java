/*
 * Connects ModifyMobileActivity's package-visible view fields to views in the layout, and sends
 * clicks on four of them to onViewClicked. The one-argument constructor searches from the window's
 * decor view; the two-argument one looks up each required id, casts it to the field's type and
 * keeps the clickable views so their listeners can be removed later. unbind nulls the target's
 * fields, detaches the listeners, and may run only once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class ModifyMobileActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings have already been cleared.
   */
  private ModifyMobileActivity target;

  /**
   * This and the three fields below keep the clicked views for as long as they are bound, so
   * unbind can remove their listeners.
   */
  private View view2131233069;

  private View view2131231645;

  private View view2131233044;

  private View view2131231006;

  public ModifyMobileActivity_ViewBinding(ModifyMobileActivity target) {
    // Uses the whole window as the search root, so every bound id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyMobileActivity_ViewBinding(final ModifyMobileActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has the wrong type, and names the field in the message, so a
    // layout change fails at bind time rather than later.
    target.etOldMobile = Utils.findRequiredViewAsType(source, R.id.et_old_mobile, "field 'etOldMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_old_check_code, "field 'tvOldCheckCode' and method 'onViewClicked'");
    target.tvOldCheckCode = Utils.castView(view, R.id.tv_old_check_code, "field 'tvOldCheckCode'", TextView.class);
    view2131233069 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked, which
    // keeps double taps from sending duplicate requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etOldCheckCode = Utils.findRequiredViewAsType(source, R.id.et_old_check_code, "field 'etOldCheckCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_tips, "field 'ivTips' and method 'onViewClicked'");
    target.ivTips = Utils.castView(view, R.id.iv_tips, "field 'ivTips'", ImageView.class);
    view2131231645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etNewMobile = Utils.findRequiredViewAsType(source, R.id.et_new_mobile, "field 'etNewMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_new_check_code, "field 'tvNewCheckCode' and method 'onViewClicked'");
    target.tvNewCheckCode = Utils.castView(view, R.id.tv_new_check_code, "field 'tvNewCheckCode'", TextView.class);
    view2131233044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etNewCheckCode = Utils.findRequiredViewAsType(source, R.id.et_new_check_code, "field 'etNewCheckCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onViewClicked'");
    target.btnComplete = Utils.castView(view, R.id.btn_complete, "field 'btnComplete'", Button.class);
    view2131231006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound last and without a listener, since this view is only shown or hidden.
    target.tvCertificationRemind = Utils.findRequiredViewAsType(source, R.id.tv_certification_remind, "field 'tvCertificationRemind'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyMobileActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so they must not be touched after
    // onDestroy.
    target.etOldMobile = null;
    target.tvOldCheckCode = null;
    target.etOldCheckCode = null;
    target.ivTips = null;
    target.etNewMobile = null;
    target.tvNewCheckCode = null;
    target.etNewCheckCode = null;
    target.btnComplete = null;
    target.tvCertificationRemind = null;

    // Removing the listeners drops the anonymous listeners' references to the activity held
    // through final target.
    view2131233069.setOnClickListener(null);
    view2131233069 = null;
    view2131231645.setOnClickListener(null);
    view2131231645 = null;
    view2131233044.setOnClickListener(null);
    view2131233044 = null;
    view2131231006.setOnClickListener(null);
    view2131231006 = null;
  }
}
