/*
 * Collects a pick-up request for every remaining quantity of one warehouse and sends it. The
 * warehouse comes from the "datas" extra (its first entry) or from SelectWareHouseActivity, and
 * setWarehouse stores it in mWarehouse and mPosition and lists its goods. submit checks the form,
 * joins the warehouse's order ids, detail ids and quantities into comma lists, and chooses
 * deal.orderTiHuo when orderId is known or deal.orderBatchTiHuo when it is not. Either reply
 * closes the screen.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.TiHuoAppleData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;

import java.util.List;

/**
 * Applies to pick up goods from one warehouse. Opened with "orderId" (one order, deal.orderTiHuo),
 * with "datas" (TiHuoAppleData already fetched for an order) or with nothing (all orders of the
 * member, warehouses from deal.deliveryBillApply, deal.orderBatchTiHuo). The warehouse is chosen
 * in SelectWareHouseActivity; every remaining quantity of that warehouse is applied for.
 */
public class ApplyGoodsActivity extends BaseActivity {

    /**
     * Request code for the picker; only results with RESULT_WAREHOUSE are taken.
     */
    private static final int REQUEST_WAREHOUSE = 1;
    private static final int RESULT_WAREHOUSE = 2;

    private TextView tvWarehouse;
    private LinearLayout llGoods;
    private RadioGroup rgShipType;
    private EditText etName, etNumber, etMobile, etNote;

