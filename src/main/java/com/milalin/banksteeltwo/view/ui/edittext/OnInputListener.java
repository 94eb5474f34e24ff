package com.milalin.banksteeltwo.view.ui.edittext;

/**
 * Input callbacks of SplitEditTextView.
 */
public interface OnInputListener {

    /** Every box is filled; str is the whole input. */
    void onInputFinished(String str);

    /** The input changed and is not complete yet. */
    void onInputChanged(String str);
}
