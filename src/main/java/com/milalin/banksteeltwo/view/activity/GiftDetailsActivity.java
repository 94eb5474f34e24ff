/*
 * Loads one good's detail when created and fills the name, points label, description and thumbnail
 * from the reply. The exchange button sends an exchange request for the same goodId. Replies to
 * both requests arrive in updateViewOKhttp and are told apart by command name. A successful
 * exchange shows a toast and reloads the detail, so the page shows current values.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.ExchangeIntegralGoodData;
import com.milalin.banksteeltwo.entity.ScoreGiftDetailData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;

/**
 * 礼品详情: one points-mall good (extra "goodId") from integral.getIntegralGoodDetail; "立即兑换"
 * exchanges it with integral.exchangeIntegralGood.
 */
public class GiftDetailsActivity extends BaseActivity {

    /**
     * Read once in onCreate and used by both the detail request and the exchange request.
     */
    private String goodId;
    private ImageView ivGoods;
    private TextView tvName;
    private TextView tvPoints;
    private TextView tvDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_gift_details, "礼品详情");
        goodId = getIntent().getStringExtra("goodId");
        ivGoods = findViewById(R.id.iv_goods);
        tvName = findViewById(R.id.tv_goods_name);
        tvPoints = findViewById(R.id.tv_goods_points);
        tvDesc = findViewById(R.id.tv_goods_desc);
        findViewById(R.id.btn_exchange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tagged with the activity, like the detail request, so both share one request
                // tag.
                OkGo.<ExchangeIntegralGoodData>get(RequestUrl.getInstance(mContext).getUrl_getExchangeIntegralGood(mContext, goodId))
                        .tag(GiftDetailsActivity.this).execute(getCallbackCustomData(ExchangeIntegralGoodData.class));
            }
        });
        initData();
    }

    @Override
    protected void initData() {
        // The detail load uses the ShowError callback variant, while the exchange uses the plain
        // one.
        OkGo.<ScoreGiftDetailData>get(RequestUrl.getInstance(mContext).getUrl_getIntegralGoodDetail(mContext, goodId))
                .tag(this).execute(getCallbackCustomDataShowError(ScoreGiftDetailData.class));
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        super.updateViewOKhttp(baseData);
        switch (baseData.getCmd()) {
            case "integral.getIntegralGoodDetail":
                ScoreGiftDetailData.DataBean d = ((ScoreGiftDetailData) baseData).getData();
                // A reply without data leaves the views as they were.
                if (d == null) {
                    return;
                }
                tvName.setText(d.getGoodsName());
                // For example, points "200" is shown as "200积分".
                tvPoints.setText(String.format("%s积分", d.getGoodsUserPoints()));
                tvDesc.setText(d.getGoodsDesc());
                // Glide's load is bound to this activity's lifecycle.
                Glide.with(this).load(d.getGoodsThumb()).into(ivGoods);
                break;
            case "integral.exchangeIntegralGood":
                Tools.showToast(mContext, "兑换成功");
                // Reloading after the exchange refreshes the displayed values from the server.
                initData();
                break;
        }
    }
}
