/*
 * Shows the company's member details. One info request is sent on create and again from initData;
 * its response fills the text fields, maps the currency code to a label and shows the
 * authorization document. Documents whose URL ends in ".pdf" are downloaded into the download
 * folder and rendered in the PDF view; other URLs are loaded as images with Glide. Tapping either
 * view opens PhotoActivity with that single URL.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.GetRequest;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.MemberInfoData;
import com.milalin.banksteeltwo.entity.SerializableMap;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @desc  会员信息
 */
public class MemberInfoActivity extends BaseActivity implements OnLoadCompleteListener, OnPageChangeListener, OnPageErrorListener {
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_duty_paragraph)
    TextView tvDutyParagraph;
    @BindView(R.id.tv_company_legal)
    TextView tvCompanyLegal;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_currency)
    TextView tvCurrency;
    @BindView(R.id.tv_register_money)
    TextView tvRegisterMoney;
    @BindView(R.id.tv_do_business_date)
    TextView tvDoBusinessDate;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.tv_company_type)
    TextView tvCompanyType;
    @BindView(R.id.iv_empower)
    ImageView ivEmpower;
    @BindView(R.id.ll_empower)
    LinearLayout llEmpower;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.fl_empower)
    FrameLayout flEmpower;
    private MemberInfoData memberInfoData;
    /**
     * Rebuilt on every click, so it only ever holds the one entry under key "0".
     */
    private LinkedHashMap<String, String> mImageMap = new LinkedHashMap<>();// 预览的图url map 格式如:"0":"http://..."

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_member_info, "会员信息");
        // getData is also called from initData, so the request can be issued from both places.
        getData();
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        getMemberInfo();
    }

    private void getMemberInfo() {
        // The loading layout is shown before the request; the response handling here does not hide
        // it.
        showLoadingLayout();
        final GetRequest getRequest;
        String url_getUrlGetMemberInfoData = RequestUrl.getInstance(this).getUrlGetMemberInfoData(this);
        LogUtils.e(url_getUrlGetMemberInfoData);
        getRequest = OkGo.get(url_getUrlGetMemberInfoData)
                .tag(this);
        getRequest.execute(getCallbackCustomDataShowError(MemberInfoData.class, false));
    }

    @Override
    public void updateViewOKhttp(BaseData info) {
        // Only the member.memberInfo response is handled; it is cached because the click handler
        // later reads the authorization URL from it.
        if ("member.memberInfo".equals(info.getCmd())) {
            memberInfoData = (MemberInfoData) info;
            initContentView();
        }
    }

    private void initContentView() {
        MemberInfoData.DataBean.MemberInfoBean memberInfo = memberInfoData.getData().getMemberInfo();
        if (memberInfo != null) {
            tvCompanyName.setText(memberInfo.getCompanyName());// 企业名称
            tvDutyParagraph.setText(memberInfo.getTaxCode());// 统一社会信用代码
            tvCompanyLegal.setText(memberInfo.getLegal());// 法定代表人名称
            tvCreateTime.setText(memberInfo.getEstablishmentDate());// 成立时间
            // Appends the ten-thousands unit to the raw value: "500" is shown as "500万".
            tvRegisterMoney.setText(String.format("%s万", memberInfo.getRegisteredCapital()));// 注册资本
            // Joins the begin and end dates as "begin 至 end"; a missing value is formatted as
            // "null".
            tvDoBusinessDate.setText(String.format("%s 至 %s", memberInfo.getValidityBeginDate(), memberInfo.getValidityEndDate()));// 营业期限
            tvCompanyAddress.setText(memberInfo.getAddress());// 企业地址
            tvCompanyType.setText(memberInfo.getCompanyType());// 企业性质
            // 币种(0:人民币 1:美元 2:港币 3:欧元 4:英镑)
            if ("0".equals(memberInfo.getCurrency())) {
                tvCurrency.setText("人民币");
            } else if ("1".equals(memberInfo.getCurrency())) {
                tvCurrency.setText("美元");
            } else if ("2".equals(memberInfo.getCurrency())) {
                tvCurrency.setText("港币");
            } else if ("3".equals(memberInfo.getCurrency())) {
                tvCurrency.setText("欧元");
            }
            else if ("4".equals(memberInfo.getCurrency())) {
                tvCurrency.setText("英镑");
            }
            //授权书图片
            llEmpower.setVisibility(TextUtils.isEmpty(memberInfo.getAuthorizationUrl()) ? View.GONE : View.VISIBLE);
            String empowerUrl = memberInfo.getAuthorizationUrl();
            if (!TextUtils.isEmpty(empowerUrl)) {
                // The suffix match is case-sensitive, so a URL ending in ".PDF" goes through the
                // image branch.
                ivEmpower.setVisibility(empowerUrl.endsWith(".pdf") ? View.GONE : View.VISIBLE);
                pdfView.setVisibility(empowerUrl.endsWith(".pdf") ? View.VISIBLE : View.GONE);
                if (empowerUrl.endsWith(".pdf")) {
                    loadPdf(empowerUrl);
                } else {
                    Glide.with(this).load(empowerUrl).into(ivEmpower);
                }
            }
        }
    }

    /**
     * Each load writes a new file whose name contains the current time in milliseconds, so
     * repeated loads create separate files. On success the file is rendered; on error a toast
     * shows the exception message.
     */
    private void loadPdf(String pdfUrl) {
        OkGo.get(pdfUrl)
                .tag(this)
                .execute(new FileCallback(Tools.getDownloadDir(), String.format(Locale.getDefault(), "bankSteel_%d.pdf", System.currentTimeMillis())) {

                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        showPdf(file.getPath());
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        Tools.showToast(MemberInfoActivity.this, Tools.getExceptionMessage(MemberInfoActivity.this, e));
                    }

                });
    }

    private void showPdf(String filePath) {
        // An empty path is skipped; otherwise the file is loaded into the PDF view with this
        // activity as the load, page-change and page-error listener.
        if (!TextUtils.isEmpty(filePath)) {
            File imageFile = new File(filePath);
            pdfView.fromFile(imageFile)
                    .onLoad(this)
                    .onPageChange(this)
                    .onPageError(this)
                    .load();
        }
    }

    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void onPageError(int page, Throwable t) {

    }

    /**
     * 获取跳转入口
     *
     * @param context Context
     */
    public static void startAction(Context context) {
        // Opens this screen from any Context with no extras.
        context.startActivity(new Intent(context, MemberInfoActivity.class));
    }

    @OnClick({R.id.iv_empower, R.id.pdfView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_empower:
            case R.id.pdfView:
                // Both views open the same viewer. The single map entry "0" matches currentIndex
                // 0, and isPdf is added only when the PDF view was tapped.
                Intent intent = new Intent(mContext, PhotoActivity.class);
                mImageMap.clear();
                mImageMap.put("0", memberInfoData.getData().getMemberInfo().getAuthorizationUrl());
                intent.putExtra("imageMap", new SerializableMap(mImageMap));
                intent.putExtra("currentIndex", 0);
                if (view.getId() == R.id.pdfView) {
                    intent.putExtra("isPdf", true);
                }
                startActivity(intent);
                break;
        }
    }
}
