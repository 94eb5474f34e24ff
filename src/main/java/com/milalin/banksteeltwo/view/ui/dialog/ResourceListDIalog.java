/*
 * Shows a dialog with a price field and cancel and confirm actions. Views are found with
 * findViewById in initView. Confirm and cancel call the listener and then dismiss. Each edit of
 * the price sends the trimmed text to the listener. Two setters switch between showing only the
 * title and showing only the content block. show() widens the window to 70% of the screen width
 * after showing.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.view.ui.DecimalEditText;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ResourceListDIalog extends Dialog {
    private BtnClickListener btnClickListener;
    private TextView tvCancel,tvConfirm;
    private LinearLayout llContent;
    private DecimalEditText etPrice;
    private TextView tvTitle;
    private Context context;

    public ResourceListDIalog(Context context, BtnClickListener btnClickListener) {
        super(context,R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_resource_list);
        this.btnClickListener=btnClickListener;
        this.context=context;
        // An outside touch does not close the dialog, so it closes only through the two buttons.
        setCanceledOnTouchOutside(false);
        // This runs after setContentView, since findViewById needs the layout inflated.
        initView();
    }

    private void initView() {
        tvCancel=findViewById(R.id.tv_cancel);
        tvConfirm=findViewById(R.id.btn_confirm);
        llContent=findViewById(R.id.ll_content);
        etPrice=findViewById(R.id.et_price);
        tvTitle=findViewById(R.id.tv_title);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnClickListener.btnConfirm();
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnClickListener.btnCancel();
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This fires on every edit, including when the field is cleared, so the listener
                // can receive an empty string.
                btnClickListener.etPriceInput(etPrice.getText().toString().trim());

            }
        });
    }

    /**
     * Shows the title and hides the content block. setTvTitleGone does the reverse, so the last of
     * the two calls decides which one is visible.
     */
    public ResourceListDIalog setLlContentGone(){
        llContent.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public ResourceListDIalog setTvTitleGone(){
        llContent.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
        return this;
    }

    public ResourceListDIalog setTvTitle(String str){
        tvTitle.setText(str);
        return this;
    }

    @Override
    public void show() {
        super.show();
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // For example, a width of 1080 gives 756.
            lp.width = (int) (Tools.getScreenWidth(context) * 0.7); // 宽度设置为屏幕的0.7
            dialogWindow.setAttributes(lp);
        }
    }


    /**
     * btnConfirm and btnCancel fire just before dismiss. etPriceInput fires on each price edit
     * with surrounding whitespace trimmed.
     */
    public interface BtnClickListener {
        void btnConfirm();

        void btnCancel();

        void etPriceInput(String str);
    }
}
