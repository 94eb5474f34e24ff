/*
 * Connects PicUploadView to its layout by id: the constructor finds each required child view,
 * casts it into the matching field, and routes clicks on the thumbnail and the operate icon to
 * onViewClicked through debouncing listeners. unbind reverses this by clearing those fields and
 * removing both listeners.
 */
package com.milalin.banksteeltwo.view.ui.addpicture;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class PicUploadView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private PicUploadView target;

    /**
     * Kept so that unbind can remove the click listener from this view.
     */
    private View ivThumbnailView;
    private View ivOperateView;

    public PicUploadView_ViewBinding(PicUploadView target) {
        // The view is its own source, because PicUploadView inflates its layout into itself.
        this(target, target);
    }

    public PicUploadView_ViewBinding(final PicUploadView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_thumbnail, "field 'ivThumbnail' and method 'onViewClicked'");
        target.ivThumbnail = Utils.castView(view, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
        ivThumbnailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivProgress = Utils.findRequiredViewAsType(source, R.id.iv_progress, "field 'ivProgress'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_operate, "field 'ivOperate' and method 'onViewClicked'");
        target.ivOperate = Utils.castView(view, R.id.iv_operate, "field 'ivOperate'", ImageView.class);
        ivOperateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", VerticalProgressBar.class);
    }

    @Override
    public void unbind() {
        PicUploadView target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivThumbnail = null;
        target.ivProgress = null;
        target.ivOperate = null;
        target.progressBar = null;

        ivThumbnailView.setOnClickListener(null);
        ivThumbnailView = null;
        ivOperateView.setOnClickListener(null);
        ivOperateView = null;
    }
}
