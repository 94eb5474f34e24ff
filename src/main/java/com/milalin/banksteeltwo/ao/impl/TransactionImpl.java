/*
 * Sends the app's cart, settlement, order, payment, receipt, invoice and delivery requests through
 * GetDataDAO and passes each parsed reply back to one view. Every request method runs the same
 * steps: build its own GetDataDAO and DefaultAOCallBack on the first call and keep them in a
 * field, usually show the progress dialog, record the tag, then call getData with the caller's
 * params string and tag. On success the callback hands the typed result to
 * viewInterface.updateView and, in most methods, hides the dialog again. Tags gathers every tag
 * used, so that finishRequest can cancel all of them on the application's request queue.
 */
package com.milalin.banksteeltwo.ao.impl;

import android.content.Context;

import com.milalin.banksteeltwo.ao.DefaultAOCallBack;
import com.milalin.banksteeltwo.ao.ITransactionManager;
import com.milalin.banksteeltwo.common.BankSteelApplication;
import com.milalin.banksteeltwo.dao.GetDataDAO;
import com.milalin.banksteeltwo.entity.ApplyKaiPiaoData;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.CartData;
import com.milalin.banksteeltwo.entity.CartNumData;
import com.milalin.banksteeltwo.entity.ConfirmGoodsData;
import com.milalin.banksteeltwo.entity.DeliveryApplyCancelData;
import com.milalin.banksteeltwo.entity.DeliveryApplyChangeData;
import com.milalin.banksteeltwo.entity.DeliveryApplyData;
import com.milalin.banksteeltwo.entity.DeliveryApplyDetailData;
import com.milalin.banksteeltwo.entity.InvoiceApplyData;
import com.milalin.banksteeltwo.entity.KaipiaoDetailData;
import com.milalin.banksteeltwo.entity.OrderData;
import com.milalin.banksteeltwo.entity.OrderDetailData;
import com.milalin.banksteeltwo.entity.PayInfoData;
import com.milalin.banksteeltwo.entity.PayTypeData;
import com.milalin.banksteeltwo.entity.PaymentForMemberData;
import com.milalin.banksteeltwo.entity.SettlementData;
import com.milalin.banksteeltwo.entity.ShoppingCartData;
import com.milalin.banksteeltwo.entity.TiHuoAppleData;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;

import java.util.ArrayList;

/**
 * 控制层代码逻辑
 *
 */
public class TransactionImpl implements ITransactionManager {
    /**
     * Passed to every GetDataDAO and DefaultAOCallBack built here. It is set once in the
     * constructor and held for the life of this object.
     */
    private Context mContext;
    /**
     * Each DAO field stays null until its method first runs. After that the same DAO and callback
     * serve every later call. The type argument is the class the reply is parsed into, and many
     * fields use BaseData for requests that only return a plain result.
     */
    private GetDataDAO<CartData> getCartData;
    private GetDataDAO<SettlementData> settlementDataGetDataDAO;
    private GetDataDAO<BaseData> createOrderData;
    private GetDataDAO<OrderData> orderDataGetDataDAO;
    private GetDataDAO<BaseData> delOrderTihuoData;
    private GetDataDAO<BaseData> delOrderKaipiaoData;
    private GetDataDAO<ShoppingCartData> getUserCartData;
    private GetDataDAO<BaseData> delUserCartByIdData;
    private GetDataDAO<BaseData> delUserCartByUserIdData;
    private GetDataDAO<ConfirmGoodsData> getConfirmGoodsData;
    private GetDataDAO<BaseData> delSaveReceiptData;
    private GetDataDAO<BaseData> getSavePayDataData;
    private GetDataDAO<PaymentForMemberData> getPaymentForMemberDataData;
    private GetDataDAO<OrderDetailData> getOrderDetailData;
    private GetDataDAO<KaipiaoDetailData> delKaipiaoDetailData;
    private GetDataDAO<TiHuoAppleData> dealTiHuoAppleDataDao;
    private GetDataDAO<ApplyKaiPiaoData> invoiceApplyDataGetDataDAO;
    private GetDataDAO<PayTypeData> getPayTypeData;
    private GetDataDAO<ConfirmGoodsData> getShowConfirmGoodsData;
    private GetDataDAO<PayInfoData> getPayInfoData;
    private GetDataDAO<InvoiceApplyData> getShowInvoiceApplyData;
    private GetDataDAO<BaseData> delOrderCloseData;
    private GetDataDAO<DeliveryApplyData> dealDeliveryApplyData;
    private GetDataDAO<DeliveryApplyChangeData> dealDeliveryApplyChangeData;
    private GetDataDAO<DeliveryApplyCancelData> dealDeliveryApplyCancelData;
    /**
     * Both delivery-create fields below hold BaseData DAOs, kept apart from the other BaseData
     * fields so that each request has its own callback instance.
     */
    private GetDataDAO<BaseData> dealCreateDeliveryChangeData;

