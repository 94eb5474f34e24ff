package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.milalin.banksteeltwo.entity.ApplyKaiPiaoData;
import com.milalin.banksteeltwo.entity.UserData;

import java.io.Serializable;

/**
 * Entry of the address pages (extras "pageTitle", optional "addressData" = AddressData.DataBean):
 * "收票地址管理" opens the invoice-mailing address form AddNewBillAddressActivity, any other title
 * the delivery address form AddNewAddressActivity, in edit mode when an address is given.
 */
public class AddressMgtNewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable addressData = getIntent().getSerializableExtra("addressData");
        // The page title alone picks the form; only an exact "收票地址管理" opens the mailing-address
        // one.
        boolean bill = "收票地址管理".equals(getIntent().getStringExtra("pageTitle"));
        Intent intent = new Intent(this, bill ? AddNewBillAddressActivity.class : AddNewAddressActivity.class);
        if (addressData != null) {
            Gson gson = new Gson();
            // Gson converts between the entity types by field name; fields the target class lacks
            // are dropped.
            JsonObject json = gson.toJsonTree(addressData).getAsJsonObject();
            if (bill) {
                // The mailing-address form reads these names.
                json.add("receiver", json.get("name"));
                json.add("receivePhone", json.get("mobile"));
                json.add("receiveAddress", json.get("address"));
                json.add("isDefault", json.get("canDefault"));
                json.add("invoiceMailId", json.get("addressId"));
                intent.putExtra("invoiceMailListEntity", gson.fromJson(json, ApplyKaiPiaoData.DataEntity.InvoiceMailListEntity.class));
            } else {
                intent.putExtra("userAddressEntity", gson.fromJson(json, UserData.DataEntity.UserAddressEntity.class));
            }
        }
        startActivity(intent);
        // This screen only forwards, so it finishes and stays off the back stack.
        finish();
    }
}
