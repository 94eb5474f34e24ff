/*
 * Sends user-related requests (login, registration, initial load, adverts, user info, message
 * count, account log, user-name check and client config) through one GetDataDAO per request kind.
 * Each DAO is created on first use and kept, and its callback passes the parsed result to the
 * IUserView and hides the progress dialog. Every request method follows the same order: create the
 * DAO if needed, show the dialog, record the tag, then start the request. The tags gathered in
 * Tags let finishRequest cancel each tagged request on the shared
 * BankSteelApplication.requestQueue and then undo the EventBus registration made by the
 * constructor.
 */
package com.milalin.banksteeltwo.ao.impl;

import android.content.Context;
import android.text.TextUtils;

import com.milalin.banksteeltwo.ao.DefaultAOCallBack;
import com.milalin.banksteeltwo.ao.IUserManager;
import com.milalin.banksteeltwo.common.BankSteelApplication;
import com.milalin.banksteeltwo.dao.GetDataDAO;
import com.milalin.banksteeltwo.entity.AccountOperateLogData;
import com.milalin.banksteeltwo.entity.AdvertData;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.CheckUserNameData;
import com.milalin.banksteeltwo.entity.ClientConfigData;
import com.milalin.banksteeltwo.entity.InitialLoadData;
import com.milalin.banksteeltwo.entity.MessageCountData;
import com.milalin.banksteeltwo.entity.RegisterData;
import com.milalin.banksteeltwo.entity.UserData;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;
import com.milalin.banksteeltwo.view.interfaceview.IUserView;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

public class UserImpl implements IUserManager {

    private Context mContext;
    private IUserView viewInterface;
    /**
     * Each DAO field stays null until its request method first runs, and is then reused by later
     * calls. Its callback therefore keeps the context and view captured at creation.
     */
    private GetDataDAO<UserData> getUserData;
    private GetDataDAO<RegisterData> getRegisterData;
    private GetDataDAO<BaseData> getBaseData;
    private GetDataDAO<InitialLoadData> getInitData;
    private GetDataDAO<AdvertData> getAdvertData;
    /**
     * This DAO is separate from getUserData even though both parse UserData. As a result, the
     * login failure steps (clearing the cache and posting the logout event) never run for a failed
     * user-info request.
     */
    private GetDataDAO<UserData> getUserInfo;
    private GetDataDAO<MessageCountData> getMessageCount;
    private GetDataDAO<AccountOperateLogData> getAccountBuzLogData;
    private GetDataDAO<CheckUserNameData> mCheckUserNameDataGetDataDAO;
    private GetDataDAO<ClientConfigData> mClientConfigDataDAO;

    /**
     * Holds every tag passed to a request method, with no duplicates. Tags are only ever added, so
     * finishRequest cancels every tag used over this object's life, not just requests still
     * pending.
     */
    public ArrayList<String> Tags = new ArrayList<>();

    public UserImpl(Context mContext, IBaseViewInterface view) {
        this.mContext = mContext;
        // The cast throws ClassCastException if the supplied view does not implement IUserView.
        viewInterface = (IUserView) view;
        // Only finishRequest undoes this registration with the default bus.
        EventBus.getDefault().register(this);
    }

    @Override
    public void getlogin(String url, String TAG) {
        if (getUserData == null) {
            // The callback is built once, so later login calls reuse this failure handling
            // unchanged.
            getUserData = new GetDataDAO<>(mContext, UserData.class, new DefaultAOCallBack<UserData>(viewInterface, mContext) {
                @Override
                public void dealWithSuccess(UserData data) {
                    viewInterface.updateView(data);
                    viewInterface.isShowDialog(false);
                }


                // A failed login hides the dialog, shows the message, clears cached data through
                // Tools.clearCache, and posts an empty-string event tagged
                // "SettingActivity_loginout" so that subscribers to that tag react.
                @Override
                public void dealWithFalse(String msg) {
                    viewInterface.isShowDialog(false);
                    // TextUtils.isEmpty is true for both null and "", so either one skips the
                    // toast.
                    if (!TextUtils.isEmpty(msg)) Tools.showToast(mContext.getApplicationContext(), msg);
                    Tools.clearCache(mContext);
                    EventBus.getDefault().post("", "SettingActivity_loginout");
                }
            });
        }
        // The dialog is shown before the request starts, so the success or failure callback that
        // hides it always comes after it was shown.
        viewInterface.isShowDialog(true);
        // The tag is recorded before the request is queued, so finishRequest can cancel it even if
        // it has not completed.
        setTagForRequest(TAG);

        getUserData.getData(url, TAG);
    }

