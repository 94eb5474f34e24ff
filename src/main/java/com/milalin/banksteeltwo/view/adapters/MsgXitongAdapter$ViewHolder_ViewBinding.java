/*
 * Binds the five views of a message list row into a MsgXitongAdapter.ViewHolder and clears them
 * again. The constructor looks up each view by id and casts it, failing with a message that names
 * the field if a view is missing or of another type. unbind reverses this once.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class MsgXitongAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgXitongAdapter.ViewHolder target;

  public MsgXitongAdapter$ViewHolder_ViewBinding(MsgXitongAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivItemIscheck = Utils.findRequiredViewAsType(source, R.id.iv_item_ischeck, "field 'ivItemIscheck'", ImageView.class);
    target.ivMsgType = Utils.findRequiredViewAsType(source, R.id.iv_msg_type, "field 'ivMsgType'", ImageView.class);
    target.tvMsgType = Utils.findRequiredViewAsType(source, R.id.tv_msg_type, "field 'tvMsgType'", TextView.class);
    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgXitongAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first call cleared the target reference. Nulling
    // the holder's fields lets the row views be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemIscheck = null;
    target.ivMsgType = null;
    target.tvMsgType = null;
    target.tvMsgTime = null;
    target.tvMsgContent = null;
  }
}
