/*
 * Binds SearchPoiActivity's four view fields from a source view and sends taps on tv_cancel to
 * onViewClicked; unbind reverses both. tv_cancel has no activity field, so the private view
 * reference is the only handle unbind has for removing its listener.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;

public class SearchPoiActivity_ViewBinding implements Unbinder {
  private SearchPoiActivity target;

  private View view2131232748;

  public SearchPoiActivity_ViewBinding(SearchPoiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchPoiActivity_ViewBinding(final SearchPoiActivity target, View source) {
    this.target = target;

    View view;
    target.cetPoint = Utils.findRequiredViewAsType(source, R.id.cet_point, "field 'cetPoint'", CommonEditText.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'tvSearchEmpty'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    // Looked up only for its click; the message names the method, so a missing id reports what
    // needed it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131232748 = view;
    // The debouncing listener swallows rapid repeat taps, so onViewClicked is not run several
    // times in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchPoiActivity target = this.target;
    // Throws on a second call, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cetPoint = null;
    target.rvContent = null;
    target.tvSearchEmpty = null;
    target.llMain = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    view2131232748.setOnClickListener(null);
    view2131232748 = null;
  }
}
