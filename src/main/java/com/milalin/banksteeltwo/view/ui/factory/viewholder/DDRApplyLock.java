/*
 * A LinearLayout that inflates the lock layout into itself and exposes its eight child views
 * through an inner ViewHolder. The holder binds by searching this layout. This layout has the same
 * fields as DDRApplySuccess plus tvCall, so code that fills both can share most of its logic.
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

public class DDRApplyLock extends LinearLayout {

    public DDRApplyLock(Context context) {
        this(context, null);
    }

    public DDRApplyLock(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DDRApplyLock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true puts the inflated views under this, the root that getViewHolder hands
        // to the holder.
        LayoutInflater.from(context).inflate(R.layout.layout_ddr_apply_lock, this, true);
    }

    /**
     * Every call creates a new holder and repeats eight lookups; callers should keep one.
     */
    public ViewHolder getViewHolder() {
        return new ViewHolder(this);
    }

    /**
     * An inner class, so each holder also keeps a reference to the DDRApplyLock that created it.
     */
    public class ViewHolder extends LViewHolder {
        @BindView(R.id.tv_hint)
        public TextView tvHint;
        @BindView(R.id.tv_call)
        public TextView tvCall;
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
