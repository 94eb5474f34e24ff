/*
 * Creates or edits a saved bank card. With no "data" extra it starts a blank card in add mode;
 * otherwise it fills the form from the passed card and works in edit mode. The card's branch
 * fields come from a bank branch bean delivered on EventBus under a fixed tag. The account number
 * and remark are read from the form when Complete is tapped. complete validates the input and
 * sends an add or modify request; the BaseActivity callback hands the reply to updateViewOKhttp,
 * which posts a refresh for the card list screen and closes.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BankCardListData;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.SearchBankData;
import com.milalin.banksteeltwo.util.AppManager;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.edittext.ContentWithSpaceEditText;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class BankCardAddActivity extends BaseActivity {

    TextView tvBankBranch;
    LinearLayout llBankBranchSelect;
    ContentWithSpaceEditText etBankCardNo;
    EditText etRemark;
    TextView tvComplete;

    /**
     * Mode codes for the type field; the mode stays add until initView finds a card in the intent.
     */
    private final static int TYPE_ADD = 1;
    private final static int TYPE_EDIT = 2;

    private Unbinder unbinder;
    private int type = TYPE_ADD;
    /**
     * The card being built or edited, non-null once initView has run; both request methods read
     * every field they send from it.
     */
    private BankCardListData.DataBean mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setChildView(R.layout.activity_bank_card_add, "新增银行卡");
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // A missing extra means add mode, and a blank DataBean is created so later setters have an
        // object to fill.
        mData = (BankCardListData.DataBean) getIntent().getSerializableExtra("data");
        if (mData == null) {
            setTitle("新增银行卡");
            type = TYPE_ADD;
            mData = new BankCardListData.DataBean();
        } else {
            setTitle("编辑银行卡");
            type = TYPE_EDIT;
            tvBankBranch.setText(mData.getBankBranch());
            etBankCardNo.setText(mData.getBankAccnout());
            etRemark.setText(mData.getRemark());
        }
    }

    private void addBankCard() {
        String url = RequestUrl.getInstance(this).getUrl_addMemberBankCard(this,
                mData.getCnaps(),
                mData.getBankName(),
                mData.getBankNameCode(),
                mData.getBankBranch(),
                mData.getAreaCode(),
                mData.getBankAccnout(),
                mData.getRemark());

        LogUtils.e(url);
        OkGo.<BaseData>get(url)
                .tag(this)
                .execute(getCallback());
    }

    private void modifyBankCard() {
        // Sends the same fields as addBankCard plus the card id, which only a card passed in
        // through the intent carries.
        String url = RequestUrl.getInstance(this).getUrl_modifyMemberBankCard(this,
                mData.getId(),
                mData.getCnaps(),
                mData.getBankName(),
                mData.getBankNameCode(),
                mData.getBankBranch(),
                mData.getAreaCode(),
                mData.getBankAccnout(),
                mData.getRemark());
        LogUtils.e(url);
        OkGo.<BaseData>get(url)
                .tag(this)
                .execute(getCallback());
    }

    private void complete() {
        // The branch text is set only from a passed card or from getBank, so an empty one means no
        // branch has been chosen yet.
        if (TextUtils.isEmpty(tvBankBranch.getText().toString())) {
            Tools.showToast(this, "请选择开户网点名称");
        } else {
            LogUtils.e("num:" + etBankCardNo.getTextWithoutSpace());
            String bankAccnout = etBankCardNo.getTextWithoutSpace();
            // The card is updated before the length check, so a rejected number stays in mData
            // until the next attempt.
            mData.setBankAccnout(bankAccnout);
            mData.setRemark(etRemark.getText().toString());

            // Accepts 5 to 50 characters: "1234" is refused, "12345" passes, and a 51-character
            // value is refused.
            if (TextUtils.isEmpty(bankAccnout) || bankAccnout.length() < 5 || bankAccnout.length() > 50) {
                Tools.showToast(this, "请输入5-50位银行账号");
                return;
            }

            switch (type) {
                case TYPE_ADD:
                    addBankCard();
                    break;
                case TYPE_EDIT:
                    modifyBankCard();
                    break;
            }

        }
    }

    @Subscriber(tag = "BankCardAddActivity_getBank")
    private void getBank(SearchBankData.DataBean.BankListBean bean) {
        tvBankBranch.setText(bean.getBankBranch());
        mData.setCnaps(bean.getCnaps());
        mData.setBankName(bean.getBankName());
        mData.setBankNameCode(bean.getBankNameCode());
        mData.setBankBranch(bean.getBankBranch());
        mData.setAreaCode(bean.getAreaCode());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bank_branch_select:
                startActivity(new Intent(this, BankCardSelectActivity.class));
                break;
            case R.id.tv_complete:
                complete();
                break;
        }
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        String cmd = data.getCmd();
        switch (cmd) {
            case "member.addMemberBankCard":
                EventBus.getDefault().post("", "BankCardMngActivity_refresh");
                finish();
                break;
            case "member.modifyMemberBankCard":
                EventBus.getDefault().post("", "BankCardMngActivity_refresh");
                // The detail screen is asked to close as well, a step the add path skips.
                AppManager.getAppManager().finishActivity(BankCardDetailActivity.class);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
