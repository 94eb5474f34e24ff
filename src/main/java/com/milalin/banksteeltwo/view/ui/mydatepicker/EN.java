/*
 * Supplies the English strings for DPLManager's text slots: full month names, three-letter weekday
 * labels starting with Sunday, the BC label and the confirm label.
 */
package com.milalin.banksteeltwo.view.ui.mydatepicker;

/**
 * English texts of the date picker.
 */
public class EN extends DPLManager {

    @Override
    public String[] titleMonth() {
        return new String[]{"January", "February", "March", "April", "May", "June", "July", "August",
                "September", "October", "November", "December"};
    }

    @Override
    public String[] titleWeek() {
        // The order starts at Sunday to match column 0 of the picker's grid.
        return new String[]{"SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"};
    }

    @Override
    public String titleBC() {
        return "B.C.";
    }

    @Override
    public String titleEnsure() {
        return "Ensure";
    }
}
