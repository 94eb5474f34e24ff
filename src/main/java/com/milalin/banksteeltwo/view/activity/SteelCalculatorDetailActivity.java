/*
 * Computes the total weight of a steel piece from a per-unit weight chosen on a selection screen
 * and a length typed by the user. The "type" extra decides the flow: for 工字钢 and 槽钢 the model row
 * opens SelectModelOrSpecActivity; for the other three types the spec row does. The choice returns
 * as a SteelMessage event handled on the main thread, which fills the spec, weight and, for those
 * two types, model, then clears length and total. The calculate button multiplies the shown weight
 * by the length and a factor of 0.001, rounded to four places.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.SteelMessage;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.dialog.InstructionDialog;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;

import java.math.BigDecimal;
import java.util.Locale;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 钢材计算器详情页
 */

public class SteelCalculatorDetailActivity extends BaseActivity {

    private Unbinder bind;

    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.rl_guige)
    RelativeLayout rlGuige;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.et_length)
    CommonEditText etLength;
    @BindView(R.id.tv_total_weight)
    TextView tvTotalWeight;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_calculator)
    Button btnCalculator;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.rl_model)
    RelativeLayout rlModel;

    /**
     * Set from the "type" extra in initView; a missing key gives "hxg", which matches none of the
     * five names, so the subscriber fills no fields but still clears length and total.
     */
    private String type; //传递进来的钢材类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_steel_calculator_detail);

        // Binding comes before initView because initView changes rlModel and tvGuige.
        bind = ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        super.initViewsBase();
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            type = extras.getString("type", "hxg");
        }
        // For example, type "槽钢" gives the title "槽钢计算器".
        setTitle(String.format(Locale.getDefault(), "%s计算器", type));
        setRightText("使用须知");
        // For these two types the spec is filled from the chosen model rather than picked
        // directly, so the spec hint and arrow drawable are removed and tapping the spec row does
        // nothing.
        if (type.equals("工字钢") || type.equals("槽钢")) {
            rlModel.setVisibility(View.VISIBLE);
            tvGuige.setHint("");
            tvGuige.setCompoundDrawables(null, null, null, null);
        }
    }

    @OnClick({R.id.btn_calculator, R.id.btn_reset, R.id.rl_guige, R.id.rl_model})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_calculator:
                // An empty weight means nothing has been selected yet; the prompt asks for a spec
                // or a model depending on which row this type uses for selection.
                if (tvWeight.getText().toString().length() == 0) {
                    if (type.equals("H型钢") ||
                            type.equals("等边角钢") ||
                            type.equals("不等边角钢")) {
                        Tools.showToast(this, "请选择规格");
                    } else {
                        Tools.showToast(this, "请选择型号");
                    }
                    return;
                }
                if (etLength.getText() == null || etLength.getText().toString().length() == 0) {
                    Tools.showToast(this, "请输入长度信息");
                    return;
                }
                // BigDecimal throws NumberFormatException on text that is not a number, so such
                // text gets the same prompt as an empty field.
                BigDecimal length;
                try {
                    length = new BigDecimal(etLength.getText().toString());
                } catch (NumberFormatException e) {
                    Tools.showToast(this, "请输入长度信息");
                    return;
                }
                // Example: weight "20.5" and length "3000" give 20.5 × 3000 = 61500, times 0.001 =
                // 61.5, shown at scale 4 as "61.5000".
                BigDecimal weight = new BigDecimal(tvWeight.getText().toString())
                        .multiply(new BigDecimal(etLength.getText().toString())).multiply(new BigDecimal("0.001"))
                        .setScale(4, BigDecimal.ROUND_HALF_UP);
                tvTotalWeight.setText(String.format(Locale.getDefault(), "%s", weight.toString()));
                break;
            case R.id.btn_reset:
                tvModel.setText("");
                tvGuige.setText("");
                tvWeight.setText("");
                etLength.setText("");
                // "0.0000" matches the four-place scale used for a computed total, so a reset
                // looks like an empty result.
                tvTotalWeight.setText("0.0000");
                break;
            case R.id.rl_guige:
                // The selection screen receives the incoming extras, including "type", plus the
                // text currently shown as "selectName".
                Bundle extras = getIntent().getExtras();
                if (null != extras) {
                    extras.putString("selectName", tvGuige.getText().toString());
                }
                // Only the three spec-based types open the selector from this row.
                if (!type.equals("工字钢") && !type.equals("槽钢")) {
                    SelectModelOrSpecActivity.startAction(this, extras);
                }
                break;
            case R.id.rl_model:
                if (type.equals("工字钢") || type.equals("槽钢")) {
                    Bundle extras1 = getIntent().getExtras();
                    if (null != extras1) {
                        extras1.putString("selectName", tvModel.getText().toString());
                    }
                    SelectModelOrSpecActivity.startAction(this, extras1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void right2Do() {
        super.right2Do();
        new InstructionDialog(this)
                .setTitle("使用须知")
                .setMessage(getResources().getString(R.string.instruction_steel))
                .show();
    }

    /**
     * Delivered on the main thread, as required for updating the views below.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onSteeelMessage(SteelMessage steelMessage) {
        if (type.equals("H型钢") ||
                type.equals("等边角钢") ||
                type.equals("不等边角钢")) {
            tvGuige.setText(steelMessage.getSpec());
            tvWeight.setText(steelMessage.getWeight());
        } else if (type.equals("工字钢") || type.equals("槽钢")) {
            tvModel.setText(steelMessage.getType());
            tvGuige.setText(steelMessage.getSpec());
            tvWeight.setText(steelMessage.getWeight());
        }
        // The length and total belong to the previous weight, so they are cleared whenever a new
        // selection arrives.
        etLength.setText("");
        tvTotalWeight.setText("0.0000");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bind != null) {
            bind.unbind();
        }
    }

    /**
     * The bundle's entries become the new activity's intent extras, which initView reads for
     * "type".
     */
    public static void startAction(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, SteelCalculatorDetailActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
