/*
 * Lets the user choose between two invoice product names, the standard one and an alias, and
 * reports the choice through EventBus. The "name" extra decides which row's check mark shows on
 * entry: "1" marks the standard row, and anything else marks the alias row. Tapping a row moves
 * the mark, posts "1" or "0" under the tag "SelectInvoiceNameActivity" and closes the screen.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;

import org.simple.eventbus.EventBus;

public class SelectInvoiceNameActivity extends SwipeBackActivity {
    TextView mTvTitle;
    LinearLayout llStandardBreed;
    LinearLayout llAlias;
    private Unbinder unbinder;
    ImageView ivAlias;
    ImageView ivStandardBreed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_invoice_name);
        ButterKnife.bind(this);
        unbinder = ButterKnife.bind(this);
        init();
    }

    public void init() {
        mTvTitle.setText("选择开票品种");
        // equals is called on the extra itself, so the intent must carry a "name" string.
        if ((getIntent().getStringExtra("name")).equals("1")) {
            ivStandardBreed.setVisibility(View.VISIBLE);
            ivAlias.setVisibility(View.GONE);
        } else {
            ivStandardBreed.setVisibility(View.GONE);
            ivAlias.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Called by the bound click listeners with the tapped view. The menu_layout case closes
     * without posting anything, so the caller keeps its current choice.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_standard_breed:
                ivStandardBreed.setVisibility(View.VISIBLE);
                ivAlias.setVisibility(View.GONE);
                EventBus.getDefault().post("1", "SelectInvoiceNameActivity");
                finish();
                break;
            case R.id.ll_alias:
                ivStandardBreed.setVisibility(View.GONE);
                ivAlias.setVisibility(View.VISIBLE);
                EventBus.getDefault().post("0", "SelectInvoiceNameActivity");
                finish();
                break;
            case R.id.menu_layout:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
