/*
 * Lets a user type a company name, looks it up on the server, and uses the returned member record
 * to decide what happens next. The outcome is either a blocking note, an offer to apply as main
 * user, a choice to join as child user, or a direct move to company certification. onViewClicked
 * sends the lookup, and the reply arrives in updateViewOKhttp or updateViewOKhttpException, which
 * branch on the response cmd string. A child-user apply request sent from the dialog returns
 * through updateViewOKhttp as well. The fields companyName and dataBean carry the current lookup
 * across these callbacks, and track reports each step to the analytics helper.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.MemberApplyData;
import com.milalin.banksteeltwo.entity.MemberInfoData;
import com.milalin.banksteeltwo.entity.QueryMemberByMemberNameData;
import com.milalin.banksteeltwo.util.LoginInterceptor;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.dialog.CompanyInputDialog;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CompanyInputActivity extends BaseActivity {

    /**
     * The three view fields are filled by CompanyInputActivity_ViewBinding when ButterKnife.bind
     * runs in onCreate, and are null again after unbind.
     */
    CommonEditText etCompany;

    TextView tvNote;

    Button btnNextStep;
    private Unbinder unbinder;
    /**
     * 输入的公司名称
     */
    private String companyName;
    /**
     * Latest lookup result; track reads its memberId and establishment date, so it must be
     * assigned before track(1), track(3) or track(4) run.
     */
    private QueryMemberByMemberNameData.DataBean dataBean;
    /**
     * 用来跟踪统计点
     */
    private String source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_company_input);
        setTitle("");

        // Binding must follow setting the layout so the ids can be found, and initView relies on
        // the bound fields.
        unbinder = ButterKnife.bind(this);

        viewLineToolbar.setVisibility(View.GONE);
        // The source is used only in the step-0 event; a missing or empty extra falls back to a
        // fixed label.
        source = getIntent().getStringExtra("source");
        if (TextUtils.isEmpty(source)) {
            source = "未知来源";
        }

        initView();

        // Page entry is reported once per creation, after source has been resolved.
        track(0);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        etCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit hides the note from the previous lookup; INVISIBLE keeps its layout
                // space, so the screen does not shift.
                if (tvNote.getVisibility() == View.VISIBLE) {
                    tvNote.setVisibility(View.INVISIBLE);
                }
                // The button is enabled for any non-empty text, including text made only of
                // spaces, which onViewClicked strips to an empty name before querying.
                btnNextStep.setEnabled(s.toString().length() > 0);
            }
        });
    }

    /**
     * Runs on a next-step button click: it hides the keyboard, then sends the lookup, whose reply
     * comes back with cmd basedata.queryMemberByMemberName.
     */
    public void onViewClicked() {
        Tools.hideSoftInput(mContext);

        // Every space is removed, not just the ends, so "Steel Co Ltd" becomes "SteelCoLtd"; this
        // stripped value goes to later screens, while track reads the field text only trimmed.
        companyName = etCompany.getText().toString().replace(" ", "");
        OkGo.get(RequestUrl.getInstance(this).getUrlQueryMemberByMemberName(this, companyName))
                .tag(this)
                .execute(getCallbackWithDialogNoError(QueryMemberByMemberNameData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        super.updateViewOKhttp(data);
        // Dispatch on the cmd echoed in the response; any other cmd gets only the base handling.
        switch (data.getCmd()) {
            case "basedata.queryMemberByMemberName":
                dataBean = ((QueryMemberByMemberNameData) data).getData();
                // A null data body does nothing further here: no note, no tracking and no
                // navigation.
                if (dataBean != null) {
                    track(1);

                    MemberInfoData.DataBean.MemberInfoBean memberInfo = dataBean.getMemberInfo();
                    // A null memberInfo means there is no member record, and the else branch sends
                    // the user straight to certification.
                    if (memberInfo != null) {
                        //--------- 0.公司是否被锁定------------
                        if (memberInfo.getLock() == 1) {
                            // Lock is checked before role, so a locked company shows only this
                            // note; every blocking case returns before any dialog is built.
                            tvNote.setText("该公司已被锁定");
                            tvNote.setVisibility(View.VISIBLE);
                            return;
                        }

                        //--------- 1.用户是否为子用户------------
                        if (memberInfo.getIsMastered() == 0) {
                            tvNote.setText("您已是该公司的子用户");
                            tvNote.setVisibility(View.VISIBLE);
                            return;
                        }

                        //--------- 2.用户是否为主用户------------
                        if (memberInfo.getIsMastered() == 1) {
                            tvNote.setText("您已是该公司的主用户");
                            tvNote.setVisibility(View.VISIBLE);
                            return;
                        }

                        // Only isMastered 2 leads on to a dialog; a value other than 0, 1 or 2
                        // leaves the screen unchanged.
                        if (memberInfo.getIsMastered() == 2) {
                            // An unauthenticated company, or an authenticated one without a
                            // master, both get the apply-as-main dialog; only an authenticated
                            // company that has a master offers the child-user choice.
                            if (memberInfo.getMemberAuthStatus() == 0) {
                                //公司未认证 -->申请为主用户
                                showApplyMainUserDialog(dataBean);
                            } else {
                                //公司已认证
                                if (memberInfo.getMemberHasMaster() == 0) {
                                    //无主  申请成主用户
                                    showApplyMainUserDialog(dataBean);
                                } else {//有主  认证为子用户
                                    // The callback captures memberInfo and reads its
                                    // userAuthStatus only when the user confirms.
                                    CompanyInputDialog companyInputDialog = new CompanyInputDialog(mContext, new CompanyInputDialog.CallBack() {
                                        @Override
                                        public void confirm(boolean isChildUser) {
                                            // For a child-user choice, an unverified account opens
                                            // the child info form, while a verified one sends an
                                            // apply request directly; declining to be a child user
                                            // goes to company certification in both cases.
                                            if (memberInfo.getUserAuthStatus() == 0) {
                                                //账户未认证
                                                if (isChildUser) {
                                                    //申请为子用户
                                                    Intent intent = new Intent(CompanyInputActivity.this, MemberChildInfoInputActivity.class);
                                                    // The child form receives the space-stripped name
                                                    // and the company's memberId.
                                                    intent.putExtra("companyName", companyName);
                                                    intent.putExtra("memberId", memberInfo.getMemberId());
                                                    startActivity(intent);

                                                    track(3);
                                                } else {
                                                    //有主  去认证公司
                                                    startActivityMemberInput(dataBean);

                                                    track(4);
                                                }
                                            } else {
                                                //账户已认证
                                                if (isChildUser) {
                                                    // type "1" together with operatingMemberId names the
                                                    // company to join; the reply arrives in
                                                    // updateViewOKhttp as member.memberApply.
                                                    Map<String, Object> params = new HashMap<>();
                                                    params.put("type", "1");
                                                    params.put("companyName", companyName);
                                                    params.put("operatingMemberId", memberInfo.getMemberId());
                                                    OkGo.<MemberApplyData>post(RequestUrl.getInstance(CompanyInputActivity.this).getUrlMemberApply(CompanyInputActivity.this, params))
                                                            .tag(this)
                                                            .execute(getCallbackCustomData(MemberApplyData.class));

                                                    // Step 3 is tracked right after sending, before the
                                                    // server answers.
                                                    track(3);
                                                } else {
                                                    //有主  去认证公司
                                                    startActivityMemberInput(dataBean);

                                                    track(4);
                                                }
                                            }
                                        }

                                        @Override
                                        public void cancel() {

                                        }
                                    });
                                    companyInputDialog
                                            .setTitle("该公司已在平台认证，你可以选择成为：")
                                            .show();
                                }
                            }
                        }
                    } else {
                        startActivityMemberInput(dataBean); //认证公司
                    }
                }
                break;
            case "member.memberApply":
                // On success the returned apply id opens the certification detail through
                // LoginInterceptor and this screen closes; a null data body only shows a toast.
                MemberApplyData memberApplyData = (MemberApplyData) data;
                if (memberApplyData.getData() != null) {
                    Intent intent = new Intent(this, MemberCertificationDetailActivity.class);
                    intent.putExtra("id", memberApplyData.getData().getId());
                    LoginInterceptor.interceptor(mContext, intent);
                    finish();
                } else {
                    Tools.showToast(mContext, "数据返回错误");
                }
                break;
        }
    }

    @Override
    public void updateViewOKhttpException(BaseData data) {
        super.updateViewOKhttpException(data);
        String cmd = data.getCmd();
        // Only lookup failures are shown on screen; other cmds get only the base handling.
        if (cmd.equals("basedata.queryMemberByMemberName")) {
            tvNote.setText(data.getError());
            tvNote.setVisibility(View.VISIBLE);

            // Must follow setText, because track(2) reads the error text back from tvNote.
            track(2);
        }
    }

    /**
     * 显示申请为主用户的Dialog
     */
    private void showApplyMainUserDialog(final QueryMemberByMemberNameData.DataBean dataBean) {
        // Every confirm goes to company certification whatever its flag, since the user-type
        // selector is hidden in this dialog.
        CompanyInputDialog companyInputDialog = new CompanyInputDialog(mContext, new CompanyInputDialog.CallBack() {
            @Override
            public void confirm(boolean isMainUser) {
                //无主  去认证公司
                startActivityMemberInput(dataBean);

                track(4);
            }

            @Override
            public void cancel() {
            }
        });
        companyInputDialog
                .setTitle("该公司已在平台认证，你可以认证为主用户")
                .setContent("需要提交企业授权书，并完成企业实名认证，经平台审核通过方可成为主用户")
                .setSelectUserTypeVisibility(View.GONE)
                .show();
    }

    /**
     * Builds the bundle for MemberInfoInputActivity with type 0, the company name, the whole
     * lookup result as JSON and a fixed source label, and stores weightLimit in shared preferences
     * before starting it.
     */
    private void startActivityMemberInput(QueryMemberByMemberNameData.DataBean dataBean) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);

        // Only when no member record exists are ASCII parentheses turned into full-width ones, so
        // "A(B)" becomes "A（B）"; the result is written back to companyName.
        if (dataBean.getMemberInfo() == null) {
            companyName = companyName
                    .replace("(", "（")
                    .replace(")", "）");
        }
        bundle.putString("companyName", companyName);
        bundle.putString("companyData", new Gson().toJson(dataBean));
        bundle.putString("source", "输入公司名");
        SharePreferenceUtil.setValue(mContext, "weightLimit", dataBean.getWeightLimit());

        MemberInfoInputActivity.startAction(this, bundle);
    }

    /**
     * 埋点
     * step==0 App_M010001_01 进入公司认证页面
     * step==1 App_M010001_10 输入成功
     * step==2 App_M010001_10 输入失败
     * step==3 App_M010001_11 选择申请子用户
     * step==4 App_M010001_11 选择认证公司
     */
    private void track(int step) {
        // One JSONObject is built per call; a JSONException is only printed, and the event is then
        // not sent.
        JSONObject jsonObject = new JSONObject();
        try {
            if (step == 0) {

                jsonObject.put("source", source);
                Tools.track("App_M010001_01", jsonObject);
            } else if (step == 1) {

                //输入正确的公司
                jsonObject.put("companyName", etCompany.getText().toString().trim());
                // externalData is true only when a member record exists and has an establishment
                // date; memberId is left out when there is no record.
                if (dataBean != null && dataBean.getMemberInfo() != null) {
                    jsonObject.put("memberId", dataBean.getMemberInfo().getMemberId());
                    if (dataBean.getMemberInfo().getEstablishmentDate() != null) {
                        jsonObject.put("externalData", true);
                    }else {
                        jsonObject.put("externalData", false);
                    }
                }else {
                    jsonObject.put("externalData", false);
                }
                jsonObject.put("success", true);
                jsonObject.put("error", "");
                Tools.track("App_M010001_10", jsonObject);
            } else if (step == 2) {

                //输入错误的公司名
                jsonObject.put("companyName", etCompany.getText().toString().trim());
                jsonObject.put("externalData", false);
                jsonObject.put("success", false);
                // The error comes from tvNote, so the note has to be set before this step is
                // tracked.
                jsonObject.put("error", tvNote.getText().toString());
                Tools.track("App_M010001_10", jsonObject);
            } else if (step == 3 || step == 4) {

                jsonObject.put("companyName", etCompany.getText().toString().trim());
                // Steps 3 and 4 read memberInfo without a null check; both are called only from
                // branches where it is non-null.
                jsonObject.put("memberId", dataBean.getMemberInfo().getMemberId());
                if (step == 3) {
                    jsonObject.put("master", "子用户");
                } else {
                    jsonObject.put("master", "主用户");
                }
                jsonObject.put("success", true);
                jsonObject.put("error", "");
                Tools.track("App_M010001_11", jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound views, which leaves the three fields null.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
