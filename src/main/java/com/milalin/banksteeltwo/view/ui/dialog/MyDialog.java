/*
 * Builds a general confirm/cancel dialog from the common layout. The message is passed in or falls
 * back to a default question, the title stays hidden until setTitle is called, and chained setters
 * restyle the texts. Each button first calls its IDialogCallBack method and then dismisses. show()
 * adjusts the layout once the window exists.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.Tools;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MyDialog extends Dialog {

    /**
     * Used when no message is given. The string is readable in place.
     */
    private final String defaultContent = "您确定这么做吗?";
    protected Context mContext;
    private Context myContext;
    private IDialogCallBack dialogCallBack;

    LinearLayout layout;
    TextView title;
    TextView message;
    View singleLine;
    Button cancelBtn;
    Button confirmBtn;

    // constructor
    public MyDialog(Context context, IDialogCallBack dialogCallBack){
        super(context, R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog);
        myContext = context;
        this.dialogCallBack = dialogCallBack;
        setCanceledOnTouchOutside(true); // 点击外部允许取消弹框
        // The second constructor matches this one except that it takes the message from the
        // caller.
        initeView(defaultContent);
    }

    // constructor
    public MyDialog(Context context, CharSequence message, IDialogCallBack dialogCallBack){
        super(context, R.style.dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog);
        myContext = context;
        this.dialogCallBack = dialogCallBack;
        setCanceledOnTouchOutside(true);
        initeView(message);
    }

    /**
     * 初始化控件
     */
    private void initeView(CharSequence message) {
        layout = findViewById(R.id.layout);
        title = findViewById(R.id.title);
        this.message = findViewById(R.id.message);
        singleLine = findViewById(R.id.single_line);
        cancelBtn = findViewById(R.id.cancel_btn);
        confirmBtn = findViewById(R.id.confirm_btn);

        title.setVisibility(View.GONE);
        // Views are looked up directly because this class is not bound with ButterKnife. The title
        // starts hidden.
        this.message.setText(message);

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss(), and the callback must not be null.
                dialogCallBack.btnOK();
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback's method name is used as declared.
                dialogCallBack.brnCancle();
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public MyDialog setMessage(String message){
        this.message.setText(message);
        return this;
    }

    public MyDialog setTitle(String title){
        // setTitle is the only path that makes the title visible. show() checks that flag, so it
        // must be called before show() for the spacing to follow.
        this.title.setVisibility(View.VISIBLE);
        this.title.setText(title);
        return this;
    }

    public MyDialog setCancleBtnText(String cancleBtnText){
        this.cancelBtn.setText(cancleBtnText);
        return this;
    }

    public MyDialog setConfirmBtnText(String confirmBtnText){
        this.confirmBtn.setText(confirmBtnText);
        return this;
    }

    public MyDialog setConfirmBtnColor(int color){
        this.confirmBtn.setTextColor(ContextCompat.getColor(myContext, color));
        return this;
    }

    public MyDialog setContentTextColor(int color){
        this.message.setTextColor(ContextCompat.getColor(myContext, color));
        return this;
    }

    public MyDialog setContentTextSize(int textSize){
        this.message.setTextSize(textSize);
        return this;
    }

    public MyDialog setTitleTextColor(int color){
        this.title.setTextColor(ContextCompat.getColor(myContext, color));
        return this;
    }

    public interface IDialogCallBack{
        void brnCancle();

        void btnOK();
    }

    @Override
    public void show() {
        // The window attributes are changed after super.show(), once the window has been created.
        super.show();
        // Without a title, the message gets a 30 dp top margin. With a title, the layout's own
        // margin stays.
        if(title.getVisibility() != View.VISIBLE){
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) message.getLayoutParams();
            params.topMargin = SizeUtils.dp2px(30);
            message.setLayoutParams(params);
        }
        Window dialogWindow = getWindow();
        if(dialogWindow != null){
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Sets the width to 80% of the screen. For example, on a 720 px screen it is 576 px.
            lp.width = (int) (Tools.getScreenWidth(myContext) * 0.8); // 设置宽度
            dialogWindow.setAttributes(lp);
        }
    }


}
