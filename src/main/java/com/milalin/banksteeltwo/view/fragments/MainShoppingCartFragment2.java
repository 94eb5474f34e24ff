/*
 * Shows the user's shopping cart as ShoppingCartItemHead views in llDynamic, each holding
 * ShoppingCartItemDetail rows, and handles loading, deleting, clearing, select-all, the price
 * total and checkout. Each request goes through the TransactionImpl built in initView. Its reply
 * comes back to updateView, which matches it by the command string sent with the request. initData
 * resets the screen and reloads; it runs at creation and again on the "closeRefresh" and
 * "MainActivity_gowuche" events. The row views themselves hold the checked state and the numbers
 * that the total and checkout read.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lidroid.xutils.util.LogUtils;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.ITransactionManager;
import com.milalin.banksteeltwo.ao.impl.TransactionImpl;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.SettlementData;
import com.milalin.banksteeltwo.entity.ShoppingCartData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.ConfirmOrderActivity;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;
import com.milalin.banksteeltwo.view.ui.MyDialog;
import com.milalin.banksteeltwo.view.ui.ShoppingCartItemDetail;
import com.milalin.banksteeltwo.view.ui.ShoppingCartItemHead;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import java.math.BigDecimal;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MainShoppingCartFragment2 extends BaseFragment implements View.OnClickListener, IBaseViewInterface {

    /**
     * The what value of the delayed message that hides the tips bar; onDestroyView removes it so
     * it cannot fire after the views are released.
     */
    private final int doneTag = 10000;
    @Bind(R.id.iv_shoppingcart)
    ImageView ivShoppingcart;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.btn_buy)
    Button btnBuy;
    @Bind(R.id.ll_empty)
    LinearLayout llEmpty;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    @Bind(R.id.ll_tips)
    LinearLayout llTips;
    @Bind(R.id.ll_dynamic)
    LinearLayout llDynamic;
    @Bind(R.id.iv_ischeck)
    ImageView ivIscheck;
    @Bind(R.id.tv_ischeck)
    TextView tvIscheck;
    @Bind(R.id.ll_selall_layout)
    LinearLayout llSelallLayout;
    @Bind(R.id.tv_heji)
    TextView tvHeji;
    @Bind(R.id.tv_total_price)
    TextView tvTotalPrice;
    @Bind(R.id.btn_jiesuan)
    Button btnJiesuan;
    @Bind(R.id.ll_jiesuan_layout)
    LinearLayout llJiesuanLayout;
    @Bind(R.id.pb_progressbar)
    ProgressBar pbProgressbar;
    @Bind(R.id.rl_car)
    RelativeLayout rlCar;
    /**
     * Head row and entry index chosen in the delete dialog, kept until the delete response
     * arrives; -1 means none yet.
     */
    private int delParentPosition = -1;
    private int delPosition = -1;
    private View currentView;
    /**
     * Number of visible entries posted on "changeTitle"; each delete lowers it by one rather than
     * counting the rows again.
     */
    private int cartNum = 0;
    /**
     * Server data from the last non-empty load; initData sets it to null until a reply that has
     * entries arrives.
     */
    private List<ShoppingCartData.DataBean> cartList;
    private ITransactionManager transactionManager;
    private boolean isCheck = false;//全选按钮的状态

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        currentView = inflater.inflate(R.layout.fragment_main_shoppingcart, container, false);
        // Registered before the layout is bound, and unregistered in onDestroyView when the views
        // are released.
        EventBus.getDefault().register(this);
        // Binding must come before initView, which sets listeners on the bound views.
        ButterKnife.bind(this, currentView);
        initView();
        initData();
        return currentView;
    }


    /**
     * transactionManager is created here, so initView must run before initData sends the first
     * request.
     */
    private void initView() {
        transactionManager = new TransactionImpl(getActivity(), this);
        llSelallLayout.setOnClickListener(this);
        btnJiesuan.setOnClickListener(this);
        btnBuy.setOnClickListener(this);
    }

    /**
     * Resets select-all and removes the old rows before reloading; without removeAllViews a
     * refresh would add a second copy of every head.
     */
    private void initData() {
        isCheck = false;
        llEmpty.setVisibility(View.GONE);
        rlCar.setVisibility(View.GONE);
        cartList = null;
        llDynamic.removeAllViews();
        getUserCart();
    }

    @Subscriber(tag = "closeRefresh")
    public void closeRefresh(boolean flag) {
        // Any post with this tag reloads the cart; flag is not read.
        initData();
    }

    private void showMainView() {
        // A null or empty list takes the else branch and shows the empty layout.
        if (cartList != null && cartList.size() > 0) {
            llEmpty.setVisibility(View.GONE);
            rlCar.setVisibility(View.VISIBLE);
            // cartNum counts the rows under every head, as each delete removes one row.
            cartNum = 0;
            // The tips bar shows only the close time of the first head.
            String closeTimeStr = cartList.get(0).getCloseTime();
            tvTips.setText(closeTimeStr);
            for (int i = 0; i < cartList.size(); i++) {
                cartNum += cartList.get(i).getCartVoList().size();
                // Each head gets its index i; delUserCartSuccess later uses the parentPosition
                // from delItem as the child index in llDynamic.
                ShoppingCartItemHead itemView = new ShoppingCartItemHead(getActivity(), cartList.get(i), new ShoppingCartItemHead.OnClickChangePrice() {
                    @Override
                    public void getTotal() {
                        jisuanPrice();
                    }

                    @Override
                    public void isAllCheck() {
                        getChangeState();
                    }

                    @Override
                    public void delItem(final int parentPosition, final int position, final String resourceID) {
                        MyDialog dialog = new MyDialog(getActivity(), "您确定删除吗?", new MyDialog.IDialogCallBack() {
                            @Override
                            public void btnOK() {
                                // Stores the head row in llDynamic and the entry's index
                                // within that head, as delUserCartSuccess looks them up.
                                delParentPosition = parentPosition;
                                delPosition = position;
                                delUserCart(resourceID);
                            }

                            @Override
                            public void brnCancle() {

                            }
                        });
                        dialog.show();

                    }
                }, i);
                // Heads are added in list order, so child i of llDynamic matches entry i of
                // cartList.
                llDynamic.addView(itemView);
            }
            llTips.setVisibility(View.VISIBLE);
            // Posted to run after the next layout pass, when llTips has a measured height to slide
            // in from.
            llTips.post(new Runnable() {
                @Override
                public void run() {
                    ObjectAnimator.ofFloat(llTips, "translationY", -llTips.getHeight(), 0).start();
                }
            });
            ObjectAnimator.ofFloat(llTips, "translationY", -llTips.getHeight(), 0).start();
            // The thread only queues a message. mHandler was made with the fragment on the main
            // thread, so hideTips runs there 5000 ms later.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Message msg = mHandler.obtainMessage();
                    msg.what = doneTag;
                    mHandler.sendMessageDelayed(msg, 5000);
                }
            }).start();

            // Applies the current select-all state to the new rows; initData has set it to false.
            setIvIscheck(isCheck);


        } else {
            // With no entries, the empty layout is shown and a count of 0 is posted.
            cartNum = 0;
            llEmpty.setVisibility(View.VISIBLE);
            rlCar.setVisibility(View.GONE);
        }

        changeTitle(cartNum);

    }

    private void changeTitle(int size) {
        // Posts the count with the tag "changeTitle" for any subscriber that shows the cart
        // number.
        EventBus.getDefault().post(size, "changeTitle");//购物车数量联动
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case doneTag:
                    hideTips();
                    break;

                default:
                    break;
            }
        }
    };

    private void hideTips() {
        // Slides the bar up by its own height, then sets it to GONE at the end so it takes no
        // space.
        ObjectAnimator oa = ObjectAnimator.ofFloat(llTips, "translationY", 0, -llTips.getHeight());
        oa.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                llTips.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        oa.start();
    }


    private void getUserCart() {
        String url = RequestUrl.getInstance(getActivity()).getUrl_GetUserCart(getActivity());
        LogUtils.e(url);
        // The second argument is the command that updateView matches when the reply arrives.
        transactionManager.getUserCart(url, "deal.userCart");
    }

    private void delUserCart(String resouceID) {
        String url = RequestUrl.getInstance(getActivity()).getUrl_DelUserCartByID(getActivity(), resouceID);
        LogUtils.e(url);
        // Goes through getUserCart too, but with another command, so its reply reaches
        // delUserCartSuccess and the list is not reloaded.
        transactionManager.getUserCart(url, "deal.delCartById");
    }

    /**
     * Rows are hidden rather than removed, so child indexes stay matched to the saved positions;
     * every loop skips GONE children. Deleting the last remaining entry falls back to clearing the
     * whole cart view.
     */
    private void delUserCartSuccess() {
        // For example, with cartNum 3 the row is hidden and 2 is posted; with cartNum 1 the whole
        // cart view is cleared instead.
        if ((cartNum - 1) > 0) {
            --cartNum;
            changeTitle(cartNum);
            ShoppingCartItemDetail detail = (ShoppingCartItemDetail) ((ShoppingCartItemHead) llDynamic.getChildAt(delParentPosition)).getLlDynamic().getChildAt(delPosition);
            // The row is unchecked and hidden, so neither the total below nor checkout counts it.
            detail.setIvIscheck(false);
            detail.setVisibility(View.GONE);
            jisuanPrice();
        } else {
            clearUserCartSuccess();
        }
    }

    public void clearUserCart() {
        // Without a loaded cart there is nothing to clear, so no dialog is shown.
        if (cartList == null || cartList.size() <= 0)
            return;
        final MyDialog dialog = new MyDialog(getActivity(), "您确定清空购物车吗?", new MyDialog.IDialogCallBack() {
            @Override
            public void btnOK() {
                String url = RequestUrl.getInstance(getActivity()).getUrl_DelUserCartByUserID(getActivity());
                LogUtils.e(url);
                transactionManager.getUserCart(url, "deal.delCartByUserId");

            }

            @Override
            public void brnCancle() {

            }
        });
        dialog.show();
    }

    private void clearUserCartSuccess() {
        // An empty list sends showMainView to its empty branch, which shows the empty layout and
        // posts a count of 0.
        cartList.clear();
        cartNum = 0;
        showMainView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_jiesuan:
                jiesuan();
                break;
            case R.id.btn_buy:
                // Asks, through the "showSuperMarket" tag, for the shop to be shown.
                EventBus.getDefault().post("showSuperMarket", "showSuperMarket");
                break;
            case R.id.ll_selall_layout:
                // Flips select-all and pushes the new state to every visible row.
                isCheck = !isCheck;
                setIvIscheck(isCheck);
                break;
        }
    }

    /**
     * 结算
     */
    private void jiesuan() {
        // The first pass only checks that some visible row is checked; if none is, a toast is
        // shown and nothing is sent.
        boolean isHaveCheck = false;
        // Each child is a ShoppingCartItemHead; its ShoppingCartItemDetail rows sit in its own
        // llDynamic.
        for (int i = 0; i < llDynamic.getChildCount(); i++) {
            LinearLayout rows = ((ShoppingCartItemHead) llDynamic.getChildAt(i)).getLlDynamic();
            for (int j = 0; j < rows.getChildCount(); j++) {
                ShoppingCartItemDetail itemView = (ShoppingCartItemDetail) rows.getChildAt(j);
                if (itemView.getVisibility() != View.GONE && itemView.isCheck()) {
                    isHaveCheck = true;
                    break;
                }
            }
        }

        if (!isHaveCheck) {
            Tools.showToast(getActivity(), "请选中你要购买的钢材!");
        } else {


            // Each checked row adds its resource id and its number at the same place in the two
            // lists.
            String resourceIds = "";
            String resourceNums = "";
            for (int i = 0; i < llDynamic.getChildCount(); i++) {
                LinearLayout rows = ((ShoppingCartItemHead) llDynamic.getChildAt(i)).getLlDynamic();
                for (int j = 0; j < rows.getChildCount(); j++) {
                    ShoppingCartItemDetail itemView = (ShoppingCartItemDetail) rows.getChildAt(j);
                    if (itemView.getVisibility() != View.GONE && itemView.isCheck()) {
                        resourceIds += itemView.getResourceId() + ",";
                        resourceNums += itemView.getBuyNum() + ",";
                    }
                }
            }
            // At least one checked row was found above, so both strings end in a comma; e.g.
            // "12,15," becomes "12,15".
            resourceIds = resourceIds.substring(0, resourceIds.length() - 1);
            resourceNums = resourceNums.substring(0, resourceNums.length() - 1);

            String url = RequestUrl.getInstance(getActivity()).getUrl_Getsettlement(getActivity(), resourceIds, resourceNums);
            LogUtils.e(url);
            // The reply is SettlementData, which updateView passes on to ConfirmOrderActivity.
            transactionManager.settlement(url, "deal.settlement");
        }


    }


    /**
     * 根据数量，及件数计算总价
     */
    private void jisuanPrice() {
        // Sums danjia × (buy number × jianshu) over the visible checked rows; e.g. 2, 1.5 and 3000
        // add 9000. new BigDecimal throws NumberFormatException if any of these strings is not a
        // number.
        BigDecimal totalPrice = new BigDecimal(0);//设置总价
        for (int i = 0; i < llDynamic.getChildCount(); i++) {
            LinearLayout rows = ((ShoppingCartItemHead) llDynamic.getChildAt(i)).getLlDynamic();
            for (int j = 0; j < rows.getChildCount(); j++) {
                ShoppingCartItemDetail itemView = (ShoppingCartItemDetail) rows.getChildAt(j);
                if (itemView.getVisibility() != View.GONE && itemView.isCheck()) {
                    BigDecimal l1 = new BigDecimal(itemView.getBuyNumStr());
                    BigDecimal l2 = new BigDecimal(itemView.getJianshuStr());
                    BigDecimal wt = l1.multiply(l2);
                    BigDecimal a1 = new BigDecimal(itemView.getDanjiaStr());
                    totalPrice = totalPrice.add(a1.multiply(wt));
                }
            }
        }
        // doubleValue drops the BigDecimal scale, so a total of 9000.00 shows as ¥9000.0.
        tvTotalPrice.setText("¥" + totalPrice.doubleValue());

    }


    /**
     * 控制全选按钮的状态
     */
    public void setIvIscheck(boolean isCheck) {
        // Sets the header flag and icon first, then copies the state onto each visible row; hidden
        // rows keep their own state.
        setIsCheck(isCheck);
        for (int i = 0; i < llDynamic.getChildCount(); i++) {
            LinearLayout rows = ((ShoppingCartItemHead) llDynamic.getChildAt(i)).getLlDynamic();
            for (int j = 0; j < rows.getChildCount(); j++) {
                ShoppingCartItemDetail itemView = (ShoppingCartItemDetail) rows.getChildAt(j);
                if (itemView.getVisibility() != View.GONE) {
                    itemView.setIvIscheck(isCheck);
                }
            }
        }
    }

    /**
     * Changes only the flag and the icon; the rows are left as they are.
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
     * Select-all is on only when every head reports checked; e.g. heads checked, checked,
     * unchecked stop at the third and turn it off. With no heads it stays off.
     */
    public void getChangeState() {
        boolean isCheck = false;
        for (int i = 0; i < llDynamic.getChildCount(); i++) {
            // Here the heads themselves are read; the other loops go on to the rows under them.
            ShoppingCartItemHead head = (ShoppingCartItemHead) llDynamic.getChildAt(i);
            if (!head.getIsCheck()) {
                isCheck = false;
                break;
            } else {
                isCheck = true;
            }
        }
        setIsCheck(isCheck);
    }

    @Override
    public void updateView(BaseData data) {
        // An empty or missing list leaves cartList unchanged, which after initData is null, so the
        // empty layout is shown.
        if ("deal.userCart".equals(data.getCmd())) {
            ShoppingCartData shoppingCartData = (ShoppingCartData) data;
            if (shoppingCartData.getData() != null && shoppingCartData.getData().size() > 0) {
                cartList = shoppingCartData.getData();
            }
            showMainView();
        }
        if ("deal.delCartById".equals(data.getCmd())) {
            delUserCartSuccess();
        }

        if ("deal.delCartByUserId".equals(data.getCmd())) {
            clearUserCartSuccess();
        }

        // The settlement data is passed under the "datas" key.
        if ("deal.settlement".equals(data.getCmd())) {
            SettlementData settlementData = (SettlementData) data;
            Intent intent = new Intent(getActivity(), ConfirmOrderActivity.class);
            intent.putExtra("datas", settlementData);

            startActivity(intent);
        }
    }

    @Subscriber(tag = "MainActivity_gowuche")
    private void getData(String data) {
        initData();
    }

    @Override
    public void isShowDialog(boolean flag) {
        // Shows the bar at 100 while flag is true and hides it when false.
        if (flag) {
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
        // Stops events and the pending hide before ButterKnife sets the views they use back to
        // null.
        EventBus.getDefault().unregister(this);
        mHandler.removeMessages(doneTag);
        ButterKnife.unbind(this);

    }
}
