/*
 * Shows the member's bill application records in a list and lets the user withdraw one. onCreate
 * sets the layout, binds the list and tips views, and then init attaches the adapter and sends the
 * query request. The query and the withdraw request are both tagged with this activity, and their
 * responses come back through updateViewOKhttp, which picks a branch by the response's cmd string.
 * A query response either fills the adapter or shows the tips view, and a withdraw response sends
 * the query again.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.AddressRecordData;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.view.adapters.AddressMgtRecordAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.dialog.MyDialog;

import java.util.List;

public class AddressMgtRecordActivity extends BaseActivity {
    ListView lvContent;
    RelativeLayout rlTips;
    private Unbinder unbinder;

    private AddressMgtRecordAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_address_mgt_record,"申请记录");
        // Binding must follow setChildView so that the layout's views exist, and it must come
        // before init, which uses lvContent and rlTips straight away.
        unbinder = ButterKnife.bind(this);
        init();
    }

    private void init (){
        // The tips view stays hidden until a query response shows that there is nothing to list.
        rlTips.setVisibility(View.GONE);
        mAdapter = new AddressMgtRecordAdapter(this);
        lvContent.setAdapter(mAdapter);
        getData();
    }

    private void getData () {
        // The response is cast to AddressRecordData in updateViewOKhttp, so the callback is given
        // that class.
        OkGo.<AddressRecordData>get(RequestUrl.getInstance(this).getUrl_queryMemberBillApply(this))
                .tag(this)
                .execute(getCallbackCustomData(AddressRecordData.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips unbinding if binding never happened.
        if(unbinder != null){
            unbinder.unbind();
        }
    }

    /**
     * 确认后撤销申请
     * @param billApplyId
     */
    public void cancelMember (final String billApplyId){
        // No request is sent until the confirm button is pressed, and pressing cancel does
        // nothing.
        new MyDialog(this
                , "确认撤销申请？"
                , new MyDialog.IDialogCallBack() {
            @Override
            public void btnOK() {
                cancelMemberRequest(billApplyId);
            }

            @Override
            public void brnCancle() {
            }
        }).setConfirmBtnText("撤销").show();
    }

    /**
     * 撤销申请
     * @param billApplyId
     */
    private void cancelMemberRequest (String billApplyId){
        // A null or empty id is dropped without a request or any message to the user.
        if(TextUtils.isEmpty(billApplyId)) return;
        OkGo.<BaseData>get(RequestUrl.getInstance(this).getUrl_cancelMemberBillApply(this, billApplyId))
                .tag(this)
                .execute(getCallback());
    }

    @Override
    public void updateViewOKhttp(BaseData mData) {
        super.updateViewOKhttp(mData);
        String cmd = mData.getCmd();
        // Commands not named here get only the base class handling.
        switch (cmd) {
            case "user.queryMemberBillApply":
                AddressRecordData recordData = (AddressRecordData) mData;
                AddressRecordData.DataBean dataBean = recordData.getData();
                // A missing data object and a null or empty list both end in the same state: list
                // hidden and tips shown.
                if(dataBean != null){
                    List<AddressRecordData.DataBean.MemberBillApplyListBean> list
                            = dataBean.getMemberBillApplyList();
                    if(list != null && list.size() > 0) {
                        mAdapter.addAll(list);
                        rlTips.setVisibility(View.GONE);
                        lvContent.setVisibility(View.VISIBLE);
                    }else{
                        lvContent.setVisibility(View.GONE);
                        rlTips.setVisibility(View.VISIBLE);
                    }
                }else{
                    lvContent.setVisibility(View.GONE);
                    rlTips.setVisibility(View.VISIBLE);
                }
                break;
            case "user.cancelMemberBillApply":
                // Reloads the records after the withdraw response so that the list is brought up
                // to date.
                getData();
                break;
        }
    }
}
