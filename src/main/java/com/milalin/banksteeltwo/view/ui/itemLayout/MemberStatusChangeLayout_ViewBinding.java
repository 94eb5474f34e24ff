/*
 * Finds the row's container, label and arrow icon under a source view by resource id and assigns
 * them to rlMain, tvText and ivNav. unbind nulls those fields and throws IllegalStateException if
 * the bindings were already cleared.
 */
package com.milalin.banksteeltwo.view.ui.itemLayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class MemberStatusChangeLayout_ViewBinding implements Unbinder {
  private MemberStatusChangeLayout target;

  public MemberStatusChangeLayout_ViewBinding(MemberStatusChangeLayout target) {
    this(target, target);
  }

  public MemberStatusChangeLayout_ViewBinding(MemberStatusChangeLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if an id is absent or the view
    // has a different type.
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.ivNav = Utils.findRequiredViewAsType(source, R.id.iv_nav, "field 'ivNav'", ImageView.class);
  }

  @Override
  public void unbind() {
    MemberStatusChangeLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMain = null;
    target.tvText = null;
    target.ivNav = null;
  }
}
