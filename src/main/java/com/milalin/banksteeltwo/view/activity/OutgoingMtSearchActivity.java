/*
 * Lets the user edit four outbound search fields and sends them back over EventBus. onCreate
 * prefills the fields from the intent extras. onViewClicked opens a date picker for either date
 * field, clears the form, or posts the values and closes. The "from" extra is passed through
 * unchanged so the receiving list can tell whether the search is meant for it.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.LimitEditText;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.simple.eventbus.EventBus;

/**
 * Search form of outbound management: order number, delivery-notice number and a date range,
 * prefilled from the extras (orderNum, invoiceNum, timeStart, timeEnd, from). Confirm posts them
 * as an "outgoingMtSearch" Bundle, which the list tab named by "from" reloads with.
 */
public class OutgoingMtSearchActivity extends BaseActivity {
    /**
     * Assigned by ButterKnife.bind in onCreate; null before that call.
     */
    LimitEditText etOrderNum;
    LimitEditText etInvoiceNum;
    TextView tvTimeStart;
    TextView tvTimeEnd;
    Button btnReset;
    Button btnConfirm;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_outgoing_mt_search);
        setTitle("搜索");
        // Binding runs after the layout is set so the views can be found.
        unbinder = ButterKnife.bind(this);
        // An intent without extras yields an empty Bundle, so each field below falls back to an
        // empty string.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        etOrderNum.setText(extras.getString("orderNum", ""));
        etInvoiceNum.setText(extras.getString("invoiceNum", ""));
        tvTimeStart.setText(extras.getString("timeStart", ""));
        tvTimeEnd.setText(extras.getString("timeEnd", ""));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time_start:
            case R.id.tv_time_end:
                // The tapped text view itself receives the date, so one picker handler serves both
                // date fields.
                final TextView target = (TextView) view;
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        target.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(date));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).build().show();
                break;
            case R.id.btn_reset:
                // Reset only empties the form: nothing is posted and the screen stays open.
                etOrderNum.setText("");
                etInvoiceNum.setText("");
                tvTimeStart.setText("");
                tvTimeEnd.setText("");
                break;
            case R.id.btn_confirm:
                Bundle bundle = new Bundle();
                // The typed numbers are trimmed. The date texts come only from the picker or the
                // extras and are sent as they are.
                bundle.putString("orderNum", etOrderNum.getText().toString().trim());
                bundle.putString("invoiceNum", etInvoiceNum.getText().toString().trim());
                bundle.putString("timeStart", tvTimeStart.getText().toString());
                bundle.putString("timeEnd", tvTimeEnd.getText().toString());
                // Null when the opener sent no "from" extra.
                bundle.putString("from", getIntent().getStringExtra("from"));
                EventBus.getDefault().post(bundle, "outgoingMtSearch");
                // Closes right after posting, so the event is handled on the screen beneath.
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is null only if onCreate stopped before bind.
        if (unbinder != null) unbinder.unbind();
    }
}
