package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.milalin.banksteeltwo.R;

/**
 * The credit-limit adjustment records of PatternRNHAdjustAmountInfoActivity, one text row each.
 */
public class RNHAdjustAmountInfoAdapter extends ArrayAdapter<Object> {

    public RNHAdjustAmountInfoAdapter(Context context) {
        // Each record's toString() text is shown in R.id.tv_name of item_text_row.
        super(context, R.layout.item_text_row, R.id.tv_name);
    }
}