    @Override
    public void getRegister(String url, String TAG) {
        if (getRegisterData == null) {
            getRegisterData = new GetDataDAO<>(mContext, RegisterData.class, new DefaultAOCallBack<RegisterData>(viewInterface, mContext) {
                // Only success is overridden here; failures fall back to whatever
                // DefaultAOCallBack does with the view and context passed to it.
                @Override
                public void dealWithSuccess(RegisterData data) {
                    viewInterface.updateView(data);
                    viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(TAG);

        getRegisterData.getData(url, TAG);
    }

    @Override
    public void getBaseRequest(String url, String TAG) {
        if (getBaseData == null) {
            getBaseData = new GetDataDAO<>(mContext, BaseData.class, new DefaultAOCallBack<BaseData>(viewInterface, mContext) {
                @Override
                public void dealWithSuccess(BaseData data) {
                    viewInterface.updateView(data);
                    viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(TAG);

        getBaseData.getData(url, TAG);
    }

    @Override
    public void getInitLoad(String url, String TAG) {
        if (getInitData == null) {
            getInitData = new GetDataDAO<>(mContext, InitialLoadData.class, new DefaultAOCallBack<InitialLoadData>(viewInterface, mContext) {
                @Override
                public void dealWithSuccess(InitialLoadData data) {
                    viewInterface.updateView(data);
                    viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(TAG);

        getInitData.getData(url, TAG);
    }

    @Override
    public void getAdvert(String url, String TAG) {
        if (getAdvertData == null) {
            getAdvertData = new GetDataDAO<>(mContext, AdvertData.class, new DefaultAOCallBack<AdvertData>(viewInterface, mContext) {
                @Override
                public void dealWithSuccess(AdvertData data) {
                    viewInterface.updateView(data);
                    viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(TAG);

        getAdvertData.getData(url, TAG);
    }

    @Override
    public void getUserInfo(String url, String TAG) {
        if (getUserInfo == null) {
            // The success path matches login, but failures use the default callback handling and
            // leave the cache alone.
            getUserInfo = new GetDataDAO<>(mContext, UserData.class, new DefaultAOCallBack<UserData>(viewInterface, mContext) {
                @Override
                public void dealWithSuccess(UserData data) {
                    viewInterface.updateView(data);
                    viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(TAG);

        getUserInfo.getData(url, TAG);
    }

    @Override
    public void getMessageCount(String url, String TAG) {
        if (getMessageCount == null) {
            getMessageCount = new GetDataDAO<>(mContext, MessageCountData.class, new DefaultAOCallBack<MessageCountData>(viewInterface, mContext) {
                @Override
                public void dealWithSuccess(MessageCountData data) {
                    viewInterface.updateView(data);
                    viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(TAG);

        getMessageCount.getData(url, TAG);
    }

    @Override
    public void getAccountBuzLog(String url, String TAG) {
        if (getAccountBuzLogData == null) {
            getAccountBuzLogData = new GetDataDAO<>(mContext, AccountOperateLogData.class, new DefaultAOCallBack<AccountOperateLogData>(viewInterface, mContext) {
                @Override
                public void dealWithSuccess(AccountOperateLogData data) {
                    viewInterface.updateView(data);
                    viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(TAG);

        getAccountBuzLogData.getData(url, TAG);
    }

    @Override
    public void checkUserName(String url, String TAG) {
        // The result reaches the view through the same updateView call as every other request, so
        // the view must tell the results apart by their runtime type.
        if (mCheckUserNameDataGetDataDAO == null) {
            mCheckUserNameDataGetDataDAO = new GetDataDAO<>(mContext, CheckUserNameData.class, new DefaultAOCallBack<CheckUserNameData>(viewInterface, mContext) {
                @Override
                public void dealWithSuccess(CheckUserNameData data) {
                    viewInterface.updateView(data);
                    viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(TAG);

        mCheckUserNameDataGetDataDAO.getData(url, TAG);
    }

    @Override
    public void getClientConfig(String url, String TAG) {
        if (mClientConfigDataDAO == null) {
            mClientConfigDataDAO = new GetDataDAO<>(mContext, ClientConfigData.class, new DefaultAOCallBack<ClientConfigData>(viewInterface, mContext) {
                @Override
                public void dealWithSuccess(ClientConfigData data) {
                    viewInterface.updateView(data);
                    viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(TAG);

        mClientConfigDataDAO.getData(url, TAG);
    }


    /**
     * Keeps Tags free of duplicates with a linear contains check using String.equals. For example,
     * calls with "login", "info", then "login" leave Tags as [login, info]. A null tag is stored
     * like any other value.
     */
    public void setTagForRequest(String tag) {
        if (!Tags.contains(tag)) {
            Tags.add(tag);
        }
    }


    @Override
    public void finishRequest() {
        // Cancels by every recorded tag, including tags whose requests may already have completed.
        for (String TAG : Tags) {
            BankSteelApplication.requestQueue.cancelAll(TAG);
        }
        // Unregistering comes after the cancels. Request methods can still be called afterwards,
        // but this instance is no longer on the bus.
        EventBus.getDefault().unregister(this);
    }
}
