/*
 * Edit text that deletes every character matching a regex as the user types, and can show a clear
 * icon on the right that empties the field when tapped. The text watcher and the focus listener
 * both call focusChange, which shows the icon only while the view is focused and non-empty.
 * hasFocused is set by the focus listener and also decides whether onTouchEvent checks for a tap
 * on the icon.
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.milalin.banksteeltwo.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class LimitEditText extends AppCompatEditText {

    private boolean isShowDel = false;
    private Drawable mRightMarkerDrawable;
    private EditFocusChangeListener focusChangeListener; // 焦点改变listener
    private String regex; // 要过滤的正则表达式
    private boolean hasFocused; // 是否获得焦点

    public LimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        //获得属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EditTextFilter);
        // Attributes are read by index from the EditTextFilter styleable. An absent or empty regex
        // falls back to removing anything other than ASCII letters, digits and characters from
        // U+4E00 to U+9FA5.
        regex = ta.getString(2);
        if (regex == null || TextUtils.isEmpty(regex)) {
            regex = "[^a-zA-Z0-9\\u4E00-\\u9FA5]";
        }
        isShowDel = ta.getBoolean(0, false);

        initFilter();

        ta.recycle();// TypeArray用完需要recycle
        init();
    }

    public LimitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //获得属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EditTextFilter);
        regex = ta.getString(2);
        if (regex == null || TextUtils.isEmpty(regex)) {
            regex = "[^a-zA-Z0-9\\u4E00-\\u9FA5]";
        }
        isShowDel = ta.getBoolean(0, false);

        initFilter();

        ta.recycle();// TypeArray用完需要recycle
        init();
    }

    /**
     * 初始化
     */
    private void init() {

        if (isShowDel) {
            mRightMarkerDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_clear);
        }

        if (mRightMarkerDrawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are fixed to its
            // intrinsic size here; with empty bounds the icon would not show.
            mRightMarkerDrawable.setBounds(0, 0,
                    mRightMarkerDrawable.getIntrinsicWidth(),
                    mRightMarkerDrawable.getIntrinsicHeight());
        }

        // This takes the view's single focus listener slot, so callers that need focus events go
        // through setEditFocusChangeListener rather than replacing it.
        this.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                hasFocused = hasFocus;

                focusChange();

                if (focusChangeListener != null) {
                    focusChangeListener.onFocusChange(v, hasFocus);
                }
            }
        });
    }

    public void setEditFocusChangeListener(EditFocusChangeListener editFocusChangeListener) {
        focusChangeListener = editFocusChangeListener;
    }

    /**
     * 焦点改变修改清除图标
     */
    private void focusChange() {
        // Only the right slot changes; left, top and bottom drawables are kept. If isShowDel was
        // false the icon is null, so the focused, non-empty case also leaves the slot empty.
        if (!hasFocused) {
            setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], null, getCompoundDrawables()[3]);
        } else {
            int length = getText().length();
            if (length > 0) {
                setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], mRightMarkerDrawable, getCompoundDrawables()[3]);
            } else if (length <= 0 && getCompoundDrawables()[2] != null) {
                setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], null, getCompoundDrawables()[3]);
            }
        }
    }

    /**
     * 初始化文本验证
     */
    private void initFilter() {
        final LimitEditText et = this;

        this.addTextChangedListener(new TextWatcher() {
            private int end;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                String newStr = stringFilter(str);
                // The cursor is moved back by the number of removed characters. Example: "a#bc"
                // with the cursor at 2 becomes "abc", one character is removed, and the cursor
                // goes to 1. For "abc#" with the cursor at 4, end exceeds the new length 3, so the
                // cursor goes to the end.
                if (!str.equals(newStr)) {
                    end = et.getSelectionEnd();
                    if (end > newStr.length()) {
                        // setText runs afterTextChanged again, but the text already passes the
                        // filter, so that second pass only refreshes the icon.
                        et.setText(newStr);
                        et.setSelection(newStr.length());
                    } else {
                        et.setText(newStr);
                        int length = str.length() - newStr.length();
                        // If fewer characters come before the cursor than were removed, no
                        // selection is set.
                        if (end >= length) {
                            et.setSelection(end - length);
                        }
                    }
                }

                focusChange();
            }
        });
    }

    /**
     * 过滤正则判断
     */
    public String stringFilter(String str) throws PatternSyntaxException {
        // The pattern is compiled on every call, so an invalid attribute regex throws
        // PatternSyntaxException here, including from inside the text watcher.
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        return m.replaceAll("");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (hasFocused && mRightMarkerDrawable != null) {

            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:

                    // The icon's tap area runs horizontally from the start of the right compound
                    // area to the inner edge of the right padding. Vertically it is the drawable's
                    // height, centred in the view. Example: view height 100 and icon height 40
                    // give y from 30 to 70.
                    int height = mRightMarkerDrawable.getBounds().height();
                    int top = (this.getHeight() - height) / 2;

                    boolean isInnerWidth = (event.getX() >= (this.getWidth() - this.getTotalPaddingRight())) && (event.getX() <= (this.getWidth() - this.getPaddingRight()));
                    boolean isInnerHeight = (event.getY() >= top) && (event.getY() <= (top + height));//在这里获取自己的图片的高度和宽度以计算边界

                    if (isInnerWidth && isInnerHeight) {
                        // Emptying the text fires the watcher, which hides the icon through
                        // focusChange. The event still goes to super, so normal cursor handling
                        // continues.
                        this.setText("");
                    }

                    break;
            }

        }

        return super.onTouchEvent(event);
    }

    public interface EditFocusChangeListener {
        void onFocusChange(View v, boolean hasFocus);
    }
}
