/*
 * Looks up the views of TranslationFlowActivity by id, stores them in its fields and links the
 * turnover-date row's click to onViewClicked. unbind later undoes all of this. Every lookup is
 * required and fails if a view is absent or of the wrong type. unbind may run once; a second call
 * throws.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TranslationFlowActivity_ViewBinding implements Unbinder {

    private TranslationFlowActivity target;

    /**
     * Kept only so unbind can detach the click listener, whose anonymous class holds the activity.
     */
    private View llTurnoverDateView;

    public TranslationFlowActivity_ViewBinding(TranslationFlowActivity target) {
        // The decor view is the root searched, so the activity's content view must already be in
        // place.
        this(target, target.getWindow().getDecorView());
    }

    public TranslationFlowActivity_ViewBinding(TranslationFlowActivity target, View source) {
        this.target = target;

        target.tvTcAccountMoney = Utils.findRequiredViewAsType(source, R.id.tv_tc_account_money, "field 'tvTcAccountMoney'", TextView.class);
        target.tvTurnoverDate = Utils.findRequiredViewAsType(source, R.id.tv_turnover_date, "field 'tvTurnoverDate'", TextView.class);
        target.ivTurnoverDate = Utils.findRequiredViewAsType(source, R.id.iv_turnover_date, "field 'ivTurnoverDate'", ImageView.class);
        // The description names both the field and the click method, so a missing-view error says
        // what depends on it; castView then checks that the view is a LinearLayout.
        View view = Utils.findRequiredView(source, R.id.ll_turnover_date, "field 'llTurnoverDate' and method 'onViewClicked'");
        target.llTurnoverDate = Utils.castView(view, R.id.ll_turnover_date, "field 'llTurnoverDate'", LinearLayout.class);
        llTurnoverDateView = view;
        // The debouncing listener drops clicks that arrive before it re-enables itself on the main
        // thread, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvDepositTotal = Utils.findRequiredViewAsType(source, R.id.tv_deposit_total, "field 'tvDepositTotal'", TextView.class);
        target.tvGoldYieldTotal = Utils.findRequiredViewAsType(source, R.id.tv_gold_yield_total, "field 'tvGoldYieldTotal'", TextView.class);
        target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
        target.srlContent = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'srlContent'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TranslationFlowActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields is what makes a repeated unbind fail at the check
        // above.
        this.target = null;

        target.tvTcAccountMoney = null;
        target.tvTurnoverDate = null;
        target.ivTurnoverDate = null;
        target.llTurnoverDate = null;
        target.tvDepositTotal = null;
        target.tvGoldYieldTotal = null;
        target.rvContainer = null;
        target.srlContent = null;


        // Removing the listener drops the row's reference to the activity held by the anonymous
        // class.
        llTurnoverDateView.setOnClickListener(null);
        llTurnoverDateView = null;

    }
}
