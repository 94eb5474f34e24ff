/*
 * Serves the points screens: viewing a balance and its log, ways to earn points, claiming points,
 * browsing and detailing point goods, the pre-exchange calculation and settlement, and listing,
 * viewing, confirming receipt of and cancelling point orders. Each public method builds its own
 * GetDataDAO for one response type on first use, sets the loading dialog, records the request tag
 * in Tags and calls getData with the given url and tag. Each success callback hands the parsed
 * entity to updateView on the single IBaseViewInterface and hides the dialog. finishRequest
 * cancels every recorded tag through the application's shared request queue.
 */
package com.milalin.banksteeltwo.ao.impl;

import android.content.Context;

import com.milalin.banksteeltwo.ao.DefaultAOCallBack;
import com.milalin.banksteeltwo.ao.IScoreManager;
import com.milalin.banksteeltwo.common.BankSteelApplication;
import com.milalin.banksteeltwo.dao.GetDataDAO;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.EarnScoreData;
import com.milalin.banksteeltwo.entity.ExchangeData;
import com.milalin.banksteeltwo.entity.ExchangeIntegralGoodData;
import com.milalin.banksteeltwo.entity.IntegralGoodsListData;
import com.milalin.banksteeltwo.entity.MyScoreData;
import com.milalin.banksteeltwo.entity.ScoreDetailData;
import com.milalin.banksteeltwo.entity.ScoreGiftDetailData;
import com.milalin.banksteeltwo.entity.ScoreOrderData;
import com.milalin.banksteeltwo.entity.ScoreOrderDetailData;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;

import java.util.ArrayList;

public class ScoreImpl implements IScoreManager {

    /**
     * The single view that receives every result and every dialog toggle, whichever request
     * produced it.
     */
    private IBaseViewInterface viewInterface;
    private Context mContext;

    /**
     * Each DAO field stays null until its method first runs, and is then reused for later requests
     * of that kind.
     */
    private GetDataDAO<MyScoreData> myScoreDataGetDataDAO;  //查看我的积分
    private GetDataDAO<ScoreDetailData> scoreDetailDataGetDataDAO;  //积分明细
    private GetDataDAO<EarnScoreData> earnScoreDataGetDataDAO;  //如何赚取积分
    /**
     * This DAO and the two order-action DAOs below all deliver BaseData to the same updateView,
     * each through its own callback.
     */
    private GetDataDAO<BaseData> lingquBaseDataDAO;//领取积分
    private GetDataDAO<IntegralGoodsListData> integralGoodsListData;//积分兑换
    private GetDataDAO<ScoreGiftDetailData> getScoreGiftDetailDataDAO;//查询积分商品明细
    private GetDataDAO<ExchangeIntegralGoodData> exchangeIntegralGoodData;//积分兑换前的计算
    private GetDataDAO<ExchangeData> settlementIntegralGoodData;//结算页积分商品
    private GetDataDAO<ScoreOrderData> getScoreOrderDataDAO; //积分订单列表
    private GetDataDAO<ScoreOrderDetailData> getScoreOrderDetailDataDAO; //积分订单详情
    private GetDataDAO<BaseData> getScoreOrderShouhuoDAO; //确认收货
    private GetDataDAO<BaseData> getScoreOrderGuanbiDAO; //取消订单

    /**
     * Tags recorded by setTagForRequest, kept without duplicates and not cleared anywhere in this
     * class; finishRequest reads it.
     */
    public ArrayList<String> Tags=new ArrayList<>();

    /**
     * Stores only the context and the view; no DAO or request exists until one of the request
     * methods is called.
     */
    public ScoreImpl(Context c,IBaseViewInterface interfaceView) {
        this.mContext = c;
        this.viewInterface = interfaceView;

    }

