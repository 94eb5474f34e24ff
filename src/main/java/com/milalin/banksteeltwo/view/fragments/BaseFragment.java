package com.milalin.banksteeltwo.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.okhttp.IBaseViewInterface;
import com.milalin.banksteeltwo.okhttp.OKhttpDefaultCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Shared base for the fragments: the fragment counterpart of view.base.BaseActivity. It builds the
 * OKhttpDefaultCallback helpers with this fragment as the view interface, keeps the paging state,
 * and drives the hooks: initViewsAndEvents() and loadData() once the view exists, lazyLoad()
 * whenever the view exists and the page becomes visible.
 */
public class BaseFragment extends Fragment implements IBaseViewInterface {

    /** True between onViewCreated and onDestroyView. */
    protected boolean isCreated = false;
    /** The last visibility given by setUserVisibleHint (ViewPager pages) or onHiddenChanged. */
    protected boolean isVisible = false;

    /**
     * pageNo is 1-based. pageCount stays 0 until a response sets it, so stopLoad turns load-more
     * off until then.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    public int pageCount = 0;

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Tab title for pager adapters; the title given with setTitle unless a subclass says otherwise. */
    public String getPageTitle() {
        return title;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before the hooks run, so lazyLoad sees the view as created.
        isCreated = true;
        initViewsAndEvents();
        loadData();
        // Every page whose view is created gets this call, visible or not, so lazyLoad must check
        // isVisible itself. A page whose visible hint came before its view was created loads here.
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // May come before the view exists; lazyLoad must check isCreated.
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isVisible = !hidden;
        if (!hidden) {
            lazyLoad();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that is not a ViewPager page never gets setUserVisibleHint(false), so it
        // counts as visible as long as the pager hint says so.
        isVisible = getUserVisibleHint();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isCreated = false;
        // Cancels the OkGo requests tagged with this fragment, so their responses do not reach a
        // view that is gone.
        OkGo.getInstance().cancelTag(this);
    }

    /** Called once the view exists, before loadData(). */
    protected void initViewsAndEvents() {
    }

    /** Called once the view exists, after initViewsAndEvents(). */
    protected void loadData() {
    }

    /** Called when the view exists and the page becomes visible; subclasses check isCreated/isVisible. */
    public void lazyLoad() {
    }

    /** Asks the page to reload its data, e.g. after its activity changed something. */
    public void onBaseFragmentRefresh() {
        // By default a refresh reruns loadData().
        loadData();
    }

    /**
     * Hook for subclasses to end their refresh UI; called after success and after every result.
     */
    protected void stopRefresh() {
    }

    /**
     * Stops the refresh or load-more of the layout; load-more stays on only while pageNo < pageCount.
     */
    public void stopLoad(SmartRefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            // For example, pageNo 2 and pageCount 3 keeps load-more on; pageNo 3 turns it off.
            refreshLayout.setEnableLoadMore(pageNo < pageCount);
            // Finishes whichever of refresh or load-more is running.
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadmore();
            }
        }
    }

    private Context context() {
        // Falls back to the application context when the fragment has no activity, so a callback
        // built then still gets a context.
        return getActivity() != null ? getActivity() : com.milalin.banksteeltwo.common.BankSteelApplication.getInstance();
    }

    public OKhttpDefaultCallback getCallback() {
        return new OKhttpDefaultCallback(context(), BaseData.class, this);
    }

    public OKhttpDefaultCallback getCallbackNoDialog() {
        return new OKhttpDefaultCallback(context(), BaseData.class, false, this);
    }

    public OKhttpDefaultCallback getCallbackNoDialogNoTips() {
        return new OKhttpDefaultCallback(context(), BaseData.class, false, false, false, this);
    }

    public OKhttpDefaultCallback getCallbackNoDialogNoTips(Class clazz) {
        return new OKhttpDefaultCallback(context(), clazz, false, false, false, this);
    }

    public OKhttpDefaultCallback getCallbackWithDialogNoError(Class clazz) {
        return new OKhttpDefaultCallback(context(), clazz, true, false, false, this);
    }

    public OKhttpDefaultCallback getCallbackCustomData(Class clazz) {
        return new OKhttpDefaultCallback(context(), clazz, this);
    }

    public OKhttpDefaultCallback getCallbackCustomDataNoDialog(Class clazz) {
        return new OKhttpDefaultCallback(context(), clazz, false, this);
    }

    /** The optional flag sets whether the loading dialog shows (default true); errors show. */
    public OKhttpDefaultCallback getCallbackCustomDataShowError(Class clazz, boolean... flag) {
        // For example, getCallbackCustomDataShowError(X.class, false) shows no dialog but still
        // shows errors. Only the first flag is read.
        return new OKhttpDefaultCallback(context(), clazz, flag != null && flag.length != 0 ? flag[0] : true, true, this);
    }

    public OKhttpDefaultCallback getCallbackCustomDataNoDialogShowError(Class clazz) {
        return new OKhttpDefaultCallback(context(), clazz, false, true, this);
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
    }

    @Override
    public void updateViewOKhttpSuccess() {
        stopRefresh();
    }

    @Override
    public void updateViewOKhttpError(String msg) {
    }

    @Override
    public void updataViewOkhttpResult() {
        stopRefresh();
    }

    @Override
    public void updateViewOKhttpException(BaseData baseData) {
    }
}
