/*
 * Attaches the certification dialog's views to its fields by id and routes clicks on both buttons
 * to onViewClicked. The clicked views are kept so unbind can remove their listeners as well as
 * null the fields.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class MemberCertificationDialog_ViewBinding implements Unbinder {
  private MemberCertificationDialog target;

  /**
   * These are held only so unbind can detach the click listeners.
   */
  private View btn1ClickView;
  private View btn2ClickView;

  @UiThread
  public MemberCertificationDialog_ViewBinding(MemberCertificationDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberCertificationDialog_ViewBinding(final MemberCertificationDialog target,
      View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_btn1, "field 'tvBtn1' and method 'onViewClicked'");
    target.tvBtn1 = Utils.castView(view, R.id.tv_btn1, "field 'tvBtn1'", TextView.class);
    btn1ClickView = view;
    // The debouncing listener ignores rapid repeat clicks, so one quick double tap cannot call
    // back twice before the dismiss.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNote1 = Utils.findRequiredViewAsType(source, R.id.tv_note1, "field 'tvNote1'", TextView.class);
    target.llBtn1 = Utils.findRequiredViewAsType(source, R.id.ll_btn1, "field 'llBtn1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_btn2, "field 'tvBtn2' and method 'onViewClicked'");
    target.tvBtn2 = Utils.castView(view, R.id.tv_btn2, "field 'tvBtn2'", TextView.class);
    btn2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNote2 = Utils.findRequiredViewAsType(source, R.id.tv_note2, "field 'tvNote2'", TextView.class);
    target.llBtn2 = Utils.findRequiredViewAsType(source, R.id.ll_btn2, "field 'llBtn2'", LinearLayout.class);
    target.tvSubContent = Utils.findRequiredViewAsType(source, R.id.tv_sub_content, "field 'tvSubContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberCertificationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvBtn1 = null;
    target.tvNote1 = null;
    target.llBtn1 = null;
    target.tvBtn2 = null;
    target.tvNote2 = null;
    target.llBtn2 = null;
    target.tvSubContent = null;

    // Removing the listeners drops the references to target that they hold. Both views are assumed
    // non-null, since the constructor always sets them.
    btn1ClickView.setOnClickListener(null);
    btn1ClickView = null;
    btn2ClickView.setOnClickListener(null);
    btn2ClickView = null;
  }
}
