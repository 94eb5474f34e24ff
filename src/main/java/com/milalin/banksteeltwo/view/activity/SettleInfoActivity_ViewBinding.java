/*
 * Finds the five settlement text views by ID in the layout, casts each to TextView and stores it
 * in SettleInfoActivity; unbind clears those fields and throws if it is called a second time.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class SettleInfoActivity_ViewBinding implements Unbinder {
    private SettleInfoActivity target;


    public SettleInfoActivity_ViewBinding(SettleInfoActivity target) {
        // Searches from the window's decor view, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public SettleInfoActivity_ViewBinding(SettleInfoActivity target, View source) {
        this.target = target;

        target.tvRealWeight = Utils.findRequiredViewAsType(source, R.id.tv_real_weight, "field 'tvRealWeight'", TextView.class);
        target.tvRealTotalServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_real_total_service_fee, "field 'tvRealTotalServiceFee'", TextView.class);
        target.tvRealServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_real_service_price, "field 'tvRealServicePrice'", TextView.class);
        target.tvTwoSettleBalance = Utils.findRequiredViewAsType(source, R.id.tv_two_settle_balance, "field 'tvTwoSettleBalance'", TextView.class);
        target.tvShitiTotal = Utils.findRequiredViewAsType(source, R.id.tv_shiti_total, "field 'tvShitiTotal'", TextView.class);
    }

    @Override
    public void unbind() {
        SettleInfoActivity target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a second unbind fail at the check above.
        this.target = null;


        target.tvRealWeight = null;
        target.tvRealTotalServiceFee = null;
        target.tvRealServicePrice = null;
        target.tvTwoSettleBalance = null;
        target.tvShitiTotal = null;

    }
}
