/*
 * Binds the five TextViews of a MainUserChangeApplyAdapter.ViewHolder to their ids in a row view,
 * and later releases them. The constructor looks each id up in the source view and casts it to
 * TextView. unbind clears the holder's fields and drops the target, so the same binding cannot be
 * released twice.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class MainUserChangeApplyAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MainUserChangeApplyAdapter.ViewHolder target;

    public MainUserChangeApplyAdapter$ViewHolder_ViewBinding(MainUserChangeApplyAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and
        // the quoted field name appears in that error.
        target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_memberName, "field 'tvMemberName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvPreMemberName = Utils.findRequiredViewAsType(source, R.id.tv_preMemberName, "field 'tvPreMemberName'", TextView.class);
        target.tvChangeMemberName = Utils.findRequiredViewAsType(source, R.id.tv_changeMemberName, "field 'tvChangeMemberName'", TextView.class);
        target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_applyTime, "field 'tvApplyTime'", TextView.class);
    }

    @Override
    public void unbind() {
        MainUserChangeApplyAdapter.ViewHolder target = this.target;
        // A second call finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMemberName = null;
        target.tvStatus = null;
        target.tvPreMemberName = null;
        target.tvChangeMemberName = null;
        target.tvApplyTime = null;
    }
}
