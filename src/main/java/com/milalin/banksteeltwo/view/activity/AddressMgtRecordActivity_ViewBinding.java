/*
 * Assigns the activity's list and tips fields from its layout and clears them again on unbind. The
 * one-argument constructor searches the window's decor view. Each id must exist and have the
 * stated type, and the field name is used in the failure message.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class AddressMgtRecordActivity_ViewBinding implements Unbinder {
    private AddressMgtRecordActivity target;

    public AddressMgtRecordActivity_ViewBinding(AddressMgtRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddressMgtRecordActivity_ViewBinding(AddressMgtRecordActivity target, View source) {
        this.target = target;

        target.lvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", ListView.class);
        target.rlTips = Utils.findRequiredViewAsType(source, R.id.rl_tips, "field 'rlTips'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AddressMgtRecordActivity target = this.target;
        // A second unbind throws, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvContent = null;
        target.rlTips = null;
    }
}
