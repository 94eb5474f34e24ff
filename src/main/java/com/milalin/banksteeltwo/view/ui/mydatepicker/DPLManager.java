/*
 * Supplies the date picker's month, week and button texts through one lazily created instance.
 */
package com.milalin.banksteeltwo.view.ui.mydatepicker;

import java.util.Locale;

public abstract class DPLManager {

    public abstract String[] titleMonth();

    public abstract String[] titleWeek();

    public abstract String titleBC();

    public abstract String titleEnsure();

    private static DPLManager sLanguage;

    /**
     * The default locale is read only on the first call: "zh" selects CN and any other language
     * selects EN, and that choice is kept afterward. There is no synchronization.
     */
    public static DPLManager getInstance() {
        if (sLanguage == null) {
            String language = Locale.getDefault().getLanguage();
            if (language.toLowerCase().equals("zh")) {
                sLanguage = new CN();
            } else {
                sLanguage = new EN();
            }
        }
        return sLanguage;
    }
}
