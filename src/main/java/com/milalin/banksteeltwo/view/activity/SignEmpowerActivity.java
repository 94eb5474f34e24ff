/*
 * Shows a fixed layout inside the base activity's frame under the title 签约授权书 and does nothing
 * else.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.base.BaseActivity;

@Deprecated
public class SignEmpowerActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_sign_empower, "签约授权书");

    }
}
