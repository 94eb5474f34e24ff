/*
 * Asks the user whether to join a company as a sub-user or as the main user, and returns the
 * choice through CallBack. The two checkbox rows work as a pair of radio buttons that also swap
 * the explanation text. The cancel and confirm views report to the caller and then dismiss. The
 * chained setters adjust the title, the text and whether the user-type choice is shown.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.Tools;

public class CompanyInputDialog extends Dialog {

    TextView tvContent;
    TextView tvTitle;
    CheckBox checkboxChild;
    LinearLayout llCheckboxChild;
    CheckBox checkboxMain;
    LinearLayout llCheckboxMain;
    TextView tvCancel;
    TextView tvConfirm;
    LinearLayout llUserType;
    /**
     * Starts as true whatever the checkboxes initially show, so confirming without touching either
     * row reports a sub-user choice.
     */
    private boolean isSelectChild = true;
    private CallBack callBack;

    public CompanyInputDialog(Context context, CallBack callBack) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_company_input);
        this.callBack = callBack;
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        // Together with the outside-touch setting, this stops the back key and outside taps from
        // closing the dialog.
        setCancelable(false);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (Tools.getScreenWidth(context) * 0.8); // 宽度
        dialogWindow.setAttributes(lp);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_checkbox_child://子用户
                // Clicking a row whose box is already checked changes nothing, so one box stays
                // checked and isSelectChild matches it.
                if (!checkboxChild.isChecked()) {
                    isSelectChild = true;
                    checkboxChild.setChecked(true);
                    checkboxMain.setChecked(false);
                    // Replaces any text set through setContent with the explanation for the chosen
                    // type.
                    tvContent.setText("需会员主用户审核通过方可加入为子用户");
                }
                break;
            case R.id.ll_checkbox_main://主用户
                if (!checkboxMain.isChecked()) {
                    isSelectChild = false;
                    checkboxChild.setChecked(false);
                    checkboxMain.setChecked(true);
                    tvContent.setText("需要提交企业授权书，并完成企业实名认证，经平台审核通过方可成为主用户");
                }
                break;
            case R.id.tv_cancel:
                callBack.cancel();
                dismiss();
                break;
            case R.id.tv_confirm:
                // Passes the current choice: true for a sub-user and false for the main user.
                callBack.confirm(isSelectChild);
                dismiss();
                break;
            default:
                break;
        }
    }

    public CompanyInputDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public CompanyInputDialog setContent(String hint) {
        tvContent.setText(hint);
        return this;
    }

    public CompanyInputDialog setSelectUserTypeVisibility(int visibility) {
        llUserType.setVisibility(visibility);
        return this;
    }

    public interface CallBack {
        void confirm(boolean isSelectChild);

        void cancel();
    }
}
