/*
 * Connects ten PushSettingActivity fields to views under a root view. Clicks on the push switch
 * row, the receive time row and the voice icon all go to onViewClicked, which tells them apart by
 * view id. Lookups throw when an id is missing or has the wrong type, so the layout must contain
 * every id. unbind nulls the fields, detaches the three listeners, and throws if it is called
 * again.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class PushSettingActivity_ViewBinding implements Unbinder {
  private PushSettingActivity target;

  private View view2131232405;

  private View view2131232408;

  private View view2131231658;

  public PushSettingActivity_ViewBinding(PushSettingActivity target) {
    // The decor view serves as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PushSettingActivity_ViewBinding(final PushSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvPushStatus = Utils.findRequiredViewAsType(source, R.id.tv_push_status, "field 'tvPushStatus'", TextView.class);
    target.ivPushNav = Utils.findRequiredViewAsType(source, R.id.iv_push_nav, "field 'ivPushNav'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_push_switch, "field 'rlPushSwitch' and method 'onViewClicked'");
    target.rlPushSwitch = Utils.castView(view, R.id.rl_push_switch, "field 'rlPushSwitch'", RelativeLayout.class);
    view2131232405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvPushNote = Utils.findRequiredViewAsType(source, R.id.tv_push_note, "field 'tvPushNote'", TextView.class);
    target.ivReceiveTime = Utils.findRequiredViewAsType(source, R.id.iv_receive_time, "field 'ivReceiveTime'", ImageView.class);
    target.tvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_receive_time, "field 'tvReceiveTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_receive_time, "field 'rlReceiveTime' and method 'onViewClicked'");
    target.rlReceiveTime = Utils.castView(view, R.id.rl_receive_time, "field 'rlReceiveTime'", RelativeLayout.class);
    view2131232408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The voice row gets no listener; only the voice icon inside it reacts to clicks.
    target.rlVoice = Utils.findRequiredViewAsType(source, R.id.rl_voice, "field 'rlVoice'", RelativeLayout.class);
    // viewLine is a plain View, so no cast is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onViewClicked'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    view2131231658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PushSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the guard above.
    this.target = null;

    target.tvPushStatus = null;
    target.ivPushNav = null;
    target.rlPushSwitch = null;
    target.tvPushNote = null;
    target.ivReceiveTime = null;
    target.tvReceiveTime = null;
    target.rlReceiveTime = null;
    target.rlVoice = null;
    target.viewLine = null;
    target.ivVoice = null;

    // Removing the listeners ends the views' captured references to the activity.
    view2131232405.setOnClickListener(null);
    view2131232405 = null;
    view2131232408.setOnClickListener(null);
    view2131232408 = null;
    view2131231658.setOnClickListener(null);
    view2131231658 = null;
  }
}
