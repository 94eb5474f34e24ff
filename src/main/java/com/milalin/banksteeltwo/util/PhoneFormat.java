/*
 * Formats phone input for display. onTextChanged344 keeps at most 11 digits, groups them 3-4-4
 * with spaces and writes the result into the view. getPhoneNumber turns that grouping back into
 * plain text by dropping the spaces.
 */
package com.milalin.banksteeltwo.util;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneFormat {


    public static void onTextChanged344(View view, String str) {
        if (view != null && str != null) {
            if (str.length() == 0){
                return;
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < str.length(); i++) {
                // Stops once 11 digits are kept, so later digits are dropped. Non-digit characters
                // are skipped and do not count.
                if (sb.length() >= 11){
                    break;
                }
                Pattern pattern = Pattern.compile("^[0-9]*$");
                Matcher matcher = pattern.matcher(String.valueOf(str.charAt(i)));
                if (str.charAt(i) != ' ' && matcher.matches()) {
                    sb.append(str.charAt(i));
                }
            }

            // The first space shifts later digits by one, hence index 8. "13812345678" becomes
            // "138 1234 5678". "1381234" becomes "138 1234" with no second space, since its length
            // is then only 8.
            if (sb.length() > 3) {
                sb.insert(3, ' ');
            }
            if (sb.length() > 8) {
                sb.insert(8, ' ');
            }
            // EditText is a subclass of TextView, so it must be tested first or it would take the
            // plain TextView branch.
            if (view instanceof EditText ) {
                EditText editText = (EditText) view;
                // setText fires any attached text listeners again. Writing only when the text
                // changed lets already formatted input end the cycle, and the caret moves to the
                // end.
                if (!sb.toString().equals(str)) {
                    editText.setText(sb.toString());
                    editText.setSelection(sb.length());
                }
            }else if (view instanceof TextView) {
                TextView textView = (TextView) view;
                textView.setText(sb.toString());
            }

        }
    }

    /**
     * 得到EditText的纯号码信息
     */
    public static String getPhoneNumber(EditText et){
        if (et == null || et.getText() == null){
            return "";
        }
        String str = et.getText().toString();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++){
            // Only spaces are removed; any other character passes through.
            if (str.charAt(i) != ' ') {
                sb.append(str.charAt(i));
            }
        }
        return sb.toString();
    }

}
