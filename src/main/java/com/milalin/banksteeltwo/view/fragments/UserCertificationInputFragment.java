/*
 * Collects a user's name, ID document type and number for real-name verification, checks them
 * locally and sends them to a server check. initViewsAndEvents fills the form from stored
 * preferences and from JSON passed in the arguments, then attaches text watchers and builds the
 * clickable agreement text. onViewClicked validates the input and shows the first problem in
 * tvError, with a tag that says which field it concerns; otherwise it issues the request. The
 * reply handlers then finish the screen, open another one, show a mismatch dialog, or show the
 * server error. The watchers hide tvError once the user edits the field it refers to.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.RealNameInfoData;
import com.milalin.banksteeltwo.entity.UserCertificationInfoData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.StringUtils;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.CollectionVerificationActivity;
import com.milalin.banksteeltwo.view.activity.ManualAuthenticationActivity;
import com.milalin.banksteeltwo.view.activity.PublicWebActivity;
import com.milalin.banksteeltwo.view.ui.dialog.MemberCertificationDialog;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户信息认证输入
 */
public class UserCertificationInputFragment extends BaseFragment {
    private Unbinder bind;
    /**
     * These view fields are set by the generated binding in onCreateView and are null again after
     * onDestroyView.
     */
    CommonEditText etName;
    CommonEditText etIdCard;
    TextView tvPhone;
    TextView tvAgreement;
    Button btnCommit;
    TextView tvCardType;
    TextView tvError;
    /**
     * Order matters: position plus one is the numeric document type sent to the server and read
     * back from the data, so 大陆 is 1 and 其他 is 5.
     */
    private List<String> cardTypeList = new ArrayList<>();
    private String phone;
    private UserCertificationInfoData userCertificationInfoData;
    /**
     * Counts status "3" replies during this fragment's life. The dialog's manual-authentication
     * button stays hidden until the second one.
     */
    private int dialogDisplayTimes;
    /**
     * The bundle must hold the JSON of a UserCertificationInfoData under "data", which
     * initViewsAndEvents parses.
     */
    public static UserCertificationInputFragment getInstance(Bundle bundle) {
        UserCertificationInputFragment userCertificationInputFragment = new UserCertificationInputFragment();
        userCertificationInputFragment.setArguments(bundle);
        return userCertificationInputFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_certification_input, container, false);
        bind = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViewsAndEvents() {
        // Cleared first so that a repeat call does not append a second set of five labels.
        cardTypeList.clear();
        cardTypeList.add("大陆");
        cardTypeList.add("香港");
        cardTypeList.add("澳门");
        cardTypeList.add("台湾");
        cardTypeList.add("其他");
        // A stored name is shown only when isChineseChar accepts it. If the name from the
        // arguments also passes, it replaces this one below.
        String name = SharePreferenceUtil.getString(requireActivity(), "com.milalin.banksteeltwo.name");
        if (Tools.isChineseChar(name)) {
            this.etName.setText(name);
        }
        phone = SharePreferenceUtil.getString(requireActivity(), "com.milalin.banksteeltwo.usermobile");
        tvPhone.setText(Tools.getPhone344(phone));// 填充手机号
        //设置字母自动大写，设置最大长度
        etIdCard.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(18)});
        userCertificationInfoData = new Gson().fromJson(getArguments().getString("data"), UserCertificationInfoData.class);
        if (Tools.isChineseChar(userCertificationInfoData.getData().getName())) {
            this.etName.setText(userCertificationInfoData.getData().getName());
        }
        this.etIdCard.setText(userCertificationInfoData.getData().getCardId());
        // Type 0 means no type is recorded, and the layout's default label is kept. Otherwise the
        // code maps back to a label, e.g. 2 gives index 1, which is 香港.
        if (userCertificationInfoData.getData().getCardIdType() != 0) {
            tvCardType.setText(cardTypeList.get((userCertificationInfoData.getData().getCardIdType()) - 1));
        }
        // A card id already on record is locked so it cannot be changed in this form.
        if (!TextUtils.isEmpty(userCertificationInfoData.getData().getCardId())) {
            etIdCard.setEnabled(false);
        }
        // 添加edittext的监听
        etName.addTextChangedListener(new MytextWatcher(etName));
        // Both watchers are added only after all the pre-filling setText calls, so those calls
        // never reach afterTextChanged.
        etIdCard.addTextChangedListener(new MytextWatcher(etIdCard));
        setSpan();
    }

    /**
     * Hides tvError when the edited field matches its tag: 1 means the name, 2 the card id, and 0
     * a server error that any edit clears. E.g. a name error (tag 1) stays while only the card id
     * is typed.
     */
    private class MytextWatcher implements TextWatcher {
        private EditText editText;

        public MytextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (tvError.getVisibility() == View.VISIBLE) {
                // The casts need tvError to have a tag whenever it is visible; both places that
                // show it set the tag first.
                if ((int) tvError.getTag() == 1 && editText.getId() == R.id.et_name) {
                    tvError.setVisibility(View.GONE);
                } else if ((int) tvError.getTag() == 2 && editText.getId() == R.id.et_id_card) {
                    tvError.setVisibility(View.GONE);
                } else if ((int) tvError.getTag() == 0) {
                    tvError.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    public void updateViewOKhttp(BaseData resultJson) {
        super.updateViewOKhttp(resultJson);
        // Only user.checkRealNameInfo is handled; for other commands only the base class runs.
        switch (resultJson.getCmd()) {
            case "user.checkRealNameInfo":
                RealNameInfoData realNameInfoData = (RealNameInfoData) resultJson;
                // Every branch repeats the null check on the data, so null data reaches only the
                // final else.
                if (realNameInfoData.getData() != null && realNameInfoData.getData().getStatus().equals("1")) {// 实名认证成功
                    Tools.showToast(requireActivity(), "个人实名认证成功");
                    requireActivity().finish();
                } else if (realNameInfoData.getData() != null && realNameInfoData.getData().getStatus().equals("2")) {//收款人姓名验证
                    // The form is finished after the next screen starts, so going back does not
                    // return to it.
                    CollectionVerificationActivity.startAction(requireActivity(), -1, "", "个人实名");
                    requireActivity().finish();
                } else if(realNameInfoData.getData() != null && realNameInfoData.getData().getStatus().equals("3")) {//三要素不一致
                     // Incremented before the dialog is built. The first mismatch gives 1 and
                     // hides button 1; the second gives 2 and shows it.
                     dialogDisplayTimes ++;
                    new MemberCertificationDialog(requireActivity(), new MemberCertificationDialog.CallBack() {

                        @Override
                        public void ClickBtn1() {
                            // Manual authentication gets the form's current, untrimmed values. The
                            // type code is derived from the label the same way as on submit.
                            Bundle mBundle = new Bundle();
                            mBundle.putInt("type", -1);
                            mBundle.putBoolean("isShowPersonalCertificates", true);
                            mBundle.putString("manualType", "1");
                            mBundle.putString("userName", etName.getText().toString());
                            mBundle.putString("userCardidType", Integer.toString(cardTypeList.indexOf(tvCardType.getText().toString()) + 1));
                            mBundle.putString("userCardid", etIdCard.getText().toString());
                            mBundle.putString("source", "填写信息");
                            ManualAuthenticationActivity.startAction(getActivity(), mBundle);
                        }

                        @Override
                        public void ClickBtn2() {

                        }
                    }).setContent( "姓名、身份证号、手机号码不匹配，请您核对后重新填写！")
                            .setBtn2Text("去核对")
                            .setBtn1Text("人工认证")
                            .setBtn1Bg(R.drawable.blue_white_btn)
                            .setBtn1TextColor(ContextCompat.getColor(requireActivity(), R.color.blue))
                            .setBtn1Visibility(dialogDisplayTimes < 2 ? View.GONE : View.VISIBLE)
                            .show();

                }else{
                    // Reached with any other status, or with null data, in which case no message
                    // is shown.
                    if (realNameInfoData.getData() != null) {
                        Tools.showToast(requireActivity(), realNameInfoData.getData().getMessage());
                    }
                }
                break;
        }
    }

    @Override
    public void updateViewOKhttpException(BaseData errerInfo) {
        super.updateViewOKhttpException(errerInfo);
        switch (errerInfo.getCmd()) {
            case "user.checkRealNameInfo":
                tvError.setText(errerInfo.getError());
                // Tag 0 lets an edit in either field hide this server message.
                tvError.setTag(0);
                tvError.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                String name = etName.getText().toString().trim();
                String cardId = etIdCard.getText().toString().trim();
                // Label position plus one. A label that is not in cardTypeList gives -1 + 1 = 0,
                // which matches none of the format checks below.
                int cardIdType = cardTypeList.indexOf(tvCardType.getText().toString()) + 1;
                String erro = "";
                int tagTpye = 0;
                // Emptiness is tested on the raw text, while the later checks use the trimmed name
                // and cardId. A name made only of spaces passes here and reaches the format checks
                // with an empty trimmed value.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    tagTpye = 1;
                    erro = "请填写姓名";
                } else if (TextUtils.isEmpty(etIdCard.getText().toString())) {
                    tagTpye = 2;
                    erro = "请填写身份证号";
                } else if (!Tools.isChineseChar(name) || name.length() < 2) {
                    tagTpye = 1;
                    erro = "姓名格式为2-10个中文字符";
                } else if ((cardIdType == 1 && !TextUtils.isEmpty(StringUtils.IDCardValidate(cardId)))//验证证件号码
                        || (cardIdType == 2 && !StringUtils.isHongKongIdCard(cardId))//验证是否是香港证
                        || (cardIdType == 3 && !StringUtils.isMacaoIdCard(cardId))
                        || (cardIdType == 4 && !StringUtils.isTaiwanIdCard(cardId))//验证是否是台湾证
                        || (cardIdType == 5 && StringUtils.isEmpty(cardId))) {//其他证件验证证件号码是否为空
                    // For type 1, IDCardValidate returns an error text that is non-empty on
                    // failure; types 2 to 4 use boolean checks, and type 5 only needs a non-empty
                    // number.
                    tagTpye = 2;
                    erro = "请输入正确的身份证号码";
                }
                // Only the first failing rule is reported. Its tag tells the watchers which
                // field's edit clears it.
                if (!TextUtils.isEmpty(erro)) {
                    tvError.setText(erro);
                    tvError.setTag(tagTpye);
                    tvError.setVisibility(View.VISIBLE);
                    return;
                }
                // tag(this) ties the request to this fragment, so OkGo can cancel it by tag.
                OkGo.<RealNameInfoData>get(RequestUrl.getInstance(requireActivity()).getUrlCheckRealNameInfo(requireActivity(), name, cardId, cardIdType)).tag(this).execute(getCallbackWithDialogNoError(RealNameInfoData.class));
                break;
            case R.id.tv_card_type:
                Tools.hideSoftInput(requireContext());
                selectCardType(tvCardType, cardTypeList);
                break;
        }
    }

    private void selectCardType(final TextView cardTypeText, final List<String> cardTypeList) {
        // The chosen label is written into cardTypeText, and onViewClicked later turns that label
        // back into a type code.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), (options1, option2, options3, v) -> cardTypeText.setText(cardTypeList.get(options1))).setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK)
                .setContentTextSize(20).build();
        pvOptions.setPicker(cardTypeList);
        // Preselects the current label; indexOf gives -1 when the text is not one of the labels.
        pvOptions.setSelectOptions(cardTypeList.indexOf(cardTypeText.getText().toString()));
        pvOptions.show();
    }

    /**
     * 设置各协议文字的字体颜色和点击事件
     */
    private void setSpan() {
        // The spans use offsets into this text. 已阅读 is 3 characters and each of the first three
        // titles with its brackets is 12, giving 3-15, 15-27 and 27-39. The last title is 9
        // characters, giving 39-48, the end of the string. Any change to the text means the fixed
        // offsets must move.
        SpannableString spannableString = new SpannableString("已阅读《锴投云链平台交易总则》《锴投云链会员管理细则》《锴投云链用户管理细则》《e签宝用户协议》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(requireActivity(), PublicWebActivity.class);
                mIntent.putExtra("title", "锴投云链平台交易总则");
                mIntent.putExtra("url", "https://help.kaitou.example/app/platform_trade_rule.html");
                startActivity(mIntent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#0285ED"));
            }
        }, 3, 15, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // This span finds its start with indexOf plus the title's length of 12, which yields the
        // same 15-27 range.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(requireActivity(), PublicWebActivity.class);
                mIntent.putExtra("title", "锴投云链会员管理细则");
                mIntent.putExtra("url", "https://help.kaitou.example/app/member_rule.html");
                startActivity(mIntent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#007ee4"));
            }
        }, spannableString.toString().indexOf("《锴投云链会员管理细则》"), spannableString.toString().indexOf("《锴投云链会员管理细则》") + 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(requireActivity(), PublicWebActivity.class);
                mIntent.putExtra("title", "锴投云链用户管理细则");
                mIntent.putExtra("url", "https://help.kaitou.example/app/register_rule.html");
                startActivity(mIntent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#0285ED"));
            }
        }, 27, 39, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(requireActivity(), PublicWebActivity.class);
                mIntent.putExtra("title", "e签宝用户协议");
                // The PDF address comes from the argument data and is appended as the query of a
                // bundled HTML page.
                mIntent.putExtra("url", "file:///android_asset/show_pdf.html?" + userCertificationInfoData.getData().getEauthRulesUrl());
                mIntent.putExtra("useHtmlTitle", false);
                startActivity(mIntent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#0285ED"));
            }
        }, 39, 48, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        //必须调用这个才能使超链接里面的点击响应的监听EventLisenter而触发事件
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(spannableString);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. The view fields are null afterwards, so nothing may use them
        // after onDestroyView.
        bind.unbind();
    }

}
