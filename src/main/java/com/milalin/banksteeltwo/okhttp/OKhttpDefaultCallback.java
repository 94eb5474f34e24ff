/*
 * Runs around each OkGo request for a screen and turns its outcome into view updates. onBefore
 * checks the network, sends the stored user token as a header and shows a progress dialog. After
 * the JSON superclass parses the body into T, onSuccess reads the BaseData status fields and
 * routes the result to updateViewOKhttp, an error layout, a toast or updateViewOKhttpException; if
 * the login is no longer valid it clears the cache and restarts MainActivity. onError maps the
 * HTTP status to a message through the same outlets, and a 401 takes the same logout path. The
 * constructor flags choose the outlet, and the extra callbacks fire only when the view implements
 * IBaseViewInterface.
 */
package com.milalin.banksteeltwo.okhttp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lzy.okgo.request.BaseRequest;
import com.milalin.banksteeltwo.MainActivity;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.util.AppManager;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

/**
 * 默认OKhttp成功/失败回调接口
 */

public class OKhttpDefaultCallback<T>  extends OKhttpJsonCallback<T> {

    /**
     * Used for connectivity checks, toasts, reading the token preference and starting
     * MainActivity, so it must stay valid until the request finishes.
     */
    private Context mContext;
    private ProgressDialog dialog;
    /**
     * Receives every result; whether it also implements IBaseViewInterface decides if the error,
     * exception and completion callbacks are reached at all.
     */
    private OKhttpIBaseViewInterface oKhttpIBaseViewInterface;
    /**
     * Defaults: show the dialog, report errors by toast rather than an error layout, and keep
     * toasts on. Each constructor overrides a longer prefix of these.
     */
    private boolean isShowDialog = true;
    /**
     * When true, failures go to updateViewOKhttpError and isShowErrorToast is ignored, except on
     * the login-expired path, which still toasts.
     */
    private boolean isShowErrorLayout = false;
    private boolean isShowErrorToast = true;
    /**
     * 自定义接收请求参数标志位,类似于handler中的what标志位
     */
    private String cmd = "";
    /**
     * 设置true时，无论返回的结果是否携带Cmd，都会将客户端Cmd返回到实体中
     */
    private boolean useCustomCmd;

    /**
     * Shortest form, keeping all three defaults.
     */
    public OKhttpDefaultCallback(Context context, Class<T> clazz, OKhttpIBaseViewInterface iBaseViewInterface) {
        super(clazz);
        this.mContext = context;
        this.oKhttpIBaseViewInterface = iBaseViewInterface;
        initDialog(context);
    }

    /**
     * 是否显示dialog
     * @param context Context
     * @param clazz Class<T>
     * @param isShowDialog   boolean
     * @param iBaseViewInterface  继承此Interface的activity或者fragment默认使用自带错误布局
     */
    public OKhttpDefaultCallback(Context context, Class<T> clazz, boolean isShowDialog, OKhttpIBaseViewInterface iBaseViewInterface) {
        super(clazz);
        this.mContext = context;
        this.isShowDialog = isShowDialog;
        this.oKhttpIBaseViewInterface = iBaseViewInterface;
        initDialog(context);
    }

    /**
     * 是否显示异常布局
     * @param context Context
     * @param clazz Class<T>
     * @param isShowDialog  boolean
     * @param isShowErrorLayout   true : 显示错误布局; false:显示Toast
     * @param iBaseViewInterface  继承此Interface的activity或者fragment默认使用自带错误布局
     */
    public OKhttpDefaultCallback(Context context, Class<T> clazz, boolean isShowDialog, boolean isShowErrorLayout, OKhttpIBaseViewInterface iBaseViewInterface) {
        super(clazz);
        this.mContext = context;
        this.isShowDialog = isShowDialog;
        this.isShowErrorLayout = isShowErrorLayout;
        this.oKhttpIBaseViewInterface = iBaseViewInterface;
        initDialog(context);
    }

    /**
     * With isShowErrorLayout and isShowErrorToast both false, failures reach the view only through
     * updateViewOKhttpException, carrying a BaseData with the message.
     */
    public OKhttpDefaultCallback(Context context, Class<T> clazz, boolean isShowDialog, boolean isShowErrorLayout, boolean isShowErrorToast, OKhttpIBaseViewInterface iBaseViewInterface) {
        super(clazz);
        this.mContext = context;
        this.isShowDialog = isShowDialog;
        this.isShowErrorLayout = isShowErrorLayout;
        this.isShowErrorToast = isShowErrorToast;
        this.oKhttpIBaseViewInterface = iBaseViewInterface;
        initDialog(context);
    }

