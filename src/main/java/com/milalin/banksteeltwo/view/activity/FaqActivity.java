/*
 * Runs a question-and-answer chat screen. Typed, recorded or tapped questions are appended to a
 * RecyclerView list and sent to a remote answer service, and each reply is parsed into a typed row
 * placed after them. Questions and some answers are stored in a local database. Older history is
 * paged back in at the top when the user drags down at the top of the list, and a Handler delays
 * each page load and each retry by one second. Answers flagged as address-related start a device
 * location lookup that fills the city sent with later questions, and the screen can also share a
 * link and check for, download and install an app update.
 */
package com.milalin.banksteeltwo.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.dbmanager.SdgDaoManager;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.FaqListData;
import com.milalin.banksteeltwo.entity.FqaAnswerData;
import com.milalin.banksteeltwo.entity.UpdateData;
import com.milalin.banksteeltwo.entity.dbentity.XdgInfomation;
import com.milalin.banksteeltwo.util.DownLoadUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.StringUtils;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.adapters.FaqAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.soundrecord.AudioRecorderButton;
import com.milalin.banksteeltwo.view.ui.dialog.MyDialog;
import com.milalin.banksteeltwo.view.ui.dialog.ShareDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.simple.eventbus.Subscriber;

/**
 * Registered as the adapter's child-click listener, so every tap inside a row reaches
 * onItemChildViewClick with an adapter position that still counts any header view.
 */
