/*
 * Binds SuggestActivity's views from a layout. It finds the eight views by id and stores them in
 * the activity's fields. The submit button and the three contact rows also get debounced click
 * listeners that call onViewClicked. unbind undoes this, nulling the fields and removing the
 * listeners.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.tagview.PicUploadFlexView;

public class SuggestActivity_ViewBinding implements Unbinder {
  private SuggestActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener.
   */
  private View view7f080140;

  private View view7f0803ce;

  private View view7f08048a;

  private View view7f0804a5;

  public SuggestActivity_ViewBinding(SuggestActivity target) {
    // Searches the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SuggestActivity_ViewBinding(final SuggestActivity target, View source) {
    this.target = target;

    View view;
    target.tvSuggestWordnumber = Utils.findRequiredViewAsType(source, R.id.tv_suggest_wordnumber, "field 'tvSuggestWordnumber'", TextView.class);
    target.etSuggestContent = Utils.findRequiredViewAsType(source, R.id.et_suggest_content, "field 'etSuggestContent'", EditText.class);
    target.etSuggestPhone = Utils.findRequiredViewAsType(source, R.id.et_suggest_phone, "field 'etSuggestPhone'", EditText.class);
    // findRequiredView throws if the id is missing, so a layout without any of these views fails
    // at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.btn_suggest_submit, "field 'btnSuggestSubmit' and method 'onViewClicked'");
    target.btnSuggestSubmit = Utils.castView(view, R.id.btn_suggest_submit, "field 'btnSuggestSubmit'", Button.class);
    view7f080140 = view;
    // The debouncing listener drops clicks that arrive before the previous click was handled, so a
    // double tap sends one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_admin, "field 'llAdmin' and method 'onViewClicked'");
    target.llAdmin = Utils.castView(view, R.id.ll_admin, "field 'llAdmin'", LinearLayout.class);
    view7f0803ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "field 'llQQ' and method 'onViewClicked'");
    target.llQQ = Utils.castView(view, R.id.ll_qq, "field 'llQQ'", LinearLayout.class);
    view7f08048a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
    target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    view7f0804a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pufUploadView = Utils.findRequiredViewAsType(source, R.id.puf_upload, "field 'pufUploadView'", PicUploadFlexView.class);
  }

  @Override
  public void unbind() {
    SuggestActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSuggestWordnumber = null;
    target.etSuggestContent = null;
    target.etSuggestPhone = null;
    target.btnSuggestSubmit = null;
    target.llAdmin = null;
    target.llQQ = null;
    target.llService = null;
    target.pufUploadView = null;

    // Listeners are cleared so the removed views no longer hold a reference to the activity.
    view7f080140.setOnClickListener(null);
    view7f080140 = null;
    view7f0803ce.setOnClickListener(null);
    view7f0803ce = null;
    view7f08048a.setOnClickListener(null);
    view7f08048a = null;
    view7f0804a5.setOnClickListener(null);
    view7f0804a5 = null;
  }
}
