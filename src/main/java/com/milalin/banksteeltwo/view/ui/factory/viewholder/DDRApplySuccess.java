/*
 * A LinearLayout that inflates the success layout into itself and exposes seven child views
 * through an inner ViewHolder. It has the same fields as the lock layout except for the call text
 * view. The holder binds by searching this layout, so layout_ddr_apply_success must contain every
 * bound id.
 */
package com.milalin.banksteeltwo.view.ui.factory.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.tagview.PicUploadFlexView;

public class DDRApplySuccess extends LinearLayout {

    public DDRApplySuccess(Context context) {
        this(context, null);
    }

    public DDRApplySuccess(Context context, AttributeSet attrs) {
        // The inflater calls this form for XML declarations; it ends with defStyleAttr 0.
        this(context, attrs, 0);
    }

    public DDRApplySuccess(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The inflated views become children of this layout, which getViewHolder then passes to
        // the holder.
        LayoutInflater.from(context).inflate(R.layout.layout_ddr_apply_success, this, true);
    }

    /**
     * Returns a new holder and repeats all seven lookups on every call.
     */
    public ViewHolder getViewHolder() {
        return new ViewHolder(this);
    }

    /**
     * An inner class, so each holder also keeps a reference to its DDRApplySuccess.
     */
    public class ViewHolder extends LViewHolder {
        @BindView(R.id.tv_hint)
        public TextView tvHint;
        @BindView(R.id.tv_ddr_intro)
        public TextView tvDdrIntro;
        @BindView(R.id.tv_ddr_protocol)
        public TextView tvDdrProtocol;
        @BindView(R.id.pb_download)
        public ProgressBar pbDownload;
        @BindView(R.id.tv_memberName)
        public TextView tvMemberName;
        @BindView(R.id.tv_applyTime)
        public TextView tvApplyTime;
        @BindView(R.id.puf_protocal)
        public PicUploadFlexView pufProtocal;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
