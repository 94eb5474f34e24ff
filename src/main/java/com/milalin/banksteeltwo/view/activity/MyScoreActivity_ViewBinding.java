/*
 * Finds the six views of the points screen by id and assigns them to a MyScoreActivity's fields,
 * then clears them on unbind. findRequiredViewAsType fails if any id is missing or its view has
 * another type.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.XListView;

public class MyScoreActivity_ViewBinding implements Unbinder {
    private MyScoreActivity target;

    public MyScoreActivity_ViewBinding(MyScoreActivity target) {
        // Uses the window's decor view as the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    public MyScoreActivity_ViewBinding(MyScoreActivity target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the lookup fails.
        target.tvTotalScoreLable = Utils.findRequiredViewAsType(source, R.id.tv_total_score_lable, "field 'tvTotalScoreLable'", TextView.class);
        target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
        target.tvTodayScoreLable = Utils.findRequiredViewAsType(source, R.id.tv_today_score_lable, "field 'tvTodayScoreLable'", TextView.class);
        target.tvTodayScore = Utils.findRequiredViewAsType(source, R.id.tv_today_score, "field 'tvTodayScore'", TextView.class);
        target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", XListView.class);
        target.btnEarnScore = Utils.findRequiredViewAsType(source, R.id.btn_earn_score, "field 'btnEarnScore'", Button.class);
    }

    @Override
    public void unbind() {
        MyScoreActivity target = this.target;
        // unbind can run only once, because target is nulled right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field is nulled so the activity no longer holds the views after unbind.
        target.tvTotalScoreLable = null;
        target.tvTotalScore = null;
        target.tvTodayScoreLable = null;
        target.tvTodayScore = null;
        target.lvList = null;
        target.btnEarnScore = null;
    }
}
