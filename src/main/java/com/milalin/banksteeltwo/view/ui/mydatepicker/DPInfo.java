/*
 * Plain holder of one day's display data for the date picker: two strings, plus flags for the kind
 * of day and its decorations.
 */
package com.milalin.banksteeltwo.view.ui.mydatepicker;

public class DPInfo {
    public String strF;
    public String strG;
    public boolean isHoliday;
    public boolean isWeekend;
    public boolean isToday;
    public boolean isFestival;
    public boolean isSolarTerms;
    public boolean isDeferred;
    public boolean isDecorT, isDecorL, isDecorR;
    public boolean isDecorTL, isDecorTR;
    public boolean isDecorBG;
}
