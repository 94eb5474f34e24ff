/*
 * Supplies fixed ARGB colours for the date picker theme, with alpha in the top byte of each
 * literal.
 */
package com.milalin.banksteeltwo.view.ui.mydatepicker;

public class DPBaseTheme extends DPTheme {

    @Override
    public int colorTitleBG() {
        return 0XFFF37B7A;
    }

    @Override
    public int colorTitle() {
        return 0XEFFFFFFF;
    }

    @Override
    public int colorBG() {
        return 0Xffffffff;
    }

    @Override
    public int colorF() {
        return 0XEEC08AA4;
    }

    @Override
    public int colorG() {
        return 0XEE333333;
    }

    @Override
    public int colorToday() {
        return 0X88F37B7A;
    }

    @Override
    public int colorHoliday() {
        return 0X80FED6D6;
    }

    @Override
    public int colorWeekend() {
        return 0XEFF78082;
    }

    @Override
    public int colorBGCircle() {
        // The selected-day circle is a translucent black, with alpha 0x44 out of 0xFF.
        return 0X44000000;
    }

}
