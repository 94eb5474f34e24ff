/*
 * Binds the views of ApplyJoinAuditingActivity's layout to its fields and sends clicks on four of
 * them (the reject and pass texts, the empower image and the PDF view) to the activity's single
 * onViewClicked handler. The constructor finds each view by id under a root view, casts it, and
 * stores it in the activity. For each clickable view it also keeps the view in a private field and
 * attaches a debouncing listener. unbind reverses this: it nulls the activity's fields, detaches
 * the four listeners and refuses a second call.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;

public class ApplyJoinAuditingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; it is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private ApplyJoinAuditingActivity target;

  /**
   * Each of the four view fields holds one clickable view, so unbind can still remove its listener
   * after the activity's own references have been nulled.
   */
  private View view2131297593;

  private View view2131297601;

  private View view2131296993;

  private View view2131296837;

  /**
   * Uses the window's decor view as the search root, so it only works after setContentView has
   * inflated the layout; otherwise the first required lookup throws.
   */
  public ApplyJoinAuditingActivity_ViewBinding(ApplyJoinAuditingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyJoinAuditingActivity_ViewBinding(final ApplyJoinAuditingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException when the id is absent or the view has
    // another type, and the quoted text is used only in that exception's message.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvApplyMember = Utils.findRequiredViewAsType(source, R.id.tv_apply_member, "field 'tvApplyMember'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvAuditSuggest = Utils.findRequiredViewAsType(source, R.id.tv_audit_suggest, "field 'tvAuditSuggest'", TextView.class);
    target.tvAuditState = Utils.findRequiredViewAsType(source, R.id.tv_audit_state, "field 'tvAuditState'", TextView.class);
    target.llAuditAlready = Utils.findRequiredViewAsType(source, R.id.ll_audit_already, "field 'llAuditAlready'", LinearLayout.class);
    // A clickable view is fetched untyped first, so the same view can be both cast into the
    // activity field and kept here for removing its listener later.
    view = Utils.findRequiredView(source, R.id.tv_reject, "field 'tvReject' and method 'onViewClicked'");
    target.tvReject = Utils.castView(view, R.id.tv_reject, "field 'tvReject'", TextView.class);
    view2131297593 = view;
    // The debouncing listener drops a click that arrives while another debounced click is still
    // being handled, so a quick double tap on reject reaches onViewClicked once. All four
    // clickables share onViewClicked, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass, "field 'tvPass' and method 'onViewClicked'");
    target.tvPass = Utils.castView(view, R.id.tv_pass, "field 'tvPass'", TextView.class);
    view2131297601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llStatusAudit = Utils.findRequiredViewAsType(source, R.id.ll_status_audit, "field 'llStatusAudit'", LinearLayout.class);
    target.cetSuggest = Utils.findRequiredViewAsType(source, R.id.cet_suggest, "field 'cetSuggest'", CommonEditText.class);
    target.llEmpower = Utils.findRequiredViewAsType(source, R.id.ll_empower, "field 'llEmpower'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_empower, "field 'ivEmpower' and method 'onViewClicked'");
    target.ivEmpower = Utils.castView(view, R.id.iv_empower, "field 'ivEmpower'", ImageView.class);
    view2131296993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pdfView, "field 'pdfView' and method 'onViewClicked'");
    target.pdfView = Utils.castView(view, R.id.pdfView, "field 'pdfView'", PDFView.class);
    view2131296837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyJoinAuditingActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing, because target was already cleared
    // by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.tvApplyMember = null;
    target.tvPhone = null;
    target.tvApplyTime = null;
    target.tvAuditSuggest = null;
    target.tvAuditState = null;
    target.llAuditAlready = null;
    target.tvReject = null;
    target.tvPass = null;
    target.llStatusAudit = null;
    target.cetSuggest = null;
    target.llEmpower = null;
    target.ivEmpower = null;
    target.pdfView = null;

    // The listeners are removed because each anonymous listener holds the activity; leaving them
    // in place would keep the activity reachable through its views.
    view2131297593.setOnClickListener(null);
    view2131297593 = null;
    view2131297601.setOnClickListener(null);
    view2131297601 = null;
    view2131296993.setOnClickListener(null);
    view2131296993 = null;
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
  }
}
