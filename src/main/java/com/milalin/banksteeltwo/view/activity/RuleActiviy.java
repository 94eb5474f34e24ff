/*
 * Shows a list of platform rule entries. Tapping an entry opens PublicWebActivity with a fixed
 * title and URL passed as the "title" and "url" extras, and tapping the menu area closes the
 * screen. The view fields and their click routing are filled in by ButterKnife.bind in onCreate,
 * so nothing may touch them before setContentView and bind have run. The Unbinder kept here is
 * released in onDestroy.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class RuleActiviy extends SwipeBackActivity {

    /**
     * Handle returned by ButterKnife.bind; onDestroy uses it to null the view fields and detach
     * the click listeners.
     */
    private Unbinder unbinder;
    private Context mContext;
    RelativeLayout menuLayout;
    TextView tvTitle;
    TextView tvTradeRule;
    TextView tvUserManageRule;
    TextView tvMemberManageRule;
    TextView tvQualityManageRule;
    TextView tvPlatformIntegrationRule;
    TextView tvDdrProtocol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rule);
        unbinder = ButterKnife.bind(this);
        // Kept as the context for the Intents built in onClick.
        mContext = this;
        init();
    }

    private void init() {
        // Runs after bind, so tvTitle is already set; calling init earlier would dereference a
        // null field.
        tvTitle.setText("细则");
    }


    /**
     * Called by the listeners that RuleActiviy_ViewBinding attaches to seven views. Each rule case
     * builds the same kind of Intent with its own title and URL, so a new entry needs both a case
     * here and a matching binding. An id without a case skips straight to the tracking call.
     */
    public void onClick(View view) {
        Intent intent ;
        switch (view.getId()) {
            case R.id.menu_layout:
                finish();
                break;
            case R.id.tv_trade_rule://平台交易总则
                intent = new Intent(mContext, PublicWebActivity.class);
                intent.putExtra("title", "示例电商平台交易总则");
                intent.putExtra("url", "https://help.shop.example/app/platform_trade_rule.html");
                startActivity(intent);
                break;
            case R.id.tv_user_manage_rule://用户管理总则
                intent = new Intent(mContext, PublicWebActivity.class);
                intent.putExtra("title", "示例电商用户管理总则");
                intent.putExtra("url", "https://help.shop.example/app/register_rule.html");
                startActivity(intent);
                break;
            case R.id.tv_member_manage_rule://会员管理总则
                intent = new Intent(mContext, PublicWebActivity.class);
                intent.putExtra("title", "示例电商会员管理总则");
                intent.putExtra("url", "https://help.shop.example/app/member_rule.html");
                startActivity(intent);
                break;
            case R.id.tv_quality_manage_rule://质量异议管理则
                intent = new Intent(mContext, PublicWebActivity.class);
                intent.putExtra("title", "示例电商质量异议管理则");
                intent.putExtra("url", "https://help.shop.example/app/quality_objection_rule.html");
                startActivity(intent);
                break;
            case R.id.tv_platform_integration_rule://积分规则
                intent = new Intent(mContext, PublicWebActivity.class);
                intent.putExtra("title", "示例积分规则");
                intent.putExtra("url", "https://help.shop.example/app/platform_integration_rule.html");
                startActivity(intent);
                break;
            case R.id.tv_ddr_protocol://“订单融”产品入市协议
                intent = new Intent(mContext, PublicWebActivity.class);
                intent.putExtra("title", "示例电商“订单融”产品入市协议");
                intent.putExtra("url", "https://help.shop.example/a/#/about/ddr_rule");
                startActivity(intent);
                break;
        }
        // Runs after the switch, so every click is reported to the analytics helper, whether or
        // not a case matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder stays null if onCreate stopped before bind, and this check keeps onDestroy from
        // throwing in that case.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
