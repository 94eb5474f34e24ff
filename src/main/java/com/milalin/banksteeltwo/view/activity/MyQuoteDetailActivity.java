/*
 * Shows one quote request to the seller and lets them move it through its states. initView reads
 * demandOrderId and status from the launching Intent and fetches the details. updateViewOKhttp
 * fills the text views and picks which of three action buttons to show from the returned status. A
 * button tap becomes a type code that dealQuotePrice sends; when that response is handled, status
 * becomes "2", the details are reloaded, and an EventBus event tagged refreshQuoteFragmentData is
 * posted. The EventBus registration made in onCreate is undone in onDestroy.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.QuotePriceData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;

import org.simple.eventbus.EventBus;

public class MyQuoteDetailActivity extends BaseActivity {

  TextView tvBreed;
  TextView tvStatus;
  TextView tvDate;
  TextView tvArea;
  TextView tvPhone;
  TextView tvNote;
  TextView tvDealTypeOne;
  TextView tvDealTypeTwo;
  TextView tvDealTypeThree;
  LinearLayout llDealType;
  LinearLayout llDealTypeOne;
  LinearLayout llDealTypeTwo;
  LinearLayout llDealTypeThree;
  /**
   * Starts as the Intent extra and is replaced by the id in the detail response when that id is
   * non-empty; it is sent with every detail and deal request.
   */
  private String demandOrderId;
  /**
   * Sent with both kinds of request; it starts from the Intent and becomes "2" once a deal
   * response has been handled.
   */
  private String status;
  private String statusText;
  /**
   * Action code set in onViewClicked and read by dealQuotePrice; it keeps its previous value when
   * the third button's label matches none of the known cases.
   */
  private String type;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setChildView(R.layout.activity_my_quote_detail, "我的报价");
    EventBus.getDefault().register(this);
    initView();
  }

  private void initView() {
    demandOrderId = getIntent().getStringExtra("demandOrderId");
    status = getIntent().getStringExtra("status");
    getQuotePriceDetail();
  }

  private void getQuotePriceDetail() {
    String urlMyShopOfferDetail = RequestUrl.getInstance(this).getUrlMyShopOfferDetail(status, demandOrderId);
    LogUtils.e(urlMyShopOfferDetail);
    // The response is routed to updateViewOKhttp, which tells it apart by the cmd it carries.
    OkGo.get(urlMyShopOfferDetail).execute(getCallbackCustomData(QuotePriceData.class));
  }

  @Override
  public void updateViewOKhttp(BaseData baseData) {
    int flag = -1;
    // Maps the response cmd to a branch; any other cmd leaves flag at -1, and nothing happens.
    switch (baseData.getCmd()) {
      case "sellMember.myShopOfferDetails":
        flag = 0;
        break;
      case "sellMember.myShopOfferDeal":
        flag = 1;
        break;
    }

    switch (flag) {
      case 0:
        QuotePriceData quotePriceData = (QuotePriceData) baseData;
        if (quotePriceData.getData() != null) {
          // Shown again on every detail load because status 90 hides the whole action bar.
          llDealType.setVisibility(View.VISIBLE);
          tvBreed.setText(quotePriceData.getData().getCategoryName());
          if (!TextUtils.isEmpty(quotePriceData.getData().getCreateTime())) {
            tvDate.setText(Tools.getTimeStampToDate(quotePriceData.getData().getCreateTime()));
          }
          if (!TextUtils.isEmpty(quotePriceData.getData().getDemandOrderId())) {
            demandOrderId = quotePriceData.getData().getDemandOrderId();
          }
          tvNote.setText(quotePriceData.getData().getContent());
          tvArea.setText(String.format("地区: %s", quotePriceData.getData().getCityName()));
          tvPhone.setText(quotePriceData.getData().getMobile());
          // Each status sets the status text and which buttons appear. For example, status 50
          // shows all three buttons and labels the third so that tapping it sends type 80. A
          // status not listed here leaves statusText at its previous value, which is null before
          // any match.
          switch (quotePriceData.getData().getStatus()) {
            case "0":
            case "30":
              statusText = "未受理";
              llDealTypeOne.setVisibility(View.VISIBLE);
              llDealTypeTwo.setVisibility(View.GONE);
              llDealTypeThree.setVisibility(View.VISIBLE);
              tvDealTypeOne.setText("忽略");
              tvDealTypeThree.setText("受理");
              break;
            case "40":
              statusText = "已受理";
              llDealTypeOne.setVisibility(View.VISIBLE);
              llDealTypeTwo.setVisibility(View.GONE);
              llDealTypeThree.setVisibility(View.VISIBLE);
              tvDealTypeOne.setText("忽略");
              tvDealTypeThree.setText("报价");
              break;
            case "50":
              statusText = "已报价";
              llDealTypeOne.setVisibility(View.VISIBLE);
              llDealTypeTwo.setVisibility(View.VISIBLE);
              llDealTypeThree.setVisibility(View.VISIBLE);
              tvDealTypeOne.setText("忽略");
              tvDealTypeTwo.setText("未成交");
              tvDealTypeThree.setText("成交");
              break;
            case "70":
              statusText = "未成交";
              tvDealTypeOne.setText("忽略");
              llDealTypeOne.setVisibility(View.VISIBLE);
              llDealTypeTwo.setVisibility(View.GONE);
              llDealTypeThree.setVisibility(View.GONE);
              break;
            case "71":
              statusText = "已取消";
              tvDealTypeOne.setText("忽略");
              llDealTypeOne.setVisibility(View.VISIBLE);
              llDealTypeTwo.setVisibility(View.GONE);
              llDealTypeThree.setVisibility(View.GONE);
              break;
            case "80":
              statusText = "已成交";
              tvDealTypeOne.setText("忽略");
              llDealTypeOne.setVisibility(View.VISIBLE);
              llDealTypeTwo.setVisibility(View.GONE);
              llDealTypeThree.setVisibility(View.GONE);
              break;
            case "90":
              statusText = "已忽略";
              llDealType.setVisibility(View.GONE);
              break;
          }
          tvStatus.setText(statusText);
        }
        break;

      case 1:
        status = "2";
        getQuotePriceDetail();
        // Posted with an empty payload; only the tag carries meaning for subscribers.
        EventBus.getDefault().post("", "refreshQuoteFragmentData");
        break;

    }

  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_deal_type_one:
        type = "90";
        dealQuotePrice();
        break;
      case R.id.tv_deal_type_two:
        type = "70";
        dealQuotePrice();
        break;
      case R.id.tv_deal_type_three:
        // The third button's action follows the label set in updateViewOKhttp: the label for
        // status 0 or 30 gives type 40, the label for 40 gives 50, and the label for 50 gives 80.
        switch (tvDealTypeThree.getText().toString()) {
          case "受理":
            type = "40";
            break;
          case "报价":
            type = "50";
            break;
          case "成交":
            type = "80";
            break;
        }
        dealQuotePrice();
        break;
      case R.id.ll_telephone:
        // Dials the number shown in tvPhone, trimmed of surrounding whitespace.
        Tools.makeCall(this, tvPhone.getText()
            .toString()
            .trim());
        break;
    }
  }

  private void dealQuotePrice() {
    String urlMyShopOfferDeal = RequestUrl.getInstance(this).getUrlMyShopOfferDeal(status, demandOrderId, type);
    LogUtils.e(urlMyShopOfferDeal);
    OkGo.get(urlMyShopOfferDeal).execute(getCallbackCustomData(BaseData.class));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
}
