// Replacement for FlycoTabLayout's CommonTabLayout (only an AndroidX FlycoTabLayout is served): tabs
// built from CustomTabEntity data (title, selected and unselected icon).
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;

public class CommonTabLayout extends TabStrip {

    public CommonTabLayout(Context context) {
        super(context);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        // An empty list builds no tabs here, whereas the library throws IllegalStateException for
        // a null or empty list.
        List<CharSequence> titles = new ArrayList<>();
        List<int[]> icons = new ArrayList<>();
        for (CustomTabEntity e : tabEntities) {
            titles.add(e.getTabTitle());
            icons.add(new int[]{e.getTabSelectedIcon(), e.getTabUnselectedIcon()});
        }
        buildTabs(titles, icons);
    }
}
