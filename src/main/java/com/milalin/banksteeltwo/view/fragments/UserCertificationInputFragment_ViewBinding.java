/*
 * Connects the views of the inflated certification layout to fields of a
 * UserCertificationInputFragment and later releases them. The constructor finds each required view
 * by id and casts it into its field. The commit button and the card-type label get click listeners
 * that both call the fragment's onViewClicked, which switches on the view id. unbind must run
 * exactly once afterwards.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.edittext.CommonEditText;

public class UserCertificationInputFragment_ViewBinding implements Unbinder {
  private UserCertificationInputFragment target;

  /**
   * Held separately so unbind can detach the listener after target.btnCommit has been nulled.
   */
  private View btnCommitView;

  private View cardTypeView;

  public UserCertificationInputFragment_ViewBinding(final UserCertificationInputFragment target,
      View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", CommonEditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", CommonEditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    // Throws if the commit button id is missing from source; the description names both the field
    // and the method for that message.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_type, "field 'tvCardType' and method 'onViewClicked'");
    target.tvCardType = Utils.castView(view, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    cardTypeView = view;
    // Debounced like the commit listener, so a quick double tap cannot open the picker twice in
    // one pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
  }

  @Override
  public void unbind() {
    UserCertificationInputFragment target = this.target;
    // target is nulled before the fields, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etIdCard = null;
    target.tvPhone = null;
    target.tvAgreement = null;
    target.btnCommit = null;
    target.tvCardType = null;
    target.tvError = null;

    // Listeners are removed so these views no longer keep the fragment reachable.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    cardTypeView.setOnClickListener(null);
    cardTypeView = null;
  }
}
