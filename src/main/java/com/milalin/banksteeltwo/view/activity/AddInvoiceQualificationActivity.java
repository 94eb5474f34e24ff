/*
 * Edits the four fields of an invoice qualification and posts them to
 * member.createOrUpdateBilling. onCreate decides the mode: type 1 with a non-empty "itemData"
 * fills the fields and mId from that JSON, anything else starts empty. save checks the input and
 * builds the request map, adding "id" only when one was read. When the save reply arrives, a
 * "RefreshContent" event is posted and the screen closes.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;

import org.simple.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds (bundle "type" 0) or edits (type 1, "itemData" = the row as JSON) an invoice qualification
 * (member.createOrUpdateBilling); on success the list reloads through "RefreshContent".
 */
public class AddInvoiceQualificationActivity extends BaseActivity {

    private EditText etBankName, etBankAccount, etMobile, etAddress;
    /**
     * Id read from the edited row; it stays null when adding, which keeps "id" out of the posted
     * map.
     */
    private String mId;

    /**
     * The bundle is copied into the intent extras, so callers put "type" and "itemData" in it.
     */
    public static void startAction(FragmentActivity activity, Bundle bundle) {
        Intent intent = new Intent(activity, AddInvoiceQualificationActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_add_invoice_qualification);
        etBankName = findViewById(R.id.et_bank_name);
        etBankAccount = findViewById(R.id.et_bank_account);
        etMobile = findViewById(R.id.et_mobile);
        etAddress = findViewById(R.id.et_address);
        findViewById(R.id.tv_save).setOnClickListener(this);
        String itemData = getIntent().getStringExtra("itemData");
        // Edit mode needs both type 1 and a non-empty itemData; type 1 without itemData falls back
        // to the add title with empty fields.
        if (getIntent().getIntExtra("type", 0) == 1 && !TextUtils.isEmpty(itemData)) {
            setTitle("编辑开票资质");
            // Gson throws here if itemData is not valid JSON or not a JSON object.
            JsonObject json = new JsonParser().parse(itemData).getAsJsonObject();
            mId = text(json, "id");
            etBankName.setText(text(json, "bankName"));
            etBankAccount.setText(text(json, "bankAccount"));
            etMobile.setText(text(json, "mobile"));
            etAddress.setText(text(json, "address"));
        } else {
            setTitle("新增开票资质");
        }
    }

    /**
     * Missing keys and JSON null both become "", so absent fields show empty; a number comes back
     * as its text, e.g. 12 gives "12".
     */
    private static String text(JsonObject json, String key) {
        JsonElement e = json.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_save) {
            save();
        }
        super.onClick(view);
    }

    private void save() {
        String bankName = etBankName.getText().toString().trim();
        String bankAccount = etBankAccount.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        // Each field is trimmed first, so input made only of spaces counts as empty, and nothing
        // is sent until all four are filled.
        if (TextUtils.isEmpty(bankName) || TextUtils.isEmpty(bankAccount) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(address)) {
            Tools.showToast(this, "请填写完整的开票信息");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(mId)) {
            map.put("id", mId);
        }
        map.put("bankName", bankName);
        map.put("bankAccount", bankAccount);
        map.put("mobile", mobile);
        map.put("address", address);
        OkGo.<BaseData>post(RequestUrl.getInstance(this).getCreateOrUpdateBilling(this, map))
                .tag(this)
                .execute(getCallback());
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        // Only the save reply closes the screen; "RefreshContent" goes out with an empty payload
        // before finish so the list can reload.
        if ("member.createOrUpdateBilling".equals(data.getCmd())) {
            Tools.showToast(this, "保存成功");
            EventBus.getDefault().post("", "RefreshContent");
            finish();
        }
    }
}
