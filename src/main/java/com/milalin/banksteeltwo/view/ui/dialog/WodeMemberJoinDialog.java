/*
 * Shows a dialog where the user types a member name and then confirms or cancels, reporting the
 * choice through an IDialogCallBack. The constructor inflates the layout and binds the annotated
 * fields with ButterKnife, then runs initView, which needs those fields set. Confirm stays
 * disabled until the text field is non-empty. Confirming passes the text to btnOK and hides the
 * keyboard without dismissing the dialog, while cancelling calls brnCancle, hides the keyboard and
 * dismisses.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.ui.LimitEditText;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class WodeMemberJoinDialog extends Dialog {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.et_member_name)
    LimitEditText etMemberName;
    @BindView(R.id.cancel_btn)
    Button cancelBtn;
    @BindView(R.id.single_line)
    View singleLine;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.layout)
    LinearLayout layout;
    private IDialogCallBack dialogCallBack;


    public WodeMemberJoinDialog(Context context, IDialogCallBack dialogCallBack) {
        super(context, R.style.dialog);
        // Must come before setContentView, because Android rejects window features that are
        // requested after content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_wode_member_join);
        // Binding runs after setContentView so the ids can be found in the inflated layout, and
        // before initView, which dereferences confirmBtn, cancelBtn and etMemberName.
        ButterKnife.bind(this);
        this.dialogCallBack = dialogCallBack;
        initView();
    }


    private void initView() {
        // Starts with the disabled look because the field is empty when the dialog opens.
        confirmBtn.setBackgroundResource(R.drawable.check_right_btn);
        confirmBtn.setEnabled(false);
        cancelBtn.setBackgroundResource(R.drawable.left_btn);
        // Confirm is only enabled while a member name has been entered
        etMemberName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so deleting the last character of "a" disables confirm
                // and restores its disabled background again.
                if(TextUtils.isEmpty(s.toString())){
                    confirmBtn.setEnabled(false);
                    confirmBtn.setBackgroundResource(R.drawable.check_right_btn);
                }else{
                    confirmBtn.setEnabled(true);
                    confirmBtn.setBackgroundResource(R.drawable.right_btn);
                }
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing in this handler dismisses the dialog, so it stays open after btnOK
                // returns.
                dialogCallBack.btnOK(etMemberName.getText().toString());
                Tools.hideInput(getContext(), etMemberName);
                // Reports the click to the Sensors Data analytics SDK; it runs after the callback,
                // so a callback that throws skips it.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    dialogCallBack.brnCancle();
                Tools.hideInput(getContext(), etMemberName);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public interface IDialogCallBack{
        void btnOK(String
                           content);
        void brnCancle();
    }


}
