/*
 * Shows the progress of a credit application. It takes the step data from the launching intent, or
 * from a network refresh on later resumes. initData turns the apply status into one of five screen
 * states, colours the step icons, labels and arrows, fills the tips panel and rebuilds the step
 * history list. The modify button has no fixed action: onClick reads the label initData wrote on
 * it and either opens the registration screen or sends a resubmit request. Network replies come
 * back through updateViewOKhttp, which dispatches on the command name: a step reply re-runs
 * initData, and a resubmit reply closes the screen.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.RNHStepData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.ui.itemLayout.RNHApproveListTvLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class PatternRNHApproveActivity extends com.milalin.banksteeltwo.view.base.BaseActivity {
    private Unbinder unbinder;
    /**
     * Package-visible so the companion binding class can assign them. They form four steps, each
     * with an icon and a label, and arrows between the first three.
     */
    ImageView ivType1;
    TextView tvType1;
    ImageView ivArrowType1;
    ImageView ivType2;
    TextView tvType2;
    ImageView ivArrowType2;
    ImageView ivType3;
    TextView tvType3;
    ImageView ivArrowType3;
    ImageView ivType4;
    TextView tvType4;
    TextView btnModifyData;
    TextView tvTipsTitle;
    TextView tvTipsReason;
    LinearLayout llProgressList;
    TextView btnCheckData;
    RelativeLayout rlInformation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_pattern_rnhapprove, "任你花认证信息");
        unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        Serializable serializableExtra = intent.getSerializableExtra("RNHStepData");
        // When the extra is missing, isCreate stays false, so the first onResume fetches the step
        // data from the server instead.
        if (serializableExtra != null) {
            isCreate = true;
            RNHStepData rnhStepData = (RNHStepData) serializableExtra;
            initData(rnhStepData);
        } else {
            Tools.showToast(this, "数据异常");
        }
    }

    /**
     * Set only when onCreate has already rendered from the intent extra, so that the immediately
     * following onResume skips a duplicate fetch.
     */
    boolean isCreate;

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume after the first, such as returning from the register or information screen,
        // refetches the steps so the page reflects changes made there.
        if (isCreate){
            isCreate = false;
        }else{
            //请求认证步骤和进度
            ((GetRequest) OkGo.get(RequestUrl.getInstance(this).getUrl_RNHStep(this))
                    .tag(this)).execute(getCallbackCustomData(RNHStepData.class));
        }

    }

    private void initData(RNHStepData rnhStepData) {
        // map the apply status to the progress state shown on screen
        int status = -1;
        switch (rnhStepData.getData().getApplyStatus()) {
            case "0":
                status = 5;
                break;
            case "1":
                status = 6;
                break;
            case "2":
                status = 0;
                break;
            case "3":
                status = 1;
                break;
            case "4":
                status = 2;
                break;
            case "5":
                status = 3;
                break;
            case "6":
                status = 4;
                break;
            case "7":
                status = 7;
                break;

        }
        // Each branch sets only the views it changes, so views it leaves alone keep whatever an
        // earlier call set.
        if (status == 0) {

            ivType1.setImageResource(R.mipmap.rnh_approve_1_blue);
            tvType1.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));

            rlInformation.setVisibility(View.GONE);
        } else if (status == 1) {

            ivType1.setImageResource(R.mipmap.rnh_approve_1_blue);
            tvType1.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            ivArrowType1.setImageResource(R.mipmap.rnh_approve_arrow_blue);
            ivType2.setImageResource(R.mipmap.rnh_approve_2_red);
            tvType2.setTextColor(ContextCompat.getColor(this, R.color.flamingo));

            // The red second step pairs with the panel showing the description and note. The
            // button text set here is later matched in onClick.
            rlInformation.setVisibility(View.VISIBLE);
            tvTipsTitle.setText(rnhStepData.getData().getDescription());
            tvTipsReason.setText(rnhStepData.getData().getNote());
            btnModifyData.setText("修改认证资料");

        } else if (status == 2) {

            ivType1.setImageResource(R.mipmap.rnh_approve_1_blue);
            tvType1.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));

            ivArrowType1.setImageResource(R.mipmap.rnh_approve_arrow_blue);
            ivType2.setImageResource(R.mipmap.rnh_approve_2_blue);
            tvType2.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));

            rlInformation.setVisibility(View.GONE);

        } else if (status == 3) {

            ivType1.setImageResource(R.mipmap.rnh_approve_1_blue);
            tvType1.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));

            ivArrowType1.setImageResource(R.mipmap.rnh_approve_arrow_blue);
            ivType2.setImageResource(R.mipmap.rnh_approve_2_blue);
            tvType2.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            ivArrowType2.setImageResource(R.mipmap.rnh_approve_arrow_blue);
            ivType3.setImageResource(R.mipmap.rnh_approve_3_blue);
            tvType3.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));

            rlInformation.setVisibility(View.GONE);

        } else if (status == 4) {

            ivType1.setImageResource(R.mipmap.rnh_approve_1_blue);
            tvType1.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            ivArrowType1.setImageResource(R.mipmap.rnh_approve_arrow_blue);
            ivType2.setImageResource(R.mipmap.rnh_approve_2_blue);
            tvType2.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            ivArrowType2.setImageResource(R.mipmap.rnh_approve_arrow_blue);
            ivType3.setImageResource(R.mipmap.rnh_approve_3_red);
            tvType3.setTextColor(ContextCompat.getColor(this, R.color.flamingo));

            // The red third step shows only the description. Its button label selects the resubmit
            // request in onClick.
            rlInformation.setVisibility(View.VISIBLE);
            tvTipsTitle.setText(rnhStepData.getData().getDescription());
            tvTipsReason.setVisibility(View.GONE);
            btnModifyData.setText("重新提交申请");

        } else {
            Tools.showToast(this, "数据异常");
        }
        // The container is cleared before adding rows, so a refresh does not duplicate history. A
        // null list leaves any existing rows in place.
        List<RNHStepData.DataBean.StepListBean> stepList = rnhStepData.getData().getStepList();
        if (stepList != null) {
            llProgressList.removeAllViews();
            for (RNHStepData.DataBean.StepListBean stepListBean : stepList) {
                RNHApproveListTvLayout rnhApproveListTvLayout = new RNHApproveListTvLayout(this, stepListBean.getCreatedTime(), getStepInfoStr(stepListBean.getApplyStepInfo()));
                llProgressList.addView(rnhApproveListTvLayout);
            }
        }


    }

    /**
     * Maps a step code to its display text. Codes outside "1"–"7" yield an empty string, so that
     * row shows only its time.
     */
    private String getStepInfoStr(String code) {
        String info = "";
        switch (code) {
            case "1":
                info = "保存赊销认证材料";
                break;
            case "2":
                info = "提交赊销认证材料";
                break;
            case "3":
                info = "信用审核不通过";
                break;
            case "4":
                info = "信用审核通过";
                break;
            case "5":
                info = "签订合同";
                break;
            case "6":
                info = "关闭";
                break;
            case "7":
                info = "认证通过";
                break;
        }
        return info;

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_modifyData:
                // The action depends on the exact label text set in initData. Changing either
                // string without the other leaves the button doing nothing.
                String text = btnModifyData.getText().toString();
                switch (text) {
                    case "修改认证资料":
                        //启动注册控制器
                        Intent intent2Sub = new Intent(this, PatternRNHRegisterActivity.class);
                        // pageStatus 2 tells the register screen it is opened for modifying
                        // existing data.
                        intent2Sub.putExtra("pageStatus", 2);
                        startActivity(intent2Sub);
                        break;
                    case "重新提交申请":
                        ((GetRequest) OkGo.get(RequestUrl.getInstance(this).getUrl_reSaveRNHApply(this))
                                .tag(this)).execute(getCallback());
                        break;
                }
                break;
            case R.id.btn_checkData:
                startActivity(new Intent(this, PatternRNHInformationActivity.class));
                break;
        }
        // Reports the click to the analytics helper after the action has run, whichever button was
        // pressed.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        super.updateViewOKhttp(baseData);
        switch (baseData.getCmd()) {
            case "rongzi.getRNHStep":
                // The cast relies on this command's reply having been parsed as RNHStepData, as
                // requested in onResume.
                RNHStepData rnhStepData = (RNHStepData) baseData;
                initData(rnhStepData);
                break;
            case "rongzi.reSaveRNHApply":
                Tools.showToast(this, "重新提交申请成功");
                // A successful resubmit closes this screen instead of re-rendering it.
                finish();
                break;
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check covers the case where binding never happened.
        if (unbinder != null)
            unbinder.unbind();
    }
}
