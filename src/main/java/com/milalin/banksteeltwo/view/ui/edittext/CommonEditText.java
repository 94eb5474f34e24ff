/*
 * Extends the compat edit text with two optional behaviours that share one text watcher:
 * characters matching a regex are stripped after each edit, and a clear icon in the right compound
 * drawable slot is shown only while clearing is enabled, the view has focus and the text is
 * non-empty. Edits, focus changes and setShowDel all lead to updateDelIcon, and a tap inside the
 * right padding strip clears the text.
 */
package com.milalin.banksteeltwo.view.ui.edittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.milalin.banksteeltwo.R;

/**
 * 通用输入框：可选的右侧清除图标（setShowDel，有焦点且有内容时显示，点击清空），
 * 可选的字符过滤（setRegex，输入中匹配该正则的字符被删掉）。
 */
public class CommonEditText extends AppCompatEditText {

    private boolean isShowDel = false;
    private String regex;
    private Drawable mDelDrawable;

    public CommonEditText(Context context) {
        super(context);
        init();
    }

    public CommonEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommonEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mDelDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_clear);
        if (mDelDrawable != null) {
            // Bounds are set once here because setCompoundDrawables, unlike the intrinsic-bounds
            // variant, draws a drawable only at the bounds it already has.
            mDelDrawable.setBounds(0, 0, mDelDrawable.getIntrinsicWidth(), mDelDrawable.getIntrinsicHeight());
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null or empty regex turns filtering off, so every edit goes straight to the
                // icon update.
                if (!TextUtils.isEmpty(regex)) {
                    String str = s.toString();
                    // Every match is deleted, so the regex names the unwanted characters; for
                    // example with [^0-9] the text 12a3 becomes 123.
                    String filtered = str.replaceAll(regex, "");
                    if (!str.equals(filtered)) {
                        int removed = str.length() - filtered.length();
                        // The cursor moves back by the number of removed characters and never
                        // below 0: cursor 4 in 12a3 with 1 character removed gives 3.
                        int end = Math.max(0, getSelectionEnd() - removed);
                        // setText runs this watcher again on the filtered text, which has no
                        // matches left, so that inner pass reaches updateDelIcon and this outer
                        // pass can return early.
                        setText(filtered);
                        // Clamped to the new length so setSelection never gets an index past the
                        // end of the text.
                        setSelection(Math.min(end, filtered.length()));
                        return;
                    }
                }
                updateDelIcon();
            }
        });
    }

    /** Shows the clear icon while the field has focus and text. */
    public void setShowDel(boolean showDel) {
        isShowDel = showDel;
        updateDelIcon();
    }

    /** Characters matching regex are removed as they are typed. */
    public void setRegex(String regex) {
        this.regex = regex;
        // Setting the current text again runs the watcher, so text already in the field is
        // filtered under the new regex at once.
        if (!TextUtils.isEmpty(regex) && getText() != null) {
            setText(getText().toString());
        }
    }

    private void updateDelIcon() {
        Drawable[] d = getCompoundDrawables();
        // All three conditions are needed, so losing focus hides the icon even when text is
        // present.
        boolean show = isShowDel && hasFocus() && getText() != null && getText().length() > 0;
        // Left, top and bottom drawables are kept; only the right slot is swapped.
        setCompoundDrawables(d[0], d[1], show ? mDelDrawable : null, d[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Focus is one of the visibility conditions, so the icon is recomputed on every focus
        // change.
        updateDelIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finished tap counts, and only while the right drawable slot is filled.
        if (event.getAction() == MotionEvent.ACTION_UP && isShowDel && getCompoundDrawables()[2] != null) {
            // getTotalPaddingRight includes the right drawable and its padding, so this x is where
            // the icon's strip begins.
            int left = getWidth() - getTotalPaddingRight();
            if (event.getX() > left && event.getX() < getWidth()) {
                // Clearing runs the watcher, which hides the icon because the text is now empty;
                // returning true keeps the default touch handling from running for this event.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
