/*
 * Copies views from a layout into the fields of a MainActivity and later clears them again. A
 * constructor looks up forty-one view ids under a root view, casts each to the field's declared
 * widget type and stores it directly into the activity's field. unbind then sets those same fields
 * to null. One binding object serves one activity: it keeps the activity in target between the two
 * steps, and unbind may succeed only once.
 */
package com.milalin.banksteeltwo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Implements the ButterKnife Unbinder contract so the activity can release all its view references
 * through a single unbind call.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is non-null from construction until unbind, and null afterwards marks
   * the binding as spent.
   */
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups below find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception quoting its description, such as field 'flMain', when the
   * id is absent under source or the view is not of the requested class. A layout change that
   * drops or retypes one of these ids therefore breaks construction rather than leaving a null
   * field.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", FrameLayout.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    target.ivSupermarket = Utils.findRequiredViewAsType(source, R.id.iv_supermarket, "field 'ivSupermarket'", ImageView.class);
    target.tvSupermarket = Utils.findRequiredViewAsType(source, R.id.tv_supermarket, "field 'tvSupermarket'", TextView.class);
    target.llSupermarket = Utils.findRequiredViewAsType(source, R.id.ll_supermarket, "field 'llSupermarket'", LinearLayout.class);
    target.ivShoppingcart = Utils.findRequiredViewAsType(source, R.id.iv_shoppingcart, "field 'ivShoppingcart'", ImageView.class);
    target.tvShoppingcart = Utils.findRequiredViewAsType(source, R.id.tv_shoppingcart, "field 'tvShoppingcart'", TextView.class);
    // imgShoppingcartCount is bound as a TextView, so the layout element with this id must be a
    // TextView or a subclass of it.
    target.imgShoppingcartCount = Utils.findRequiredViewAsType(source, R.id.img_shoppingcart_count, "field 'imgShoppingcartCount'", TextView.class);
    target.rlShoppingcart = Utils.findRequiredViewAsType(source, R.id.rl_shoppingcart, "field 'rlShoppingcart'", RelativeLayout.class);
    target.llShoppingcart = Utils.findRequiredViewAsType(source, R.id.ll_shoppingcart, "field 'llShoppingcart'", LinearLayout.class);
    target.ivMy = Utils.findRequiredViewAsType(source, R.id.iv_my, "field 'ivMy'", ImageView.class);
    target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
    target.rlMy = Utils.findRequiredViewAsType(source, R.id.rl_my, "field 'rlMy'", RelativeLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rlHomeQrcode = Utils.findRequiredViewAsType(source, R.id.rl_home_qrcode, "field 'rlHomeQrcode'", RelativeLayout.class);
    target.includeHome = Utils.findRequiredViewAsType(source, R.id.include_home, "field 'includeHome'", RelativeLayout.class);
    target.includeSupermarket = Utils.findRequiredViewAsType(source, R.id.include_supermarket, "field 'includeSupermarket'", RelativeLayout.class);
    target.includeShoppingcart = Utils.findRequiredViewAsType(source, R.id.include_shoppingcart, "field 'includeShoppingcart'", RelativeLayout.class);
    target.includeMyself = Utils.findRequiredViewAsType(source, R.id.include_myself, "field 'includeMyself'", RelativeLayout.class);
    target.tvHomeLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_left_title, "field 'tvHomeLeftTitle'", TextView.class);
    target.rlHomeLeftLayout = Utils.findRequiredViewAsType(source, R.id.rl_home_left_layout, "field 'rlHomeLeftLayout'", RelativeLayout.class);
    target.tvHomeSearch = Utils.findRequiredViewAsType(source, R.id.tv_home_search, "field 'tvHomeSearch'", TextView.class);
    target.rlHomeSearch = Utils.findRequiredViewAsType(source, R.id.rl_home_search, "field 'rlHomeSearch'", RelativeLayout.class);
    target.ivHomeMsg = Utils.findRequiredViewAsType(source, R.id.iv_home_msg, "field 'ivHomeMsg'", ImageView.class);
    target.tvHomeMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_home_msg_count, "field 'tvHomeMsgCount'", TextView.class);
    target.ivHomeScan = Utils.findRequiredViewAsType(source, R.id.iv_home_scan, "field 'ivHomeScan'", ImageView.class);
    target.rlHomeRightMsg = Utils.findRequiredViewAsType(source, R.id.rl_home_right_msg, "field 'rlHomeRightMsg'", RelativeLayout.class);
    target.tvSupermarketTitle = Utils.findRequiredViewAsType(source, R.id.tv_supermarket_title, "field 'tvSupermarketTitle'", TextView.class);
    target.tvSupermarketRightText = Utils.findRequiredViewAsType(source, R.id.tv_supermarket_right_text, "field 'tvSupermarketRightText'", TextView.class);
    target.rlSupermarketRight = Utils.findRequiredViewAsType(source, R.id.rl_supermarket_right, "field 'rlSupermarketRight'", RelativeLayout.class);
    target.tvShoppingcartTitle = Utils.findRequiredViewAsType(source, R.id.tv_shoppingcart_title, "field 'tvShoppingcartTitle'", TextView.class);
    target.tvShoppingcartRightText = Utils.findRequiredViewAsType(source, R.id.tv_shoppingcart_right_text, "field 'tvShoppingcartRightText'", TextView.class);
    target.rlShoppingcartRight = Utils.findRequiredViewAsType(source, R.id.rl_shoppingcart_right, "field 'rlShoppingcartRight'", RelativeLayout.class);
    target.ivWodeSetting = Utils.findRequiredViewAsType(source, R.id.iv_wode_setting, "field 'ivWodeSetting'", ImageView.class);
    target.ivWodeCalendar = Utils.findRequiredViewAsType(source, R.id.iv_wode_calendar, "field 'ivWodeCalendar'", ImageView.class);
    target.ivWodeMsg = Utils.findRequiredViewAsType(source, R.id.iv_wode_msg, "field 'ivWodeMsg'", ImageView.class);
    // The field mTvImgYuan takes the view with id main_img_yuan; the two names differ, so renaming
    // either side must keep this pairing intact.
    target.mTvImgYuan = Utils.findRequiredViewAsType(source, R.id.main_img_yuan, "field 'mTvImgYuan'", TextView.class);
    target.tvWodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_wode_title, "field 'tvWodeTitle'", TextView.class);
    target.tvWodeMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_wode_msg_count, "field 'tvWodeMsgCount'", TextView.class);
  }

  @Override
  public void unbind() {
    // Drops every view reference stored by the constructor, field for field, so the activity holds
    // none of these views afterwards.
    MainActivity target = this.target;
    // A second call finds target already null and throws, which stops the bindings being cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field writes marks the binding as spent for any later call and
    // drops this object's own hold on the activity.
    this.target = null;

    // Code that touches these fields after unbind sees null, so callers must not use them past
    // this point.
    target.flMain = null;
    target.ivHome = null;
    target.tvHome = null;
    target.llHome = null;
    target.ivSupermarket = null;
    target.tvSupermarket = null;
    target.llSupermarket = null;
    target.ivShoppingcart = null;
    target.tvShoppingcart = null;
    target.imgShoppingcartCount = null;
    target.rlShoppingcart = null;
    target.llShoppingcart = null;
    target.ivMy = null;
    target.tvMy = null;
    target.rlMy = null;
    target.llBottom = null;
    target.rlHomeQrcode = null;
    target.includeHome = null;
    target.includeSupermarket = null;
    target.includeShoppingcart = null;
    target.includeMyself = null;
    target.tvHomeLeftTitle = null;
    target.rlHomeLeftLayout = null;
    target.tvHomeSearch = null;
    target.rlHomeSearch = null;
    target.ivHomeMsg = null;
    target.tvHomeMsgCount = null;
    target.ivHomeScan = null;
    target.rlHomeRightMsg = null;
    target.tvSupermarketTitle = null;
    target.tvSupermarketRightText = null;
    target.rlSupermarketRight = null;
    target.tvShoppingcartTitle = null;
    target.tvShoppingcartRightText = null;
    target.rlShoppingcartRight = null;
    target.ivWodeSetting = null;
    target.ivWodeCalendar = null;
    target.ivWodeMsg = null;
    target.mTvImgYuan = null;
    target.tvWodeTitle = null;
    target.tvWodeMsgCount = null;
  }
}
