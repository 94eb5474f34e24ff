/*
 * Test screen with four text entries that each open another screen. Clicks reach onViewClicked
 * through the listeners that MyTextActivity_ViewBinding attaches; the first entry also logs two
 * Gson samples before opening its screen.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyTextActivity extends com.milalin.banksteeltwo.view.base.BaseActivity {

    TextView tvJiaoyi;
    TextView tvZiyuan;
    private Unbinder bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_text_zz,"测试");
        // bind is kept so onDestroy can unbind; onDestroy calls it without a null check, so the
        // bind here must have succeeded.
        bind = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bind.unbind();

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jiaoyi:
                List<Object> list1 = new ArrayList<>();
                // The same map object is added three times, so each pass overwrites "ds"; after
                // the loop the list logs three identical objects with ds = 3.
                List<Map<String ,Object>> list = new ArrayList<>();
                Map<String ,Object> map = new HashMap<>();
                list1.add("设计费快速开发");
                list1.add("设计费快速开发");
                list1.add("设计费快速开发");
                for (int i = 0; i < 3; i++) {
                    map.put("ds",i+1);
                    map.put("dsdsds","eerer");
                    list.add(map);
                }
                // list1 serialises as a JSON array of three equal strings.
                LogUtils.e("onViewClicked" + new Gson().toJson(list1));
                LogUtils.e("onViewClicked" + new Gson().toJson(list));
                startActivity(new Intent(this,TranslationFlowActivity.class));
                break;
            case R.id.tv_ziyuan:
                startActivity(new Intent(this,ResourceListActivity.class));
                break;
            case R.id.tv_shiti:
                startActivity(new Intent(this,ActualInputActivity.class));
                break;
            case R.id.tv_gongyinglian:
                startActivity(new Intent(this, SupplyChainActivity.class));
                break;
            // Clicks from any other id are ignored.
            default:
                break;
        }
    }
}