    private String orderId;
    private TiHuoAppleData.DataBean mWarehouse;
    /**
     * -1 means no row chosen yet; it is passed to the picker as "position" and replaced by the
     * index the picker returns.
     */
    private int mPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_apply_goods);
        setTitle("申请提货");
        tvWarehouse = findViewById(R.id.tv_warehouse);
        llGoods = findViewById(R.id.ll_goods);
        rgShipType = findViewById(R.id.rg_ship_type);
        etName = findViewById(R.id.et_name);
        etNumber = findViewById(R.id.et_number);
        etMobile = findViewById(R.id.et_mobile);
        etNote = findViewById(R.id.et_note);
        // The phone field starts with the mobile number saved in preferences and can be edited.
        etMobile.setText(SharePreferenceUtil.getString(this, "com.milalin.banksteeltwo.usermobile"));
        tvWarehouse.setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);

        orderId = getIntent().getStringExtra("orderId");
        TiHuoAppleData datas = (TiHuoAppleData) getIntent().getSerializableExtra("datas");
        // A prefetched list uses its first warehouse, index 0, and skips the picker; a missing or
        // empty list opens the picker at once.
        if (datas != null && datas.getData() != null && !datas.getData().isEmpty()) {
            setWarehouse(datas.getData().get(0), 0);
            List<TiHuoAppleData.DataBean.TiHuoAppleVOListBean> items = mWarehouse.getTiHuoAppleVOList();
            // Without "orderId" the order of the first item is used, so submit then takes the
            // single-order path.
            if (TextUtils.isEmpty(orderId) && items != null && !items.isEmpty()) {
                orderId = items.get(0).getOrderId();
            }
        } else {
            selectWarehouse();
        }
    }

    private void selectWarehouse() {
        Intent intent = new Intent(this, SelectWareHouseActivity.class);
        // Without an order the picker gets "from" set to "MainWodeFragment"; with one it gets the
        // orderId.
        if (TextUtils.isEmpty(orderId)) {
            intent.putExtra("from", "MainWodeFragment");
        } else {
            intent.putExtra("orderId", orderId);
        }
        intent.putExtra("position", mPosition);
        startActivityForResult(intent, REQUEST_WAREHOUSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the picker, another result code or no data, keeps the current warehouse;
        // a missing "position" becomes -1.
        if (requestCode == REQUEST_WAREHOUSE && resultCode == RESULT_WAREHOUSE && data != null) {
            setWarehouse((TiHuoAppleData.DataBean) data.getSerializableExtra("selectedWarehouseData"), data.getIntExtra("position", -1));
        }
    }

    private void setWarehouse(TiHuoAppleData.DataBean warehouse, int position) {
        mWarehouse = warehouse;
        mPosition = position;
        tvWarehouse.setText(warehouse.getWarehouse());
        // Old rows are cleared first so goods of an earlier warehouse do not stay listed.
        llGoods.removeAllViews();
        List<TiHuoAppleData.DataBean.TiHuoAppleVOListBean> items = warehouse.getTiHuoAppleVOList();
        if (items == null) {
            return;
        }
        for (TiHuoAppleData.DataBean.TiHuoAppleVOListBean item : items) {
            TextView tv = new TextView(this);
            tv.setPadding(0, 8, 0, 8);
            // A null weight unit adds nothing; e.g. remain 12.5 with unit "吨" shows "可提数量：12.5吨".
            tv.setText(item.getOrderCode() + "  " + item.getBreed() + " " + item.getSpec() + " " + item.getMaterial() + " " + item.getBrand()
                    + "\n可提数量：" + item.getRemainNumber() + (item.getWeightUnit() == null ? "" : item.getWeightUnit()));
            llGoods.addView(tv);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_warehouse:
                selectWarehouse();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
        super.onClick(view);
    }

    private String shipType() {
        // Returns "2", "3" or "4" for the three named buttons; no checked button (-1) or any other
        // id gives "1".
        int id = rgShipType.getCheckedRadioButtonId();
        if (id == R.id.rb_ship_bill) {
            return "2";
        } else if (id == R.id.rb_ship_identity) {
            return "3";
        } else if (id == R.id.rb_ship_transfer) {
            return "4";
        }
        return "1";
    }

    private void submit() {
        if (mWarehouse == null || mWarehouse.getTiHuoAppleVOList() == null || mWarehouse.getTiHuoAppleVOList().isEmpty()) {
            Tools.showToast(this, "请选择仓库");
            return;
        }
        String shipType = shipType();
        String name = etName.getText().toString().trim();
        String number = etNumber.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        // The phone number is checked for every ship type, before the pick-up person.
        if (!Tools.isMobileNO(mobile)) {
            Tools.showToast(this, "请输入正确的联系电话");
            return;
        }
        // Type "4" needs neither name nor number; every other type needs both.
        if (!"4".equals(shipType) && (TextUtils.isEmpty(name) || TextUtils.isEmpty(number))) {
            Tools.showToast(this, "请填写提货人信息");
            return;
        }
        // One input serves two fields: for type "3" it is the ID number and vehicles stay empty,
        // otherwise it is the vehicle number, e.g. type "2" with "X" gives identity "" and
        // vehicles "X".
        String identity = "3".equals(shipType) ? number : "";
        String vehicles = "3".equals(shipType) ? "" : number;
        StringBuilder orderIds = new StringBuilder(), detailIds = new StringBuilder(), numbers = new StringBuilder();
        for (TiHuoAppleData.DataBean.TiHuoAppleVOListBean item : mWarehouse.getTiHuoAppleVOList()) {
            // The separator depends on detailIds alone, so the three lists stay aligned by
            // position; two items give "o1,o2", "d1,d2" and "5,3".
            String sep = detailIds.length() == 0 ? "" : ",";
            orderIds.append(sep).append(item.getOrderId());
            detailIds.append(sep).append(item.getOrderDetailId());
            numbers.append(sep).append(item.getRemainNumber());
        }
        String note = etNote.getText().toString().trim();
        String url;
        // A known orderId sends deal.orderTiHuo with the warehouse's sell type and supplier;
        // otherwise deal.orderBatchTiHuo carries the order ids too.
        if (!TextUtils.isEmpty(orderId)) {
            url = RequestUrl.getInstance(this).getUrl_OrderTihuo(this, orderId, mWarehouse.getWarehouse(), mWarehouse.getSelltype(),
                    mWarehouse.getSupplierId(), shipType, mobile, note, detailIds.toString(), numbers.toString(), name, identity, mobile, vehicles);
        } else {
            url = RequestUrl.getInstance(this).getUrlDealorderBatchTiHuo(this, mWarehouse.getWarehouse(), "", shipType, mobile, note,
                    numbers.toString(), name, identity, mobile, vehicles, orderIds.toString(), detailIds.toString(), numbers.toString());
        }
        OkGo.<BaseData>get(url).tag(this).execute(getCallback());
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        // Both pick-up replies are handled alike: a toast, then the screen closes.
        if ("deal.orderTiHuo".equals(data.getCmd()) || "deal.orderBatchTiHuo".equals(data.getCmd())) {
            Tools.showToast(this, "提货申请已提交");
            finish();
        }
    }
}
