/*
 * Plain compat edit text whose only addition is a getter returning the content with all spaces
 * removed, for fields that show their text grouped with spaces.
 */
package com.milalin.banksteeltwo.view.ui.edittext;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * 内容中带空格分隔的输入框（手机号 344、卡号等由调用方的格式化加空格），
 * getTextWithoutSpace() 取去掉空格后的内容。
 */
public class ContentWithSpaceEditText extends AppCompatEditText {

    public ContentWithSpaceEditText(Context context) {
        super(context);
    }

    public ContentWithSpaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentWithSpaceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getTextWithoutSpace() {
        // Only the ASCII space character is removed, not other whitespace, and a null editable
        // gives an empty string rather than null: 1234 5678 becomes 12345678.
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }
}
