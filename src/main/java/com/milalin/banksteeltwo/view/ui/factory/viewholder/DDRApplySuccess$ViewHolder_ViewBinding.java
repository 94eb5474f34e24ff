/*
 * Sets the seven view fields of a DDRApplySuccess.ViewHolder by looking up each id under the
 * source view, and nulls them on unbind. The fields are set in declaration order, so a missing id
 * stops the constructor with the earlier fields already set.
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

public class DDRApplySuccess$ViewHolder_ViewBinding implements Unbinder {
  private DDRApplySuccess.ViewHolder target;

  @UiThread
  public DDRApplySuccess$ViewHolder_ViewBinding(DDRApplySuccess.ViewHolder target, View source) {
    this.target = target;

    // The third argument only labels the field in the exception thrown when the id is missing or
    // the view has the wrong class.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvDdrIntro = Utils.findRequiredViewAsType(source, R.id.tv_ddr_intro, "field 'tvDdrIntro'", TextView.class);
    target.tvDdrProtocol = Utils.findRequiredViewAsType(source, R.id.tv_ddr_protocol, "field 'tvDdrProtocol'", TextView.class);
    // The progress bar is the only non-text, non-picture field here.
    target.pbDownload = Utils.findRequiredViewAsType(source, R.id.pb_download, "field 'pbDownload'", ProgressBar.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_memberName, "field 'tvMemberName'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_applyTime, "field 'tvApplyTime'", TextView.class);
    target.pufProtocal = Utils.findRequiredViewAsType(source, R.id.puf_protocal, "field 'pufProtocal'", PicUploadFlexView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DDRApplySuccess.ViewHolder target = this.target;
    // A second call throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor set, one for one.
    target.tvHint = null;
    target.tvDdrIntro = null;
    target.tvDdrProtocol = null;
    target.pbDownload = null;
    target.tvMemberName = null;
    target.tvApplyTime = null;
    target.pufProtocal = null;
  }
}
