/*
 * Binds the label and count text views of a MsgTypeLayout by resource id. unbind releases them and
 * throws IllegalStateException when called a second time.
 */
package com.milalin.banksteeltwo.view.ui.itemLayout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class MsgTypeLayout_ViewBinding implements Unbinder {
  private MsgTypeLayout target;

  /**
   * Searches the target's own children, which its constructor inflates before binding.
   */
  public MsgTypeLayout_ViewBinding(MsgTypeLayout target) {
    this(target, target);
  }

  public MsgTypeLayout_ViewBinding(MsgTypeLayout target, View source) {
    this.target = target;

    target.tvMsgType = Utils.findRequiredViewAsType(source, R.id.tv_msg_type, "field 'tvMsgType'", TextView.class);
    target.tvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tvMsgCount'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgTypeLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgType = null;
    target.tvMsgCount = null;
  }
}
