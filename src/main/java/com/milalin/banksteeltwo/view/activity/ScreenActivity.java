/*
 * Shows the screen layout, closes with a custom exit animation when view01 is tapped, and releases
 * its view bindings on destroy. ButterKnife.bind fills the view fields through the matching
 * binding class, so it must run before init touches view01.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ScreenActivity extends BaseActivity implements View.OnClickListener {

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
        unbinder = ButterKnife.bind(this);
        init();
    }


    private void init() {
        view01.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only view01 is handled; any other view falls through, yet every click is still reported
        // to the analytics tracker afterwards.
        switch (v.getId()) {
            case R.id.view01:
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the transition uses no enter animation and activity_left_out
        // for the leaving screen.
        overridePendingTransition(0, R.anim.activity_left_out);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    View view01;
    TextView tvClear;
    TextView tvOver;
    TextView tvPinming;
    EditText etPinming;
    TextView tvGuige;
    EditText etGuige;
    TextView tvCaizhi;
    EditText etCaizhi;
    TextView tvGangchang;
    EditText etGangchang;
    TextView tvCangku;
    EditText etCangku;
    TextView tvInvisible;
    TextView tvSearch;
}
