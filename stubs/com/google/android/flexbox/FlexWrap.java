// Replacement for flexbox-layout's FlexWrap constants (only an AndroidX flexbox is served).
package com.google.android.flexbox;

public interface FlexWrap {
    int NOWRAP = 0;
    int WRAP = 1;
    int WRAP_REVERSE = 2;
}
