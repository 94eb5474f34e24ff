/*
 * Binds MemberChildInfoInputActivity's form fields to the views in a given root, and routes clicks
 * on the card-type row and the submit button to the activity's onViewClicked. The two clickable
 * views are also kept in fields of their own, so unbind can detach their listeners after clearing
 * the activity's fields.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;

public class MemberChildInfoInputActivity_ViewBinding implements Unbinder {
  private MemberChildInfoInputActivity target;

  private View viewBtnCommit;

  private View viewTvCardType;

  public MemberChildInfoInputActivity_ViewBinding(MemberChildInfoInputActivity target) {
    // With no root given, lookups search the activity window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MemberChildInfoInputActivity_ViewBinding(final MemberChildInfoInputActivity target,
                                                  View source) {
    this.target = target;

    View view;
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", CommonEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_card_type, "field 'tvCardType' and method 'onViewClicked'");
    // findRequiredView and castView throw when the id is missing or the view has another type, so
    // neither field is left null after construction.
    target.tvCardType = Utils.castView(view, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    viewTvCardType = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession, so a fast double
    // tap reaches onViewClicked once; on the submit button this keeps one tap from sending two
    // apply requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", CommonEditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MemberChildInfoInputActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.etName = null;
    target.tvCardType = null;
    target.etIdCard = null;
    target.tvPhone = null;
    target.btnCommit = null;

    // Removing the listeners means the views no longer hold the anonymous classes that reference
    // the activity.
    viewTvCardType.setOnClickListener(null);
    viewTvCardType = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
