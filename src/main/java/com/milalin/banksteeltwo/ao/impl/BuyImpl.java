/*
 * Runs the buy-side network requests for one screen and hands each parsed result to the
 * IBaseViewInterface given at construction. Each public request method follows the same order: it
 * builds a GetDataDAO for one response class on first use, shows the loading dialog, records the
 * tag in Tags, then calls getData. The success callback pushes the object to updateView and then
 * hides the dialog. finishRequest later cancels every tag recorded in Tags through
 * BankSteelApplication.requestQueue. The publish and cancel calls, in both numbered variants,
 * share a single BaseData DAO through getBaseData.
 */
package com.milalin.banksteeltwo.ao.impl;

import android.content.Context;

import com.milalin.banksteeltwo.ao.DefaultAOCallBack;
import com.milalin.banksteeltwo.ao.IBuyManager;
import com.milalin.banksteeltwo.common.BankSteelApplication;
import com.milalin.banksteeltwo.dao.GetDataDAO;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.CitysData;
import com.milalin.banksteeltwo.entity.DetailStanBuyData;
import com.milalin.banksteeltwo.entity.DetailStanBuyData2;
import com.milalin.banksteeltwo.entity.MyStanBuyListData;
import com.milalin.banksteeltwo.entity.MyStanBuyListData2;
import com.milalin.banksteeltwo.entity.SpecsAndMaterialData;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;

import java.util.ArrayList;

/**
 * 购买implements
 */
public class BuyImpl implements IBuyManager {
    /**
     * Every request tag ever passed in, kept without duplicates so finishRequest can cancel them
     * all. Entries are never removed, so a tag used once is cancelled again on each later
     * finishRequest call.
     */
    public ArrayList<String> Tags = new ArrayList<>();
    private IBaseViewInterface viewInterface;
    private Context mContext;
    /**
     * Each DAO field starts null and is built on its first use, then reused for every later
     * request of that response type. A type therefore has exactly one callback instance for the
     * life of this object.
     */
    private GetDataDAO<BaseData> mBaseDataGetDataDAO;
    private GetDataDAO<DetailStanBuyData> mDetailStanBuyDataGetDataDAO;
    private GetDataDAO<MyStanBuyListData> mMyStanBuyListDataGetDataDAO;
    private GetDataDAO<SpecsAndMaterialData> mSpecsAndMaterialDataGetDataDAO;
    private GetDataDAO<CitysData> mCitysDataGetDataDAO;
    private GetDataDAO<DetailStanBuyData2> mDetailStanBuyData2GetDataDAO;
    private GetDataDAO<MyStanBuyListData2> mMyStanBuyListData2GetDataDAO;

    public BuyImpl(Context context, IBaseViewInterface viewInterface) {
        mContext = context;
        this.viewInterface = viewInterface;
    }

    /**
     * Checks contains before add, so calling it twice with "detail" leaves Tags as ["detail"]; the
     * check is a linear scan over the list.
     */
    public void setTagForRequest(String s) {
        if (!Tags.contains(s)) {
            Tags.add(s);
        }
    }

    /**
     * getPublishStanBuy, getcancelStanBuy, getPublishStanBuy2 and getCancelStanBuy2 all route
     * here. All four deliver a BaseData to updateView, so the type alone does not tell the view
     * which of them answered.
     */
    private void getBaseData(String url, String tag) {
        if (mBaseDataGetDataDAO == null) {
            // Only the success path is overridden here; any other outcome is handled by
            // DefaultAOCallBack, which receives the same view and context.
            mBaseDataGetDataDAO = new GetDataDAO<>(mContext, BaseData.class, new DefaultAOCallBack<BaseData>(viewInterface, mContext) {
                @Override
                public void dealWithSuccess(BaseData data) {
                    BuyImpl.this.viewInterface.updateView(data);
                    BuyImpl.this.viewInterface.isShowDialog(false);
                }
            });
        }
        // The dialog is shown before getData so that, even if the callback arrives at once, its
        // hide still comes last and is not undone by this call.
        viewInterface.isShowDialog(true);
        // Recording the tag before the request starts lets finishRequest cancel it even while it
        // is still pending.
        setTagForRequest(tag);
        mBaseDataGetDataDAO.getData(url, tag);
    }

    @Override
    public void finishRequest() {
        // Cancels by tag only. It does not hide the dialog, clear Tags or null the DAOs, so this
        // object can still issue requests afterwards, and they register their tags again.
        for (String str : Tags) {
            BankSteelApplication.requestQueue.cancelAll(str);
        }
    }

