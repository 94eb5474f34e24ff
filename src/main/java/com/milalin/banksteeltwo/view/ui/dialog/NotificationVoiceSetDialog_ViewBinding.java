/*
 * Binds NotificationVoiceSetDialog by finding its seven view fields by id. For ll_btn1, tv_btn2
 * and iv_finish it also installs click listeners that forward to onViewClicked. Each clickable
 * view is kept in its own field so unbind can remove that listener. unbind nulls the dialog's
 * fields and may run only once.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class NotificationVoiceSetDialog_ViewBinding implements Unbinder {
  private NotificationVoiceSetDialog target;

  private View view2131231720;

  private View view2131232731;

  private View view2131231546;

  public NotificationVoiceSetDialog_ViewBinding(NotificationVoiceSetDialog dialog) {
    // Searches the dialog's decor view, so setContentView must have run first.
    this(dialog, dialog.getWindow().getDecorView());
  }

  public NotificationVoiceSetDialog_ViewBinding(final NotificationVoiceSetDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imgMusic = Utils.findRequiredViewAsType(source, R.id.img_music, "field 'imgMusic'", ImageView.class);
    // The text names both the field and the method, for the exception thrown when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.ll_btn1, "field 'llBtn1' and method 'onViewClicked'");
    // castView then checks that the view is a LinearLayout and throws, naming the field, if it is
    // not.
    target.llBtn1 = Utils.castView(view, R.id.ll_btn1, "field 'llBtn1'", LinearLayout.class);
    view2131231720 = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn2, "field 'tvBtn2' and method 'onViewClicked'");
    target.tvBtn2 = Utils.castView(view, R.id.tv_btn2, "field 'tvBtn2'", TextView.class);
    view2131232731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // imgLd is only looked up; it gets no click listener.
    target.imgLd = Utils.findRequiredViewAsType(source, R.id.img_ld, "field 'imgLd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_finish, "field 'ivFinish' and method 'onViewClicked'");
    target.ivFinish = Utils.castView(view, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
    view2131231546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local and then cleared, so a second unbind finds null and throws.
    NotificationVoiceSetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.imgMusic = null;
    target.llBtn1 = null;
    target.tvBtn2 = null;
    target.imgLd = null;
    target.ivFinish = null;

    // Removes each listener so the three views no longer call back into the dialog.
    view2131231720.setOnClickListener(null);
    view2131231720 = null;
    view2131232731.setOnClickListener(null);
    view2131232731 = null;
    view2131231546.setOnClickListener(null);
    view2131231546 = null;
  }
}
