/*
 * An amount field that cleans its own text after each edit. A leading dot gets a zero in front,
 * only the first dot is kept, and at most two digits may follow it. When the text needs cleaning
 * it is replaced and the cursor moves to the end, which runs the watcher again. Listeners are told
 * only on a pass where the text is already clean, so they hear the cleaned result once.
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 金额输入框：只能输入数字和一个小数点，最多两位小数；以 "." 开头时补成 "0."。
 * 每次内容变化后通知 IDecimalChangedListener.change()。
 */
public class DecimalEditText extends AppCompatEditText {

    private static final int DECIMAL_DIGITS = 2;
    /**
     * Listeners are called in the order they were added; a listener added twice is called twice.
     */
    private final List<IDecimalChangedListener> listeners = new ArrayList<>();

    public DecimalEditText(Context context) {
        super(context);
        init();
    }

    public DecimalEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DecimalEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Brings up a numeric keyboard with a decimal point; the watcher below still enforces the
        // format.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                String fixed = str;
                if (fixed.startsWith(".")) {
                    fixed = "0" + fixed;
                }
                int dot = fixed.indexOf('.');
                if (dot >= 0) {
                    // Extra dots after the first are dropped and the tail is cut to two digits:
                    // "12.3.456" keeps "3456", which becomes "34", giving "12.34".
                    String decimals = fixed.substring(dot + 1).replace(".", "");
                    if (decimals.length() > DECIMAL_DIGITS) {
                        decimals = decimals.substring(0, DECIMAL_DIGITS);
                    }
                    fixed = fixed.substring(0, dot + 1) + decimals;
                }
                // setText fires this watcher again with the cleaned text, which passes unchanged
                // and reaches the listeners. Returning here keeps them from being told about the
                // rejected text.
                if (!fixed.equals(str)) {
                    setText(fixed);
                    setSelection(fixed.length());
                    return;
                }
                for (IDecimalChangedListener l : listeners) {
                    l.change();
                }
            }
        });
    }

    public void addChangedListener(IDecimalChangedListener listener) {
        listeners.add(listener);
    }

    public interface IDecimalChangedListener {
        void change();
    }
}
