/*
 * Hosts a PublicWebFragment, built from this fragment's own arguments with swipe refresh off,
 * inside fl_webView. The fragment is also subscribed on the default EventBus to address events
 * tagged "ScoreMallWebActivity_changeAddress". Each event calls the page's setAddress JavaScript
 * function with escaped name, full address, mobile, default flag and ID, plus an empty final
 * argument. Registration in onCreateView is paired with unregistration in onDestroyView.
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
import com.milalin.banksteeltwo.entity.AddressData;
import com.milalin.banksteeltwo.util.LogUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ScoreMallWebFrament extends BaseFragment {

    FrameLayout flWebView;
    private PublicWebFragment publicWebFragment;
    private Unbinder bind;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_score_mall, container, false);
        bind = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    public static ScoreMallWebFrament getInstance(Bundle bundle) {
        ScoreMallWebFrament fragment = new ScoreMallWebFrament();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The child is created here, so changeAddress and getWebView must be used only after
        // loadData has run.
        publicWebFragment = PublicWebFragment.getInstance(getArguments());
        publicWebFragment.setSwipeRefreshEnabled(false);
        getChildFragmentManager().beginTransaction().add(R.id.fl_webView, publicWebFragment).commit();
    }

    @Subscriber(tag = "ScoreMallWebActivity_changeAddress")
    private void changeAddress(AddressData.DataBean dataBean) {
        LogUtils.e("id:" + dataBean.getAddressId());
        // The full address joins province, city, district and address with no separator, and each
        // argument is escaped before it is quoted.
        publicWebFragment.setUrl("javascript:setAddress ('" + escapeJs(dataBean.getName()) + "','" + escapeJs("" + dataBean.getProvince() + dataBean.getCity() + dataBean.getDistrict() + dataBean.getAddress()) + "','" + escapeJs(dataBean.getMobile()) + "','" + escapeJs(dataBean.getCanDefault()) + "','" + escapeJs(dataBean.getAddressId()) + "','')");
    }

    // escapes a value for use inside a single-quoted JavaScript string literal
    private static String escapeJs(Object value) {
        // Backslashes are replaced first so that the backslashes added for quotes and newlines are
        // not doubled; for example, a'b becomes a\'b. A null value becomes the text null through
        // String.valueOf.
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    public PublicWebFragment getWebView() {
        return publicWebFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // bind is null if onCreateView never ran, so unbind is skipped in that case.
        if (bind != null)
            bind.unbind();
        EventBus.getDefault().unregister(this);
    }
}
