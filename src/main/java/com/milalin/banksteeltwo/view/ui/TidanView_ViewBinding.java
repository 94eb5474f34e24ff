/*
 * Binds TidanView's contact-type field, delete icon and number field from its layout, and routes
 * delete-icon taps to its onClick. That onClick takes no arguments. unbind() clears these
 * bindings, and a second call throws.
 */
package com.milalin.banksteeltwo.view.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.edittext.ContentWithSpaceEditText;

public class TidanView_ViewBinding implements Unbinder {
  private TidanView target;

  private View delView;

  public TidanView_ViewBinding(TidanView target) {
    this(target, target);
  }

  public TidanView_ViewBinding(final TidanView target, View source) {
    this.target = target;

    View view;
    target.etContactType = Utils.findRequiredViewAsType(source, R.id.et_contact_type, "field 'etContactType'", ContentWithSpaceEditText.class);
    // The raw view is kept in delView so unbind can remove its listener once target.ivDel is null.
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onClick'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed because the delete icon is the only clickable view bound here.
        target.onClick();
      }
    });
    target.etTidanNum = Utils.findRequiredViewAsType(source, R.id.et_tidan_num, "field 'etTidanNum'", EditText.class);
  }

  @Override
  public void unbind() {
    TidanView target = this.target;
    // Guards against a second unbind(); this.target is nulled right after, so the check works only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContactType = null;
    target.ivDel = null;
    target.etTidanNum = null;

    delView.setOnClickListener(null);
    delView = null;
  }
}
