/*
 * Inflates the invoice mailing address layout inside the BaseActivity frame, sets its title and
 * binds its views with ButterKnife. The binding is released again in onDestroy.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.base.BaseActivity;

/**
 * Invoice mailing address list screen; only its list view is known (nothing starts it).
 */
public class KaipiaoAddressActivity extends BaseActivity {
    ListView lvList;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_kaipiao_address);
        setTitle("收票地址");
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before onCreate reached bind.
        if (unbinder != null) unbinder.unbind();
    }
}
