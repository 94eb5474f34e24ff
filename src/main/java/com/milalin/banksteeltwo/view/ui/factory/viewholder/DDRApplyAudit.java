/*
 * A LinearLayout that inflates the audit layout into itself when constructed and exposes its
 * children through an inner ViewHolder. getViewHolder wraps this layout, and the holder's
 * constructor fills its annotated fields by id lookups under it.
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

public class DDRApplyAudit extends LinearLayout {

    public DDRApplyAudit(Context context) {
        this(context, null);
    }

    /**
     * The inflater uses this two-argument form when the view is declared in XML; every path ends
     * in the three-argument constructor with defStyleAttr 0.
     */
    public DDRApplyAudit(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DDRApplyAudit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true adds the inflated views under this layout, which is why the holder can
        // find them by searching from this.
        LayoutInflater.from(context).inflate(R.layout.layout_ddr_apply_audit, this, true);
    }

    /**
     * Each call builds a new holder and repeats all four lookups, so keep the result instead of
     * calling this for every update.
     */
    public ViewHolder getViewHolder() {
        return new ViewHolder(this);
    }

    public class ViewHolder extends LViewHolder {
        @BindView(R.id.tv_hint)
        public TextView tvHint;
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
