/*
 * Hosts the home web page. It reads the stored home page URL, places a PublicWebFragment showing
 * it into the fl_webView container, and syncs the web cookie store. It also listens on the event
 * bus for several tags and re-posts each one under another tag, and it forwards refreshMainHomeH5
 * to the child fragment's refresh. Bus registration lasts from onCreateView until onDestroy, while
 * the view binding is cleared in onDestroyView.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.ZhugeUtils;
import com.tencent.smtt.sdk.CookieSyncManager;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MainHomeH5Fragment extends BaseFragment {

    /**
     * Set by the binding class; the child fragment is added into this container by its id.
     */
    FrameLayout flWebView;

    /**
     * Created in initView; refrehUi calls it, so that handler relies on initView having run.
     */
    private PublicWebFragment publicWebFragment;
    private Unbinder unbinder;

    public MainHomeH5Fragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_home_h5, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initView();
        // createInstance has to come before getInstance, which is why these two calls are in this
        // order.
        CookieSyncManager.createInstance(getContext());
        CookieSyncManager.getInstance().sync();
        return view;
    }

    private void initView() {
        ZhugeUtils.track(getActivity(), "首页");
        // Reads the saved home page URL; the child gets it under the url key, with fromClass
        // naming this fragment.
        String homePage = SharePreferenceUtil.getString(getContext(), "com.milalin.banksteeltwo.homePage");
        Bundle publicWebFragmentBundle = new Bundle();
        publicWebFragmentBundle.putString("url", homePage);
        publicWebFragmentBundle.putString("fromClass", "MainHomeH5Fragment");
        publicWebFragment = PublicWebFragment.getInstance(publicWebFragmentBundle);
        publicWebFragment.setSwipeRefreshEnabled(true);
        // commit() schedules the add, so the child attaches after onCreateView returns rather than
        // at once.
        getChildFragmentManager().beginTransaction().add(R.id.fl_webView, publicWebFragment).commit();
    }

    /**
     * Each handler below ignores its payload and re-posts under another tag; both
     * change2MySelfFragment and MatchingResourceActivity_view end up as change_fragment.
     */
    @Subscriber(tag = "change2MySelfFragment")
    private void changFrafment(String info) {
        EventBus.getDefault().post("", "change_fragment");
    }

    @Subscriber(tag = "change2MySelf")
    private void change2MySelf(String info) {
        EventBus.getDefault().post("", "MainMySelfFragment_show");
    }

    @Subscriber(tag = "change2SuperMarket")
    private void change2Market(String info) {
        // Unlike the other relays, this one posts a non-empty payload, equal to the tag name
        // itself.
        EventBus.getDefault().post("showSuperMarket", "showSuperMarket");
    }

    @Subscriber(tag = "MatchingResourceActivity_view")
    private void chang2GouWuChe(String info) {
        EventBus.getDefault().post("", "change_fragment");
    }

    @Subscriber(tag = "MainMySelfFragment_shouye")
    private void change2Shouye(String info) {
        EventBus.getDefault().post("", "MainActivity_show_shouye");
    }

    @Subscriber(tag = "refreshMainHomeH5")
    private void refrehUi(String info) {
        publicWebFragment.onRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Because it unregisters in onDestroy rather than onDestroyView, the subscriptions stay
        // active while the view is gone.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
