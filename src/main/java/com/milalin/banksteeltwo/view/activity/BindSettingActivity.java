/*
 * Shows whether the account is linked to QQ and to WeChat, and lets the user link or unlink each
 * one. On start it requests the user info. When the reply arrives in updateViewOKhttp, the data is
 * cached and callBackInitView reads the two link flags from preferences to set the icons and
 * switches. Tapping a switch either starts platform authorization through UMShareAPI or asks for
 * confirmation and calls the unbind URL. On authorization, umAuthListener sends the openid,
 * unionid and nickname to the bind URL. Replies are routed by their cmd string, and a bind reply
 * with data or an unbind reply with status "1" fetches the user info again.
 */
package com.milalin.banksteeltwo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.OtherLoginCallBackData;
import com.milalin.banksteeltwo.entity.OtherLoginData;
import com.milalin.banksteeltwo.entity.UserData;
import com.milalin.banksteeltwo.util.LogUtils;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.dialog.MyDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 设置--绑定账号
 */
public class BindSettingActivity extends BaseActivity {
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.iv_qq_bind)
    ImageView ivQqBind;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.iv_weixin_bind)
    ImageView ivWeixinBind;
    private Unbinder unbinder;
    /**
     * These hold the last known link state that onViewClicked uses to choose between bind and
     * unbind, so callBackInitView must refresh them for a tap to do the right thing. Both start
     * false, so a tap before the first user info reply starts authorization.
     */
    boolean isBindQQ = false;
    boolean isBindWeixin = false;
    /**
     * Built anew on each authorization completion and used only to build the bind URL.
     */
    private OtherLoginData otherLoginData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_bind_setting, "绑定账号");
        unbinder = ButterKnife.bind(this);
        viewLineToolbar.setVisibility(View.GONE);//隐藏分割线
        initView();
        //SDK设置
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        //回调
        UMShareAPI.get(this).fetchAuthResultWithBundle(this, savedInstanceState, umAuthListener);
    }

    private void initView() {
        getUserInfo();
    }

    /**
     * 请求后回掉刷新界面
     */
    private void callBackInitView() {
        // Runs after the user info reply has been passed to Tools.saveCache. The link flags come
        // from preferences, not from the reply object.
        isBindQQ = SharePreferenceUtil.getBoolean(mContext, "com.milalin.banksteeltwo.userBindQQ");
        isBindWeixin = SharePreferenceUtil.getBoolean(mContext, "com.milalin.banksteeltwo.userBindWeixin");
        // Linked shows the dark icon, an open switch and no hint text. Unlinked shows the other
        // icon, a closed switch and the hint.
        if (isBindQQ) {
            ivQq.setImageResource(R.drawable.qq_black);
            ivQqBind.setImageResource(R.drawable.tuisong_open);
            tvQq.setVisibility(View.GONE);
        } else {
            ivQq.setImageResource(R.drawable.qq_a);
            ivQqBind.setImageResource(R.drawable.tuisong_close);
            tvQq.setVisibility(View.VISIBLE);
        }
        if (isBindWeixin) {
            ivWeixin.setImageResource(R.drawable.weixin_black);
            ivWeixinBind.setImageResource(R.drawable.tuisong_open);
            tvWeixin.setVisibility(View.GONE);
        } else {
            ivWeixin.setImageResource(R.drawable.weixin_a);
            ivWeixinBind.setImageResource(R.drawable.tuisong_close);
            tvWeixin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // No progress dialog is shown for this request. The reply is parsed as UserData and
        // handled under cmd user.userInfo in updateViewOKhttp.
        String url_GetUserInfo = RequestUrl.getInstance(mContext).getUrl_GetUserInfo(mContext);
        LogUtils.e(url_GetUserInfo);
        OkGo.<UserData>get(url_GetUserInfo)
                .tag(this)
                .execute(getCallbackCustomDataNoDialog(UserData.class));
    }

    /**
     * 用户授权登录
     */
    private void bind(SHARE_MEDIA share_media) {
        // The login result comes back in umAuthListener; onActivityResult must forward activity
        // results to the SDK for this to finish.
        UMShareAPI.get(this).getPlatformInfo(this, share_media, umAuthListener);
    }

    /**
     * 用户解绑
     */
    private void unBind(final String type) {
        // Type "1" means QQ and "2" means WeChat, the same codes umAuthListener sends; any other
        // value gets the plain prompt. For example, type "2" gives "确认解绑微信吗?".
        String s = "确认解绑";
        if (type.equals("1"))
            s = "确认解绑" + "QQ";
        else if (type.equals("2")) {
            s = "确认解绑" + "微信";
        }
        String content = s + "吗?";
        new MyDialog(mContext, content, new MyDialog.IDialogCallBack() {
            @Override
            public void btnOK() {
                // The unbind request runs only after the user confirms; cancelling does nothing.
                String urlUnBind = RequestUrl.getInstance(mContext).getUrl_getUserUnBindThirdLogin(mContext, type);
                LogUtils.e(urlUnBind);
                OkGo.<OtherLoginCallBackData>get(urlUnBind)
                        .tag(this)
                        .execute(getCallbackWithDialogNoError(OtherLoginCallBackData.class));
            }

            @Override
            public void brnCancle() {

            }
        }).show();

    }

    /**
     * 绑定 回调
     */
    private void bindCallBack(OtherLoginCallBackData result) {
        // Any reply that carries data is treated as a success here. Type "1" is reported as QQ and
        // every other value as WeChat.
        OtherLoginCallBackData.DataEntity data = result.getData();
        if (data != null) {
            String type = "1".equals(data.getType()) ? "QQ" : "微信";
            Tools.showToast(getApplication(), type + "绑定成功");
            //绑定成功后重新获取用户信息
            getUserInfo();
        }
    }

    /**
     * 解绑 回调
     */
    private void unBindCallBack(OtherLoginCallBackData result) {
        if (result.getData() == null) {
            return;
        }
        String type = "1".equals(result.getData().getType()) ? "QQ" : "微信";
        // Unlike binding, the refresh happens only when status is "1"; other statuses show
        // nothing.
        if (result.getData().getStatus().equals("1")) {
            Tools.showToast(getApplication(), type + "解绑成功");
            //解绑成功后重新获取用户信息
            getUserInfo();
        }
    }


    @Override
    public void updateViewOKhttp(BaseData result) {
        // Dispatches on the reply's cmd string, so each cast below relies on that cmd carrying
        // that response type. Unknown cmds are ignored.
        switch (result.getCmd()) {
            case "user.userInfo":  //获取用户信息
                UserData userData = (UserData) result;
                Tools.saveCache(mContext, userData);
                callBackInitView();
                break;
            case "user.bindThird"://用户绑定第三方登录 回调
                bindCallBack((OtherLoginCallBackData) result);
                break;
            case "user.unBindThirdLogin"://用户解除绑定第三方登录
                unBindCallBack((OtherLoginCallBackData) result);
                break;
        }
    }

    @Override
    public void updateViewOKhttpException(BaseData result) {
        // For failed bind and unbind replies, the server's content text is shown if the reply has
        // data. Other failed cmds, including user info, show nothing here.
        if ("user.bindThird".equals(result.getCmd()) || "user.unBindThirdLogin".equals(result.getCmd())) {
            OtherLoginCallBackData otherLoginCallBackData = (OtherLoginCallBackData) result;
            if (null != otherLoginCallBackData.getData()) {
                Tools.showToast(BindSettingActivity.this, otherLoginCallBackData.getData().getContent());
            }
        }
    }

    @OnClick({R.id.iv_qq_bind, R.id.iv_weixin_bind})
    public void onViewClicked(View view) {
        // Each switch acts as a toggle: a linked account goes to confirmation and unlinking, an
        // unlinked one to authorization.
        switch (view.getId()) {
            case R.id.iv_qq_bind:
                if (isBindQQ) {
                    unBind("1");
                } else {
                    bind(SHARE_MEDIA.QQ);
                }
                break;
            case R.id.iv_weixin_bind:
                if (isBindWeixin) {
                    unBind("2");
                } else {
                    bind(SHARE_MEDIA.WEIXIN);
                }
                break;
        }
    }

    /**
     * 友盟授权回调接口
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            LogUtils.e(share_media.toString());
            otherLoginData = new OtherLoginData();
            otherLoginData.setLoginType(share_media);

            // QQ and WEIXIN read the same map keys and differ only in the type code they set.
            if (share_media == SHARE_MEDIA.QQ) {
                LogUtils.e("QQ授权成功");
                otherLoginData.setType("1");
                otherLoginData.setOpenId(map.get("openid"));
                otherLoginData.setUnionId(map.get("unionid"));
                otherLoginData.setNickName(map.get("screen_name"));
            }
            if (share_media == SHARE_MEDIA.WEIXIN) {
                LogUtils.e("微信授权成功");
                otherLoginData.setType("2");
                otherLoginData.setOpenId(map.get("openid"));
                otherLoginData.setUnionId(map.get("unionid"));
                otherLoginData.setNickName(map.get("screen_name"));
            }

            // The four values go into the bind URL built by RequestUrl. The reply is handled under
            // cmd user.bindThird.
            String url_getBindThird = RequestUrl.getInstance(mContext).getUrl_getBindThird(mContext, otherLoginData.getOpenId(), otherLoginData.getUnionId(), otherLoginData.getType(), otherLoginData.getNickName());
            LogUtils.e(url_getBindThird);
            //绑定
            OkGo.<OtherLoginCallBackData>get(url_getBindThird)
                    .tag(this)
                    .execute(getCallbackWithDialogNoError(OtherLoginCallBackData.class));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Errors and cancellations only show a long toast; the switches and flags stay as they
            // were.
            if (share_media == SHARE_MEDIA.QQ) {
                Tools.showToastLong(mContext, "QQ授权失败");
            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                Tools.showToastLong(mContext, "微信授权失败");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            if (share_media == SHARE_MEDIA.QQ) {
                Tools.showToastLong(mContext, "QQ绑定取消");
            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                Tools.showToastLong(mContext, "微信绑定取消");
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check lets onDestroy run safely if onCreate never reached ButterKnife.bind.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding to the SDK lets it finish a platform login that returns through an activity
        // result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
