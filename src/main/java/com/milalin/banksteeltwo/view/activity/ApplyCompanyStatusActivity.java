/*
 * Shows the status of a user's join or quit application for a company and lets the user revoke it.
 * onCreate binds the views. init then picks join or quit mode from the isExit intent extra, sets
 * the title, asks the authority manager for the matching record and shows a fixed status image and
 * label. The manager answers through updateView, keyed by the command string given with each
 * request, and toggles the progress dialog through isShowDialog. A revoke confirmed in the dialog
 * sends a cancel request; on success, other screens are notified over EventBus and this one
 * closes.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.IAuthorityManager;
import com.milalin.banksteeltwo.ao.impl.AuthorityImpl;
import com.milalin.banksteeltwo.entity.ApplyCompanyStatusData;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.QuitCompanyStatusData;
import com.milalin.banksteeltwo.entity.SerializableMap;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;
import com.milalin.banksteeltwo.view.ui.dialog.MyDialog;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.simple.eventbus.EventBus;

/**
 * 已弃用
 *
 */
@Deprecated
public class ApplyCompanyStatusActivity extends SwipeBackActivity implements IBaseViewInterface {
    /**
     * Package-private so the generated binding class in the same package can assign them. They are
     * null until ButterKnife.bind runs and again after unbind.
     */
    RelativeLayout mMenuLayout;
    TextView mTvTitle;
    TextView mCorporationName;
    TextView mCorporationTax;
    TextView mName;
    LinearLayout mLlPhone;
    TextView mPhoneNumber;
    TextView mRemark;
    ImageView mImgState;
    TextView mTvState;
    TextView mBtnState;
    TextView mPage2BtnCheckImgEmpower;
    LinearLayout llAuthorityPage2BtnCheckImgEmpower;