public class FaqActivity extends BaseActivity implements FaqAdapter.OnItemChildViewClickListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ibtn_send)
    ImageButton ibtnSend;
    @BindView(R.id.ibtn_sms_type)
    ImageButton ibtnSmsType;
    @BindView(R.id.btn_record)
    AudioRecorderButton btnRecord;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    private Unbinder unbinder;
    /**
     * Handed to FaqAdapter at construction, so it is changed in place and never reassigned. Rows
     * by itemType: 1 server question with options, 2 user question, 3 answer, 4 supplementary
     * answer, 5 loading placeholder, 6 error row, 7 location prompt, 8 reply of an unrecognised
     * type.
     */
    private List<FaqListData> listData = new ArrayList<>();
    private FaqAdapter faqAdapter;
    /**
     * Downloaded update package, set by the download callback before checkAndroidO and read again
     * by the permission and settings callbacks that resume the install.
     */
    private File mFile;

    //问:
    private String question = "";
    /**
     * City sent with every answer request. While it is empty, an address-related reply starts a
     * location lookup, and onResume also starts one when permission is granted.
     */
    private String city = "";

    /**
     * Ratings already given, keyed by questionId with value 1 or 0. A question already present
     * here ignores further rating taps, and the whole map is passed to the adapter to draw the
     * chosen state.
     */
    private HashMap<String, Integer> appraiseHashMap = new HashMap();
    /**
     * Loading header shown at the top while an older history page loads. It is added on the first
     * page load, then hidden while pages remain or removed after the last page.
     */
    private View headerView;

    private LocationClient mLocationClient;
    /**
     * Request codes matched in onRequestPermissionsResult; 0X10 is 16.
     */
    private static int BAIDU_FINE_LOCATION = 1001;
    private static int REQUET_RECORD_AUDIO = 0X10;

    /**
     * Rows per history page handed to the DAO; pageNum is bumped before each older-page load.
     */
    private int pageSize = 20;
    private int defaultNum = 2;
    private int pageNum;//默认从0开始
    /**
     * Cleared when a page load is scheduled and set again once that page is laid out, so repeated
     * idle-scroll events at the top queue only one load.
     */
    private boolean canGetNextPageData = true;
    /**
     * Set from the DAO's isLastPage flag after each read; once true, the top-of-list trigger stops
     * loading.
     */
    private boolean isLastPage;

    private boolean locationItemIsShow = false;//是否已经显示信息条请求地址权限
    private boolean isSlideToDown = false;//判断手指滑动方向
    /**
     * Y of the last ACTION_DOWN, compared with each ACTION_MOVE to set isSlideToDown.
     */
    int startY = 0;
    /**
     * List size just before a page load, used afterwards to work out how many rows that page
     * prepended.
     */
    private int lastNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setChildView(R.layout.activity_faq, "@闪电狗");
        unbinder = ButterKnife.bind(this);

        setRightImage(R.mipmap.share_white);

        recyclerview.setLayoutManager(new LinearLayoutManager(FaqActivity.this, LinearLayoutManager.VERTICAL, false));
        faqAdapter = new FaqAdapter(listData);
        recyclerview.setAdapter(faqAdapter);

        // Inflated without a parent, so its 30dp height is set explicitly; the same 30dp is later
        // used as the scroll offset so restored rows start below the header.
        headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_header_loading_gyg, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 30));
        headerView.setLayoutParams(params);

        faqAdapter.setOnItemChildViewClickListener(this);

        //recyclerview滚动监听
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads older history only when four conditions hold: the list cannot scroll
                // further up, more pages remain, no load is pending, and the last drag moved the
                // finger downward. Simply resting at the top therefore does not trigger a load.
                if (!recyclerView.canScrollVertically(-1) && !isLastPage && canGetNextPageData && isSlideToDown) {
                    // The header is added on the first page load and afterwards only made visible
                    // again, because initLocalHistoryData hides it rather than removing it while
                    // pages remain.
                    if (faqAdapter.getHeaderLayoutCount() == 0) {
                        faqAdapter.addHeaderView(headerView);
                    } else {
                        faqAdapter.getHeaderLayout().setVisibility(View.VISIBLE);
                    }
                    lastNum = listData.size();
                    pageNum++;
                    canGetNextPageData = false;
                    // Message 0 runs initLocalHistoryData with num 0 one second later, which is
                    // the paging branch that fixes the header and the scroll position.
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        //监听滑动事件
        recyclerview.setOnTouchListener((view, event) -> {
            int actionId = event.getAction();
            switch (actionId) {
                case MotionEvent.ACTION_DOWN:
                    startY = (int) event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int endY = (int) event.getY();
                    int differ = endY - startY;
                    // A positive difference means the finger moved down the screen, toward older
                    // rows; e.g. down at 300 and move at 340 gives 40, so true.
                    isSlideToDown = differ > 0;
                    break;
                default:
                    break;
            }
            return false;
        });

        // Only the microphone permission is requested here; location permission is only checked
        // later, never requested by this screen's own methods.
        requestPermissions();

        // First history page. num is defaultNum rather than 0, so the paging branch with its
        // header handling and scroll restore is skipped and the rows are just placed in listData.
        initLocalHistoryData(pageNum, pageSize, defaultNum, defaultNum);
        // Sends an empty question so the service returns its opening reply.
        getAnswer(question);

        // A finished recording delivers a string that is handled exactly like a typed question.
        btnRecord.setAudioFinishRecorderListener(s -> {
            updateRecyclerview(s);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also covers returning from the app settings page opened by the location prompt row: if
        // permission is now granted and no city is known yet, a lookup starts.
        if (requestLocationPermission() && TextUtils.isEmpty(city)) {//重新获取定位
            location();
        }
    }

    @Override
    protected void right2Do() {
        shareContent();
    }

    /**
     * Reads one page from the database and prepends it. Each entry is inserted at index 0 in turn,
     * so the DAO's last entry ends up at the top. Record type 0 becomes a question row (itemType
     * 2), type 1 an answer row (itemType 3, type 1), and other types are skipped. num is forwarded
     * to the DAO and also picks the mode: 0 means a paging load, while any other value means the
     * initial fill.
     */
    private void initLocalHistoryData(int pageNum, int pageSize, int defaultNum, int num) {
        //读取数据库
        Map map = SdgDaoManager.getInstance().getXdgInfoList(pageNum, pageSize, defaultNum, num);
        // Unchecked casts: the map must hold a Boolean under isLastPage and a list of
        // XdgInfomation under data.
        isLastPage = (boolean) map.get("isLastPage");
        List<XdgInfomation> xdgInfomationList = (List<XdgInfomation>) map.get("data");
        for (int i = 0; i < xdgInfomationList.size(); i++) {
            XdgInfomation xdgInfomation = xdgInfomationList.get(i);
            int type = xdgInfomation.getType();
            if (type == 0) {
                //问
                FaqListData data = new FaqListData();
                data.setItemType(2);
                data.setTimestamp(xdgInfomation.getTimestamp());
                data.setQuestion(xdgInfomation.getContent());
                listData.add(0, data);
            } else if (type == 1) {
                //答
                FaqListData data = new FaqListData();
                data.setItemType(3);
                data.setTimestamp(xdgInfomation.getTimestamp());
                data.setType(1);
                data.setAnswer(xdgInfomation.getContent());
                listData.add(0, data);
            }
        }
        if (num == 0) {
            //刷新分页
            if (isLastPage) {
                // On the last page the header is removed so it no longer takes adapter position 0;
                // otherwise it is only hidden and still occupies that position.
                faqAdapter.removeHeaderView(headerView);
            } else {
                faqAdapter.getHeaderLayout().setVisibility(View.GONE);
            }
            faqAdapter.notifyDataSetChanged();
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();

            //移动到初始化数据的位置
            if (isLastPage) {
                // listData.size() - lastNum is the number of rows the page added, so this lands on
                // the row that was at the top before loading. E.g. 20 rows before and 20 added
                // gives position 20 without a header, or 21 in the else branch where the hidden
                // header is still position 0.
                layoutManager.scrollToPositionWithOffset(listData.size() - lastNum, Tools.dip2px(mContext, 30));
            } else {
                layoutManager.scrollToPositionWithOffset(listData.size() - lastNum + 1, Tools.dip2px(mContext, 30));
            }
            layoutManager.setStackFromEnd(false);
            // Re-enabled only after the new rows and scroll position are set, so the top-of-list
            // trigger cannot fire again while this page is still being placed.
            canGetNextPageData = true;
        }
    }

    //接口获取答
    private void getAnswer(String questionString) {
        // The question and the current city are both passed to the URL builder, so before any
        // location fix the city goes out empty. The request is tagged with this activity.
        GetRequest getRequest = OkGo.get(RequestUrl.getInstance(FaqActivity.this).getUrFaqAnswerData(FaqActivity.this, questionString, city)).tag(this);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (response.code() == 200) {
                    excuteAnswer(s);
                } else {
                    Tools.showToast(mContext, response.message());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // A failed request swaps the loading row for an error row of type 1 holding the
                // question text, which refreshError later resends through getAnswer.
                showErrorItem(1, questionString);
            }
        });
    }

    //补问(非打分)
    private void getSupplementaryQuestionAnswer(String question) {
        // The body is a prebuilt JSON string from the tv_label branch. On failure the error row
        // stores that same JSON with type 2, so a retry posts it unchanged.
        String url = RequestUrl.getInstance(FaqActivity.this).getUrSupplementaryQuestionAnswerData(FaqActivity.this);
        PostRequest postRequest = OkGo.post(url).
                tag(this)
                .upJson(question);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (response.code() == 200) {
                    excuteAnswer(s);
                } else {
                    Tools.showToast(mContext, response.message());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                showErrorItem(2, question);
            }
        });
    }

    /**
     * 解析数据
     */
    public void excuteAnswer(String data) {

        // Only a body that is not a single JSON object reaches parsing; an object-shaped body
        // shows a format toast and returns.
        if (data.startsWith("{") && data.endsWith("}")) {
            Tools.showToast(mContext, "数据格式错误");
            return;
        }
        //删除在ArrayList中的加载data
        clearLoadingOrErrorData();

        // The body is parsed as a JSON array of FqaAnswerData, and only its first element is used.
        Gson gson = new Gson();
        List<FqaAnswerData> answerDataList = gson.fromJson(data, new TypeToken<List<FqaAnswerData>>() {
        }.getType());
        FqaAnswerData fqaAnswerData = answerDataList.get(0);
        int type = fqaAnswerData.getType();
        // The reply type picks the row. 0 is a server question (itemType 1); 1, 2 and 6 are answer
        // rows (itemType 3) that differ in which ids they keep; 3 is a supplementary row (itemType
        // 4) holding both questions; any other value adds a bare itemType 8 row.
        if (type == 0) {
            FaqListData data1 = new FaqListData();
            data1.setItemType(1);
            data1.setType(0);
            data1.setIsAddressRelated(fqaAnswerData.getIsAddressRelated());
            data1.setTimestamp(fqaAnswerData.getTimestamp());
            data1.setServerQuestion(fqaAnswerData.getServerQuestion());
            listData.add(data1);
        } else if (type == 1) {
            FaqListData data1 = new FaqListData();
            data1.setItemType(3);
            data1.setTimestamp(fqaAnswerData.getTimestamp());
            data1.setIsAddressRelated(fqaAnswerData.getIsAddressRelated());
            data1.setType(1);
            data1.setAnswer(fqaAnswerData.getAnswer());
            listData.add(data1);

        } else if (type == 2) {

            FaqListData data1 = new FaqListData();
            data1.setItemType(3);
            data1.setClientQuestion(fqaAnswerData.getClientQuestion());
            // Type 2 keeps the questionId, which the rating taps later use as the key for
            // appraiseHashMap and commitAppraiseInfo.
            data1.setQuestionId(fqaAnswerData.getQuestionId());
            data1.setTimestamp(fqaAnswerData.getTimestamp());
            data1.setIsAddressRelated(fqaAnswerData.getIsAddressRelated());
            data1.setType(2);
            data1.setAnswer(fqaAnswerData.getAnswer());
            listData.add(data1);

        } else if (type == 3) {
            //补问
            FaqListData data1 = new FaqListData();
            data1.setItemType(4);
            data1.setClientQuestion(fqaAnswerData.getClientQuestion());
            data1.setServerQuestion(fqaAnswerData.getServerQuestion());
            data1.setTimestamp(fqaAnswerData.getTimestamp());
            data1.setIsAddressRelated(fqaAnswerData.getIsAddressRelated());
            data1.setType(3);
            data1.setAnswer(fqaAnswerData.getAnswer());
            listData.add(data1);

        } else if (type == 6) {
            FaqListData data1 = new FaqListData();
            data1.setItemType(3);
            data1.setType(6);
            data1.setQuestionId(fqaAnswerData.getQuestionId());
            data1.setIsAddressRelated(fqaAnswerData.getIsAddressRelated());
            data1.setTimestamp(fqaAnswerData.getTimestamp());
            data1.setAnswer(fqaAnswerData.getAnswer());
            listData.add(data1);

        } else {


            FaqListData data1 = new FaqListData();
            data1.setItemType(8);
            listData.add(data1);
        }

        //地址相关问题(地区)
        if (fqaAnswerData.getIsAddressRelated() == 1 && TextUtils.isEmpty(city)) {
            if (requestLocationPermission()) {
                location();

            } else {
                if (!locationItemIsShow) {
                    FaqListData data1 = new FaqListData();
                    data1.setItemType(7);
                    listData.add(data1);
                    locationItemIsShow = true;
                }
            }
        }

        faqAdapter.notifyItemChanged(listData.size() - 1);
        recyclerview.smoothScrollToPosition(listData.size());

        //如果是答，将答存到数据库
        if (type == 1 || type == 2 || type == 3) {
            SdgDaoManager.getInstance().insertXdgInfo(SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.userid"), fqaAnswerData.getAnswer(), 1, fqaAnswerData.getTimestamp());
        }
    }

    @OnClick({R.id.ibtn_send, R.id.ibtn_sms_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibtn_send:
                // The field is cleared before the emptiness check, so a blank send still empties
                // it and sends nothing.
                String content = etContent.getText().toString();
                etContent.setText("");
                if (!TextUtils.isEmpty(content)) {
                    updateRecyclerview(content);
                }
                break;
            case R.id.ibtn_sms_type:
                // The button tag holds the input mode, "1" for the text field and "2" for the
                // record button; each tap swaps the two views and the tag. The code assumes a tag
                // is already set, since it calls equals on getTag().
                if (ibtnSmsType.getTag().equals("1")) {
                    ibtnSmsType.setBackgroundResource(R.mipmap.jp);
                    llContent.setVisibility(View.GONE);
                    btnRecord.setVisibility(View.VISIBLE);
                    ibtnSmsType.setTag("2");
                } else if (ibtnSmsType.getTag().equals("2")) {
                    ibtnSmsType.setBackgroundResource(R.mipmap.yy);
                    llContent.setVisibility(View.VISIBLE);
                    btnRecord.setVisibility(View.GONE);
                    ibtnSmsType.setTag("1");
                }
                break;
        }
    }

    @Override
    public void onItemChildViewClick(View childView, int index, int position) {

        //去掉头部后的数据下标
        int dataPosition = position - faqAdapter.getHeaderLayoutCount();
        switch (childView.getId()) {
            // Rates with value 1. A question already in appraiseHashMap ignores the tap, so each
            // question is rated once, whichever button is pressed first.
            case R.id.rl_my:
                //已评价不能再评，一个问对应一个评价
                if (!appraiseHashMap.containsKey(faqAdapter.getData().get(dataPosition).getQuestionId())) {
                    //存储，判断是否已评价
                    appraiseHashMap.put(faqAdapter.getData().get(dataPosition).getQuestionId(), 1);
                    faqAdapter.setAppraiseInfoData(appraiseHashMap, position);
                    commitAppraiseInfo(faqAdapter.getData().get(dataPosition).getQuestionId(), 1);
                    ImageButton imageButton = (ImageButton) faqAdapter.getViewByPosition(recyclerview, position, R.id.ibtn_my);
                    if (imageButton != null) {
                        //获取动画对象资源
                        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anmin_dianzan);
                        //使用该动画对象，运行成员动画的方法，进行动画播放startAnimation();
                        imageButton.startAnimation(animation);
                    }
                }
                break;
            // Same flow as rl_my but records value 0. The animation runs only when the button view
            // is found for that position.
            case R.id.rl_bm:
                if (!appraiseHashMap.containsKey(faqAdapter.getData().get(dataPosition).getQuestionId())) {
                    appraiseHashMap.put(faqAdapter.getData().get(dataPosition).getQuestionId(), 0);
                    faqAdapter.setAppraiseInfoData(appraiseHashMap, position);
                    commitAppraiseInfo(faqAdapter.getData().get(dataPosition).getQuestionId(), 0);
                    ImageButton imageButton = (ImageButton) faqAdapter.getViewByPosition(recyclerview, position, R.id.ibtn_bm);
                    if (imageButton != null) {
                        //获取动画对象资源
                        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anmin_dianzan);
                        //使用该动画对象，运行成员动画的方法，进行动画播放startAnimation();
                        imageButton.startAnimation(animation);
                    }
                }
                break;
            // Opens this app's details page in system settings so the user can grant location; if
            // that cannot start, the general settings screen opens instead. onResume starts the
            // lookup on return.
            case R.id.tv_set_location:
                //手动去设置(跳转到应用信息页面)
                try {
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                } catch (Exception e) {
                    //失败再跳转到所有页面
                    Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                    startActivity(intent);
                }
                break;
            // Tapping a suggested question sends its text as a new question.
            case R.id.tv_service:
                TextView textView = (TextView) childView;
                String question = textView.getText().toString();
                updateRecyclerview(question);
                break;
            case R.id.tv_refresh:
                refreshError();
                break;
            case R.id.tv_login:

                Intent intent = new Intent(mContext, LoginActivity.class);
                intent.putExtra("from", "FaqActivity");
                startActivity(intent);

                break;
            case R.id.tv_update:
                checkUpdate();
                break;
            // index selects which option of the row's server question was tapped. The option name
            // is echoed as a user question with a loading row. Then the client question, the
            // server question's empty field and the option's code are posted as JSON to the
            // supplementary endpoint.
            case R.id.tv_label:
                FaqListData faqListData = faqAdapter.getData().get(dataPosition);
                FqaAnswerData.ServerQuestionBean.OptionsBean optionsBean = faqListData.getServerQuestion().getOptions().get(index);
                addQuestionToRecyclerview(optionsBean.getName());
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("clientQuestion", faqListData.getClientQuestion());
                jsonObject.addProperty("empty", faqListData.getServerQuestion().getEmpty());
                jsonObject.addProperty("code", faqListData.getServerQuestion().getOptions().get(index).getCode());
                getSupplementaryQuestionAnswer(jsonObject.toString());
                break;
        }
    }

    /**
     * 检测更新
     */
    private void checkUpdate() {
        // Uses the base activity's typed callback for UpdateData, unlike the string callbacks used
        // by the other requests.
        GetRequest getRequest = OkGo.get(RequestUrl.getInstance(mContext).getUrl_checkUpdate(mContext)).tag(this);
        getRequest.execute(getCallbackCustomData(UpdateData.class));
    }

    /**
     * Dispatches by the response cmd; only sys.checkUpdate is handled, passing the data on to
     * excuteUpDateData.
     */
    @Override
    public void updateViewOKhttp(BaseData data) {
        super.updateViewOKhttp(data);
        String cmd = data.getCmd();

        switch (cmd) {
            case "sys.checkUpdate":
                excuteUpDateData(data);

                break;
        }
    }

    /**
     * Posts the rating as JSON with questionId and appraise (1 or 0). The local map is updated
     * before this call, so the button state does not wait for the server; only a non-200 success
     * response shows a toast.
     */
    private void commitAppraiseInfo(String questionId, int type) {
        String url = RequestUrl.getInstance(FaqActivity.this).getUrlCommitAppraiseInfo();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("questionId", questionId);
        jsonObject.addProperty("appraise", type);
        PostRequest postRequest = OkGo.post(url).
                tag(this)
                .upJson(jsonObject.toString());
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (response.code() != 200) {
                    Tools.showToast(mContext, response.message());
                }
            }
        });
    }

    /***刷新查询***/
    private void updateRecyclerview(String question) {
        // Shared by typed, recorded and suggested questions. The question row and loading row are
        // appended and stored first, then the request is sent.
        addQuestionToRecyclerview(question);
        getAnswer(question);
    }

    /***添加问***/
    private void addQuestionToRecyclerview(String question) {
        // Appends the question row followed by a loading row that the reply or error later
        // replaces. tv_label calls this directly without getAnswer because it sends its own
        // request.
        FaqListData data = new FaqListData();
        data.setItemType(2);
        // The same timestamp goes on the row and into the database with record type 0, which
        // initLocalHistoryData reads back as a question row.
        long timeStamp = System.currentTimeMillis();//获取系统时间戳
        data.setTimestamp(timeStamp);
        data.setQuestion(question);
        listData.add(data);

        //添加加载数据
        addLoadingData();

        faqAdapter.notifyItemChanged(listData.size() - 1);
        recyclerview.scrollToPosition(listData.size() - 1);
        //加入数据库
        SdgDaoManager.getInstance().insertXdgInfo(SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.userid"), question, 0, timeStamp);

    }

    /***显示error数据***/
    private void showErrorItem(int type, String question) {
        //先删加载数据
        clearLoadingOrErrorData();

        // The error row keeps the request kind (1 for getAnswer, 2 for supplementary) and the
        // question or JSON body, which refreshError hands back through the Handler.
        FaqListData data = new FaqListData();
        data.setItemType(6);
        data.setType(type);
        data.setQuestion(question);
        listData.add(data);
        faqAdapter.notifyItemChanged(listData.size() - 1);
        recyclerview.scrollToPosition(listData.size() - 1);

    }

    /***删除加载数据数据***/
    private void clearLoadingOrErrorData() {
        // Removes at most one row, and only when the last row is a loading (5) or error (6)
        // placeholder; an empty list or any other last row is left untouched.
        if (listData.size() > 0) {
            if (listData.get(listData.size() - 1).getItemType() == 5 || listData.get(listData.size() - 1).getItemType() == 6) {
                listData.remove(listData.size() - 1);
            }
        }

    }

    /***添加加载数据***/
    private void addLoadingData() {
        // Placeholder that clearLoadingOrErrorData removes when the reply or error arrives. The
        // adapter is not notified here; the caller does that.
        FaqListData data = new FaqListData();
        data.setItemType(5);
        listData.add(data);

    }

    /**
     * 刷新
     */
    private void refreshError() {
        // Read before removal: this is the error row whose retry was tapped, so its type and
        // question survive the swap to a loading row.
        FaqListData faqListData = listData.get(listData.size() - 1);
        //移除错误信息
        clearLoadingOrErrorData();

        //加入加载信息
        addLoadingData();

        faqAdapter.notifyItemChanged(listData.size() - 1);
        recyclerview.scrollToPosition(listData.size() - 1);

        // Message 1 retries one second later, routed by the stored type: 1 goes to getAnswer and 2
        // to getSupplementaryQuestionAnswer.
        Message message = Message.obtain();
        message.what = 1;
        message.obj = faqListData;
        handler.sendMessageDelayed(message, 1000);
    }

    /**
     * Handler for the delayed work, bound to the thread that creates the activity. Message 0 loads
     * the next history page in paging mode and message 1 retries a failed request. Returning false
     * lets the Handler's own empty handleMessage run as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                initLocalHistoryData(pageNum, pageSize, defaultNum, 0);
            } else if (msg.what == 1) {
                FaqListData faqListData = (FaqListData) msg.obj;
                if (faqListData.getType() == 1) {
                    getAnswer(faqListData.getQuestion());
                } else if (faqListData.getType() == 2) {
                    getSupplementaryQuestionAnswer(faqListData.getQuestion());
                }

            }
            return false;
        }
    });

    /**
     * Event-bus subscriber for the reloadFqa tag. It resets paging, rating and location-prompt
     * state, empties the list and the adapter's rating info, then repeats the startup load and
     * opening request. city is not cleared, so a known city survives the reload.
     */
    @Subscriber(tag = "reloadFqa")
    public void resetView(String string) {
        question = "";

        pageNum = 0;
        isLastPage = false;
        canGetNextPageData = true;
        lastNum = 0;
        locationItemIsShow = false;
        isSlideToDown = false;

        appraiseHashMap.clear();
        listData.clear();
        faqAdapter.clearAppraiseInfo();
        faqAdapter.notifyDataSetChanged();

        initLocalHistoryData(pageNum, pageSize, defaultNum, defaultNum);
        getAnswer(question);
    }


    /**
     * Requests RECORD_AUDIO on Android 6.0 and later when not yet granted. The answer arrives in
     * onRequestPermissionsResult under REQUET_RECORD_AUDIO, where only a denial shows a toast.
     */
    private void requestPermissions() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(FaqActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(FaqActivity.this, new String[]{
                            Manifest.permission.RECORD_AUDIO
                    }, REQUET_RECORD_AUDIO);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 判断是否有定位权限
    private boolean requestLocationPermission() {
        // Only checks and never asks. Below Android 6.0 permissions are granted at install, so
        // true is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(FaqActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return false;
            } else {
                return true;
            }

        } else {
            return true;
        }

    }

    //申请定位和地址
    private void location() {
        // Creates the client on first use, applies the options on every call, then starts it; the
        // listener fills city asynchronously.
        initClint();
        initLocation();
        mLocationClient.start();
    }


    private void initClint() {
        // 声明LocationClient类
        if (mLocationClient == null) {
            mLocationClient = new LocationClient(getApplicationContext());
            // 注册监听函数
            mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {

                    StringBuilder sb = new StringBuilder(256);
                    sb.append("time : ");
                    sb.append(location.getTime());
                    sb.append("\nerror code : ");
                    sb.append(location.getLocType());
                    sb.append("\nlatitude : ");
                    sb.append(location.getLatitude());
                    sb.append("\nlontitude : ");
                    sb.append(location.getLongitude());
                    sb.append("\nradius : ");
                    sb.append(location.getRadius());
                    if (location.getLocType() == BDLocation.TypeGpsLocation) {// GPS定位结果
                        sb.append("\nspeed : ");
                        sb.append(location.getSpeed());// 单位：公里每小时
                        sb.append("\nsatellite : ");
                        sb.append(location.getSatelliteNumber());
                        sb.append("\nheight : ");
                        sb.append(location.getAltitude());// 单位：米
                        sb.append("\ndirection : ");
                        sb.append(location.getDirection());// 单位度
                        sb.append("\naddr : ");
                        sb.append(location.getAddrStr());
                        sb.append(describe);
                        sb.append("gps定位成功");
                    } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {// 网络定位结果
                        sb.append("\naddr : ");
                        sb.append(location.getAddrStr());
                        sb.append("\noperationers : ");// 运营商信息
                        sb.append(location.getOperators());
                        sb.append(describe);
                        sb.append("网络定位成功");
                    } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {// 离线定位结果
                        sb.append(describe);
                        sb.append("离线定位成功，离线定位结果也是有效的");
                    } else if (location.getLocType() == BDLocation.TypeServerError) {
                        sb.append(describe);
                        sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
                    } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                        sb.append(describe);
                        sb.append("网络不同导致定位失败，请检查网络是否通畅");
                    } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                        sb.append(describe);
                        sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
                    }
                    sb.append("\nlocationdescribe : ");
                    sb.append(location.getLocationDescribe());// 位置语义化信息
                    List<Poi> list = location.getPoiList();// POI数据
                    if (list != null) {
                        sb.append("\npoilist size = : ");
                        sb.append(list.size());
                        for (Poi p : list) {
                            sb.append("\npoi= : ");
                            sb.append(p.getId() + " " + p.getName() + " " + p.getRank());
                        }
                    }
                    // Only the city name affects the screen. A name ending in the city suffix
                    // character is stored without it, and a name without that suffix leaves city
                    // unchanged. An empty or null name sets a fixed default city, so later
                    // address-related replies no longer start lookups.
                    String cityStr = location.getCity();
                    if (!TextUtils.isEmpty(cityStr)) {

                        String lastStr = cityStr.substring(cityStr.length() - 1, cityStr.length());
                        if (lastStr.equals("市")) {
                            city = cityStr.substring(0, cityStr.length() - 1);
                        }
                    } else {
                        city = "上海";
                    }
                }
            });
        }

    }

    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，设置定位模式，默认高精度
        option.setCoorType("bd09ll");//可选，设置返回经纬度坐标类型，默认gcj02
        option.setScanSpan(0);//可选，设置发起定位请求的间隔，int类型，单位ms
        // 如果设置非0，需设置1000ms以上才有效
        option.setOpenGps(true);//可选，设置是否使用gps，默认false
        option.setLocationNotify(true);//可选，设置是否当gps有效时按照1S/1次频率输出GPS结果，默认false
        option.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
        option.setIsNeedLocationDescribe(true);//可选，设置是否需要地址描述
        option.setIsNeedLocationPoiList(true);//可选，设置是否需要POI结果
        option.setIgnoreKillProcess(false);//可选，默认false，定位SDK内部是一个service，并放到了独立进程。
        // Options are applied again on every location() call before start.
        mLocationClient.setLocOption(option);

    }

    private void shareContent() {
        // Builds the shared web link with title, thumbnail and description; ShareDialog then
        // passes the chosen platform to share().
        UMWeb web = new UMWeb("https://www.share-site.example/active/sdg_share/");
        web.setTitle("@闪电狗是知晓钢铁行业知识的智能客服");//标题
        web.setThumb(new UMImage(this, R.mipmap.icon_share2));  //缩略图
        web.setDescription("你可以问他有关本公司产品的任何细节");

        new ShareDialog(FaqActivity.this, new ShareDialog.ShareItemClickListener() {
            @Override
            public void onClickListerer(SHARE_MEDIA share_media) {
                share(share_media, web);
            }
        }).show();
    }

    //分享回调
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Only success and failure show toasts; start and cancel do nothing.
            Tools.showToast(FaqActivity.this, "分享成功");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Tools.showToast(FaqActivity.this, "分享失败");
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    private void share(SHARE_MEDIA share_media, UMWeb web) {

        // Sends the link to the chosen platform and reports back through shareListener.
        new ShareAction(FaqActivity.this)
                .setPlatform(share_media)
                .withMedia(web)
                .setCallback(shareListener)
                .share();

    }

    /**
     * Label put before each status text in the location log string.
     */
    private String describe = "\ndescribe : ";

    /**
     * Casts the response to UpdateData. compareVersion of the installed version against the server
     * version returning below 0 means the server is newer and opens the dialog; otherwise a toast
     * says the app is up to date. An isUpdate string of "true" marks a forced update: it changes
     * the message, relabels cancel, and makes cancel close the activity and end the process.
     */
    public void excuteUpDateData(BaseData info) {
        UpdateData mUpdateData = (UpdateData) info;
        if (mUpdateData != null && mUpdateData.getData() != null) {
            final String version = mUpdateData.getData().getVersion();
            final String downLoadUrl = mUpdateData.getData().getDownload();

            final boolean mIsUpdate = mUpdateData.getData().getIsUpdate().equals("true") ? true : false;
            int compare = StringUtils.compareVersion(Tools.getVersion(FaqActivity.this), version);

            if (compare < 0) {
                String msg = "当前版本：" + Tools.getVersion(FaqActivity.this) + ",发现新版本：" + mUpdateData.getData().getVersion() + "\n是否更新？";
                if (mIsUpdate) {
                    msg = "当前版本：" + Tools.getVersion(FaqActivity.this) + ",发现新版本：" + mUpdateData.getData().getVersion() + ",此版本为强制更新版本\n是否更新？";
                }

                MyDialog myDialog = new MyDialog(FaqActivity.this, msg, new MyDialog.IDialogCallBack() {
                    @Override
                    public void btnOK() {
                        if (TextUtils.isEmpty(downLoadUrl)) {
                            Tools.showToast(getApplicationContext(), "更新地址有误");
                            return;
                        } else {
                            // The callback stores the file in mFile before checkAndroidO, because
                            // the permission and settings callbacks install from that field later;
                            // a null file does nothing.
                            DownLoadUtils.downAPKShowRoundProgress(FaqActivity.this, downLoadUrl, version, file -> {
                                if (file != null) {
                                    mFile = file;
                                    checkAndroidO();
                                }
                            });
                        }
                    }

                    @Override
                    public void brnCancle() {
                        if (mIsUpdate) {
                            finish();
                            System.exit(0);
                        }
                    }
                });
                String cancel = "暂不更新";
                if (mIsUpdate) {
                    cancel = "退出";
                }
                myDialog.setConfirmBtnText("更新").setCancleBtnText(cancel).show();
            } else {
                Tools.showToast(mContext, "当前已是最新版本");
            }

        }

    }

    /**
     * Request codes for the install-permission request and for the unknown-sources settings
     * screen.
     */
    private final int INSTALL_PACKAGES_REQUESTCODE = 10010;
    private final int GET_UNKNOWN_APP_SOURCES = 10011;

    /**
     * On Android 8.0 and later this app must be allowed to install packages: if it already is, the
     * install runs at once; otherwise REQUEST_INSTALL_PACKAGES is requested and
     * onRequestPermissionsResult continues. Earlier versions install directly.
     */
    private void checkAndroidO() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (b) {
                DownLoadUtils.installApk(FaqActivity.this, mFile);
            } else {
                //请求安装未知应用来源的权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUESTCODE);
            }
        } else {
            DownLoadUtils.installApk(FaqActivity.this, mFile);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == INSTALL_PACKAGES_REQUESTCODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                DownLoadUtils.installApk(FaqActivity.this, mFile);
            } else {
                // Denied: on Android 8.0 and later the unknown-sources settings page for this
                // package opens, and onActivityResult installs if the user allowed it there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //打开『安装未知应用』权限设置界面
                    Uri packageURI = Uri.parse("package:" + getPackageName());
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                    startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
                }
            }
        } else if (requestCode == BAIDU_FINE_LOCATION) {
            // Location granted under BAIDU_FINE_LOCATION starts a lookup at once; a denial only
            // shows a toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                location();
            } else {
                Tools.showToast(this, "未开启定位权限,请手动到设置去开启权限");
            }

        } else if (requestCode == REQUET_RECORD_AUDIO) {
            // Only a denial of the microphone request is reported.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Tools.showToast(this, "未开启录音权限,将不能使用语音功能");
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Installs only if the permission is now granted; the result code itself is not consulted.
        if (requestCode == GET_UNKNOWN_APP_SOURCES && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && getPackageManager().canRequestPackageInstalls()) {
            DownLoadUtils.installApk(FaqActivity.this, mFile);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the view bindings, stops the location client if one was created, and lets the
        // record button release its own resources.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        if (btnRecord != null) {
            btnRecord.onDestroy();
        }

    }
}
