/*
 * Runs the bank-card step of member authentication. It shows the bank and card number, lets the
 * user pick a card in the card management screen, and on confirm posts an auth-to-pay request for
 * the picked card. The picked card comes back over the event bus under the
 * MemberSelectAccountFragment tag, so the fragment registers in onCreateView and unregisters in
 * onDestroyView. Both a successful authToPay and a displayed card without an id post step "2"
 * under showCurrentFragment.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.heytap.mcssdk.utils.LogUtil;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.AuthDetailData;
import com.milalin.banksteeltwo.entity.BankCardListData;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.BankCardMngActivity;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MemberSelectAccountFragment extends BaseFragment {
    private Unbinder unbinder;
    TextView tvBank;
    TextView tvBankNum;
    LinearLayout llPaymentMoney;

    /**
     * Id of the card picked over the event bus. It stays empty when the displayed card came only
     * from setData.
     */
    private String bankId = "";

    public static MemberSelectAccountFragment getInstance() {
        return new MemberSelectAccountFragment();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member_select_account, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered together with the view so selectBankCard can update bound views. The matching
        // unregister in onDestroyView runs before the views are unbound.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (unbinder != null) unbinder.unbind();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_bank:
                Intent intent = new Intent(getActivity(), BankCardMngActivity.class);
                // The from value matches the tag that selectBankCard subscribes to.
                intent.putExtra("from", "MemberSelectAccountFragment");
                startActivity(intent);
                break;
            case R.id.tv_confirm:
                // There are three cases. No bank or no card number gives a toast. A card shown
                // without a picked id, as set by setData, skips the request and advances straight
                // to step "2". A picked card sends authToPay.
                if (TextUtils.isEmpty(tvBank.getText().toString()) || TextUtils.isEmpty(tvBankNum.getText().toString())) {
                    Tools.showToast(getActivity(), "请选择银行卡");
                } else if (!TextUtils.isEmpty(tvBank.getText().toString()) && TextUtils.isEmpty(bankId)) {
                    EventBus.getDefault().post("2", "showCurrentFragment");
                } else {
                    goNext();
                }
                break;
        }
    }

    private void goNext() {
        String urlCheckAuthInfo = RequestUrl.getInstance(getActivity()).getUrlAuthToPay(getActivity(), bankId);
        LogUtil.e(urlCheckAuthInfo);
        OkGo.<BaseData>post(urlCheckAuthInfo)
                .tag(this)
                .execute(getCallbackCustomData(BaseData.class));
    }

    /**
     * Null data keeps the current texts, but the payment-amount row is still shown or hidden by
     * whether a card number is displayed.
     */
    public void setData(AuthDetailData.DataBean data) {
        if (data != null) {
            if (!TextUtils.isEmpty(data.getBank())) {
                tvBank.setText(data.getBank());
            }else {
                tvBank.setText("");
            }
            if (!TextUtils.isEmpty(data.getCardNo())) {
                tvBankNum.setText(data.getCardNo());
            }else {
                tvBankNum.setText("");
            }
        }
        if (TextUtils.isEmpty(tvBankNum.getText().toString())) {
            llPaymentMoney.setVisibility(View.GONE);
        } else {
            llPaymentMoney.setVisibility(View.VISIBLE);
        }
    }


    // 使用EventBus来传值
    @Subscriber(tag = "MemberSelectAccountFragment")
    public void selectBankCard(BankCardListData.DataBean dataBean) {
        // A null bean keeps the previous card and id, but the row visibility is still recomputed
        // from the card number text.
        if (dataBean != null) {
            bankId = dataBean.getId();
            tvBank.setText(dataBean.getBankBranch());
            tvBankNum.setText(dataBean.getBankAccnout());
        }
        if (TextUtils.isEmpty(tvBankNum.getText().toString())) {
            llPaymentMoney.setVisibility(View.GONE);
        } else {
            llPaymentMoney.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        if ("member.authToPay".equals(baseData.getCmd())) {
            EventBus.getDefault().post("2", "showCurrentFragment");
        }
    }
}
