/*
 * Lists the company's bank cards and works in two modes, chosen by extra "from". initData sends
 * the list request, and updateViewOKhttp fills the adapter from the reply. The list reloads
 * whenever an event arrives on "BankCardMngActivity_refresh", as BankCardDetailActivity posts
 * after a delete. A row tap either hands the card to whoever listens on the "from" tag and closes,
 * or opens that card in BankCardDetailActivity.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BankCardListData;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.view.adapters.BankCardListAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * The company's bank cards (member.queryMemberBankCardList). Opened with extra "from", a tap posts
 * the card on the tag named by "from" and closes; otherwise it opens the card's detail.
 */
public class BankCardMngActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private BankCardListAdapter mAdapter;
    /**
     * Null or empty means plain management mode. Any other value is used as an EventBus tag in
     * onItemClick.
     */
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_list_with_button);
        setTitle("银行卡管理");
        from = getIntent().getStringExtra("from");
        ListView lv = findViewById(R.id.lv_list);
        mAdapter = new BankCardListAdapter(this);
        lv.setAdapter(mAdapter);
        lv.setOnItemClickListener(this);
        TextView tvAdd = findViewById(R.id.tv_bottom_button);
        tvAdd.setText("新增银行卡");
        tvAdd.setVisibility(View.VISIBLE);
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BankCardMngActivity.this, BankCardAddActivity.class));
            }
        });
        // First load. Later loads come only through refresh.
        initData();
    }

    @Override
    protected void initData() {
        OkGo.<BankCardListData>get(RequestUrl.getInstance(this).getUrl_queryMemberBankCardList(this))
                .tag(this)
                .execute(getCallbackCustomDataShowError(BankCardListData.class));
    }

    /**
     * Called when an event is posted on this tag. The string payload is ignored, and the whole
     * list is queried again.
     */
    @Subscriber(tag = "BankCardMngActivity_refresh")
    private void refresh(String s) {
        initData();
    }

    @Override
    public void updateViewOKhttp(BaseData data) {
        if ("member.queryMemberBankCardList".equals(data.getCmd())) {
            List<BankCardListData.DataBean> list = ((BankCardListData) data).getData();
            // A missing list is treated as zero cards, so addAll and the empty-view check below
            // both see an empty list and never null.
            if (list == null) {
                list = new ArrayList<>();
            }
            mAdapter.addAll(list, true);
            // tv_empty shows only when the reply has no cards. For example, 2 cards hide it and 0
            // cards show it.
            findViewById(R.id.tv_empty).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions come from the adapter itself, so the card always matches the row tapped.
        BankCardListData.DataBean card = (BankCardListData.DataBean) mAdapter.getItem(position);
        if (!TextUtils.isEmpty(from)) {
            // The event is the DataBean itself. A subscriber on the "from" tag must accept that
            // type, or it will not receive it.
            EventBus.getDefault().post(card, from);
            finish();
        } else {
            Intent intent = new Intent(this, BankCardDetailActivity.class);
            intent.putExtra("data", card);
            startActivity(intent);
        }
    }
}
