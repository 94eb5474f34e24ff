/*
 * Shows the user's shopping cart, lets them select, delete or clear items, and starts checkout.
 * initData resets the screen and requests the cart and user info through the manager objects.
 * Every reply comes back into updateView, which picks the next step from the command string: draw
 * the cart, apply a single delete, apply a clear, or store the member status. Checkout builds id
 * and quantity lists from the selected rows and sends them with OkGo; updateViewOKhttp and
 * updateViewOKhttpException handle the settlement reply. Row views in llDynamic hold the selection
 * state, which is why totals and checkout read the views rather than cartList.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.ITransactionManager;
import com.milalin.banksteeltwo.ao.IUserManager;
import com.milalin.banksteeltwo.ao.impl.TransactionImpl;
import com.milalin.banksteeltwo.ao.impl.UserImpl;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.SettlementData;
import com.milalin.banksteeltwo.entity.ShoppingCartData;
import com.milalin.banksteeltwo.entity.UserData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.StatisticalUtils;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.util.ZhugeUtils;
import com.milalin.banksteeltwo.view.activity.CompanyInputActivity;
import com.milalin.banksteeltwo.view.activity.ConfirmOrderActivity;
import com.milalin.banksteeltwo.view.activity.InvoiceQualificationActivity;
import com.milalin.banksteeltwo.view.activity.MemberInfoInputActivity;
import com.milalin.banksteeltwo.view.activity.SelectAdminActivity;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;
import com.milalin.banksteeltwo.view.interfaceview.IUserView;
import com.milalin.banksteeltwo.view.ui.ShoppingCartItemDetail;
import com.milalin.banksteeltwo.view.ui.ShoppingCartItemHead;
import com.milalin.banksteeltwo.view.ui.dialog.MyDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 购物车
 */
