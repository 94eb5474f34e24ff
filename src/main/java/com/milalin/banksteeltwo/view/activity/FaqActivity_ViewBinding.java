/*
 * ButterKnife binding for FaqActivity that fills the recycler view, the AudioRecorderButton, the
 * content edit text, the content layout and two image buttons. The sms-type button and the send
 * button share one handler: each gets a DebouncingOnClickListener that forwards the clicked view
 * to onViewClicked, so that method must tell them apart by id. unbind nulls every field and
 * removes both listeners, and throws if it is called a second time.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.soundrecord.AudioRecorderButton;

public class FaqActivity_ViewBinding implements Unbinder {
  private FaqActivity target;

  /**
   * Holds the sms-type button so that unbind can remove its listener.
   */
  private View view2131231385;

  /**
   * Holds the send button for the same reason.
   */
  private View view2131231384;

  public FaqActivity_ViewBinding(FaqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaqActivity_ViewBinding(final FaqActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.btnRecord = Utils.findRequiredViewAsType(source, R.id.btn_record, "field 'btnRecord'", AudioRecorderButton.class);
    // Lookup and cast are split here because the untyped view is also kept in a field and used for
    // the listener below.
    view = Utils.findRequiredView(source, R.id.ibtn_sms_type, "field 'ibtnSmsType' and method 'onViewClicked'");
    target.ibtnSmsType = Utils.castView(view, R.id.ibtn_sms_type, "field 'ibtnSmsType'", ImageButton.class);
    view2131231385 = view;
    // The debouncing listener drops extra taps that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ibtn_send, "field 'ibtnSend' and method 'onViewClicked'");
    target.ibtnSend = Utils.castView(view, R.id.ibtn_send, "field 'ibtnSend'", ImageButton.class);
    view2131231384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FaqActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of touching already cleared
    // fields.
    this.target = null;

    target.recyclerview = null;
    target.btnRecord = null;
    target.ibtnSmsType = null;
    target.etContent = null;
    target.ibtnSend = null;
    target.llContent = null;

    // Listeners are detached before the view references are dropped, so the buttons no longer
    // point back to the activity.
    view2131231385.setOnClickListener(null);
    view2131231385 = null;
    view2131231384.setOnClickListener(null);
    view2131231384 = null;
  }
}
