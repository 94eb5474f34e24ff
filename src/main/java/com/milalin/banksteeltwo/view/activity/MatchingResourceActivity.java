/*
 * Shows a paged, filterable list of steel resources with a search box that offers stored history
 * and similar-word suggestions. Filters for category, breed, spec, brand, city, material,
 * warehouse and keyword live in string fields, where an empty string means the filter is not
 * applied. onCreate seeds them from shared preferences and intent extras, then init wires the
 * views and fires the first list request and a cart-count request. Requests go through the
 * resources and transaction managers with a cmd string, and updateView switches on that string to
 * fill the list, the suggestion panel or the cart badge. Pickers and the category popup report
 * choices back through EventBus subscribers, which update fields and labels and reload page 1.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.IResourcesManager;
import com.milalin.banksteeltwo.ao.ITransactionManager;
import com.milalin.banksteeltwo.ao.impl.ResourcesImpl;
import com.milalin.banksteeltwo.ao.impl.TransactionImpl;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.BreedAndSpecData;
import com.milalin.banksteeltwo.entity.CartNumData;
import com.milalin.banksteeltwo.entity.MatchResourceData;
import com.milalin.banksteeltwo.entity.SimilarWordData;
import com.milalin.banksteeltwo.util.DrawableTintUtil;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.util.ZhugeUtils;
import com.milalin.banksteeltwo.view.adapters.HistoryRecordAdapter;
import com.milalin.banksteeltwo.view.adapters.MatchingResourceAdapter;
import com.milalin.banksteeltwo.view.interfaceview.IResourcesView;
import com.milalin.banksteeltwo.view.ui.XListView;
import com.milalin.banksteeltwo.view.ui.swipebacklayout.SwipeBackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Serves as the view handed to both managers and as the refresh and load-more listener of the
 * resource list.
 */
public class MatchingResourceActivity extends SwipeBackActivity implements View.OnClickListener, IResourcesView, XListView.IXListViewListener {

    private static final String TAG = MatchingResourceActivity.class.getSimpleName();
    private static final boolean DEBUG = false;

    /**
     * Breed filter sent with every list request; an all-breeds choice such as "全部" is stored as an
     * empty string so no breed is applied.
     */
    private String breed = "";
    //规格
    private String spec = "";
    //钢厂
    private String brand = "";
    //大类
    private String name = "";
    //城市
    private String city = "";
    /**
     * Material and warehouse are never read from the intent; they go into every list request and
     * are cleared when the category changes.
     */
    private String material = "";
    private String warehouse = "";

    @BindView(R.id.head_match_resource_imBack)
    ImageView imBack;
    @BindView(R.id.head_match_resource_ivTitle)
    ImageView mIvTitle;
    @BindView(R.id.head_match_resource_tvTitle)
    TextView mTvTitle;
    @BindView(R.id.menu_layout)
    RelativeLayout menuLayout;
    @BindView(R.id.fl_layout_gwc)
    FrameLayout flLayoutGwc;
    @BindView(R.id.match_main_imgNum)
    TextView imgNum;
    @BindView(R.id.res_lv_data)
    XListView lvList;
    @BindView(R.id.btn_go_search)
    Button btnGoSearch;
    @BindView(R.id.re_layout_tishi)
    LinearLayout reLayoutTishi;
    // city
    @BindView(R.id.re_layout_city)
    RelativeLayout reLayoutCity;
    @BindView(R.id.matching_resource_img_city)
    ImageView imgCity;
    @BindView(R.id.matching_resource_tv_city)
    TextView tvCity;
    // 品种
    @BindView(R.id.re_layout_pinzhong)
    RelativeLayout reLayoutPinzhong;
    @BindView(R.id.matching_resource_img_pinzhong)
    ImageView imgPinzhong;
    @BindView(R.id.matching_resource_tv_pinzhong)
    TextView tvPinzhong;
    // 钢厂
    @BindView(R.id.re_layout_gangchang)
    RelativeLayout reLayoutGangchang;
    @BindView(R.id.matching_resource_img_gangchang)
    ImageView imgGangchang;
    @BindView(R.id.matching_resource_tv_gangchang)
    TextView tvGangchang;

