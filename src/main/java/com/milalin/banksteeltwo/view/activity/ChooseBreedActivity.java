/*
 * Offers eight choices as text views. Tapping one posts that view's displayed text with tag
 * "ChooseBreedActivity_tag" and closes the screen. Tapping view01 or view02 closes it without
 * posting. Every close goes through the overridden finish, which applies a custom exit animation.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.simple.eventbus.EventBus;

public class ChooseBreedActivity extends SwipeBackActivity implements View.OnClickListener {

    View view01;
    TextView tvJianzu;
    TextView tvRezha;
    TextView tvZhonghou;
    TextView tvLengdu;
    TextView tvDaigang;
    TextView tvGauncai;
    TextView tvXincai;
    TextView tvYoute;
    View view02;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_choosebreed);

        // Binding must come first; init dereferences every bound field.
        unbinder = ButterKnife.bind(this);

        init();
    }

    private void init() {
        // view01 and view02 only close the screen; the eight text views also report a choice.
        view01.setOnClickListener(this);
        view02.setOnClickListener(this);
        tvJianzu.setOnClickListener(this);
        tvRezha.setOnClickListener(this);
        tvZhonghou.setOnClickListener(this);
        tvLengdu.setOnClickListener(this);
        tvDaigang.setOnClickListener(this);
        tvGauncai.setOnClickListener(this);
        tvXincai.setOnClickListener(this);
        tvYoute.setOnClickListener(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (unbinder!=null){
            unbinder.unbind();
        }

    }

    @Override
    public void finish() {
        super.finish();
        // Passes 0 so the incoming screen gets no enter animation, while this one leaves with
        // activity_left_out; this applies to every finish call in onClick.
        overridePendingTransition(0, R.anim.activity_left_out);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.view01:
                finish();
                break;
            case R.id.view02:
                finish();
                break;
            case R.id.tv_jianzu:
                // Sends the text shown in the view, so whatever the layout displays is what
                // subscribers of this tag receive.
                EventBus.getDefault().post(tvJianzu.getText().toString(),"ChooseBreedActivity_tag");

                finish();
                break;
            case R.id.tv_rezha:
                EventBus.getDefault().post(tvRezha.getText().toString(),"ChooseBreedActivity_tag");

                finish();
                break;
            case R.id.tv_zhonghou:
                EventBus.getDefault().post(tvZhonghou.getText().toString(),"ChooseBreedActivity_tag");

                finish();
                break;
            case R.id.tv_lengdu:
                EventBus.getDefault().post(tvLengdu.getText().toString(),"ChooseBreedActivity_tag");

                finish();
                break;
            case R.id.tv_daigang:
                EventBus.getDefault().post(tvDaigang.getText().toString(),"ChooseBreedActivity_tag");

                finish();
                break;
            case R.id.tv_gauncai:
                EventBus.getDefault().post(tvGauncai.getText().toString(),"ChooseBreedActivity_tag");

                finish();
                break;
            case R.id.tv_xincai:
                EventBus.getDefault().post(tvXincai.getText().toString(),"ChooseBreedActivity_tag");

                finish();
                break;
            case R.id.tv_youte:
                EventBus.getDefault().post(tvYoute.getText().toString(),"ChooseBreedActivity_tag");

                finish();
                break;
        }

        // Every click is reported to the analytics helper after the switch, including the ones
        // that only close the screen.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
