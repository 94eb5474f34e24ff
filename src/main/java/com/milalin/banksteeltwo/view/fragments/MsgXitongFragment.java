/*
 * Shows a paged list of system messages and lets the user select rows in an edit mode, mark
 * messages read and delete them. The first page is fetched directly with OkGo, while refresh,
 * load-more and delete go through the SystemManagerImpl that getMessage creates, so getMessage
 * must run before those. Responses come back by command name through updateViewOKhttp,
 * getHistoryMessage and getDeleteMessage, and each of them updates the shared datas list and page
 * counter. EventBus events switch edit mode on or off and toggle single rows, and the adapter is
 * redrawn from datas and toggle after each change.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.impl.SystemManagerImpl;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.DeleteMessageData;
import com.milalin.banksteeltwo.entity.MessageCenterData;
import com.milalin.banksteeltwo.entity.MsgModifyData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.MsgXitongAdapter;
import com.milalin.banksteeltwo.view.interfaceview.ISystemManagerView;
import com.milalin.banksteeltwo.view.ui.XListView;
import com.milalin.banksteeltwo.view.ui.dialog.MyDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as click handler, pull-to-refresh and load-more listener, SystemManagerImpl view callback,
 * and the adapter's read-status listener.
 */
public class MsgXitongFragment extends BaseFragment implements View.OnClickListener,
        XListView.IXListViewListener, ISystemManagerView,
        MsgXitongAdapter.MsgStatusListener {

    private View currentView;
    private XListView xlistview;
    /**
     * Rows on screen: replaced by the response list when page is "1", appended to for later pages,
     * and null until the first non-empty page arrives.
     */
    private ArrayList<MessageCenterData.Data.Datas> datas;
    private LinearLayout ll_del_layout;
    private LinearLayout ll_nullmsg;
    private TextView tvAllRead;
    private TextView tvDelete;

    private MsgXitongAdapter msgAdapter;
    // 是否全选
    private boolean isSelAll = false;

    private ProgressBar progressBar;

    private TextView tv_qiangdan;
    private TextView tv_qiugou;

    /**
     * Edit-mode flag that is passed to the adapter on every redraw.
     */
    public boolean toggle = false;

    public View getCurrentView() {
        return currentView;
    }

    public ArrayList<MessageCenterData.Data.Datas> getDatas() {
        return datas;
    }

    private SystemManagerImpl systemManagerImpl;

    /**
     * Last page response; onLoadMore reads its pagenum to know when to stop.
     */
    private MessageCenterData messageCenterData;
    /**
     * Kept in a field because the dialog callback in delMsg reads it only when OK is pressed.
     */
    private String resultID = "";
    /**
     * Page number kept as a string; "1" makes the next response replace the list instead of
     * extending it.
     */
    private String page = "1";
    private String size = "10";
    private String type = "0";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        currentView = inflater.inflate(R.layout.fragment_xitong_msg, container, false);
        // Registration for the @Subscriber methods below is undone in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        initData();
        return currentView;
    }

    private void initView() {
        progressBar = currentView.findViewById(R.id.pb_progressbar);
        xlistview = (XListView) currentView.findViewById(R.id.xlistview);
        xlistview.setXListViewListener(this);
        xlistview.hideFoot();
        ll_del_layout = (LinearLayout) currentView.findViewById(R.id.ll_del_layout);
        tvAllRead = (TextView) currentView.findViewById(R.id.tv_all_read);
        tvDelete = (TextView) currentView.findViewById(R.id.tv_delete);
        ll_nullmsg = (LinearLayout) currentView.findViewById(R.id.ll_nullmsg);
        // 添加注册
        tvAllRead.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        // The list starts visible with the edit bar and empty-state panel hidden until a response
        // says otherwise.
        xlistview.setVisibility(View.VISIBLE);
        ll_del_layout.setVisibility(View.GONE);
        ll_nullmsg.setVisibility(View.GONE);
    }

    private void initData() {
        msgAdapter = new MsgXitongAdapter(getActivity(), this);
        xlistview.setAdapter(msgAdapter);
        getMessage();
    }

    private void getMessage() {
        // A new instance is made on each call; onRefresh, onLoadMore, the delete dialog and
        // onDestroy all use this field.
        systemManagerImpl = new SystemManagerImpl(getActivity(), this);
        // Built from page, size and type, e.g. page "1", size "10", type "0" for the first ten
        // messages.
        String url = RequestUrl.getInstance(getActivity()).getUrl_pageHistoryMessage(page, size, type);
        LogUtils.e(url);
        ((GetRequest) OkGo.get(url)
                .tag(this))
                .execute(getCallbackCustomData(MessageCenterData.class));
    }

    /**
     * 已读
     */
    private void modifyMessage(String ids) {
        String url = RequestUrl.getInstance(getContext()).getUrl_modifyMessage(getContext(), ids);
        LogUtils.e(url);
        ((GetRequest) OkGo.get(url)
                .tag(this))
                .execute(getCallbackCustomData(MsgModifyData.class));
    }

    /**
     * 单独 已读
     * @param ids
     */
    private void modifyOneMessage(String ids) {
        // Same URL as modifyMessage, but the callback comes from getCallbackCustomDataNoDialog.
        String url = RequestUrl.getInstance(getContext()).getUrl_modifyMessage(getContext(), ids);
        LogUtils.e(url);
        ((GetRequest) OkGo.get(url)
                .tag(this))
                .execute(getCallbackCustomDataNoDialog(MsgModifyData.class));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_selall_layout:
                toggleSelAll();
                break;
            case R.id.tv_all_read:
                allRead();
                break;
            case R.id.tv_delete:
                delMsg();
                break;
            default:
                break;
        }
        // Runs after the switch, so every click is tracked whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 显示编辑框
     *
     * @param event 事件
     */
    @Subscriber(tag = "msgxitongfragment_edit")
    private void setToggleOpen(boolean event) {
        // Opening edit mode clears every row's selection and resets isSelAll; closing leaves
        // selections as they are and only hides the bottom bar.
        toggle = event;
        //通知适配器更新 Toggle状态
        msgAdapter.reSetListView(datas, toggle);

        for (MessageCenterData.Data.Datas datas2 : datas) {
            if (toggle) {
                datas2.setSelected(false);
            }
        }

        if (toggle) {
            isSelAll = false;
            ll_del_layout.setVisibility(View.VISIBLE);
        } else {
            ll_del_layout.setVisibility(View.GONE);
        }
    }

    /**
     * 选择当前项目
     *
     * @param event position 选择的条目
     */
    @Subscriber(tag = "msgXitongAdapter")
    private void getMsgAdapter(int event) {

        // event is a position in datas and must be within its range; the row's selected flag is
        // flipped.
        if (datas.get(event).isSelected()) {
            datas.get(event).setSelected(false);
        } else {
            datas.get(event).setSelected(true);
        }

        msgAdapter.reSetListView(datas, toggle);
    }


    /**
     * 全选和锁选与取消
     */
    private void toggleSelAll() {
        // XOR with true flips the flag, e.g. false becomes true and every row below is selected.
        isSelAll ^= true;
        boolean isSelect = isSelAll;

        for (MessageCenterData.Data.Datas datas2 : datas) {
            datas2.setSelected(isSelAll);
        }

        msgAdapter.reSetListView(datas, toggle);
    }

    /**
     * 所有已读
     */
    private void allRead() {
        // Collects the ids of all rows, not only selected ones; with ids 5 and 8 this builds
        // "5,8," and sends "5,8".
        String ids = "";

        for (MessageCenterData.Data.Datas datas2 : datas) {
            ids += datas2.getId() + ",";
        }
        LogUtils.e("ids:" + ids);

        // With an empty list ids stays "" and no request is made.
        if (!TextUtils.isEmpty(ids)) {
            modifyMessage(ids.substring(0, ids.length() - 1));
        }
    }

    /**
     * 删除消息
     */
    private void delMsg() {
        // Cleared first so ids from an earlier delete are not carried over.
        resultID = "";
        for (MessageCenterData.Data.Datas data : datas) {
            if (data.isSelected()) {
                resultID += data.getId() + ",";
            }
        }
        if (!TextUtils.isEmpty(resultID)) {
            // Drops the trailing comma, e.g. "3,7," becomes "3,7".
            resultID = resultID.substring(0, resultID.length() - 1);
            // 弹出提示框
            MyDialog dl = new MyDialog(getActivity(), "确定删除这些消息吗?", new MyDialog.IDialogCallBack() {
                @Override
                public void btnOK() {
                    String url = RequestUrl.getInstance(getActivity()).getUrl_getDeleteMessage(getActivity(), resultID);
                    systemManagerImpl.deleteMessage(url, "sys.deleteMessage");
                }

                @Override
                public void brnCancle() {

                }
            });
            dl.show();

        } else {
            // Shown when no row is selected, and no dialog opens.
            Tools.showToast(getActivity(), "选择不能为空!");
        }
    }

    @Override
    public void updateView(BaseData data) {

    }

    @Override
    public void getSign(BaseData data) {

    }

    @Override
    public void getIsPush(BaseData data) {

    }

    @Override
    public void getSuggest(BaseData data) {

    }

    @Override
    public void checkUpDate(BaseData data) {

    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        // Commands other than these two are ignored.
        switch (data.getCmd()) {
            case "sys.pageHistoryMessage":
                getHistoryMessage((MessageCenterData) data);
                break;

            case "sys.modifyMessage":
                String successIds = ((MsgModifyData) data).getData().getSuccessIds();
                LogUtils.e("successIds:" + successIds);
                // successIds is split on commas and each matching row is marked read with "1",
                // e.g. "12,15" marks rows 12 and 15; a value shorter than two characters skips
                // this step.
                if (!TextUtils.isEmpty(successIds) && successIds.length() >= 2) {
                    String[] strings = successIds.split(",");
                    for (MessageCenterData.Data.Datas datas2 : datas) {
                        for (String str : strings) {
                            if (datas2.getId().equals(str)) {
                                datas2.setIsRead("1");
                            }
                        }
                    }

                    // An empty list triggers a fresh load of page 1.
                    if (datas.size() == 0) {
                        page = "1";
                        getMessage();
                    }

                }
                // Posted after every modify response, whether or not any row matched.
                EventBus.getDefault().post(false, "MsgCenterActivity_changeRight");
                break;
        }
    }

    @Override
    public void isShowDialog(boolean show) {
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(100);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to "1" makes getHistoryMessage replace the list rather than append.
        page = "1";
        String url = RequestUrl.getInstance(getActivity()).getUrl_pageHistoryMessage(page, size, type);
        systemManagerImpl.messageCenter(url, "sys.pageHistoryMessage");
    }

    @Override
    public void onLoadMore() {
        // Returns without calling onLoad when the last response has no page info.
        if (TextUtils.isEmpty(messageCenterData.getData().getPagenum())
                || TextUtils.isEmpty(messageCenterData.getData().getPage())) {
            return;
        }
        // With page "3" and pagenum "3" no request is sent; the spinner stops and a toast says
        // this is the last page.
        if (Integer.parseInt(page) >= Integer.parseInt(messageCenterData.getData().getPagenum())) {// 跟最大页比较
            onLoad();
            Tools.showToast(getActivity(), "已经到最后一页!");
            return;
        }
        // pageNum 增 1
        page = "" + (Integer.parseInt(page) + 1);

        String url = RequestUrl.getInstance(getActivity()).getUrl_pageHistoryMessage(page, size, type);
        systemManagerImpl.messageCenter(url, "sys.pageHistoryMessage");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending requests are finished and the EventBus registration from onCreateView is
        // dropped.
        systemManagerImpl.finishRequest();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getHistoryMessage(MessageCenterData data) {
        messageCenterData = data;
        if (messageCenterData.getData().getDatas() != null && messageCenterData.getData().getDatas().size()>0){
            if ("1".equals(page)) {
                // Page 1 replaces the list reference with the response's own list.
                datas = messageCenterData.getData().getDatas();
                xlistview.setVisibility(View.VISIBLE);
                ll_nullmsg.setVisibility(View.GONE);

                // 通知 右上可以点击了
                EventBus.getDefault().post(true, "msgxitongfragment_righttop");
            } else {
                // Later pages are appended to the rows already shown.
                datas.addAll(messageCenterData.getData().getDatas());
            }

            // Only the entries just loaded take the current select-all state, so new rows match
            // what the user already chose.
            for (MessageCenterData.Data.Datas data1 : messageCenterData.getData().getDatas()) {
                data1.setSelected(isSelAll);
            }
            msgAdapter.reSetListView(datas, toggle);

        } else {
            // An empty response, on any page, hides the list and edit bar and shows the
            // empty-state panel.
            xlistview.setVisibility(View.GONE);
            ll_del_layout.setVisibility(View.GONE);
            ll_nullmsg.setVisibility(View.VISIBLE);
        }
        // Runs for both branches so the refresh and load-more indicators always stop.
        onLoad();

    }

    @Override
    public void getDeleteMessage(DeleteMessageData data) {
        LogUtils.e("deleteData:" + data);
        // data.getData() holds the deleted ids; the last character is dropped before splitting,
        // e.g. "3,7," gives ["3","7"].
        if (!TextUtils.isEmpty(data.getData()) && data.getData().length() >= 2) {
            String resultID = data.getData();
            String[] ss = resultID.substring(0, resultID.length() - 1).split(",");
            // The iterator's remove allows rows to be taken out of datas while it is being walked.
            for (Iterator ite = datas.iterator(); ite.hasNext(); ) {
                MessageCenterData.Data.Datas consumption = (MessageCenterData.Data.Datas) ite.next();
                for (int i = 0; i < ss.length; i++) {
                    if (consumption.getId().equals(ss[i])) {
                        ite.remove();
                    }
                }
            }

            // If every row was deleted, page 1 is fetched again to refill the list.
            if (datas.size() == 0) {
                page = "1";
                getMessage();
            } else {
                msgAdapter.reSetListView(datas, toggle);
            }

        }
    }

    /**
     * 停止刷新或者加载更多
     */
    private void onLoad() {
        xlistview.stopRefresh();
        xlistview.stopLoadMore();
        // Stamps the list header with the current time in "yyyy-MM-dd HH:mm" form.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE);
        xlistview.setRefreshTime(format.format(new Date()));
    }

    @Override
    public void modifyMsg(String id) {
        // The single-row read request uses the no-dialog callback, and the event is posted right
        // away without waiting for the response.
        modifyOneMessage(id);
        EventBus.getDefault().post(false, "MsgCenterActivity_changeRight");
    }
}
