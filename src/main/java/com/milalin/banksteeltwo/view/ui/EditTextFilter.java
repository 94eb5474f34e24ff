package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Input box that filters characters by the regex of its EditTextFilter attributes; the same
 * behaviour as LimitEditText, which reads that styleable.
 */
public class EditTextFilter extends LimitEditText {

    /**
     * Only attribute constructors exist, so this view is created from XML layouts only.
     */
    public EditTextFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextFilter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
