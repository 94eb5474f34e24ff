/*
 * Sets the eight view fields of a DDRApplyLock.ViewHolder by looking up each id under the source
 * view, and nulls all of them on unbind. The holder's constructor reaches this class through
 * ButterKnife.bind. If any one of the eight ids is absent, the constructor throws partway through,
 * and fields set before that point keep their values.
 */
package com.milalin.banksteeltwo.view.ui.factory.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.tagview.PicUploadFlexView;

public class DDRApplyLock$ViewHolder_ViewBinding implements Unbinder {
  private DDRApplyLock.ViewHolder target;

  @UiThread
  public DDRApplyLock$ViewHolder_ViewBinding(DDRApplyLock.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType casts the found view to the requested class; a view with another
    // class throws instead of failing later at use.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.tvDdrIntro = Utils.findRequiredViewAsType(source, R.id.tv_ddr_intro, "field 'tvDdrIntro'", TextView.class);
    target.tvDdrProtocol = Utils.findRequiredViewAsType(source, R.id.tv_ddr_protocol, "field 'tvDdrProtocol'", TextView.class);
    // This is the one field in this holder that is not a TextView or PicUploadFlexView.
    target.pbDownload = Utils.findRequiredViewAsType(source, R.id.pb_download, "field 'pbDownload'", ProgressBar.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_memberName, "field 'tvMemberName'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_applyTime, "field 'tvApplyTime'", TextView.class);
    target.pufProtocal = Utils.findRequiredViewAsType(source, R.id.puf_protocal, "field 'pufProtocal'", PicUploadFlexView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DDRApplyLock.ViewHolder target = this.target;
    // The local copy and the null check turn a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, so the holder keeps no views after unbind.
    target.tvHint = null;
    target.tvCall = null;
    target.tvDdrIntro = null;
    target.tvDdrProtocol = null;
    target.pbDownload = null;
    target.tvMemberName = null;
    target.tvApplyTime = null;
    target.pufProtocal = null;
  }
}
