/*
 * Binds OpenTicketActivity's list, empty-order view and buy button from a root view by id and
 * sends taps on the buy button to the activity's onClick; unbind clears the three fields, removes
 * the listener and may run only once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.XListView;

public class OpenTicketActivity_ViewBinding implements Unbinder {
  private OpenTicketActivity target;

  /**
   * Kept so the buy button's listener can be detached after the activity's field is cleared.
   */
  private View btnBuyView;

  public OpenTicketActivity_ViewBinding(OpenTicketActivity target) {
    // The decor view covers the whole window, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public OpenTicketActivity_ViewBinding(final OpenTicketActivity target, View source) {
    this.target = target;

    View view;
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", XListView.class);
    target.llNullOrder = Utils.findRequiredViewAsType(source, R.id.ll_nullOrder, "field 'llNullOrder'", LinearLayout.class);
    // One lookup supplies both the typed field and the click target.
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onClick'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    OpenTicketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvList = null;
    target.llNullOrder = null;
    target.btnBuy = null;

    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
  }
}
