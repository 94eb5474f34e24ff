package com.milalin.banksteeltwo.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.AuthDetailData;

/**
 * Last step of real-name certification: shows the certified company name, tax code and legal
 * person from the detail the host activity passes in with setData.
 */
public class MemberAuthenticationSuccessFragment extends BaseFragment {
    @BindView(R.id.tv_companyName)
    TextView tvCompanyName;
    @BindView(R.id.tv_taxCode)
    TextView tvTaxCode;
    @BindView(R.id.tv_legalName)
    TextView tvLegalName;
    private Unbinder unbinder;
    private AuthDetailData.DataBean data;

    public static MemberAuthenticationSuccessFragment getInstance() {
        return new MemberAuthenticationSuccessFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member_authentication_success, container, false);
        unbinder = ButterKnife.bind(this, view);
        showData();
        return view;
    }

    /** May come before the view exists; the values are then shown when it is created. */
    public void setData(AuthDetailData.DataBean data) {
        this.data = data;
        showData();
    }

    private void showData() {
        if (data == null || tvCompanyName == null) return;
        tvCompanyName.setText(data.getCompanyName());
        tvTaxCode.setText(data.getTaxCode());
        tvLegalName.setText(data.getLegalName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
    }
}
