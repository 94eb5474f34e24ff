/*
 * Sets the three view fields of a DDRApplyError.ViewHolder from ids found under the source view,
 * and clears them on unbind. The holder's ButterKnife.bind call reaches this constructor. unbind
 * works only once, because target is nulled first.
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

public class DDRApplyError$ViewHolder_ViewBinding implements Unbinder {
  private DDRApplyError.ViewHolder target;

  @UiThread
  public DDRApplyError$ViewHolder_ViewBinding(DDRApplyError.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the inflated error layout or has another view
    // class.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.pufProtocal = Utils.findRequiredViewAsType(source, R.id.puf_protocal, "field 'pufProtocal'", PicUploadFlexView.class);
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DDRApplyError.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHint = null;
    target.pufProtocal = null;
    target.tvUpload = null;
  }
}
