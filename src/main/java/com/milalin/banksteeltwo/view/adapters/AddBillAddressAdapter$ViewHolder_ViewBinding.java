/*
 * Fills the six view fields of AddBillAddressAdapter.ViewHolder from a row view and clears them
 * again. The constructor looks each view up by id in source and checks its type. unbind sets every
 * field back to null and may run only once per binding.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class AddBillAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddBillAddressAdapter.ViewHolder target;

  public AddBillAddressAdapter$ViewHolder_ViewBinding(AddBillAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, using
    // the quoted field description in the message.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mImgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'mImgChoose'", ImageView.class);
    target.mLlDelete = Utils.findRequiredViewAsType(source, R.id.adapter_add_address_ll_delete, "field 'mLlDelete'", LinearLayout.class);
    target.mLlEdit = Utils.findRequiredViewAsType(source, R.id.adapter_add_address_ll_edit, "field 'mLlEdit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddBillAddressAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mImgChoose = null;
    target.mLlDelete = null;
    target.mLlEdit = null;
  }
}
