/*
 * Lets the user publish a purchase request by choosing a category and a city in picker screens and
 * typing a requirement, optionally prefilled from a "data" extra. Picker results arrive in
 * onActivityResult and are written into the text views, which submit then reads and validates
 * before a confirm dialog. On confirmation it builds a request URL and hands it to BuyImpl under
 * the command "buy.publishStanBuy"; the manager calls back through isShowDialog and updateView,
 * and a matching command opens MyBuyActivity and closes this screen. A text watcher keeps a "n/80"
 * counter in step with the requirement field.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.IBuyManager;
import com.milalin.banksteeltwo.ao.impl.BuyImpl;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.DetailStanBuyData2;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.util.ZhugeUtils;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;
import com.milalin.banksteeltwo.view.ui.dialog.MyDialog;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 发布求购界面
 */
public class PublishBuyActivity extends SwipeBackActivity implements IBaseViewInterface {

    /**
     * Updated in onTextChanged to the field's current length and shown as "n/80" by the watcher's
     * other two callbacks.
     */
    private int mCount;  // 每次改变事件之前的数目

    private IBuyManager mIBuyManager;

    private ProgressDialog mDialog;

    /**
     * Request codes that tell the category and city picker results apart in onActivityResult.
     */
    public static final int REQUEST_CODE_TYPE = 101;
    public static final int REQUEST_CODE_CITY = 102;
    public static final String SCREEN_TAG_CITY = "city"; //跳转到城市选择界面时携带的参数

    TextView mTvTitle;

    RelativeLayout mMenuLayout;

    RelativeLayout mShareLayout;

    RelativeLayout mCity;

    RelativeLayout mType;

    TextView mTvCity;

    TextView mTvType;

    EditText mEtRequire;

    TextView mTvCount;

    TextView mTvSubmit;
    TextView mTvShareText;

    private Unbinder unbinder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_buy);
        unbinder = ButterKnife.bind(this);

        init();
        // Runs after init so the counter watcher is already attached when the prefilled content is
        // set, and the counter shows its length.
        initData();
    }

    private void initData() {
        mTvTitle.setText("发布求购");
        Intent intent = getIntent();
        if (intent.getSerializableExtra("data") != null) {
            DetailStanBuyData2.DataEntity dataEntity = (DetailStanBuyData2.DataEntity)
                    intent.getSerializableExtra("data");
            mTvCity.setText(dataEntity.getCityName());
            mTvType.setText(dataEntity.getCategoryName());
            mEtRequire.setText(dataEntity.getContent());
            // Puts the cursor after the prefilled text; this needs getContent() to be non-null,
            // which holds for data built from a deep link, where missing keys default to "".
            mEtRequire.setSelection(dataEntity.getContent().length());
        }
    }

    private void init() {
        ZhugeUtils.track(mContext, "发布求购");

        super.initViews();

        // The manager gets this activity as its view callback, so its results come back through
        // isShowDialog and updateView.
        mIBuyManager=new BuyImpl(this,this);

        mEtRequire.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Shows the count from before this edit, then afterTextChanged shows the new one;
                // e.g. typing a fourth character shows "3/80" and then "4/80".
                mTvCount.setText(mCount + "/80");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mCount = mEtRequire.getText() . length();
            }

            @Override
            public void afterTextChanged(Editable s) {
                mTvCount.setText(mCount + "/80");
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.menu_layout:
                finish();
                break;
            case R.id.publish_buy_type:
                Intent intent=new Intent(this,PublishBuyTypeActivity.class);
                startActivityForResult(intent, REQUEST_CODE_TYPE);

                break;
            case R.id.publish_buy_city:
                Intent intent2=new Intent(this,BrandCityActivity.class);
                // The city picker reads "screenTag" to know a city is wanted.
                intent2.putExtra("screenTag",SCREEN_TAG_CITY);
                startActivityForResult(intent2, REQUEST_CODE_CITY);
                break;
            case R.id.publish_buy_submit:
                submit();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void submit() {
        ZhugeUtils.track(mContext, "发布求购-提交求购");
        final String type = mTvType.getText().toString();
        // The view still holding its prompt text means no category was picked, so submission stops
        // with a toast.
        if (type.equals("请选择品种")) {
            Tools.showToast(this, "请选择品种");
            return;
        }
        final String city = mTvCity.getText().toString();
        if (city.equals("请选择城市")) {
            Tools.showToast(this, "请选择城市");
            return;
        }
        final String require = mEtRequire.getText().toString();
        if (TextUtils.isEmpty(require)) {
            Tools.showToast(this, "请输入求购需求");
            return;
        }
        new MyDialog(mContext, "是否发布求购？", new MyDialog.IDialogCallBack() {
            @Override
            public void btnOK() {
                // The request carries category, city, the fixed value 3 and the requirement text;
                // the tag passed next must equal the case in updateView for success handling to
                // run.
                String url= RequestUrl.getInstance(PublishBuyActivity.this).getUrl_PublishStanBuy2(PublishBuyActivity.this,type,city,3,require);
                mIBuyManager.getPublishStanBuy2(url,"buy.publishStanBuy");

            }

            @Override
            public void brnCancle() {

            }
        }).setConfirmBtnText("确定").show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers leave the current text; each picker returns its value under its own
        // key, "return_type" or "returnData".
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_TYPE:
                    String type = data.getStringExtra("return_type");
                    mTvType.setText(type);
                    break;
                case REQUEST_CODE_CITY:
                    String city = data.getStringExtra("returnData");
                    mTvCity.setText(city);
                    break;
            }
        }
    }

    @Override
    public void updateView(BaseData mData) {
        String cmd = mData.getCmd();
        // Only the publish command is handled; any other command is ignored.
        switch (cmd) {
            case "buy.publishStanBuy":
                Tools.showToast(this,"发布成功");
                startActivity(new Intent(this,MyBuyActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void isShowDialog(boolean isShow) {
        if(isShow){
            // The first show call only creates the dialog through Tools; later calls reuse and
            // show the same instance.
            if (mDialog == null) {
                mDialog= Tools.createProgressDialog(this);
            }else{
                mDialog.show();
            }

        }else{
            // Hiding dismisses the dialog created by an earlier show call.
            mDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != unbinder) {
            unbinder.unbind();
        }
    }
}
