/*
 * Issues finance requests and passes each parsed result to an IBaseViewInterface: a generic
 * BaseData call, agent applications and pledge applications. Each method builds one GetDataDAO per
 * response class on first use, shows the loading dialog, records the tag and starts the fetch;
 * success calls updateView and hides the dialog. The constructor registers the instance on the
 * default EventBus, and finishRequest cancels the recorded tags and then unregisters it, so the
 * two bracket the object's active life.
 */
package com.milalin.banksteeltwo.ao.impl;

import android.content.Context;

import com.milalin.banksteeltwo.ao.DefaultAOCallBack;
import com.milalin.banksteeltwo.ao.IFinanceManager;
import com.milalin.banksteeltwo.common.BankSteelApplication;
import com.milalin.banksteeltwo.dao.GetDataDAO;
import com.milalin.banksteeltwo.entity.AgentApplyData;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.PledgeApplyData;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 1. 主动获取数据
 * 2. 调用Dao
 * 3. 获取数据成功，返回给View层
 */
public class FinanceImpl implements IFinanceManager {

    private GetDataDAO<BaseData> mGetBaseData;
    private GetDataDAO<AgentApplyData> mGetAgentApplyData;
    private GetDataDAO<PledgeApplyData> mGetPledgeApplyData;
    /**
     * Holds the tags of started requests, with duplicates skipped. finishRequest cancels each one
     * but never empties the list.
     */
    private List<String> mTags = new ArrayList<>();
    private Context mContext;
    private IBaseViewInterface mIAuthorityView;

    public FinanceImpl(Context mContext, IBaseViewInterface iAuthorityView) {
        this.mContext = mContext;
        this.mIAuthorityView = iAuthorityView;

        // This registration is paired only with the unregister in finishRequest. An instance whose
        // finishRequest is never called stays registered on the default bus.
        EventBus.getDefault().register(this);
    }


    @Override
    public void getBaseRequest(String url, String tag) {
        if (mGetBaseData == null) {
            mGetBaseData = new GetDataDAO<>(mContext, BaseData.class, new DefaultAOCallBack<BaseData>(mIAuthorityView, mContext) {
                @Override
                public void dealWithSuccess(BaseData data) {
                    FinanceImpl.this.mIAuthorityView.updateView(data);
                    FinanceImpl.this.mIAuthorityView.isShowDialog(false);
                }
            });
        }

        // The dialog is shown and the tag recorded before the fetch. The success callback's hide
        // therefore comes last, and the request can be cancelled while pending.
        mIAuthorityView.isShowDialog(true);
        setTag4Request(tag);
        mGetBaseData.getData(url, tag);
    }


    /**
     * get the agent data
     * @param url
     * @param tag
     */
    @Override
    public void getAgentApply(String url, String tag) {
        if (mGetAgentApplyData == null) {
            mGetAgentApplyData = new GetDataDAO<>(mContext, AgentApplyData.class, new DefaultAOCallBack<AgentApplyData>(mIAuthorityView, mContext) {
                @Override
                public void dealWithSuccess(AgentApplyData data) {
                    FinanceImpl.this.mIAuthorityView.updateView(data);
                    FinanceImpl.this.mIAuthorityView.isShowDialog(false);
                }
            });
        }

        mIAuthorityView.isShowDialog(true);
        setTag4Request(tag);
        mGetAgentApplyData.getData(url, tag);

    }

    @Override
    public void getPledgeApply(String url, String tag) {
        if (mGetPledgeApplyData == null) {
            mGetPledgeApplyData = new GetDataDAO<>(mContext, PledgeApplyData.class, new DefaultAOCallBack<PledgeApplyData>(mIAuthorityView, mContext) {
                @Override
                public void dealWithSuccess(PledgeApplyData data) {
                    FinanceImpl.this.mIAuthorityView.updateView(data);
                    FinanceImpl.this.mIAuthorityView.isShowDialog(false);
                }
            });
        }

        mIAuthorityView.isShowDialog(true);
        setTag4Request(tag);
        mGetPledgeApplyData.getData(url, tag);
    }


    private void setTag4Request(String tag) {
        // Unlike setTagForRequest in the other managers, this one is private, so only requests
        // started by this class's own methods end up in mTags.
        if (!mTags.contains(tag))
            mTags.add(tag);
    }

    @Override
    public void finishRequest() {
        // Tags are cancelled first, and the EventBus registration from the constructor is dropped
        // after the loop.
        for (String str : mTags) {
            BankSteelApplication.requestQueue.cancelAll(str);
        }

        //解注册退订
        EventBus.getDefault().unregister(this);
    }
}
