/*
 * Carries out membership requests on behalf of one view. On its first call, each public method
 * builds a GetDataDAO typed to its response class and reuses it after that. The DAO's
 * DefaultAOCallBack success handler passes the parsed object to the view's updateView and then
 * hides the loading dialog. Each call shows the dialog, records its tag and fires getData. The
 * constructor registers the object with EventBus, and finishRequest cancels every recorded tag on
 * the shared request queue and unregisters it, so finishRequest must be called when the view is
 * done.
 */
package com.milalin.banksteeltwo.ao.impl;

import android.content.Context;

import com.milalin.banksteeltwo.ao.DefaultAOCallBack;
import com.milalin.banksteeltwo.ao.IAuthorityManager;
import com.milalin.banksteeltwo.common.BankSteelApplication;
import com.milalin.banksteeltwo.dao.GetDataDAO;
import com.milalin.banksteeltwo.entity.ApplyCompanyStatusData;
import com.milalin.banksteeltwo.entity.AuthorityChangeListData;
import com.milalin.banksteeltwo.entity.AuthorityCheckMemberData;
import com.milalin.banksteeltwo.entity.AuthorityData;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.ContractData;
import com.milalin.banksteeltwo.entity.MemberApplyListData;
import com.milalin.banksteeltwo.entity.QuitCompanyStatusData;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class AuthorityImpl implements IAuthorityManager {

    private Context mContext;
    /**
     * Receives every successful result and every dialog show/hide call; all DAOs in this class
     * report to this one view.
     */
    private IBaseViewInterface mIAuthorityView;
    /**
     * One DAO per response type. Each stays null until its method first runs and is reused after
     * that, so its callback always keeps the view and context given at construction.
     */
    private GetDataDAO<BaseData> mGetBaseData;
    private GetDataDAO<AuthorityData> mGetAuthorityData;
    private GetDataDAO<AuthorityChangeListData> mGetAuthorityChangeListData;
    private GetDataDAO<AuthorityCheckMemberData> mGetAuthorityCheckMemberData;
    private GetDataDAO<ApplyCompanyStatusData> mGetJoinApplyData;
    private GetDataDAO<QuitCompanyStatusData> mGetQuitApplyData;
    private GetDataDAO<MemberApplyListData> mGetMemberApplyListData;
    private GetDataDAO<ContractData> contractDataGetDataDAO;

    /**
     * Registers with the default EventBus right away; the matching unregister happens only in
     * finishRequest.
     */
    public AuthorityImpl(Context c, IBaseViewInterface indexView) {

        this.mContext = c;
        this.mIAuthorityView = indexView;
        EventBus.getDefault().register(this);

    }

    /**
     * Stores each tag once so finishRequest cancels it once; for example, three calls with tag "A"
     * leave mTags as [A].
     */
    private void setTag4Request(String TAG) {
        if (!mTags.contains(TAG)) {
            mTags.add(TAG);
        }

    }

    //登录成功后是会员信息接口(登陆成功后获取会员信息)
    @Override
    public void getBaseRequest(String url, String TAG) {
        // Built on the first call only; later calls reuse this DAO and its callback.
        if (mGetBaseData == null) {
            mGetBaseData = new GetDataDAO<BaseData>(mContext, BaseData.class,
                    new DefaultAOCallBack<BaseData>(mIAuthorityView, mContext) {
                        @Override
                        public void dealWithSuccess(BaseData obj) {
                            // Only the success path is handled here: the view gets the parsed
                            // BaseData and then the dialog is hidden. Other outcomes are left to
                            // DefaultAOCallBack.
                            mIAuthorityView.updateView(obj);
                            mIAuthorityView.isShowDialog(false);
                        }


                    });
        }
        // The tag is recorded before getData, so it is already in mTags if finishRequest runs
        // while this request is still in flight.
        mIAuthorityView.isShowDialog(true);
        setTag4Request(TAG);
        mGetBaseData.getData(url, TAG);


    }

    @Override
    public void getMemberChangeList(String url, String TAG) {
        if (mGetAuthorityChangeListData == null) {
            // Same build-once-and-reuse pattern as getBaseRequest, typed to
            // AuthorityChangeListData.
            mGetAuthorityChangeListData = new GetDataDAO<AuthorityChangeListData>(mContext, AuthorityChangeListData.class,
                    new DefaultAOCallBack<AuthorityChangeListData>(mIAuthorityView, mContext) {
                        @Override
                        public void dealWithSuccess(AuthorityChangeListData obj) {
                            mIAuthorityView.updateView(obj);
                            mIAuthorityView.isShowDialog(false);
                        }


                    });
        }
        mIAuthorityView.isShowDialog(true);
        setTag4Request(TAG);
        mGetAuthorityChangeListData.getData(url, TAG);

    }

    @Override
    public void getMember(String url, String TAG) {
        if (mGetAuthorityData == null) {
            mGetAuthorityData = new GetDataDAO<AuthorityData>(mContext, AuthorityData.class,
                    new DefaultAOCallBack<AuthorityData>(mIAuthorityView, mContext) {
                        @Override
                        public void dealWithSuccess(AuthorityData obj) {
                            mIAuthorityView.updateView(obj);
                            mIAuthorityView.isShowDialog(false);
                        }


                    });
        }
        mIAuthorityView.isShowDialog(true);
        setTag4Request(TAG);
        mGetAuthorityData.getData(url, TAG);


    }

    @Override
    public void checkMember(String url, String TAG) {
        if (mGetAuthorityCheckMemberData == null) {
            mGetAuthorityCheckMemberData = new GetDataDAO<AuthorityCheckMemberData>(mContext, AuthorityCheckMemberData.class,
                    new DefaultAOCallBack<AuthorityCheckMemberData>(mIAuthorityView, mContext) {
                        @Override
                        public void dealWithSuccess(AuthorityCheckMemberData obj) {
                            mIAuthorityView.updateView(obj);
                            mIAuthorityView.isShowDialog(false);
                        }


                    });
        }
        mIAuthorityView.isShowDialog(true);
        setTag4Request(TAG);
        mGetAuthorityCheckMemberData.getData(url, TAG);


    }

    @Override
    public void getJoinApply(String url, String TAG) {

        if (mGetJoinApplyData == null) {
            // Join status arrives as ApplyCompanyStatusData. Every method here calls the same
            // updateView, so the view has to tell results apart by their runtime type.
            mGetJoinApplyData = new GetDataDAO<ApplyCompanyStatusData>(mContext, ApplyCompanyStatusData.class,
                    new DefaultAOCallBack<ApplyCompanyStatusData>(mIAuthorityView, mContext) {
                        @Override
                        public void dealWithSuccess(ApplyCompanyStatusData obj) {
                            mIAuthorityView.updateView(obj);
                            mIAuthorityView.isShowDialog(false);
                        }


                    });
        }
        mIAuthorityView.isShowDialog(true);
        setTag4Request(TAG);
        mGetJoinApplyData.getData(url, TAG);


    }

    @Override
    public void getQuitApply(String url, String TAG) {
        if (mGetQuitApplyData == null) {
            mGetQuitApplyData = new GetDataDAO<QuitCompanyStatusData>(mContext, QuitCompanyStatusData.class,
                    new DefaultAOCallBack<QuitCompanyStatusData>(mIAuthorityView, mContext) {
                        @Override
                        public void dealWithSuccess(QuitCompanyStatusData obj) {
                            mIAuthorityView.updateView(obj);
                            mIAuthorityView.isShowDialog(false);
                        }


                    });
        }
        mIAuthorityView.isShowDialog(true);
        setTag4Request(TAG);
        mGetQuitApplyData.getData(url, TAG);


    }

    @Override
    public void getMemberApplyList(String url, String TAG) {
        if (mGetMemberApplyListData == null) {
            mGetMemberApplyListData = new GetDataDAO<MemberApplyListData>(mContext, MemberApplyListData.class,
                    new DefaultAOCallBack<MemberApplyListData>(mIAuthorityView, mContext) {
                        @Override
                        public void dealWithSuccess(MemberApplyListData obj) {
                            mIAuthorityView.updateView(obj);
                            mIAuthorityView.isShowDialog(false);
                        }


                    });
        }
        mIAuthorityView.isShowDialog(true);
        setTag4Request(TAG);
        mGetMemberApplyListData.getData(url, TAG);


    }

    @Override
    public void getUrlDownLoadContractFile(String url, String TAG) {
        if (contractDataGetDataDAO == null) {
            // Only fetches ContractData and hands it to the view; nothing here downloads a file
            // itself.
            contractDataGetDataDAO = new GetDataDAO<ContractData>(mContext, ContractData.class,
                    new DefaultAOCallBack<ContractData>(mIAuthorityView, mContext) {
                        @Override
                        public void dealWithSuccess(ContractData obj) {
                            mIAuthorityView.updateView(obj);
                            mIAuthorityView.isShowDialog(false);
                        }

                    });
        }
        mIAuthorityView.isShowDialog(true);
        setTag4Request(TAG);
        contractDataGetDataDAO.getData(url, TAG);

    }

    public ArrayList<String> Tags = new ArrayList<String>();

    /**
     * Filled by setTag4Request and never emptied, so finishRequest cancels every tag used over
     * this object's life.
     */
    private List<String> mTags = new ArrayList<String>();

    @Override
    public void finishRequest() {
        // cancelAll(TAG) cancels all requests on the shared Volley queue that carry an equal tag,
        // including any started elsewhere with the same tag string.
        for (String TAG : mTags) {
            BankSteelApplication.requestQueue.cancelAll(TAG);
        }
        // After this, the object gets no more EventBus events. Only the constructor registers, so
        // receiving events again needs a new instance.
        EventBus.getDefault().unregister(this);
    }
}
