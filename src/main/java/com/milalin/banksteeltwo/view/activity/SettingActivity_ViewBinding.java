/*
 * Connects SettingActivity to its layout: the constructor finds each view by ID, casts it to the
 * field's type and stores it in the activity. Each clickable view gets a debounced listener that
 * forwards to onViewClicked. The click views are also kept here so that unbind can remove their
 * listeners. unbind clears every activity field and listener and may be called only once, because
 * a second call throws.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private SettingActivity target;

    /**
     * Kept only so that unbind can detach this listener.
     */
    private View rlUserInfoClick;
    private View rlPushSettingClick;
    private View rlSafeSettingClick;
    private View reLayoutAboutusClick;
    private View reLayoutUpdateClick;
    private View tvBtnBackClick;
    private View cbRoleTypeClick;
    private View rlPrivacyClick;


    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set.
     */
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        // Reused for each lookup before that view is cast and stored.
        View view;
        // The description string names the field and the method, for the error raised when the ID
        // is missing from the layout.
        view = Utils.findRequiredView(source, R.id.rl_user_info, "field 'rlUserInfo' and method 'onViewClicked'");
        target.rlUserInfo = Utils.castView(view, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
        rlUserInfoClick = view;
        // The debounced listener ignores a click that comes too soon after another one, then
        // passes the view to onViewClicked, which switches on its ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_push_setting, "field 'rlPushSetting' and method 'onViewClicked'");
        target.rlPushSetting = Utils.castView(view, R.id.rl_push_setting, "field 'rlPushSetting'", RelativeLayout.class);
        rlPushSettingClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_safe_setting, "field 'rlSafeSetting' and method 'onViewClicked'");
        target.rlSafeSetting = Utils.castView(view, R.id.rl_safe_setting, "field 'rlSafeSetting'", RelativeLayout.class);
        rlSafeSettingClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_layout_aboutus, "field 'reLayoutAboutus' and method 'onViewClicked'");
        target.reLayoutAboutus = Utils.castView(view, R.id.re_layout_aboutus, "field 'reLayoutAboutus'", RelativeLayout.class);
        reLayoutAboutusClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one step.
        target.ivUpdate = Utils.findRequiredViewAsType(source, R.id.iv_update, "field 'ivUpdate'", ImageView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.re_layout_update, "field 'reLayoutUpdate' and method 'onViewClicked'");
        target.reLayoutUpdate = Utils.castView(view, R.id.re_layout_update, "field 'reLayoutUpdate'", RelativeLayout.class);
        reLayoutUpdateClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn_back, "field 'tvBtnBack' and method 'onViewClicked'");
        target.tvBtnBack = Utils.castView(view, R.id.tv_btn_back, "field 'tvBtnBack'", TextView.class);
        tvBtnBackClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llRoleSet = Utils.findRequiredViewAsType(source, R.id.ll_role_set, "field 'llRoleSet'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.cb_role_type, "field 'cbRoleType' and method 'onViewClicked'");
        target.cbRoleType = Utils.castView(view, R.id.cb_role_type, "field 'cbRoleType'", CheckBox.class);
        cbRoleTypeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvIsUserAuthStatus = Utils.findRequiredViewAsType(source, R.id.tv_is_userAuthStatus, "field 'tvIsUserAuthStatus'", TextView.class);
        // rl_privacy has a click handler but no field, so it is not cast and unbind clears no
        // field for it.
        view = Utils.findRequiredView(source, R.id.rl_privacy, "method 'onViewClicked'");
        rlPrivacyClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied into a local before the field is cleared, so the activity's fields can still be
        // reset afterwards.
        SettingActivity target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Clearing the fields drops the activity's references to the bound views.
        target.rlUserInfo = null;
        target.rlPushSetting = null;
        target.rlSafeSetting = null;
        target.reLayoutAboutus = null;
        target.ivUpdate = null;
        target.tvVersion = null;
        target.reLayoutUpdate = null;
        target.tvBtnBack = null;
        target.llRoleSet = null;
        target.cbRoleType = null;
        target.tvIsUserAuthStatus = null;

        // Detaching each listener drops its reference to the activity.
        rlUserInfoClick.setOnClickListener(null);
        rlUserInfoClick = null;
        rlPushSettingClick.setOnClickListener(null);
        rlPushSettingClick = null;
        rlSafeSettingClick.setOnClickListener(null);
        rlSafeSettingClick = null;
        reLayoutAboutusClick.setOnClickListener(null);
        reLayoutAboutusClick = null;
        reLayoutUpdateClick.setOnClickListener(null);
        reLayoutUpdateClick = null;
        tvBtnBackClick.setOnClickListener(null);
        tvBtnBackClick = null;
        cbRoleTypeClick.setOnClickListener(null);
        cbRoleTypeClick = null;
        rlPrivacyClick.setOnClickListener(null);
        rlPrivacyClick = null;
    }
}
