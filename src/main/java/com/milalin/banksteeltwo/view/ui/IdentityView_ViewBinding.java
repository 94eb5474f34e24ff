/*
 * Binds an IdentityView's contact type field, delete icon and cert id field by resource id under a
 * source view. Taps on the icon call the view's onClick through a debouncing listener. unbind
 * nulls all three fields and detaches that listener, and a second call throws.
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

public class IdentityView_ViewBinding implements Unbinder {
  private IdentityView target;

  /**
   * Still refers to the icon after unbind has cleared target.ivDel, so the listener can be
   * removed.
   */
  private View view7f080330;

  public IdentityView_ViewBinding(IdentityView target) {
    this(target, target);
  }

  public IdentityView_ViewBinding(final IdentityView target, View source) {
    this.target = target;

    View view;
    // The widget must really be a ContentWithSpaceEditText, or the lookup throws.
    target.etContactType = Utils.findRequiredViewAsType(source, R.id.et_contact_type, "field 'etContactType'", ContentWithSpaceEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onClick'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    view7f080330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.etCertId = Utils.findRequiredViewAsType(source, R.id.et_cert_id, "field 'etCertId'", EditText.class);
  }

  @Override
  public void unbind() {
    IdentityView target = this.target;
    // target is nulled just below, so only the first unbind call gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContactType = null;
    target.ivDel = null;
    target.etCertId = null;

    // Without this the icon would keep calling onClick on an unbound view.
    view7f080330.setOnClickListener(null);
    view7f080330 = null;
  }
}
