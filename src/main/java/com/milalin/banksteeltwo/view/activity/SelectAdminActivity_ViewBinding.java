/*
 * Looks up the views of a SelectAdminActivity layout by resource id and stores them in the
 * activity's fields. Three of them, the menu layout, the admin selector icon and the confirm text,
 * are wired to the activity's onViewClicked(View) through debounced click listeners. Those three
 * views are also kept in this object's own fields so that unbind can detach their listeners later.
 * unbind nulls every field it set and removes the listeners, and a second call throws.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.LimitEditText;

public class SelectAdminActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private SelectAdminActivity target;

    /**
     * Holds the menu layout view only so unbind can remove its click listener; the next two fields
     * do the same for the admin selector icon and the confirm text.
     */
    private View view2131232016;
    private View view2131231627;
    private View view2131232788;

    public SelectAdminActivity_ViewBinding(SelectAdminActivity target) {
        // Binds against the window's decor view, so the activity's content must already be set
        // before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public SelectAdminActivity_ViewBinding(final SelectAdminActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: found once as a plain View, then cast to its field type,
        // kept for unbind and given a listener.
        View view;
        target.menuImgbtn = Utils.findRequiredViewAsType(source, R.id.menu_imgbtn, "field 'menuImgbtn'", ImageView.class);
        target.imBack = Utils.findRequiredViewAsType(source, R.id.im_back, "field 'imBack'", ImageView.class);
        // findRequiredView fails when the id is absent from the layout, so the layout must contain
        // every id looked up here; the description string names the field and method in that
        // failure.
        view = Utils.findRequiredView(source, R.id.menu_layout, "field 'menuLayout' and method 'onViewClicked'");
        target.menuLayout = Utils.castView(view, R.id.menu_layout, "field 'menuLayout'", RelativeLayout.class);
        view2131232016 = view;
        // The debounced listener passes the clicked view to onViewClicked, and that argument is
        // the only way the activity can tell the three clickable views apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.shareLayoutWhite = Utils.findRequiredViewAsType(source, R.id.share_layout_white, "field 'shareLayoutWhite'", ImageView.class);
        target.shareImgbtn = Utils.findRequiredViewAsType(source, R.id.share_imgbtn, "field 'shareImgbtn'", ImageView.class);
        target.ivCallPhone = Utils.findRequiredViewAsType(source, R.id.iv_call_phone, "field 'ivCallPhone'", ImageView.class);
        target.tvTitleRightText = Utils.findRequiredViewAsType(source, R.id.tv_title_right_text, "field 'tvTitleRightText'", TextView.class);
        target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", RelativeLayout.class);
        target.etSelectAdmin = Utils.findRequiredViewAsType(source, R.id.et_select_admin, "field 'etSelectAdmin'", LimitEditText.class);
        view = Utils.findRequiredView(source, R.id.iv_select_admin, "field 'ivSelectAdmin' and method 'onViewClicked'");
        target.ivSelectAdmin = Utils.castView(view, R.id.iv_select_admin, "field 'ivSelectAdmin'", ImageView.class);
        view2131231627 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lvSelectAdmin = Utils.findRequiredViewAsType(source, R.id.lv_select_admin, "field 'lvSelectAdmin'", ListView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        view2131232788 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTips = Utils.findRequiredViewAsType(source, R.id.rl_tips, "field 'rlTips'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied first and the field cleared next, so a second unbind sees null and
        // throws instead of clearing the activity's fields again.
        SelectAdminActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.menuImgbtn = null;
        target.imBack = null;
        target.menuLayout = null;
        target.tvTitle = null;
        target.shareLayoutWhite = null;
        target.shareImgbtn = null;
        target.ivCallPhone = null;
        target.tvTitleRightText = null;
        target.shareLayout = null;
        target.etSelectAdmin = null;
        target.ivSelectAdmin = null;
        target.lvSelectAdmin = null;
        target.tvConfirm = null;
        target.rlTips = null;

        // Removing the listeners drops the anonymous listeners' references to the activity, which
        // they hold through the final target parameter.
        view2131232016.setOnClickListener(null);
        view2131232016 = null;
        view2131231627.setOnClickListener(null);
        view2131231627 = null;
        view2131232788.setOnClickListener(null);
        view2131232788 = null;
    }
}