    @BindView(R.id.head_match_resource_lLHistory)
    LinearLayout mLlHistory;
    @BindView(R.id.lv_history_and_fuzzy)
    ListView mLvHistory;
    @BindView(R.id.matching_resource_tvHistory)
    TextView mTvHistory;
    @BindView(R.id.matching_resource_btnClear)
    TextView mBtnClear;
    @BindView(R.id.head_match_resource_ll)
    LinearLayout mHeadLl;
    @BindView(R.id.head_match_resource_tvSearch)
    TextView mTvSearch;
    @BindView(R.id.head_match_resource_etSearch)
    EditText mEtSearch;
    /**
     * Rows behind the list adapter: replaced when a page-1 reply arrives and appended to for later
     * pages.
     */
    private ArrayList<MatchResourceData.DatasEntity> alData;
    private IResourcesManager resourcesManager;
    private ITransactionManager transactionManager;

    private ProgressDialog dialog;
    private MatchingResourceAdapter adapter;
    private Unbinder unbinder;
    /**
     * Latest list reply; onLoadMore reads its page count to decide whether another page exists.
     */
    private MatchResourceData mrData;

    private HistoryRecordAdapter mHistoryAndFuzzyAdapter;

    /**
     * Page number and page size are strings because they go straight into the request URL; each
     * new search resets page to "1".
     */
    private String page = "1";
    private String size = "10";

    /**
     * Derived from the category name by getCode, saved across recreation, and handed to the
     * breed/spec picker.
     */
    private String code = "";//品种编号

