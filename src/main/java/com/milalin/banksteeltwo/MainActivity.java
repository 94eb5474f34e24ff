/*
 * Hosts the app's four bottom tabs in one activity and routes launch extras, clicks, scan results
 * and EventBus posts to them. Every tab switch, whatever starts it, goes through showTab. showTab
 * hides all fragments created so far and adds the target on first use. It then swaps the matching
 * title-bar include and bottom-bar highlight, and posts a refresh tag. Extras are read by
 * handleExtras from onCreate and onNewIntent, and each handled extra is removed from the intent
 * afterwards. The Mine tab picks its buyer or seller fragment from the stored roleType each time
 * it is shown, so a role change only needs another showTab(TAB_MY).
 */
package com.milalin.banksteeltwo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.milalin.banksteeltwo.entity.UserData;
import com.milalin.banksteeltwo.util.LoginInterceptor;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.util.UrlSchemeUtil;
import com.milalin.banksteeltwo.view.activity.LoginActivity;
import com.milalin.banksteeltwo.view.activity.MatchingResourceActivity;
import com.milalin.banksteeltwo.view.activity.MsgCenterNewActivity;
import com.milalin.banksteeltwo.view.activity.PublicWebActivity;
import com.milalin.banksteeltwo.view.activity.ScanningLoginActivity;
import com.milalin.banksteeltwo.view.activity.SettingActivity;
import com.milalin.banksteeltwo.view.activity.SignActivity;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.fragments.MainHomeH5Fragment;
import com.milalin.banksteeltwo.view.fragments.MainShoppingCartFragment;
import com.milalin.banksteeltwo.view.fragments.MainSuperMarketFragment;
import com.milalin.banksteeltwo.view.fragments.MainWodeFragment;
import com.milalin.banksteeltwo.view.fragments.MainWodeSellerFragment;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The app's home: four tabs (home, steel supermarket, cart, mine) in fl_main, each with its own
 * title bar, switched from the bottom bar or by EventBus tags posted from the other screens.
 */
public class MainActivity extends BaseActivity {

