/*
 * Assigns the thirteen view fields of an ApplyCancelItemDetail from its inflated layout by
 * resource id, and nulls them on unbind. ButterKnife.bind(this) in the ApplyCancelItemDetail
 * constructors reaches this class with the view as both target and source.
 */
package com.milalin.banksteeltwo.view.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class ApplyCancelItemDetail_ViewBinding implements Unbinder {
    private ApplyCancelItemDetail target;

    public ApplyCancelItemDetail_ViewBinding(ApplyCancelItemDetail target) {
        this(target, target);
    }

    /**
     * A missing id or a view of the wrong class throws here, with the quoted field name in the
     * message. So every one of these ids must exist in item_detail_for_apply_cancel.
     */
    public ApplyCancelItemDetail_ViewBinding(ApplyCancelItemDetail target, View source) {
        this.target = target;

        target.tvBuyersPhone = Utils.findRequiredViewAsType(source, R.id.tv_buyers_phone, "field 'tvBuyersPhone'", TextView.class);
        target.tvTihuoTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_tihuo_type_title, "field 'tvTihuoTypeTitle'", TextView.class);
        target.tvTihuoType = Utils.findRequiredViewAsType(source, R.id.tv_tihuo_type, "field 'tvTihuoType'", TextView.class);
        target.tvTihuoText = Utils.findRequiredViewAsType(source, R.id.tv_tihuo_text, "field 'tvTihuoText'", TextView.class);
        target.llContactContainer = Utils.findRequiredViewAsType(source, R.id.ll_contact_container, "field 'llContactContainer'", LinearLayout.class);
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
        target.tvTihuoContact = Utils.findRequiredViewAsType(source, R.id.tv_tihuo_contact, "field 'tvTihuoContact'", TextView.class);
        target.llInfoTwo = Utils.findRequiredViewAsType(source, R.id.ll_info_two, "field 'llInfoTwo'", LinearLayout.class);
        // Some field names do not match their ids: llContainerInfoTwo binds
        // ll_contact_container_two, and the next two fields bind tv_tihuo_one and tv_tihuo_two.
        // Renaming either side means editing this mapping.
        target.llContainerInfoTwo = Utils.findRequiredViewAsType(source, R.id.ll_contact_container_two, "field 'llContainerInfoTwo'", LinearLayout.class);
        target.tvTihuoContaceOne = Utils.findRequiredViewAsType(source, R.id.tv_tihuo_one, "field 'tvTihuoContaceOne'", TextView.class);
        target.tvTihuoContactTwo = Utils.findRequiredViewAsType(source, R.id.tv_tihuo_two, "field 'tvTihuoContactTwo'", TextView.class);
    }

    @Override
    public void unbind() {
        ApplyCancelItemDetail target = this.target;
        // Guards against a double unbind. After the first call target is null, so a second call
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBuyersPhone = null;
        target.tvTihuoTypeTitle = null;
        target.tvTihuoType = null;
        target.tvTihuoText = null;
        target.llContactContainer = null;
        target.llInfo = null;
        target.tvName = null;
        target.tvNote = null;
        target.tvTihuoContact = null;
        target.llInfoTwo = null;
        target.llContainerInfoTwo = null;
        target.tvTihuoContaceOne = null;
        target.tvTihuoContactTwo = null;
    }
}
