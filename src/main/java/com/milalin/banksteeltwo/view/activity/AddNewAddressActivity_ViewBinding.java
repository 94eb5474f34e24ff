/*
 * Finds each view that AddNewAddressActivity binds by id under a root view, casts it to the
 * field's type and stores it in that field, while unbind sets those fields back to null. A missing
 * id or a wrong view type makes the lookup throw, naming the field.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class AddNewAddressActivity_ViewBinding implements Unbinder {
  private AddNewAddressActivity target;

  public AddNewAddressActivity_ViewBinding(AddNewAddressActivity target) {
    // With no root given, it searches the window's decor view, which holds the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddNewAddressActivity_ViewBinding(AddNewAddressActivity target, View source) {
    this.target = target;

    target.mEtName = Utils.findRequiredViewAsType(source, R.id.add_new_address_etName, "field 'mEtName'", EditText.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.add_new_address_etMobile, "field 'mEtMobile'", EditText.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.add_new_address_tvAddress, "field 'mTvAddress'", TextView.class);
    target.mIvAddress = Utils.findRequiredViewAsType(source, R.id.add_new_address_ivAddress, "field 'mIvAddress'", ImageView.class);
    target.mEtDefiniteAddress = Utils.findRequiredViewAsType(source, R.id.add_new_address_etDefiniteAddress, "field 'mEtDefiniteAddress'", EditText.class);
    target.mIvType = Utils.findRequiredViewAsType(source, R.id.add_new_address_ivType, "field 'mIvType'", ImageView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.add_new_address_tvSave, "field 'mTvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    AddNewAddressActivity target = this.target;
    // Clearing the target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtMobile = null;
    target.mTvAddress = null;
    target.mIvAddress = null;
    target.mEtDefiniteAddress = null;
    target.mIvType = null;
    target.mTvSave = null;
  }
}
