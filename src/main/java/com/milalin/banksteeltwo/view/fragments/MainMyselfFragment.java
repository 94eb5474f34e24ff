/*
 * Drives the profile tab: a logged-out header and a logged-in header in one layout, plus
 * order-status shortcuts and menu rows that open other screens. Cached strings from
 * SharePreferenceUtil fill the header at once in onCreateView, then getUserInfo asks userManager
 * for fresh data. UserImpl is built with this fragment as its IUserView, so the reply comes back
 * through updateView into ChangeView, which updates badges, balance, the cached member status and
 * two menu rows. EventBus tags switch the header on login and logout and relay navigation messages
 * under other tags. Views are bound and the bus registered in onCreateView, and both are released
 * in onDestroy.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lidroid.xutils.util.LogUtils;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.ao.IUserManager;
import com.milalin.banksteeltwo.ao.impl.UserImpl;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.UserData;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.StatisticalUtils;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.util.ZhugeUtils;
import com.milalin.banksteeltwo.view.activity.AccountOperateLogActivity;
import com.milalin.banksteeltwo.view.activity.AddressMgtActivity;
import com.milalin.banksteeltwo.view.activity.AuthorityActivity;
import com.milalin.banksteeltwo.view.activity.BankSteelActivity;
import com.milalin.banksteeltwo.view.activity.DDRStatusActivity;
import com.milalin.banksteeltwo.view.activity.LoginActivity;
import com.milalin.banksteeltwo.view.activity.MyAccountActivity;
import com.milalin.banksteeltwo.view.activity.MyBuyActivity;
import com.milalin.banksteeltwo.view.activity.MyInvoiceActivity;
import com.milalin.banksteeltwo.view.activity.MyOrderActivity;
import com.milalin.banksteeltwo.view.activity.MyVarifyActivity;
import com.milalin.banksteeltwo.view.activity.PublicWebActivity;
import com.milalin.banksteeltwo.view.activity.ScoreMallWebActivity;
import com.milalin.banksteeltwo.view.activity.SignActivity;
import com.milalin.banksteeltwo.view.activity.SuggestActivity;
import com.milalin.banksteeltwo.view.interfaceview.IUserView;
import com.milalin.banksteeltwo.view.ui.MyDialog;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MainMyselfFragment extends BaseFragment implements View.OnClickListener, IUserView {


    @Bind(R.id.sellcircle)
    ImageView sellcircle;
    @Bind(R.id.tv_login)
    TextView tvLogin;
    @Bind(R.id.img_didan)
    ImageView imgDidan;
    @Bind(R.id.tv_mydingdan)
    TextView tvMydingdan;
    @Bind(R.id.img_right_02)
    ImageView imgRight02;
    @Bind(R.id.tv_checkall)
    TextView tvCheckall;
    @Bind(R.id.img_daifk)
    ImageView imgDaifk;
    @Bind(R.id.re_layout_daifk)
    RelativeLayout reLayoutDaifk;
    @Bind(R.id.img_tihuo)
    ImageView imgTihuo;
    @Bind(R.id.re_layout_tihuo)
    RelativeLayout reLayoutTihuo;
    @Bind(R.id.img_jiesuan)
    ImageView imgJiesuan;
    @Bind(R.id.re_layout_jiesuan)
    RelativeLayout reLayoutJiesuan;
    @Bind(R.id.img_kaipiao)
    ImageView imgKaipiao;
    @Bind(R.id.re_layout_kaipiao)
    RelativeLayout reLayoutKaipiao;
    @Bind(R.id.sellcircle_login)
    ImageView sellcircleLogin;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.ll_layout_name)
    LinearLayout llLayoutName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.img_right_login)
    ImageView imgRightLogin;
    @Bind(R.id.ll_layout_address)
    LinearLayout llLayoutAddress;
    @Bind(R.id.img_qiandao)
    ImageView imgQiandao;
    @Bind(R.id.tv_yue)
    TextView tvYue;
    /**
     * These four badge views are TextViews. ChangeView passes each count to Tools.setRedPoint, and
     * loginout hides all four.
     */
    @Bind(R.id.img_yuan_fukuang)
    TextView imgYuanFukuang;
    @Bind(R.id.img_yuan_tihuo)
    TextView imgYuanTihuo;
    @Bind(R.id.img_yuan_jiesuan)
    TextView imgYuanJiesuan;
    @Bind(R.id.img_yuan_kaipiao)
    TextView imgYuanKaipiao;
    @Bind(R.id.tv_head_taitou)
    TextView tvHeadTaitou;
    @Bind(R.id.main_myself_rlMyAccount)
    RelativeLayout mRlMyAccount;
    @Bind(R.id.main_myself_rlMyIndent)
    RelativeLayout mRlMyIndent;
    /**
     * The fields from here down are LinearLayout containers used as tap targets. ChangeView also
     * changes the visibility of llVarify and llMyinvoice.
     */
    @Bind(R.id.ll_authority)
    LinearLayout tvAuthority;
    @Bind(R.id.ll_score)
    LinearLayout tvScore;
    @Bind(R.id.ll_qiugou)
    LinearLayout tvQiugou;
    @Bind(R.id.ll_bank)
    LinearLayout tvBank;
    @Bind(R.id.ll_varify)
    LinearLayout llVarify;
    @Bind(R.id.ll_tools)
    LinearLayout tvTools;
    @Bind(R.id.ll_suggest)
    LinearLayout tvSuggest;
    @Bind(R.id.ll_address)
    LinearLayout llAddress;
    @Bind(R.id.ll_myinvoice)
    LinearLayout llMyinvoice;
    @Bind(R.id.ll_ddr)
    LinearLayout llDdr;
    /**
     * Root of the inflated layout. It is both the source for ButterKnife.bind and where the two
     * header containers are found.
     */
    private View currentView;
    /**
     * Created in initView and used by getUserInfo and onDestroy. onResume relies on onCreateView
     * having run first so this is already set.
     */
    private IUserManager userManager;
    private View layout_un_login;
    private View layout_login;
    /**
     * Created lazily by the first isShowDialog(true), then cancelled and cleared in onDestroy.
     */
    private ProgressDialog dialog;
    /**
     * Gate for the MainActivity_wode event. It is empty until that event first brings a non-empty
     * value, and onDestroy resets it to empty.
     */
    private String first;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        currentView = inflater.inflate(R.layout.fragment_main_myself, container, false);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Must run before initView, which writes to bound fields such as tvName and
        // sellcircleLogin.
        ButterKnife.bind(this, currentView);
        layout_un_login = currentView.findViewById(R.id.layout_unlogin);
        layout_login = currentView.findViewById(R.id.layout_login);
        initView();
        return currentView;
    }

    /**
     * When logged in, it switches to the logged-in header and fills it from cached values. When
     * logged out, the header is left as inflated, and the getUserInfo call at the end reaches
     * refresh, which shows the logged-out header. In both cases the cached photo, if any, is
     * loaded before that call.
     */
    private void initView() {
        ZhugeUtils.track(getActivity(), "我的");
        // Must exist before getUserInfo below, which sends its request through it. Passing this
        // makes the fragment the receiver of updateView and isShowDialog.
        userManager = new UserImpl(getActivity(), this);
        if (Tools.isLogin(getActivity().getApplication())) {
            layout_un_login.setVisibility(View.GONE);
            layout_login.setVisibility(View.VISIBLE);
            showLogin();
        }

        // An empty photo path skips loading. Otherwise the image is cropped to a circle, with
        // goutou shown while it loads and on error.
        String photo = SharePreferenceUtil.getString(getActivity().getApplicationContext(), "com.milalin.banksteeltwo.user.photo");

        if (!TextUtils.isEmpty(photo)) {
            Glide.with(getActivity())
                    .load(photo)
                    .placeholder(R.mipmap.goutou)
                    .bitmapTransform(new CropCircleTransformation(getActivity())).error(R.mipmap.goutou)
                    .into(sellcircleLogin);
        }
        getUserInfo();
    }

    /**
     * The cmd string "user.userInfo" is what updateView matches on, so the two must stay equal.
     * When logged out, no request is sent and the UI is reset instead.
     */
    private void getUserInfo() {
        if (Tools.isLogin(getActivity().getApplication())) {
            String url = RequestUrl.getInstance(getActivity()).getUrl_GetUserInfo(getActivity());
            userManager.getUserInfo(url, "user.userInfo");
        } else {
            refresh();
        }
    }

    /*
    显示登陆
     */
    private void showLogin() {
        // Fills the logged-in header from values cached in preferences, so it shows something
        // before the network reply replaces parts of it.
        tvName.setText(SharePreferenceUtil.getString(getActivity().getApplicationContext(), "com.milalin.banksteeltwo.name"));
        tvPhone.setText(SharePreferenceUtil.getString(getActivity().getApplicationContext(), "com.milalin.banksteeltwo.usermobile"));
        String menbername = SharePreferenceUtil.getString(getActivity().getApplicationContext(), "com.milalin.banksteeltwo.menbername");
        // An empty member name hides the title rather than showing blank text.
        if (TextUtils.isEmpty(menbername)) {
            tvHeadTaitou.setVisibility(View.GONE);
        } else {
            tvHeadTaitou.setVisibility(View.VISIBLE);
            tvHeadTaitou.setText(menbername);
        }

        changeLoginBg();
        tvYue.setText(SharePreferenceUtil.getString(getActivity().getApplicationContext(), "com.milalin.banksteeltwo.balance") + "元");
    }

    /**
     * Picks the header background from the cached member status: "8" gives login_bg, and any other
     * value gives unloginbg. The same "8" test decides the ll_ddr action and the header title in
     * ChangeView.
     */
    private void changeLoginBg() {
        if (SharePreferenceUtil.getString(this.getContext(), "com.milalin.banksteeltwo.memberStatus").equals("8")) {
            layout_login.setBackgroundResource(R.mipmap.login_bg);
        } else {
            layout_login.setBackgroundResource(R.mipmap.unloginbg);
        }
    }

    /**
     * Posts an empty payload under messageCount. The work is done by whichever subscriber holds
     * that tag. onResume calls this on every resume.
     */
    private void setMessageState() {
        EventBus.getDefault().post("", "messageCount");
    }

    /**
     * Resets to the logged-out state. loginout is called directly, not through the bus. The cart
     * count is then set to 0, and the red point and the message count are cleared through other
     * tags.
     */
    private void refresh() {
        loginout("");
        EventBus.getDefault().post(0, "MainActivity_setCartNum");
        EventBus.getDefault().post("", "gone_redPoint");
        EventBus.getDefault().post("", "MainActivity_clear_messageCount");
    }

    /**
     * When logged out, the intent i is discarded and the login screen opens instead, so the user
     * must tap the row again after logging in.
     */
    private void checkLogin(Intent i) {
        if (!Tools.isLogin(getActivity().getApplication())) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            startActivity(i);
        }
    }

    /**
     * Used by ll_ddr when the cached status is not "8". Confirming opens AuthorityActivity, and
     * cancelling does nothing.
     */
    private void showDialog() {
        new MyDialog(getContext(), "您还未申请会员认证", new MyDialog.IDialogCallBack() {
            @Override
            public void btnOK() {
                getContext().startActivity(new Intent(getContext(), AuthorityActivity.class));
            }

            @Override
            public void brnCancle() {

            }
        }).setConfirmBtnText("立即认证").show();
    }

    /**
     * Unregisters from the bus before unbind clears the bound fields, so no event handler runs
     * against views being released. It then ends pending user requests and cancels the dialog if
     * one was created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
        userManager.finishRequest();
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
        // Clearing this makes the next MainActivity_wode event count as the first again.
        first = "";
    }

    /**
     * Only ids listed here are wired by the binder. A case added to the switch must also be added
     * to this list to receive taps.
     */
    @OnClick({R.id.tv_phone, R.id.tv_name, R.id.ll_bank, R.id.sellcircle_login,
            R.id.main_myself_rlMyAccount, R.id.img_qiandao, R.id.main_myself_rlMyIndent, R.id.re_layout_daifk,
            R.id.re_layout_tihuo, R.id.re_layout_jiesuan, R.id.re_layout_kaipiao, R.id.tv_login, R.id
            .tv_head_taitou, R.id.ll_score, R.id.sellcircle, R.id.ll_qiugou, R.id.ll_authority, R.id.ll_varify, R.id
            .ll_myinvoice, R.id.ll_suggest, R.id.ll_tools, R.id.ll_address, R.id.ll_ddr,R.id.ll_invite})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                Intent i = new Intent(this.getContext(), AddressMgtActivity.class);
                i.putExtra("pageType",0);
                checkLogin(i);
                break;
            // When logged out, this opens the login screen. When logged in, the member status
            // cached by ChangeView decides: "8" opens DDRStatusActivity, and anything else, null
            // included, shows the certification dialog.
            case R.id.ll_ddr:
                if (!Tools.isLogin(getActivity().getApplication())) {
                    Intent i1 = new Intent(getActivity(), LoginActivity.class);
                    startActivity(i1);
                    return;
                }
                String memberStatus = SharePreferenceUtil.getString(getActivity(), "com.milalin.banksteeltwo.memberStatus");
                if("8".equals(memberStatus)){
                    //会员
                    Intent i2 = new Intent(this.getContext(), DDRStatusActivity.class);
                    startActivity(i2);
                }else{
                    showDialog();
                }
                break;
            // The four header views share one action, counted as button "9". When logged out,
            // nothing opens.
            case R.id.tv_phone:
            case R.id.tv_name:
            case R.id.sellcircle_login:
            case R.id.tv_head_taitou:
                StatisticalUtils.addButtonCount(getContext(), "9");
                if (Tools.isLogin(getActivity().getApplication())) {
                    Intent i2 = new Intent(getActivity(), MyAccountActivity.class);
                    startActivity(i2);
                }
                break;
            // sellcircle and tv_login open the login screen directly, with no login check.
            case R.id.sellcircle:
                Intent i5 = new Intent(getActivity(), LoginActivity.class);
                startActivity(i5);
                break;
            case R.id.ll_bank:
                StatisticalUtils.addButtonCount(getContext(), "19");
                checkLogin(new Intent(getActivity(), BankSteelActivity.class));
                break;
            case R.id.tv_login:
                Intent i3 = new Intent(getActivity(), LoginActivity.class);
                startActivity(i3);
                break;
            // Opens without a login check, unlike most rows.
            case R.id.ll_score:
                StatisticalUtils.addButtonCount(getContext(), "18");
                Intent i4 = new Intent(getActivity(), ScoreMallWebActivity.class);
                startActivity(i4);
                break;
            case R.id.main_myself_rlMyAccount:
                StatisticalUtils.addButtonCount(getContext(), "11");
                Intent i6 = new Intent(getContext(), AccountOperateLogActivity.class);
                checkLogin(i6);
                break;
            // MyOrderActivity gets flag 0 here and flags 1 to 4 from the four status rows below.
            // Only flag 4 also carries substatus "100".
            case R.id.main_myself_rlMyIndent:
                StatisticalUtils.addButtonCount(getContext(), "12");
                Intent i7 = new Intent(getActivity(), MyOrderActivity.class);
                i7.putExtra("flag", 0);
                checkLogin(i7);
                break;
            case R.id.img_qiandao:
                StatisticalUtils.addButtonCount(getContext(), "10");
                Intent i8 = new Intent(getActivity(), SignActivity.class);
                checkLogin(i8);
                break;
            case R.id.ll_qiugou:
                StatisticalUtils.addButtonCount(getContext(), "17");
                checkLogin(new Intent(getActivity(), MyBuyActivity.class));
                break;
            // Opens a fixed web page, with its address given as a literal, plus a title. There is
            // no login check.
            case R.id.ll_tools:
                ZhugeUtils.track(getActivity(), "工具");
                StatisticalUtils.addButtonCount(getContext(), "20");
                Intent intent = new Intent(getActivity(), PublicWebActivity.class);
                intent.putExtra("url", "https://app.example/app/tools/index4.5.html");
                intent.putExtra("title", "常用工具");
                startActivity(intent);
                break;
            case R.id.ll_authority:
                StatisticalUtils.addButtonCount(getContext(), "21");
                checkLogin(new Intent(getActivity(), AuthorityActivity.class));
                break;
            case R.id.ll_varify:
                StatisticalUtils.addButtonCount(getContext(), "22");
                checkLogin(new Intent(getActivity(), MyVarifyActivity.class));
                break;
            // Tracked with ZhugeUtils only. No StatisticalUtils count is recorded for this row.
            case R.id.ll_myinvoice:
                ZhugeUtils.track(getActivity(), "我的发票");
                checkLogin(new Intent(getActivity(), MyInvoiceActivity.class));
                break;
            case R.id.ll_suggest:
                ZhugeUtils.track(getActivity(), "意见反馈");
                StatisticalUtils.addButtonCount(getContext(), "25");
                Intent i9 = new Intent(getActivity(), SuggestActivity.class);
                startActivity(i9);
                break;
            // isShare and the three share extras go with the page to PublicWebActivity. There is
            // no login check and no counter.
            case R.id.ll_invite:
                Intent i10 = new Intent(getContext(), PublicWebActivity.class);
                i10.putExtra("title","邀请好友");
                i10.putExtra("url","https://app.example/a/#/about/inviting");
                i10.putExtra("shareTitle","示例应用");
                i10.putExtra("shareLink","https://www.app.example/active/share/");
                i10.putExtra("shareContent","移动端钢铁交易助手");
                i10.putExtra("isShare",true);
                startActivity(i10);
                break;
            case R.id.re_layout_daifk:
                StatisticalUtils.addButtonCount(getContext(), "13");
                Intent i11 = new Intent(getActivity(), MyOrderActivity.class);
                i11.putExtra("flag", 1);
                checkLogin(i11);
                break;
            case R.id.re_layout_tihuo:
                StatisticalUtils.addButtonCount(getContext(), "14");
                Intent i12 = new Intent(getActivity(), MyOrderActivity.class);
                i12.putExtra("flag", 2);
                checkLogin(i12);
                break;

            case R.id.re_layout_jiesuan:
                StatisticalUtils.addButtonCount(getContext(), "15");
                Intent i13 = new Intent(getActivity(), MyOrderActivity.class);
                i13.putExtra("flag", 3);
                checkLogin(i13);
                break;

            case R.id.re_layout_kaipiao:
                StatisticalUtils.addButtonCount(getContext(), "16");
                Intent i14 = new Intent(getActivity(), MyOrderActivity.class);
                i14.putExtra("flag", 4);
                i14.putExtra("substatus", "100");
                checkLogin(i14);
                break;
        }
    }


    /**
     * Handles a successful login. It shows the logged-in header, refills it from preferences in
     * the same steps as showLogin, then applies the UserData carried by the event through
     * ChangeView.
     */
    @Subscriber(tag = "LoginActivity_changeView")
    private void changeMyView(UserData udata) {
        layout_un_login.setVisibility(View.GONE);
        layout_login.setVisibility(View.VISIBLE);

        EventBus.getDefault().post("", "tag");
        tvName.setText(SharePreferenceUtil.getString(getActivity().getApplicationContext(), "com.milalin.banksteeltwo.name"));
        tvPhone.setText(SharePreferenceUtil.getString(getActivity().getApplicationContext(), "com.milalin.banksteeltwo.usermobile"));
        String menbername = SharePreferenceUtil.getString(getActivity().getApplicationContext(), "com.milalin.banksteeltwo.menbername");
        LogUtils.e("认证过后有没有刷新" + menbername);
        if (TextUtils.isEmpty(menbername)) {
            tvHeadTaitou.setVisibility(View.GONE);
        } else {
            tvHeadTaitou.setVisibility(View.VISIBLE);
            tvHeadTaitou.setText(menbername);
        }

        changeLoginBg();
        tvYue.setText(SharePreferenceUtil.getString(getActivity().getApplicationContext(), "com.milalin.banksteeltwo.balance") + "元");
        // If udata carries no data entity, ChangeView only refreshes the name.
        ChangeView(udata);

    }

    /**
     * Also called directly by refresh. It resets the balance and hides the four badges. Name,
     * phone, llVarify and llMyinvoice are left as they were.
     */
    @Subscriber(tag = "SettingActivity_loginout")
    private void loginout(String value) {
        layout_un_login.setVisibility(View.VISIBLE);
        layout_login.setVisibility(View.GONE);
        tvYue.setText("0元");
        imgYuanFukuang.setVisibility(View.GONE);
        imgYuanTihuo.setVisibility(View.GONE);
        imgYuanJiesuan.setVisibility(View.GONE);
        imgYuanKaipiao.setVisibility(View.GONE);
    }

    /**
     * This and the handlers below only relay: each re-posts under another tag so another
     * subscriber acts. Only change2ShouyeLogin forwards its value; the rest post a fixed payload.
     */
    @Subscriber(tag = "change2MySelfFragment")
    private void changFrafment(String value) {
        EventBus.getDefault().post("", "change_fragment");
    }

    @Subscriber(tag = "change2MySelf")
    private void change2MySelf(String value) {
        EventBus.getDefault().post("", "MainMySelfFragment_show");
    }

    @Subscriber(tag = "change2SuperMarket")
    private void change2Market(String value) {
        EventBus.getDefault().post("showSuperMarket", "showSuperMarket");
    }

    @Subscriber(tag = "MainMySelfFragment_change_shouye")
    private void change2ShouyeLogin(String value) {
        EventBus.getDefault().post(value, "MainActivity_login");
    }

    @Subscriber(tag = "MainMySelfFragment_shouye")
    private void change2Shouye(String value) {
        EventBus.getDefault().post("", "MainActivity_show_shouye");
    }

    /**
     * Only the "user.userInfo" reply requested in getUserInfo is handled, and other cmds are
     * ignored. The cast relies on that cmd always carrying a UserData.
     */
    @Override
    public void updateView(BaseData data) {
        switch (data.getCmd()) {
            case "user.userInfo":
                UserData userInfo = (UserData) data;
                ChangeView(userInfo);
                break;
        }
    }

    private void ChangeView(UserData userInfo) {
        // The name comes from preferences, not from the reply, so it shows whatever was cached
        // last.
        tvName.setText(SharePreferenceUtil.getString(getActivity().getApplicationContext(), "com.milalin.banksteeltwo.name"));//更新名称
        UserData.DataEntity data = userInfo.getData();
        if (null != data) {
            String fukuangCount = data.getFukuanCount();
            String tihuoCount = data.getTihuoCount();
            String jiesuanCount = data.getShouhuoCount();
            String kaipiaoCount = data.getKaipiaoCount();
            // Each count decides its own badge through Tools.setRedPoint.
            Tools.setRedPoint(fukuangCount, imgYuanFukuang);
            Tools.setRedPoint(tihuoCount, imgYuanTihuo);
            Tools.setRedPoint(jiesuanCount, imgYuanJiesuan);
            Tools.setRedPoint(kaipiaoCount, imgYuanKaipiao);
            // The overall order count goes out under change_redPoint for another subscriber.
            EventBus.getDefault().post(data.getDingdanCount(), "change_redPoint");
            tvYue.setText(data.getBalance() + "元");

            String memberStatus = data.getMemberStatus();
            // The status is cached even when it is null. The switch further down treats a null
            // status as an empty one.
            SharePreferenceUtil.setValue(this.getContext(), "com.milalin.banksteeltwo.memberStatus", memberStatus);
            // An empty id or "0" leaves the stored member id untouched. For example, getMemberId()
            // returning "0" writes nothing.
            if (!TextUtils.isEmpty(data.getMemberId())) {
                //会员id
                if (!data.getMemberId().equals("0")) {
                    SharePreferenceUtil.setValue(getActivity(), "com.milalin.banksteeltwo.usermemberId", data.getMemberId());
                }
            }
            // Hiding first means the title stays hidden unless the status is exactly "8" and the
            // member name is non-empty. A status of "3", for example, leaves it hidden.
            tvHeadTaitou.setVisibility(View.GONE);
            switch (memberStatus == null ? "" : memberStatus) {
                case "8":
                    if (!TextUtils.isEmpty(data.getMemberName())) {
                        tvHeadTaitou.setVisibility(View.VISIBLE);
                        tvHeadTaitou.setText(data.getMemberName());
                    }
                    break;
            }

            String master = data.getMastered();
            // Only "1" shows the verify and invoice entries. "0" and every other value hide them.
            // A null value hides them as well.
            switch (master == null ? "" : master) {
                case "1":
                    llVarify.setVisibility(View.VISIBLE);
                    llMyinvoice.setVisibility(View.VISIBLE);
                    break;
                case "0":
                    llVarify.setVisibility(View.GONE);
                    llMyinvoice.setVisibility(View.GONE);
                    break;
                default:
                    llVarify.setVisibility(View.GONE);
                    llMyinvoice.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * true creates the dialog on the first call and shows the existing one on later calls. false
     * dismisses it, so it expects an earlier true call.
     */
    @Override
    public void isShowDialog(boolean flag) {
        if (flag) {
            if (dialog == null) {
                dialog = Tools.createProgressDialog(getActivity());
            } else {
                dialog.show();
            }
        } else {
            dialog.dismiss();
        }
    }


    /*
    主页--->>我的打开时候才加载数据
     */
    @Subscriber(tag = "MainActivity_wode")
    private void getData(String value) {
        // The first event only records its value, with no request, and each later event fetches
        // user info. For example, events "a" then "b" give no request and then one request. An
        // empty value leaves first empty, so the next event again counts as the first.
        if (TextUtils.isEmpty(first)) {
            first = value;
        } else {
            getUserInfo();
        }
    }


    @Subscriber(tag = "refreshPhoto")
    private void refreshPhoto(String value) {
        // Loads the photo as initView does but without the placeholder. An empty path leaves the
        // current image.
        String photo = SharePreferenceUtil.getString(getActivity().getApplicationContext(), "com.milalin.banksteeltwo.user.photo");

        if (!TextUtils.isEmpty(photo)) {
            Glide.with(getActivity())
                    .load(photo)
                    .bitmapTransform(new CropCircleTransformation(getActivity())).error(R.mipmap.goutou)
                    .into(sellcircleLogin);
        }

    }

    /**
     * Runs on every resume, so after onCreateView the first resume sends a second user-info
     * request right after initView's. setMessageState then announces the message count.
     */
    @Override
    public void onResume() {
        super.onResume();
        getUserInfo();
        setMessageState();
    }
}
