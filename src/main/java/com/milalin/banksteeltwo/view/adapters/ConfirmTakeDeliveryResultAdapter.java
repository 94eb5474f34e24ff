/*
 * Binds one row per delivery-confirmation result, switching the row's spinner, status text, error
 * text and colors on the item's numeric status. Status 0 shows a spinning icon while confirmation
 * is pending. Status 1 shows the success text. Status 2 shows the failure text plus the item's
 * message, with the order code in red. Status 3 shows a network-error line whose last two
 * characters are a link that hands the whole list back through CallBack.refresh. Any other status
 * leaves the recycled row as it was last bound.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.TakeDeliveryResultData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ConfirmTakeDeliveryResultAdapter extends BaseQuickAdapter<TakeDeliveryResultData, BaseViewHolder> {

    /**
     * Receives refresh requests from the status-3 link; the click handler calls it directly, so
     * the constructor needs a non-null value.
     */
    private CallBack callBack;

    public ConfirmTakeDeliveryResultAdapter(int layoutResId, CallBack callBack) {
        super(layoutResId);
        this.callBack = callBack;
    }

    @Override
    protected void convert(final BaseViewHolder helper, TakeDeliveryResultData item) {
        helper.setText(R.id.tv_order_code, item.getOrderCode());
        // The animation is loaded fresh on every bind but started only for status 0. The other
        // branches call clearAnimation because a recycled row may still be spinning from an
        // earlier pending item.
        final ImageView viewById = (ImageView) helper.getView(R.id.iv_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        final Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.activity_take_delivery_result_rorate);
        operatingAnim.setInterpolator(lin);
        if (item.getStatus() == 0) {
            // setGone(id, true) makes a view visible and false makes it gone, so a pending row
            // shows only the order code and the spinner.
            helper.setGone(R.id.iv_rotate, true)
                    .setGone(R.id.tv_confirm_status, false)
                    .setGone(R.id.tv_confirm_exception, false)
                    .setTextColor(R.id.tv_order_code, ContextCompat.getColor(mContext, R.color.steel));
            viewById.startAnimation(operatingAnim);
        } else if (item.getStatus() == 1) {
            viewById.clearAnimation();
            helper.setGone(R.id.tv_confirm_status, true)
                    .setText(R.id.tv_confirm_status, "确认收货成功")
                    .setGone(R.id.tv_confirm_exception, false)
                    .setTextColor(R.id.tv_confirm_status, ContextCompat.getColor(mContext, R.color.tuatara))
                    .setTextColor(R.id.tv_order_code, ContextCompat.getColor(mContext, R.color.steel))
                    .setGone(R.id.iv_rotate, false);

        } else if (item.getStatus() == 2) {
            viewById.clearAnimation();
            helper.setGone(R.id.tv_confirm_status, true)
                    .setText(R.id.tv_confirm_status, "确认收货失败")
                    .setGone(R.id.tv_confirm_exception, true)
                    .setText(R.id.tv_confirm_exception, item.getMessage())
                    .setTextColor(R.id.tv_confirm_status, ContextCompat.getColor(mContext, R.color.font_red_one))
                    .setTextColor(R.id.tv_order_code, ContextCompat.getColor(mContext, R.color.font_red_one))
                    .setGone(R.id.iv_rotate, false);
        } else if (item.getStatus() == 3) {
            viewById.clearAnimation();
            helper.setGone(R.id.tv_confirm_status, true)
                    .setText(R.id.tv_confirm_status, "网络异常请点击刷新")
                    .setGone(R.id.tv_confirm_exception, false)
                    .setTextColor(R.id.tv_confirm_status, ContextCompat.getColor(mContext, R.color.tuatara))
                    .setTextColor(R.id.tv_order_code, ContextCompat.getColor(mContext, R.color.font_red_one))
                    .setGone(R.id.iv_rotate, false);
            // Replaces the plain text set just above with a spannable copy, so that part of it can
            // be clicked.
            SpannableString spannableString = new SpannableString("网络异常请点击刷新");
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // Passes the adapter's full current list rather than just this row, so the
                    // receiver can retry every result at once.
                    callBack.refresh(getData());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Keeps the default link styling, then recolors the link and drops its
                    // underline.
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#158BE3"));
                    ds.setUnderlineText(false);//去掉下划线
                }

            };
            // The span runs from the index of 刷 to one past 新. In this nine-character string that
            // is 7 to 9, which covers the last two characters.
            spannableString.setSpan(clickableSpan, spannableString.toString().indexOf("刷"), spannableString.toString().indexOf("新") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView tvconfirmStatus = helper.getView(R.id.tv_confirm_status);
            tvconfirmStatus.setText(spannableString, TextView.BufferType.SPANNABLE);
            // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan,
            // and the link would not respond.
            tvconfirmStatus.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }

    /**
     * Implemented by the screen that owns the list, which retries confirmation for the data it is
     * given.
     */
    public interface CallBack {
        void refresh(List<TakeDeliveryResultData> data);
    }
}
