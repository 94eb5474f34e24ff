/*
 * Shows notification settings: whether system notifications are allowed, the daily hours in which
 * pushes are received, and, for sellers, a voice-alert switch. Each onResume re-reads the system
 * notification state and the stored hours, so coming back from the system settings screen
 * refreshes this page. Changing the hours or the voice switch sends a GET request through OkGo
 * with getCallback(). The reply reaches updateViewOKhttp, which checks the command name, saves the
 * new value and updates the views. The two pending hour strings and the voice flag are fields
 * shared between the click handler and that reply handler.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.util.ZhugeUtils;
import com.milalin.banksteeltwo.view.ui.LWheelDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 消息通知设置
 */
public class PushSettingActivity extends com.milalin.banksteeltwo.view.base.BaseActivity {
    TextView tvPushStatus;
    ImageView ivPushNav;
    RelativeLayout rlPushSwitch;
    TextView tvPushNote;
    ImageView ivReceiveTime;
    TextView tvReceiveTime;
    RelativeLayout rlReceiveTime;
    ImageView ivVoice;
    RelativeLayout rlVoice;
    View viewLine;
    private Unbinder unbinder;
    /**
     * Copy of the stored flag, loaded in initView; it changes only after the server confirms a
     * toggle.
     */
    private boolean isSellerPushVoiceOpen;//卖家推送语音开关
    /**
     * Holds only the hour, e.g. "8" from "8:00". The picker sets it before the request, and it is
     * saved to preferences only after the server replies.
     */
    private String mPushTimeStartStr;//记录开始的字符格式整点时间
    private String mPushTimeEndStr;//记录结束的字符格式整点时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_push_setting, "通知");
        // Binding only; the views get their state in onResume.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume rather than once, so a permission change made in the system screen
        // shows when the user returns.
        initView();
        updatePushTime();
    }

    private void initView() {
        //判断Android通知是否开启
        if (Tools.checkNotifySetting(this)) {
            //如果已开启
            tvPushStatus.setText("已开启");
            tvPushStatus.setTextColor(ContextCompat.getColor(this, R.color.font_black_zero));
            ivPushNav.setVisibility(View.INVISIBLE);
            // The row is disabled because there is nothing left to turn on; the link in the note
            // still opens the system screen.
            rlPushSwitch.setEnabled(false);
            //已开启时的文字描述和点击事件
            String tips = "包含订单状态等重要信息，可在系统设置中修改权限";
            SpannableString spannableString = new SpannableString(tips);//以tips构造spannable对象
            // The clickable range comes from searching the tip text. The phrase must stay in tips,
            // otherwise indexOf gives -1 and setSpan rejects the range.
            int start = spannableString.toString().indexOf("修改权限");
            int end = start + "修改权限".length();
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Tools.startNotifyActivity(mContext);
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }
                @Override
                public void updateDrawState(TextPaint tp) {
                    super.updateDrawState(tp);
                    tp.setUnderlineText(false);//去掉下划线
                    tp.setColor(Color.parseColor("#007ee4")); //   设置文本颜色
                }
            }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//将指定位置字符的显示状态更新设置为指定状态
            tvPushNote.setText(spannableString);
            // Without LinkMovementMethod the ClickableSpan would never receive touches.
            tvPushNote.setMovementMethod(LinkMovementMethod.getInstance());
            // 如果接收推送时段的布局为可见，也就是说通知权限已打开，则判断是否展示语音推送开关
            rlReceiveTime.setVisibility(View.VISIBLE);
            //如果是卖家，则展示
            if (SharePreferenceUtil.getBoolean(this, "com.milalin.banksteeltwo.allMember.sellerStatus")) {
                viewLine.setVisibility(View.VISIBLE);
                rlVoice.setVisibility(View.VISIBLE);
                isSellerPushVoiceOpen = SharePreferenceUtil.getBoolean(this,
                        "com.milalin.banksteeltwo.user.sellerPushVoiceStatus");
                ivVoice.setBackgroundResource(isSellerPushVoiceOpen ? R.drawable.tuisong_open
                        : R.drawable.tuisong_close);
            } else {
                viewLine.setVisibility(View.GONE);
                rlVoice.setVisibility(View.GONE);
            }
        } else {
            //未开启权限的文字描述
            tvPushStatus.setText("去开启");
            tvPushStatus.setTextColor(ContextCompat.getColor(this, R.color.font_black_two));
            ivPushNav.setVisibility(View.VISIBLE);
            rlPushSwitch.setEnabled(true);
            tvPushNote.setText("包含订单状态等，建议开启");
            // Without notification permission, both the time row and the voice row are hidden for
            // every user.
            rlReceiveTime.setVisibility(View.GONE);
            //不管身份，都直接隐藏
            viewLine.setVisibility(View.GONE);
            rlVoice.setVisibility(View.GONE);
        }
    }

    /**
     * 设置接收通知的时间
     */
    private void setReceiveTime() {
        String url = RequestUrl.getInstance(getApplicationContext()).getUrl_modifyUser(
                getApplicationContext(), mPushTimeStartStr, mPushTimeEndStr, null);
        LogUtils.e(url);
        // Tagging the request with this activity groups it so OkGo can cancel it by tag.
        OkGo.<String>get(url).tag(this).execute(getCallback());
    }

    /**
     * 更新接收推送的时间段
     */
    private void updatePushTime() {
        String startTime = SharePreferenceUtil.getString(this, "com.milalin.banksteeltwo.pushTimeStart");
        String endTime = SharePreferenceUtil.getString(this, "com.milalin.banksteeltwo.pushTimeEnd");
        // If either stored hour is missing, the row shows the not-set text.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            tvReceiveTime.setText("未设置");
        } else {
            // Only bare hours are stored, so ":00" is appended: "8" and "18" display as
            // "8:00-18:00".
            tvReceiveTime.setText(String.format(Locale.CHINESE, "%s:00-%s:00", startTime, endTime));
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            //跳转系统通知设置
            case R.id.rl_push_switch:
                Tools.startNotifyActivity(mContext);
                break;
            //设置接收推送时段
            case R.id.rl_receive_time:
                //如果没有登录，跳转登录
                if (!Tools.isLogin(this)) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    // Start choices run from 0:00 to 23:00 and end choices from 1:00 to 24:00.
                    // Each list has 24 entries, with the end list shifted one hour later.
                    List<String> list0 = Arrays.asList("0:00", "1:00", "2:00", "3:00", "4:00", "5:00",
                            "6:00", "7:00", "8:00", "9:00", "10:00", "11:00", "12:00", "13:00", "14:00",
                            "15:00", "16:00", "17:00", "18:00", "19:00", "20:00", "21:00", "22:00", "23:00");
                    List<String> list1 = Arrays.asList("1:00", "2:00", "3:00", "4:00", "5:00", "6:00",
                            "7:00", "8:00", "9:00", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00",
                            "16:00", "17:00", "18:00", "19:00", "20:00", "21:00", "22:00",
                            "23:00", "24:00");
                    // The currently stored hours are used to preselect both wheels.
                    String startTime = SharePreferenceUtil.getString(this, "com.milalin.banksteeltwo.pushTimeStart");
                    String endTime = SharePreferenceUtil.getString(this, "com.milalin.banksteeltwo.pushTimeEnd");
                    //选择时段
                    Tools.getWheelDialog(this, new LWheelDialog.ClickOKListener() {

                        @Override
                        public void setYMDData(Calendar calendar) {

                        }

                        @Override
                        public void setOTHERData(String str) {

                        }

                        @Override
                        public void setDOData(String start, String end) {
                            // Keeps the text before the colon, so "8:00" becomes "8" and "24:00"
                            // becomes "24". The request goes out at once, but preferences change
                            // only when the reply arrives.
                            mPushTimeStartStr = start.substring(0, start.indexOf(":"));
                            mPushTimeEndStr = end.substring(0, end.indexOf(":"));
                            setReceiveTime();
                        }
                    }, list0, list1, "开始时间", "结束时间", startTime + ":00", endTime + ":00");
                }
                break;
            //语音开启和关闭
            case R.id.iv_voice:
                // Asks the server for the opposite of the current state: "0" when voice is on, "1"
                // when it is off. The local flag is left unchanged until the reply.
                String url = RequestUrl.getInstance(mContext).getUpdateAppVoiceRemindUrl(mContext,
                        isSellerPushVoiceOpen ? "0" : "1");
                OkGo.<String>get(url).tag(this).execute(getCallback());
                break;
            default:
                break;
        }
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        switch (baseData.getCmd()) {
            //设置接收通知时间
            case "user.modifyUser":
                // The hours are saved only if both are present. The display refresh, tracking call
                // and toast happen only if both writes succeed.
                if (!TextUtils.isEmpty(mPushTimeStartStr) && !TextUtils.isEmpty(mPushTimeEndStr)) {
                    boolean a = SharePreferenceUtil.setValue(this, "com.milalin.banksteeltwo.pushTimeStart", mPushTimeStartStr);
                    boolean b = SharePreferenceUtil.setValue(this, "com.milalin.banksteeltwo.pushTimeEnd", mPushTimeEndStr);
                    if (a && b) {
                        updatePushTime();
                        ZhugeUtils.track(mContext,"设置-接收通知时段");
                        Tools.showToast(this, "修改推送时间成功");
                    }
                }
                break;
            //语音接收开启或关闭
            case "user.updateAppVoiceRemind":
                // Flips the local flag to match the value requested in onViewClicked, then saves
                // it and swaps the icon.
                isSellerPushVoiceOpen = !isSellerPushVoiceOpen;
                SharePreferenceUtil.setValue(mContext, "com.milalin.banksteeltwo.user.sellerPushVoiceStatus",
                        isSellerPushVoiceOpen);
                ivVoice.setBackgroundResource(isSellerPushVoiceOpen ? R.drawable.tuisong_open
                        : R.drawable.tuisong_close);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder stays null if onCreate never reached the bind call.
        if (unbinder != null)
            unbinder.unbind();
    }
}
