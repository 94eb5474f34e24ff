/*
 * Base screen for the app's activities. onCreate inflates a shared shell layout, and initViewsBase
 * finds its toolbar, error and loading views. Subclasses then add their own layout into baseMain
 * through setChildView. Toolbar and reload clicks go through onClick to empty hooks that
 * subclasses override. The getCallback variants bind HTTP callbacks to this activity, so request
 * results come back through the updateViewOKhttp methods and switch between the main, error and
 * loading states. A launch or new intent with isRegisterSuccess shows a dialog that leads to
 * SelectAdminActivity.
 */
package com.milalin.banksteeltwo.view.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.UserData;
import com.milalin.banksteeltwo.okhttp.IBaseViewInterface;
import com.milalin.banksteeltwo.okhttp.OKhttpDefaultCallback;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.StateBarTranslucentUtils;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.activity.SelectAdminActivity;
import com.milalin.banksteeltwo.view.ui.XListView;
import com.milalin.banksteeltwo.view.ui.dialog.RegisterSuccessDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.simple.eventbus.EventBus;

public class BaseActivity extends SwipeBackActivity implements IBaseViewInterface, View.OnClickListener {

    /**
     * Assigned to this activity in onCreate and used by back(), the callback builders and the
     * registration dialog; it is null before onCreate runs.
     */
    public Context mContext;

    protected RelativeLayout baseHead;
    protected LinearLayout baseMain;
    protected RelativeLayout rlBack;
    protected ImageView ivBack;
    protected TextView tvClose;
    protected TextView tvTitle;
    protected ImageView ivRight;
    protected ImageView ivRightTemp;
    protected TextView tvRight;
    protected TextView tvRight2;
    protected View viewLineToolbar;

    private ImageView img_back;
    protected LinearLayout llError;
    protected ImageView ivError;
    protected TextView tvError;
    protected TextView tvErrorHint;
    protected TextView tvReload;

    private TextView tv_baseloadingmsg;
    protected RelativeLayout rlRight;
    protected ProgressBar pbRight;
    protected LinearLayout ll_loading;

    /**
     * Must run after setContentView(R.layout.activity_base), because every lookup assumes that
     * layout. llError is dereferenced directly, so a layout without ll_error would throw here.
     * Ends with only the main content visible, then checks the launch intent for the registration
     * flag.
     */
    protected void initViewsBase(){
        setBarStatusColor(Tools.getStatusBarColor(), true);

        baseHead = findViewById(R.id.base_head);
        baseMain = findViewById(R.id.base_main);
        rlBack = findViewById(R.id.rl_back);
        tvClose = findViewById(R.id.tv_close);
        tvTitle = findViewById(R.id.tv_title);
        ivRight = findViewById(R.id.iv_right);
        ivRightTemp = findViewById(R.id.iv_right_temp);
        tvRight = findViewById(R.id.tv_right);
        tvRight2 = findViewById(R.id.tv_right2);
        viewLineToolbar = findViewById(R.id.view_line_toolbar);

        img_back = findViewById(R.id.img_back);

        llError = findViewById(R.id.ll_error);
        // The error children are looked up inside llError, so only views under that container can
        // match these ids.
        ivError = llError.findViewById(R.id.iv_error);
        tvError = llError.findViewById(R.id.tv_error);
        tvErrorHint = llError.findViewById(R.id.tv_error_hint);
        tvReload = llError.findViewById(R.id.tv_reload);

        ll_loading = findViewById(R.id.ll_loading);
        tv_baseloadingmsg = findViewById(R.id.tv_baseloadingmsg);

        rlBack.setOnClickListener(this);
        tvClose.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        ivRightTemp.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        tvRight2.setOnClickListener(this);
        tvReload.setOnClickListener(this);

        baseMain.setVisibility(View.VISIBLE);
        llError.setVisibility(View.GONE);
        ll_loading.setVisibility(View.GONE);

        // The same check runs again in onNewIntent, for intents delivered to an activity that
        // already exists.
        isRegisterSuccess = getIntent().getBooleanExtra("isRegisterSuccess",false);
        if(isRegisterSuccess){
            userData = (UserData) getIntent().getSerializableExtra("userData");
            showRegisterSuccessDialog();
        }

    }


    /**
     * Inflating with a null parent drops the child root's own layout params, so baseMain's default
     * params apply. Unlike the titled overload, this one does not bind ButterKnife fields.
     */
    public void setChildView(int layout){
        View view = LayoutInflater.from(this).inflate(layout, null);
        baseMain.addView(view);
    }

