/*
 * Binds MatchingResourceActivity's view fields to views found by ID under a root view and clears
 * them again in unbind(). Every lookup is a straight find-and-cast assignment, and no listeners
 * are attached here, so this object stores nothing but the target. The constructor must run after
 * the layout is inflated, and unbind() may run only once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.XListView;

public class MatchingResourceActivity_ViewBinding implements Unbinder {
    /**
     * Sole state of the binding; null after unbind() has completed.
     */
    private MatchingResourceActivity target;

    /**
     * The decor view is the search root, so the activity must have set its content view before
     * this runs.
     */
    public MatchingResourceActivity_ViewBinding(MatchingResourceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any of these 25 IDs missing under source, or bound to a view of another class, makes the
     * constructor throw an IllegalStateException naming the field. The layout and these fields
     * must therefore change together.
     */
    public MatchingResourceActivity_ViewBinding(MatchingResourceActivity target, View source) {
        this.target = target;

        target.imBack = Utils.findRequiredViewAsType(source, R.id.im_back, "field 'imBack'", ImageView.class);
        target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menuLayout'", RelativeLayout.class);
        // The header title, icon, search box and history views are found from the same source root
        // as the rest, so whichever layout holds them must be part of that tree.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.head_match_resource_tvTitle, "field 'mTvTitle'", TextView.class);
        target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.head_match_resource_ivTitle, "field 'mIvTitle'", ImageView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.imgCity = Utils.findRequiredViewAsType(source, R.id.img_city, "field 'imgCity'", ImageView.class);
        target.tvPinzhong = Utils.findRequiredViewAsType(source, R.id.tv_pinzhong, "field 'tvPinzhong'", TextView.class);
        target.imgPinzhong = Utils.findRequiredViewAsType(source, R.id.img_pinzhong, "field 'imgPinzhong'", ImageView.class);
        target.tvGangchang = Utils.findRequiredViewAsType(source, R.id.tv_gangchang, "field 'tvGangchang'", TextView.class);
        target.imgGangchang = Utils.findRequiredViewAsType(source, R.id.img_gangchang, "field 'imgGangchang'", ImageView.class);
        // lvList is typed as the app's XListView, so the view at lv_list must be that class or a
        // subclass, not a plain ListView.
        target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", XListView.class);
        target.reLayoutCity = Utils.findRequiredViewAsType(source, R.id.re_layout_city, "field 'reLayoutCity'", RelativeLayout.class);
        target.reLayoutPinzhong = Utils.findRequiredViewAsType(source, R.id.re_layout_pinzhong, "field 'reLayoutPinzhong'", RelativeLayout.class);
        target.reLayoutGangchang = Utils.findRequiredViewAsType(source, R.id.re_layout_gangchang, "field 'reLayoutGangchang'", RelativeLayout.class);
        // imgNum is bound as a TextView and reLayoutTishi as a LinearLayout; the class passed here
        // must match the layout element's class, or binding throws.
        target.imgNum = Utils.findRequiredViewAsType(source, R.id.img_num, "field 'imgNum'", TextView.class);
        target.flLayoutGwc = Utils.findRequiredViewAsType(source, R.id.fl_layout_gwc, "field 'flLayoutGwc'", FrameLayout.class);
        target.reLayoutTishi = Utils.findRequiredViewAsType(source, R.id.re_layout_tishi, "field 'reLayoutTishi'", LinearLayout.class);
        target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.head_match_resource_tvSearch, "field 'mTvSearch'", TextView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.head_match_resource_etSearchValue, "field 'mEtSearch'", EditText.class);
        target.mHeadLl = Utils.findRequiredViewAsType(source, R.id.head_match_resource_ll, "field 'mHeadLl'", LinearLayout.class);
        target.mLvHistory = Utils.findRequiredViewAsType(source, R.id.matching_resource_lvHistory, "field 'mLvHistory'", ListView.class);
        target.mBtnClear = Utils.findRequiredViewAsType(source, R.id.matching_resource_btnClear, "field 'mBtnClear'", TextView.class);
        target.mLlHistory = Utils.findRequiredViewAsType(source, R.id.matching_resource_llHistory, "field 'mLlHistory'", LinearLayout.class);
        target.mTvHistory = Utils.findRequiredViewAsType(source, R.id.matching_resource_tvHistory, "field 'mTvHistory'", TextView.class);
        target.btnGoSearch = Utils.findRequiredViewAsType(source, R.id.btn_go_search, "field 'btnGoSearch'", Button.class);
    }

    @Override
    public void unbind() {
        // Taking the target and nulling the field first makes a repeated unbind() throw instead of
        // running again.
        MatchingResourceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only field references are dropped; with no listeners set, nothing on the views
        // themselves needs undoing.
        target.imBack = null;
        target.menuLayout = null;
        target.mTvTitle = null;
        target.mIvTitle = null;
        target.tvCity = null;
        target.imgCity = null;
        target.tvPinzhong = null;
        target.imgPinzhong = null;
        target.tvGangchang = null;
        target.imgGangchang = null;
        target.lvList = null;
        target.reLayoutCity = null;
        target.reLayoutPinzhong = null;
        target.reLayoutGangchang = null;
        target.imgNum = null;
        target.flLayoutGwc = null;
        target.reLayoutTishi = null;
        target.mTvSearch = null;
        target.mEtSearch = null;
        target.mHeadLl = null;
        target.mLvHistory = null;
        target.mBtnClear = null;
        target.mLlHistory = null;
        target.mTvHistory = null;
        target.btnGoSearch = null;
    }
}
