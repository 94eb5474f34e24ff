/*
 * Builds one shopping-cart row as a LinearLayout for a single cart entry, and fills its price,
 * breed, spec, material, brand and piece-weight text from the cart bean. The quantity field is the
 * centre of the class. The +/- buttons (change) and typing both end in the TextWatcher. It clamps
 * the count to the stock figure, recomputes total weight as quantity × averageQty, and calls the
 * owner's getTotalPrice. A count that is already in range is also sent through
 * transactionManager.dealCartItems. The checkbox and delete icon report to the owner through
 * OnClickChangePrice. updateView, the IBaseViewInterface callback handed to TransactionImpl, posts
 * "changeTitle" on EventBus.
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.ITransactionManager;
import com.milalin.banksteeltwo.ao.impl.TransactionImpl;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.ShoppingCartData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;

import org.simple.eventbus.EventBus;

/**
 * 包含每个商品细节的view
 */

public class ShoppingCartItemDetail extends LinearLayout implements View.OnClickListener,IBaseViewInterface{

    @BindView(R.id.iv_ischeck)
    ImageView ivIscheck;
    @BindView(R.id.tv_invalid)
    TextView tvInvalid;
    @BindView(R.id.tv_per_price)
    TextView tvPerPrice;
    @BindView(R.id.tv_sum_don)
    TextView tvSumDon;
    @BindView(R.id.tv_reduce)
    TextView tvReduce;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_qty)
    TextView tvQty;
    @BindView(R.id.ll_change)
    LinearLayout llChange;

    /**
     * Used for the TransactionImpl, the request URL and the toasts.
     */
    private Context mContext;
    // 购物车bean
    private ShoppingCartData.DataBean.CartVoListBean mCartVoListBean;
    // 是否选中
    private boolean isCheck = true;
    // 是否可以操作
    private boolean isNormal = true;
    // 库存数量
    private int ketiNum = 8;
    // 默认数量
    private int defaultNum = 1;
    // 选中监听
    private OnClickChangePrice onClickChangePrice;
    // 当前位置
    private int position;

    // 请求数据的接口
    private ITransactionManager transactionManager;

    /**
     * Leaves the bean, the callback and position unset, so initViews stops at its null check and
     * attaches no click, text or key listeners.
     */
    public ShoppingCartItemDetail(Context context) {
        super(context);
        // attachToRoot is true, so the layout's children become children of this view; this must
        // happen before ButterKnife.bind, which looks the ids up inside this view.
        LayoutInflater.from(context).inflate(R.layout.view_shopping_item_detail, this, true);
        mContext = context;
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * position is the index handed back to the owner in delItem.
     */
    public ShoppingCartItemDetail(Context context, ShoppingCartData.DataBean.CartVoListBean cartVoListBean,
                                  OnClickChangePrice onClickChangePrice, int position) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_shopping_item_detail, this, true);
        mContext = context;
        mCartVoListBean = cartVoListBean;
        this.onClickChangePrice = onClickChangePrice;
        this.position = position;
        //  绑定控件
        ButterKnife.bind(this);
        // Runs after bind because every step in initViews touches bound views.
        initViews();
    }

    /**
     * The order matters. Status and checkbox come first, then the detail text. The stock and
     * starting count are set before the TextWatcher is attached, so filling in the initial count
     * sends no update request.
     */
    private void initViews() {
        if(mCartVoListBean == null) {
            return;
        }

        // Passing this as the IBaseViewInterface routes the manager's updateView and isShowDialog
        // callbacks back to this row.
        transactionManager = new TransactionImpl(mContext, this);
        ivIscheck.setOnClickListener(this);
        tvReduce.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        ivDel.setOnClickListener(this);

        // setIvIscheck calls onClickChangePrice.isChangeState, so the owner is already notified
        // while the row is being built.
        setStatus();
        setIvIscheck(isCheck);
        setDetail();

        // The stock figure is parsed as a float and truncated, e.g. "12.5" becomes 12, then used
        // as the upper bound for every count.
        ketiNum = (int) Float.parseFloat(mCartVoListBean.getNumber());
        etNum.setText(mCartVoListBean.getItemNumber());
        // Computes the initial total weight from the count just set, because getSumWeight reads
        // the field's text.
        jisuanPrice();

        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Two cases lead to a second pass. A reset to "1" or a clamp to the stock figure each
            // call setText, which runs this watcher again with the new value. That new value is
            // then checked and, if in range, sent to the server.
            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field or "0" is reset to "1" when there is stock; with no stock an empty
                // field becomes "0" and "0" is kept. That setText fires this watcher again
                // with "1", which then goes on to the update request.
                if (TextUtils.isEmpty(editable.toString()) || "0".equals(editable.toString())) {
                    if (ketiNum > 0 || TextUtils.isEmpty(editable.toString())) {
                        etNum.setText(ketiNum > 0 ? "1" : "0");
                    }
                } else {
                    // The field is expected to hold digits only here, since the empty and "0"
                    // cases were handled above.
                    int num = Integer.parseInt(editable.toString());
                    // 输入的数量大于库存时
                    if (num > ketiNum) {
                        etNum.setText(ketiNum + "");
                        Tools.showToast(mContext,"最多" + ketiNum + "件");
                    } else {
                        // Only a count between 1 and the stock figure reaches the server request.
                        dealCarItems(num + "");
                    }
                }
                //计算价格
                jisuanPrice();
                // The owner recomputes the cart total after every text change, including the
                // intermediate ones caused by resets.
                onClickChangePrice.getTotalPrice();
                // A programmatic setText moves the cursor, so it is put back at the end of the
                // number.
                etNum.setSelection(etNum.getText().toString().length());
            }
        });

        // 点击退格
        etNum.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Handling only ACTION_DOWN makes one key press act once rather than on both press
                // and release.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        String text = etNum.getText().toString();
                        // Example: "25" becomes "2", and a single digit becomes "1" instead of an
                        // empty field. Returning true consumes the key, so the EditText does not
                        // delete a second character.
                        if (text.length() > 1) {
                            etNum.setText(text.substring(0, text.length() - 1));
                        } else {
                            etNum.setText("1");
                        }
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * 设置相关数据
     */
    private void setDetail() {
        // Shows the formatted price per ton.
        tvPerPrice.setText("¥ " + Tools.assemblyAmount(mCartVoListBean.getOnboardPrice()) + "/吨");

        // 区分重量方式
        String weightWay = "";
        // weightWay "0" selects the 理重 label; any other value selects 过磅. Both show the same
        // averageQty.
        if(mCartVoListBean.getWeightWay().equals("0")) {
            weightWay = " 件重:" + Tools.assemblyWeight(mCartVoListBean.getAverageQty()) + "(理重)";
        } else {
            weightWay = " 件重:" + Tools.assemblyWeight(mCartVoListBean.getAverageQty()) + "(过磅)";
        }
        tvSpeed.setText(mCartVoListBean.getBreed());
        tvSpec.setText(mCartVoListBean.getSpec());
        tvMaterial.setText(mCartVoListBean.getMaterial());
        tvBrand.setText(mCartVoListBean.getBrand());
        tvQty.setText(weightWay);
    }

    /**
     * 计算并显示总重量
     */
    private void jisuanPrice() {
        // Re-runs setDetail on each recalculation, so every text field is refreshed from the bean
        // before the total weight is shown in tons.
        setDetail();
        tvSumDon.setText(Tools.assemblyWeight(getSumWeight().toString()) + "吨");
    }

    /**
     * 改变购物车数量
     */
    private void dealCarItems(String num) {
        // The URL carries this row's resourceId and the new count; "deal.cartItems" is the tag
        // passed along with the request.
        String url = RequestUrl.getInstance(mContext).getUrl_dealCartItems(mContext, getResourceId(), num);
        LogUtils.e(url);
        transactionManager.dealCartItems(url, "deal.cartItems");
    }

    /**
     * 设置状态
     */
    public void setStatus() {
        // 是否可操作
        if("0".equals(mCartVoListBean.getStatus())) {
            // Status "0" is the only value that makes the row editable and selectable.
            isNormal = true;
            ivIscheck.setVisibility(VISIBLE);
            tvInvalid.setVisibility(GONE);
            llChange.setBackgroundResource(R.drawable.box_gray_right_angle);
            etNum.setFocusable(true);
            etNum.setFocusableInTouchMode(true);
            tvAdd.setClickable(true);
            tvReduce.setClickable(true);
        } else {
            // Any other status hides the checkbox, shows the invalid label and locks the quantity
            // controls. The delete icon keeps its listener, so such an item can still be removed.
            isNormal = false;
            ivIscheck.setVisibility(GONE);
            tvInvalid.setVisibility(VISIBLE);
            llChange.setBackgroundResource(R.drawable.box_gray_right_angle_solid);
            // Focus is dropped first so a field that is focused at this moment does not keep it
            // once it becomes unfocusable.
            etNum.clearFocus();
            etNum.setFocusable(false);
            etNum.setFocusableInTouchMode(false);
            tvAdd.setClickable(false);
            tvReduce.setClickable(false);
        }
    }

    @Override
    public void onClick(View view) {
        // All four clickable views register this object as their listener, so they are told apart
        // by id.
        switch (view.getId()) {
            // 选择
            case R.id.iv_ischeck:
                // Toggles the state; setIvIscheck then updates the icon and notifies the owner.
                isCheck = !isCheck; //取反
                setIvIscheck(isCheck); //设置图标
                break;
            // 加
            case R.id.tv_add:
                change(ClickType.UP);
                break;
            // 减
            case R.id.tv_reduce:
                change(ClickType.DOWN);
                break;
            //删除
            case R.id.iv_del:
                delItem();
                break;
        }
        // Every click is reported to the Sensors Data auto-track helper after it has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 删除
     */
    private void delItem(){
        // The owner removes the row using position and cartId, then the total is recomputed.
        onClickChangePrice.delItem(position, mCartVoListBean.getCartId());
        onClickChangePrice.getTotalPrice();
    }

    /**
     * 设置复选框图标
     *
     * @param isCheck 是否选中
     */
    public void setIvIscheck(boolean isCheck) {
        // The owner is notified on every call, even when the value does not change.
        this.isCheck = isCheck;
        if (this.isCheck) {
            ivIscheck.setImageResource(R.mipmap.msg_check);
        } else {
            ivIscheck.setImageResource(R.mipmap.msg_uncheck);
        }
        onClickChangePrice.isChangeState();
    }

    /**
     * 拿到数量件数
     *
     * @return 输入框返回数量件数
     */
    public int getBuyNum() {
        // Parses the field as an integer, so the field is expected to hold a number.
        int buyNum = 0;
        buyNum = Integer.parseInt(etNum.getText().toString());
        if (buyNum == 0) {
            return 0;
        }
        return buyNum;
    }

    public String getBuyNumStr() {
        // An empty field is reported as "0" rather than as an empty string.
        String buyNumStr = etNum.getText().toString();
        if (TextUtils.isEmpty(buyNumStr)) {
            return "0";
        }
        return buyNumStr;
    }

    /**
     * 总重量
     *
     * @return 返回总重量
     */
    public BigDecimal getSumWeight() {
        // BigDecimal keeps the decimals exact, e.g. count 3 × averageQty "2.150" gives 6.450.
        BigDecimal editNum = new BigDecimal(etNum.getText().toString());
        BigDecimal averageQty = new BigDecimal(mCartVoListBean.getAverageQty());
        return editNum.multiply(averageQty);
    }

    /**
     * 拿到单价
     *
     * @return 拿到单价
     */
    public float getDanjia() {
        // Returns the same price string as getDanjiaStr, parsed to a float.
        return Float.parseFloat(mCartVoListBean.getOnboardPrice());
    }

    /**
     * 拿到单价
     *
     * @return 返回单价
     */
    public String getDanjiaStr() {
        return mCartVoListBean.getOnboardPrice();
    }

    /**
     * 拿到件重
     *
     * @return 拿到件重
     */
    public float getJianshu() {
        // Returns the piece weight string parsed to a float.
        return Float.parseFloat(mCartVoListBean.getAverageQty());
    }

    /**
     * 件重
     *
     * @return 返回件重
     */
    public String getJianshuStr() {
        return mCartVoListBean.getAverageQty();
    }

    /**
     * 拿到位置
     *
     * @return 拿到位置
     */
    public int getPosition() {
        return position;
    }

    /**
     * 是否被选中
     *
     * @return 返回是否被选中
     */
    public boolean isCheck() {
        return isCheck;
    }

    /**
     * 拿到选中的bean
     *
     * @return 返回选中的bean
     */
    public ShoppingCartData.DataBean.CartVoListBean getCartVoListBean() {
        return mCartVoListBean;
    }

    /**
     * 获取资源id
     *
     * @return 返回资源id
     */
    public String getResourceId() {
        return mCartVoListBean.getResourceId();
    }

    /**
     * 是否可被操作
     *
     * @return 返回是否可被操作
     */
    public boolean isNormal() {
        return isNormal;
    }

    /**
     * 设置状态
     *
     * @param normal 设置状态
     */
    public void setNormal(boolean normal) {
        // Changes only the flag; unlike setStatus, it leaves the views as they are.
        isNormal = normal;
    }

    /**
     * 显示dialog
     *
     * @param show 显示dialog
     */
    @Override
    public void isShowDialog(boolean show) {

    }

    /**
     * 数量状态
     */
    public enum ClickType {
        DOWN, UP
    }

    /**
     * 加减数量
     */
    private void change(ClickType clickType) {
        // Example with stock 5. DOWN at 1 returns with no change. UP from 4 gives 5, which is
        // shown with the "最多5件" toast. UP from 5 gives 6, which is capped back to 5.
        int buyNum = Integer.parseInt(etNum.getText().toString());
        if (clickType.equals(ClickType.DOWN)) {
            if (buyNum <= 1) {
                return;
            } else {
                buyNum = buyNum - 1;
            }
        } else {
            buyNum = buyNum + 1;
        }
        if (buyNum <= 0) {
            buyNum = 1;
        }
        if (buyNum >= ketiNum) {
            Tools.showToast(mContext, "最多" + ketiNum + "件");
        }
        buyNum = buyNum >= ketiNum ? ketiNum : buyNum;
        // setText runs the TextWatcher, which sends the request and recomputes the weight and
        // total.
        etNum.setText(buyNum + "");

    }

    @Override
    public void updateView(BaseData baseData) {
        LogUtils.e("success");
        // Posts the value 0 under the tag "changeTitle" for any EventBus subscriber to that tag.
        EventBus.getDefault().post(0, "changeTitle");
    }

    /**
     * Implemented by the owner of the rows, which keeps the cart-wide total, selection state and
     * deletion.
     */
    public interface OnClickChangePrice {
        // 改变状态
        void isChangeState();
        // 计算总价
        void getTotalPrice();
        // 删除
        void delItem(int position, String cartId);
    }
}
