/*
 * Fills the four public view fields of a DDRApplyAudit.ViewHolder by looking up each id under the
 * source view, and later nulls them again. ButterKnife.bind in the holder's constructor finds this
 * class by name and runs this constructor.
 */
package com.milalin.banksteeltwo.view.ui.factory.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.tagview.PicUploadFlexView;

public class DDRApplyAudit$ViewHolder_ViewBinding implements Unbinder {
  private DDRApplyAudit.ViewHolder target;

  @UiThread
  public DDRApplyAudit$ViewHolder_ViewBinding(DDRApplyAudit.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has another
    // class; the quoted field name goes into that error message.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_memberName, "field 'tvMemberName'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_applyTime, "field 'tvApplyTime'", TextView.class);
    target.pufProtocal = Utils.findRequiredViewAsType(source, R.id.puf_protocal, "field 'pufProtocal'", PicUploadFlexView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DDRApplyAudit.ViewHolder target = this.target;
    // Taking target into a local and then clearing the field lets unbind run only once; a second
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHint = null;
    target.tvMemberName = null;
    target.tvApplyTime = null;
    target.pufProtocal = null;
  }
}
