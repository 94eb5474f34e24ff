/*
 * Attaches a PayTypeItem to its two child views by id and forwards clicks on the pay-type icon,
 * with the clicked view, to selectPayType. unbind clears the fields and the listener, and throws
 * if called a second time.
 */
package com.milalin.banksteeltwo.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class PayTypeItem_ViewBinding implements Unbinder {
  private PayTypeItem target;

  /**
   * Held so that unbind can remove the listener after target.imgPayType has been set to null.
   */
  private View imgPayTypeView;

  @UiThread
  public PayTypeItem_ViewBinding(PayTypeItem target) {
    this(target, target);
  }

  @UiThread
  public PayTypeItem_ViewBinding(final PayTypeItem target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method, when the id is missing from source.
    view = Utils.findRequiredView(source, R.id.img_pay_type, "field 'imgPayType' and method 'selectPayType'");
    target.imgPayType = Utils.castView(view, R.id.img_pay_type, "field 'imgPayType'", ImageView.class);
    imgPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPayType(p0);
      }
    });
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayTypeItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPayType = null;
    target.tvTypeName = null;

    // Uses the saved view because the target field was nulled just above.
    imgPayTypeView.setOnClickListener(null);
    imgPayTypeView = null;
  }
}