    @Override
    public void getPublishStanBuy(String url, String tag) {
        getBaseData(url, tag);
    }

    @Override
    public void getcancelStanBuy(String url, String tag) {
        getBaseData(url, tag);
    }

    @Override
    public void getdetailStanBuy(String url, String tag) {
        // Follows the same build, show, tag, fetch order as getBaseData, but with its own DAO, so
        // a DetailStanBuyData is parsed and handed to the view.
        if (mDetailStanBuyDataGetDataDAO == null) {
            mDetailStanBuyDataGetDataDAO = new GetDataDAO<>(mContext, DetailStanBuyData.class, new DefaultAOCallBack<DetailStanBuyData>(viewInterface, mContext) {
                @Override
                public void dealWithSuccess(DetailStanBuyData data) {
                    BuyImpl.this.viewInterface.updateView(data);
                    BuyImpl.this.viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        mDetailStanBuyDataGetDataDAO.getData(url, tag);
    }

    @Override
    public void getMyStanBuyList(String url, String tag) {
        if (mMyStanBuyListDataGetDataDAO == null) {
            mMyStanBuyListDataGetDataDAO = new GetDataDAO<>(mContext, MyStanBuyListData.class, new DefaultAOCallBack<MyStanBuyListData>(viewInterface, mContext) {
                @Override
                public void dealWithSuccess(MyStanBuyListData data) {
                    BuyImpl.this.viewInterface.updateView(data);
                    BuyImpl.this.viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        mMyStanBuyListDataGetDataDAO.getData(url, tag);
    }

    @Override
    public void getSpecsAndMaterials(String url, String tag) {
        if (mSpecsAndMaterialDataGetDataDAO == null) {
            mSpecsAndMaterialDataGetDataDAO = new GetDataDAO<>(mContext, SpecsAndMaterialData.class, new DefaultAOCallBack<SpecsAndMaterialData>(viewInterface, mContext) {
                @Override
                public void dealWithSuccess(SpecsAndMaterialData data) {
                    BuyImpl.this.viewInterface.updateView(data);
                    BuyImpl.this.viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        mSpecsAndMaterialDataGetDataDAO.getData(url, tag);
    }

    @Override
    public void getCityList(String url, String tag) {
        if (mCitysDataGetDataDAO == null) {
            mCitysDataGetDataDAO = new GetDataDAO<>(mContext, CitysData.class, new DefaultAOCallBack<CitysData>(viewInterface, mContext) {
                @Override
                public void dealWithSuccess(CitysData data) {
                    BuyImpl.this.viewInterface.updateView(data);
                    BuyImpl.this.viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        mCitysDataGetDataDAO.getData(url, tag);
    }

    @Override
    public void getPublishStanBuy2(String url, String tag) {
        getBaseData(url, tag);
    }

    @Override
    public void getCancelStanBuy2(String url, String tag) {
        getBaseData(url, tag);
    }

    @Override
    public void getDetailStanBuy2(String url, String tag) {
        // The numbered variant keeps a DAO separate from getdetailStanBuy's, so DetailStanBuyData
        // and DetailStanBuyData2 each get their own callback.
        if (mDetailStanBuyData2GetDataDAO == null) {
            mDetailStanBuyData2GetDataDAO = new GetDataDAO<>(mContext, DetailStanBuyData2.class, new DefaultAOCallBack<DetailStanBuyData2>(viewInterface, mContext) {
                @Override
                public void dealWithSuccess(DetailStanBuyData2 data) {
                    BuyImpl.this.viewInterface.updateView(data);
                    BuyImpl.this.viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        mDetailStanBuyData2GetDataDAO.getData(url, tag);
    }

    @Override
    public void getMyStanBuyList2(String url, String tag) {
        // Kept apart from mMyStanBuyListDataGetDataDAO, so the view receives MyStanBuyListData2
        // here and MyStanBuyListData from getMyStanBuyList.
        if (mMyStanBuyListData2GetDataDAO == null) {
            mMyStanBuyListData2GetDataDAO = new GetDataDAO<>(mContext, MyStanBuyListData2.class, new DefaultAOCallBack<MyStanBuyListData2>(viewInterface, mContext) {
                @Override
                public void dealWithSuccess(MyStanBuyListData2 data) {
                    BuyImpl.this.viewInterface.updateView(data);
                    BuyImpl.this.viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        mMyStanBuyListData2GetDataDAO.getData(url, tag);
    }

}
