/*
 * Shows one message-center type as a paged list with pull-to-refresh, load-more and a long-press
 * menu to copy or share a message. A first load, getNewData, onRefresh and the error view's retry
 * all start at page 1, while onLoadMore asks for the page after mPageNo. Every request is a GET
 * whose URL carries the page, mPageSize and mType, and its response is handled in
 * updateViewOKhttp. That handler replaces the list on page 1 and appends on later pages. It then
 * stores the server's page in mPageNo and closes load-more once that page reaches the page count.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.MessageCenterData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.util.UrlSchemeUtil;
import com.milalin.banksteeltwo.view.adapters.MsgCenterAdapter;
import com.milalin.banksteeltwo.view.ui.popwindow.PopupList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

public class MsgCenterFragment extends ShareBaseFragment implements OnRefreshLoadMoreListener {

    /**
     * Set by ButterKnife.bind in onCreateView and set back to null by unbinder.unbind in
     * onDestroyView.
     */
    RecyclerView rvContainer;
    /**
     * Has the same lifecycle as rvContainer, so the response and stopRefresh callbacks check it
     * for null.
     */
    SmartRefreshLayout srlContent;
    private Unbinder unbinder;

    /**
     * Held from onAttach until onDetach, which sets both references back to null.
     */
    private Context context;
    private Activity activity;

    private MsgCenterAdapter mAdapter;
    /**
     * Page size, sent as a string with every request.
     */
    private int mPageSize = 10;
    /**
     * Last page number the server reported; load-more asks for this value plus one. It starts at
     * 0, but every first load resets it to 1.
     */
    private int mPageNo = 0;
    /**
     * Message type read from the MSG_TYPE argument; it stays "" when the fragment has no
     * arguments.
     */
    private String mType = "";


    /**
     * Labels shown in the long-press popup.
     */
    private List<String> popupMenuItemList = new ArrayList<>();

    /**
     * The type goes into the arguments under MSG_TYPE so it survives fragment recreation, while
     * the title is passed to setTitle.
     */
    public static MsgCenterFragment newInstance(String title, String type) {
        MsgCenterFragment fragment = new MsgCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("MSG_TYPE", type);
        fragment.setArguments(bundle);
        fragment.setTitle(title);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
        this.activity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_msg_center, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViewsAndEvents() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mType = bundle.getString("MSG_TYPE");
        }

        // Added in this order so that popup index 0 means copy and index 1 means share in
        // contentOperate.
        popupMenuItemList.add("复制");
        popupMenuItemList.add("分享");

        srlContent.setOnRefreshLoadMoreListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvContainer.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // requireNonNull makes a missing divider drawable fail right here with a
        // NullPointerException.
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.list_divider_10dp)));
        rvContainer.addItemDecoration(dividerItemDecoration);

        mAdapter = new MsgCenterAdapter();
        rvContainer.setAdapter(mAdapter);

        // A long press on a row opens the copy/share popup for that row.
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

                // 获取view在屏幕中的位置
                int[] location = new int[2];
                view.getLocationOnScreen(location);

                PopupList popupList = new PopupList(view.getContext());
                // Anchors the popup at the row's centre by adding half the width and half the
                // height (>> 1) to its screen position; for example, a row at x 0 with width 1080
                // gives x 540.
                popupList.showPopupListWindow(view, position, location[0] + (view.getWidth() >> 1), location[1] + (view.getHeight() >> 1),
                        popupMenuItemList, new PopupList.PopupListListener() {
                            @Override
                            public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
                                // Always allows the popup to open.
                                return true;
                            }

                            @Override
                            public void onPopupListClick(View view, int position, int index) {
                                // position is the long-pressed row, used to look up the message in
                                // the adapter's current data.
                                MessageCenterData.Data.Datas item = mAdapter.getData().get(position);
                                contentOperate(item, index);
                            }
                        });
                return true;
            }
        });

    }

    /**
     * getMessageNoDialog builds the same URL but uses a different base-class callback.
     * Pull-to-refresh and load-more use the NoDialog variant, while the first load, getNewData and
     * the error retry use this one.
     */
    private void getMessage(int page) {
        String url = RequestUrl.getInstance(context).getUrl_pageHistoryMessage(page + "", mPageSize + "", mType);
        LogUtils.e(url);
        ((GetRequest) OkGo.get(url).tag(this))
                .execute(getCallbackCustomDataShowError(MessageCenterData.class));
    }

    private void getMessageNoDialog(int page) {
        String url = RequestUrl.getInstance(context).getUrl_pageHistoryMessage(page + "", mPageSize + "", mType);
        LogUtils.e(url);

        ((GetRequest) OkGo.get(url).tag(this))
                .execute(getCallbackCustomDataNoDialog(MessageCenterData.class));
    }

    /**
     * Any index other than 0 or 1 does nothing.
     */
    private void contentOperate(MessageCenterData.Data.Datas item, int index) {
        switch (index) {
            case 0:
                copyContent(context, item.getContent());
                break;
            case 1:
                // The share link is derived from the message's urlScheme through UrlSchemeUtil.
                shareContent(activity, item.getContent(), UrlSchemeUtil.getShareUrl(item.getUrlScheme()));
                break;
        }
    }

    /**
     * 复制到剪切板
     */
    private void copyContent(Context mContext, String content) {
        Tools.copyText(mContext, "", content);
    }

    /**
     * 分享
     */
    private void shareContent(Activity activity, String content, String urlScheme) {
        // Builds a web share card that links to urlScheme, with a fixed title and thumbnail and
        // the message text as its description. It then opens the share panel limited to the five
        // listed platforms, and umShareListener from the base class receives the result.
        UMWeb web = new UMWeb(urlScheme);
        web.setTitle(getResources().getString(R.string.share_yaoqing_title));//标题
        web.setThumb(new UMImage(getActivity(), R.mipmap.icon_share2));  //缩略图
        web.setDescription(content);//描述

        new ShareAction(activity).withMedia(web)
                .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.SMS)
                .setCallback(umShareListener).open();
    }

    @Override
    public void updateViewOKhttp(BaseData response) {
        // Only sys.pageHistoryMessage is handled; any other command is ignored.
        switch (response.getCmd()) {
            case "sys.pageHistoryMessage":
                MessageCenterData data = (MessageCenterData) response;
                MessageCenterData.Data messageData = data.getData();
                // The page arrives as a string and is parsed here; a non-numeric value throws
                // NumberFormatException.
                if (Integer.valueOf(data.getData().getPage()) == 1) { // 加载第一页
                    if (!Tools.isEmptyList(messageData.getDatas())) {
                        mAdapter.setNewData(messageData.getDatas());
                    } else {
                        // An empty first page clears the list and shows the no-message
                        // placeholder.
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(Tools.getEmptyView(context, R.mipmap.no_message, "还没有消息~", "", null));
                    }
                } else {
                    // 加载第n页
                    if (!Tools.isEmptyList(messageData.getDatas())) {
                        // Later pages only append, so an empty later page leaves the list
                        // unchanged.
                        mAdapter.addData(messageData.getDatas());
                    }
                }

                // Taking the page from the response keeps load-more in step. For example, page 2
                // of pagenum 3 keeps load-more open; the next response, page 3, then calls
                // finishLoadMoreWithNoMoreData.
                mPageNo = Integer.valueOf(messageData.getPage());
                if (mPageNo >= Integer.valueOf(messageData.getPagenum())) {
                    if (srlContent != null) {
                        srlContent.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    if (srlContent != null) {
                        // Reopens load-more so that an earlier no-more-data state does not block
                        // loads after a refresh.
                        srlContent.setNoMoreData(false);
                    }
                }

                // 更新消息红点数字消息
                EventBus.getDefault().post(data, "MsgCenterNewActivity_setRedCount");
                break;
        }
    }

    @Override
    public void updateViewOKhttpError(String msg) {
        // Any failure drops the loaded rows and shows an error view, and tapping that view reloads
        // page 1.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(Tools.getErrorView(context, 0, "", "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPageNo = 1;
                getMessage(mPageNo);
                // The click is reported to the analytics SDK after the reload starts.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }));
    }

    @Override
    protected void loadData() {
        mPageNo = 1;
        getMessage(mPageNo);
    }

    /**
     * 供Activity调用的获取数据方法
     */
    public void getNewData() {
        mPageNo = 1;
        getMessage(mPageNo);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // mPageNo itself changes only when the response arrives.
        getMessageNoDialog(mPageNo + 1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from page 1.
        mPageNo = 1;
        getMessageNoDialog(mPageNo);
    }

    @Override
    protected void stopRefresh() {
        // Ends both the refresh and load-more animations; srlContent is null-checked because
        // unbind clears it.
        super.stopRefresh();
        if (srlContent != null) {
            srlContent.finishRefresh();
            srlContent.finishLoadMore();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets rvContainer and srlContent to null.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