    /**
     * Tab indices passed to showTab; any other value falls into its default branch and shows the
     * home tab.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_SUPERMARKET = 1;
    public static final int TAB_SHOPPINGCART = 2;
    public static final int TAB_MY = 3;

    /**
     * Views bound by ButterKnife.bind in onCreate; they are null until that call, so nothing may
     * touch them earlier.
     */
    @BindView(R.id.fl_main)
    FrameLayout flMain;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.iv_supermarket)
    ImageView ivSupermarket;
    @BindView(R.id.tv_supermarket)
    TextView tvSupermarket;
    @BindView(R.id.ll_supermarket)
    LinearLayout llSupermarket;
    @BindView(R.id.iv_shoppingcart)
    ImageView ivShoppingcart;
    @BindView(R.id.tv_shoppingcart)
    TextView tvShoppingcart;
    /**
     * Cart badge on the bottom bar, filled by the changeTitle and MainActivity_setCartNum
     * subscribers through Tools.setRedPoint.
     */
    @BindView(R.id.img_shoppingcart_count)
    TextView imgShoppingcartCount;
    @BindView(R.id.rl_shoppingcart)
    RelativeLayout rlShoppingcart;
    @BindView(R.id.ll_shoppingcart)
    LinearLayout llShoppingcart;
    @BindView(R.id.iv_my)
    ImageView ivMy;
    @BindView(R.id.tv_my)
    TextView tvMy;
    @BindView(R.id.rl_my)
    RelativeLayout rlMy;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rl_home_qrcode)
    RelativeLayout rlHomeQrcode;
    /**
     * One title-bar include per tab; showTab makes only the one for the current tab visible and
     * sets the other three to GONE.
     */
    @BindView(R.id.include_home)
    RelativeLayout includeHome;
    @BindView(R.id.include_supermarket)
    RelativeLayout includeSupermarket;
    @BindView(R.id.include_shoppingcart)
    RelativeLayout includeShoppingcart;
    @BindView(R.id.include_myself)
    RelativeLayout includeMyself;
    @BindView(R.id.tv_home_left_title)
    TextView tvHomeLeftTitle;
    @BindView(R.id.rl_home_left_layout)
    RelativeLayout rlHomeLeftLayout;
    @BindView(R.id.tv_home_search)
    TextView tvHomeSearch;
    @BindView(R.id.rl_home_search)
    RelativeLayout rlHomeSearch;
    @BindView(R.id.iv_home_msg)
    ImageView ivHomeMsg;
    /**
     * Message-count badge in the home title bar, kept in step with tvWodeMsgCount by messageCount
     * and clearMessageCount.
     */
    @BindView(R.id.tv_home_msg_count)
    TextView tvHomeMsgCount;
    @BindView(R.id.iv_home_scan)
    ImageView ivHomeScan;
    @BindView(R.id.rl_home_right_msg)
    RelativeLayout rlHomeRightMsg;
    @BindView(R.id.tv_supermarket_title)
    TextView tvSupermarketTitle;
    @BindView(R.id.tv_supermarket_right_text)
    TextView tvSupermarketRightText;
    @BindView(R.id.rl_supermarket_right)
    RelativeLayout rlSupermarketRight;
    @BindView(R.id.tv_shoppingcart_title)
    TextView tvShoppingcartTitle;
    @BindView(R.id.tv_shoppingcart_right_text)
    TextView tvShoppingcartRightText;
    @BindView(R.id.rl_shoppingcart_right)
    RelativeLayout rlShoppingcartRight;
    @BindView(R.id.iv_wode_setting)
    ImageView ivWodeSetting;
    /**
     * Sign-in calendar button in the Mine title bar; showTab sets it from Tools.isLogin, and the
     * userSign and loginOut subscribers set it directly.
     */
    @BindView(R.id.iv_wode_calendar)
    ImageView ivWodeCalendar;
    @BindView(R.id.iv_wode_msg)
    ImageView ivWodeMsg;
    /**
     * Hidden by gone_redPoint and whenever changeRedPoint parses a count of zero or less.
     */
    @BindView(R.id.main_img_yuan)
    TextView mTvImgYuan;
    /**
     * Reads as buyer or seller after each Mine switch; it is also clickable, and a tap posts its
     * current text to switch role.
     */
    @BindView(R.id.tv_wode_title)
    TextView tvWodeTitle;
    @BindView(R.id.tv_wode_msg_count)
    TextView tvWodeMsgCount;

    /**
     * Tab fragments are created on first display by showTab and from then on only hidden and
     * shown, so each keeps its views while another tab is up.
     */
    private MainHomeH5Fragment homeFragment;
    private MainSuperMarketFragment superMarketFragment;
    private MainShoppingCartFragment shoppingCartFragment;
    private MainWodeFragment wodeFragment;
    /**
     * The buyer and seller Mine pages can both exist at once; roleType at the moment of the switch
     * decides which one is shown.
     */
    private MainWodeSellerFragment wodeSellerFragment;
    /**
     * Index of the last tab shown; -1 until onCreate shows home. loginSuccess reads it to redraw
     * Mine only when Mine is already up.
     */
    private int currentTab = -1;
    /**
     * Time of the last back press that only warned, in ms; 0 at start, so the first press always
     * warns instead of finishing.
     */
    private long lastBackTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeadGone();
        setChildViewMatchParent(R.layout.activity_main);
        // Binding needs the layout set on the previous line to be in place, since the @BindView
        // lookups search the activity's views.
        ButterKnife.bind(this);

        // Every view here routes to onClick below; the bottom-bar items and the actions of all
        // four title bars share the one listener.
        View[] clickable = {llHome, llSupermarket, rlShoppingcart, rlMy, rlHomeSearch,
                rlHomeRightMsg, ivHomeScan, rlHomeQrcode, rlShoppingcartRight, ivWodeSetting, ivWodeCalendar, ivWodeMsg, tvWodeTitle};
        for (View v : clickable) {
            v.setOnClickListener(this);
        }
        showTab(TAB_HOME);
        handleExtras(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When an existing instance is reused, later intents arrive here instead of in onCreate,
        // so their extras get the same handling.
        handleExtras(intent);
    }

    /**
     * Extras from WelcomeActivity (urlScheme, welcomeLinkUrl, isFromOtherApp) and from an expired
     * session (isLoginExpire). isRegisterSuccess is handled by BaseActivity.
     */
    private void handleExtras(Intent intent) {
        if (intent == null) {
            return;
        }
        // The three checks are independent, so an intent carrying several of these extras triggers
        // each of them in this order.
        if (intent.getBooleanExtra("isLoginExpire", false)) {
            // Removing the flag means this same Intent object, which getIntent keeps returning,
            // will not raise the warning again.
            intent.removeExtra("isLoginExpire");
            Tools.showToast(this, "登录已过期，请重新登录");
            showTab(TAB_HOME);
            startActivity(new Intent(this, LoginActivity.class));
        }
        String urlScheme = intent.getStringExtra("urlScheme");
        if (!TextUtils.isEmpty(urlScheme)) {
            intent.removeExtra("urlScheme");
            // isFromOtherApp is passed through unchanged and defaults to false when absent.
            UrlSchemeUtil.goByUrlScheme(this, urlScheme, intent.getBooleanExtra("isFromOtherApp", false));
        }
        String welcomeLinkUrl = intent.getStringExtra("welcomeLinkUrl");
        if (!TextUtils.isEmpty(welcomeLinkUrl)) {
            intent.removeExtra("welcomeLinkUrl");
            // The welcome link is handed to the generic web screen under the UrlSchemeUtil.URL
            // key.
            Intent web = new Intent(this, PublicWebActivity.class);
            web.putExtra(UrlSchemeUtil.URL, welcomeLinkUrl);
            startActivity(web);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                showTab(TAB_HOME);
                break;
            case R.id.ll_supermarket:
                showTab(TAB_SUPERMARKET);
                break;
            case R.id.rl_shoppingcart:
                showTab(TAB_SHOPPINGCART);
                break;
            case R.id.rl_my:
                showTab(TAB_MY);
                break;
            case R.id.rl_home_search:
                Intent search = new Intent(this, MatchingResourceActivity.class);
                search.putExtra("isSearch", true);
                startActivity(search);
                break;
            // Both scan entries start the ZXing scanner; its result comes back through
            // onActivityResult.
            case R.id.iv_home_scan:
            case R.id.rl_home_qrcode:
                new IntentIntegrator(this).initiateScan();
                break;
            case R.id.rl_home_right_msg:
            case R.id.iv_wode_msg:
                // Both message icons hand the intent to LoginInterceptor.interceptor instead of
                // calling startActivity, the same path used for the sign-in calendar.
                LoginInterceptor.interceptor(this, new Intent(this, MsgCenterNewActivity.class));
                break;
            case R.id.rl_shoppingcart_right:
                // The cart fragment exists only after the cart tab was shown once; before that,
                // the clear button does nothing.
                if (shoppingCartFragment != null) {
                    shoppingCartFragment.clearUserCart();
                }
                break;
            case R.id.iv_wode_setting:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.iv_wode_calendar:
                LoginInterceptor.interceptor(this, new Intent(this, SignActivity.class));
                break;
            case R.id.tv_wode_title:
                // The Mine fragments switch the role when they receive their own role text.
                EventBus.getDefault().post(tvWodeTitle.getText().toString(), "myTitleChangeRole");
                break;
        }
        // Runs for every click after the local handling, so BaseActivity also sees the ids handled
        // here.
        super.onClick(view);
    }

    /**
     * The scanner's text is a web login address; ScanningLoginActivity confirms its uuid.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null for a request that is not the scanner's, and
        // getContents is null when the scan was cancelled, so both are checked.
        IntentResult scan = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scan != null && scan.getContents() != null) {
            Intent login = new Intent(this, ScanningLoginActivity.class);
            // The scanned text is parsed as URL-style parameters, and only its uuid value is
            // forwarded.
            login.putExtra("uuid", UrlSchemeUtil.parseUrlScheme(scan.getContents()).get("uuid"));
            startActivity(login);
        }
    }

    /**
     * Read on every call rather than cached, so the first Mine switch after the pref changes picks
     * the other page.
     */
    private boolean isSeller() {
        return "seller".equals(SharePreferenceUtil.getString(this, "roleType"));
    }

    /**
     * Shows one tab's fragment and title bar, creating the fragment on first use, and posts the
     * tag that makes that fragment refresh.
     */
    private void showTab(int tab) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Hides every fragment created so far, the target included; the show later in the same
        // transaction reverses that for the target.
        for (Fragment f : new Fragment[]{homeFragment, superMarketFragment, shoppingCartFragment, wodeFragment, wodeSellerFragment}) {
            if (f != null) {
                ft.hide(f);
            }
        }
        Fragment target;
        // add is called only the first time a tab is chosen, so no fragment is ever added to
        // fl_main twice.
        switch (tab) {
            case TAB_SUPERMARKET:
                if (superMarketFragment == null) {
                    superMarketFragment = new MainSuperMarketFragment();
                    ft.add(R.id.fl_main, superMarketFragment);
                }
                target = superMarketFragment;
                break;
            case TAB_SHOPPINGCART:
                if (shoppingCartFragment == null) {
                    shoppingCartFragment = new MainShoppingCartFragment();
                    ft.add(R.id.fl_main, shoppingCartFragment);
                }
                target = shoppingCartFragment;
                break;
            case TAB_MY:
                // The role decides which Mine fragment becomes the target; the other one, if
                // created, stays hidden but is kept.
                if (isSeller()) {
                    if (wodeSellerFragment == null) {
                        wodeSellerFragment = new MainWodeSellerFragment();
                        ft.add(R.id.fl_main, wodeSellerFragment);
                    }
                    target = wodeSellerFragment;
                } else {
                    if (wodeFragment == null) {
                        wodeFragment = new MainWodeFragment();
                        ft.add(R.id.fl_main, wodeFragment);
                    }
                    target = wodeFragment;
                }
                break;
            default:
                // An unknown index is turned into home here, so currentTab and the bar highlights
                // never hold an invalid value.
                tab = TAB_HOME;
                if (homeFragment == null) {
                    homeFragment = new MainHomeH5Fragment();
                    ft.add(R.id.fl_main, homeFragment);
                }
                target = homeFragment;
                break;
        }
        ft.show(target);
        // commitAllowingStateLoss lets the switch go through even after onSaveInstanceState, for
        // example for an EventBus post arriving while the activity is stopped; such a change may
        // be lost if the state is restored.
        ft.commitAllowingStateLoss();
        currentTab = tab;

        // Each existing Mine fragment is told whether it is the one just shown; for example,
        // switching from Mine to the cart sets both to false.
        if (wodeFragment != null) {
            wodeFragment.setVisibilityToUser(target == wodeFragment);
        }
        if (wodeSellerFragment != null) {
            wodeSellerFragment.setVisibilityToUser(target == wodeSellerFragment);
        }
        includeHome.setVisibility(tab == TAB_HOME ? View.VISIBLE : View.GONE);
        includeSupermarket.setVisibility(tab == TAB_SUPERMARKET ? View.VISIBLE : View.GONE);
        includeShoppingcart.setVisibility(tab == TAB_SHOPPINGCART ? View.VISIBLE : View.GONE);
        includeMyself.setVisibility(tab == TAB_MY ? View.VISIBLE : View.GONE);
        setTabSelected(ivHome, tvHome, tab == TAB_HOME);
        setTabSelected(ivSupermarket, tvSupermarket, tab == TAB_SUPERMARKET);
        setTabSelected(ivShoppingcart, tvShoppingcart, tab == TAB_SHOPPINGCART);
        setTabSelected(ivMy, tvMy, tab == TAB_MY);
        // Title text and calendar visibility are refreshed only when Mine is shown, from the role
        // and login state at that moment.
        if (tab == TAB_MY) {
            tvWodeTitle.setText(isSeller() ? "我是卖家" : "我是买家");
            ivWodeCalendar.setVisibility(Tools.isLogin(this) ? View.VISIBLE : View.GONE);
        }

        // Posted after the commit; home has no refresh tag, and the Mine tag is chosen by role so
        // it names the page just shown.
        switch (tab) {
            case TAB_SUPERMARKET:
                EventBus.getDefault().post("", "MainActivity_chaoshi");
                break;
            case TAB_SHOPPINGCART:
                EventBus.getDefault().post("", "MainActivity_gowuche");
                break;
            case TAB_MY:
                EventBus.getDefault().post("", isSeller() ? "MainActivity_wode_seller" : "MainActivity_wode_buyer");
                break;
        }
    }

    /**
     * Icon and label get the same selected state together with the text colour, an opaque ARGB
     * int, so the pair always changes as one.
     */
    private void setTabSelected(ImageView iv, TextView tv, boolean selected) {
        iv.setSelected(selected);
        tv.setSelected(selected);
        tv.setTextColor(selected ? 0xFF1F6FD8 : 0xFF666666);
    }

    /**
     * Back twice within two seconds leaves the app.
     */
    @Override
    protected void back() {
        long now = System.currentTimeMillis();
        // For example, presses at 10,000 ms and 11,500 ms are 1,500 apart, not over 2,000, so the
        // second one finishes; a press at 13,000 after one at 10,000 only warns again and starts a
        // new window.
        if (now - lastBackTime > 2000) {
            lastBackTime = now;
            Tools.showToast(this, "再按一次退出程序");
        } else {
            finish();
        }
    }

    /**
     * EventBus delivers posts tagged showSuperMarket here; like the next handler, it ignores the
     * payload and only switches tabs.
     */
    @Subscriber(tag = "showSuperMarket")
    private void showSuperMarket(String s) {
        showTab(TAB_SUPERMARKET);
    }

    @Subscriber(tag = "change2SuperMarket")
    private void change2SuperMarket(String s) {
        showTab(TAB_SUPERMARKET);
    }

    /**
     * "change_fragment" (the cart button of MatchingResourceActivity, tab index 2 of the
     * tabbar scheme) opens the cart.
     */
    @Subscriber(tag = "change_fragment")
    private void changeFragment(String s) {
        showTab(TAB_SHOPPINGCART);
    }

    @Subscriber(tag = "change2MySelfFragment")
    private void change2MySelfFragment(String s) {
        showTab(TAB_SHOPPINGCART);
    }

    @Subscriber(tag = "MainMySelfFragment_show")
    private void showMySelf(String s) {
        showTab(TAB_MY);
    }

    @Subscriber(tag = "change2MySelf")
    private void change2MySelf(String s) {
        showTab(TAB_MY);
    }

    @Subscriber(tag = "isRegisterSuccess")
    private void registerSuccess(String s) {
        showTab(TAB_MY);
    }

    @Subscriber(tag = "MainActivity_show_shouye")
    private void showShouye(String s) {
        showTab(TAB_HOME);
    }

    @Subscriber(tag = "MainActivity_login")
    private void login(String s) {
        showTab(TAB_HOME);
    }

    /**
     * Redraws Mine after a login only when it is already up, so its title, role page and calendar
     * match the new login; on other tabs the next switch does that.
     */
    @Subscriber(tag = "LoginActivity_loginSuccess")
    private void loginSuccess(String s) {
        if (currentTab == TAB_MY) {
            showTab(TAB_MY);
        }
    }

    /**
     * After a login the sign-in calendar is offered from the Mine title bar.
     */
    @Subscriber(tag = "MainActivity_userSign")
    private void userSign(String s) {
        ivWodeCalendar.setVisibility(View.VISIBLE);
    }

    @Subscriber(tag = "SettingActivity_loginout")
    private void loginOut(String s) {
        ivWodeCalendar.setVisibility(View.GONE);
    }

    /**
     * The cart badge; the count arrives as an int or as a String.
     */
    @Subscriber(tag = "changeTitle")
    private void changeTitle(Object num) {
        // String.valueOf accepts either payload type, so an Integer 3 and the string "3" produce
        // the same badge text.
        Tools.setRedPoint(String.valueOf(num), imgShoppingcartCount);
    }

    @Subscriber(tag = "MainActivity_setCartNum")
    private void setCartNum(Object num) {
        Tools.setRedPoint(String.valueOf(num), imgShoppingcartCount);
    }

    /**
     * The red dot on the Mine tab: shown while the user has open orders.
     */
    @Subscriber(tag = "change_redPoint")
    private void changeRedPoint(Object data) {
        // The order count can arrive inside a UserData.DataEntity or as a bare value; either way
        // it ends up as a string.
        String count = data instanceof UserData.DataEntity ? ((UserData.DataEntity) data).getDingdanCount() : String.valueOf(data);
        int n;
        try {
            // A null, empty or non-numeric count is treated as zero and hides the dot; " 5 " trims
            // to 5 and shows it. A null payload becomes "null" and also gives zero.
            n = TextUtils.isEmpty(count) ? 0 : Integer.parseInt(count.trim());
        } catch (NumberFormatException e) {
            n = 0;
        }
        mTvImgYuan.setVisibility(n > 0 ? View.VISIBLE : View.GONE);
    }

    @Subscriber(tag = "gone_redPoint")
    private void goneRedPoint(String s) {
        mTvImgYuan.setVisibility(View.GONE);
    }

    @Subscriber(tag = "messageCount")
    private void messageCount(Object count) {
        // One count drives both message badges, on the home and the Mine title bars.
        Tools.setRedPoint(String.valueOf(count), tvHomeMsgCount);
        Tools.setRedPoint(String.valueOf(count), tvWodeMsgCount);
    }

    @Subscriber(tag = "MainActivity_clear_messageCount")
    private void clearMessageCount(String s) {
        tvHomeMsgCount.setVisibility(View.GONE);
        tvWodeMsgCount.setVisibility(View.GONE);
    }

    /**
     * Swaps the buyer and seller Mine pages after pref roleType changed.
     */
    @Subscriber(tag = "wode_change_role")
    private void changeRole(String s) {
        // Calling showTab(TAB_MY) again reads roleType afresh, hides the old role's page, and
        // creates or shows the other.
        showTab(TAB_MY);
    }

    @Subscriber(tag = "notificationUrlScheme")
    private void notificationUrlScheme(String urlScheme) {
        // Notification schemes are always passed with isFromOtherApp false.
        UrlSchemeUtil.goByUrlScheme(this, urlScheme, false);
    }
}