    @Override
    public void getQueryMyIntegral(String url, String tag) {
        // Built once per instance; the callback captures viewInterface, so results go to the view
        // given to the constructor.
        if (myScoreDataGetDataDAO==null) {
            myScoreDataGetDataDAO =new GetDataDAO<MyScoreData>(mContext,MyScoreData.class,new DefaultAOCallBack<MyScoreData>(viewInterface,mContext){
                @Override
                public void dealWithSuccess(MyScoreData  data) {
                    viewInterface.updateView(data);
                    viewInterface.isShowDialog(false);
                }
            });
        }
        // Passes false, so no loading dialog is shown while the balance loads; the success
        // callback sets false again.
        viewInterface.isShowDialog(false);
        setTagForRequest(tag);
        // The tag is recorded before getData runs, so finishRequest already lists it while this
        // request is pending.
        myScoreDataGetDataDAO.getData(url,tag);
    }

    @Override
    public void getQueryIntegralLog(String url, String tag) {
        if (scoreDetailDataGetDataDAO==null) {
            scoreDetailDataGetDataDAO =new GetDataDAO<ScoreDetailData>(mContext,ScoreDetailData.class,new DefaultAOCallBack<ScoreDetailData>(viewInterface,mContext){
                @Override
                public void dealWithSuccess(ScoreDetailData  data) {
                    viewInterface.updateView(data);
                    viewInterface.isShowDialog(false);
                }
            });
        }

        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        scoreDetailDataGetDataDAO.getData(url,tag);
    }

    @Override
    public void getEarnIntegral(String url, String tag) {
        if (earnScoreDataGetDataDAO==null) {
            earnScoreDataGetDataDAO =new GetDataDAO<EarnScoreData>(mContext,EarnScoreData.class,new DefaultAOCallBack<EarnScoreData>(viewInterface,mContext) {

                @Override
                public void dealWithSuccess(EarnScoreData data) {
                    viewInterface.updateView(data);
                    viewInterface.isShowDialog(false);
                }
            });
        }
        // As with the balance query, false is passed, so no dialog is shown for the
        // earning-methods request.
        viewInterface.isShowDialog(false);
        setTagForRequest(tag);
        earnScoreDataGetDataDAO.getData(url,tag);
    }

    @Override
    public void getIntegral(String url, String tag) {
        // The claim response is parsed as plain BaseData.
        if (lingquBaseDataDAO==null) {
            lingquBaseDataDAO =new GetDataDAO<BaseData>(mContext,BaseData.class,new DefaultAOCallBack<BaseData>(viewInterface,mContext) {
                @Override
                public void dealWithSuccess(BaseData data) {
                    viewInterface.updateView(data);
                    viewInterface.isShowDialog(false);
                }
            });
        }
        // Claiming shows the dialog, and dealWithSuccess hides it once the response arrives.
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        lingquBaseDataDAO.getData(url,tag);
    }

    @Override
    public void getIntegralGoodsList(String url, String tag) {
        if (integralGoodsListData==null) {
            integralGoodsListData =new GetDataDAO<IntegralGoodsListData>(mContext,IntegralGoodsListData.class,new DefaultAOCallBack<IntegralGoodsListData>(viewInterface,mContext) {
                @Override
                public void dealWithSuccess(IntegralGoodsListData data) {
                    viewInterface.updateView(data);
                    viewInterface.isShowDialog(false);
                }

                // Only this callback overrides dealWithFalse: it keeps the inherited failure
                // handling through super and then hides the dialog, so a failed goods-list load
                // also clears it.
                @Override
                public void dealWithFalse(String message) {
                    super.dealWithFalse(message);
                    viewInterface.isShowDialog(false);
                }
            });
        }
        // No isShowDialog(true) call comes before this request, so the dialog stays as the caller
        // left it.
        setTagForRequest(tag);
        integralGoodsListData.getData(url,tag);
    }

