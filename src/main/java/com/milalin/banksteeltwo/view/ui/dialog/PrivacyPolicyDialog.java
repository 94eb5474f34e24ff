/*
 * Shows a dialog that cannot be cancelled, with text whose first and last 《…》 ranges become
 * tappable links and with cancel and confirm buttons. setContentText builds the text and its
 * links. The links call the privacy and agreement callbacks and leave the dialog open. Each button
 * calls its callback and then dismisses. dismiss unbinds the views, so the setters must run before
 * it. show() widens the window to 70% of the screen width after showing.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.Tools;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PrivacyPolicyDialog extends Dialog {
    /**
     * The spans and the button handler both call into this callback.
     */
    public CallBack callBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * This holds the binding created in the constructor. dismiss sets it to null after unbinding.
     */
    private Unbinder bind;
    private Context mContext;
    public PrivacyPolicyDialog(Context mContext, final CallBack callBack) {
        super(mContext, R.style.dialog);
        this.callBack = callBack;
        this.mContext = mContext;
        setContentView(R.layout.dialog_privacy_policy);
        // Binding runs after setContentView so the view ids can be found.
        bind = ButterKnife.bind(this);
        // Neither the back key nor an outside touch closes the dialog, so only the two buttons
        // dismiss it.
        setCancelable(false);

    }



    private void initViews(String content) {

        SpannableString spannableString = new SpannableString(content);

        // Links are added only when both 《 and 》 occur. Otherwise the text is shown plain.
        if (spannableString.toString().contains("《") && spannableString.toString().contains("》")) {

            ClickableSpan clickableUserPrivacy = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    callBack.btnPrivacyPolicy();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                @Override

                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);

                    ds.setColor(Color.parseColor("#d22217")); //设置字体颜色


                    ds.setUnderlineText(false); //去掉下划线
                }
            };


            ClickableSpan clickableUserAgreement = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    callBack.btnUserAgreement();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);

                }

                @Override

                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);

                    ds.setColor(Color.parseColor("#d22217")); //设置字体颜色
                    ds.setUnderlineText(false); //去掉下划线
                }
            };


            // The end index adds 1 so the closing 》 falls inside the span. For example, "A《X》B《Y》"
            // gets spans over [1,4) and [5,8). With a single pair, both spans cover the same
            // range. setSpan needs each 》 to come after its 《.
            spannableString.setSpan(clickableUserPrivacy, spannableString.toString().indexOf("《"), spannableString.toString().indexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(clickableUserAgreement, spannableString.toString().lastIndexOf("《"), spannableString.toString().lastIndexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // LinkMovementMethod is what passes taps on the text to the ClickableSpan handlers.
        tvContent.setText(spannableString, TextView.BufferType.SPANNABLE);

        //设置文字的单击事件
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void dismiss() {
        // Unbinding clears the view fields, so after dismiss any setter call here would hit null
        // fields. A second dismiss finds nothing left to unbind.
        if (bind != null) {
            bind.unbind();
            bind = null;
        }
        super.dismiss();
    }

    /**
     * Each button calls its callback before dismiss, while the views are still bound.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                callBack.btnCancel();
                PrivacyPolicyDialog.this.dismiss();
                break;
            case R.id.tv_confirm:
                callBack.btnConfirm();
                PrivacyPolicyDialog.this.dismiss();

                break;
        }
    }

    @Override
    public void show() {
        super.show();
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // For example, a width of 1080 gives 756.
            lp.width = (int) (Tools.getScreenWidth(mContext) * 0.7); // 宽度设置为屏幕的0.7
            dialogWindow.setAttributes(lp);
        }
    }

    public PrivacyPolicyDialog setBtnConfirmText(String str){
        tvConfirm.setText(str);
        return  this;
    }

    /**
     * The links are built here, so until this is called the content keeps whatever text the layout
     * holds.
     */
    public PrivacyPolicyDialog setContentText(String str){
        initViews(str);
        return  this;
    }

    public PrivacyPolicyDialog setTvTitleVisible(boolean b){
        if (b){
            tvTitle.setVisibility(View.VISIBLE);
        }else {
            tvTitle.setVisibility(View.GONE);
        }
        return this;
    }


    /**
     * btnPrivacyPolicy and btnUserAgreement come from the two links and leave the dialog open.
     * btnCancel and btnConfirm come from the buttons, and the dialog is dismissed after each.
     */
    public interface CallBack {
        void btnPrivacyPolicy();

        void btnUserAgreement();

        void btnCancel();

        void btnConfirm();
    }


}
