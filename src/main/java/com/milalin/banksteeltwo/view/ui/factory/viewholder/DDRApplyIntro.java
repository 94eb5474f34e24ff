/*
 * A RelativeLayout, unlike the LinearLayout-based apply layouts, that inflates the intro layout
 * into itself. Its ViewHolder exposes a frame container, a progress bar and a swipe-refresh
 * container, found by ButterKnife under this layout when the holder is built.
 */
package com.milalin.banksteeltwo.view.ui.factory.viewholder;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;

public class DDRApplyIntro extends RelativeLayout {

    public DDRApplyIntro(Context context) {
        this(context, null);
    }

    public DDRApplyIntro(Context context, AttributeSet attrs) {
        // Used when the view is inflated from XML; passing 0 keeps the default style.
        this(context, attrs, 0);
    }

    public DDRApplyIntro(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The views are attached to this, so lookups from this in the holder find them.
        LayoutInflater.from(context).inflate(R.layout.layout_ddr_apply_intro, this, true);
    }

    /**
     * Builds a new holder and redoes the three lookups on every call.
     */
    public ViewHolder getViewHolder() {
        return new ViewHolder(this);
    }

    public class ViewHolder extends LViewHolder {
        @BindView(R.id.fl_intro)
        public FrameLayout flIntro;
        @BindView(R.id.pb_webView)
        public ProgressBar pbWebView;
        @BindView(R.id.srl_content)
        public SwipeRefreshLayout srlContent;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
