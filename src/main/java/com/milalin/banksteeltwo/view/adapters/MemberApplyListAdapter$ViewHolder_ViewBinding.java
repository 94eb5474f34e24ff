/*
 * Fills and releases the views of a MemberApplyListAdapter.ViewHolder. The constructor finds nine
 * views by id in the row and writes them into the holder's fields, and unbind sets those fields
 * back to null. Each lookup is given its field name, which ButterKnife puts in the error when a
 * view is missing or has another type. unbind works once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class MemberApplyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberApplyListAdapter.ViewHolder target;

  public MemberApplyListAdapter$ViewHolder_ViewBinding(MemberApplyListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.btnAgree = Utils.findRequiredViewAsType(source, R.id.btn_agree, "field 'btnAgree'", Button.class);
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.btn_reject, "field 'btnReject'", Button.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvNoteContent = Utils.findRequiredViewAsType(source, R.id.tv_note_content, "field 'tvNoteContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local so the field can be cleared before the holder's views are released.
    MemberApplyListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.btnAgree = null;
    target.btnReject = null;
    target.llRight = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvDate = null;
    target.tvNote = null;
    target.tvNoteContent = null;
  }
}
