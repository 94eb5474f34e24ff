/*
 * Shows contract content as a pager of fragments and lets the user share the file a fragment
 * reports. getContractFile builds one fragment per picture when the type extra is "3", otherwise a
 * single fragment with an empty picture. Fragments call back through setActivityTitle and
 * setFilePath. setFilePath stores the path and shows the share icon, and right2Do then shares the
 * file as a PDF or as an image.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.ShareUtils;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.CommonPagerAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.fragments.BaseFragment;
import com.milalin.banksteeltwo.view.fragments.OrderContactsFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ViewContractActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Null until setFilePath runs; the share icon appears only then, and right2Do depends on that
     * order.
     */
    private String filePath;
    private List<BaseFragment> fragmentLists = new ArrayList<>();
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_view_contract);
        unbinder = ButterKnife.bind(this);
        getContractFile();
        setTitle(getIntent().getStringExtra("title"));
    }

    //获取文件
    private void getContractFile() {
        String type = getIntent().getStringExtra("type");
        String orderCode = getIntent().getStringExtra("orderCode");
        ArrayList<String> picList = getIntent().getStringArrayListExtra("picList");
        // Example: type "3" with three paths gives three pages, each fragment getting one path;
        // any other type, including a missing one, gives a single page.
        if ("3".equals(type)) {//每张图片一页
            for (int i = 0; i < picList.size(); i++) {
                fragmentLists.add(OrderContactsFragment.newInstance(type, orderCode, picList.get(i)));
            }
        } else {
            fragmentLists.add(OrderContactsFragment.newInstance(type, orderCode, ""));
        }
        // The adapter is given this list, so every fragment has to be added before this call.
        viewPager.setAdapter(new CommonPagerAdapter(getSupportFragmentManager(), fragmentLists));
    }

    public void setActivityTitle(String title) {
        setTitle(title);
    }

    /**
     * 设置分享的文件路径
     */
    public void setFilePath(final String filePath) {
        // Both the assignment and the icon change run on the UI thread, so this method can be
        // called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewContractActivity.this.filePath = filePath;
                setRightImage(R.mipmap.share_white);
            }
        });
    }

    /**
     * 分享文件
     */
    @Override
    protected void right2Do() {
        super.right2Do();
        // The choice is made by suffix only and is case-sensitive, so "a.PDF" goes to image
        // sharing.
        if (filePath.endsWith(".pdf")) {//pdf按文件分享
            ShareUtils.shareFile(mContext, new File(filePath));
        } else {//其余按图片分享
            Tools.shareImage(this, filePath);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
