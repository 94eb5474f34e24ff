/*
 * Shows one kind of saved address as a pull-to-refresh list and loads it from the server. The
 * title passed to newInstance picks the request type in onCreateView, and getAddress sends the
 * fetch. The reply comes back through updateViewOKhttp, which either fills the adapter or shows
 * the empty panel. The adapter is built with this fragment, and delAddress and changeCanDefault
 * send follow-up requests; replies to those commands make updateViewOKhttp fetch the list again.
 * Every request is tagged with the fragment, so onDestroyView can cancel all pending ones with a
 * single call.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.AddressData;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.view.activity.AddressMgtNewActivity;
import com.milalin.banksteeltwo.view.activity.InvoiceQualificationActivity;
import com.milalin.banksteeltwo.view.adapters.AddressManagementAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.simple.eventbus.EventBus;

public class AddressManagementFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * These five view fields are filled by the generated binding during onCreateView and set back
     * to null by unbind, so they can only be used between onCreateView and onDestroyView.
     */
    TextView tvError;
    RelativeLayout rlNone;
    Button btnAdd;
    ListView lvContent;
    SwipeRefreshLayout refreshlaout;
    private AddressManagementAdapter mAdapter;

    public static final String SHDZ = "收货地址管理";
    public static final String SPDZ = "收票地址管理";
    private String mTitle;
    /**
     * This request type is sent with every address fetch. It stays "1" when the title is null or
     * matches neither constant, because the switch below has no default branch.
     */
    private String mType = "1";
    private String from;

    private Unbinder unbinder;

    /**
     * The title is stored both on the instance and in the arguments. onCreateView reads the title,
     * the origin and the exchange flag back from the arguments, so they survive the framework
     * recreating the fragment.
     */
    public static AddressManagementFragment newInstance(String pageTitle, boolean isExchangeGoods, String from) {
        Bundle bundle = new Bundle();
        bundle.putString("title", pageTitle);
        bundle.putBoolean("exchangeGoods", isExchangeGoods);
        bundle.putString("from", from);

        AddressManagementFragment newInstance = new AddressManagementFragment();
        newInstance.setTitle(pageTitle);
        newInstance.setArguments(bundle);
        return newInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_address_management, container, false);
        unbinder = ButterKnife.bind(this, view);
        refreshlaout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        refreshlaout.setOnRefreshListener(this);
        // This expects the arguments that newInstance sets; the three reads below all come from
        // this bundle.
        Bundle bundle = getArguments();
        mTitle = bundle.getString("title");
        from = bundle.getString("from");
        boolean isExchangeGoods = bundle.getBoolean("exchangeGoods");
        if (mTitle != null) {
            // The title decides the type: SPDZ gives "1", and SHDZ gives "3" when opened from
            // ConfirmOrderActivity and "2" otherwise.
            switch (mTitle) {
                case SPDZ:
                    mType = "1";
                    break;
                case SHDZ:
                    if ("ConfirmOrderActivity".equals(from)) {
                        mType = "3";
                    } else {
                        mType = "2";
                    }

                    break;
            }
            // The adapter is only created when a title was given. Without one, mAdapter stays null
            // and every list reply falls through to the empty panel.
            mAdapter = new AddressManagementAdapter(this, mTitle, from);
            lvContent.setAdapter(mAdapter);

            // In exchange mode, tapping a row picks that address. The item is posted to the
            // default EventBus under three tags, and the host activity is finished before the tap
            // is tracked.
            if (isExchangeGoods) {
                lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        AddressData.DataBean item = mAdapter.getItem(position);
                        EventBus.getDefault().post(item, "ExchangeScoreGoodsActivity_changeAddress");
                        EventBus.getDefault().post(item, "ScoreMallWebActivity_changeAddress");
                        EventBus.getDefault().post(item, "ConfirmOrderActivity_changeAddress");
                        getActivity().finish();
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    }
                });
            }
        }
        // The add button only shows, with its own label, when the origin is
        // InvoiceQualificationActivity; in every other case it is removed from the layout.
        if ("InvoiceQualificationActivity".equals(from)) {
            btnAdd.setText("立即添加");
        } else {
            btnAdd.setVisibility(View.GONE);
        }

        lvContent.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                View firstView = view.getChildAt(firstVisibleItem);
                //当第一个显示条目索引为0，并且第一条视图顶部为0，下拉刷新可用。
                if (firstVisibleItem == 0 && (firstView == null || firstView.getTop() == 0)) {

                    refreshlaout.setEnabled(true);
                    view.scrollTo(0, 0);
                } else {

                    refreshlaout.setEnabled(false);
                }

            }
        });


        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first fetch starts as soon as the view exists. onBaseFragmentRefresh and the swipe
        // gesture in onRefresh fetch again through the same getAddress path.
        getAddress();
    }

    @Override
    public void onBaseFragmentRefresh() {
        super.onBaseFragmentRefresh();
        getAddress();
    }

    @Override
    public void onRefresh() {
        getAddress();
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        switch (baseData.getCmd()) {
            case "user.getAddress":
                List<AddressData.DataBean> data = ((AddressData) baseData).getData();
                // The list is shown only when there is an adapter and a non-empty reply, and the
                // reply is passed to mAdapter.addAll. A null or empty list, for example zero
                // addresses, shows the empty panel instead, with a message ending in the first
                // four characters of the title.
                if (mAdapter != null && data != null && data.size() > 0) {
                    mAdapter.addAll(data);
                    lvContent.setVisibility(View.VISIBLE);
                    rlNone.setVisibility(View.GONE);
                } else {
                    rlNone.setVisibility(View.VISIBLE);
                    lvContent.setVisibility(View.GONE);
                    tvError.setText("您还未添加" + mTitle.substring(0, 4));
                }
                // This compares exact class names, so only a host that is exactly
                // InvoiceQualificationActivity is told the count. A null data list is reported as
                // 0.
                if (getActivity().getClass().getName().equals(InvoiceQualificationActivity.class.getName())) {
                    int dataCount = 0;
                    if (data != null) {
                        dataCount = data.size();
                    }
                    ((InvoiceQualificationActivity) getActivity()).RefreshAddBtnStatus(1, dataCount);
                }

                // Stops the swipe spinner once the list reply has been applied.
                if (refreshlaout.isRefreshing()) {
                    refreshlaout.setRefreshing(false);
                }
                break;
            // These three commands change data on the server, so their replies trigger a fresh
            // fetch rather than editing the list locally.
            case "user.setDefaultAddress":
            case "user.deleteAddress":
            case "user.modifyAddress":
                //重新请求地址列表
                getAddress();
                break;
            default:
                break;
        }

    }

    /**
     * Adds stopping the swipe spinner on top of the base behaviour of this hook.
     */
    @Override
    public void updataViewOkhttpResult() {
        super.updataViewOkhttpResult();
        if (refreshlaout.isRefreshing()) {
            refreshlaout.setRefreshing(false);
        }
    }

    /**
     * The binding's debounced btnAdd click calls this. It passes the title and origin to
     * AddressMgtNewActivity, and does nothing when the title is empty.
     */
    public void onViewClicked() {
        if (!TextUtils.isEmpty(mTitle)) {
            Intent intent = new Intent(getActivity(), AddressMgtNewActivity.class);
            intent.putExtra("pageTitle", mTitle);
            intent.putExtra("from", from);
            startActivity(intent);
        }
    }

    /**
     * Nothing is sent when mType is empty. While a swipe refresh is running, the request uses the
     * NoDialog callback variant; otherwise it uses the plain one.
     */
    private void getAddress() {

        if (!TextUtils.isEmpty(mType)) {
            String url = RequestUrl.getInstance(getContext()).getUrl_getAddress(getContext(), mType);
            if (!refreshlaout.isRefreshing()) {
                OkGo.<AddressData>get(url)
                        .tag(this)
                        .execute(getCallbackCustomData(AddressData.class));
            } else {
                OkGo.<AddressData>get(url)
                        .tag(this)
                        .execute(getCallbackCustomDataNoDialog(AddressData.class));
            }
        }
    }

    /**
     * This uses the type passed in by the caller, which shadows the field. A reply with the
     * user.deleteAddress command makes updateViewOKhttp refetch the list.
     */
    public void delAddress(String addressID, String mType) {
        String urlDelAddress = RequestUrl.getInstance(getContext()).getUrl_DelAddress(getContext(), addressID, mType);
        OkGo.<BaseData>get(urlDelAddress)
                .tag(this)
                .execute(getCallback());
    }

    /**
     * A request goes out only when the item's canDefault is "0" and a type is set. Any other
     * value, for example "1", makes the call a no-op.
     */
    public void changeCanDefault(AddressData.DataBean dataBean) {
        if (dataBean.getCanDefault().equals("0") && !TextUtils.isEmpty(mType)) {
            String url = RequestUrl.getInstance(getContext()).getUrl_setDefaultAddress(getContext(), mType, dataBean.getAddressId());
            OkGo.<BaseData>get(url)
                    .tag(this)
                    .execute(getCallback());
        }
    }

    /**
     * Unbinding nulls the view fields. Cancelling by the fragment tag then stops pending requests
     * so their replies are not delivered after the views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(unbinder != null){
            unbinder.unbind();
        }
        //取消请求
        OkGo.getInstance().cancelTag(this);
    }
}
