/*
 * Shows one bank card from extra "data" and offers two actions on it. Edit opens
 * BankCardAddActivity and passes the same card as its "data" extra. Delete asks first in a
 * MyDialog, then sends a GET built from the card's id. updateViewOKhttp picks out the delete reply
 * by its cmd, shows a toast, posts on "BankCardMngActivity_refresh" so the list screen reloads,
 * and closes this screen.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BankCardListData;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.MyDialog;

import org.simple.eventbus.EventBus;

/**
 * One bank card (extra "data"): edit it in BankCardAddActivity or delete it
 * (member.deleteMemberBankCard).
 */
public class BankCardDetailActivity extends BaseActivity {

    /**
     * Set once in onCreate. The edit extra and the delete URL's id both come from it, so the rest
     * of the class assumes it is non-null.
     */
    private BankCardListData.DataBean mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_bank_card_detail);
        setTitle("银行卡详情");
        mData = (BankCardListData.DataBean) getIntent().getSerializableExtra("data");
        // Without a card there is nothing to show or delete. Returning here keeps the getters
        // below from running on null.
        if (mData == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_bank_name)).setText(mData.getBankName() + " " + mData.getBankBranch());
        ((TextView) findViewById(R.id.tv_bank_account)).setText(Tools.getBankAccount444(mData.getBankAccnout()));
        ((TextView) findViewById(R.id.tv_remark)).setText(mData.getRemark());
        // Both buttons go to onClick below, with this activity as the listener.
        findViewById(R.id.tv_edit).setOnClickListener(this);
        findViewById(R.id.tv_delete).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                Intent intent = new Intent(this, BankCardAddActivity.class);
                intent.putExtra("data", mData);
                startActivity(intent);
                break;
            case R.id.tv_delete:
                // The request is sent only from btnOK; cancelling closes the dialog and sends
                // nothing.
                new MyDialog(this, "确定删除该银行卡？", new MyDialog.IDialogCallBack() {
                    @Override
                    public void btnOK() {
                        // Tagging with the activity lets OkGo find this request by that tag. The
                        // empty last argument is passed through as it stands.
                        OkGo.<BaseData>get(RequestUrl.getInstance(mContext).getUrl_deleteMemberBankCard(mContext, mData.getId(), ""))
                                .tag(BankCardDetailActivity.this)
                                .execute(getCallback());
                    }

                    @Override
                    public void brnCancle() {
                    }
                }).show();
                break;
        }
        // Runs for every clicked view, after this class's own cases.
        super.onClick(view);
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        // Any other cmd is ignored. The empty-string event only triggers the list screen's refresh
        // subscriber; its value is not read there.
        if ("member.deleteMemberBankCard".equals(data.getCmd())) {
            Tools.showToast(this, "删除成功");
            EventBus.getDefault().post("", "BankCardMngActivity_refresh");
            finish();
        }
    }
}