    /**
     * Passing MATCH_PARENT for both width and height makes the child fill baseMain instead of
     * taking the default params.
     */
    public void setChildViewMatchParent(int layout){
        View view = LayoutInflater.from(this).inflate(layout,null);
        baseMain.addView(view,LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * Binds this activity's ButterKnife fields against the inflated child before attaching it, so
     * annotated fields resolve to views in the child layout.
     */
    public void setChildView(int layout, String title) {
        setTitle(title);
        View view = LayoutInflater.from(this).inflate(layout, null);
        ButterKnife.bind(this,view);
        baseMain.addView(view);
    }

    protected void setBarStatusColor(int colorId, boolean isDark){
        StateBarTranslucentUtils.setStatusBarColor(this, colorId);
        StateBarTranslucentUtils.setStatusBarTextColor(this, isDark);
    }
    /**
     * Also hides the divider under the toolbar, so a custom background is not cut by the line.
     */
    protected void setToolBarBackGround(int mResId) {
        baseHead.setBackgroundResource(mResId);
        viewLineToolbar.setVisibility(View.GONE);
    }


    protected void setHeadGone(){
        baseHead.setVisibility(View.GONE);
    }

    /**
     * Overloads Activity.setTitle with a String parameter and writes to the shell's tvTitle. Calls
     * that pass a CharSequence still reach the Activity version.
     */
    protected void setTitle(String title) {
        tvTitle.setText(title);
    }
    /**
     * getColor resolves a color resource, so colorId must be an R.color id, not an ARGB value.
     */
    protected void setTitleTextColor(int colorId) {
        tvTitle.setTextColor(getResources().getColor(colorId));
    }

    protected void setBackImage(int mResId) {
        img_back.setBackgroundResource(mResId);
    }

    /**
     * Setting the image also makes the button visible, so one call is enough to show it.
     */
    protected void setRightImage(int ressId) {
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(ressId);
    }

    protected void setRightNextImage(int ressId) {
        ivRightTemp.setVisibility(View.VISIBLE);
        ivRightTemp.setImageResource(ressId);
    }

    protected void setRightText(String rightText) {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(rightText);
    }

    protected void setRightTextColor(int colorId){
        tvRight.setTextColor(getResources().getColor(colorId));
    }

    protected void setRightText2(String rightText) {
        tvRight2.setVisibility(View.VISIBLE);
        tvRight2.setText(rightText);
    }

    /**
     * The three state methods keep exactly one of baseMain, llError and ll_loading visible at a
     * time.
     */
    protected void showMainLayout() {
        baseMain.setVisibility(View.VISIBLE);
        llError.setVisibility(View.GONE);
        ll_loading.setVisibility(View.GONE);
    }

    /**
     * A null or empty message leaves the hint text the error view already has.
     */
    protected void showErrorLayout(String error) {
        baseMain.setVisibility(View.GONE);
        llError.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(error)){
            tvErrorHint.setText(error);
        }
        ll_loading.setVisibility(View.GONE);
    }

    protected void showErrorLayout() {
        baseMain.setVisibility(View.GONE);
        llError.setVisibility(View.VISIBLE);
        ll_loading.setVisibility(View.GONE);
    }

    protected void showLoadingLayout() {
        baseMain.setVisibility(View.GONE);
        llError.setVisibility(View.GONE);
        ll_loading.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the soft keyboard before finishing. The hardware back key also goes through here via
     * onKeyDown, while tv_close calls finish directly and skips this step.
     */
    protected void back() {
        Tools.hideSoftInput(mContext);

        finish();
    }
    public void close(){
        finish();
    }


    /**
     * Ends both the pull-to-refresh and the load-more animations, then stamps the current time as
     * year-month-day hour:minute on a 24-hour clock.
     */
    protected void onLoad(XListView listView) {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE).format(new Date()));
    }

