/*
 * Hosts the invoice list as two tabs, each a MyInvoiceFragment built with an isMail argument: "0"
 * for the first tab, 未邮寄, and "1" for the second, 已邮寄. init() builds both fragments in the same
 * order as mTitles so that titles and pages line up by index. It then hands them to the pager and
 * binds the tab strip to it. The search icon on the title bar opens MyInvoiceSearchActivity
 * through the right2Do hook.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.ZhugeUtils;
import com.milalin.banksteeltwo.view.adapters.MyInvoicePagerAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.fragments.MyInvoiceFragment;

import java.util.ArrayList;

public class MyInvoiceActivity extends BaseActivity {
    private Unbinder unbinder;
    ViewPager viewpager;
    TabLayout tablayout;
    // 标题
    private String[] mTitles = {"未邮寄", "已邮寄"};
    private ArrayList<MyInvoiceFragment> fragments = new ArrayList<MyInvoiceFragment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_my_invoice, "我的发票");
        unbinder = ButterKnife.bind(this);
        init();
    }

    private void init() {
        ZhugeUtils.track(mContext, "我的发票");
        // The right icon is shown as a search button; tapping it reaches right2Do below.
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.drawable.ic_search);

        Bundle bundle0 = new Bundle();
        bundle0.putString("isMail", "0");
        fragments.add(MyInvoiceFragment.getInstance(bundle0));
        Bundle bundle1 = new Bundle();
        bundle1.putString("isMail", "1");
        fragments.add(MyInvoiceFragment.getInstance(bundle1));

        viewpager.setAdapter(new MyInvoicePagerAdapter(getSupportFragmentManager(), fragments, mTitles));
        // Called after the adapter is set, so the tabs are created from the adapter's page titles.
        tablayout.setupWithViewPager(viewpager);
    }

    @Override
    protected void right2Do() {
        Intent intent = new Intent(this, MyInvoiceSearchActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
