/*
 * Finds MemberAuthApplyActivity's list, empty-state image, tip text, button and panel by ID under
 * a root view and assigns them to its fields; unbind() nulls them and throws if called twice.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.XListView;

public class MemberAuthApplyActivity_ViewBinding implements Unbinder {
    private MemberAuthApplyActivity target;

    /**
     * Searches the decor view, so the activity's content must be set before this runs.
     */
    public MemberAuthApplyActivity_ViewBinding(MemberAuthApplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing ID or a view of the wrong class throws IllegalStateException naming the field;
     * lv_list must be an XListView.
     */
    public MemberAuthApplyActivity_ViewBinding(MemberAuthApplyActivity target, View source) {
        this.target = target;

        target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", XListView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvEmptyTips = Utils.findRequiredViewAsType(source, R.id.tv_empty_tips, "field 'tvEmptyTips'", TextView.class);
        target.tvEmptyBtn = Utils.findRequiredViewAsType(source, R.id.tv_empty_btn, "field 'tvEmptyBtn'", TextView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing target before the fields makes a repeat unbind() fail fast rather than run
        // twice.
        MemberAuthApplyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvList = null;
        target.ivEmpty = null;
        target.tvEmptyTips = null;
        target.tvEmptyBtn = null;
        target.rlEmpty = null;
    }
}
