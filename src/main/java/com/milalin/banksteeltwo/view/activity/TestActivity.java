/*
 * Sets up a titled test screen and binds its views. onViewClicked(View) shows the text of the
 * TextView passed in as a toast, and onDestroy releases the binding.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;

/**
 * Developer test screen with a "quote" and a "reject" button; nothing in the app starts it.
 */
public class TestActivity extends BaseActivity {
    TextView tvQuote;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_test);
        setTitle("测试");
        // Binding follows setChildViewMatchParent so that the layout's views exist to be found.
        unbinder = ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        // The view must be a TextView; any other view makes the cast throw.
        Tools.showToast(this, ((TextView) view).getText().toString());
    }

    public void onViewClicked() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) unbinder.unbind();
    }
}
