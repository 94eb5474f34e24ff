/*
 * Binds each map POI search result to a row whose single text view shows the place title followed
 * by its province, city and district. setSpan builds that line as two clickable spans: the title
 * in dark gray and the address in light gray, both without underline. It turns on link movement so
 * the spans receive taps. The row also registers that text view as a child click target with the
 * quick-adapter base class.
 */
package com.milalin.banksteeltwo.view.adapters;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalin.banksteeltwo.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SearchPoiAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public SearchPoiAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem poiItem) {
        TextView detailsAddress = helper.getView(R.id.tv_detail_address);
        String province = poiItem.getProvinceName();
        String city = poiItem.getCityName();
        String district = poiItem.getAdName();
        String title = poiItem.getTitle();
        // The three parts are joined with no separator between them.
        String detailAddress = province + city + district;
        setSpan(title, detailAddress, detailsAddress);
        // Child clicks on the text view go to the adapter's item-child click listener. The span
        // onClick methods only report the tap to analytics.
        helper.addOnClickListener(R.id.tv_detail_address);
    }


    private void setSpan(String title, String detailAddress, TextView detailsAddress) {

        SpannableString ss = new SpannableString(title + " " + detailAddress);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#333333"));
            }
        };
        // Covers only the title. For title "Park" and address "AB", the text is "Park AB" and this
        // span covers indices 0 to 4.
        ss.setSpan(clickableSpan1, 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#999999"));
            }
        };
        // Starts one past the title to skip the joining space. In the "Park AB" example it covers
        // 5 to 7, and the space at 4 stays unstyled.
        ss.setSpan(clickableSpan, title.length()+1, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        detailsAddress.setText(ss, TextView.BufferType.SPANNABLE);
        // 设置后 ClickableSpan 才能响应点击
        detailsAddress.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
