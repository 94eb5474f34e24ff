/*
 * onCreate turns the "id" extra into a string and loads the application. updateViewOKhttp sorts
 * the load and cancel replies by cmd. show fills every row through setText and setImage, which
 * hide the rows whose value is empty. setImage records each loaded picture's url in imageUrls by
 * view id. onViewClicked reads that map to open a preview, and show reads it to decide whether the
 * attachment block appears. A cancel reply closes the screen.
 */
package com.milalin.banksteeltwo.view.activity;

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

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.MemberApplyDetailData;
import com.milalin.banksteeltwo.entity.SerializableMap;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;

import java.util.LinkedHashMap;

/**
 * 会员认证详情: shows one member application (member.getMemberApply, extra "id", a String or a
 * number) with its company, bank, user and attachment data. A pending application (status "0",
 * inferred) can be withdrawn with member.memberApplyCancel from tv_confirm.
 */
public class MemberCertificationDetailActivity extends BaseActivity {

    /** Filled by MemberCertificationDetailActivity_ViewBinding. */
    TextView tvTips;
    RelativeLayout llTips;
    TextView tvRejectReason;
    TextView tvCompanyName;
    TextView tvDutyParagraph;
    TextView tvCompanyLegal;
    TextView tvCreateTime;
    TextView tvRegisterMoney;
    TextView tvDoBusinessDate;
    TextView tvCompanyAddress;
    TextView tvCompanyType;
    TextView tvBankName;
    TextView tvBankNum;
    TextView tvName;
    TextView tvIdentityCard;
    TextView tvPhone;
    ImageView ivEmpower;
    TextView tvConfirm;
    RelativeLayout rlConfirm;
    TextView tvIdentityCardType;
    ImageView ivUserIdCard;
    ImageView ivUserIdCard2;
    ImageView ivUserHandCard;
    ImageView ivBusiness;
    ImageView ivLegalIdCard;
    ImageView ivLegalIdCard2;
    LinearLayout llLegalPersonCard;
    ImageView ivLegalHandCard;
    LinearLayout legalPersonHandCard;
    LinearLayout llDutyParagrap;
    LinearLayout llCompanyLegal;
    LinearLayout llCreateTime;
    LinearLayout llRegisterMoney;
    LinearLayout llDoBusinessDate;
    LinearLayout llCompanyAddress;
    LinearLayout llCompanyType;
    LinearLayout llBankName;
    LinearLayout llBankNum;
    LinearLayout llName;
    LinearLayout llIdentityCard;
    LinearLayout llPhone;
    LinearLayout llPersonalInfo;
    LinearLayout llUserIdCard;
    LinearLayout llUserHandCard;
    LinearLayout llBusiness;
    LinearLayout llAppendix;
    LinearLayout llEmpower;
    TextView tvCurrency;
    ImageView ivLegalPersonCertificateUrl;
    LinearLayout llLegalPersonCertificateUrl;
    LinearLayout llNoManMade;
    private Unbinder unbinder;

