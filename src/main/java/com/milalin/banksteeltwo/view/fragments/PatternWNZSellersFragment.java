/*
 * Shows the seller side of a membership screen. It reads a member data bean from the fragment
 * arguments, fills a tips text, and then uses the bean's number code to pick a state: either a
 * list of selectable shop rows with an agreement checkbox and a submit button, or a disabled
 * "already open" state. Each shop row adds or removes its id and name in mCheckedShopIdMap.
 * queryCheckedList enables the submit button only while that map is non-empty and the checkbox is
 * checked. Submit sends the joined ids and names in one GET request, and the reply is handled in
 * updateViewOKhttp, which on success posts a refresh event and clears the map.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.PatternWNZApplyData;
import com.milalin.banksteeltwo.entity.PatternWNZMemberData;
import com.milalin.banksteeltwo.okhttp.OKhttpDefaultCallback;
import com.milalin.banksteeltwo.okhttp.OKhttpIBaseViewInterface;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.PublicWebActivity;
import com.milalin.banksteeltwo.view.ui.itemLayout.InitSaleOrderTabListLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class PatternWNZSellersFragment extends BaseFragment implements OKhttpIBaseViewInterface {

    TextView tvTips;
    TextView tvQualification;
    LinearLayout llStore;
    CheckBox cbCheck;
    TextView tvCheckText;
    TextView btnSubmit;
    LinearLayout llStoreDetail;

    private Unbinder unbinder;

    /**
     * Selected shops, keyed by shop id with the shop name as value, so a shop is held at most
     * once. It is created in init, so it stays null until onCreateView has run.
     */
    private Map<String, String> mCheckedShopIdMap;

    /**
     * Sets the tab title at construction, before any view exists.
     */
    public PatternWNZSellersFragment() {
        super.setTitle("商家");
    }

    /**
     * Stores the bean as a Serializable argument under "data". onCreateView reads it back with the
     * same key, so the two keys must match.
     */
    public static PatternWNZSellersFragment newInstance(PatternWNZMemberData.DataBean data){
        PatternWNZSellersFragment fragment = new PatternWNZSellersFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pattern_wnz_sellers, container, false);
        // Registered here and unregistered in onDestroyView, so the registration lasts as long as
        // the view.
        EventBus.getDefault().register(this);
        // Binding must happen before initData, because initData touches the bound views.
        unbinder = ButterKnife.bind(this, view);

        initData((PatternWNZMemberData.DataBean) getArguments().getSerializable("data"));

        return view;
    }

    private void initData(PatternWNZMemberData.DataBean data) {
        // Checked before refreshData so that the first queryCheckedList call already sees the
        // agreement box as accepted.
        cbCheck.setChecked(true);

        // The map must exist before refreshData attaches row listeners that write to it.
        init();

        refreshData(data);
    }

    private void init(){
        mCheckedShopIdMap = new HashMap<>();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);

        if (unbinder != null){
            unbinder.unbind();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Toggling the agreement box re-evaluates whether submit may be enabled.
            case R.id.cb_pattern_wnz_sellers_check:
                queryCheckedList();
                break;
            case R.id.tv_pattern_wnz_sellers_checkText:
                Intent intent = new Intent(getContext(), PublicWebActivity.class);
                intent.putExtra("title", "为你赚准入细则");
                intent.putExtra("url", "https://assistant.example/app/wzn_rule.html");
                startActivity(intent);
                break;
            case R.id.btn_pattern_wnz_sellers_submit:
                // The button is only clickable when queryCheckedList found a non-empty map and a
                // checked box, but this size check also guards the request.
                if (mCheckedShopIdMap != null && mCheckedShopIdMap.size() > 0) {
                    String shopIds = "";
                    String shopNames = "";

                    // Builds comma-joined lists in the map's iteration order, so ids and names
                    // stay paired by position. For example, entries 12→A and 34→B give "12,34,"
                    // and "A,B," before the trim.
                    for (Map.Entry<String, String> entry : mCheckedShopIdMap.entrySet()) {
                        shopIds += entry.getKey() + ",";
                        shopNames += entry.getValue() + ",";
                    }

                    // Drops the trailing comma. The non-empty check above means there is always at
                    // least one comma to drop.
                    shopIds = shopIds.substring(0, shopIds.length() - 1);
                    shopNames = shopNames.substring(0, shopNames.length() - 1);

                    // The request is tagged with this fragment, and this fragment is passed as the
                    // callback's view interface, whose updateViewOKhttp handles the reply.
                    OkGo.<PatternWNZApplyData>get(RequestUrl.getInstance(getContext()).getUrl_WNZSellersApply(getContext(), "2", shopIds, shopNames))
                            .tag(this)
                            .execute(new OKhttpDefaultCallback(getContext(), PatternWNZApplyData.class, true, this));
                }
                break;
        }
        // Runs for every click, including the branches that send nothing.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Android N and later take the flags argument of Html.fromHtml; older versions only have the
     * one-argument form.
     */
    private void setCheckText(TextView checkText, String str) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            checkText.setText(Html.fromHtml(str, Html.FROM_HTML_MODE_COMPACT));
        } else {
            checkText.setText(Html.fromHtml(str));
        }
    }

    /**
     * Public, so a new bean can be applied after creation. The number code picks the layout state,
     * and any other value leaves the views as they were.
     */
    public void refreshData(PatternWNZMemberData.DataBean data) {
        tvTips.setText(data.getSellRemind());

        switch (data.getNumber()) {
            case "2":
            case "3":
            case "5":
            case "6":
                cbCheck.setVisibility(View.VISIBLE);
                setCheckText(tvCheckText, "我已阅读并同意<font color='#0285ed'>《为你赚准入细则》</font>");
                btnSubmit.setText("确定开通");
                btnSubmit.setBackgroundResource(R.drawable.box_blue_solid);
                btnSubmit.setClickable(true);
                llStore.setVisibility(View.VISIBLE);

                List<PatternWNZMemberData.DataBean.ShopBean> shop = data.getShop();

                // Old rows are removed only when a new non-empty shop list arrives; a null or
                // empty list keeps whatever rows are already shown.
                if (shop != null && shop.size() > 0) {
                    llStoreDetail.removeAllViews();

                    for (PatternWNZMemberData.DataBean.ShopBean entity : shop) {
                        // Each row carries its own shop id and name, which the listener copies
                        // into the map.
                        InitSaleOrderTabListLayout child = new InitSaleOrderTabListLayout(getContext(), entity);
                        child.setOnClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // isChecked returns the row's new checked state, and the map
                                // follows it: add when checked, remove when unchecked.
                                if (child.isChecked()){
                                    if (!mCheckedShopIdMap.containsKey(child.getShopId())){
                                        mCheckedShopIdMap.put(child.getShopId(), child.getShopName());
                                    }
                                }else{
                                    if (mCheckedShopIdMap.containsKey(child.getShopId())){
                                        mCheckedShopIdMap.remove(child.getShopId());
                                    }
                                }

                                // Recomputes the submit state after every row toggle.
                                queryCheckedList();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        llStoreDetail.addView(child);
                    }
                }

                // Runs after the button was made clickable above, so an empty map turns it gray
                // and unclickable again. For example, on first load no row is checked, size is 0,
                // and the else branch runs.
                queryCheckedList();
                break;
            case "4":
            case "8":
                // The opened state hides the checkbox and the store list, leaving only the rules
                // link text.
                cbCheck.setVisibility(View.GONE);
                setCheckText(tvCheckText, "<font color='#0285ed'>《为你赚准入细则》</font>");
                btnSubmit.setText("已开通");
                btnSubmit.setBackgroundResource(R.drawable.box_gray_solid);
                btnSubmit.setClickable(false);
                llStore.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void queryCheckedList(){
        // All three conditions must hold: the map exists (it is null before init), at least one
        // shop is selected, and the agreement box is checked.
        if (mCheckedShopIdMap != null && mCheckedShopIdMap.size() > 0 && cbCheck.isChecked()){
            btnSubmit.setBackgroundResource(R.drawable.box_blue_solid);
            btnSubmit.setClickable(true);
        }else{
            btnSubmit.setBackgroundResource(R.drawable.box_gray_solid);
            btnSubmit.setClickable(false);
        }
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        // Only the apply command is handled; replies with any other cmd are ignored.
        switch (data.getCmd()) {
            case "rongzi.applyWNZ":
                PatternWNZApplyData wnzApplyData = (PatternWNZApplyData) data;

                // "0" shows the server's remind text, "1" posts the refresh event, and any other
                // value does nothing.
                switch (wnzApplyData.getData().getIsSuccess()){
                    case "0":   //失败
                        Tools.showToast(getContext(), wnzApplyData.getData().getRemind());
                        break;
                    case "1":   //成功
                        EventBus.getDefault().post("PatternWNZRefresh", "PatternWNZRefresh");

                        // Empties the selection once the apply has succeeded.
                        mCheckedShopIdMap.clear();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }
}
