/*
 * Binds the three views SelectBankBranchActivity uses, the search input, the usage note and the
 * result list, by resource id and clears them again in unbind. None of them gets a listener here;
 * the activity attaches its own. A second unbind throws because the target field is already null.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;

public class SelectBankBranchActivity_ViewBinding implements Unbinder {
    private SelectBankBranchActivity target;

    public SelectBankBranchActivity_ViewBinding(SelectBankBranchActivity target) {
        // Uses the decor view, so the activity's layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public SelectBankBranchActivity_ViewBinding(SelectBankBranchActivity target, View source) {
        this.target = target;

        target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", CommonEditText.class);
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectBankBranchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etBank = null;
        target.tvNote = null;
        target.recyclerview = null;
    }
}
