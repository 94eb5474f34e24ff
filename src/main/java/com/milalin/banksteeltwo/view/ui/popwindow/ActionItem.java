package com.milalin.banksteeltwo.view.ui.popwindow;

import android.content.Context;

/**
 * One entry of a TitlePopup menu.
 */
public class ActionItem {

    public CharSequence mTitle;

    /**
     * The context is not kept; only the title is stored.
     */
    public ActionItem(Context context, CharSequence title) {
        this.mTitle = title;
    }
}
