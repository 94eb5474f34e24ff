/*
 * Loads the merchant's business profile with one GET request and fills a bound layout with it:
 * start time, address, introduction, legal person, administrator, contacts, finance staff and bank
 * cards. The parsed response is kept in businessInformationData, and the click handler and both
 * toggle helpers all read from that stored object. Contact and finance-staff lists show only their
 * first distinct entry when collapsed and every distinct entry when expanded; the expanded flag is
 * held in each toggle button's tag. Document taps either fill an image map for PhotoActivity or
 * build PDF bundles for PreviewFileActivity. The identity-card and legal-photo rows appear only
 * when a stored preference equals "1".
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.BusinessInformationData;
import com.milalin.banksteeltwo.entity.SerializableMap;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 商家信息
 */
public class BusinessInformationActivity extends BaseActivity {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_company_desc)
    TextView tvCompanyDesc;
    @BindView(R.id.tv_legal_name)
    TextView tvLegalName;
    @BindView(R.id.ll_id_card)
    LinearLayout llIdCard;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.view_line2)
    View viewLine2;
    @BindView(R.id.ll_legal_photo)
    LinearLayout llLegalPhoto;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_legal_photo)
    TextView tvLegalPhoto;
    @BindView(R.id.tv_business_contact)
    TextView tvBusinessContact;
    @BindView(R.id.img_nav_business_contact)
    ImageButton imgNavBusinessContact;
    @BindView(R.id.tv_financial_controller)
    TextView tvFinancialController;
    @BindView(R.id.img_nav_financial_controller)
    ImageButton imgNavFinancialController;
    @BindView(R.id.ll_bank_info)
    LinearLayout llBankInfo;
    @BindView(R.id.tv_platform_agreement)
    TextView tvPlatformAgreement;
    @BindView(R.id.tv_power_attorney)
    TextView tvPowerAttorney;
    @BindView(R.id.tv_business_administrator)
    TextView tvBusinessAdministrator;
    private Unbinder unbinder;
    /**
     * Preference value read in displaview; exactly "1" shows the identity-card and legal-photo
     * rows, and any other value hides them.
     */
    private String mastered;

    /**
     * Latest server response, assigned in updateViewOKhttp and null before that. The click handler
     * and both toggle helpers dereference it.
     */
    private BusinessInformationData businessInformationData;
    /**
     * Shared by every image preview. It is cleared and refilled with keys "0", "1", ... in list
     * order before PhotoActivity starts, and the linked map keeps that order for the viewer.
     */
    private LinkedHashMap<String, String> mImageMap = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_business_information, "商家信息");
        // Binding runs before initData so the bound views exist by the time the response is
        // rendered. The Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void initData() {
        super.initData();
        // The loading state is shown before the request. The request is tagged with this activity,
        // and its callback parses the body as BusinessInformationData.
        showLoadingLayout();
        OkGo.<BusinessInformationData>get(RequestUrl.getInstance(mContext).getBusinessInformationUrl(mContext))
                .tag(this)
                .execute(getCallbackCustomDataShowError(BusinessInformationData.class, false));
    }

    @Override
    public void updateViewOKhttp(BaseData baseDatas) {
        super.updateViewOKhttp(baseDatas);
        // The cast depends on initData having built the callback with
        // BusinessInformationData.class.
        businessInformationData = (BusinessInformationData) baseDatas;
        BusinessInformationData.DataBean data = businessInformationData.getData();
        displaview(data);
    }

    private void displaview(BusinessInformationData.DataBean data) {
        // With a null body, every view keeps its layout default.
        if (data != null) {
            mastered = SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.mastered");
            // An empty start time leaves tvTime untouched. Otherwise the numeric string is parsed
            // to a long and formatted by Tools.changeMS2Date.
            if (!TextUtils.isEmpty(data.getStartTime())) {
                tvTime.setText(Tools.changeMS2Date(Long.valueOf(Long.parseLong(data.getStartTime()))));
            }
            tvAddress.setText(data.getAddress());
            tvCompanyDesc.setText(data.getIntroduction());
            tvLegalName.setText(data.getLegalPersonName());


            tvCardType.setText(getCardTypeString(data.getLegalCardType()));
            tvIdCard.setText(data.getLegalPersonCard());
            // Shown as "name（phone）" with full-width parentheses; the phone is formatted by
            // Tools.getPhone344.
            tvBusinessAdministrator.setText(String.format(Locale.getDefault(), "%s（%s）", data.getAdminName(), Tools.getPhone344(data.getAdminMobile())));
            // Both lists start collapsed. Each helper also stores false in its button tag, which
            // onViewClicked later negates. Both calls must follow the assignment in
            // updateViewOKhttp because the helpers read businessInformationData.
            setBusinessContactText(false);
            setFinancialControllerText(false);
            if (mastered.equals("1")) {
                viewLine2.setVisibility(View.VISIBLE);
                llIdCard.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
                llLegalPhoto.setVisibility(View.VISIBLE);
            } else {
                viewLine2.setVisibility(View.GONE);
                llIdCard.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
                llLegalPhoto.setVisibility(View.GONE);
            }


            // Inflates one item_bankinfo row per card and appends it to llBankInfo in list order.
            // The null parent means the row takes no layout params from llBankInfo before it is
            // added.
            for (BusinessInformationData.DataBean.BankCardShowListBean bankCardShowListBean : data.getBankCardShowList()) {
                View inflate = getLayoutInflater().inflate(R.layout.item_bankinfo, null);
                TextView tv_bank_name = (TextView) inflate.findViewById(R.id.tv_bank_name);
                TextView tv_bank_account = (TextView) inflate.findViewById(R.id.tv_bank_account);
                tv_bank_name.setText(bankCardShowListBean.getBankName());
                tv_bank_account.setText(Tools.getBankAccount444(bankCardShowListBean.getCardNumber()));
                llBankInfo.addView(inflate);
            }
        }
    }

    @OnClick({R.id.tv_legal_photo, R.id.img_nav_business_contact, R.id.img_nav_financial_controller,R.id.tv_platform_agreement,R.id.tv_power_attorney})
    public void onViewClicked(View view) {
        // All five clickable views share this handler. The legal-photo, agreement and attorney
        // cases open previews, and the two image buttons toggle their lists.
        switch (view.getId()) {
            case R.id.tv_legal_photo:
                // The tap does nothing when the legal person image list is null or empty.
                // Otherwise each entry becomes a full path keyed by its index, e.g. two entries
                // give keys "0" and "1".
                if (businessInformationData.getData().getLegalPersonId() != null && !businessInformationData.getData().getLegalPersonId().isEmpty()){
                    mImageMap.clear();
                    for (int i = 0; i < businessInformationData.getData().getLegalPersonId().size(); i++) {
                        mImageMap.put(Integer.toString(i), "https://files.example/" + businessInformationData.getData().getLegalPersonId().get(i));
                    }
                    startPreviewImageActivity();
                }
                break;
            case R.id.img_nav_business_contact:
                // The tag holds the current Boolean state. Negating it toggles: collapsed false
                // leads to a call with true, which expands the list and stores true.
                setBusinessContactText(!(boolean) imgNavBusinessContact.getTag());
                break;
            case R.id.img_nav_financial_controller:
                setFinancialControllerText(!(boolean) imgNavFinancialController.getTag());
                break;
            case R.id.tv_platform_agreement:{
                String contractImg = businessInformationData.getData().getContractImg();
                // A null or empty contract path ends the click without opening anything.
                if (TextUtils.isEmpty(contractImg)){
                    return;
                }
                // The field is a comma-separated list of paths. The PDF test looks only at the end
                // of the whole string: "a.pdf,b.pdf" sends both paths to the file viewer, and
                // "a.jpg,b.png" sends both to the image viewer.
                String[] split = contractImg.split(",");
                if (contractImg.endsWith("pdf")){
                    // Each path becomes one bundle with a title, full file path, fixed file name
                    // and type 1. All bundles go to PreviewFileActivity.startAction in split
                    // order.
                    List<Bundle> mListFiles = new ArrayList<>();
                    for (int i = 0; i < split.length; i++) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "平台服务协议");
                        bundle.putString("filePath", "https://files.example/" + split[i]);
                        bundle.putString("fileName", "平台服务协议.pdf");
                        bundle.putInt("type", 1);
                        mListFiles.add(bundle);
                    }
                    PreviewFileActivity.startAction(mContext, mListFiles, true);
                }else {
                    mImageMap.clear();
                    for (int i = 0; i < split.length; i++) {
                        mImageMap.put(Integer.toString(i), "https://files.example/" + split[i]);
                    }
                    startPreviewImageActivity();
                }
                break;}
            case R.id.tv_power_attorney:{
                // Same flow as the agreement case, but it reads the power-of-attorney field and
                // uses the 授权委托书 title and file name.
                String entrustImg = businessInformationData.getData().getEntrustImg();
                if (TextUtils.isEmpty(entrustImg)){
                    return;
                }
                String[] split = entrustImg.split(",");
                if (entrustImg.endsWith("pdf")){
                    List<Bundle> mListFiles = new ArrayList<>();
                    for (int i = 0; i < split.length; i++) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "授权委托书");
                        bundle.putString("filePath", "https://files.example/" + split[i]);
                        bundle.putString("fileName", "授权委托书.pdf");
                        bundle.putInt("type", 1);
                        mListFiles.add(bundle);
                    }
                    PreviewFileActivity.startAction(mContext, mListFiles, true);
                }else {
                    mImageMap.clear();
                    for (int i = 0; i < split.length; i++) {
                        mImageMap.put(Integer.toString(i), "https://files.example/" + split[i]);
                    }
                    startPreviewImageActivity();
                }
                break;}
        }
    }

    /**
     * Callers must fill mImageMap first. The map is wrapped in SerializableMap and the viewer
     * opens at index 0.
     */
    private void startPreviewImageActivity(){
        Intent intent = new Intent(mContext, PhotoActivity.class);
        intent.putExtra("imageMap", new SerializableMap(mImageMap));
        intent.putExtra("currentIndex", 0);
        startActivity(intent);
    }

    /**
     * The button icon and tag are set before the data check, so the tag always holds a Boolean for
     * the next toggle. Duplicates are removed through a LinkedHashSet, which keeps first-seen
     * order and uses the bean's equals and hashCode.
     */
    private void setBusinessContactText(boolean expand) {
        imgNavBusinessContact.setImageResource(expand ? R.drawable.sq : R.drawable.zk);
        imgNavBusinessContact.setTag(expand);
        if (businessInformationData.getData() != null) {
            List<BusinessInformationData.DataBean.ContactVOListBean> contactVOList = businessInformationData.getData().getContactVOList();
            Set<BusinessInformationData.DataBean.ContactVOListBean> temps = new LinkedHashSet<>(contactVOList);
            List<BusinessInformationData.DataBean.ContactVOListBean> arr = new ArrayList<BusinessInformationData.DataBean.ContactVOListBean>(temps);
            // With no contacts the button is hidden and tvBusinessContact keeps its previous text.
            // With one distinct contact the button is hidden too, because expanding would show the
            // same line.
            if (arr.isEmpty()) {
                imgNavBusinessContact.setVisibility(View.GONE);
            } else {
                imgNavBusinessContact.setVisibility(arr.size() == 1 ? View.GONE : View.VISIBLE);
                if (expand) {
                    StringBuilder sb = new StringBuilder();
                    for (BusinessInformationData.DataBean.ContactVOListBean contactVOListBean : arr) {
                        String temp = String.format(Locale.getDefault(), "%s（%s）", contactVOListBean.getUserName(), Tools.getPhone344(contactVOListBean.getUserMobile()));
                        sb.append(temp).append("\n");
                    }
                    // Removes the trailing newline. arr is non-empty here, so at least one line
                    // exists; two contacts give "A（…）\nB（…）".
                    sb.deleteCharAt(sb.length() - 1);
                    tvBusinessContact.setText(sb);
                } else {
                    tvBusinessContact.setText(String.format(Locale.getDefault(), "%s（%s）", arr.get(0).getUserName(), Tools.getPhone344(arr.get(0).getUserMobile())));
                }
            }
        }
    }

    /**
     * Same logic as setBusinessContactText, applied to the account list, tvFinancialController and
     * imgNavFinancialController.
     */
    private void setFinancialControllerText(boolean expand) {
        imgNavFinancialController.setImageResource(expand ? R.drawable.sq : R.drawable.zk);
        imgNavFinancialController.setTag(expand);
        if (businessInformationData.getData() != null) {

            List<BusinessInformationData.DataBean.AccountVOListBean> accountVOList = businessInformationData.getData().getAccountVOList();
            Set<BusinessInformationData.DataBean.AccountVOListBean> temps = new LinkedHashSet<>(accountVOList);
            List<BusinessInformationData.DataBean.AccountVOListBean> arr = new ArrayList<BusinessInformationData.DataBean.AccountVOListBean>(temps);
            if (arr.isEmpty()) {
                imgNavFinancialController.setVisibility(View.GONE);
            } else {
                imgNavFinancialController.setVisibility(arr.size() == 1 ? View.GONE : View.VISIBLE);
                if (expand) {
                    StringBuilder sb = new StringBuilder();
                    for (BusinessInformationData.DataBean.AccountVOListBean accountVOListBean : arr) {
                        String temp = String.format(Locale.getDefault(), "%s（%s）", accountVOListBean.getUserName(), Tools.getPhone344(accountVOListBean.getUserMobile()));
                        sb.append(temp).append("\n");
                    }
                    sb.deleteCharAt(sb.length() - 1);
                    tvFinancialController.setText(sb);
                } else {
                    tvFinancialController.setText(String.format(Locale.getDefault(), "%s（%s）", arr.get(0).getUserName(), Tools.getPhone344(arr.get(0).getUserMobile())));
                }

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is null only if onCreate never reached the bind call.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Maps the legal person's card type code to a region label. 7, 8, 9 and 6 give 香港, 澳门, 台湾 and
     * 其他, while 0 and any other code give 大陆; for example, 3 returns 大陆.
     */
    private String getCardTypeString(int cardType) {
        String cardTypeString = "大陆";
        if (cardType == 0) {
            cardTypeString = "大陆";
        } else if (cardType == 7) {
            cardTypeString = "香港";
        } else if (cardType == 8) {
            cardTypeString = "澳门";
        } else if (cardType == 9) {
            cardTypeString = "台湾";
        } else if (cardType == 6) {
            cardTypeString = "其他";
        }
        return cardTypeString;
    }
}
