/*
 * Shows the user's 任你花 credit line: it requests the amount data, fills the screen from the reply,
 * and opens related screens on click. onCreate binds the views before init, because init
 * configures the pull-to-refresh layout and sends the first request. Replies whose command is
 * rongzi.getRNHAmount are handled in updateViewOKhttp, which stores the data in mAmountDataBean
 * and redraws the gauge, amounts, expiry text and status banners. onClick reads that same field,
 * so the usable-amount detail screen opens only after a reply with data has arrived.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.milalin.banksteeltwo.MainActivity;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.RNHAmountData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.util.ZhugeUtils;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.CusPtrClassicFrameLayout;
import com.milalin.banksteeltwo.view.ui.MyScrollView;
import com.milalin.banksteeltwo.view.ui.SesameCreditView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import org.simple.eventbus.EventBus;

public class PatternRNHMainActivity extends BaseActivity {


    MyScrollView svMain;
    SesameCreditView scvProgress;
    TextView tvTotalAmount;
    TextView tvUsableAmount;
    TextView tvSpecialType;
    TextView tvExpireTime;
    TextView tvBtnSpecialType;

    LinearLayout btnPlaceOrder;
    RelativeLayout btnSpecialType;
    RelativeLayout btnIsLock;
    LinearLayout btnRnhOrder;
    LinearLayout btnRnhMessage;
    CusPtrClassicFrameLayout ptrMain;
    /**
     * Latest amount data from the server. It is null until the first reply carrying data, and
     * onClick passes it as the extra for the detail screen.
     */
    private RNHAmountData.DataBean mAmountDataBean;
    /**
     * Handle returned by ButterKnife.bind and released in onDestroy, which drops the bound view
     * references.
     */
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_pattern_rnhmain, "任你花");
        // Must run before init, because init dereferences ptrMain and the other bound views.
        unbinder = ButterKnife.bind(this);
        init();
    }

    private void init() {
        ZhugeUtils.track(mContext, "任你花");
        ptrMain.setLastUpdateTimeRelateObject(this);//上次的刷新时间
        ptrMain.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when svMain is scrolled to its top. The check uses the
                // scroll view rather than the frame's own content view.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, svMain, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getData();
                // Runs right after the request is sent, so the header closes without waiting for
                // the reply.
                ptrMain.refreshComplete();
            }
        });

        // The pull moves 1.7 times less than the finger does. A refresh needs a pull of 1.2 header
        // heights, for example 120 px for a 100 px header.
        ptrMain.setResistance(1.7f);
        ptrMain.setRatioOfHeaderHeightToRefresh(1.2f);
        ptrMain.setDurationToClose(200);
        ptrMain.setDurationToCloseHeader(1000);
        // With false, the refresh fires on release past the threshold, not as soon as the
        // threshold is crossed; the next line keeps the header visible while refreshing.
        ptrMain.setPullToRefresh(false);
        ptrMain.setKeepHeaderWhenRefresh(true);


        // Initial load, so the screen fills without a pull.
        getData();

    }

    //获取数据
    private void getData() {
        //任你花额度信息查询接口
        ((GetRequest) OkGo.get(RequestUrl.getInstance(this).getUrl_RNHAmount(this)).tag(this))
                .execute(getCallbackCustomData(RNHAmountData.class));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_usable_amount:
                // The tap is ignored until data has loaded, because the detail screen receives
                // mAmountDataBean as its "amountData" extra.
                if (mAmountDataBean != null) {
                    Intent intent1 = new Intent(this, PatternRNHAmountUseDetailActivity.class);
                    intent1.putExtra("amountData", mAmountDataBean);
                    startActivity(intent1);
                }
                break;
            case R.id.btn_placeOrder://去下单
                startActivity(new Intent(this, MainActivity.class));
                // After starting MainActivity, posts an empty string under the tag
                // change2SuperMarket through the simple EventBus; subscribers to that tag receive
                // it.
                EventBus.getDefault().post("", "change2SuperMarket");
                break;
            case R.id.ll_adjust_amount:
                startActivity(new Intent(this, PatternRNHAdjustAmountInfoActivity.class));
                break;
            case R.id.btn_rnh_order:
                startActivity(new Intent(this, PatternRNHOrderActivity.class));
                break;
            case R.id.btn_rnh_message:
                startActivity(new Intent(this, PatternRNHInformationActivity.class));
                break;
        }
        // Runs for every click, including ids that the switch does not match.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        super.updateViewOKhttp(data);
        // Only the rongzi.getRNHAmount command is handled here; other commands are seen only by
        // the base class.
        switch (data.getCmd()) {
            case "rongzi.getRNHAmount":
                RNHAmountData rnhAmountData = (RNHAmountData) data;
                mAmountDataBean = rnhAmountData.getData();
                // A reply without a data body leaves the views unchanged, but mAmountDataBean has
                // already been set to null by the line above.
                if (mAmountDataBean != null) {
                    String rate = mAmountDataBean.getRate();//额度使用比例
                    if (!TextUtils.isEmpty(rate)) {
                        // rate must parse as a float. An empty or null rate skips the gauge
                        // animation, and a non-numeric one throws NumberFormatException.
                        scvProgress.setCurrentNumAnim(Float.parseFloat(rate));
                    }
                    tvExpireTime.setText("额度有效期：" + mAmountDataBean.getExpireTime());
                    String isOutdate = mAmountDataBean.getIsOutdate();//是否过期：1-否;2-将到期;3-已过期
                    // Switching on a String needs isOutdate to be non-null. Each case sets all
                    // four status views, so nothing is left over from an earlier refresh: 1 shows
                    // only the order button, 2 adds the expiring tip, and 3 hides ordering and
                    // shows the expired badge.
                    switch (isOutdate) {
                        case "1":
                            tvSpecialType.setVisibility(View.GONE);//弱提示
                            btnPlaceOrder.setVisibility(View.VISIBLE);//去下单
                            btnSpecialType.setVisibility(View.GONE);
                            btnIsLock.setVisibility(View.GONE);
                            break;
                        case "2":
                            tvSpecialType.setText("额度即将到期，请及时联系管理员续期");//弱提示
                            tvSpecialType.setVisibility(View.VISIBLE);
                            btnPlaceOrder.setVisibility(View.VISIBLE);//去下单
                            btnSpecialType.setVisibility(View.GONE);
                            btnIsLock.setVisibility(View.GONE);
                            break;
                        case "3":
                            tvBtnSpecialType.setText("已过期");
                            tvSpecialType.setText("额度已过期，请联系管理员续期");//弱提示
                            tvSpecialType.setVisibility(View.VISIBLE);
                            btnPlaceOrder.setVisibility(View.GONE);//去下单
                            btnSpecialType.setVisibility(View.VISIBLE);
                            btnIsLock.setVisibility(View.GONE);
                            break;
                        // Any other code, such as an empty string, hides ordering and every
                        // banner.
                        default:
                            //其他情况全部隐藏
                            tvSpecialType.setVisibility(View.GONE);
                            btnPlaceOrder.setVisibility(View.GONE);//去下单
                            btnSpecialType.setVisibility(View.GONE);
                            btnIsLock.setVisibility(View.GONE);
                    }
                    String isFrozen = mAmountDataBean.getIsFrozen();//是（1）否（0）已冻结
                    // Runs after the expiry switch and overrides its tip, reading the
                    // btnSpecialType visibility that switch just set. For example, isOutdate 3
                    // with isFrozen 1 gives the locked-and-expired text, and isOutdate 1 with
                    // isFrozen 1 gives the locked text with the order button still shown. Values
                    // other than 1 leave the expiry state as it is.
                    switch (isFrozen) {
                        case "0":
                            break;
                        case "1":
                            if (btnSpecialType.getVisibility() == View.VISIBLE) {
                                tvSpecialType.setText("您的任你花账户已锁定、已过期，请联系管理员");//弱提示
                            } else {
                                tvSpecialType.setText("您的任你花账户已锁定，请联系管理员");//弱提示
                            }
                            tvSpecialType.setVisibility(View.VISIBLE);//弱提示
                            btnIsLock.setVisibility(View.VISIBLE);
                            break;
                    }
                    //授信总额度
                    tvTotalAmount.setText(Tools.assemblyAmount(mAmountDataBean.getTotalAmount().trim()));
                    //可用额度
                    tvUsableAmount.setText(Tools.assemblyAmount(mAmountDataBean.getUsableAmount().trim()));
                }

                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before bind ran. unbind throws if called twice, so it is
        // called only here.
        if (unbinder != null) unbinder.unbind();
    }
}
