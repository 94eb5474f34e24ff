package com.milalin.banksteeltwo.ao.impl;

import android.content.Context;

import com.milalin.banksteeltwo.ao.DefaultAOCallBack;
import com.milalin.banksteeltwo.ao.ISystemManage;
import com.milalin.banksteeltwo.common.BankSteelApplication;
import com.milalin.banksteeltwo.dao.GetDataDAO;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.DeleteMessageData;
import com.milalin.banksteeltwo.entity.MessageCenterData;
import com.milalin.banksteeltwo.entity.SignData;
import com.milalin.banksteeltwo.entity.SystemTimeData;
import com.milalin.banksteeltwo.entity.UpdateData;
import com.milalin.banksteeltwo.view.interfaceview.ISystemManagerView;

import java.util.ArrayList;

/**
 * Presenter-side manager for the app-level requests (update check, launch/share info, push,
 * messages, feedback, server time); like the other managers, each request reuses one lazily built
 * DAO and every tag used is recorded so finishRequest can cancel it.
 */
public class SystemManagerImpl implements ISystemManage {

    private ISystemManagerView viewInterface;
    private Context mContext;
    private GetDataDAO<UpdateData> checkUpDateDAO;
    private GetDataDAO<SignData> getSignDAO;
    private GetDataDAO<BaseData> getPushDAO;
    private GetDataDAO<MessageCenterData> messageCenterDAO;
    private GetDataDAO<DeleteMessageData> deleteMessageDAO;
    private GetDataDAO<BaseData> getShareDAO;
    private GetDataDAO<BaseData> getSignerDAO;
    private GetDataDAO<BaseData> getfeelBackDAO;
    private GetDataDAO<SystemTimeData> getSystemTimeDAO;

    public ArrayList<String> Tags = new ArrayList<>();

    public SystemManagerImpl(Context c, ISystemManagerView interfaceView) {
        this.mContext = c;
        this.viewInterface = interfaceView;
    }

    @Override
    public void checkUpDate(String url, String TAG) {
        if (checkUpDateDAO == null) {
            checkUpDateDAO = new GetDataDAO<UpdateData>(mContext, UpdateData.class, new DefaultAOCallBack<UpdateData>(viewInterface, mContext) {
                @Override
                public void dealWithSuccess(UpdateData data) {
                    viewInterface.checkUpDate(data);
                    viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(TAG);
        checkUpDateDAO.getData(url, TAG);
    }

    @Override
    public void getSign(String url, String TAG) {
        if (getSignDAO == null) {
            getSignDAO = new GetDataDAO<SignData>(mContext, SignData.class, new DefaultAOCallBack<SignData>(viewInterface, mContext) {
                @Override
                public void dealWithSuccess(SignData data) {
                    viewInterface.getSign(data);
                    viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(TAG);
        getSignDAO.getData(url, TAG);
    }

    @Override
    public void getPush(String url, String TAG) {
        if (getPushDAO == null) {
            getPushDAO = new GetDataDAO<BaseData>(mContext, BaseData.class, new DefaultAOCallBack<BaseData>(viewInterface, mContext) {
                @Override
                public void dealWithSuccess(BaseData data) {
                    viewInterface.getIsPush(data);
                    viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(TAG);
        getPushDAO.getData(url, TAG);
    }

    @Override
    public void messageCenter(String url, String TAG) {
        if (messageCenterDAO == null) {
            messageCenterDAO = new GetDataDAO<MessageCenterData>(mContext, MessageCenterData.class, new DefaultAOCallBack<MessageCenterData>(viewInterface, mContext) {
                @Override
                public void dealWithSuccess(MessageCenterData data) {
                    viewInterface.getHistoryMessage(data);
                    viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(TAG);
        messageCenterDAO.getData(url, TAG);
    }

    @Override
    public void deleteMessage(String url, String TAG) {
        if (deleteMessageDAO == null) {
            deleteMessageDAO = new GetDataDAO<DeleteMessageData>(mContext, DeleteMessageData.class, new DefaultAOCallBack<DeleteMessageData>(viewInterface, mContext) {
                @Override
                public void dealWithSuccess(DeleteMessageData data) {
                    viewInterface.getDeleteMessage(data);
                    viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(TAG);
        deleteMessageDAO.getData(url, TAG);
    }

    @Override
    public void getShare(String url, String TAG) {
        if (getShareDAO == null) {
            getShareDAO = new GetDataDAO<BaseData>(mContext, BaseData.class, new DefaultAOCallBack<BaseData>(viewInterface, mContext) {
                @Override
                public void dealWithSuccess(BaseData data) {
                    viewInterface.updateView(data);
                    viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(TAG);
        getShareDAO.getData(url, TAG);
    }

    @Override
    public void getSigner(String url, String TAG) {
        if (getSignerDAO == null) {
            getSignerDAO = new GetDataDAO<BaseData>(mContext, BaseData.class, new DefaultAOCallBack<BaseData>(viewInterface, mContext) {
                @Override
                public void dealWithSuccess(BaseData data) {
                    viewInterface.updateView(data);
                    viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(TAG);
        getSignerDAO.getData(url, TAG);
    }

    @Override
    public void getfeelBack(String url, String TAG) {
        if (getfeelBackDAO == null) {
            getfeelBackDAO = new GetDataDAO<BaseData>(mContext, BaseData.class, new DefaultAOCallBack<BaseData>(viewInterface, mContext) {
                @Override
                public void dealWithSuccess(BaseData data) {
                    viewInterface.getSuggest(data);
                    viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(TAG);
        getfeelBackDAO.getData(url, TAG);
    }

    @Override
    public void getSystemTime(String url, String TAG) {
        if (getSystemTimeDAO == null) {
            getSystemTimeDAO = new GetDataDAO<SystemTimeData>(mContext, SystemTimeData.class, new DefaultAOCallBack<SystemTimeData>(viewInterface, mContext) {
                @Override
                public void dealWithSuccess(SystemTimeData data) {
                    viewInterface.updateView(data);
                    viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(TAG);
        getSystemTimeDAO.getData(url, TAG);
    }

    public void setTagForRequest(String tag) {
        if (!Tags.contains(tag)) {
            Tags.add(tag);
        }
    }

    @Override
    public void finishRequest() {
        for (String s : Tags) {
            BankSteelApplication.requestQueue.cancelAll(s);
        }
    }
}
