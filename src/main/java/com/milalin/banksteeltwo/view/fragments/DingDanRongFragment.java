/*
 * Hosts a child web page inside a frame. The factory stores a title and an auditing flag in the
 * arguments. When BaseFragment calls loadData, the flag chooses one of two page addresses, and
 * that address is handed to PublicWebFragment in a Bundle under "url". View binding is set up in
 * onCreateView and released in onDestroyView.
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

public class DingDanRongFragment extends BaseFragment {

    FrameLayout flWebView;
    Unbinder bind;
    private String url;

    /**
     * The title is passed to setTitle and also stored in the arguments. The flag goes under
     * "ddrIsAuditing", the key initView reads back, so the two keys must match.
     */
    public static DingDanRongFragment getInstance(String title, boolean isAuditing) {
        DingDanRongFragment fragment = new DingDanRongFragment();
        fragment.setTitle(title);

        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putBoolean("ddrIsAuditing", isAuditing);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.fragment_ding_dan_rong, container, false);
        bind = ButterKnife.bind(this, viewRoot);
        return viewRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void loadData() {
        initView();
    }

    private void initView() {
        // A missing key reads as false, which selects the non-auditing page.
        boolean isAuditing = getArguments().getBoolean("ddrIsAuditing");
        if (isAuditing) {
            this.url = "https://assistant.example/a/#/ddr/?type=2";
        } else {
            this.url = "https://assistant.example/a/#/ddr/?type=1";
        }
        initWebView();
    }

    /**
     * 初始化WebViewFragment，加载url（页面）
     */
    private void initWebView() {
        // PublicWebFragment takes its page address only from this Bundle's "url" entry.
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        PublicWebFragment publicWebFragment = PublicWebFragment.getInstance(bundle);
        // The child is added to R.id.fl_webView through the child fragment manager, so it belongs
        // to this fragment rather than the activity.
        getChildFragmentManager().beginTransaction().add(R.id.fl_webView, publicWebFragment).commit();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view bound in onCreateView; a second unbind throws, as the binding class
        // shows.
        bind.unbind();
    }
}