    private GetDataDAO<BaseData> dealCreateDeliveryCancelData;
    /**
     * The cart-count and cart-items DAOs are the only ones whose success callbacks leave the
     * progress dialog alone.
     */
    private GetDataDAO<CartNumData> dealGetCartNumData;
    private GetDataDAO<DeliveryApplyDetailData> dealGetDeliveryDetailData;
    private GetDataDAO<BaseData> dealCartItemsData;
    /**
     * The only receiver of results and dialog toggles. The anonymous callbacks read it through the
     * enclosing instance, so every reply from this object reaches this one view.
     */
    private IBaseViewInterface viewInterface;

    /**
     * Public and mutable. It grows by one entry for each distinct tag passed to any request
     * method, and nothing here removes entries.
     */
    public ArrayList<String> Tags;

    /**
     * Sends no request. All DAO fields start null and are built on demand, so constructing this
     * object needs no network or view work beyond storing the two references.
     */
    public TransactionImpl(Context context, IBaseViewInterface viewInterface) {
        super();
        Tags = new ArrayList<String>();
        mContext = context;
        this.viewInterface = viewInterface;
    }

    /**
     * Adds to the cart, with the reply parsed as CartData. The DAO is built only when getCartData
     * is null, so the first call pays for its construction and later calls reuse it.
     */
    @Override
    public void addCart(String params, String tag) {
        if (getCartData == null) {
            getCartData = new GetDataDAO<CartData>(mContext, CartData.class,
                    new DefaultAOCallBack<CartData>(viewInterface, mContext) {

                        // Runs when GetDataDAO reports success. Only success is overridden here;
                        // every other outcome goes to DefaultAOCallBack's own handling, which also
                        // received the view and context.
                        @Override
                        public void dealWithSuccess(CartData resultObject) {

                            viewInterface.updateView(resultObject);
                            // 成功后隐藏进度条
                            viewInterface.isShowDialog(false);

                        }
                    });
        }
        // The dialog is shown before the request starts, so the success callback's
        // isShowDialog(false) always follows it.
        viewInterface.isShowDialog(true);
        // The tag is recorded before getData runs, so a finishRequest issued any time after this
        // request starts will include its tag.
        setTagForRequest(tag);
        getCartData.getData(params, tag);
    }


    @Override
    public void dealGetOrderLog(String param, String tag) {

    }

