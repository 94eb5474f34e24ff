/*
 * Asks the server for the user's check-in state when the screen opens and sends a check-in when
 * the sign row is tapped. Both go through SystemManagerImpl with the same cmd and differ only in
 * the signer type. The reply is delivered to getSign, which updates the signed flag, the stored
 * preference and the labels, so a check-in reply also refreshes the screen. isShowDialog shows or
 * hides a single progress dialog on request, and the other ISystemManagerView callbacks do nothing
 * here. Views are bound in onCreate and released in onDestroy.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.impl.SystemManagerImpl;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.DeleteMessageData;
import com.milalin.banksteeltwo.entity.MessageCenterData;
import com.milalin.banksteeltwo.entity.SignData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.interfaceview.ISystemManagerView;
import com.milalin.banksteeltwo.view.ui.CircleImageView;
import com.milalin.banksteeltwo.view.ui.mydatepicker.DatePicker;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 每日签到：reads the check-in state with sys.signer on open and checks in on rl_sign. The result
 * is kept in the "todaySigner" preference that EarnScoreFragment shows.
 * signerType "1" = query and "2" = check in (inferred: the server's values are not in the source).
 */
public class SignActivity extends SwipeBackActivity implements ISystemManagerView, View.OnClickListener {

    /**
     * Both types go to the same URL builder with the same cmd; only this value differs.
     */
    private static final String TYPE_QUERY = "1";
    private static final String TYPE_SIGN = "2";

    /** Filled by SignActivity_ViewBinding. */
    ImageView menuImgbtn;
    ImageView imBack;
    RelativeLayout menuLayout;
    TextView tvTitle;
    ImageView shareImgbtn;
    ImageView shareImgYixiang;
    TextView tvTitleRightText;
    RelativeLayout shareLayout;
    CircleImageView sellcircleLogin;
    CircleImageView civSign;
    TextView tvSignLable;
    TextView tvCutLine;
    TextView tvSignLeiji;
    RelativeLayout rlSign;
    DatePicker mvDatepicker;
    private Unbinder unbinder;

    private SystemManagerImpl systemManager;
    private ProgressDialog dialog;
    /**
     * Set from the last reply; while it is true, taps on the sign row send nothing.
     */
    private boolean signed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        // Binding must come after setContentView because the views are looked up in that layout.
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("每日签到");
        menuLayout.setOnClickListener(this);
        rlSign.setOnClickListener(this);
        systemManager = new SystemManagerImpl(mContext, this);
        // Queries the state on open. Until this reply arrives, signed is false, so a tap can still
        // send a check-in.
        request(TYPE_QUERY);
    }

    private void request(String type) {
        systemManager.getSign(RequestUrl.getInstance(mContext).getUrl_getSign(mContext, type), "sys.signer");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.menu_layout:
                finish();
                break;
            case R.id.rl_sign:
                if (!signed) {
                    request(TYPE_SIGN);
                }
                break;
        }
        // Every click is reported to the SensorsData tracker, including clicks on ids not handled
        // above.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void getSign(BaseData data) {
        SignData.DataEntity d = ((SignData) data).getData();
        // A reply without data leaves the flag, the preference and the labels as they were.
        if (d == null) {
            return;
        }
        // Either "1" or "true" (in any case) counts as signed; any other value, including null,
        // counts as not signed.
        signed = "1".equals(d.getTodaySigner()) || "true".equalsIgnoreCase(d.getTodaySigner());
        SharePreferenceUtil.setValue(mContext, "todaySigner", signed);
        tvSignLable.setText(signed ? "已签到" : "签到");
        // A null count shows as 0, giving "已累计签到0次".
        tvSignLeiji.setText(String.format("已累计签到%s次", d.getSignerCount() == null ? "0" : d.getSignerCount()));
        tvCutLine.setText(d.getIntegralMsg());
    }

    @Override
    public void updateView(BaseData data) {
    }

    @Override
    public void getIsPush(BaseData data) {
    }

    @Override
    public void getSuggest(BaseData data) {
    }

    @Override
    public void checkUpDate(BaseData data) {
    }

    @Override
    public void getHistoryMessage(MessageCenterData data) {
    }

    @Override
    public void getDeleteMessage(DeleteMessageData data) {
    }

    @Override
    public void isShowDialog(boolean show) {
        if (show) {
            // One dialog is created on first use and reused, so repeated show calls do not stack
            // dialogs.
            if (dialog == null) {
                dialog = Tools.createProgressDialog(mContext);
            }
            dialog.show();
        } else if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound view fields; the null check skips this when binding never took place.
        if (unbinder != null) unbinder.unbind();
    }
}
