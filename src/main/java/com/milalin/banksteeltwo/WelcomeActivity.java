/*
 * Runs the launch screen: it handles an incoming link, registers push, fetches client settings and
 * the splash image, and then hands off to MainActivity. onCreate finishes at once when other
 * activities are already open; otherwise it builds the screen and starts a once-per-second
 * countdown driven by myHandler. Network replies come back through updateViewOKhttp, which routes
 * each one by its cmd string to code that writes shared preferences or redraws the splash image.
 * The countdown, both clicks and both permission callbacks leave through start2Main, which cancels
 * pending ticks, passes isFromOtherApp, urlScheme and, after a tap on the image, the link URL to
 * MainActivity, then finishes.
 */
package com.milalin.banksteeltwo;

import android.app.Notification;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.ClientConfigData;
import com.milalin.banksteeltwo.entity.InitialLoadData;
import com.milalin.banksteeltwo.glidemodule.GlideApp;
import com.milalin.banksteeltwo.util.AppManager;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class WelcomeActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Request code that ties the permission request to the two callbacks; results under any other
     * code are ignored there.
     */
    private static final int CODE_PERMISSION = 1001;
    private static final int[] pics = {R.mipmap.guide_one};
    @BindView(R.id.iv_welcome)
    ImageView ivWelcome;
    @BindView(R.id.welcome_rg)
    RadioGroup welcomeRg;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.ll_jump)
    LinearLayout llJump;
    @BindView(R.id.welcome_fl)
    FrameLayout welcomeFl;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    /**
     * Read from a preference that initView then sets to false, so it is true on the first launch
     * and later launches read false.
     */
    private boolean mIsfrist;
    private Unbinder mUnbinder;
    /**
     * Seconds shown by the countdown; the handler lowers it from 3 down to 1.
     */
    private int count = 3;
    /**
     * Set only when the user taps the splash image, which is the only case in which mLinkUrl is
     * forwarded.
     */
    private boolean isClick = false;
    private static final int MSG_WHAT = 10000;
    private String[] pers = new String[]{
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE"
    };
    /**
     * Guards startSkip so that only one tick chain runs; a second chain would make the countdown
     * move twice as fast.
     */
    private boolean isRepeat = false;
    /**
     * True when the permissions were already held or have just been granted; on a first launch,
     * only then may the countdown open the main page.
     */
    private boolean hasPermission=false;
    private Handler myHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_WHAT) {
                LogUtils.e("Handler计时");
                tvCountdown.setText(String.format(Locale.CHINA, "%dS", count));
                // Trace: startSkip posts the first message at once, which shows 3S and lowers
                // count to 2. One second later 2S shows and count becomes 1. After another second
                // 1S shows, and since count is no longer above 1 the page moves on, about two
                // seconds after the start.
                if (count > 1) {
                    count--;
                    myHandler.sendEmptyMessageDelayed(MSG_WHAT, 1000);

                } else {
                    // on first launch the permission callbacks open the main page, unless permissions were already held
                    if (!mIsfrist || hasPermission)
                        start2Main();
                }
            }
            return true;
        }
    });
    /**
     * Target link of the chosen splash image, filled in by initWelcomeImg.
     */
    private String mLinkUrl;
    boolean isFromOtherApp = false;
    /**
     * Text after ?url= in the launch URI; it stays empty for ordinary launches.
     */
    private String urlScheme = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        // Overwrites this preference with a fixed value on every launch, before any other step
        // runs.
        SharePreferenceUtil.setValue(getApplicationContext(), "com.milalin.banksteeltwo.clientConfig.IGT", "2021-12-31");

        Uri data = intent.getData();


        if (data != null) {
            String scheme = data.toString();
            urlScheme = scheme.substring(scheme.indexOf("?url=") + 5);
            isFromOtherApp = true;
            if (null == urlScheme) {
                urlScheme = "";
            }
            // With other activities already open, the link is posted over EventBus under the tag
            // notificationUrlScheme, and this screen closes without inflating its layout.
            if (AppManager.getAppManager().getActivityStackSize() > 1) {
                EventBus.getDefault().post(urlScheme, "notificationUrlScheme");
                finish();
                return;
            }
        } else {
            // An ordinary relaunch while other activities are open also closes at once, without
            // inflating the layout.
            if (AppManager.getAppManager().getActivityStackSize() > 1) {
                finish();
                return;
            }
        }


        // The layout must be set before ButterKnife.bind, which fills every @BindView field from
        // it; initView relies on those fields being non-null.
        setContentView(R.layout.activity_welcome);
        mUnbinder = ButterKnife.bind(this);
        initView();

        initJpush();
        //上传积分
        upload();
    }

    private void initView() {
       llJump.setOnClickListener(this);

        ivWelcome.setOnClickListener(this);
        llJump.setVisibility(View.GONE);
        // The flag is read before the block below clears it, so this launch still sees whether it
        // is the first one.
        mIsfrist = SharePreferenceUtil.getBooleanDefaultTrue(this, "com.milalin.banksteeltwo.welcome");
        //获得配置信息
        getClientConfig();

        // The flag is cleared right after the request, so this code never asks for permissions
        // again on later launches, even after a denial.
        if (mIsfrist) {
            requestPermission();
            SharePreferenceUtil.setValue(this, "com.milalin.banksteeltwo.welcome", false);
        }

        rlMain.setVisibility(View.VISIBLE);
        welcomeFl.setVisibility(View.GONE);
        // Online, the splash image is fetched and shown when the reply arrives; offline, the URL
        // cached by an earlier reply is shown straight away.
        if (Tools.isNetworkConnected(this)) {
            getUrlInitLoad();
        } else {
            loadImg();
        }
        startSkip();
    }

    private void requestPermission() {
        // If all three permissions are already held, no dialog appears, and hasPermission lets the
        // countdown itself open the main page.
        if(EasyPermissions.hasPermissions(this, pers)){
            hasPermission=true;
        }else{
            EasyPermissions.requestPermissions(this,"请求权限",CODE_PERMISSION, pers);
        }
    }


    private void startSkip() {
        if (!isRepeat) {
            isRepeat = true;
            llJump.setVisibility(View.VISIBLE);
            myHandler.sendEmptyMessage(MSG_WHAT);
        }
    }

    /**
     * 获得共享参数
     */
    private void getClientConfig() {
        GetRequest stringPostRequest = OkGo.get(RequestUrl.getInstance(this).getUrl_getClientConfig(this)).tag
                (this);
        stringPostRequest.execute(getCallbackNoDialogNoTips(ClientConfigData.class));
    }

    /**
     * 引导页滑动小圆点
     *
     * @param point
     */
    private void addDot(int point) {
        // Clears the group first so repeated calls do not stack indicators; each inflated view
        // gets id i, so ids run from 0 to point-1 and check(0) selects the first one.
        LayoutInflater inflater = LayoutInflater.from(this);
        welcomeRg.removeAllViews();
        for (int i = 0; i < point; i++) {

            View button = inflater.inflate(R.layout.indicator, welcomeRg, false);
            button.setId(i);
            welcomeRg.addView(button);
        }
        welcomeRg.check(0);
    }

    //广告页图片直接显示
    private void loadImg() {
        String imgPath = SharePreferenceUtil.getString(this, "com.milalin.banksteeltwo.initload");
        LogUtils.e("启动页图片URL：" + imgPath);
        // An empty stored URL means there is no usable image, so the view is left as it is.
        if (imgPath.length() > 0) {
            GlideApp.with(this).load(imgPath).placeholder(R.mipmap.welcome_img1).error(R.mipmap.welcome_img1).into(ivWelcome);
        }

    }

    /**
     * 获取com.milalin.banksteeltwo系统启动时显示页面 推荐分辨率是："1242-2208"   接口：initial.load
     */
    private void getUrlInitLoad() {
        GetRequest stringPostRequest = OkGo.get(RequestUrl.getInstance(getApplicationContext()).getUrl_initialLoad(getApplicationContext())).tag
                (this);
        stringPostRequest.execute(getCallbackCustomDataNoDialog(InitialLoadData.class));

    }

    @Override
    protected void onResume() {
        JPushInterface.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }

    private void initJpush() {
        JPushInterface.init(getApplicationContext());

        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
        builder.notificationDefaults = Notification.DEFAULT_VIBRATE;// 设置为铃声（ Notification.DEFAULT_SOUND）或者震动（ Notification.DEFAULT_VIBRATE）
        builder.statusBarDrawable = R.mipmap.icon;  // 设置状态栏的小图标
        JPushInterface.setPushNotificationBuilder(1, builder);  // id为1

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        // Pending ticks are removed before the handler is dropped, so no countdown message runs
        // against a destroyed activity.
        myHandler.removeCallbacksAndMessages(null);
        myHandler = null;

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returns false without calling super, so key-up events are reported as unhandled and the
        // base class's handling is skipped.
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The skip button leaves without setting isClick, so the splash link is never
            // forwarded from here.
            case R.id.ll_jump:
                start2Main();
                break;
            // Only a tap on the image sets isClick, so only then does start2Main forward the
            // splash link.
            case R.id.iv_welcome:
                isClick = true;
                start2Main();
                break;

        }
        // The click is reported for analytics after the switch, for both ids and for any other
        // view using this listener.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    private void start2Main() {
        // Removing MSG_WHAT first stops a later tick from starting MainActivity a second time when
        // a click or a permission callback gets here first.
        myHandler.removeMessages(MSG_WHAT);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("isFromOtherApp", isFromOtherApp);
        intent.putExtra("urlScheme", urlScheme);
        // The link is added only when it is non-empty and the image was tapped.
        if (!TextUtils.isEmpty(mLinkUrl) && isClick) {
            intent.putExtra("welcomeLinkUrl", mLinkUrl);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        // Each reply is routed by its cmd string; unknown commands are ignored.
        switch (baseData.getCmd()) {
            case "sys.clientConfig":
                LogUtils.e("配置信息response");
                initCilentCongfig(baseData);
                break;
            case "initial.load":
                LogUtils.e("启动页图片获取response");
                initWelcomeImg(baseData);
                break;
            case "system.uploadAccessLog":
                LogUtils.e("上传成功");
                break;
            case "integral.createTotalActivity":
                // Clearing jifen after this reply means upload finds it empty on the next launch
                // and sends nothing.
                SharePreferenceUtil.setValue(this, "jifen", "");
                break;

            default:
                break;
        }
    }


    private void initWelcomeImg(BaseData baseData) {
        InitialLoadData data = (InitialLoadData) baseData;
        List<InitialLoadData.DataBean> data1 = data.getData();
        String initiateImgURL = null;
        // Scans every entry and keeps the last one whose size is 1242-2208; mLinkUrl is taken from
        // that same entry.
        if (data1 != null && !data1.isEmpty()) {
            for (InitialLoadData.DataBean dataBean : data1) {
                String size = dataBean.getSize();
                if (size.equals("1242-2208")) {
                    initiateImgURL = dataBean.getInitiateImgURL();
                    //得到链接 启动页跳转URL
                    mLinkUrl = dataBean.getLinkURL();
                }
            }
        }
        // With no matching entry an empty string is stored, so loadImg skips loading; otherwise
        // the new URL is cached for offline launches as well.
        if (initiateImgURL != null) {
            SharePreferenceUtil.setValue(this, "com.milalin.banksteeltwo.initload", initiateImgURL);
        } else {
            SharePreferenceUtil.setValue(this, "com.milalin.banksteeltwo.initload", "");
        }
        loadImg();
    }

    private void initCilentCongfig(BaseData baseData) {
        ClientConfigData clientConfigData = (ClientConfigData) baseData;

        if (clientConfigData.getData() != null) {
            String s = clientConfigData.getData().getSkin();
            String homePageUrl = clientConfigData.getData().getHomePageUrl();
            String wnz = clientConfigData.getData().getWnz();
            // Skin 1 stores true and any other non-null value stores false; a null skin keeps
            // whatever was stored before.
            if (s != null) {
                if (s.equals("1")) {
                    //特殊样式传1 正常样式传0
                    LogUtils.e("特殊样式");
                    SharePreferenceUtil.setValue(getApplicationContext(), "com.milalin.banksteeltwo.clientConfigSkin", true);
                } else {
                    SharePreferenceUtil.setValue(getApplicationContext(), "com.milalin.banksteeltwo.clientConfigSkin", false);

                }
            }

            if (!TextUtils.isEmpty(homePageUrl)) {
                String homepage = SharePreferenceUtil.getString(this, "com.milalin.banksteeltwo.homePage");

                // The home page URL is written only when it differs from the stored one.
                if (!homepage.equals(homePageUrl)) {
                    LogUtils.e("首页拿到的地址URL=" + homePageUrl);
                    SharePreferenceUtil.setValue(this, "com.milalin.banksteeltwo.homePage", homePageUrl);
                }
            }

            // A missing or empty wnz leaves the stored value untouched.
            if (!TextUtils.isEmpty(wnz)) {
                //共享参数
                SharePreferenceUtil.setValue(getApplicationContext(), "com.milalin.banksteeltwo.clientConfigWNZ", wnz);
            }
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
   }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode){
            case CODE_PERMISSION:
                // The grant opens the main page at once, because on a first launch the countdown
                // stops without moving on while permissions were not held.
                hasPermission=true;
                start2Main();
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        switch (requestCode){
            case CODE_PERMISSION:
                hasPermission=false;
                // A denial still continues to the main page after warning that some features may
                // not work.
                Tools.showToast(this,"权限不完整，可能会出现一些功能不可用");
                start2Main();
                break;
        }
    }

    /**
     * 上传积分
     */
    private void upload() {
        // Sends nothing unless both a user id and a stored jifen value exist; the jifen value is
        // placed in the request URL.
        String userid = SharePreferenceUtil.getString(WelcomeActivity.this, "com.milalin.banksteeltwo.userid");
        if(TextUtils.isEmpty(userid)){
            return;
        }
        String jifen = SharePreferenceUtil.getString(WelcomeActivity.this, "jifen");
        if(TextUtils.isEmpty(jifen)){
            return;
        }
        String url= RequestUrl.getInstance(WelcomeActivity.this).getIntegralData(WelcomeActivity.this,jifen);

        LogUtils.e( url);
        GetRequest stringPostRequest = OkGo.get(url).tag(this);
        stringPostRequest.execute(getCallbackCustomData(BaseData.class));
    }

}
