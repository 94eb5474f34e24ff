/*
 * Shows the contact setup for each shop in a list and walks the user through changing it before
 * signing an authorization. initData fetches the rows. Row taps open picker screens, and their
 * results come back through tagged subscriber methods that edit the rows and re-check the commit
 * button. Pressing commit posts the rows to a check endpoint. A success builds a template request
 * from the same rows, and that response's URL opens SignEmpowerBookActivity. Every request sets a
 * custom cmd on its callback, and updateViewOKhttp switches on that cmd to take the next step.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.ContactInfoData;
import com.milalin.banksteeltwo.entity.DownLoadTemplateBean;
import com.milalin.banksteeltwo.entity.MemberUsersData;
import com.milalin.banksteeltwo.okhttp.OKhttpDefaultCallback;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.ChangeContactAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class ChangeContactActivity extends com.milalin.banksteeltwo.view.base.BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Both views are assigned by ChangeContactActivity_ViewBinding during ButterKnife.bind and set
     * back to null by unbind in onDestroy.
     */
    RecyclerView recyclerview;
    Button btnCommit;
    private Unbinder unbinder;
    private ChangeContactAdapter changeContactAdapter;
    /**
     * Rows from the last contact-users response; the subscriber methods index into this list by
     * itemPosition, so it stays null until that response arrives.
     */
    private List<ContactInfoData.DataBean.AuthUserListBean> authUserList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_change_contact);
        setTitle("变更联系人");
        // Binding must come before initView, which dereferences recyclerview. initView must run
        // before initData, because the response handler writes into the adapter.
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        View emptyView = Tools.getEmptyView(mContext);
        changeContactAdapter = new ChangeContactAdapter(R.layout.item_change_contact);
        // Shown while the adapter holds no rows, such as before the first response.
        changeContactAdapter.setEmptyView(emptyView);
        recyclerview.setAdapter(changeContactAdapter);
        changeContactAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        showLoadingLayout();
        String url = RequestUrl.getInstance(mContext).getContactInfo(mContext);
        // The cmd set here must match the case label in updateViewOKhttp exactly, or the response
        // is never routed.
        OKhttpDefaultCallback callback = getCallbackCustomDataShowError(ContactInfoData.class, false);
        callback.setCmd("/pop/member/v1/authorize/contact-users");
        callback.setUseCustomCmd(true);
        OkGo.<BaseData>get(url)
                .tag(this)
                .execute(callback);
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        super.updateViewOKhttp(baseData);
        // Each case continues the flow started by the request that set this cmd: load rows, then
        // check, then download template, then open the signing screen.
        switch (baseData.getCmd()) {
            case "/pop/member/v1/authorize/contact-users":
                authUserList = ((ContactInfoData) baseData).getData().getAuthUserList();
                changeContactAdapter.setNewData(authUserList);
                // Runs the same per-row check used after every edit, so freshly loaded incomplete
                // rows leave commit disabled.
                refreshCommitBtnStatus(null);
                break;
            case "/pop/member/v1/authorize/contact-users-check":
                downLoadTemplateUrl();
                break;
            case "/pop/member/v1/renew_confirm/down_load_template_url":
                List<ContactInfoData.DataBean.AuthUserListBean> authUserListBeans = changeContactAdapter.getData();
                // The template location arrives in the response's error field and is appended to a
                // fixed file host prefix.
                String finaUrl = "https://files.example/" + baseData.getError();
                Intent intent = new Intent(this, SignEmpowerBookActivity.class);
                intent.putExtra("url", finaUrl);
                // "4" tells the signing screen this is the contact-change flow; the rows travel
                // along as JSON.
                intent.putExtra("type", "4");//变更联系人
                intent.putExtra("authUserListBeans", new Gson().toJson(authUserListBeans));
                startActivity(intent);
                break;
        }
    }

    /**
     * Converts every adapter row into one ShopBean: the bill user becomes the AccountVO, and each
     * contact becomes one ContactVOBean. With two rows holding 3 and 1 contacts, shopList gets two
     * entries with 3 and 1 contact entries. The bean is posted as JSON with flag "0".
     */
    private void downLoadTemplateUrl() {
        DownLoadTemplateBean downLoadTemplateBean = new DownLoadTemplateBean();
        downLoadTemplateBean.setFlag("0");
        List<DownLoadTemplateBean.ShopBean> shopBeans = new ArrayList<>();
        List<ContactInfoData.DataBean.AuthUserListBean> authUserListBeans = changeContactAdapter.getData();
        for (ContactInfoData.DataBean.AuthUserListBean authUserListBean : authUserListBeans) {
            // ShopBean and its nested beans are inner classes, so each needs an enclosing
            // instance; throwaway outer objects are created just for that.
            DownLoadTemplateBean.ShopBean shopBean = new DownLoadTemplateBean().new ShopBean();
            DownLoadTemplateBean.ShopBean.AccountVOBean accountVOBean = new DownLoadTemplateBean().new ShopBean().new AccountVOBean();
            List<DownLoadTemplateBean.ShopBean.ContactVOBean> contactVOBeans = new ArrayList<>();
            MemberUsersData billUserBean = authUserListBean.getBillUser();
            accountVOBean.setUserId(billUserBean.getUserId());
            accountVOBean.setUserMobile(billUserBean.getUserMobile());
            accountVOBean.setUserName(billUserBean.getUserName());
            List<MemberUsersData> contactUserListBeans = authUserListBean.getContactUserList();
            for (MemberUsersData contactUserListBean : contactUserListBeans) {
                DownLoadTemplateBean.ShopBean.ContactVOBean contactVOBean = new DownLoadTemplateBean().new ShopBean().new ContactVOBean();
                contactVOBean.setUserId(contactUserListBean.getUserId());
                contactVOBean.setUserMobile(contactUserListBean.getUserMobile());
                contactVOBean.setUserName(contactUserListBean.getUserName());
                contactVOBeans.add(contactVOBean);
            }
            // The row's shop id is sent as a string.
            shopBean.setShopId(String.valueOf(authUserListBean.getShopId()));
            shopBean.setShopName(authUserListBean.getShopName());
            shopBean.setAccountVO(accountVOBean);
            shopBean.setContactVOList(contactVOBeans);
            shopBeans.add(shopBean);
        }
        downLoadTemplateBean.setShopList(shopBeans);
        String url = RequestUrl.getInstance(mContext).getDownLoadTemplateUrl(mContext);
        OKhttpDefaultCallback callback = getCallback();
        callback.setCmd("/pop/member/v1/renew_confirm/down_load_template_url");
        callback.setUseCustomCmd(true);
        OkGo.<BaseData>post(url)
                .tag(this)
                .upJson(new Gson().toJson(downLoadTemplateBean))
                .execute(callback);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_financial_controller:
                MemberUsersData billUserBean = changeContactAdapter.getData().get(position).getBillUser();
                Gson gson = new Gson();
                String beanJson = gson.toJson(billUserBean);
                SelectFinancialControllerActivity.startAction(this, beanJson, position);
                break;
            case R.id.ll_contact:
                List<MemberUsersData> contactUserListBeans = changeContactAdapter.getData().get(position).getContactUserList();
                String listJson = new Gson().toJson(contactUserListBeans);
                SelectContactActivity.startAction(this, listJson, position);
                break;
        }
    }

    /**
     * Wired to btn_commit by the binding class. The row list is used both to build the URL and as
     * the JSON body, and a success is handled in the contact-users-check case.
     */
    public void onViewClicked() {
        List<ContactInfoData.DataBean.AuthUserListBean> authUserListBeans = changeContactAdapter.getData();
        String url = RequestUrl.getInstance(mContext).getChangeContactUrl(mContext, authUserListBeans);
        OKhttpDefaultCallback callback = getCallback();
        callback.setCmd("/pop/member/v1/authorize/contact-users-check");
        callback.setUseCustomCmd(true);
        OkGo.<BaseData>post(url)
                .tag(this)
                .upJson(new Gson().toJson(authUserListBeans))
                .execute(callback);
    }

    /**
     * The message map must hold an Integer under "itemPosition" and a list of MemberUsersData
     * under "selectContactUserList"; the casts fail otherwise.
     */
    @Subscriber(tag = "selectContact")
    public void selectContactResult(Map<String, Object> msg) {
        int itemPosition = (int) msg.get("itemPosition");
        List<MemberUsersData> contactUserListBeans = (List<MemberUsersData>) msg.get("selectContactUserList");
        // Replaces that row's contacts, redraws only that row, then re-evaluates the commit
        // button.
        authUserList.get(itemPosition).setContactUserList(contactUserListBeans);
        changeContactAdapter.notifyItemChanged(itemPosition);
        refreshCommitBtnStatus(null);
    }

    @Subscriber(tag = "selectFinancialController")
    public void selectFinancialControllerResult(Map<String, Object> msg) {
        int itemPosition = (int) msg.get("itemPosition");
        // Same pattern as selectContactResult, but the message carries a single MemberUsersData
        // under "selectDataBean", which becomes the row's bill user.
        MemberUsersData billUserBean = (MemberUsersData) msg.get("selectDataBean");
        authUserList.get(itemPosition).setBillUser(billUserBean);
        changeContactAdapter.notifyItemChanged(itemPosition);
        refreshCommitBtnStatus(null);
    }

    @Subscriber(tag = "reFreshBtnStatus_changeContactActivity")
    private void refreshCommitBtnStatus(String msg) {
        for (ContactInfoData.DataBean.AuthUserListBean authUserListBean : changeContactAdapter.getData()) {
            if (authUserListBean.getContactUserList().isEmpty() || authUserListBean.getBillUser() == null) {
                btnCommit.setEnabled(false);
                return;
            }
        }
        btnCommit.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // unbind nulls the bound views, so nothing may touch recyclerview or btnCommit after this.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
