package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;

import com.milalin.banksteeltwo.util.RequestUrl;

/**
 * 隐私政策: the privacy policy page of SettingActivity, shown in PublicWebActivity's web page.
 */
public class PrivacyActivity extends PublicWebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are put before super.onCreate so they are already in the intent when
        // PublicWebActivity's onCreate runs.
        getIntent().putExtra("title", "隐私政策");
        getIntent().putExtra("url", RequestUrl.URL_PRIVACY_POLICY);
        super.onCreate(savedInstanceState);
    }
}
