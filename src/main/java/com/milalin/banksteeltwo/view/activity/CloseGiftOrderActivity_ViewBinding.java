/*
 * Binds the close-gift-order screen's header and form views into the activity's fields. Clicks on
 * the back area (menu_layout) and on the confirm button go to the activity's onClick, which tells
 * them apart by view id. unbind clears every bound field and both listeners, and throws if it is
 * called a second time.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class CloseGiftOrderActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check there rejects a second call.
   */
  private CloseGiftOrderActivity target;

  /**
   * Holds the back area so unbind can detach its listener.
   */
  private View view2131232016;

  /**
   * Holds the confirm button so unbind can detach its listener.
   */
  private View view2131231008;

  public CloseGiftOrderActivity_ViewBinding(CloseGiftOrderActivity target) {
    // The decor view is the root, so ids anywhere in the activity window are found.
    this(target, target.getWindow().getDecorView());
  }

  public CloseGiftOrderActivity_ViewBinding(final CloseGiftOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the layout lacks the id, so
    // a layout change surfaces at bind time.
    target.menuImgbtn = Utils.findRequiredViewAsType(source, R.id.menu_imgbtn, "field 'menuImgbtn'", ImageView.class);
    target.imBack = Utils.findRequiredViewAsType(source, R.id.im_back, "field 'imBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'menuLayout' and method 'onClick'");
    // The same view serves as both the menuLayout field and a click source; castView checks that
    // it is a RelativeLayout.
    target.menuLayout = Utils.castView(view, R.id.menu_layout, "field 'menuLayout'", RelativeLayout.class);
    view2131232016 = view;
    // Debounced, so a fast double tap on the back area reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.shareLayoutWhite = Utils.findRequiredViewAsType(source, R.id.share_layout_white, "field 'shareLayoutWhite'", ImageView.class);
    target.shareImgbtn = Utils.findRequiredViewAsType(source, R.id.share_imgbtn, "field 'shareImgbtn'", ImageView.class);
    target.shareImgYixiang = Utils.findRequiredViewAsType(source, R.id.share_img_yixiang, "field 'shareImgYixiang'", ImageView.class);
    target.tvTitleRightText = Utils.findRequiredViewAsType(source, R.id.tv_title_right_text, "field 'tvTitleRightText'", TextView.class);
    target.headCommonLayoutProgressBar = Utils.findRequiredViewAsType(source, R.id.head_common_layout_progressBar, "field 'headCommonLayoutProgressBar'", ProgressBar.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", RelativeLayout.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_close, "field 'btnConfirmClose' and method 'onClick'");
    target.btnConfirmClose = Utils.castView(view, R.id.btn_confirm_close, "field 'btnConfirmClose'", Button.class);
    view2131231008 = view;
    // Debounced like the back area, so a fast double tap on confirm reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CloseGiftOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuImgbtn = null;
    target.imBack = null;
    target.menuLayout = null;
    target.tvTitle = null;
    target.shareLayoutWhite = null;
    target.shareImgbtn = null;
    target.shareImgYixiang = null;
    target.tvTitleRightText = null;
    target.headCommonLayoutProgressBar = null;
    target.shareLayout = null;
    target.etRemarks = null;
    target.btnConfirmClose = null;

    // Detaching the listeners before dropping the references leaves no callback holding the
    // activity.
    view2131232016.setOnClickListener(null);
    view2131232016 = null;
    view2131231008.setOnClickListener(null);
    view2131231008 = null;
  }
}
