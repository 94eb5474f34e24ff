// Replacement for FlycoTabLayout's OnTabSelectListener (only an AndroidX FlycoTabLayout is served).
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
