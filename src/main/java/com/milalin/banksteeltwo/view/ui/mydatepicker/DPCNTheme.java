/*
 * Adds two further fixed colours, colorL and colorDeferred, to the base theme.
 */
package com.milalin.banksteeltwo.view.ui.mydatepicker;

public class DPCNTheme extends DPBaseTheme {

    public int colorL() {
        return 0XEE888888;
    }

    public int colorDeferred() {
        return 0X50B48172;
    }

}
