/*
 * Shows a menu of eight steel categories. A tap fills the shared Steel object with that category's
 * id, name and image and opens SelectTypeActivity with it under PARENT_STEEL. The menu_layout case
 * finishes the activity instead. After the switch, every click, including unmatched ids, is passed
 * to SensorsDataAutoTrackHelper.trackViewOnClick.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.Steel;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BuyActivity extends SwipeBackActivity implements View.OnClickListener {
    /**
     * Extra key under which the chosen Steel is passed to SelectTypeActivity.
     */
    public static final String PARENT_STEEL = "parentSteel";
    @BindView(R.id.ll_construction_steel)
    LinearLayout llConstructionSteel;
    @BindView(R.id.ll_hot_rolled_coil)
    LinearLayout llHotRolledCoil;
    @BindView(R.id.ll_cut_deal)
    LinearLayout llCutDeal;
    @BindView(R.id.ll_plate_roll)
    LinearLayout llPlateRoll;
    @BindView(R.id.ll_specific_steel)
    LinearLayout llSpecificSteel;
    @BindView(R.id.ll_steeltube)
    LinearLayout llSteeltube;
    @BindView(R.id.ll_proximate_matter)
    LinearLayout llProximateMatter;
    @BindView(R.id.ll_alloy_structual)
    LinearLayout llAlloyStructual;

    /**
     * One Steel instance serves every click. Each case sets the id, name and image before
     * putExtra, so no field keeps a value from an earlier tap.
     */
    Steel steel = new Steel();
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy);
        unbinder = ButterKnife.bind(this);
        init();
    }

    /**
     * super.initViews runs before tvTitle and backLayout, both inherited, are used. This activity
     * is the one listener for the back layout and all eight category rows.
     */
    private void init() {
        super.initViews();
        tvTitle.setText("我要求购");
        backLayout.setOnClickListener(this);
        llConstructionSteel.setOnClickListener(this);
        llHotRolledCoil.setOnClickListener(this);
        llCutDeal.setOnClickListener(this);
        llPlateRoll.setOnClickListener(this);
        llSpecificSteel.setOnClickListener(this);
        llSteeltube.setOnClickListener(this);
        llProximateMatter.setOnClickListener(this);
        llAlloyStructual.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The intent is built for every click, including back and unmatched ids, but it is started
        // only in the category cases.
        Intent intent = new Intent(this, SelectTypeActivity.class);
        switch (view.getId()) {
            // Closes the screen without starting SelectTypeActivity.
            case R.id.menu_layout:
                finish();
                break;
            // Each category case sets the same three fields, attaches the Steel and starts the
            // same activity; only the id, name and image differ.
            case R.id.ll_alloy_structual:
                steel.setId("08");
                steel.setName("优特钢");
                steel.setImageId(R.mipmap.tu_youtegang);
                intent.putExtra(PARENT_STEEL, steel);
                startActivity(intent);
                break;
            case R.id.ll_construction_steel:
                steel.setId("01");
                steel.setName("建筑钢材");
                steel.setImageId(R.mipmap.tu_jianzuyonggang);
                intent.putExtra(PARENT_STEEL, steel);
                startActivity(intent);
                break;
            case R.id.ll_hot_rolled_coil:
                steel.setId("02");
                steel.setName("热卷");
                steel.setImageId(R.mipmap.tu_rezabanjuan);
                intent.putExtra(PARENT_STEEL, steel);
                startActivity(intent);
                break;
            case R.id.ll_cut_deal:
                steel.setId("03");
                steel.setName("中厚板");
                steel.setImageId(R.mipmap.tu_zhonghouban);
                intent.putExtra(PARENT_STEEL, steel);
                startActivity(intent);
                break;
            case R.id.ll_plate_roll:
                steel.setId("04");
                steel.setName("冷轧涂镀");
                steel.setImageId(R.mipmap.tu_lengdu);
                intent.putExtra(PARENT_STEEL, steel);
                startActivity(intent);
                break;
            case R.id.ll_specific_steel:
                steel.setId("05");
                steel.setName("带钢");
                steel.setImageId(R.mipmap.tu_banjuan);
                intent.putExtra(PARENT_STEEL, steel);
                startActivity(intent);
                break;
            case R.id.ll_steeltube:
                steel.setId("06");
                steel.setName("管材");
                steel.setImageId(R.mipmap.tu_guancai);
                intent.putExtra(PARENT_STEEL, steel);
                startActivity(intent);
                break;
            case R.id.ll_proximate_matter:
                steel.setId("07");
                steel.setName("型钢");
                steel.setImageId(R.mipmap.tu_xingcai);
                intent.putExtra(PARENT_STEEL, steel);
                startActivity(intent);
                break;

        }
        // Runs after the switch for any clicked view, so the back tap is reported too.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