    /**
     * Runs settlement, with the reply parsed as SettlementData. It follows the same build-once,
     * show dialog, tag, send sequence as addCart.
     */
    @Override
    public void settlement(String params, String tag) {
        if (settlementDataGetDataDAO == null) {
            settlementDataGetDataDAO = new GetDataDAO<SettlementData>(mContext, SettlementData.class,
                    new DefaultAOCallBack<SettlementData>(viewInterface, mContext) {
                        @Override
                        public void dealWithSuccess(SettlementData resultObject) {

                            // updateView receives the results of all methods in this class, and
                            // the many BaseData requests arrive with the same type.
                            viewInterface.updateView(resultObject);
                            // 成功后隐藏进度条
                            viewInterface.isShowDialog(false);

                        }
                    });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        settlementDataGetDataDAO.getData(params, tag);
    }

    /**
     * Creates an order, with the reply parsed as BaseData in its own DAO, separate from the other
     * BaseData fields.
     */
    @Override
    public void createOrder(String params, String tag) {
        if (createOrderData == null) {
            createOrderData = new GetDataDAO<BaseData>(mContext, BaseData.class,
                    new DefaultAOCallBack<BaseData>(viewInterface, mContext) {
                        @Override
                        public void dealWithSuccess(BaseData resultObject) {

                            viewInterface.updateView(resultObject);
                            // 成功后隐藏进度条
                            viewInterface.isShowDialog(false);

                        }
                    });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        // This is the only call here that uses the three-argument getData overload, passing 100000
        // as the extra argument. What that argument controls is decided inside GetDataDAO.
        createOrderData.getData(params, tag,100000);
    }

    /**
     * Fetches orders as OrderData through orderDataGetDataDAO, the field dealOrderSearch also
     * uses. Whichever of the two runs first builds the DAO, and both callbacks do the same work,
     * so the call order does not change the outcome.
     */
    @Override
    public void getOrder(String params, String tag) {
        if (orderDataGetDataDAO == null) {
            orderDataGetDataDAO = new GetDataDAO<OrderData>(mContext, OrderData.class,
                    new DefaultAOCallBack<OrderData>(viewInterface, mContext) {
                        @Override
                        public void dealWithSuccess(OrderData resultObject) {

                            viewInterface.updateView(resultObject);

                            viewInterface.isShowDialog(false);

                        }
                    });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        orderDataGetDataDAO.getData(params, tag);
    }

    /**
     * Loads the user's cart as ShoppingCartData. This DAO is separate from getCartData, so adding
     * to the cart and listing it never share a callback.
     */
    @Override
    public void getUserCart(String params, String tag) {
        if (getUserCartData == null) {
            getUserCartData = new GetDataDAO<ShoppingCartData>(mContext, ShoppingCartData.class,
                    new DefaultAOCallBack<ShoppingCartData>(viewInterface, mContext) {
                        @Override
                        public void dealWithSuccess(ShoppingCartData resultObject) {

                            viewInterface.updateView(resultObject);
                            // 成功后隐藏进度条
                            viewInterface.isShowDialog(false);

                        }
                    });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        getUserCartData.getData(params, tag);
    }

    /**
     * Deletes cart entries by id, with the reply parsed as BaseData. Success updates the view and
     * hides the dialog, as in the other methods.
     */
    @Override
    public void delCartByID(String params, String tag) {
        if (delUserCartByIdData == null) {
            delUserCartByIdData = new GetDataDAO<BaseData>(mContext, BaseData.class,
                    new DefaultAOCallBack<BaseData>(viewInterface, mContext) {
                        @Override
                        public void dealWithSuccess(BaseData resultObject) {

                            viewInterface.updateView(resultObject);
                            // 成功后隐藏进度条
                            viewInterface.isShowDialog(false);

                        }
                    });
        }
        viewInterface.isShowDialog(false);
        setTagForRequest(tag);
        delUserCartByIdData.getData(params, tag);
    }

    /**
     * Deletes cart entries by user id through its own BaseData DAO, showing the dialog before
     * sending.
     */
    @Override
    public void delCartByUserID(String params, String tag) {
        if (delUserCartByUserIdData == null) {
            delUserCartByUserIdData = new GetDataDAO<BaseData>(mContext, BaseData.class,
                    new DefaultAOCallBack<BaseData>(viewInterface, mContext) {
                        @Override
                        public void dealWithSuccess(BaseData resultObject) {

                            viewInterface.updateView(resultObject);
                            // 成功后隐藏进度条
                            viewInterface.isShowDialog(false);

                        }
                    });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        delUserCartByUserIdData.getData(params, tag);
    }

    /**
     * Sends the request whose reply is parsed as KaipiaoDetailData, then shows the dialog, tags it
     * and dispatches.
     */
    @Override
    public void delKaipiaoDetail(String params, String tag) {
        if (delKaipiaoDetailData == null) {
            delKaipiaoDetailData = new GetDataDAO<KaipiaoDetailData>(mContext, KaipiaoDetailData.class,
                    new DefaultAOCallBack<KaipiaoDetailData>(viewInterface, mContext) {
                        @Override
                        public void dealWithSuccess(KaipiaoDetailData resultObject) {

                            viewInterface.updateView(resultObject);
                            // 成功后隐藏进度条
                            viewInterface.isShowDialog(false);

                        }
                    });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        delKaipiaoDetailData.getData(params, tag);
    }

    /**
     * Sends the request whose reply is parsed as TiHuoAppleData. The DAO is kept in
     * dealTiHuoAppleDataDao and reused on later calls.
     */
    @Override
    public void dealTihuoApple(String params, String tag) {
        if (dealTiHuoAppleDataDao == null) {
            dealTiHuoAppleDataDao = new GetDataDAO<TiHuoAppleData>(mContext, TiHuoAppleData.class,
                    new DefaultAOCallBack<TiHuoAppleData>(viewInterface, mContext) {
                        @Override
                        public void dealWithSuccess(TiHuoAppleData resultObject) {

                            viewInterface.updateView(resultObject);
                            // 成功后隐藏进度条
                            viewInterface.isShowDialog(false);

                        }
                    });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        dealTiHuoAppleDataDao.getData(params, tag);
    }

    /**
     * Sends a BaseData request through delOrderTihuoData. It is structured the same as
     * delOrderKaipiao but keeps its own DAO and callback.
     */
    @Override
    public void delOrderTiHuo(String params, String tag) {
        if (delOrderTihuoData == null) {
            delOrderTihuoData = new GetDataDAO<BaseData>(mContext, BaseData.class,
                    new DefaultAOCallBack<BaseData>(viewInterface, mContext) {
                        @Override
                        public void dealWithSuccess(BaseData resultObject) {

                            viewInterface.updateView(resultObject);
                            // 成功后隐藏进度条
                            viewInterface.isShowDialog(false);

                        }
                    });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        delOrderTihuoData.getData(params, tag);
    }

    /**
     * Sends a BaseData request through delOrderKaipiaoData. The reply goes to updateView, and the
     * dialog is hidden on success.
     */
    @Override
    public void delOrderKaipiao(String params, String tag) {
        if (delOrderKaipiaoData == null) {
            delOrderKaipiaoData = new GetDataDAO<BaseData>(mContext, BaseData.class,
                    new DefaultAOCallBack<BaseData>(viewInterface, mContext) {
                        @Override
                        public void dealWithSuccess(BaseData resultObject) {

                            viewInterface.updateView(resultObject);
                            // 成功后隐藏进度条
                            viewInterface.isShowDialog(false);

                        }
                    });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        delOrderKaipiaoData.getData(params, tag);
    }

    /**
     * Loads order detail as OrderDetailData with the same show, tag, send steps.
     */
    @Override
    public void dealOrderDetail(String params, String tag) {
        if (getOrderDetailData == null) {
            getOrderDetailData = new GetDataDAO<OrderDetailData>(mContext, OrderDetailData.class,
                    new DefaultAOCallBack<OrderDetailData>(viewInterface, mContext) {
                        @Override
                        public void dealWithSuccess(OrderDetailData resultObject) {

                            viewInterface.updateView(resultObject);
                            // 成功后隐藏进度条
                            viewInterface.isShowDialog(false);

                        }
                    });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        getOrderDetailData.getData(params, tag);
    }

    /**
     * Loads payment data as PaymentForMemberData through getPaymentForMemberDataData.
     */
    @Override
    public void dealGetPaymentForMember(String params, String tag) {
        if (getPaymentForMemberDataData == null) {
            getPaymentForMemberDataData = new GetDataDAO<PaymentForMemberData>(mContext, PaymentForMemberData.class,
                    new DefaultAOCallBack<PaymentForMemberData>(viewInterface, mContext) {
                        @Override
                        public void dealWithSuccess(PaymentForMemberData resultObject) {

                            viewInterface.updateView(resultObject);
                            // 成功后隐藏进度条
                            viewInterface.isShowDialog(false);

                        }
                    });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        getPaymentForMemberDataData.getData(params, tag);
    }

    /**
     * Saves a payment and expects a BaseData reply. The params string is passed to getData
     * unchanged, so its format is set by the caller and GetDataDAO.
     */
    @Override
    public void dealSavePayment(String params, String tag) {
        if (getSavePayDataData == null) {
            getSavePayDataData = new GetDataDAO<BaseData>(mContext, BaseData.class,
                    new DefaultAOCallBack<BaseData>(viewInterface, mContext) {
                        @Override
                        public void dealWithSuccess(BaseData resultObject) {

                            viewInterface.updateView(resultObject);
                            // 成功后隐藏进度条
                            viewInterface.isShowDialog(false);

                        }
                    });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        getSavePayDataData.getData(params, tag);
    }

    /**
     * Loads receipt data as ConfirmGoodsData through getConfirmGoodsData. dealReceiptDetails
     * parses into the same class but uses a different field, so the two never share a DAO.
     */
    @Override
    public void dealGetReceiptForMember(String params, String tag) {
            if (getConfirmGoodsData == null) {
                getConfirmGoodsData = new GetDataDAO<ConfirmGoodsData>(mContext, ConfirmGoodsData.class,
                        new DefaultAOCallBack<ConfirmGoodsData>(viewInterface, mContext) {
                            @Override
                            public void dealWithSuccess(ConfirmGoodsData resultObject) {

                                viewInterface.updateView(resultObject);
                                // 成功后隐藏进度条
                                viewInterface.isShowDialog(false);

                            }
                        });
            }
            viewInterface.isShowDialog(true);
            setTagForRequest(tag);
            getConfirmGoodsData.getData(params, tag);
    }

    /**
     * Saves a receipt through delSaveReceiptData, with the reply parsed as BaseData.
     */
    @Override
    public void dealSaveReceipt(String params, String tag) {
        if (delSaveReceiptData == null) {
            delSaveReceiptData = new GetDataDAO<BaseData>(mContext, BaseData.class,
                    new DefaultAOCallBack<BaseData>(viewInterface, mContext) {
                        @Override
                        public void dealWithSuccess(BaseData resultObject) {

                            viewInterface.updateView(resultObject);
                            // 成功后隐藏进度条
                            viewInterface.isShowDialog(false);

                        }
                    });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        delSaveReceiptData.getData(params, tag);
    }

    /**
     * Submits an invoice application, with the reply parsed as ApplyKaiPiaoData and stored in
     * invoiceApplyDataGetDataDAO.
     */
    @Override
    public void dealInvoiceApply(String params, String tag) {
        if (invoiceApplyDataGetDataDAO == null) {
            invoiceApplyDataGetDataDAO = new GetDataDAO<ApplyKaiPiaoData>(mContext, ApplyKaiPiaoData.class,
                    new DefaultAOCallBack<ApplyKaiPiaoData>(viewInterface, mContext) {
                        @Override
                        public void dealWithSuccess(ApplyKaiPiaoData resultObject) {

                            viewInterface.updateView(resultObject);
                            // 成功后隐藏进度条
                            viewInterface.isShowDialog(false);

                        }
                    });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        invoiceApplyDataGetDataDAO.getData(params, tag);
    }

    /**
     * Loads pay types as PayTypeData. The dialog stays visible until this DAO's success callback
     * runs.
     */
    @Override
    public void dealGetPayType(String params, String tag) {
        if (getPayTypeData == null) {
            getPayTypeData = new GetDataDAO<PayTypeData>(mContext, PayTypeData.class,
                    new DefaultAOCallBack<PayTypeData>(viewInterface, mContext) {
                        @Override
                        public void dealWithSuccess(PayTypeData resultObject) {

                            viewInterface.updateView(resultObject);
                            // 成功后隐藏进度条
                            viewInterface.isShowDialog(false);

                        }
                    });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        getPayTypeData.getData(params, tag);
    }

    /**
     * Loads receipt details as ConfirmGoodsData through getShowConfirmGoodsData, a separate DAO
     * from the one dealGetReceiptForMember builds for the same class.
     */
    @Override
    public void dealReceiptDetails(String params, String tag) {
        if (getShowConfirmGoodsData == null) {
            getShowConfirmGoodsData = new GetDataDAO<ConfirmGoodsData>(mContext, ConfirmGoodsData.class,
                    new DefaultAOCallBack<ConfirmGoodsData>(viewInterface, mContext) {
                        @Override
                        public void dealWithSuccess(ConfirmGoodsData resultObject) {

                            viewInterface.updateView(resultObject);
                            // 成功后隐藏进度条
                            viewInterface.isShowDialog(false);

                        }
                    });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        getShowConfirmGoodsData.getData(params, tag);
    }

    /**
     * Loads payment info as PayInfoData before buying, with the same show, tag, send sequence.
     */
    @Override
    public void buyGetPayInfo(String params, String tag) {
        if (getPayInfoData == null) {
            getPayInfoData = new GetDataDAO<PayInfoData>(mContext, PayInfoData.class,
                    new DefaultAOCallBack<PayInfoData>(viewInterface, mContext) {
                        @Override
                        public void dealWithSuccess(PayInfoData resultObject) {

                            viewInterface.updateView(resultObject);
                            // 成功后隐藏进度条
                            viewInterface.isShowDialog(false);

                        }
                    });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        getPayInfoData.getData(params, tag);
    }

    /**
     * Loads invoice details as InvoiceApplyData, which is a different class from the
     * ApplyKaiPiaoData that dealInvoiceApply parses into.
     */
    @Override
    public void dealKaiPiaoDeatils(String params, String tag) {
        if (getShowInvoiceApplyData == null) {
            getShowInvoiceApplyData = new GetDataDAO<InvoiceApplyData>(mContext, InvoiceApplyData.class,
                    new DefaultAOCallBack<InvoiceApplyData>(viewInterface, mContext) {
                        @Override
                        public void dealWithSuccess(InvoiceApplyData resultObject) {

                            viewInterface.updateView(resultObject);
                            // 成功后隐藏进度条
                            viewInterface.isShowDialog(false);

                        }
                    });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        getShowInvoiceApplyData.getData(params, tag);
    }

    /**
     * Closes an order through delOrderCloseData and expects a BaseData reply.
     */
    @Override
    public void dealOrderClose(String params, String tag) {
        if (delOrderCloseData == null) {
            delOrderCloseData = new GetDataDAO<BaseData>(mContext, BaseData.class,
                    new DefaultAOCallBack<BaseData>(viewInterface, mContext) {
                        @Override
                        public void dealWithSuccess(BaseData resultObject) {

                            viewInterface.updateView(resultObject);
                            // 成功后隐藏进度条
                            viewInterface.isShowDialog(false);

                        }
                    });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        delOrderCloseData.getData(params, tag);
    }



    /**
     * Loads delivery applications as DeliveryApplyData through dealDeliveryApplyData.
     */
    @Override
    public void dealGetDeliveryApply(String params, String tag) {
        if (dealDeliveryApplyData == null) {
            dealDeliveryApplyData = new GetDataDAO<DeliveryApplyData>(mContext, DeliveryApplyData.class,
                    new DefaultAOCallBack<DeliveryApplyData>(viewInterface, mContext) {
                        @Override
                        public void dealWithSuccess(DeliveryApplyData resultObject) {

                            viewInterface.updateView(resultObject);
                            // 成功后隐藏进度条
                            viewInterface.isShowDialog(false);

                        }
                    });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        dealDeliveryApplyData.getData(params, tag);
    }


    /**
     * Loads delivery change data as DeliveryApplyChangeData, with its own lazily built DAO.
     */
    @Override
    public void dealGetDeliveryChange(String params, String tag) {
        if (dealDeliveryApplyChangeData == null) {
            dealDeliveryApplyChangeData = new GetDataDAO<DeliveryApplyChangeData>(mContext, DeliveryApplyChangeData.class,
                    new DefaultAOCallBack<DeliveryApplyChangeData>(viewInterface, mContext) {
                        @Override
                        public void dealWithSuccess(DeliveryApplyChangeData resultObject) {

                            viewInterface.updateView(resultObject);
                            // 成功后隐藏进度条
                            viewInterface.isShowDialog(false);

                        }
                    });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        dealDeliveryApplyChangeData.getData(params, tag);
    }



    /**
     * Loads delivery cancel data as DeliveryApplyCancelData, with its own lazily built DAO.
     */
    @Override
    public void dealGetDeliveryCancel(String params, String tag) {
        if (dealDeliveryApplyCancelData == null) {
            dealDeliveryApplyCancelData = new GetDataDAO<DeliveryApplyCancelData>(mContext, DeliveryApplyCancelData.class,
                    new DefaultAOCallBack<DeliveryApplyCancelData>(viewInterface, mContext) {
                        @Override
                        public void dealWithSuccess(DeliveryApplyCancelData resultObject) {

                            viewInterface.updateView(resultObject);
                            // 成功后隐藏进度条
                            viewInterface.isShowDialog(false);

                        }
                    });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        dealDeliveryApplyCancelData.getData(params, tag);
    }

    /**
     * Creates a delivery change through its own BaseData DAO, separate from the cancel-create DAO
     * below.
     */
    @Override
    public void dealCreateDeliveryChange(String params, String tag) {
        if (dealCreateDeliveryChangeData == null) {
            dealCreateDeliveryChangeData = new GetDataDAO<BaseData>(mContext, BaseData.class,
                    new DefaultAOCallBack<BaseData>(viewInterface, mContext) {
                        @Override
                        public void dealWithSuccess(BaseData resultObject) {

                            viewInterface.updateView(resultObject);
                            // 成功后隐藏进度条
                            viewInterface.isShowDialog(false);

                        }
                    });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        dealCreateDeliveryChangeData.getData(params, tag);
    }

    /**
     * Creates a delivery cancellation through dealCreateDeliveryCancelData, with the reply parsed
     * as BaseData.
     */
    @Override
    public void dealCreateDeliveryCacel(String params, String tag) {
        if (dealCreateDeliveryCancelData == null) {
            dealCreateDeliveryCancelData = new GetDataDAO<BaseData>(mContext, BaseData.class,
                    new DefaultAOCallBack<BaseData>(viewInterface, mContext) {
                        @Override
                        public void dealWithSuccess(BaseData resultObject) {

                            viewInterface.updateView(resultObject);
                            // 成功后隐藏进度条
                            viewInterface.isShowDialog(false);

                        }
                    });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        dealCreateDeliveryCancelData.getData(params, tag);
    }

    /**
     * Loads one delivery application's detail as DeliveryApplyDetailData.
     */
    @Override
    public void dealGetDeliveryApplyDetail(String params, String tag) {
        if (dealGetDeliveryDetailData == null) {
            dealGetDeliveryDetailData = new GetDataDAO<DeliveryApplyDetailData>(mContext, DeliveryApplyDetailData.class,
                    new DefaultAOCallBack<DeliveryApplyDetailData>(viewInterface, mContext) {
                        @Override
                        public void dealWithSuccess(DeliveryApplyDetailData resultObject) {

                            viewInterface.updateView(resultObject);
                            // 成功后隐藏进度条
                            viewInterface.isShowDialog(false);

                        }
                    });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        dealGetDeliveryDetailData.getData(params, tag);
    }

    /**
     * Sends a cart-items request with no dialog. It neither shows nor hides the progress dialog,
     * so it does not disturb a dialog another request has opened.
     */
    @Override
    public void dealCartItems(String params, String tag) {
        if (dealCartItemsData == null) {
            dealCartItemsData = new GetDataDAO<BaseData>(mContext, BaseData.class,
                    new DefaultAOCallBack<BaseData>(viewInterface, mContext) {
                        @Override
                        public void dealWithSuccess(BaseData resultObject) {
                            // Only forwards the result. The dialog state is left exactly as it was
                            // before this reply arrived.
                            viewInterface.updateView(resultObject);
                        }
                    });
        }
        setTagForRequest(tag);
        dealCartItemsData.getData(params, tag);
    }

    /**
     * Fetches the cart count as CartNumData with no dialog, the same as dealCartItems. The tag is
     * still recorded, so finishRequest can cancel this request too.
     */
    @Override
    public void dealGetCartNum(String params, String tag) {
        if (dealGetCartNumData == null) {
            dealGetCartNumData = new GetDataDAO<CartNumData>(mContext, CartNumData.class,
                    new DefaultAOCallBack<CartNumData>(viewInterface, mContext) {
                        @Override
                        public void dealWithSuccess(CartNumData resultObject) {
                            viewInterface.updateView(resultObject);
                        }
                    });
        }
        setTagForRequest(tag);
        dealGetCartNumData.getData(params, tag);
    }

    /**
     * Searches orders through the same orderDataGetDataDAO field as getOrder. If getOrder ran
     * first, that DAO and its callback are reused here, and the reply again arrives as OrderData.
     */
    @Override
    public void dealOrderSearch(String params, String tag) {
        if (orderDataGetDataDAO == null) {
            orderDataGetDataDAO = new GetDataDAO<OrderData>(mContext, OrderData.class,
                    new DefaultAOCallBack<OrderData>(viewInterface, mContext) {
                        @Override
                        public void dealWithSuccess(OrderData resultObject) {

                            viewInterface.updateView(resultObject);
                            // 成功后隐藏进度条
                            viewInterface.isShowDialog(false);

                        }
                    });
        }
        viewInterface.isShowDialog(true);
        setTagForRequest(tag);
        orderDataGetDataDAO.getData(params, tag);
    }

    // 记录请求标签，供 finishRequest 统一取消
    public void setTagForRequest(String tag) {
        // contains keeps each tag only once, so finishRequest calls cancelAll once per distinct
        // tag. For example, calling addCart twice with "cart" and getOrder once with "order"
        // leaves Tags as ["cart", "order"], not three entries.
        if (!Tags.contains(tag)) {
            Tags.add(tag);
        }
    }

    /**
     * Passes each recorded tag to cancelAll on the static requestQueue in BankSteelApplication.
     * Tags is not cleared afterwards, so a later finishRequest cancels the same tags again
     * together with any new ones. The dialog is not touched here.
     */
    @Override
    public void finishRequest() {
        for (String s : Tags) {
            // The queue belongs to the application, so other requests carrying the same tag string
            // are handed to the same cancelAll call.
            BankSteelApplication.requestQueue.cancelAll(s);
        }
    }

}
