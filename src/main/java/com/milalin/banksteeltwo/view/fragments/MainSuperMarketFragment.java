/*
 * Shows the steel supermarket screen as two lists: varieties from Tools.getVarieData on the left,
 * and the sub-varieties of the selected variety in a pull-to-refresh list on the right. Tapping a
 * left row marks it as the only selected one, stores its code and name, and asks categoryManager
 * for that code's sub-categories. The answer comes back through updateView, which fills the right
 * adapter and then ends the refresh animation. Tapping a right row opens MatchingResourceActivity
 * with that breed and the stored variety name. Two tagged EventBus subscribers relay a view-change
 * event and re-show the main layout.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.ICategoryManager;
import com.milalin.banksteeltwo.ao.impl.CategoryImpl;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.SubSteelCategoryData;
import com.milalin.banksteeltwo.entity.VarietyData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.util.ZhugeUtils;
import com.milalin.banksteeltwo.view.activity.MatchingResourceActivity;
import com.milalin.banksteeltwo.view.adapters.SubSteelAdapter;
import com.milalin.banksteeltwo.view.adapters.VarietyAdapter;
import com.milalin.banksteeltwo.view.interfaceview.ICategoryView;
import com.milalin.banksteeltwo.view.ui.XListView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 钢材超市：左侧品种列表，右侧子品种列表
 */
