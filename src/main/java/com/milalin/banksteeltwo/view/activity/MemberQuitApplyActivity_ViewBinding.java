/*
 * Binds five required views of the quit-application screen to MemberQuitApplyActivity's fields and
 * sets those fields back to null on unbind. No view gets a click listener, so only the fields need
 * releasing.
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

public class MemberQuitApplyActivity_ViewBinding implements Unbinder {
    private MemberQuitApplyActivity target;

    public MemberQuitApplyActivity_ViewBinding(MemberQuitApplyActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MemberQuitApplyActivity_ViewBinding(MemberQuitApplyActivity target, View source) {
        this.target = target;

        // Throws with the field name if the id is missing or the view is not an XListView.
        target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", XListView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvEmptyTips = Utils.findRequiredViewAsType(source, R.id.tv_empty_tips, "field 'tvEmptyTips'", TextView.class);
        target.tvEmptyBtn = Utils.findRequiredViewAsType(source, R.id.tv_empty_btn, "field 'tvEmptyBtn'", TextView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MemberQuitApplyActivity target = this.target;
        // A second unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All five fields are cleared so the activity no longer refers to its views.
        target.lvList = null;
        target.ivEmpty = null;
        target.tvEmptyTips = null;
        target.tvEmptyBtn = null;
        target.rlEmpty = null;
    }
}
