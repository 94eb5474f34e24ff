/*
 * Shows a title and a message with a close control, using the default dialog theme rather than the
 * style the other dialogs pass. Views are looked up directly in initView, which the constructor
 * runs after setContentView, so the setters work as soon as construction returns.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.DrawableTintUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class InstructionDialog extends Dialog {

    private TextView tvTitle, tvMessage;
    private Context context;

    public InstructionDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_instruction);
        initView();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvMessage = findViewById(R.id.tv_message);

        TextView tvCancel = findViewById(R.id.tv_cancel);
        // The close control's background is the close icon tinted with the dialog_delete color
        // through DrawableTintUtil.
        tvCancel.setBackground(DrawableTintUtil.tintDrawable(context,
                context.getResources().getDrawable(R.mipmap.city_search_close), R.color.dialog_delete));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public InstructionDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public InstructionDialog setMessage(String message) {
        tvMessage.setText(message);
        return this;
    }
}
