/*
 * Looks up each of ComplainActivity's twelve view fields by id under a root view and assigns it,
 * and unbind sets them back to null. It attaches no listeners, because ComplainActivity.init
 * registers the clicks itself.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class ComplainActivity_ViewBinding implements Unbinder {
    private ComplainActivity target;

    public ComplainActivity_ViewBinding(ComplainActivity target) {
        // With one argument, the activity window's decor view is used as the root.
        this(target, target.getWindow().getDecorView());
    }

    public ComplainActivity_ViewBinding(ComplainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // string names the field in that error.
        target.imgChoose01 = Utils.findRequiredViewAsType(source, R.id.img_choose_01, "field 'imgChoose01'", ImageView.class);
        target.llLayout01 = Utils.findRequiredViewAsType(source, R.id.ll_layout_01, "field 'llLayout01'", LinearLayout.class);
        target.imgChoose02 = Utils.findRequiredViewAsType(source, R.id.img_choose_02, "field 'imgChoose02'", ImageView.class);
        target.llLayout02 = Utils.findRequiredViewAsType(source, R.id.ll_layout_02, "field 'llLayout02'", LinearLayout.class);
        target.imgChoose03 = Utils.findRequiredViewAsType(source, R.id.img_choose_03, "field 'imgChoose03'", ImageView.class);
        target.llLayout03 = Utils.findRequiredViewAsType(source, R.id.ll_layout_03, "field 'llLayout03'", LinearLayout.class);
        target.imgChoose04 = Utils.findRequiredViewAsType(source, R.id.img_choose_04, "field 'imgChoose04'", ImageView.class);
        target.llLayout04 = Utils.findRequiredViewAsType(source, R.id.ll_layout_04, "field 'llLayout04'", LinearLayout.class);
        target.imgChoose05 = Utils.findRequiredViewAsType(source, R.id.img_choose_05, "field 'imgChoose05'", ImageView.class);
        target.llLayout05 = Utils.findRequiredViewAsType(source, R.id.ll_layout_05, "field 'llLayout05'", LinearLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    }

    @Override
    public void unbind() {
        ComplainActivity target = this.target;
        // A second unbind throws, because target is cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so nothing running later may use them.
        target.imgChoose01 = null;
        target.llLayout01 = null;
        target.imgChoose02 = null;
        target.llLayout02 = null;
        target.imgChoose03 = null;
        target.llLayout03 = null;
        target.imgChoose04 = null;
        target.llLayout04 = null;
        target.imgChoose05 = null;
        target.llLayout05 = null;
        target.etContent = null;
        target.tvCommit = null;
    }
}
