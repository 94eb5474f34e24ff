/*
 * Fills the about screen once in onCreate: the content layout goes in through
 * setChildViewMatchParent, the app name is the label the package manager reports, and the version
 * line is "版本号：V" followed by whatever Tools.getVersion returns.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;

/**
 * "关于我们": the app name and the installed version.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_about);
        setTitle("关于我们");
        ((TextView) findViewById(R.id.tv_app_name)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        ((TextView) findViewById(R.id.tv_version)).setText("版本号：V" + Tools.getVersion(this));
    }
}
