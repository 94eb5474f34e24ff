/*
 * A LinearLayout that inflates the error layout into itself and lets callers reach its hint text,
 * picture view and upload text through a ViewHolder. The holder binds by searching this layout, so
 * it is valid only once construction and inflation have finished.
 */
package com.milalin.banksteeltwo.view.ui.factory.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.tagview.PicUploadFlexView;

public class DDRApplyError extends LinearLayout {

    public DDRApplyError(Context context) {
        this(context, null);
    }

    public DDRApplyError(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DDRApplyError(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true makes the layout's views children of this, the view
        // that getViewHolder passes to the holder.
        LayoutInflater.from(context).inflate(R.layout.layout_ddr_apply_error, this, true);
    }

    /**
     * Returns a new holder on every call; all three lookups run again each time.
     */
    public ViewHolder getViewHolder() {
        return new ViewHolder(this);
    }

    public class ViewHolder extends LViewHolder {
        @BindView(R.id.tv_hint)
        public TextView tvHint;
        @BindView(R.id.puf_protocal)
        public PicUploadFlexView pufProtocal;
        @BindView(R.id.tv_upload)
        public TextView tvUpload;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