public class MainSuperMarketFragment extends BaseFragment implements ICategoryView, XListView.IXListViewListener {
    /**
     * Kept so onDestroyView can release the bound views.
     */
    private Unbinder unbinder;
    @BindView(R.id.lv_list_left)
    ListView lvListLeft;
    @BindView(R.id.lv_list_right)
    XListView lvListRight;
    @BindView(R.id.ll_main2)
    LinearLayout llMain2;
    /**
     * Only showMain2 assigns it, always to 1.
     */
    public int showType = 1;// 1代表main
    private View currentView;
    private String code;//代码
    private ProgressDialog dialog;//请求时，出现的加载动画
    private ICategoryManager categoryManager;//种类管理
    private ArrayList<VarietyData> mVarData;//种类实体
    private VarietyAdapter VarAdapter;//品种适配器
    private SubSteelAdapter subAdapter;//子品种适配器
    /**
     * Null until the first sub-category response arrives; updateView replaces it with each new
     * result.
     */
    private List<SubSteelCategoryData.DataEntity> alistData;//子品种实体
    private SubSteelCategoryData mData;
    private String name;//名字

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Not attached to the container because the fragment returns the view and lets the system
        // attach it.
        currentView = inflater.inflate(R.layout.fragment_main_supermarket,
                container,false);
        // Paired with unregister in onDestroy; this registration is what lets the @Subscriber
        // methods below receive their tags.
        EventBus.getDefault().register(this);
        // Must run before initView, which uses the bound lists and layout.
        unbinder = ButterKnife.bind(this, currentView);
        if (savedInstanceState != null) {
            if (!TextUtils.isEmpty(savedInstanceState.getString("code"))) {
                code = savedInstanceState.getString("code");
            }
            if (!TextUtils.isEmpty(savedInstanceState.getString("name"))) {
                name = savedInstanceState.getString("name");
            }
        }
        // initView always selects the first variety, which overwrites any code and name restored
        // just above.
        initView();
        return currentView;
    }

    public void showMain2() {
        llMain2.setVisibility(View.VISIBLE);
        showType = 1;
    }

    /**
     * The dialog and categoryManager are created before refreshListLeft(0), because that call
     * already sends a request and may show the dialog.
     */
    private void initView() {
        ZhugeUtils.track(getActivity(), "钢材超市品种");
        dialog = Tools.createProgressDialog(getActivity());
        categoryManager = new CategoryImpl(getActivity(), this);
        mVarData = Tools.getVarieData();

        showMain2();
        VarAdapter = new VarietyAdapter(getActivity()
                .getLayoutInflater(), mVarData);// 初始化品种列表的数据
        lvListLeft.setAdapter(VarAdapter);
        subAdapter=new SubSteelAdapter(getActivity().getLayoutInflater(),alistData);
        lvListRight.setAdapter(subAdapter);

        // Load-more is turned on but the footer is hidden and onLoadMore does nothing, so only
        // pull-to-refresh reloads data.
        lvListRight.setPullLoadEnable(true);
        lvListRight.setXListViewListener(this);
        lvListRight.hideFoot();


        lvListLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                refreshListLeft(position);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        // Starts with the first variety selected and its sub-categories requested.
        lvListLeft.setSelection(0);
        refreshListLeft(0);

        lvListRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // The adapter's list, which matches alistData after the latest reFreshList.
                List<SubSteelCategoryData.DataEntity> dataMap = subAdapter.getData();

                // 位置0为列表头部
                if (position >= 1 && position <= alistData.size()) {
                    Intent intent = new Intent(getActivity(), MatchingResourceActivity.class);
                    intent.putExtra("breed", dataMap.get(position - 1).getName());
                    intent.putExtra("name", name);
                    startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });


    }


    /**
     * Clears every variety's flag except the one at position; for five varieties and position 2,
     * only index 2 ends up true. It then redraws the left list, requests that variety's
     * sub-categories and stores its code and name for refresh, the click handler and saved state.
     */
    private void refreshListLeft(int position) {
        int size = mVarData.size();
        for (int i = 0; i < size; i++) {
            if (i == position) {
                mVarData.get(i).setFlag(true);
            } else {
                mVarData.get(i).setFlag(false);
            }
        }
        VarAdapter.reRreshAdapter(mVarData);
        // The request takes its code as an argument, so sending it before code is assigned here
        // still uses the new variety.
        getData(mVarData.get(position).getCode());// 请求子品种
        code = mVarData.get(position).getCode();
        name = mVarData.get(position).getName();
    }

    /**
     * 品种接口调用
     */
    public void getData(String code) {
        String url = RequestUrl.getInstance(
                getActivity().getApplicationContext())
                .getUrl_QuerySubSteelCategorysByCode(
                        getActivity().getApplicationContext(), code);
        LogUtils.e(url);
        // The command string is echoed in the response and must match the one checked in
        // updateView.
        categoryManager.getQuerySubSteelCategorysByCode(url,
                "basedata.querySubSteelCategorysByCode");
    }

    /**
     * 更新界面
     *
     * @param baseData 接口返回的数据
     */
    @Override
    public void updateView(BaseData baseData) {
        // Responses are told apart by their command string; any other command only ends the
        // refresh.
        if ("basedata.querySubSteelCategorysByCode".equals(baseData
                .getCmd())) {
            mData = (SubSteelCategoryData) baseData;
            alistData = mData.getData();
            subAdapter.reFreshList(alistData);
        } else if ("basedata.querySteelCategorysByLevel"
                .equals(baseData.getCmd())) {// 一级分类
            List<SubSteelCategoryData.DataEntity> data = ((SubSteelCategoryData) baseData).getData();
            for (int i = 0; i < mVarData.size(); i++) {

                // Builds a code prefix from the variety id: id 0 gives "01", id 2 gives "03", id 9
                // gives "010".
                String sub = "0" + (mVarData.get(i).getId() + 1);
                String sen = "";
                for (int j = 0; j < data.size(); j++) {
                    if (data.get(j).getCode().startsWith(sub)) {
                        // Collects the names of all categories whose code starts with that prefix,
                        // each followed by a space, into the variety's sub-category text.
                        sen += data.get(j).getName() + " ";
                    }
                }
                mVarData.get(i).setSubFenlei(sen);
            }
        }
        // Runs for every response so the pull-to-refresh header never stays spinning.
        onLoad();
    }

    @Override
    public void isShowDialog(boolean isShow) {
        if (isShow) {
            dialog.show();
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Lets categoryManager end its requests, since the fragment is going away.
        categoryManager.finishRequest();
        if (dialog != null) {
            // Cancelled and cleared so the dialog's window does not outlive the fragment.
            dialog.cancel();
            dialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Null-checked because the field is only set once onCreateView has bound the views.
            unbinder.unbind();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh re-requests the sub-categories of the currently stored variety code.
        getData(code);
    }

    @Override
    public void onLoadMore() {
        return;
    }

    public void onLoad() {
        lvListRight.stopRefresh();
        lvListRight.stopLoadMore();
        // Minute precision is enough for the "last refreshed" label.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm",
                Locale.CHINESE);
        lvListRight.setRefreshTime(df.format(new Date()));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onCreateView can read them back from savedInstanceState after recreation.
        outState.putString("code", code);
        outState.putString("name", name);
    }

    //处理资源匹配界面发来的事件，通知切换fragment
    @Subscriber(tag = "MatchingResourceActivity_view")
    private void changFrafment(String msg) {
        EventBus.getDefault().post("", "change_fragment");
    }
    @Subscriber(tag = "MainActivity_chaoshi")
    private void refresh(String msg) {
        // Makes the main layout visible again when that tag is posted.
        showMain2();
    }
}
