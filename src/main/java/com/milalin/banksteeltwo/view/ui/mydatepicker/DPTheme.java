package com.milalin.banksteeltwo.view.ui.mydatepicker;

/**
 * Every color here is a packed ARGB int, with alpha in the top byte.
 */
public abstract class DPTheme {

    /**
     * background color of day/month/year selector's title
     */
    public abstract int colorTitleBG();

    /**
     * color of day/month/year selector's title
     */
    public abstract int colorTitle();

    /**
     * color of date picker's background
     */
    public abstract int colorBG();

    /**
     * color of festival
     */
    public abstract int colorF();

    /**
     * color of normal date
     */
    public abstract int colorG();

    /**
     * color of today's number
     */
    public abstract int colorToday();

    /**
     * color of holiday
     */
    public abstract int colorHoliday();

    /**
     * color of weekend
     */
    public abstract int colorWeekend();

    /**
     * color of date item selected background color
     */
    public abstract int colorBGCircle();

}