    /**
     * Always non-null: it is the empty string when the extra is missing.
     */
    private String id;
    /** Image url of each attachment view, keyed by view id. */
    private final LinkedHashMap<Integer, String> imageUrls = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_member_certification_detail, "认证详情");
        unbinder = ButterKnife.bind(this);
        // Extras.get returns Object, so either a String or a numeric id is accepted;
        // String.valueOf turns the number 12 into "12".
        Object extra = getIntent().getExtras() == null ? null : getIntent().getExtras().get("id");
        id = extra == null ? "" : String.valueOf(extra);
        initData();
    }

    @Override
    protected void initData() {
        showLoadingLayout();
        String url = RequestUrl.getInstance(this).getUrlMemberApply(this, id);
        OkGo.<MemberApplyDetailData>get(url).tag(this).execute(getCallbackCustomDataShowError(MemberApplyDetailData.class, false));
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        super.updateViewOKhttp(baseData);
        // Both replies of this screen arrive here: the initial load and the answer to tv_confirm's
        // cancel request.
        switch (baseData.getCmd()) {
            case "member.getMemberApply":
                // The cast relies on this cmd always carrying a MemberApplyDetailData.
                show(((MemberApplyDetailData) baseData).getData());
                break;
            case "member.memberApplyCancel":
                Tools.showToast(mContext, "已撤销申请");
                finish();
                break;
        }
    }

    private void show(MemberApplyDetailData.DataBean d) {
        // With no data, every view keeps its state from the layout.
        if (d == null) {
            return;
        }
        setText(llTips, tvTips, d.getNote());
        // The reject reason has no separate row, so the TextView itself is hidden. The prefix is
        // added only when a reason exists, which keeps an empty reason hidden.
        setText(tvRejectReason, tvRejectReason, TextUtils.isEmpty(d.getReject()) ? null : "驳回原因：" + d.getReject());
        // Unlike the other fields, the company name row is never hidden.
        tvCompanyName.setText(d.getCompanyName());
        setText(llDutyParagrap, tvDutyParagraph, d.getTaxCode());
        setText(llCompanyLegal, tvCompanyLegal, d.getLegal());
        setText(llCreateTime, tvCreateTime, d.getEstablishmentDate());
        setText(llRegisterMoney, tvRegisterMoney, d.getRegisteredCapital());
        tvCurrency.setText(d.getCurrency());
        // With a begin date B and no end date, the row reads "B 至 长期". Without a begin date the
        // row is hidden even if an end date exists.
        String validity = TextUtils.isEmpty(d.getValidityBeginDate()) ? null
                : d.getValidityBeginDate() + " 至 " + (TextUtils.isEmpty(d.getValidityEndDate()) ? "长期" : d.getValidityEndDate());
        setText(llDoBusinessDate, tvDoBusinessDate, validity);
        setText(llCompanyAddress, tvCompanyAddress, d.getAddress());
        setText(llCompanyType, tvCompanyType, d.getCompanyType());
        setText(llBankName, tvBankName, d.getBank());
        setText(llBankNum, tvBankNum, d.getCardno());
        setText(llName, tvName, d.getUserName());
        tvIdentityCardType.setText(d.getUserCardidType());
        setText(llIdentityCard, tvIdentityCard, d.getUserCardid());
        setText(llPhone, tvPhone, d.getUserMobile());
        MemberApplyDetailData.DataBean.ManualCertification m = d.getManualCertification();
        // Cleared before every fill, so previews and the attachment block reflect only this reply.
        imageUrls.clear();
        // The authorization letter prefers the manual certification's url and falls back to the
        // application's own url when that is missing or empty.
        setImage(llEmpower, ivEmpower, m != null && !TextUtils.isEmpty(m.getAuthorizationUrl()) ? m.getAuthorizationUrl() : d.getAuthorizationUrl());
        setImage(llUserIdCard, ivUserIdCard, m == null ? null : m.getIdCardUrl());
        // The back side of the ID card passes no row, so only the front side's url decides whether
        // the shared row shows.
        setImage(null, ivUserIdCard2, m == null ? null : m.getIdCard2Url());
        setImage(llUserHandCard, ivUserHandCard, m == null ? null : m.getCameraIDCardUrl());
        setImage(llLegalPersonCard, ivLegalIdCard, m == null ? null : m.getLegalPersonIDCardUrl());
        setImage(null, ivLegalIdCard2, m == null ? null : m.getLegalPersonIDCard2Url());
        setImage(legalPersonHandCard, ivLegalHandCard, m == null ? null : m.getLegalCameraIDCardUrl());
        setImage(llLegalPersonCertificateUrl, ivLegalPersonCertificateUrl, m == null ? null : m.getLegalPersonCertificateUrl());
        setImage(llBusiness, ivBusiness, m == null ? null : m.getBusinessLicenseUrl());
        // Without a manual certification only the authorization letter is an attachment.
        llNoManMade.setVisibility(m == null ? View.GONE : View.VISIBLE);
        llPersonalInfo.setVisibility(TextUtils.isEmpty(d.getUserName()) ? View.GONE : View.VISIBLE);
        // Shows only if at least one setImage call above found a non-empty url.
        llAppendix.setVisibility(imageUrls.isEmpty() ? View.GONE : View.VISIBLE);
        // Only status "0" offers the cancel button.
        rlConfirm.setVisibility("0".equals(d.getStatus()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides the row for null or empty text but still sets the text, so stale values never linger
     * inside a hidden row.
     */
    private void setText(View row, TextView tv, String text) {
        row.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        tv.setText(text);
    }

    /**
     * A null row skips the visibility change. An empty url is neither loaded nor recorded, so the
     * ImageView keeps its previous picture and tapping it does nothing.
     */
    private void setImage(View row, ImageView iv, String url) {
        if (row != null) {
            row.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        }
        if (!TextUtils.isEmpty(url)) {
            imageUrls.put(iv.getId(), url);
            Glide.with(this).load(url).into(iv);
        }
    }

    public void onViewClicked(View view) {
        // The cancel request reuses the same id. Its reply returns with cmd
        // member.memberApplyCancel and closes the screen in updateViewOKhttp.
        if (view.getId() == R.id.tv_confirm) {
            OkGo.<BaseData>get(RequestUrl.getInstance(mContext).getUrlMemberApplyCancel(mContext, id)).tag(this)
                    .execute(getCallbackCustomData(BaseData.class));
            return;
        }
        // Every other click is treated as a picture tap and looked up by view id; views without a
        // loaded url are ignored.
        String url = imageUrls.get(view.getId());
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // PhotoActivity receives a one-entry map keyed "0", plus currentIndex 0, so it shows just
        // this picture.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("0", url);
        Intent intent = new Intent(mContext, PhotoActivity.class);
        intent.putExtra("imageMap", new SerializableMap(map));
        intent.putExtra("currentIndex", 0);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) unbinder.unbind();
    }
}
