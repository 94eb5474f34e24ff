/*
 * Wires the approval screen's views to its fields by resource id: seventeen fields, two of which
 * are the buttons. It gives both buttons click listeners that forward to the activity's single
 * onClick, which tells them apart by view id. unbind nulls every field and detaches both
 * listeners.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class PatternRNHApproveActivity_ViewBinding implements Unbinder {
  private PatternRNHApproveActivity target;

  /**
   * Kept separately because unbind nulls the activity's button fields before it removes the
   * listeners, so it needs these references to reach the views.
   */
  private View modifyDataClickView;
  private View checkDataClickView;

  public PatternRNHApproveActivity_ViewBinding(PatternRNHApproveActivity target) {
    // Uses the window's decor view as root, so it must be called after setChildView has inflated
    // the layout, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public PatternRNHApproveActivity_ViewBinding(final PatternRNHApproveActivity target, View source) {
    this.target = target;

    View view;
    target.ivType1 = Utils.findRequiredViewAsType(source, R.id.iv_rnhApprove_1, "field 'ivType1'", ImageView.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_rnhApprove_1, "field 'tvType1'", TextView.class);
    target.ivArrowType1 = Utils.findRequiredViewAsType(source, R.id.iv_rnhApprove_arrow_1, "field 'ivArrowType1'", ImageView.class);
    target.ivType2 = Utils.findRequiredViewAsType(source, R.id.iv_rnhApprove_2, "field 'ivType2'", ImageView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_rnhApprove_2, "field 'tvType2'", TextView.class);
    target.ivArrowType2 = Utils.findRequiredViewAsType(source, R.id.iv_rnhApprove_arrow_2, "field 'ivArrowType2'", ImageView.class);
    target.ivType3 = Utils.findRequiredViewAsType(source, R.id.iv_rnhApprove_3, "field 'ivType3'", ImageView.class);
    target.tvType3 = Utils.findRequiredViewAsType(source, R.id.tv_rnhApprove_3, "field 'tvType3'", TextView.class);
    target.ivArrowType3 = Utils.findRequiredViewAsType(source, R.id.iv_rnhApprove_arrow_3, "field 'ivArrowType3'", ImageView.class);
    target.ivType4 = Utils.findRequiredViewAsType(source, R.id.iv_rnhApprove_4, "field 'ivType4'", ImageView.class);
    target.tvType4 = Utils.findRequiredViewAsType(source, R.id.tv_rnhApprove_4, "field 'tvType4'", TextView.class);
    // Found once and then cast, so that the same view object is stored in the field, remembered
    // for unbind, and given the listener. A missing id or wrong type throws.
    view = Utils.findRequiredView(source, R.id.btn_modifyData, "field 'btnModifyData' and method 'onClick'");
    target.btnModifyData = Utils.castView(view, R.id.btn_modifyData, "field 'btnModifyData'", TextView.class);
    modifyDataClickView = view;
    // The debouncing listener drops a second click that arrives in quick succession. This keeps a
    // double tap from opening two screens or sending two resubmit requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same method. The view passed through is what lets onClick switch
        // on btn_modifyData versus btn_checkData.
        target.onClick(p0);
      }
    });
    target.tvTipsTitle = Utils.findRequiredViewAsType(source, R.id.tv_tipsTitle, "field 'tvTipsTitle'", TextView.class);
    target.tvTipsReason = Utils.findRequiredViewAsType(source, R.id.tv_tipsReason, "field 'tvTipsReason'", TextView.class);
    target.llProgressList = Utils.findRequiredViewAsType(source, R.id.ll_progressList, "field 'llProgressList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_checkData, "field 'btnCheckData' and method 'onClick'");
    target.btnCheckData = Utils.castView(view, R.id.btn_checkData, "field 'btnCheckData'", TextView.class);
    checkDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlInformation = Utils.findRequiredViewAsType(source, R.id.rl_information, "field 'rlInformation'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PatternRNHApproveActivity target = this.target;
    // A second unbind throws, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivType1 = null;
    target.tvType1 = null;
    target.ivArrowType1 = null;
    target.ivType2 = null;
    target.tvType2 = null;
    target.ivArrowType2 = null;
    target.ivType3 = null;
    target.tvType3 = null;
    target.ivArrowType3 = null;
    target.ivType4 = null;
    target.tvType4 = null;
    target.btnModifyData = null;
    target.tvTipsTitle = null;
    target.tvTipsReason = null;
    target.llProgressList = null;
    target.btnCheckData = null;
    target.rlInformation = null;

    // Removing the listeners lets the views stop holding this object, which still references the
    // activity.
    modifyDataClickView.setOnClickListener(null);
    modifyDataClickView = null;
    checkDataClickView.setOnClickListener(null);
    checkDataClickView = null;
  }
}
