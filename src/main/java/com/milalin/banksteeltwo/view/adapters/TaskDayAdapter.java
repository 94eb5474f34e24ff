/*
 * Fills one row per TodayTaskBean: name, points, an optional prompt and an icon loaded through
 * GlideApp. A status button takes its text and background from the two status lookups. The button
 * is registered as a child-click target, so its taps go to the adapter's child-click listener and
 * not to the row click.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.TaskData;
import com.milalin.banksteeltwo.glidemodule.GlideApp;
import com.milalin.banksteeltwo.util.StringUtils;

import java.util.Locale;

public class TaskDayAdapter extends BaseQuickAdapter<TaskData.DataBean.TodayTaskBean, BaseViewHolder> {
    public TaskDayAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskData.DataBean.TodayTaskBean item) {
        // Points get a plus sign, e.g. 20 becomes "+20". setGone takes a visibility flag, so the
        // prompt shows only when StringUtils.isEmpty reports it as not empty.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_first_member_score, String.format(Locale.getDefault(), "+%s", item.getIntegral()))
                .setText(R.id.tv_first_member, getStatusStr(item.getStatus()))
                .setText(R.id.tv_subname, item.getTaskPrompt())
                .setBackgroundRes(R.id.tv_first_member, getStatusBg(item.getStatus()))
                .setGone(R.id.tv_subname,!(StringUtils.isEmpty(item.getTaskPrompt())))
                .addOnClickListener(R.id.tv_first_member);
        GlideApp.with(mContext).load(item.getTaskIconUrl()).error(R.drawable.xsrw).placeholder(R.drawable.xsrw).into((ImageView) helper.getView(R.id.img_icon));
    }

    /**
     * Status 1 and 2 have their own labels. Every other value, 0 included, falls through to the
     * default label, and getStatusBg maps the same three cases to backgrounds.
     */
    private String getStatusStr(int status) {
        switch (status) {
            case 1:
                return "领取";
            case 2:
                return "已完成";
            default:
                return "去领取";
        }
    }

    private int getStatusBg(int status) {
        switch (status) {
            case 1:
                return R.drawable.btn_red_oval;
            case 2:
                return R.drawable.btn_gray_oval;
            default:
                return R.drawable.btn_earn_score;
        }
    }
}
