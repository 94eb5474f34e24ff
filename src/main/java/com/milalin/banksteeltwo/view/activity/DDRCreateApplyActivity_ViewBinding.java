/*
 * Binds DDRCreateApplyActivity's views by id from the window's decor view or a given root, storing
 * them in the activity's package-private fields. Clicks on the protocol label reach onViewClicked
 * through a debouncing listener. unbind clears those fields and the listener, and a second unbind
 * throws.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.tagview.PicUploadFlexView;

public class DDRCreateApplyActivity_ViewBinding implements Unbinder {
    private DDRCreateApplyActivity target;

    private View tvDdrProtocolView;

    public DDRCreateApplyActivity_ViewBinding(DDRCreateApplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup fails with the quoted field description if its id is missing from the
     * source view.
     */
    public DDRCreateApplyActivity_ViewBinding(final DDRCreateApplyActivity target, View source) {
        this.target = target;

        target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_ddr_protocol, "field 'tvDdrProtocol' and method 'onViewClicked'");
        target.tvDdrProtocol = Utils.castView(view, R.id.tv_ddr_protocol, "field 'tvDdrProtocol'", TextView.class);
        // Kept so unbind can detach the click listener after the activity's field has been nulled.
        tvDdrProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.pbDownload = Utils.findRequiredViewAsType(source, R.id.pb_download, "field 'pbDownload'", ProgressBar.class);
        target.tvUploadHint = Utils.findRequiredViewAsType(source, R.id.tv_upload_hint, "field 'tvUploadHint'", TextView.class);
        target.pufUploadView = Utils.findRequiredViewAsType(source, R.id.puf_upload, "field 'pufUploadView'", PicUploadFlexView.class);
    }

    @Override
    public void unbind() {
        DDRCreateApplyActivity target = this.target;
        // target is cleared on the first unbind, so calling unbind twice throws instead of
        // silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMemberName = null;
        target.tvDdrProtocol = null;
        target.pbDownload = null;
        target.tvUploadHint = null;
        target.pufUploadView = null;

        tvDdrProtocolView.setOnClickListener(null);
        tvDdrProtocolView = null;
    }
}
