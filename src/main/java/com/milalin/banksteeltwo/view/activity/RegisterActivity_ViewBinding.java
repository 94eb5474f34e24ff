/*
 * Fills RegisterActivity's view fields from its layout and sends clicks on five views to its
 * onClick through debouncing listeners. The five clickable views are the getcode text, the
 * password toggle, the register button, the agreement image and the menu layout. unbind nulls
 * every field and detaches each listener, and it can be called only once.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view2131233188;

  private View view2131231594;

  private View view2131231035;

  private View view2131231609;

  private View view2131232016;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the activity window's decor view, so setContentView must run before this; onCreate does
    // it in that order.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, so a
    // layout mismatch fails at bind time.
    target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", EditText.class);
    target.etRegisterCode = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'etRegisterCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register_getcode, "field 'tvRegisterGetcode' and method 'onClick'");
    target.tvRegisterGetcode = Utils.castView(view, R.id.tv_register_getcode, "field 'tvRegisterGetcode'", TextView.class);
    // Each clickable view is kept in its own field only so unbind can remove its listener.
    view2131233188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_password, "field 'ivPassword' and method 'onClick'");
    target.ivPassword = Utils.castView(view, R.id.iv_password, "field 'ivPassword'", ImageView.class);
    view2131231594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etSetpasswordPassword = Utils.findRequiredViewAsType(source, R.id.et_setpassword_password, "field 'etSetpasswordPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_setpassword_complete, "field 'btnSetpasswordComplete' and method 'onClick'");
    target.btnSetpasswordComplete = Utils.castView(view, R.id.btn_setpassword_complete, "field 'btnSetpasswordComplete'", Button.class);
    view2131231035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_register_agree, "field 'ivRegisterAgree' and method 'onClick'");
    target.ivRegisterAgree = Utils.castView(view, R.id.iv_register_agree, "field 'ivRegisterAgree'", ImageView.class);
    view2131231609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvRegisterProtocol = Utils.findRequiredViewAsType(source, R.id.tv_register_protocol, "field 'tvRegisterProtocol'", TextView.class);
    // The menu layout only needs a click listener, so it has no field on the activity.
    view = Utils.findRequiredView(source, R.id.menu_layout, "method 'onClick'");
    view2131232016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // The target is cleared first, so a repeated unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRegisterPhone = null;
    target.etRegisterCode = null;
    target.tvRegisterGetcode = null;
    target.ivPassword = null;
    target.etSetpasswordPassword = null;
    target.btnSetpasswordComplete = null;
    target.ivRegisterAgree = null;
    target.tvRegisterProtocol = null;

    // Removing the listeners stops them from holding the activity after unbinding.
    view2131233188.setOnClickListener(null);
    view2131233188 = null;
    view2131231594.setOnClickListener(null);
    view2131231594 = null;
    view2131231035.setOnClickListener(null);
    view2131231035 = null;
    view2131231609.setOnClickListener(null);
    view2131231609 = null;
    view2131232016.setOnClickListener(null);
    view2131232016 = null;
  }
}
