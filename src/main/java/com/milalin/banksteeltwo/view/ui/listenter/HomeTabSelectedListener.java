/*
 * Recolors a home tab's custom view when its selection changes. The selected tab's label turns
 * font_blue and its icon is tinted colorPrimary, while a tab that loses selection goes font_gray
 * in both. Each tab needs a custom view holding the tv_tab_supply_chain and iv_tab_supply_chain
 * ids. Only selection is reported to analytics, and reselection changes nothing.
 */
package com.milalin.banksteeltwo.view.ui.listenter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * @Title: Home
 */
public class HomeTabSelectedListener implements TabLayout.OnTabSelectedListener {
    /**
     * Used only to resolve colour resources.
     */
    private Context mContext;

    public HomeTabSelectedListener(Context context) {
        this.mContext = context;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View tabView = tab.getCustomView();
        TextView textView = (TextView) tabView.findViewById(R.id.tv_tab_supply_chain);
        ImageView imageView = (ImageView) tabView.findViewById(R.id.iv_tab_supply_chain);
        textView.setTextColor(mContext.getResources().getColor(R.color.font_blue));
        // The icon's current drawable is tinted and set back on the same ImageView.
        Drawable drawable = imageView.getDrawable();
        DrawableCompat.setTint(drawable, ContextCompat.getColor(mContext, R.color.colorPrimary));
        imageView.setImageDrawable(drawable);
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View tabView = tab.getCustomView();
        TextView textView = (TextView) tabView.findViewById(R.id.tv_tab_supply_chain);
        ImageView imageView = (ImageView) tabView.findViewById(R.id.iv_tab_supply_chain);
        textView.setTextColor(mContext.getResources().getColor(R.color.font_gray));
        Drawable drawable = imageView.getDrawable();
        DrawableCompat.setTint(drawable, ContextCompat.getColor(mContext, R.color.font_gray));
        imageView.setImageDrawable(drawable);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
