/*
 * Screen where a signed-in user changes their password by typing the old and the new one. A shared
 * text watcher copies both fields into pwdOld and pwdNew and enables the save button once the
 * minimum lengths are met. Saving sends both values, each run through Tools.encryptPwd, with the
 * stored mobile number in a GET request, and the reply is handled in updateViewOKhttp or
 * updateViewOKhttpException. A failed reply shows the server error in tvNote and remembers the
 * passwords that caused it, so the note is hidden once either field changes. The keyboard listener
 * gives llContent a negative top margin when the soft keyboard would cover it, using heights
 * captured in onCreate and in contentHeight.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.util.AppManager;
import com.milalin.banksteeltwo.util.KeyboardHelper;
import com.milalin.banksteeltwo.util.RequestUrl;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.StateBarTranslucentUtils;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.ui.dialog.MyNoDismissDialog;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;

import org.simple.eventbus.EventBus;

public class ResetPasswordActivity extends BaseActivity {

    @BindView(R.id.et_password_old)
    CommonEditText etPasswordOld;
    @BindView(R.id.ibtn_eye_old)
    ImageButton ibtnEyeOld;
    @BindView(R.id.et_password_new)
    CommonEditText etPasswordNew;
    @BindView(R.id.ibtn_eye_new)
    ImageButton ibtnEyeNew;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    private boolean isShowPasswordOld; //是否显示老密码
    private boolean isShowPasswordNew; //是否显示新密码
    private ProgressDialog dialog;
    private Unbinder unbinder;

    /**
     * old password.
     */
    private String pwdOld;

    /**
     * new password.
     */
    private String pwdNew;

    /**
     * old password at the last failed request.
     */
    private String prePwdOld;

    /**
     * new password at the last failed request.
     */
    private String prePwdNew;

    /**
     * Watches llContent for the soft keyboard opening and closing and reports heights to
     * onKeyBoardStatusChangeListener; it is created in onCreate and released in onDestroy.
     */
    private KeyboardHelper keyboardHelper;
    /**
     * is the keyboard displayed.
     */
    private boolean isKeyboardShow;
    /**
     * content view height when keyboard is not displayed.
     */
    private int mContentHeight;
    /**
     * keyboard height.
     */
    private int mKeyboardHeight = -1;
    /**
     * title bar height.
     */
    private int titleBarHeight;
    /**
     * difference between content height with keyboard and without keyboard.
     */
    private int contentHeightDiff;

    /**
     * default bottom position of the window.
     */
    private int mWindowBottomDefault;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_reset_password);
        setTitle("");
        unbinder = ButterKnife.bind(this);
        viewLineToolbar.setVisibility(View.GONE);
        // Status bar height plus the 50 dp bar converted by Tools.dip2px; e.g. a 72 px status bar
        // plus 50 dp at density 3 gives 72 + 150 = 222 px.
        titleBarHeight = StateBarTranslucentUtils.getStatusBarHeight(mContext) + Tools.dip2px(mContext, 50.0F);
        // Both fields get a watcher of the same class, and each watcher reads both fields, so a
        // change in either one refreshes pwdOld, pwdNew and the button state together.
        etPasswordOld.addTextChangedListener(new MyTextWatcher());
        etPasswordNew.addTextChangedListener(new MyTextWatcher());
        keyboardHelper = new KeyboardHelper(this, llContent);
        keyboardHelper.onCreate();
        // The listener must be set before the keyboard first opens, or no margin shift happens and
        // isKeyboardShow stays false.
        keyboardHelper.setOnKeyboardStatusChangeListener(onKeyBoardStatusChangeListener);
        // Deferred with post until after the first layout pass, because getHeight would return 0
        // inside onCreate; the result is the content height before any keyboard appears, the
        // baseline for every margin calculation.
        llContent.post(new Runnable() {
            @Override
            public void run() {
                mContentHeight = llContent.getHeight();
            }
        });
        Tools.hideKeyBordAlways(this);
    }


    @OnClick({R.id.ibtn_eye_old, R.id.ibtn_eye_new, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibtn_eye_old: //切换旧密码可见/隐藏
                // Each eye button flips its own flag, so the two fields toggle independently.
                isShowPasswordOld = !isShowPasswordOld;
                if (isShowPasswordOld) {
                    ibtnEyeOld.setImageResource(R.drawable.kj);
                    // Shows the text in plain form; the else branch masks it again with dots.
                    etPasswordOld.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ibtnEyeOld.setImageResource(R.drawable.yc);
                    etPasswordOld.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Moves the caret to the end after the display switch, so typing continues after
                // the last character.
                etPasswordOld.setSelection(etPasswordOld.getEditableText().toString().length());
                break;

            case R.id.ibtn_eye_new: //切换新密码可见/隐藏
                isShowPasswordNew = !isShowPasswordNew;
                if (isShowPasswordNew) {
                    ibtnEyeNew.setImageResource(R.drawable.kj);
                    etPasswordNew.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ibtnEyeNew.setImageResource(R.drawable.yc);
                    etPasswordNew.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                etPasswordNew.setSelection(etPasswordNew.getEditableText().toString().length());
                break;

            case R.id.btn_save:
                // The keyboard is hidden before validation, so the note or the result dialog is
                // not covered.
                Tools.hideSoftInput(this);
                // pwdOld and pwdNew are only filled by the text watcher. The comparison is exact
                // and case-sensitive; when they match, the note is shown and no request is sent.
                if (pwdOld.equals(pwdNew)) { //旧密码与新密码相同
                    tvNote.setText("新密码不能与旧密码相同");
                    tvNote.setVisibility(View.VISIBLE);
                    return;
                }
                // The mobile number is read from shared preferences under the given key and is
                // sent along with the passwords.
                String mobile = SharePreferenceUtil.getString(getApplicationContext(), "com.milalin.banksteeltwo.usermobile");
                // The encrypted new password is passed twice, once as the new value and once as
                // its repeat; the request is tagged with this activity so it can be matched or
                // cancelled by tag.
                GetRequest<BaseData> request = OkGo.<BaseData>get(RequestUrl.getInstance(getApplicationContext()).getUrlRestPassToOldPass(getApplicationContext(),mobile,
                        Tools.encryptPwd(pwdOld), Tools.encryptPwd(pwdNew), Tools.encryptPwd(pwdNew))).tag(this);
                request.execute(this.<BaseData>getCallbackWithDialogNoError(BaseData.class));
                break;
        }
    }

    @Override
    public void updateViewOKhttp(BaseData baseData) {
        // Only a reply whose cmd is user.resetPassword opens the success dialog; any other cmd is
        // ignored here.
        if ("user.resetPassword".equals(baseData.getCmd())) { //修改密码成功
                // The dialog offers one confirm action. It clears stored data, posts an event
                // tagged SettingActivity_loginout, opens LoginActivity with type 1, closes the two
                // settings screens through AppManager and finishes this screen, so the user has to
                // log in again with the new password.
                new MyNoDismissDialog(ResetPasswordActivity.this, new MyNoDismissDialog.IMyNoDismissDialogCallBack() {
                    @Override
                    public void btnOK() {
                        Tools.clearCache(getApplicationContext()); //清除存储的信息
                        EventBus.getDefault().post("", "SettingActivity_loginout");
                        Intent gotoLogin = new Intent(ResetPasswordActivity.this, LoginActivity.class);
                        gotoLogin.putExtra("type", 1);
                        startActivity(gotoLogin);
                        AppManager.getAppManager().finishActivity(SafeSettingActivity.class);
                        AppManager.getAppManager().finishActivity(SettingActivity.class);
                        finish();
                    }
                }).setMessage("修改密码成功").setConfirmBtnText("重新登录").setConfirmBtnHeight(44).setConfirmBtnTextSize(18)
                        .setContentColor(R.color.black).setContentGravity(Gravity.CENTER).setContentHeight(96).setContentTextSize(17).show();
        }
    }

    @Override
    public void updateViewOKhttpException(BaseData baseData) {
        // Base handling runs first; then the server's error text replaces the note.
        super.updateViewOKhttpException(baseData);
        tvNote.setText(baseData.getError());
        tvNote.setVisibility(View.VISIBLE);
        // Saves the values that failed, so the watcher keeps the error visible until the user
        // edits one of the fields.
        prePwdOld = pwdOld;
        prePwdNew = pwdNew;
    }

    //显示或关闭加载对话框
    public void isShowDialog(boolean isShow) {
        if (isShow) {
            dialog = Tools.createProgressDialog(this);
        } else {
            dialog.dismiss();
        }

    }

    /**
     * Keeps pwdOld and pwdNew current, hides a stale error note and updates the save button; only
     * afterTextChanged does work.
     */
    private class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Both fields are read whichever one changed, so both values are always current.
            pwdOld = etPasswordOld.getText().toString();
            pwdNew = etPasswordNew.getText().toString();
            // True whenever the current text differs from the values at the last failure; before
            // any failure prePwdOld is null, equals returns false, and the check short-circuits to
            // true.
            if (!pwdOld.equals(prePwdOld) || !prePwdNew.equals(pwdNew)) {
                if (tvNote.getVisibility() == View.VISIBLE) {
                    tvNote.setVisibility(View.GONE);
                    // Hiding the note shrinks the content by the note's height, so while the
                    // keyboard is open the upward shift is recomputed with diff set to minus that
                    // height.
                    ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams) llContent.getLayoutParams());
                    if (isKeyboardShow) {
                        int diff = -tvNote.getHeight();
                        // Example: content 1000, contentHeightDiff 0, note 60, keyboard 800, title
                        // bar 222, window bottom 1800 gives 1000 - 0 - 60 + 800 + 222 = 1962 >
                        // 1800, so topMargin = -(1000 + 800 + 222 - 60) + 1800 + 0 = -162.
                        if (mContentHeight - contentHeightDiff + diff + mKeyboardHeight + titleBarHeight > mWindowBottomDefault) {
                            params.topMargin = -(mContentHeight + mKeyboardHeight + titleBarHeight + diff) + mWindowBottomDefault + contentHeightDiff;
                            llContent.setLayoutParams(params);
                        }
                    }
                }
            }
            // Old password needs at least 6 characters and new password at least 8 before saving
            // is allowed.
            btnSave.setEnabled(pwdOld.length() >= 6 && pwdNew.length() >= 8); //旧密码至少6位且新密码至少8位时按钮可用
        }
    }

    /**
     * keyboard status change listener.
     */
    private KeyboardHelper.OnKeyboardStatusChangeListener onKeyBoardStatusChangeListener = new KeyboardHelper.OnKeyboardStatusChangeListener() {

        // The parameter mContentHeight hides the field, so the field is reached through
        // ResetPasswordActivity.this. Example: field 1000, diff 0, keyboard 800, title bar 222,
        // window bottom 1800 gives 2022 > 1800 and diff = -2022 + 1800 = -222, so the content
        // moves up 222 px.
        @Override
        public void onKeyboardPop(int mContentHeight, int mKeyboardHeight, int mWindowBottom) {
            isKeyboardShow = true;
            if (ResetPasswordActivity.this.mContentHeight - contentHeightDiff + mKeyboardHeight + titleBarHeight > mWindowBottom) {
                int diff;
                diff = -(ResetPasswordActivity.this.mContentHeight + mKeyboardHeight + titleBarHeight) + mWindowBottom + contentHeightDiff;
                // Only a negative offset is applied; the margin never pushes the content down.
                if (diff < 0) {
                    ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams) llContent.getLayoutParams());
                    params.topMargin = diff;
                    llContent.setLayoutParams(params);
                }
            }
        }

        @Override
        public void onKeyboardClose(int mContentHeight, int mWindowBottom) {
            // Clears the flag the watcher checks and restores a zero top margin, setting layout
            // params only when the margin actually changed.
            isKeyboardShow = false;
            final ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams) llContent.getLayoutParams());
            if (params.topMargin != 0) {
                params.topMargin = 0;
                llContent.setLayoutParams(params);
            }
        }

        // Stores how much the reported content height differs from the baseline, plus the keyboard
        // height and the window bottom; the watcher needs these to recompute the margin after the
        // note hides.
        @Override
        public void contentHeight(int mContentHeight, int mKeyboardHeight, int mWinodBottom) {
            contentHeightDiff = ResetPasswordActivity.this.mContentHeight - mContentHeight;
            ResetPasswordActivity.this.mKeyboardHeight = mKeyboardHeight;
            mWindowBottomDefault = mWinodBottom;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Releases the keyboard helper after the view bindings are cleared.
        keyboardHelper.onDestroy();
    }
}
