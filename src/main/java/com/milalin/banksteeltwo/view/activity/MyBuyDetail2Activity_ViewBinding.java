/*
 * Assigns MyBuyDetail2Activity's view fields by id. The menu layout and the three buttons also get
 * a DebouncingOnClickListener that forwards the click to target.onClick, and each of these views
 * is kept in its own field. The four text views are only assigned. unbind nulls every field and
 * removes the four listeners, which hold a reference to the activity. unbind works once; a second
 * call throws.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class MyBuyDetail2Activity_ViewBinding implements Unbinder {
  private MyBuyDetail2Activity target;

  /**
   * Kept so unbind can remove the menu_layout listener; the next three fields do the same for
   * revoke, complaint and rebuild.
   */
  private View view2131232016;

  private View view2131232049;

  private View view2131232047;

  private View view2131232048;

  public MyBuyDetail2Activity_ViewBinding(MyBuyDetail2Activity target) {
    // With no source given, ids are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyBuyDetail2Activity_ViewBinding(final MyBuyDetail2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView checks that the view exists before castView checks its type; the
    // description names the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'mMenuLayout' and method 'onClick'");
    target.mMenuLayout = Utils.castView(view, R.id.menu_layout, "field 'mMenuLayout'", RelativeLayout.class);
    view2131232016 = view;
    // The debouncing listener drops a click that arrives before it re-enables itself on the next
    // main-thread post, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These text views only display data, so they get no listeners.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.my_buy_detail2_tvType, "field 'mTvType'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.my_buy_detail2_tvCity, "field 'mTvCity'", TextView.class);
    target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.my_buy_detail2_tvDescribe, "field 'mTvDescribe'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.my_buy_detail2_tvStatus, "field 'mTvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_buy_detail2_btn_revoke, "field 'mBtnRevoke' and method 'onClick'");
    target.mBtnRevoke = Utils.castView(view, R.id.my_buy_detail2_btn_revoke, "field 'mBtnRevoke'", TextView.class);
    view2131232049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_buy_detail2_btn_complaint, "field 'mBtnComplaint' and method 'onClick'");
    target.mBtnComplaint = Utils.castView(view, R.id.my_buy_detail2_btn_complaint, "field 'mBtnComplaint'", TextView.class);
    view2131232047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_buy_detail2_btn_rebuild, "field 'mBtnRebuild' and method 'onClick'");
    target.mBtnRebuild = Utils.castView(view, R.id.my_buy_detail2_btn_rebuild, "field 'mBtnRebuild'", TextView.class);
    view2131232048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyBuyDetail2Activity target = this.target;
    // A second call throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuLayout = null;
    target.mTvTitle = null;
    target.mTvType = null;
    target.mTvCity = null;
    target.mTvDescribe = null;
    target.mTvStatus = null;
    target.mBtnRevoke = null;
    target.mBtnComplaint = null;
    target.mBtnRebuild = null;

    // Removing each listener drops its captured reference to the activity; the view fields are
    // then nulled.
    view2131232016.setOnClickListener(null);
    view2131232016 = null;
    view2131232049.setOnClickListener(null);
    view2131232049 = null;
    view2131232047.setOnClickListener(null);
    view2131232047 = null;
    view2131232048.setOnClickListener(null);
    view2131232048 = null;
  }
}
