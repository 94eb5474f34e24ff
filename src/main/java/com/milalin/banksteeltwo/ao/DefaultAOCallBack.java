package com.milalin.banksteeltwo.ao;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.milalin.banksteeltwo.MainActivity;
import com.milalin.banksteeltwo.util.AppManager;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.interfaceview.IBaseViewInterface;

/**
 * The callback of the request managers: a successful reply goes to dealWithSuccess; a failure
 * hides the view's loading dialog and shows its message; an expired login also clears the session
 * and returns to the home screen.
 */
public abstract class DefaultAOCallBack<T> implements AOCallBack<T> {

    private final IBaseViewInterface baseView;
    private final Context context;

    public DefaultAOCallBack(IBaseViewInterface viewInterface, Context context) {
        this.baseView = viewInterface;
        this.context = context;
    }

    public abstract void dealWithSuccess(T data);

    @Override
    public void dealWithTrue(T data) {
        dealWithSuccess(data);
    }

    @Override
    public void dealWithFalse(String msg) {
        hideDialog();
        if (!TextUtils.isEmpty(msg)) {
            Tools.showToast(context, msg);
        }
    }

    @Override
    public void dealWithException(String erroCode) {
        hideDialog();
        Tools.showToast(context, TextUtils.isEmpty(erroCode) ? "服务暂时不给力啦" : erroCode);
    }

    @Override
    public void dealWithTokenFalse(String msg) {
        hideDialog();
        Tools.showToast(context, TextUtils.isEmpty(msg) ? "登录已过期" : msg);
        Tools.clearCache(context);
        AppManager.getAppManager().finishAllActivity();
        Intent it = new Intent(context, MainActivity.class);
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        it.putExtra("isLoginExpire", true);
        context.startActivity(it);
    }

    private void hideDialog() {
        if (baseView != null) {
            baseView.isShowDialog(false);
        }
    }
}
