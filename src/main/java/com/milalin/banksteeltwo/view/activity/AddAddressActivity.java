/*
 * Shows the invoice mailing addresses of one order and returns the one the user taps. The list
 * comes from the "data" extra when given, otherwise from a deal.invoiceApply request for orderID,
 * and both paths end in showAddresses. Edit rows open the address forms, while delete and
 * set-default send requests. Their replies post "CreateOrModifyBillAddressSucceed", which this
 * class also subscribes to, so each change leads back to initData and a fresh list.
 * updateViewOKhttp tells the replies apart by their cmd.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.ApplyKaiPiaoData;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.UserData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.AddBillAddressAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * The invoice mailing addresses of an invoice application (extras "data" = ApplyKaiPiaoData,
 * "orderID"): pick one (posted on "sendMailIDPosition"), add, edit, delete or make one the
 * default. The row buttons of AddBillAddressAdapter ("1" = mailing address) and AddAddressAdapter
 * ("2" = delivery address) call back here.
 */
public class AddAddressActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private AddBillAddressAdapter mAdapter;
    /**
     * Order whose invoice application is fetched; when it is null or empty, initData sends
     * nothing, so later reloads leave the list as it was.
     */
    private String orderID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_list_with_button);
        setTitle("收票地址");
        orderID = getIntent().getStringExtra("orderID");
        ListView lv = findViewById(R.id.lv_list);
        mAdapter = new AddBillAddressAdapter(this);
        lv.setAdapter(mAdapter);
        lv.setOnItemClickListener(this);
        TextView tvAdd = findViewById(R.id.tv_bottom_button);
        tvAdd.setText("新增收票地址");
        tvAdd.setVisibility(View.VISIBLE);
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AddAddressActivity.this, AddNewBillAddressActivity.class));
            }
        });
        // A list handed in by the caller is shown as is and no request is made; only without it is
        // deal.invoiceApply fetched.
        ApplyKaiPiaoData data = (ApplyKaiPiaoData) getIntent().getSerializableExtra("data");
        if (data != null) {
            showAddresses(data);
        } else {
            initData();
        }
    }

    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(orderID)) {
            OkGo.<ApplyKaiPiaoData>get(RequestUrl.getInstance(this).getUrl_InvoiceApply(this, orderID))
                    .tag(this)
                    .execute(getCallbackCustomData(ApplyKaiPiaoData.class));
        }
    }

    private void showAddresses(ApplyKaiPiaoData data) {
        // A reply with no data part or no mailing list counts as an empty list, which shows the
        // tv_empty hint instead of failing.
        List<ApplyKaiPiaoData.DataEntity.InvoiceMailListEntity> list = data.getData() == null ? null : data.getData().getInvoiceMailList();
        if (list == null) {
            list = new ArrayList<>();
        }
        mAdapter.addAll(list);
        findViewById(R.id.tv_empty).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs for posts with this tag from any screen, this class's own addressChanged included, so
     * each add, edit, delete or default change reloads the list.
     */
    @Subscriber(tag = "CreateOrModifyBillAddressSucceed")
    private void refresh(String s) {
        initData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped InvoiceMailListEntity itself is the event payload, and the screen closes
        // right after, so only one address is returned.
        EventBus.getDefault().post(mAdapter.getItem(position), "sendMailIDPosition");
        finish();
    }

    /**
     * Overloads pick the form by entity type: a mailing address opens AddNewBillAddressActivity
     * under "invoiceMailListEntity", a delivery address opens AddNewAddressActivity under
     * "userAddressEntity".
     */
    public void editAddress(ApplyKaiPiaoData.DataEntity.InvoiceMailListEntity entity) {
        Intent intent = new Intent(this, AddNewBillAddressActivity.class);
        intent.putExtra("invoiceMailListEntity", entity);
        startActivity(intent);
    }

    public void editAddress(UserData.DataEntity.UserAddressEntity entity) {
        Intent intent = new Intent(this, AddNewAddressActivity.class);
        intent.putExtra("userAddressEntity", entity);
        startActivity(intent);
    }

    /**
     * @param type "1" mailing address, "2" delivery address
     */
    public void deleteAddress(String addressId, String type) {
        OkGo.<BaseData>get(RequestUrl.getInstance(this).getUrl_DelAddress(this, addressId, type))
                .tag(this)
                .execute(getCallback());
    }

    public void changeCanDefault(ApplyKaiPiaoData.DataEntity.InvoiceMailListEntity entity) {
        // A row already marked "1" sends no request; any other value, null included, makes it the
        // default under type "1".
        if (!"1".equals(entity.getIsDefault())) {
            setDefault("1", entity.getInvoiceMailId());
        }
    }

    public void changeCanDefault(UserData.DataEntity.UserAddressEntity entity) {
        // Delivery addresses read canDefault rather than isDefault and are set under type "2".
        if (!"1".equals(entity.getCanDefault())) {
            setDefault("2", entity.getAddressId());
        }
    }

    private void setDefault(String type, String addressId) {
        OkGo.<BaseData>get(RequestUrl.getInstance(this).getUrl_setDefaultAddress(this, type, addressId))
                .tag(this)
                .execute(getCallback());
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        // Replies with any other cmd fall through with no action.
        switch (data.getCmd()) {
            case "deal.invoiceApply":
                showAddresses((ApplyKaiPiaoData) data);
                break;
            // After a delete the list is not edited locally; it is refreshed through
            // addressChanged.
            case "user.deleteAddress":
                Tools.showToast(this, "删除成功");
                addressChanged();
                break;
            case "user.setDefaultAddress":
                addressChanged();
                break;
        }
    }

    private void addressChanged() {
        // ApplyBillActivity reloads its mailing address on the same tag.
        EventBus.getDefault().post("true", "CreateOrModifyBillAddressSucceed");
    }
}
