/*
 * Finds the required frameLayout view in the activity's layout and stores it in the activity's
 * field; unbind clears it again and throws if called twice.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class UserCertificationActivity_ViewBinding implements Unbinder {
  private UserCertificationActivity target;

  public UserCertificationActivity_ViewBinding(UserCertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserCertificationActivity_ViewBinding(UserCertificationActivity target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    UserCertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above.
    this.target = null;

    target.frameLayout = null;
  }
}
