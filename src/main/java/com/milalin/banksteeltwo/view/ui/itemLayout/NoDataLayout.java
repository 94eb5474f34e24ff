/*
 * An empty-state view that inflates a prompt layout into itself at construction and lets callers
 * replace the prompt text through setPrompt.
 */
package com.milalin.banksteeltwo.view.ui.itemLayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;

public class NoDataLayout extends LinearLayout {
    TextView tvPrompt;


    public NoDataLayout(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.no_data_layout, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Works only after the constructor has bound tvPrompt.
     */
    public void setPrompt(String message) {
        tvPrompt.setText(message);
    }





}