    private IAuthorityManager mIAuthorityManager;
    /**
     * True in quit mode. Read once in init from the intent, then reused by onClick to choose the
     * cancel request type.
     */
    private boolean mIsExit;
    /**
     * Maps a status code to its image, colour and texts. Only the codes added in init are present.
     */
    private HashMap<String, State> mStatusMap;
    /**
     * Created lazily on the first show request and reused afterwards.
     */
    private ProgressDialog mDialog;
    /**
     * Attachment link from the join record. It stays null in quit mode, so the image viewer then
     * receives an empty map.
     */
    private String mImEmpowerUrl;
    private Unbinder unbinder;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_company_status);
        // Binding must come after setContentView, because the generated binder searches the
        // window's views. It must also come before init, which uses the bound fields.
        unbinder = ButterKnife.bind(this);
        init();
    }

    private void initJoinData() {
        String url = RequestUrl.getInstance(this).getUrl_getJoinApply(this);
        // The second argument is the command tag that comes back through the response's getCmd,
        // and updateView switches on it.
        mIAuthorityManager.getJoinApply(url, "member.getJoinApply");
    }

    private void initExitData() {
        String url = RequestUrl.getInstance(this).getUrl_getQuitApply(this);
        mIAuthorityManager.getQuitApply(url, "member.getQuitApply");
    }

    private void init() {
        mIAuthorityManager = new AuthorityImpl(this, this);
        EventBus.getDefault().register(this);
        mStatusMap = new HashMap<String, State>();
        // Both codes share the same button text. The first two arguments are drawable and colour
        // resource ids, resolved later in changeStatus.
        mStatusMap.put("1", new State(R.mipmap.drz, R.color.authority_state_orange, "待审核", "撤销"));
        mStatusMap.put("8", new State(R.mipmap.rzcg, R.color.authority_state_green, "已认证", "撤销"));
        //根据是否申请退出则显示不同界面
        mIsExit = getIntent().getBooleanExtra("isExit", false);
        // The status shown is fixed by mode rather than read from the fetched record: quit mode
        // shows code 8 and join mode shows code 1.
        if(mIsExit) {
            mTvTitle.setText("申请退出");
            mLlPhone.setVisibility(View.VISIBLE);
            initExitData();
            changeStatus("8");
        } else {
            mTvTitle.setText("申请加入");
            mLlPhone.setVisibility(View.GONE);
            // Only join mode reveals the attachment viewer row, matching the fact that only the
            // join response fills mImEmpowerUrl.
            llAuthorityPage2BtnCheckImgEmpower.setVisibility(View.VISIBLE);
            initJoinData();
            changeStatus("1");
        }
    }

    /**
     * Called by the authority manager with the parsed response. Each case casts to the subclass
     * that its command produces, so a new command needs its own case before any cast is added.
     */
    @Override public void updateView(BaseData baseData) {
        String cmd = baseData.getCmd();
        switch (cmd) {
            case "member.getJoinApply":
                ApplyCompanyStatusData applyCompanyData = (ApplyCompanyStatusData) baseData;
                mCorporationName.setText(applyCompanyData.getData().getCompanyName());
                mName.setText(applyCompanyData.getData().getUserName());
                mCorporationTax.setText(applyCompanyData.getData().getTaxCode());
                mRemark.setText(applyCompanyData.getData().getRemark());
                // Saved for start2RzPhoto; the quit branch sets no link.
                mImEmpowerUrl = applyCompanyData.getData().getAttchmentUrl();
                break;
            case "member.getQuitApply":
                QuitCompanyStatusData quitCompanyStatusData = (QuitCompanyStatusData) baseData;
                mCorporationName.setText(quitCompanyStatusData.getData().getCompanyName());
                mName.setText(quitCompanyStatusData.getData().getUserName());
                mPhoneNumber.setText(quitCompanyStatusData.getData().getMobile());
                mCorporationTax.setText(quitCompanyStatusData.getData().getTaxCode());
                mRemark.setText(quitCompanyStatusData.getData().getRemark());
                break;
            case "member.cancelUserJoinApply":
                Tools.showToast(this, "撤销成功");
                // Posts the string as both event and tag so subscribers registered for that tag
                // can react, then closes this screen.
                EventBus.getDefault().post("AuthorityActivityGetMember", "AuthorityActivityGetMember");
                finish();
                break;
            default: break;
        }
    }

    /**
     * Looks up the state by code and applies the image, label, label colour and button text. The
     * code must be one of the keys put into mStatusMap in init.
     */
    private void changeStatus(String status) {
        State state = mStatusMap.get(status);
        mImgState.setImageResource(state.getImageId());
        mTvState.setText(state.getTvText());
        // getColor turns the colour resource id into the colour value TextView expects.
        mTvState.setTextColor(getResources().getColor(state.getColorId()));
        mBtnState.setText(state.getBtnText());
    }

    /**
     * Shows or hides the shared progress dialog. A hide request expects an earlier show, because
     * the dialog is only created on show.
     */
    @Override public void isShowDialog(boolean isShow) {
        if(isShow) {
            if(mDialog == null) {
                mDialog = Tools.createProgressDialog(this);
            }
            mDialog.show();
        } else {
            mDialog.dismiss();
        }
    }

    /**
     * Single click handler for every bound clickable view, branching on view id. The analytics
     * call at the end runs for every click, including the one that finishes the activity.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.menu_layout:
                finish();
                break;
            case R.id.apply_company_state_btnState:
                //退出申请与加入申请撤销时传入的类型不同
                if(mIsExit) {
                    //显示弹出框
                    new MyDialog(mContext, "确认撤销该申请？", new MyDialog.IDialogCallBack() {
                        @Override public void btnOK() {
                            String url = RequestUrl.getInstance(ApplyCompanyStatusActivity.this).getUrl_cancelUserJoinApply(
                                    ApplyCompanyStatusActivity.this, "3");
                            mIAuthorityManager.getBaseRequest(url, "member.cancelUserJoinApply");
                        }

                        // Cancelling sends no request.
                        @Override public void brnCancle() {
                        }
                    }).setConfirmBtnText("确定").show();
                } else {
                    //显示弹出框
                    new MyDialog(mContext, "确认撤销该申请？", new MyDialog.IDialogCallBack() {
                        @Override public void btnOK() {
                            //发送撤销
                            String url = RequestUrl.getInstance(ApplyCompanyStatusActivity.this).getUrl_cancelUserJoinApply(
                                    ApplyCompanyStatusActivity.this, "1");
                            mIAuthorityManager.getBaseRequest(url, "member.cancelUserJoinApply");
                        }

                        @Override public void brnCancle() {
                        }
                    }).setConfirmBtnText("确定").show();
                }
                break;
            case R.id.authority_page_2_btnCheckImgEmpower:
                // The view's tag names which image to open; start2RzPhoto matches it against the
                // map's labels.
                start2RzPhoto(view.getTag().toString());
                break;
            default: break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Builds an ordered map from label to URL for the image viewer and passes it with the index of
     * the tagged entry. LinkedHashMap keeps insertion order, so positions stay stable. Without an
     * attachment link the map is empty; with one it holds a single entry.
     */
    private void start2RzPhoto(String tag) {
        LinkedHashMap<String, String> imgMap = new LinkedHashMap<>();
        Intent intent = new Intent(mContext, RzPhotoActivity.class);
        if(!TextUtils.isEmpty(mImEmpowerUrl)) {
            imgMap.put(getResources().getString(R.string.authority_tag_Empower), mImEmpowerUrl);
        }
        int currentIndex = Tools.getIndexFromTreeMapByKey(imgMap, tag);
        intent.putExtra("imageMap", new SerializableMap(imgMap));
        intent.putExtra("currentIndex", currentIndex);
        startActivity(intent);
    }

    /**
     * Fixed display settings for one status: drawable and colour resource ids plus the label and
     * button text.
     */
    private class State {
        private int imageId;
        private int colorId;
        private String tvText;
        private String btnText;

        public int getColorId() {
            return colorId;
        }

        public int getImageId() {
            return imageId;
        }

        public String getTvText() {
            return tvText;
        }

        public String getBtnText() {
            return btnText;
        }

        public State(int imageId, int colorId, String tvText, String btnText) {
            this.imageId = imageId;
            this.colorId = colorId;
            this.tvText = tvText;
            this.btnText = btnText;
        }
    }

    /**
     * Unbinds after super so the fields and listeners stop referencing this activity. The null
     * check covers a destroy that happens before binding finished.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        if(unbinder != null) {
            unbinder.unbind();
        }
    }
}
