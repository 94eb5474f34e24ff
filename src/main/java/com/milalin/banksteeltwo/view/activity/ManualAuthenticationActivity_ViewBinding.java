/*
 * Binds ManualAuthenticationActivity's view fields to views found by ID under a root view, and
 * later releases them. The constructor looks up each required view and stores it on the target.
 * Four views (tv_model_zms, tv_sqs_example, tv_model_sqs and btn_commit) also get a debounced
 * click listener that forwards to target.onViewClicked, and are kept in this object's own fields.
 * unbind() may run once: it nulls every target field, then detaches those four listeners so the
 * activity and its views stop referencing each other.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.addpicture.PicUploadFlexView;

public class ManualAuthenticationActivity_ViewBinding implements Unbinder {
    /**
     * The only link to the activity; it is null once unbind() has run, which is how a second
     * unbind() is detected.
     */
    private ManualAuthenticationActivity target;

    /**
     * Kept so unbind() can remove the click listeners, because by then the matching target fields
     * have already been nulled.
     */
    private View tvModelZmsClickView;
    private View tvSqsExampleClickView;
    private View tvModelSqsClickView;
    private View btnCommitClickView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set, or the required lookups below throw.
     */
    public ManualAuthenticationActivity_ViewBinding(ManualAuthenticationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws an IllegalStateException naming the field if the ID is absent
     * under source or the view is of another class. A layout that lacks any of these IDs therefore
     * fails here rather than later with a NullPointerException.
     */
    public ManualAuthenticationActivity_ViewBinding(final ManualAuthenticationActivity target, View source) {
        this.target = target;

        View view;
        target.tvUserSfz = Utils.findRequiredViewAsType(source, R.id.tv_user_sfz, "field 'tvUserSfz'", TextView.class);
        target.pufSfz1 = Utils.findRequiredViewAsType(source, R.id.puf_sfz1, "field 'pufSfz1'", PicUploadFlexView.class);
        target.pufSfz2 = Utils.findRequiredViewAsType(source, R.id.puf_sfz2, "field 'pufSfz2'", PicUploadFlexView.class);
        target.tvSfzWithUser = Utils.findRequiredViewAsType(source, R.id.tv_sfz_with_user, "field 'tvSfzWithUser'", TextView.class);
        target.pufSfzWithUser = Utils.findRequiredViewAsType(source, R.id.puf_sfz_with_user, "field 'pufSfzWithUser'", PicUploadFlexView.class);
        target.pufSfz1Legal = Utils.findRequiredViewAsType(source, R.id.puf_sfz1_legal, "field 'pufSfz1Legal'", PicUploadFlexView.class);
        target.pufSfz2Legal = Utils.findRequiredViewAsType(source, R.id.puf_sfz2_legal, "field 'pufSfz2Legal'", PicUploadFlexView.class);
        target.pufSfz1WithLegal = Utils.findRequiredViewAsType(source, R.id.puf_sfz1_with_legal, "field 'pufSfz1WithLegal'", PicUploadFlexView.class);
        target.pufZmsLegal = Utils.findRequiredViewAsType(source, R.id.puf_zms_legal, "field 'pufZmsLegal'", PicUploadFlexView.class);
        // For views with a click handler, lookup and cast are split so the untyped view can be
        // both assigned and given a listener. The description names the method too, so a missing
        // ID points at both uses.
        view = Utils.findRequiredView(source, R.id.tv_model_zms, "field 'tvModelZms' and method 'onViewClicked'");
        target.tvModelZms = Utils.castView(view, R.id.tv_model_zms, "field 'tvModelZms'", TextView.class);
        tvModelZmsClickView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still being handled, so a double tap calls onViewClicked once. All four listeners pass
        // the clicked view to the same onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvYyzz = Utils.findRequiredViewAsType(source, R.id.tv_yyzz, "field 'tvYyzz'", TextView.class);
        target.pufYyzz = Utils.findRequiredViewAsType(source, R.id.puf_yyzz, "field 'pufYyzz'", PicUploadFlexView.class);
        target.tvSqs = Utils.findRequiredViewAsType(source, R.id.tv_sqs, "field 'tvSqs'", TextView.class);
        target.pufSqs = Utils.findRequiredViewAsType(source, R.id.puf_sqs, "field 'pufSqs'", PicUploadFlexView.class);
        view = Utils.findRequiredView(source, R.id.tv_sqs_example, "field 'tvSqsExample' and method 'onViewClicked'");
        target.tvSqsExample = Utils.castView(view, R.id.tv_sqs_example, "field 'tvSqsExample'", TextView.class);
        tvSqsExampleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_model_sqs, "field 'tvModelSqs' and method 'onViewClicked'");
        target.tvModelSqs = Utils.castView(view, R.id.tv_model_sqs, "field 'tvModelSqs'", TextView.class);
        tvModelSqsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The commit button is wired the same way, so quick repeated taps on it also reach
        // onViewClicked only once.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        btnCommitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The layout containers are plain field bindings with no listener attached.
        target.llSfzLegal = Utils.findRequiredViewAsType(source, R.id.ll_sfz_legal, "field 'llSfzLegal'", LinearLayout.class);
        target.llSfzWithLegal = Utils.findRequiredViewAsType(source, R.id.ll_sfz_with_legal, "field 'llSfzWithLegal'", LinearLayout.class);
        target.llZmsLegal = Utils.findRequiredViewAsType(source, R.id.ll_zms_legal, "field 'llZmsLegal'", LinearLayout.class);
        target.llYyzz = Utils.findRequiredViewAsType(source, R.id.ll_yyzz, "field 'llYyzz'", LinearLayout.class);
        target.llSqs = Utils.findRequiredViewAsType(source, R.id.ll_sqs, "field 'llSqs'", LinearLayout.class);
        target.llUserSfz = Utils.findRequiredViewAsType(source, R.id.ll_user_sfz, "field 'llUserSfz'", LinearLayout.class);
        target.llSfzWithUser = Utils.findRequiredViewAsType(source, R.id.ll_sfz_with_user, "field 'llSfzWithUser'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reading target into a local and nulling the field before clearing makes a second call
        // throw instead of repeating the work on a null activity.
        ManualAuthenticationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references keeps the activity from holding its view tree after it is torn
        // down.
        target.tvUserSfz = null;
        target.pufSfz1 = null;
        target.pufSfz2 = null;
        target.tvSfzWithUser = null;
        target.pufSfzWithUser = null;
        target.pufSfz1Legal = null;
        target.pufSfz2Legal = null;
        target.pufSfz1WithLegal = null;
        target.pufZmsLegal = null;
        target.tvModelZms = null;
        target.tvYyzz = null;
        target.pufYyzz = null;
        target.tvSqs = null;
        target.pufSqs = null;
        target.tvSqsExample = null;
        target.tvModelSqs = null;
        target.btnCommit = null;
        target.llSfzLegal = null;
        target.llSfzWithLegal = null;
        target.llZmsLegal = null;
        target.llYyzz = null;
        target.llSqs = null;
        target.llUserSfz = null;
        target.llSfzWithUser = null;

        // The anonymous listeners hold target, so they are removed from the views; each click-view
        // field is nulled afterwards so this object keeps no views either.
        tvModelZmsClickView.setOnClickListener(null);
        tvModelZmsClickView = null;
        tvSqsExampleClickView.setOnClickListener(null);
        tvSqsExampleClickView = null;
        tvModelSqsClickView.setOnClickListener(null);
        tvModelSqsClickView = null;
        btnCommitClickView.setOnClickListener(null);
        btnCommitClickView = null;
    }
}
