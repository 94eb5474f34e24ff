/*
 * Lists a shop's members and lets the user toggle which of them are consult contacts, saving the
 * whole selection after each toggle. Each resume requests getConsultContacts. The reply rebuilds
 * two containers: llAddContact holds every member with an add or delete icon, and llContact holds
 * only the current contacts. contactsList carries the selected user ids. saveContacts sends it as
 * JSON together with the shop id, and the save reply triggers a new query.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.SellMemberContactsData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑联系人 页面
 *
 */
public class EditContactActivity extends BaseActivity {

    TextView tvAddUser;
    LinearLayout llAddContact;
    LinearLayout llContact;
    /**
     * The shop id comes from the "shopId" extra that startAction puts on the intent, and is sent
     * with every save.
     */
    private String consultShopId="";
    private SellMemberContactsData memberUserListData;
    /**
     * User ids to send on the next save. It is rebuilt from the "1" flags every time showContact
     * draws rows, then changed by icon taps.
     */
    private List<String> contactsList = new ArrayList<>();
    private ImageView ivDealContact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_edit_contact, "编辑联系人");
        initView();
    }

    private void initView() {
        consultShopId = getIntent().getStringExtra("shopId");
        // The add-user entry is shown only when the stored flag is exactly "1". Any other or
        // missing value hides it.
        if ("1".equals(SharePreferenceUtil.getString(this, "com.milalin.banksteeltwo.mastered"))) {
            tvAddUser.setVisibility(View.VISIBLE);
        } else {
            tvAddUser.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @Override
    protected void initData() {
       queryMemberList();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_user:
                Intent intent = new Intent(this, MemberChildMngActivity.class);
                startActivity(intent);
                break;
        }
    }

    //会员联系人列表
    private void queryMemberList() {
        String url = RequestUrl.getInstance(this).getUrlgetConsultContacts(this);
        LogUtils.e(url);
        OkGo.<SellMemberContactsData>get(url).tag(this).execute(getCallbackCustomDataShowError(SellMemberContactsData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData data) {

        switch (data.getCmd()) {
            case "sellMember.getConsultContacts":
                memberUserListData = (SellMemberContactsData) data;
                showContact(memberUserListData);
                break;
            case "sellMember.saveConsultContacts":
                ivDealContact.setEnabled(true);
                queryMemberList();
                break;
        }
    }

    private void showContact(SellMemberContactsData memberUserListData) {
        // Null or empty data returns early and leaves the previous rows and contactsList
        // unchanged.
        if (memberUserListData == null || Tools.isEmptyList(memberUserListData.getData())) {
            return;
        }
        // Clears both containers and the id list before rebuilding, so repeated resumes don't
        // stack duplicate rows or ids.
        llAddContact.removeAllViews();
        llContact.removeAllViews();
        contactsList.clear();
        for (SellMemberContactsData.DataBean contactsBean : memberUserListData.getData()) {
            View contactView = getLayoutInflater().inflate(R.layout.item_add_contact, llAddContact, false);
            llAddContact.addView(contactView);
            TextView tvNmae = (TextView) contactView.findViewById(R.id.tv_name);
            TextView tvMobile = (TextView) contactView.findViewById(R.id.tv_mobile);
            ivDealContact = (ImageView) contactView.findViewById(R.id.iv_deal_contact);
            ivDealContact.setVisibility(View.VISIBLE);
            tvNmae.setText(contactsBean.getName());
            tvMobile.setText(contactsBean.getPhone());
            // "0" marks a non-contact, which gets an add icon. "1" marks a contact, which gets a
            // delete icon, a copy of its row in llContact and its id in contactsList. Other values
            // change neither the icon nor the lists.
            if ("0".equals(contactsBean.getIsConsultContact())) {
                ivDealContact.setImageResource(R.drawable.add_contact);
            } else if ("1".equals(contactsBean.getIsConsultContact())){
                ivDealContact.setImageResource(R.drawable.delete_contact);
                View contactDeletedView = getLayoutInflater().inflate(R.layout.item_add_contact, llContact, false);
                TextView tvNmaeD = (TextView) contactDeletedView.findViewById(R.id.tv_name);
                TextView tvMobileD = (TextView) contactDeletedView.findViewById(R.id.tv_mobile);
                tvNmaeD.setText(contactsBean.getName());
                tvMobileD.setText(contactsBean.getPhone());
                llContact.addView(contactDeletedView);
                contactsList.add(contactsBean.getUserId());
            }
            ivDealContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping adds the id of a "0" member (contains() prevents duplicates) or
                    // removes the id of a "1" member, then saves the whole list. For example, with
                    // contacts [A], tapping B sends [A,B]. The flag stays as received until the
                    // list is reloaded.
                    if ("0".equals(contactsBean.getIsConsultContact())) {
                        if (!contactsList.contains(contactsBean.getUserId())) {
                            contactsList.add(contactsBean.getUserId());
                        }
                    } else if ("1".equals(contactsBean.getIsConsultContact())){
                            if (contactsList.contains(contactsBean.getUserId())) {
                                contactsList.remove(contactsBean.getUserId());
                            }
                    }
                    saveContacts();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    private void saveContacts() {
        // Disables the icon while the save is in flight. The save reply or updataViewOkhttpResult
        // enables it again.
        ivDealContact.setEnabled(false);
        // Gson turns the id list into a JSON array of strings, e.g. ["12","34"], and that string
        // is passed in building the save URL.
        String s = new Gson().toJson(contactsList);
        String urlgetConsultContacts = RequestUrl.getInstance(this).getUrlSaveConsultContacts(mContext, consultShopId, s);
        LogUtils.e(urlgetConsultContacts);
        OkGo.<BaseData>get(urlgetConsultContacts).tag(this).execute(getCallbackCustomData(BaseData.class));
    }

    @Override
    public void updataViewOkhttpResult() {
        if (ivDealContact != null) {
            ivDealContact.setEnabled(true);
        }
        showContact(memberUserListData);
    }

    /**
     * Callers must supply the shop id here, because every later save sends it.
     */
    public static void startAction(Context mContext, String shopId) {
        Intent intent = new Intent(mContext, EditContactActivity.class);
        intent.putExtra("shopId",shopId);
        mContext.startActivity(intent);
    }
}
