/*
 * Runs the payment-amount step of member authentication. The user types the amount received, and
 * the confirm button, enabled only while the field has text, posts a pay-auth check with that
 * amount. A successful checkPayAuth answer posts step "4" under showCurrentFragment. A failing
 * answer shows its error; when the returned data has authStep "0", it instead opens a dialog whose
 * confirm button posts "0" under AuthenticationAgain. Views come from the generated binding and
 * are valid between onCreateView and onDestroyView.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.heytap.mcssdk.utils.LogUtil;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.AuthDetailData;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.ui.dialog.MyNoDismissDialog;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;

import org.simple.eventbus.EventBus;

public class MemberPaymentAuthenticationFragment extends BaseFragment {
    private Unbinder unbinder;
    CommonEditText cetPaymentAmount;
    TextView tvConfirm;

    public static MemberPaymentAuthenticationFragment getInstance() {
        return new MemberPaymentAuthenticationFragment();
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member_payment_authentication, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The watcher ties the confirm button's background and enabled state to whether the amount
        // is empty. It reacts only after each change, so before the first edit the button keeps
        // the state the layout gives it.
        cetPaymentAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(cetPaymentAmount.getText().toString())) {
                    tvConfirm.setBackgroundResource(R.drawable.btn_gray);
                    tvConfirm.setEnabled(false);
                } else {
                    tvConfirm.setBackgroundResource(R.drawable.btn_blue);
                    tvConfirm.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // An empty amount shows a prompt toast instead of sending the request.
                if (TextUtils.isEmpty(cetPaymentAmount.getText().toString())) {
                    Tools.showToast(getActivity(), "请输入打款金额");
                } else {
                    goNext();
                }
                break;
        }
    }

    private void goNext() {
        // The entered text is passed unchanged as the amount; no number format check happens here.
        String urlCheckAuthInfo = RequestUrl.getInstance(getActivity()).getUrlCheckPayAuth(getActivity(), cetPaymentAmount.getText().toString());
        LogUtil.e(urlCheckAuthInfo);
        // The callback is typed to AuthDetailData; the cast in updateViewOKhttpException relies on
        // checkPayAuth responses being parsed as that type.
        OkGo.<AuthDetailData>post(urlCheckAuthInfo)
                .tag(this)
                .execute(getCallbackWithDialogNoError(AuthDetailData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        if ("member.checkPayAuth".equals(baseData.getCmd())) {
            EventBus.getDefault().post("4", "showCurrentFragment");
        }
    }

    @Override
    public void updateViewOKhttpException(BaseData baseData) {
        if ("member.checkPayAuth".equals(baseData.getCmd())) {
            // The cast holds only when the response was parsed as AuthDetailData, as the request
            // in goNext asks.
            AuthDetailData response = (AuthDetailData) baseData;
            AuthDetailData.DataBean data = response.getData();
            if (data != null) {
                // Any other step value, or missing data, falls back to a plain error toast.
                if ("0".equals(data.getAuthStep())) {
                    //需要重新认证时弹窗提示
                    MyNoDismissDialog addMydialog = new MyNoDismissDialog(getActivity(),
                            baseData.getError(), () -> EventBus.getDefault().post("0", "AuthenticationAgain"));
                    addMydialog.setMessageGravity(Gravity.START);
                    addMydialog.setConfirmBtnText("重新认证");
                    addMydialog.show();
                } else {
                    Tools.showToast(getActivity(), baseData.getError());
                }
            } else {
                Tools.showToast(getActivity(), baseData.getError());
            }
        }
    }
}
