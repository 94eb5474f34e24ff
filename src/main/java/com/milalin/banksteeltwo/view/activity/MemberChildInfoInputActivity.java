/*
 * Collects a person's name and ID document number for joining a company as a member, then submits
 * a member apply request. initView takes the company name from the intent, pre-fills the name and
 * phone from shared preferences, and restricts the ID field. onViewClicked either opens the
 * card-type picker or validates the form and posts it. The reply arrives in updateViewOKhttp: an
 * unverified user gets a mismatch dialog, otherwise the flow moves to
 * CollectionVerificationActivity and both this screen and CompanyInputActivity are closed.
 * companyName and phone are read once in initView and reused at submit time.
 */
package com.milalin.banksteeltwo.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.MemberApplyData;
import com.milalin.banksteeltwo.util.AppManager;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.StringUtils;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.dialog.MemberCertificationDialog;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 填写证件号
 */
public class MemberChildInfoInputActivity extends BaseActivity {
    TextView tvCompanyName;
    CommonEditText etName;
    TextView tvCardType;
    CommonEditText etIdCard;
    TextView tvPhone;
    Button btnCommit;

    private Unbinder unbinder;
    private List<String> cardTypeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_member_child_info_input);
        setTitle("会员加入");
        // Binding wires the view fields, and routes clicks on the card-type row and the submit
        // button to onViewClicked; initView reads those fields, so it must come after.
        unbinder = ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        // The order of this list matters: an entry's index plus one is the userCardidType sent to
        // the server, so 大陆 is 1 and 其他 is 5.
        cardTypeList.clear();
        cardTypeList.add("大陆");
        cardTypeList.add("香港");
        cardTypeList.add("澳门");
        cardTypeList.add("台湾");
        cardTypeList.add("其他");

        companyName = getIntent().getStringExtra("companyName");
        tvCompanyName.setText(companyName);

        String name = SharePreferenceUtil.getString(this, "com.milalin.banksteeltwo.name");
        // The stored name is copied into the field only when Tools.isChineseChar accepts it;
        // otherwise the user types it in.
        if (Tools.isChineseChar(name)) {
            etName.setText(name);
        }

        phone = SharePreferenceUtil.getString(this, "com.milalin.banksteeltwo.usermobile");
        tvPhone.setText(Tools.getPhone344(phone));

        //设置输入文字都为大写，最多18位
        InputFilter filterLeter = new InputFilter.AllCaps();
        InputFilter filterLenght = new InputFilter.LengthFilter(18);
        // Typed letters are turned to upper case, and input stops at 18 characters, the length of
        // a mainland ID number.
        etIdCard.setFilters(new InputFilter[]{filterLeter, filterLenght});
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_card_type:
                selectCardType(tvCardType, cardTypeList);
                break;

            case R.id.btn_commit:
                String name = etName.getText().toString().trim();
                String idCard = etIdCard.getText().toString().trim();
                // A label not found in cardTypeList gives -1 + 1 = 0, which matches no branch of
                // the check below, so the submit ends with the wrong-number toast; choosing 香港,
                // for example, gives index 1 and type 2.
                int userCardidType = cardTypeList.indexOf(tvCardType.getText().toString()) + 1;

                if (TextUtils.isEmpty(name)) {
                    Tools.showToast(mContext, "请填写本人真实姓名");
                } else if (TextUtils.isEmpty(idCard)) {
                    Tools.showToast(mContext, "请填写身份证号码");
                } else {
                    // Names shorter than two characters are rejected here, before any ID number
                    // check runs.
                    if (name.length() < 2) {
                        Tools.showToast(mContext, "姓名格式为2-10个中文字符");
                        return;
                    }
                    // Each card type picks its own validator: a mainland number passes when
                    // IDCardValidate returns an empty result, Hong Kong, Macao and Taiwan numbers
                    // must satisfy their StringUtils checks, and 其他 accepts any non-empty number.
                    if ((userCardidType == 1 && TextUtils.isEmpty(StringUtils.IDCardValidate(idCard))) ||
                            (userCardidType == 2 && StringUtils.isHongKongIdCard(idCard)) ||
                            (userCardidType == 3 && StringUtils.isMacaoIdCard(idCard)) ||
                            (userCardidType == 4 && StringUtils.isTaiwanIdCard(idCard)) ||
                            (userCardidType == 5 && !StringUtils.isEmpty(idCard))) {
                        Map<String, Object> map = new HashMap<>();
                        // Fixed type 1, plus operatingMemberId taken from the intent extra
                        // memberId, go along with the entered fields; getUrlMemberApply builds the
                        // post URL from this map.
                        map.put("type", "1");
                        map.put("companyName", companyName);
                        map.put("userName", name);
                        map.put("userCardidType", userCardidType + "");
                        map.put("userCardid", idCard);
                        map.put("userMobile", phone);
                        map.put("operatingMemberId", getIntent().getStringExtra("memberId"));
                        // getCallbackCustomData parses the reply as MemberApplyData and hands it
                        // to updateViewOKhttp.
                        String urlMemberApply = RequestUrl.getInstance(this).getUrlMemberApply(this, map);
                        OkGo.<MemberApplyData>post(urlMemberApply)
                                .tag(this)
                                .execute(getCallbackCustomData(MemberApplyData.class));
                    } else {
                        Tools.showToast(mContext, "请输入正确的身份证号码");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        // The base class sees every reply first; only the member.memberApply command is handled
        // here.
        super.updateViewOKhttp(baseData);
        switch (baseData.getCmd()) {
            case "member.memberApply":
                final MemberApplyData memberApplyData = (MemberApplyData) baseData;
                // When userVerified is 0, the dialog tells the user that the name, ID number and
                // phone do not match.
                if (memberApplyData.getData().getUserVerified() == 0) {
                    // The counter lasts for the life of this activity and controls the manual
                    // button below: after the first mismatch the count is 1, so 人工认证 stays hidden,
                    // and from the second mismatch on (2 or more) it is shown.
                    dialogDisplayTimes++;
                    new MemberCertificationDialog(mContext, new MemberCertificationDialog.CallBack() {
                        @Override
                        public void ClickBtn1() {
                            // Manual authentication receives the application id from the reply
                            // plus fixed flags for a personal-certificate check started from this
                            // screen.
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            bundle.putString("id", memberApplyData.getData().getId());
                            bundle.putBoolean("isShowPersonalCertificates", true);
                            bundle.putString("manualType", "1");
                            bundle.putString("source", "填写信息");
                            ManualAuthenticationActivity.startAction(MemberChildInfoInputActivity.this, bundle);
                        }

                        @Override
                        public void ClickBtn2() {

                        }
                    }).setContent("姓名、身份证号、手机号码不匹配，请您核对后重新填写！")
                            .setBtn2Text("去核对")
                            .setBtn1Text("人工认证")
                            .setBtn1Bg(R.drawable.blue_white_btn)
                            .setBtn1TextColor(ContextCompat.getColor(mContext, R.color.blue))
                            .setBtn1Visibility(dialogDisplayTimes < 2 ? View.GONE : View.VISIBLE)
                            .show();
                } else {
                    // On a verified match the flow continues with the returned application id, and
                    // the company-input screen is closed along with this one, so back navigation
                    // skips both.
                    CollectionVerificationActivity.startAction(this, 1, memberApplyData.getData().getId(), "会员加入");
                    AppManager.getAppManager().finishActivity(CompanyInputActivity.class);
                    finish();
                }
                break;

            default:
                break;
        }
    }

    private int dialogDisplayTimes;
    private String companyName;
    private String phone;

    /**
     * Builds a one-level picker over list; a choice writes the chosen label into tv, which
     * onViewClicked later maps back to a card type number.
     */
    private void selectCardType(TextView tv, final List<String> list) {
        //条件选择器初始化
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tv.setText(list.get(options1));
            }
        })
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20) //滚轮文字大小
                .build();
        pvOptions.setPicker(list);//一级选择器

        // The wheel opens on the label that tv currently shows.
        pvOptions.setSelectOptions(list.indexOf(tv.getText().toString()));
        pvOptions.show();
    }
}
