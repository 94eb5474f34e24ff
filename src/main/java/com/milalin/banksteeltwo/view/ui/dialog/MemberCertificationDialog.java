/*
 * Shows a two-button confirmation dialog whose texts, colours, backgrounds and visibility the
 * caller sets through chained setters that each return this. The dialog is not cancelable, either
 * by the back key or by touching outside, so one of the two buttons must close it. Each button
 * click reports to the CallBack first and then dismisses.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.Tools;

public class MemberCertificationDialog extends Dialog {
    private CallBack callBack;

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_btn1)
    TextView tvBtn1;
    @BindView(R.id.tv_note1)
    TextView tvNote1;
    @BindView(R.id.ll_btn1)
    LinearLayout llBtn1;
    @BindView(R.id.tv_btn2)
    TextView tvBtn2;
    @BindView(R.id.tv_note2)
    TextView tvNote2;
    @BindView(R.id.ll_btn2)
    LinearLayout llBtn2;
    @BindView(R.id.tv_sub_content)
    TextView tvSubContent;

    public MemberCertificationDialog(Context context, CallBack callBack) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_member_certification);
        this.callBack = callBack;
        ButterKnife.bind(this);
        // Both calls are needed: the first stops closing on an outside touch, the second stops
        // closing by the back key.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Sets the width to 80% of the screen. For example, on a 1080 px screen it is 864 px.
        lp.width = (int) (Tools.getScreenWidth(context) * 0.8); // 设置宽度
        dialogWindow.setAttributes(lp);
    }

    @OnClick({R.id.tv_btn1, R.id.tv_btn2})
    public void onViewClicked(View view) {
        // The callback runs before dismiss(). Any other id is ignored and leaves the dialog open.
        switch (view.getId()) {
            case R.id.tv_btn1:
                callBack.ClickBtn1();
                dismiss();
                break;
            case R.id.tv_btn2:
                callBack.ClickBtn2();
                dismiss();
                break;
        }
    }

    public MemberCertificationDialog setContent(String content) {
        tvContent.setText(content);
        return this;
    }

    public MemberCertificationDialog setBtn1Text(String content) {
        tvBtn1.setText(content);
        return this;
    }

    public MemberCertificationDialog setBtn2Text(String content) {
        tvBtn2.setText(content);
        return this;
    }

    public MemberCertificationDialog setBtn1Bg(int bgResId) {
        tvBtn1.setBackgroundResource(bgResId);
        return this;
    }

    public MemberCertificationDialog setBtn2Bg(int bgResId) {
        tvBtn2.setBackgroundResource(bgResId);
        return this;
    }

    public MemberCertificationDialog setBtn1TextColor(int color) {
        tvBtn1.setTextColor(color);
        return this;
    }

    public MemberCertificationDialog setBtn2TextColor(int color) {
        tvBtn2.setTextColor(color);
        return this;
    }

    public MemberCertificationDialog setBtn1Visibility(int visibility) {
        llBtn1.setVisibility(visibility);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llBtn2.getLayoutParams();
        // The second button gets a 25 dp left margin only while the first one takes space. GONE
        // drops the margin, while INVISIBLE keeps it because the space is still reserved.
        params.leftMargin = visibility == View.GONE ? 0 : Tools.dip2px(getContext(), 25);
        llBtn2.setLayoutParams(params);
        return this;
    }

    public MemberCertificationDialog setBtn2Visibility(int visibility) {
        llBtn2.setVisibility(visibility);
        return this;
    }

    public MemberCertificationDialog setNote1Text(String note1Text) {
        tvNote1.setText(note1Text);
        return this;
    }

    public MemberCertificationDialog setNote2Text(String note2Text) {
        tvNote2.setText(note2Text);
        return this;
    }

    public MemberCertificationDialog setNote1TextColor(int color) {
        tvNote1.setTextColor(color);
        return this;
    }

    public MemberCertificationDialog setNote2TextColor(int color) {
        tvNote2.setTextColor(color);
        return this;
    }

    public MemberCertificationDialog setSubContent(String subContent) {
        tvSubContent.setText(subContent);
        // The secondary text view is made visible only once it has text, so it appears only after
        // this setter is used.
        tvSubContent.setVisibility(View.VISIBLE);
        return this;
    }


    /**
     * Receives the two button clicks. Each method is called just before the dialog dismisses
     * itself.
     */
    public interface CallBack {
        void ClickBtn1();

        void ClickBtn2();
    }
}