    @Override
    public void onClick(View view) {
        // iv_right and tv_right share right2Do, iv_right_temp maps to rightNext2Do and tv_right2
        // to right3Do. tv_reload retries by calling initData.
        switch (view.getId()){
            case R.id.rl_back:{
                back();
                break;
            }
            case R.id.tv_close:{
                finish();
                break;
            }
            case R.id.iv_right_temp:{
                rightNext2Do();
                break;
            }
            case R.id.iv_right :{
                right2Do();
                break;
            }
            case R.id.tv_right:{
                right2Do();
                break;
            }
            case R.id.tv_right2:{
                right3Do();
                break;
            }

            case R.id.tv_reload:{
                initData();
                break;
            }

        }
        // Runs after every click, including ids that match no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * These hooks are empty by default, so a button does nothing until a subclass overrides its
     * hook.
     */
    protected void right2Do(){}

    protected void rightNext2Do(){}

    protected void right3Do(){}

    protected void initData(){}

    /**
     * Paging state shared with subclasses: pageNo starts at 1, and stopLoad compares it with
     * pageCount.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    public int pageCount = 0;

    /**
     * Every variant passes this activity as the view interface, so responses reach the
     * updateViewOKhttp methods below. The variants differ only in the class the response is parsed
     * into and the flags given to the constructor.
     */
    public OKhttpDefaultCallback getCallback(){
        return new OKhttpDefaultCallback(mContext, BaseData.class,BaseActivity.this);
    }

    public OKhttpDefaultCallback getCallbackNoDialog(){
        return new OKhttpDefaultCallback(mContext,BaseData.class,false,BaseActivity.this);
    }
    public OKhttpDefaultCallback getCallbackNoDialogNoTips(){
        return new OKhttpDefaultCallback(mContext,BaseData.class,false,false,false,BaseActivity.this);
    }

    public OKhttpDefaultCallback getCallbackWithDialogNoError(Class clazz){
        return new OKhttpDefaultCallback(mContext,clazz,true,false,false,BaseActivity.this);
    }

    public OKhttpDefaultCallback getCallbackNoDialogNoTips(Class clazz){
        return new OKhttpDefaultCallback(mContext,clazz,false,false,false,BaseActivity.this);
    }

    public OKhttpDefaultCallback getCallbackCustomData(Class clazz){
        return new OKhttpDefaultCallback(mContext,clazz,BaseActivity.this);
    }

    public OKhttpDefaultCallback getCallbackCustomDataNoDialog(Class clazz){
        return new OKhttpDefaultCallback(mContext,clazz,false,BaseActivity.this);
    }

    /**
     * The first optional flag defaults to true. For example, (X.class) and (X.class, null) both
     * pass true, while (X.class, false) passes false.
     */
    public OKhttpDefaultCallback getCallbackCustomDataShowError(Class clazz, boolean... flag){
        return new OKhttpDefaultCallback(mContext,clazz,flag!=null&&flag.length!=0?flag[0]:true,true,BaseActivity.this);
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {

    }

    /**
     * A successful response returns to the main layout and lets subclasses stop their refresh
     * widgets.
     */
    @Override
    public void updateViewOKhttpSuccess() {
        showMainLayout();
        stopRefresh();
    }

    /**
     * The error layout's reload button calls initData, so a subclass that loads data there gets a
     * retry for free.
     */
    @Override
    public void updateViewOKhttpError(String msg) {
        showErrorLayout(msg);
    }

    @Override
    public void updataViewOkhttpResult() {
        stopRefresh();
    }

    @Override
    public void updateViewOKhttpException(BaseData baseData) {

    }

    /**
     * Empty hook called after success and after results; subclasses override it to stop their own
     * refresh views.
     */
    protected void stopRefresh(){

    }

    /**
     * 停止加载数据
     */
    public void stopLoad(SmartRefreshLayout refreshLayout) {
        // With pageNo 2 and pageCount 5, load-more stays enabled; with pageNo 5 and pageCount 5,
        // it is disabled. Because pageCount defaults to 0, load-more stays off until a subclass
        // sets pageCount. A null layout is ignored.
        if (refreshLayout!=null) {
            if (pageNo<pageCount) {
                refreshLayout.setEnableLoadMore(true);
            }else {
                refreshLayout.setEnableLoadMore(false);
            }
            // Finishes whichever gesture is active: refresh if it is refreshing, otherwise
            // load-more.
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadmore();
            }
        }
    }



    /**
     * Only set when the intent carries the registration flag; it is forwarded to
     * SelectAdminActivity when the dialog is confirmed.
     */
    private UserData userData;
    private boolean isRegisterSuccess;
    /**
     * 注册结束后接下来的操作
     */
    private void showRegisterSuccessDialog() {
        // Confirm opens SelectAdminActivity with the registered user's data. The dialog's finish
        // callback is empty, so this activity stays open either way.
        RegisterSuccessDialog dialog = new RegisterSuccessDialog(BaseActivity.this, new RegisterSuccessDialog.CallBack() {
            @Override
            public void confirm() {
                Intent intent = new Intent(mContext, SelectAdminActivity.class);
                intent.putExtra("userData", userData);
                startActivity(intent);
            }

            @Override
            public void finish() {

            }
        });
        dialog.show();
    }



    /**
     * 返回键按返回处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed and routed through back(), so a subclass that overrides back()
        // also changes the hardware key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for events here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        mContext = this;

        // The shell layout is set here, so subclasses should add content with setChildView after
        // super.onCreate.
        setContentView(R.layout.activity_base);
        initViewsBase();
    }

    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
        LogUtils.e("onResume");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so the extras read below, and any later getIntent call, see
        // the new data.
        setIntent(intent);
        isRegisterSuccess = getIntent().getBooleanExtra("isRegisterSuccess",false);
        if(isRegisterSuccess){
            userData = (UserData) getIntent().getSerializableExtra("userData");
            showRegisterSuccessDialog();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancels requests tagged with this activity, which covers requests tagged with mContext,
        // the same object.
        OkGo.getInstance().cancelTag(this);
    }

}