    /**
     * Called from every constructor, so show and dismiss in onBefore need no null check.
     */
    private void initDialog(Context context){
        dialog = Tools.createProgressDialog(context);
    }

    @Override
    public void onBefore(BaseRequest request) {
        super.onBefore(request);
        // Offline: the fixed message goes to the layout or a toast, the view is told the request
        // ended, and the method returns before the token header is added or the dialog is shown.
        if (!Tools.isNetworkConnected(mContext)) {
            if (isShowErrorLayout) {
                if (oKhttpIBaseViewInterface instanceof IBaseViewInterface) {
                    ((IBaseViewInterface) oKhttpIBaseViewInterface).updateViewOKhttpError("\u5f53\u524d\u7f51\u7edc\u4e0d\u53ef\u7528\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc");
                }
            } else {
                if (isShowErrorToast){
                    Tools.showToast(mContext, "\u5f53\u524d\u7f51\u7edc\u4e0d\u53ef\u7528\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc");
                }
            }
            if (oKhttpIBaseViewInterface instanceof IBaseViewInterface) {
                ((IBaseViewInterface) oKhttpIBaseViewInterface).updataViewOkhttpResult();
            }
            dialog.dismiss();
            return;
        }

        // The token saved under this preference key is attached to every request that passes the
        // network check.
        String auth = SharePreferenceUtil.getString(mContext, "com.milalin.banksteeltwo.userToken");
        request.headers("BanksteelAppAuthToken", auth);

        // The dialog is dismissed when not wanted, in case it is still showing from an earlier use
        // of this callback.
        if (isShowDialog) {
            dialog.show();
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void onSuccess(T t, Call call, Response response) {
        // The dialog is also dismissed in onAfter, so it closes here before the view is updated.
        if (isShowDialog) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        // A null result (for example from an empty body) or a result that is not BaseData is
        // dropped with no view callback at all.
        if (t == null || !(t instanceof BaseData)) {
            return;
        }
        BaseData basedata = (BaseData) t;
        String status = basedata.getStatus();
        String validateCode = basedata.getValidateCode();
        String code = basedata.getCode();
        // A non-empty cmd, or any cmd when useCustomCmd is set, overwrites whatever cmd the server
        // returned. This lets one view tell several requests apart.
        if (useCustomCmd || !TextUtils.isEmpty(cmd)) {
                basedata.setCmd(cmd);
        }

        // There are three outcomes. If validateCode is "1" or code is "0", the login is valid. If
        // either field is present with any other value, the login has expired. If both are empty,
        // the result is treated as a failure. Example: validateCode "0" with an empty code takes
        // the expired branch.
        if (!TextUtils.isEmpty(validateCode) || !TextUtils.isEmpty(code)) {
            if ("1".equals(validateCode) || "0".equals(code)) { // validateCode为1或code为0表示登录状态有效
                // Status is compared ignoring case, so "True" and "SUCCESS" also count. Any other
                // status with a valid login is a business failure.
                if ("true".equalsIgnoreCase(status) || "success".equalsIgnoreCase(status)) {
                    oKhttpIBaseViewInterface.updateViewOKhttp(basedata);
                    if (oKhttpIBaseViewInterface instanceof IBaseViewInterface) {
                        ((IBaseViewInterface) oKhttpIBaseViewInterface).updateViewOKhttpSuccess();
                    }
                } else {
                    // A business failure is reported only to IBaseViewInterface views. A plain
                    // OKhttpIBaseViewInterface view hears nothing.
                    if (oKhttpIBaseViewInterface instanceof IBaseViewInterface) {
                        ((IBaseViewInterface) oKhttpIBaseViewInterface).updataViewOkhttpResult();
                        if (isShowErrorLayout) {
                            // errorCode wins over error and is turned into text by
                            // Tools.getExceptionMessage. If both are empty, nothing is shown.
                            if (!TextUtils.isEmpty(basedata.getErrorCode())) {
                                ((IBaseViewInterface) oKhttpIBaseViewInterface).updateViewOKhttpError(Tools.getExceptionMessage(basedata.getErrorCode()));
                            } else if (!TextUtils.isEmpty(basedata.getError())){
                                ((IBaseViewInterface) oKhttpIBaseViewInterface).updateViewOKhttpError(basedata.getError());
                            }
                        } else {
                            // With no error layout and no toast, the raw BaseData goes to
                            // updateViewOKhttpException so the screen can handle it itself.
                            if (isShowErrorToast) {
                                if (!TextUtils.isEmpty(basedata.getErrorCode())) {
                                    Tools.showToast(mContext, Tools.getExceptionMessage(basedata.getErrorCode()));
                                } else if (!TextUtils.isEmpty(basedata.getError())){
                                    Tools.showToast(mContext, basedata.getError());
                                }
                            } else {
                                ((IBaseViewInterface) oKhttpIBaseViewInterface).updateViewOKhttpException(basedata);
                            }
                        }
                    }
                }
            } else { // 登录已失效：提示错误，清除缓存并回到首页
                // Login expired: the error layout is never used here, and a toast appears only if
                // enabled. The cache is then cleared, every activity is finished, and MainActivity
                // starts with isLoginExpire set.
                if (oKhttpIBaseViewInterface instanceof IBaseViewInterface) {
                    ((IBaseViewInterface) oKhttpIBaseViewInterface).updataViewOkhttpResult();
                }

                if (!TextUtils.isEmpty(basedata.getErrorCode()) && isShowErrorToast) {
                    Tools.showToast(mContext, Tools.getExceptionMessage(basedata.getErrorCode()));
                } else if (!TextUtils.isEmpty(basedata.getError()) && isShowErrorToast) {
                    Tools.showToast(mContext, basedata.getError());
                }
                Tools.clearCache(mContext);
                AppManager.getAppManager().finishAllActivity();
                Intent it = new Intent(mContext, MainActivity.class);
                // Needed because mContext may not be an Activity, and Android requires this flag
                // to start an activity from such a context.
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                it.putExtra("isLoginExpire", true);
                mContext.startActivity(it);

            }
        } else { // 未返回validateCode和code时按失败处理
            // Neither validateCode nor code came back. The view is told the request ended first,
            // then the error is routed as in a business failure.
            if (oKhttpIBaseViewInterface instanceof IBaseViewInterface) {
                ((IBaseViewInterface) oKhttpIBaseViewInterface).updataViewOkhttpResult();
            }
            if (isShowErrorLayout) {
                if (oKhttpIBaseViewInterface instanceof IBaseViewInterface) {
                    if (!TextUtils.isEmpty(basedata.getErrorCode())) {
                        ((IBaseViewInterface) oKhttpIBaseViewInterface).updateViewOKhttpError(Tools.getExceptionMessage(basedata.getErrorCode()));
                    } else if (!TextUtils.isEmpty(basedata.getError())){
                        ((IBaseViewInterface) oKhttpIBaseViewInterface).updateViewOKhttpError(basedata.getError());
                    }
                }
            } else {
                if (isShowErrorToast) {
                    if (!TextUtils.isEmpty(basedata.getErrorCode())) {
                        Tools.showToast(mContext, Tools.getExceptionMessage(basedata.getErrorCode()));
                    } else if (!TextUtils.isEmpty(basedata.getError())){
                        Tools.showToast(mContext, basedata.getError());
                    }
                } else if (oKhttpIBaseViewInterface instanceof IBaseViewInterface) {
                    ((IBaseViewInterface) oKhttpIBaseViewInterface).updateViewOKhttpException(basedata);
                }
            }
        }
    }

    @Override
    public void onAfter(T t, Exception e) {
        // A second dismiss that covers every path. Dismissing a dialog that is not showing has no
        // effect.
        super.onAfter(t, e);
        if (isShowDialog) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);

        // A null response means no HTTP reply arrived. A 401 runs the same logout steps as an
        // expired login and returns before the dialog and view callbacks below.
        if (response != null) {
            //token过期,退出应用到首页
            if (response.newBuilder().build().code() == 401) {
                Tools.showToast(mContext,"\u767b\u5f55\u5df2\u8fc7\u671f");
                Tools.clearCache(mContext);
                AppManager.getAppManager().finishAllActivity();
                Intent it = new Intent(mContext, MainActivity.class);
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                it.putExtra("isLoginExpire", true);
                mContext.startActivity(it);
                return;
            }
        }
        if (isShowDialog) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        // Error layout: when offline the fixed offline message is used; otherwise 404, 503 and 500
        // each get their own message, and any other code or a missing response gets a generic one.
        // showError and getError use the same table.
        if (isShowErrorLayout) {
            if (!Tools.isNetworkConnected(mContext) && oKhttpIBaseViewInterface instanceof IBaseViewInterface) {
                ((IBaseViewInterface) oKhttpIBaseViewInterface).updateViewOKhttpError("\u5f53\u524d\u7f51\u7edc\u4e0d\u53ef\u7528\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc");
            } else if (oKhttpIBaseViewInterface instanceof IBaseViewInterface) {
                String errorMessage;
                if (response != null) {
                    if (response.newBuilder().build().code() == 404) {
                        errorMessage = "\u7f51\u7edc\u5f02\u5e38\u5566";
                    } else if (response.newBuilder().build().code() == 503) {
                        errorMessage = "\u8fde\u63a5\u8d85\u65f6\u5566";
                    } else if (response.newBuilder().build().code() == 500) {
                        errorMessage = "\u8fde\u63a5\u5f02\u5e38\u5566";
                    } else {
                        errorMessage = "\u670d\u52a1\u6682\u65f6\u4e0d\u7ed9\u529b\u5566";
                    }
                } else {
                    errorMessage = "\u670d\u52a1\u6682\u65f6\u4e0d\u7ed9\u529b\u5566";
                }
                ((IBaseViewInterface) oKhttpIBaseViewInterface).updateViewOKhttpError(errorMessage);
            }
        } else {
            // Toast mode shows nothing while offline, and a missing response is treated as 500.
            if (isShowErrorToast) { // 显示Toast
                if (Tools.isNetworkConnected(mContext)) {
                    if (response != null) {
                        showError(response.newBuilder().build().code());
                    } else {
                        showError(500);
                    }
                }
            } else { // 在具体逻辑里面处理
                // Custom handling builds a BaseData tagged with cmd, holding either the offline
                // message or the message from getError, and passes it to
                // updateViewOKhttpException.
                BaseData result = new BaseData();
                result.setCmd(cmd);
                if (!Tools.isNetworkConnected(mContext)) {
                    result.setError("\u5f53\u524d\u7f51\u7edc\u4e0d\u53ef\u7528\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc");
                } else {
                    if (response != null) {
                        result.setError(getError(response.newBuilder().build().code()));
                    } else {
                        result.setError(getError(500));
                    }
                }

                if (oKhttpIBaseViewInterface instanceof IBaseViewInterface) {
                    ((IBaseViewInterface) oKhttpIBaseViewInterface).updateViewOKhttpException(result);
                }
            }

        }
        // After every error except a 401, the view is told the request has ended.
        if (oKhttpIBaseViewInterface instanceof IBaseViewInterface) {
            ((IBaseViewInterface) oKhttpIBaseViewInterface).updataViewOkhttpResult();
        }
    }

    /**
     * Writes a rebuilt copy of the request body into an Okio buffer and reads it back as UTF-8. On
     * IOException it returns a fixed message instead.
     */
    private String bodyToString(Request request){
        try {
            Request copy = request.newBuilder().build();
            Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "something error when show requestBody.";
        }
    }

    /**
     * A 200 shows no toast. Any code outside 404, 503 and 500, for example 502, shows the generic
     * message.
     */
    private void showError(int statusCode) {
        if (statusCode == 200) {
            return;
        }
        String errorMessage;
        if (statusCode == 404) {
            errorMessage = "\u7f51\u7edc\u5f02\u5e38\u5566";
        } else if (statusCode == 503) {
            errorMessage = "\u8fde\u63a5\u8d85\u65f6\u5566";
        } else if (statusCode == 500) {
            errorMessage = "\u8fde\u63a5\u5f02\u5e38\u5566";
        } else {
            errorMessage = "\u670d\u52a1\u6682\u65f6\u4e0d\u7ed9\u529b\u5566";
        }
        Tools.showToast(mContext, errorMessage);
    }

    /**
     * Set this before the request runs, so that onSuccess and onError stamp it on their results.
     */
    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getCmd() {
        return cmd;
    }

    /**
     * When true, cmd is copied into the result even if it is empty.
     */
    public void setUseCustomCmd(boolean useCustomCmd) {
        this.useCustomCmd = useCustomCmd;
    }

    /**
     * Uses the same mapping as showError but returns the text. Here a 200 also maps to the generic
     * message.
     */
    private String getError(int statusCode) {
        String msg = "";
        if (statusCode == 404) {
            msg = "\u7f51\u7edc\u5f02\u5e38\u5566";
        } else if (statusCode == 503) {
            msg = "\u8fde\u63a5\u8d85\u65f6\u5566";
        } else if (statusCode == 500) {
            msg = "\u8fde\u63a5\u5f02\u5e38\u5566";
        } else {
            msg = "\u670d\u52a1\u6682\u65f6\u4e0d\u7ed9\u529b\u5566";
        }
        return msg;
    }
}
