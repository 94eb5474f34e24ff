/*
 * Assigns the prompt text view, found by resource id under the source view, to tvPrompt. unbind
 * clears it and throws IllegalStateException if it was already cleared.
 */
package com.milalin.banksteeltwo.view.ui.itemLayout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class NoDataLayout_ViewBinding implements Unbinder {
  private NoDataLayout target;

  public NoDataLayout_ViewBinding(NoDataLayout target) {
    this(target, target);
  }

  public NoDataLayout_ViewBinding(NoDataLayout target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView.
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
  }

  @Override
  public void unbind() {
    NoDataLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrompt = null;
  }
}
