/*
 * Binds the views of the delivery-address screen into fields of a TakeDeliveryAddressActivity and
 * routes clicks on three text views to its onViewClicked method. The constructor looks up each
 * required view under a root view and casts it to the field's type. It also keeps the three
 * clickable views in its own fields so that unbind can detach their listeners later. unbind clears
 * every field it set and drops the reference to the activity, so it can run only once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.MapContainer;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;
import com.milalin.banksteeltwo.view.ui.edittext.ContentWithSpaceEditText;

public class TakeDeliveryAddressActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, and later calls use that null to detect
   * that the bindings were already cleared.
   */
  private TakeDeliveryAddressActivity target;

  /**
   * Each of these three fields keeps one clickable view, solely so that unbind can remove its
   * listener.
   */
  private View view2131232849;

  private View view2131233220;

  private View view2131232657;

  /**
   * Uses the window's decor view as the lookup root, so the whole activity layout is searched. The
   * content view must already be set before this runs, or the required lookups fail.
   */
  public TakeDeliveryAddressActivity_ViewBinding(TakeDeliveryAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TakeDeliveryAddressActivity_ViewBinding(final TakeDeliveryAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing, so a layout without the
    // view fails at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.tv_detail_address, "field 'tvDetailAddress' and method 'onViewClicked'");
    target.tvDetailAddress = Utils.castView(view, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
    view2131232849 = view;
    // A debouncing listener suppresses rapid repeat clicks, so a double tap invokes the handler
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share one handler, which has to tell them apart by the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131233220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view2131232657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener, so no reference is kept for unbind.
    target.cetAddress = Utils.findRequiredViewAsType(source, R.id.cet_address, "field 'cetAddress'", CommonEditText.class);
    target.cetName = Utils.findRequiredViewAsType(source, R.id.cet_name, "field 'cetName'", CommonEditText.class);
    target.cetPhone = Utils.findRequiredViewAsType(source, R.id.cet_phone, "field 'cetPhone'", ContentWithSpaceEditText.class);
    target.cetNote = Utils.findRequiredViewAsType(source, R.id.cet_note, "field 'cetNote'", CommonEditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroolView, "field 'scrollView'", NestedScrollView.class);
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", MapContainer.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TakeDeliveryAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before anything else makes any further unbind call fail at the guard
    // above.
    this.target = null;

    target.tvDetailAddress = null;
    target.tvSave = null;
    target.tvAddress = null;
    target.cetAddress = null;
    target.cetName = null;
    target.cetPhone = null;
    target.cetNote = null;
    target.scrollView = null;
    target.mapContainer = null;
    target.rlContent = null;

    // The listeners capture the activity, so detaching them stops the views from keeping it
    // reachable.
    view2131232849.setOnClickListener(null);
    view2131232849 = null;
    view2131233220.setOnClickListener(null);
    view2131233220 = null;
    view2131232657.setOnClickListener(null);
    view2131232657 = null;
  }
}