public class MainShoppingCartFragment extends BaseFragment implements View.OnClickListener, IUserView, IBaseViewInterface {
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_selall_layout)
    LinearLayout llSelallLayout;
    @BindView(R.id.tv_totalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tv_priceLable)
    TextView tvPriceLable;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    /**
     * Not bound by ButterKnife, and no code shown here assigns it, so it stays null.
     */
    LinearLayout llJiesuanLayout;
    @BindView(R.id.btn_jiesuan)
    Button btnJiesuan;
    @BindView(R.id.pb_progressbar)
    ProgressBar pbProgressbar;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.ll_dynamic)
    LinearLayout llDynamic;

    @BindView(R.id.iv_iscollect)
    ImageView ivIscheck;
    @BindView(R.id.tv_iscollect)
    TextView tvIscheck;
    @BindView(R.id.rl_car)
    RelativeLayout rlCar;
    @BindView(R.id.iv_shoppingcart)
    ImageView ivShoppingcart;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    /**
     * Both managers are created in initView with this fragment as the view, so their replies call
     * updateView and isShowDialog here.
     */
    private ITransactionManager transactionManager;
    private IUserManager userManager;
    /**
     * Holds the last non-empty cart reply, one entry per group header; initData resets it to null
     * before each reload.
     */
    private List<ShoppingCartData.DataBean> cartList;
    /**
     * Set when the user confirms a single delete and read when the delete reply arrives. It is the
     * header index in llDynamic; delPosition is the detail index inside that header.
     */
    private int delParentPosition = -1;
    private int delPosition = -1;
    /**
     * Number of detail rows, summed over every group's cartVoList, and posted to the title through
     * changeTitle. For example, groups of 2 and 3 items give 5.
     */
    private int cartNum = 0;
    /**
     * Select-all state shown by ivIscheck; it is toggled by the select-all layout and recomputed
     * by getChangeState.
     */
    private boolean isCheck = false;
    private static final int TAG_DONE = 10000;
    /**
     * Handles only TAG_DONE, which slides the tip bar away. onDestroyView removes pending TAG_DONE
     * messages so hideTips does not run after the views are unbound.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == TAG_DONE) {
                hideTips();
            }
        }
    };

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_shoppingcart, container, false);
        // Registered here and unregistered in onDestroyView, so refresh events only arrive while
        // the view exists.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;

    }

    /**
     * Must run after ButterKnife.bind, because it sets listeners on the bound views.
     */
    private void initView() {
        transactionManager = new TransactionImpl(getActivity(), this);
        userManager = new UserImpl(getActivity(), this);
        llSelallLayout.setOnClickListener(this);
        btnJiesuan.setOnClickListener(this);
        btnBuy.setOnClickListener(this);
        ZhugeUtils.track(getActivity(), "购物车");
    }

    /**
     * Resets selection, count and views before reloading, so a refresh never stacks new header
     * rows on top of old ones. The cart and user-info replies come back in updateView.
     */
    private void initData() {
        isCheck = true;
        cartNum = 0;
        llEmpty.setVisibility(View.GONE);
        rlCar.setVisibility(View.GONE);
        cartList = null;
        llDynamic.removeAllViews();
        getUserCart();
        // 获取用户信息 -->memberStatus,存入sp
        getUserInfo();
    }

    private void getUserInfo() {
        // Guests get no user-info request; the cart request is still made.
        if (!Tools.isLogin(getActivity().getApplication())) {
            return;
        }
        String url = RequestUrl.getInstance(getActivity()).getUrl_GetUserInfo(getActivity());
        userManager.getUserInfo(url, "user.userInfo");
    }

    /**
     * Any closeRefresh event reloads the whole cart; the boolean payload is ignored.
     */
    @Subscriber(tag = "closeRefresh")
    public void closeRefresh(boolean closeRefresh) {
        initData();
    }

    /**
     * 显示主界面
     */
    private void showMainView() {
        // An empty or missing cart shows the empty layout and sets the title count to 0.
        if (cartList == null || cartList.isEmpty()) {
            cartNum = 0;
            llEmpty.setVisibility(View.VISIBLE);
            rlCar.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.GONE);
            rlCar.setVisibility(View.VISIBLE);
            // The close-time text comes only from the first group and controls the checkout button
            // for the whole cart. A text starting with the closed prefix greys out and disables
            // checkout; an empty text leaves the button as it was.
            String closeTime = cartList.get(0).getCloseTime();
            if (!TextUtils.isEmpty(closeTime)) {
                tvTips.setText(closeTime);
                if (closeTime.startsWith("已闭市")) {
                    btnJiesuan.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.zircon));
                    btnJiesuan.setEnabled(false);
                } else {
                    btnJiesuan.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.main_imred));
                    btnJiesuan.setEnabled(true);
                }
            }
            int sum = 0;
            for (int i = 0; i < cartList.size(); i++) {
                sum += cartList.get(i).getCartVoList().size();
                // Each header gets its index i so that delete callbacks can report the header
                // position. Its callbacks connect row changes back to the totals, the select-all
                // state and the delete flow.
                ShoppingCartItemHead item = new ShoppingCartItemHead(getActivity(), cartList.get(i), new ShoppingCartItemHead.OnClickChangePrice() {
                    @Override
                    public void getTotal() {
                        clacTotal();
                    }

                    @Override
                    public void isAllCheck() {
                        getChangeState();

                    }

                    @Override
                    public void delItem(final int warehoursePosition, final int position, final String resourceID) {
                        // The positions are stored only after confirmation, so a cancelled dialog
                        // never changes the pending-delete indices.
                        new MyDialog(getActivity(), "您确定删除吗?", new MyDialog.IDialogCallBack() {
                            @Override
                            public void btnOK() {
                                delParentPosition = warehoursePosition;
                                delPosition = position;
                                delUserCart(resourceID);
                            }

                            @Override
                            public void brnCancle() {
                                LogUtils.e("cancel");
                            }
                        }).show();
                    }
                }, i);
                llDynamic.addView(item);
            }
            cartNum = sum;
            llTips.setVisibility(View.VISIBLE);
            // Posted so it runs after layout, when llTips has a measured height to slide in from.
            llTips.post(new Runnable() {
                @Override
                public void run() {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(llTips, TRANSLATION_Y, -llTips.getHeight(), 0);
                    animator.start();
                }
            });

            // Starts the same slide at once, using whatever height llTips reports at this moment.
            ObjectAnimator animator = ObjectAnimator.ofFloat(llTips, TRANSLATION_Y, -llTips.getHeight(), 0);
            animator.start();


            // 5 秒后收起提示条
            new Thread(new Runnable() {
                @Override
                public void run() {

                    // Queues TAG_DONE on mHandler with a 5000 ms delay, so hideTips runs about
                    // five seconds after the cart is drawn.
                    Message msg = mHandler.obtainMessage();
                    msg.what = TAG_DONE;
                    Looper.prepare();
                    mHandler.sendMessageDelayed(msg, 5000);
                }

            }).start();


            // A freshly loaded cart starts with every visible row selected.
            setIvIscheck(true);
        }
        changeTitle(cartNum);
    }

    /**
     * Other screens subscribe to the changeTitle tag to show the cart count.
     */
    private void changeTitle(int num) {
        EventBus.getDefault().post(num, "changeTitle");
    }

    private static final String TRANSLATION_Y = "translationY";

    private void hideTips() {
        // Slides the bar up by its own height, then hides it when the animation ends, so it stops
        // taking up layout space.
        ObjectAnimator animator = ObjectAnimator.ofFloat(llTips, TRANSLATION_Y, 0, -llTips.getHeight());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                LogUtils.e("onAnimationStart");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                llTips.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                LogUtils.e("onAnimationCancel");
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                LogUtils.e("onAnimationRepeat");
            }
        });
        animator.start();
    }


    /**
     * The reply is tagged deal.userCart, so updateView draws the cart.
     */
    private void getUserCart() {
        String url = RequestUrl.getInstance(getActivity()).getUrl_GetUserCart(getActivity());
        LogUtils.e(url);
        transactionManager.getUserCart(url, "deal.userCart");
    }

    /**
     * Uses the same manager call as loading the cart, but tags the reply deal.delCartById, so
     * updateView sends it to delUserCartSuccess.
     */
    private void delUserCart(String id) {
        String url = RequestUrl.getInstance(getActivity()).getUrl_DelUserCartByID(getActivity(), id);
        LogUtils.e(url);
        transactionManager.getUserCart(url, "deal.delCartById");
    }


    /**
     * 单项货物删除回调
     */
    private void delUserCartSuccess() {
        // While other items remain, the deleted row is hidden rather than removed, so the stored
        // child indices of other rows stay valid. For example, cartNum 3 becomes 2 and the title
        // shows 2. Deleting the last item (cartNum 1) clears the whole cart instead.
        if ((cartNum - 1) > 0) {
            cartNum--;
            changeTitle(cartNum);
            ShoppingCartItemHead head = (ShoppingCartItemHead) llDynamic.getChildAt(delParentPosition);
            ShoppingCartItemDetail detail = (ShoppingCartItemDetail) head.getLlDynamic().getChildAt(delPosition);
            detail.setVisibility(View.GONE);
            // Unchecking the hidden row means its price drops out of any total or checkout that
            // reads the check state.
            detail.setIvIscheck(false);
            // A header whose detail rows are all hidden is hidden too.
            if (head.isAllGone()) {
                head.setVisibility(View.GONE);
            }
        } else {
            clearUserCartSuccess();
        }
    }


    /**
     * 清空购物车按钮事件
     */
    public void clearUserCart() {
        // With nothing loaded there is nothing to clear, so no dialog is shown.
        if (cartList == null || cartList.isEmpty()) {
            return;
        }
        new MyDialog(getActivity(), "您确定清空购物车吗?", new MyDialog.IDialogCallBack() {
            @Override
            public void btnOK() {
                String url = RequestUrl.getInstance(getActivity()).getUrl_DelUserCartByUserID(getActivity());
                LogUtils.e(url);
                // The deal.delCartByUserId tag routes the reply to clearUserCartSuccess.
                transactionManager.getUserCart(url, "deal.delCartByUserId");
            }

            @Override
            public void brnCancle() {
                LogUtils.e("cancel");
            }
        }).show();
    }

    /**
     * 清空购物车
     */
    private void clearUserCartSuccess() {

        // Runs after a clear reply and after the last single delete; showMainView then sees an
        // empty list, shows the empty layout and posts 0 to the title.
        cartList.clear();
        cartNum = 0;
        showMainView();

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_selall_layout:
                // Toggles select-all and pushes the new state to every visible header.
                isCheck = !isCheck;
                setIvIscheck(isCheck);
                break;
            case R.id.btn_jiesuan://去下单
                StatisticalUtils.addButtonCount(getContext(), "5");
                ZhugeUtils.track(getActivity(), "购物车-去下单");
                String memberId = SharePreferenceUtil.getString(getActivity(), "com.milalin.banksteeltwo.usermemberId");
                // A missing member id or "0" means the member is not verified, so checkout is
                // blocked and the dialog offers the company verification screen.
                if (TextUtils.isEmpty(memberId) || "0".equals(memberId)) {
                    new MyDialog(getActivity(), "您还未认证会员，不能正常交易", new MyDialog.IDialogCallBack() {
                        @Override
                        public void btnOK() {
                            //账号认证页面
                            Intent intent = new Intent(getActivity(), CompanyInputActivity.class);
                            intent.putExtra("source", "购物车");
                            startActivity(intent);
                        }

                        @Override
                        public void brnCancle() {

                        }
                    }).setConfirmBtnText("立即认证").show();
                } else {
                    jiesuan();
                }
                break;
            case R.id.btn_buy:
                ZhugeUtils.track(getActivity(), "购物车-去超市逛逛");
                // Another screen subscribes to showSuperMarket and switches to the market.
                EventBus.getDefault().post("showSuperMarket", "showSuperMarket");
                break;
        }
        // Runs after the switch, so every click, whatever the view, is reported to the analytics
        // SDK.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 结算
     */
    private void jiesuan() {

        // The first loop only checks that some header reports a selection, so a wholly unselected
        // cart gets its own message.
        boolean hasCheckChild = false;
        for (int j = 0; j < llDynamic.getChildCount(); j++) {
            ShoppingCartItemHead itemHead = (ShoppingCartItemHead) llDynamic.getChildAt(j);
            if (itemHead.getIvIscheck(true)) {
                hasCheckChild = true;
                break;
            }
        }
        if (!hasCheckChild) {
            Tools.showToast(getActivity(), "请选中你要购买的钢材!");
            return;
        }
        StringBuilder builder = new StringBuilder();
        StringBuilder builder2 = new StringBuilder();
        for (int i = 0; i < llDynamic.getChildCount(); i++) {
            ShoppingCartItemHead itemHead = (ShoppingCartItemHead) llDynamic.getChildAt(i);
            for (int j = 0; j < itemHead.getLlDynamic().getChildCount(); j++) {
                ShoppingCartItemDetail itemDetail = (ShoppingCartItemDetail) itemHead.getLlDynamic().getChildAt(j);
                // Hidden rows have been deleted, and rows that fail isNormal cannot be bought;
                // both are left out even when checked.
                if (itemDetail.getVisibility() != View.GONE) {
                    if (itemDetail.isCheck() && itemDetail.isNormal()) {
                        // The two lists stay in step: the nth id goes with the nth quantity.
                        builder.append(itemDetail.getCartVoListBean().getResourceId()).append(",");
                        builder2.append(itemDetail.getBuyNum()).append(",");
                    }
                }
            }
        }
        // Can happen when the only selected rows are hidden or not normal.
        if (TextUtils.isEmpty(builder.toString()) || TextUtils.isEmpty(builder2.toString())) {
            Tools.showToast(getActivity(), "请选择一项有效商品");
            return;
        }
        // Drops the trailing comma. For example, "11,12," becomes "11,12" and "3,5," becomes
        // "3,5".
        StringBuilder builder1 = new StringBuilder(builder.substring(0, builder.length() - 1));
        StringBuilder buildernew = new StringBuilder(builder2.substring(0, builder2.length() - 1));
        String url = RequestUrl.getInstance(getActivity()).getUrl_Getsettlement(getActivity(), builder1.toString(), buildernew.toString());
        OkGo.<SettlementData>get(url)
                .tag(this)
                .execute(getCallbackWithDialogNoError(SettlementData.class));

    }


    /**
     * 计算合计金额、重量和件数
     */
    private void clacTotal() {
        // Totals come from the header views, so they reflect the current checks and quantities,
        // not cartList.
        BigDecimal bd = new BigDecimal(0);
        BigDecimal bdWeight = new BigDecimal(0);
        int lable = 0;


        for (int i = 0; i < llDynamic.getChildCount(); i++) {
            ShoppingCartItemHead itemHead = (ShoppingCartItemHead) llDynamic.getChildAt(i);
            bd = bd.add(itemHead.getSingleSum());
            bdWeight = bdWeight.add(itemHead.getSingleWeight());
            lable += itemHead.getSingleLable();
        }
        // The price is rounded to two decimals with half-up rounding before display. For example,
        // 1234.565 becomes 1234.57. Weight is shown without rounding here.
        double netWeightPriceNum = bd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        tvTotalPrice.setText("¥ " + Tools.assemblyAmount(Double.toString(netWeightPriceNum)));
        tvPriceLable.setText("共" + Tools.assemblyNum(lable) + "件");
        tvWeight.setText(Tools.assemblyWeight(bdWeight.toString()) + "吨");

    }

    /**
     * 设置所有子Item是否全选
     */
    public void setIvIscheck(boolean ischeck) {
        setIsCheck(ischeck);
        for (int i = 0; i < llDynamic.getChildCount(); i++) {
            ShoppingCartItemHead itemHead = (ShoppingCartItemHead) llDynamic.getChildAt(i);
            if (itemHead.getVisibility() != View.GONE) {
                itemHead.setIvIscheck(ischeck);
            }
        }

    }

    /**
     * Updates only the flag and icon; the rows are changed separately by setIvIscheck.
     */
    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
        if (this.isCheck) {
            ivIscheck.setImageResource(R.mipmap.msg_check);
        } else {
            ivIscheck.setImageResource(R.mipmap.msg_uncheck);
        }

    }


    /**
     * Select-all is true only if every header reports checked; the loop stops at the first
     * unchecked header. With no headers, the state is left unchanged.
     */
    public void getChangeState() {
        for (int i = 0; i < llDynamic.getChildCount(); i++) {
            ShoppingCartItemHead itemHead = (ShoppingCartItemHead) llDynamic.getChildAt(i);
            if (!itemHead.getIsCheck()) {
                setIsCheck(false);
                break;
            } else {
                setIsCheck(true);
            }
        }

    }

    @Override

    public void updateView(BaseData data) {
        if ("deal.userCart".equals(data.getCmd())) {
            ShoppingCartData cartData = (ShoppingCartData) data;
            // An empty or missing cart reply leaves cartList as it is; initData has already set it
            // to null, so the empty layout is shown.
            if (cartData.getData() != null && !cartData.getData().isEmpty()) {
                cartList = cartData.getData();
            }
            showMainView();
        } else if ("deal.delCartById".equals(data.getCmd())) {
            delUserCartSuccess();
        } else if ("deal.delCartByUserId".equals(data.getCmd())) {//清空购物车回调
            clearUserCartSuccess();
        } else if ("user.userInfo".equals(data.getCmd())) {//获取用户信息 -->memberStatus,存入sp
            UserData data1 = (UserData) data;
            String memberStatus = data1.getData().getMemberStatus();
            // Stored in shared preferences so other code can read the member status without a
            // request.
            SharePreferenceUtil.setValue(getContext(), "com.milalin.banksteeltwo.memberStatus", memberStatus);
        }
    }

    @SuppressWarnings("all")
    @Override
    public void updateViewOKhttp(BaseData data) {
        super.updateViewOKhttp(data);
        switch (data.getCmd()) {
            case "deal.settlement":
                ZhugeUtils.track(getActivity(), "钢材超市资源-购物车");
                SettlementData data1 = (SettlementData) data;
                //跳转确定订单页面
                if (data1.getData() != null) {
                    // An empty admin name sends the user to choose an admin (type 1) before
                    // confirming. Otherwise the order screen opens with the admin already filled
                    // in.
                    if ("".equals(data1.getData().getAdminName())) {
                        Intent intent = new Intent(getActivity(), SelectAdminActivity.class);
                        intent.putExtra("datas", data1);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), ConfirmOrderActivity.class);
                        intent.putExtra("datas", data1);
                        intent.putExtra("adminName", data1.getData().getAdminName());
                        intent.putExtra("adminId", data1.getData().getAdminId());
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    @SuppressWarnings("all")
    @Override
    public void updateViewOKhttpException(final BaseData data) {
        super.updateViewOKhttpException(data);
        switch (data.getCmd()) {
            case "deal.settlement":
                SettlementData data1 = (SettlementData) data;
                // A reply with data and a non-zero error code gets a specific dialog. A missing
                // data object or code 0 falls through to a toast with the generic error.
                if (data1.getData() != null && data1.getData().getErrorCode() != 0) {
                    if (data1.getData().getErrorCode() == 1) {
                        //超出授信提交订单，提示去实名认证
                        String ex = data1.getData().getBeyondWeightLimit();
                        // Removes every minus sign so the excess reads as a positive amount. For
                        // example, "-3.5" becomes "3.5".
                        String exceed = ex.contains("-") ? ex.replace("-", "") : ex;
                        String msg = String.format(Locale.getDefault(),
                                "您的采购额度为%s吨，现已超出%s吨，请前去实名认证，否则无法下单",
                                Tools.assemblyWeight(data1.getData().getWeightLimit()),
                                Tools.assemblyWeight(exceed));
                        new MyDialog(requireActivity(), new MyDialog.IDialogCallBack() {
                            @Override
                            public void btnOK() {
                                Bundle bundle = new Bundle();
                                // Opens the member info screen in mode 4 with the
                                // order-confirmation source label.
                                bundle.putInt("type", 4);
                                bundle.putString("source", "确认订单-立即实名");
                                MemberInfoInputActivity.startAction(getActivity(), bundle);
                            }

                            @Override
                            public void brnCancle() {

                            }
                        }).setMessage(msg).setConfirmBtnText("实名认证").setCancleBtnText("取消").show();
                    } else if (data1.getData().getErrorCode() == 2) {//开票
                        new MyDialog(getActivity(), "当前会员未添加开票资质，不能正常交易", new MyDialog.IDialogCallBack() {
                            @Override
                            public void btnOK() {
                                //账号开票页面
                                startActivity(new Intent(getActivity(), InvoiceQualificationActivity.class));
                            }

                            @Override
                            public void brnCancle() {

                            }
                        }).setConfirmBtnText("立即添加").show();

                    }
                } else {
                    Tools.showToast(getActivity(), data.getError());
                }
                break;

        }
    }

    /**
     * Another screen posts this tag to make the cart reload; the message text is not used.
     */
    @Subscriber(tag = "MainActivity_gowuche")
    private void getData(String msg) {
        initData();
    }

    /**
     * 是否显示进度框
     */
    @Override
    public void isShowDialog(boolean shoudShow) {
        // Shows the inline progress bar at full progress while a manager request runs, and hides
        // it when the request finishes.
        if (shoudShow) {
            pbProgressbar.setVisibility(View.VISIBLE);
            pbProgressbar.setProgress(100);
        } else {
            pbProgressbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("shoppingcart-----onresume");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the register in onCreateView, so no event reaches views
        // that ButterKnife has unbound.
        EventBus.getDefault().unregister(this);
        mHandler.removeMessages(TAG_DONE);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
