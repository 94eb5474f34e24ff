/*
 * Shows five steel-shape cards and, when one is tapped, opens SteelCalculatorDetailActivity with
 * that shape's Chinese name in the "type" extra. ButterKnife binding in onCreate wires the cards'
 * clicks to onViewClicked, and onDestroy releases the binding.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.base.BaseActivity;

/**
 * 钢材计算器首页
 */
public class SteelCalculatorActivity extends BaseActivity {

    /**
     * Holds the Unbinder returned by ButterKnife.bind so onDestroy can clear the bound views and
     * click listeners.
     */
    private Unbinder bind;

    @BindView(R.id.cv_hxg)
    CardView cvHxg;
    @BindView(R.id.cv_gzg)
    CardView cvGzg;
    @BindView(R.id.cv_dbjg)
    CardView cvDbjg;
    @BindView(R.id.cv_bgbjg)
    CardView cvBgbjg;
    @BindView(R.id.cv_cg)
    CardView cvCg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_steel_calculator);
        setTitle("钢材计算器");

        // Must run after the layout is set, because binding looks up the five card ids in the
        // inflated view and fails if any is absent.
        bind = ButterKnife.bind(this);
    }


    @OnClick({R.id.cv_hxg, R.id.cv_gzg, R.id.cv_dbjg, R.id.cv_bgbjg, R.id.cv_cg})
    public void onViewClicked(View view) {
        // Each case sends the exact name the detail screen compares against; for example "工字钢" and
        // "槽钢" make it show the model row, while the other three use the spec row.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.cv_hxg:
                bundle.putString("type", "H型钢");
                SteelCalculatorDetailActivity.startAction(this, bundle);
                break;
            case R.id.cv_gzg:
                bundle.putString("type", "工字钢");
                SteelCalculatorDetailActivity.startAction(this, bundle);
                break;
            case R.id.cv_dbjg:
                bundle.putString("type", "等边角钢");
                SteelCalculatorDetailActivity.startAction(this, bundle);
                break;
            case R.id.cv_bgbjg:
                bundle.putString("type", "不等边角钢");
                SteelCalculatorDetailActivity.startAction(this, bundle);
                break;
            case R.id.cv_cg:
                bundle.putString("type", "槽钢");
                SteelCalculatorDetailActivity.startAction(this, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips unbinding if onCreate ended before binding, so bind is still null.
        if (bind != null) {
            bind.unbind();
        }
    }
}
