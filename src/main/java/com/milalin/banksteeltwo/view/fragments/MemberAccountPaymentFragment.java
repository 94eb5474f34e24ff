package com.milalin.banksteeltwo.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.milalin.banksteeltwo.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.simple.eventbus.EventBus;

/**
 * Step 2 of real-name certification: asks the member to make the small payment from the chosen
 * company account; "I have paid" moves the host on to step 3, the payment check.
 */
public class MemberAccountPaymentFragment extends BaseFragment {

    /**
     * No arguments are stored, so a recreated instance needs nothing restored.
     */
    public static MemberAccountPaymentFragment getInstance() {
        return new MemberAccountPaymentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member_account_payment, container, false);
        view.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the simple EventBus, only subscribers registered under the tag
                // "showCurrentFragment" that accept a String receive this "3".
                EventBus.getDefault().post("3", "showCurrentFragment");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return view;
    }
}