    /**
     * Search box text at the last request, also sent as a property of analytics events.
     */
    private String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matching_resource);
        unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        // In search mode the box takes focus, the keyboard opens and the history panel shows;
        // otherwise focus moves to the header so the box does not grab it and the panel stays
        // hidden.
        boolean isSearch = intent.getBooleanExtra("isSearch", false);
        if (isSearch) {
            mEtSearch.setFocusable(true);
            mEtSearch.setFocusableInTouchMode(true);
            mEtSearch.requestFocus();
            mEtSearch.requestFocusFromTouch();
            getWindow().setSoftInputMode(WindowManager
                    .LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            setHistoryVisible();
        } else {
            changeFocus2Head();
        }
        if (null != savedInstanceState) {
            if (!TextUtils.isEmpty(savedInstanceState.getString("code"))) {
                code = savedInstanceState.getString("code");
            }
        }
        // The city chosen elsewhere in the app is the default; "全国" becomes an empty city filter,
        // while the label keeps the raw text until init rewrites it from the city field.
        if (!TextUtils.isEmpty(SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.user.main.sel.city"))) {
            String selCity = SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.user.main.sel.city");
            if (selCity.equals("全国")) {
                city = "";
            } else {
                city = selCity;
            }
            tvCity.setText(selCity);
            Log.e(TAG, "city=" + selCity);
        }

        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // A breed of "全部" means all breeds and is stored as an empty filter, like a missing
            // breed.
            String fromBreed = bundle.getString("breed");
            if (!TextUtils.isEmpty(fromBreed)) {
                if (fromBreed.equals("全部")) {
                    breed = "";
                } else {
                    breed = fromBreed;
                }
            } else {
                breed = "";
            }
            if (!TextUtils.isEmpty(bundle.getString("name"))) {
                name = bundle.getString("name");
            } else {
                // A missing category becomes an empty string, meaning no category filter.
                // init() then shows the "全部" title, and getCode falls through to
                // code[0].
                name = "";
            }

            if (!TextUtils.isEmpty(bundle.getString("brand"))) {
                brand = bundle.getString("brand");
            } else {
                brand = "";
            }
            // An intent city overrides the stored one; "allCity" is checked after that assignment,
            // so it ends as an empty filter instead of a literal city name.
            String fromCity = bundle.getString("city");
            if (!TextUtils.isEmpty(fromCity)) {
                city = fromCity;
            }
            if (!TextUtils.isEmpty(bundle.getString("spec"))) {
                spec = bundle.getString("spec");
            } else {
                spec = "";
            }
            if (fromCity != null && fromCity.equals("allCity")) {
                city = "";
            }
        }
        // Tints the title dropdown arrow with the primary color before it is shown.
        mIvTitle.setBackground(DrawableTintUtil.tintDrawable(mContext, getResources().getDrawable(R.mipmap.arrow_white_down),
                R.color.colorPrimary));

        // Tracked before init, so the event carries only the filters taken from the intent and
        // preferences, with an empty keyword.
        zhugeTrack("钢材超市资源");
        init();

    }

    /**
     * The event properties are a snapshot of the current filters and keyword; a JSON error only
     * prints a stack trace, so tracking never stops the caller.
     */
    private void zhugeTrack(String event) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("大类", name);
            jsonObject.put("城市", city);
            jsonObject.put("品种", material);
            jsonObject.put("规格", spec);
            jsonObject.put("钢厂", brand);
            jsonObject.put("关键字", keyword);
            ZhugeUtils.track(mContext, event, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setHistoryVisible() {
        mLlHistory.setVisibility(View.VISIBLE);
        mTvHistory.setVisibility(View.VISIBLE);
        mBtnClear.setVisibility(View.VISIBLE);
    }

    /**
     * Moving focus to the header keeps the search box from holding focus, and the history panel is
     * hidden along with it.
     */
    private void changeFocus2Head() {
        mHeadLl.setFocusable(true);
        mHeadLl.setFocusableInTouchMode(true);
        mHeadLl.requestFocus();
        mHeadLl.requestFocusFromTouch();
        mLlHistory.setVisibility(View.GONE);
    }

    private void init() {
        mHistoryAndFuzzyAdapter = new HistoryRecordAdapter(MatchingResourceActivity.this);
        mLvHistory.setAdapter(mHistoryAndFuzzyAdapter);
        mLvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<String> list = mHistoryAndFuzzyAdapter.getList();
                mEtSearch.setText(list.get(position));
                ZhugeUtils.track(mContext, "钢材超市资源-模糊查询/历史记录");
                getData();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        mEtSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch to the EditText so it still places the cursor
                // and opens the keyboard.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    showHistoryRecord();
                }
                return false;
            }
        });
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Searches on the keyboard's send action or a hardware Enter key; event can be
                // null for IME actions, hence the null check before reading the key code.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    getData();
                    return true;
                }
                return false;
            }
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (!TextUtils.isEmpty(str)) {
                    String fuzzyRecordRequestUrl = RequestUrl.getInstance(
                            getApplicationContext()).
                            getUrl_Similar(getApplicationContext(), str);
                    resourcesManager.getSimilar(fuzzyRecordRequestUrl, "resource.getSimilar");
                } else {
                    showHistoryRecord();
                }
            }
        });

        dialog = Tools.createProgressDialog(this);
        menuLayout.setOnClickListener(this);
        // Both managers get this activity as their view; each request carries a cmd string that
        // updateView switches on.
        resourcesManager = new ResourcesImpl(MatchingResourceActivity.this, this);
        transactionManager = new TransactionImpl(MatchingResourceActivity.this,
                this);
        adapter = new MatchingResourceAdapter(MatchingResourceActivity.this, alData);
        lvList.setAdapter(adapter);
        lvList.setPullLoadEnable(true);
        lvList.setXListViewListener(this);
        lvList.hideFoot();
        // Maps the full category name to its short title; a name not listed leaves the layout's
        // title text as it is.
        if (name.equals("")) {
            mTvTitle.setText("全部");
        } else {
            switch (name) {
                case "建筑钢材":
                    mTvTitle.setText("建材");
                    break;
                case "热卷":
                    mTvTitle.setText("热卷");
                    break;
                case "中厚板":
                    mTvTitle.setText("中板");
                    break;
                case "冷轧涂镀":
                    mTvTitle.setText("冷镀");
                    break;
                case "管材":
                    mTvTitle.setText("管材");
                    break;
                case "型钢":
                    mTvTitle.setText("型钢");
                    break;
                case "优特钢":
                    mTvTitle.setText("特钢");
                    break;
            }
        }

        mTvTitle.setOnClickListener(this);
        reLayoutCity.setOnClickListener(this);
        reLayoutPinzhong.setOnClickListener(this);
        reLayoutGangchang.setOnClickListener(this);
        flLayoutGwc.setOnClickListener(this);
        mTvSearch.setOnClickListener(this);
        mBtnClear.setOnClickListener(this);
        btnGoSearch.setOnClickListener(this);
        imgNum.setVisibility(View.GONE);
        // Each label shows its placeholder word when its filter is empty; the breed label joins
        // breed and spec, so breed "A" with spec "B" reads "AB".
        if (breed.equals("")) {
            tvPinzhong.setText("品种");
        } else {
            tvPinzhong.setText(breed + spec);
        }
        if (brand.equals("")) {
            tvGangchang.setText("钢厂");
        } else {
            tvGangchang.setText(brand);
        }
        if (city.equals("")) {
            tvCity.setText("城市");
        } else {
            tvCity.setText(city);
        }
        // code is computed before the first request so the breed picker gets the current category;
        // getData(false) does not hide the history panel, so search mode keeps it open.
        getCode(name);
        getData(false);
        getCartNum();
    }

    /**
     * Shows the panel with its heading and clear button and reloads the stored history into the
     * adapter.
     */
    private void showHistoryRecord() {
        setHistoryVisible();
        mHistoryAndFuzzyAdapter.changeData();
    }


    /**
     * Entry point for user searches: logs the event, then getData(true) hides the history panel
     * and requests page 1.
     */
    public void getData() {
        ZhugeUtils.track(mContext, "钢材超市资源-列表");
        getData(true);
    }

    public void getData(boolean isFind) {
        if (isFind) {
            mLlHistory.setVisibility(View.GONE);
        }
        keyword = mEtSearch.getText().toString();
        // Moves the cursor to the end of the text, which matters after setText from a history
        // pick.
        mEtSearch.setSelection(keyword.length());
        // Only non-empty keywords go into the search history.
        if (!TextUtils.isEmpty(keyword)) {
            saveHistoryRecord(keyword);
        }
        // Every call restarts at page 1, so updateView replaces the rows instead of appending
        // them.
        page = "1";
        String requestUrl = RequestUrl.getInstance(getApplicationContext())
                .getUrl_matchResource(this.getApplicationContext(), name,
                        breed, city, spec, material, brand, warehouse, page, size, keyword);
        resourcesManager.getMatchResource(requestUrl,
                "resource.matchResource");
    }

    /**
     * Keeps the new keyword first, then at most four older entries not already kept. Example:
     * stored "a,,,b,,,c,,,d,,,e" with keyword "b" keeps b, then a, skips b as a duplicate, adds c,
     * d and e, and stops at the fourth addition, storing "b,,,a,,,c,,,d,,,e".
     */
    private void saveHistoryRecord(String keyWord) {
        String historysFromSharePreference = SharePreferenceUtil.getString(this,
                "com.milalin.banksteeltwo.user.searchhistory");
        String[] historysArray = historysFromSharePreference.split(",,,");
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(keyWord);
        int count = 0;
        for (String string : historysArray) {
            if (!arrayList.contains(string)) {
                arrayList.add(string);
                count++;
            }
            if (count >= 4) {
                break;
            }
        }
        String historyShares = "";

        // Puts ",,," between entries and none after the last, so the split above reads the string
        // back entry by entry.
        for (int i = 0; i < arrayList.size(); i++) {
            if (i != arrayList.size() - 1) {
                historyShares = historyShares + arrayList.get(i) + ",,,";
            } else {
                historyShares = historyShares + arrayList.get(i);
            }
        }
        SharePreferenceUtil.setValue(this, "com.milalin.banksteeltwo.user.searchhistory", historyShares);
    }

    private void getCartNum() {
        String requestUrl = RequestUrl.getInstance(mContext)
                .getUrl_dealGetCartNum(mContext);
        transactionManager.dealGetCartNum(requestUrl,
                "deal.getCartNum");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Logged-in users leave this screen and an empty string is posted on the
            // "MatchingResourceActivity_view" tag; users not logged in are sent to login and this
            // screen stays open.
            case R.id.fl_layout_gwc://购物车
                ZhugeUtils.track(mContext, "钢材超市资源-购物车");
                boolean islog = Tools.isLogin(getApplication());
                if (islog) {
                    finish();
                    EventBus.getDefault().post("", "MatchingResourceActivity_view");
                } else {
                    startActivity(new Intent(MatchingResourceActivity.this,
                            LoginActivity.class));
                }

                break;
            case R.id.head_match_resource_tvSearch:
                zhugeTrack("钢材超市资源-搜索按钮");
                getData();
                break;
            // The back control first closes an open history panel and finishes the activity only
            // when no panel is shown.
            case R.id.menu_layout:
                if (mLlHistory.getVisibility() != View.VISIBLE) {
                    MatchingResourceActivity.this.finish();
                } else {
                    changeFocus2Head();
                    mLlHistory.setVisibility(View.GONE);
                }
                break;

            case R.id.head_match_resource_tvTitle:
            case R.id.head_match_resource_ivTitle:
                showPopupWindow(v);
                break;
            case R.id.matching_resource_btnClear:
                // Removes the whole stored history, then redraws the panel from the now empty
                // store.
                SharePreferenceUtil.removeContent(this, "com.milalin.banksteeltwo.user.searchhistory");
                showHistoryRecord();
                break;
            // 城市
            case R.id.re_layout_city:
                // The arrow points up while a picker is open; the matching subscriber below turns
                // it back down when the picker posts its choice.
                imgCity.setBackgroundResource(R.mipmap.arrow_choose_up);
                startActivity(new Intent(MatchingResourceActivity.this, ChooseCityActivity.class));
                overridePendingTransition(R.anim.activity_left_in, 0);
                break;

            // 品种
            case R.id.re_layout_pinzhong:
                imgPinzhong.setBackgroundResource(R.mipmap.arrow_choose_up);
                Intent pIntent = new Intent(MatchingResourceActivity.this, ChooseSpecActivity.class);
                // Passes the category code so the breed picker lists breeds of the current
                // category.
                pIntent.putExtra("code", code);
                startActivity(pIntent);
                overridePendingTransition(R.anim.activity_left_in, 0);
                break;

            // 钢厂
            case R.id.re_layout_gangchang:
                imgGangchang.setBackgroundResource(R.mipmap.arrow_choose_up);
                startActivity(new Intent(MatchingResourceActivity.this, ChooseSteelFactoryActivity.class));
                overridePendingTransition(R.anim.activity_left_in, 0);
                break;
            case R.id.btn_go_search:
                ZhugeUtils.track(mContext, "撮合商城");
                // The trimmed box text is URI-encoded and appended as the keyword query of the web
                // mall address, which opens in the in-app web screen with a fixed title.
                String keywords = Uri.encode(mEtSearch.getText().toString().trim());
                Intent intent1 = new Intent(this, PublicWebActivity.class);
                intent1.putExtra("title", "撮合商城");
                intent1.putExtra("url", "https://m.tradehub.example/mall" +
                        "/res?keyword=" + keywords);
                LogUtils.e("test:" + "https://m.tradehub.example/mall" +
                        "/res?keyword=" + keywords);
                startActivity(intent1);
                break;
        }
        // Every click on this listener is reported to the analytics helper, whichever case ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Builds a fresh category dropdown each time the title is tapped, anchored under the tapped
     * view.
     */
    private void showPopupWindow(View parent) {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.popup_window, null);
        PopupWindow popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setAnimationStyle(R.style.anim_popup_window);
        initPopupWindowView(contentView, popupWindow);
        // Offsets are given in dp and converted with the screen density: at density 2.0 the popup
        // sits 50 px left of and 12 px below the anchor.
        float px = getResources().getDisplayMetrics().density;
        popupWindow.showAsDropDown(parent, (int) (-25 * px), (int) (6 * px));
        popupWindow.setOutsideTouchable(true);
    }

    private void initPopupWindowView(View contentView, PopupWindow popupWindow) {
        LinearLayout popupWindowAll = (LinearLayout) contentView.findViewById(R.id.popup_window_all);
        LinearLayout popupWindowJiancai = (LinearLayout) contentView.findViewById(R.id.popup_window_jiancai);
        LinearLayout popupWindowRejuan = (LinearLayout) contentView.findViewById(R.id.popup_window_rejuan);
        LinearLayout popupWindowZhongban = (LinearLayout) contentView.findViewById(R.id.popup_window_zhongban);
        LinearLayout popupWindowLengdu = (LinearLayout) contentView.findViewById(R.id.popup_window_lengdu);
        LinearLayout popupWindowXinggang = (LinearLayout) contentView.findViewById(R.id.popup_window_xinggang);
        LinearLayout popupWindowGuancai = (LinearLayout) contentView.findViewById(R.id.popup_window_guancai);
        LinearLayout popupWindowTegang = (LinearLayout) contentView.findViewById(R.id.popup_window_tegang);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // result stays null only for an id not listed, and then nothing is posted and the
                // popup stays open; the all item maps to an empty string, meaning no category.
                String result = null;
                switch (v.getId()) {
                    case R.id.popup_window_all:
                        result = "";
                        break;
                    case R.id.popup_window_jiancai:
                        result = "建筑钢材";
                        break;
                    case R.id.popup_window_rejuan:
                        result = "热卷";
                        break;
                    case R.id.popup_window_zhongban:
                        result = "中厚板";
                        break;
                    case R.id.popup_window_lengdu:
                        result = "冷轧涂镀";
                        break;
                    case R.id.popup_window_xinggang:
                        result = "型钢";
                        break;
                    case R.id.popup_window_guancai:
                        result = "管材";
                        break;
                    case R.id.popup_window_tegang:
                        result = "优特钢";
                        break;
                }
                if (result != null) {
                    // Posted on the same tag getChooseBreed subscribes to, so a popup choice is
                    // handled exactly like a picker result.
                    EventBus.getDefault().post(result, "ChooseBreedActivity_tag");
                    popupWindow.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        popupWindowAll.setOnClickListener(onClickListener);
        popupWindowJiancai.setOnClickListener(onClickListener);
        popupWindowRejuan.setOnClickListener(onClickListener);
        popupWindowZhongban.setOnClickListener(onClickListener);
        popupWindowLengdu.setOnClickListener(onClickListener);
        popupWindowXinggang.setOnClickListener(onClickListener);
        popupWindowGuancai.setOnClickListener(onClickListener);
        popupWindowTegang.setOnClickListener(onClickListener);
    }

    @Override
    public void onRefresh() {
        getData();
        onLoad();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open history panel; only when it is hidden does the activity go
        // back.
        if (mLlHistory.getVisibility() == View.VISIBLE) {
            mLlHistory.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onLoadMore() {
        // Without a reply carrying data and page info there is no page count to compare against,
        // so load-more does nothing.
        if (mrData == null || mrData.getDatas() == null ||
                TextUtils.isEmpty(mrData.getPagenum()) ||
                TextUtils.isEmpty(mrData.getPage())) {
            return;
        }
        // 数据全部加载完毕
        if (Integer.parseInt(page) >= Integer.parseInt(mrData.getPagenum())) {
            onLoad();
            Tools.showToast(this, "已经到最后一页!");
        } else {
            page = "" + (Integer.parseInt(page) + 1);
            // Re-reads the box so the next page uses the current text in the search box.
            keyword = mEtSearch.getText().toString();
            String requestUrl = RequestUrl.getInstance(getApplicationContext())
                    .getUrl_matchResource(this.getApplicationContext(), name,
                            breed, city, spec, material, brand, warehouse, page, size, keyword);
            resourcesManager.getMatchResource(requestUrl,
                    "resource.matchResource");
        }
    }

    @Override
    public void updateView(BaseData baseData) {
        switch (baseData.getCmd()) {
            case "resource.matchResource":
                mrData = (MatchResourceData) baseData;
                ArrayList<MatchResourceData.DatasEntity> datas = mrData.getDatas();
                // An empty or missing data list swaps the list for the hint view.
                if (datas == null || datas.size() == 0) {
                    reLayoutTishi.setVisibility(View.VISIBLE);
                    lvList.setVisibility(View.GONE);
                } else {
                    reLayoutTishi.setVisibility(View.GONE);
                    lvList.setVisibility(View.VISIBLE);
                }
                // page tells whether this reply belongs to a fresh search or a further page: page
                // 1 replaces the rows, later pages append data when it is not null.
                if ("1".equals(page)) {
                    alData = datas;
                } else if (datas != null) {
                    alData.addAll(datas);
                }

                // "true" sets the closed flag and any other non-empty value, "false" included,
                // leaves it false; an empty value skips the list refresh and shows an error toast
                // instead.
                if (!TextUtils.isEmpty(mrData.getIsCloseTime())) {
                    String isClose = mrData.getIsCloseTime();
                    boolean isBoolean = false;
                    if (isClose.equals("true")) {
                        isBoolean = true;
                    } else if (isClose.equals("false")) {
                        isBoolean = false;
                    }
                    adapter.reRreshList(alData, isBoolean);
                } else {
                    Tools.showToast(this, "闭市时间有误");
                }
                break;

            case "resource.getSimilar":
                // Suggestions go into the same adapter as the history, and the history heading and
                // clear button are hidden so the list reads as suggestions.
                SimilarWordData similarWordData = (SimilarWordData) baseData;
                mHistoryAndFuzzyAdapter.addAll(similarWordData.getData());
                mBtnClear.setVisibility(View.GONE);
                mTvHistory.setVisibility(View.GONE);
                break;

            case "deal.getCartNum":
                if ("deal.getCartNum".equals(baseData.getCmd())) {
                    // Shows the cart count on the badge next to the cart icon.
                    CartNumData cartNumData = (CartNumData) baseData;
                    Tools.setRedPoint(cartNumData.getCartNum(), imgNum);
                }
                break;
        }
    }

    @Override
    public void isShowDialog(boolean isShow) {
        // Shows or hides the shared progress dialog as the managers request.
        if (isShow) {
            dialog.show();
        } else {
            dialog.dismiss();
        }
    }

    /**
     * Ends both the refresh and load-more animations and stamps the header with the current time
     * as yyyy-MM-dd HH:mm.
     */
    public void onLoad() {
        lvList.stopRefresh();
        lvList.stopLoadMore();
        lvList.setRefreshTime(new SimpleDateFormat("yyyy-MM-dd HH:mm",
                Locale.CHINESE).format(new Date()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        resourcesManager.finishRequest();
        if (null != dialog) {
            dialog.cancel();
            dialog = null;
        }
        adapter.destoryAdapter();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    // ======================================< EventBus >==========================================================

    @Subscriber(tag = "ChooseBreedActivity_tag")
    private void getChooseBreed(String breedName) {
        // Same short titles as in init, plus the empty string for all categories.
        switch (breedName) {
            case "建筑钢材":
                mTvTitle.setText("建材");
                break;
            case "热卷":
                mTvTitle.setText("热卷");
                break;
            case "中厚板":
                mTvTitle.setText("中板");
                break;
            case "冷轧涂镀":
                mTvTitle.setText("冷镀");
                break;
            case "管材":
                mTvTitle.setText("管材");
                break;
            case "型钢":
                mTvTitle.setText("型钢");
                break;
            case "优特钢":
                mTvTitle.setText("特钢");
                break;
            case "":
                mTvTitle.setText("全部");
                break;
        }

        // code is refreshed for every choice so the breed picker follows the newly chosen
        // category.
        getCode(breedName);
        //如果点击的是当前的name
        if (breedName.equals(name)) {
            // Re-selecting the current category keeps every filter and only reloads.
            getData();
        } else {
            name = breedName;
            //切换大类时清空品种、材质、规格和仓库，城市和钢厂保留
            breed = "";
            material = "";
            spec = "";
            warehouse = "";
            // Only the breed label goes back to its placeholder; the city and brand labels are
            // rewritten from their kept values.
            tvPinzhong.setText("品种");
            if (city.equals("")) {
                tvCity.setText("城市");
            } else {
                tvCity.setText(city);
            }
            if (brand.equals("")) {
                tvGangchang.setText("钢厂");
            } else {
                tvGangchang.setText(brand);
            }
            getData();
        }
    }

    // 城市返回
    @Subscriber(tag = "ChooseCityActivity_tag")
    private void getChooseCity(String cityStr) {
        // An empty string changes no filter but still reloads; "全部" clears the city filter and
        // restores the placeholder label.
        imgCity.setBackgroundResource(R.mipmap.arrow_gray_down);
        if (!TextUtils.isEmpty(cityStr)) {
            if ("全部".equals(cityStr)) {
                tvCity.setText("城市");
                city = "";
            } else {
                tvCity.setText(cityStr);
                city = cityStr;
            }
        }
        getData();
    }

    // 钢厂返回
    @Subscriber(tag = "ChooseSteelFactoryActivity_tag")
    private void getChooseSteelFactory(String steelFactoryStr) {
        // Same handling as the city picker: an empty string only reloads, "全部" clears the brand
        // filter, any other value becomes the brand.
        imgGangchang.setBackgroundResource(R.mipmap.arrow_gray_down);
        if (!TextUtils.isEmpty(steelFactoryStr)) {
            if ("全部".equals(steelFactoryStr)) {
                tvGangchang.setText("钢厂");
                brand = "";
            } else {
                tvGangchang.setText(steelFactoryStr);
                brand = steelFactoryStr;
            }
        }
        getData();
    }

    // 品种返回
    @Subscriber(tag = "ChooseSpecActivity_tag")
    private void getBreedAndSpec(String specStr) {
        // Two subscribers share this tag and differ by parameter type: a String post lands here
        // and any non-empty string clears both breed and spec, while a BreedAndSpecData post goes
        // to getBreedAndSpecData.
        imgPinzhong.setBackgroundResource(R.mipmap.arrow_gray_down);
        if (!TextUtils.isEmpty(specStr)) {
            tvPinzhong.setText("品种");
            breed = "";
            spec = "";
            getData();
        }

    }

    // 品种返回
    @Subscriber(tag = "ChooseSpecActivity_tag")
    private void getBreedAndSpecData(BreedAndSpecData data) {
        // Empty breed or spec fields keep their current values and spec "all" clears the spec
        // filter; the label is set after the request is sent, from the merged values.
        imgPinzhong.setBackgroundResource(R.mipmap.arrow_gray_down);
        if (null != data) {
            if (!TextUtils.isEmpty(data.getBreed())) {
                breed = data.getBreed();
            }
            if (!TextUtils.isEmpty(data.getSpec())) {
                if ("all".equals(data.getSpec())) {
                    spec = "";
                } else {
                    spec = data.getSpec();
                }
            }
            getData();
            tvPinzhong.setText(breed + spec);
        }

    }

    /**
     * 通过字符串获取code
     *
     * @param condition 需要返回code的条件
     * @return 对应的code
     */
    public String getCode(String condition) {
        // An empty condition sets code[0] and then also reaches the final else, which sets it
        // again. Each full category name maps to a fixed index in RequestUrl.code, for example 管材,
        // 型钢 and 优特钢 to 6, 7 and 8; any other name gets index 0. The result is stored in the code
        // field as well as returned.
        if (TextUtils.isEmpty(condition)) {
            code = RequestUrl.code[0];
        }
        if (condition.equals("建筑钢材")) {
            code = RequestUrl.code[1];
        } else if (condition.equals("热卷")) {
            code = RequestUrl.code[2];
        } else if (condition.equals("中厚板")) {
            code = RequestUrl.code[3];
        } else if (condition.equals("冷轧涂镀")) {
            code = RequestUrl.code[4];
        } else if (condition.equals("管材")) {
            code = RequestUrl.code[6];
        } else if (condition.equals("型钢")) {
            code = RequestUrl.code[7];
        } else if (condition.equals("优特钢")) {
            code = RequestUrl.code[8];
        } else {
            code = RequestUrl.code[0];
        }
        return code;
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // Saves the category code so a recreated activity can read it back in onCreate.
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putString("code", code);
    }

    //更新购物车数字
    @Subscriber(tag = "MatchingResourceAdapter_buy")
    private void getBuyNum(String s) {
        // Any post on this tag refetches the cart count, which updateView then puts on the badge.
        getCartNum();
    }
}
