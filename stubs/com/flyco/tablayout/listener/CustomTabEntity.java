// Replacement for FlycoTabLayout's CustomTabEntity (only an AndroidX FlycoTabLayout is served).
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
