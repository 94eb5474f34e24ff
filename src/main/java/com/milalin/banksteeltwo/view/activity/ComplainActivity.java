/*
 * Screen for filing a complaint against the item named by stanBuyId: the user picks one of five
 * reasons, may add text, and submits. changeView keeps the chosen reason in the reason field as
 * "1" to "5", or empty once cleared. Submitting builds a URL through RequestUrl and sends it
 * through the BuyImpl manager. The manager reports back through the IBaseViewInterface methods:
 * isShowDialog drives a progress dialog, and a "buy.complain" update shows a toast and closes the
 * screen.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.IBuyManager;
import com.milalin.banksteeltwo.ao.impl.BuyImpl;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ComplainActivity extends SwipeBackActivity implements View.OnClickListener, IBaseViewInterface {

    ImageView imgChoose01;
    LinearLayout llLayout01;
    ImageView imgChoose02;
    LinearLayout llLayout02;
    ImageView imgChoose03;
    LinearLayout llLayout03;
    ImageView imgChoose04;
    LinearLayout llLayout04;
    ImageView imgChoose05;
    LinearLayout llLayout05;
    EditText etContent;
    TextView tvCommit;
    private IBuyManager cityListImpl;
    private ProgressDialog mDialog;
    /**
     * Holds "1" to "5", or empty after a toggle-off; commitTouSu refuses an empty value.
     */
    private String reason;//投诉原因
    private String stanBuyId;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain);
        unbinder = ButterKnife.bind(this);
        // The launching intent must carry extras; getExtras returns null otherwise and this call
        // throws.
        stanBuyId = getIntent().getExtras().getString("stanBuyId");
        init();
        initData();
    }

    private void initData() {
        // Preselects reason 1, so reason is "1" before any tap.
        changeView(imgChoose01, imgChoose02, imgChoose03, imgChoose04, imgChoose05, 1);
    }

    private void init() {
        // backLayout and tvTitle come from the base class and are used just after initViews, so it
        // has to run first.
        super.initViews();
        backLayout.setOnClickListener(this);
        tvTitle.setText("我要投诉");
        llLayout01.setOnClickListener(this);
        llLayout02.setOnClickListener(this);
        llLayout03.setOnClickListener(this);
        llLayout04.setOnClickListener(this);
        llLayout05.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        // The activity is passed both as context and as the view callback that receives updateView
        // and isShowDialog.
        cityListImpl = new BuyImpl(this, this);
    }

    @Override
    public void updateView(BaseData obj) {
        // Any other cmd is ignored.
        if ("buy.complain".equals(obj.getCmd())) {
            Tools.showToast(getApplicationContext(), "投诉成功!");
            finish();
        }
    }

    @Override
    public void isShowDialog(boolean isShow) {
        if (isShow) {
            // The first show creates the dialog through Tools and later shows reuse the kept
            // instance; hiding dismisses that instance, so it expects an earlier show.
            if (mDialog == null) {
                mDialog = Tools.createProgressDialog(this);
            } else {
                mDialog.show();
            }
        } else {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.menu_layout:
                finish();
                break;
            case R.id.ll_layout_01:
                changeView(imgChoose01, imgChoose02, imgChoose03, imgChoose04, imgChoose05, 1);
                break;
            case R.id.ll_layout_02:
                changeView(imgChoose01, imgChoose02, imgChoose03, imgChoose04, imgChoose05, 2);
                break;
            case R.id.ll_layout_03:
                changeView(imgChoose01, imgChoose02, imgChoose03, imgChoose04, imgChoose05, 3);
                break;
            case R.id.ll_layout_04:
                changeView(imgChoose01, imgChoose02, imgChoose03, imgChoose04, imgChoose05, 4);
                break;
            case R.id.ll_layout_05:
                changeView(imgChoose01, imgChoose02, imgChoose03, imgChoose04, imgChoose05, 5);
                break;
            case R.id.tv_commit:
                commitTouSu();
                break;
        }
        // Reported for every click, back and submit included, after the action has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void commitTouSu() {
        // TextUtils.isEmpty covers both null and the empty string left by a toggle-off.
        if (TextUtils.isEmpty(reason)) {
            Tools.showToast(getApplicationContext(), "请选择投诉原因!");
            return;
        }
        // The complaint text is trimmed, and an empty text is still sent.
        String url = RequestUrl.getInstance(this).getUrl_getcomplain(this, stanBuyId, reason, etContent.getText().toString().trim());
        // "buy.complain" is the cmd that updateView matches to finish on success.
        cityListImpl.getcancelStanBuy(url, "buy.complain");
    }

    /**
     * Checks only the tapped row, then toggles: tapping the row already chosen unchecks it and
     * clears reason. Example: with reason "2", tapping row 2 leaves every row unchecked and reason
     * ""; tapping row 3 then checks row 3 and sets "3". An index outside 1 to 5 changes nothing.
     */
    private void changeView(ImageView img01, ImageView img02, ImageView img03, ImageView img04, ImageView img05, int index) {
        switch (index) {
            case 1:
                img01.setBackgroundResource(R.mipmap.msg_check);
                img02.setBackgroundResource(R.mipmap.msg_uncheck);
                img03.setBackgroundResource(R.mipmap.msg_uncheck);
                img04.setBackgroundResource(R.mipmap.msg_uncheck);
                img05.setBackgroundResource(R.mipmap.msg_uncheck);
                if ("1".equals(reason)) {
                    img01.setBackgroundResource(R.mipmap.msg_uncheck);
                    reason = "";
                } else {
                    reason = "1";
                }
                break;
            case 2:
                img01.setBackgroundResource(R.mipmap.msg_uncheck);
                img02.setBackgroundResource(R.mipmap.msg_check);
                img03.setBackgroundResource(R.mipmap.msg_uncheck);
                img04.setBackgroundResource(R.mipmap.msg_uncheck);
                img05.setBackgroundResource(R.mipmap.msg_uncheck);
                if ("2".equals(reason)) {
                    img02.setBackgroundResource(R.mipmap.msg_uncheck);
                    reason = "";
                } else {
                    reason = "2";
                }
                break;
            case 3:
                img01.setBackgroundResource(R.mipmap.msg_uncheck);
                img02.setBackgroundResource(R.mipmap.msg_uncheck);
                img03.setBackgroundResource(R.mipmap.msg_check);
                img04.setBackgroundResource(R.mipmap.msg_uncheck);
                img05.setBackgroundResource(R.mipmap.msg_uncheck);
                if ("3".equals(reason)) {
                    img03.setBackgroundResource(R.mipmap.msg_uncheck);
                    reason = "";
                } else {
                    reason = "3";
                }
                break;
            case 4:
                img01.setBackgroundResource(R.mipmap.msg_uncheck);
                img02.setBackgroundResource(R.mipmap.msg_uncheck);
                img03.setBackgroundResource(R.mipmap.msg_uncheck);
                img04.setBackgroundResource(R.mipmap.msg_check);
                img05.setBackgroundResource(R.mipmap.msg_uncheck);
                if ("4".equals(reason)) {
                    img04.setBackgroundResource(R.mipmap.msg_uncheck);
                    reason = "";
                } else {
                    reason = "4";
                }
                break;
            case 5:
                img01.setBackgroundResource(R.mipmap.msg_uncheck);
                img02.setBackgroundResource(R.mipmap.msg_uncheck);
                img03.setBackgroundResource(R.mipmap.msg_uncheck);
                img04.setBackgroundResource(R.mipmap.msg_uncheck);
                img05.setBackgroundResource(R.mipmap.msg_check);
                if ("5".equals(reason)) {
                    img05.setBackgroundResource(R.mipmap.msg_uncheck);
                    reason = "";
                } else {
                    reason = "5";
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // finishRequest is called on the manager before the views are released.
        cityListImpl.finishRequest();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