    /**
     * 积分详情规格数据
     */
    @Override
    public void getIntegralGoodDetail(String url, String tag) {
        // Fetches the spec data for one goods item, with the dialog shown until the success
        // callback runs.
        if (getScoreGiftDetailDataDAO==null) {
            getScoreGiftDetailDataDAO =new GetDataDAO<ScoreGiftDetailData>(mContext,ScoreGiftDetailData.class,new DefaultAOCallBack<ScoreGiftDetailData>(viewInterface,mContext) {
                @Override
                public void dealWithSuccess(ScoreGiftDetailData data) {
                    viewInterface.updateView(data);
                    viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        getScoreGiftDetailDataDAO.getData(url,tag);
    }

    @Override
    public void getExchangeIntegralGood(String url, String tag) {
        if (exchangeIntegralGoodData==null) {
            // Fetches the pre-exchange calculation as ExchangeIntegralGoodData, a different type
            // from the ExchangeData that settlement returns below.
            exchangeIntegralGoodData =new GetDataDAO<ExchangeIntegralGoodData>(mContext,ExchangeIntegralGoodData.class,new DefaultAOCallBack<ExchangeIntegralGoodData>(viewInterface,mContext) {
                @Override
                public void dealWithSuccess(ExchangeIntegralGoodData data) {
                    viewInterface.updateView(data);
                    viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        exchangeIntegralGoodData.getData(url,tag);
    }

    @Override
    public void getSettlementIntegralGood(String url, String tag) {
        if (settlementIntegralGoodData==null) {
            // The settlement response is parsed into ExchangeData.
            settlementIntegralGoodData =new GetDataDAO<ExchangeData>(mContext,ExchangeData.class,new DefaultAOCallBack<ExchangeData>(viewInterface,mContext) {
                @Override
                public void dealWithSuccess(ExchangeData data) {
                    viewInterface.updateView(data);
                    viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        settlementIntegralGoodData.getData(url,tag);
    }

    @Override
    public void getIntegralOrderList(String url, String tag) {
        // The order list, order detail, confirm-receipt and cancel methods all follow the same
        // sequence: show the dialog, record the tag, then request.
        if (getScoreOrderDataDAO==null) {
            getScoreOrderDataDAO =new GetDataDAO<ScoreOrderData>(mContext,ScoreOrderData.class,new DefaultAOCallBack<ScoreOrderData>(viewInterface,mContext) {
                @Override
                public void dealWithSuccess(ScoreOrderData data) {
                    viewInterface.updateView(data);
                    viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        getScoreOrderDataDAO.getData(url,tag);
    }

    @Override
    public void getIntegralOrderDetail(String url, String tag) {
        if (getScoreOrderDetailDataDAO==null) {
            getScoreOrderDetailDataDAO =new GetDataDAO<ScoreOrderDetailData>(mContext,ScoreOrderDetailData.class,new DefaultAOCallBack<ScoreOrderDetailData>(viewInterface,mContext) {
                @Override
                public void dealWithSuccess(ScoreOrderDetailData data) {
                    viewInterface.updateView(data);
                    viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        getScoreOrderDetailDataDAO.getData(url,tag);
    }

    @Override
    public void getIntegralonfirmGoodsReceive(String url, String tag) {
        // Confirming receipt and cancelling use separate DAOs even though both parse BaseData, so
        // each keeps its own callback instance.
        if (getScoreOrderShouhuoDAO==null) {
            getScoreOrderShouhuoDAO =new GetDataDAO<BaseData>(mContext,BaseData.class,new DefaultAOCallBack<BaseData>(viewInterface,mContext) {
                @Override
                public void dealWithSuccess(BaseData data) {
                    viewInterface.updateView(data);
                    viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        getScoreOrderShouhuoDAO.getData(url,tag);
    }

    @Override
    public void getIntegralCancleIntegralOrder(String url, String tag) {
        if (getScoreOrderGuanbiDAO==null) {
            getScoreOrderGuanbiDAO =new GetDataDAO<BaseData>(mContext,BaseData.class,new DefaultAOCallBack<BaseData>(viewInterface,mContext) {
                @Override
                public void dealWithSuccess(BaseData data) {
                    viewInterface.updateView(data);
                    viewInterface.isShowDialog(false);
                }
            });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        getScoreOrderGuanbiDAO.getData(url,tag);
    }

    /**
     * Adds the tag only if it is absent. If Tags holds "list", adding "list" again still leaves
     * one entry, and adding "detail" makes two.
     */
    public void setTagForRequest(String tag){
        if (!Tags.contains(tag)){
            Tags.add(tag);
        }
    }

    @Override
    public void finishRequest() {
        // Cancels by every tag recorded since construction, including tags of requests that have
        // already finished; Tags keeps its entries afterwards.
        for (String s:Tags){
            BankSteelApplication.requestQueue.cancelAll(s);
        }
    }
}
