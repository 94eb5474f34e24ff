/*
 * Attaches the registration form's views to the target activity's fields and routes clicks on
 * eight views to the activity's single onClick. These are the ownership row, six document rows and
 * the submit button. Each document row is bound as a clickable layout with its own image view and
 * progress bar, and the progress bars are bound together after the rows. Every clickable view is
 * also stored in a field of this class so unbind() can detach its listener. unbind() may run only
 * once: it nulls every target field, then clears the eight listeners.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class PatternRNHRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null is the cleared state that the guard in
   * unbind() checks.
   */
  private PatternRNHRegisterActivity target;

  /**
   * One stored reference per clickable view, eight in all. Each is needed only to remove its
   * listener in unbind(), after the activity's matching field has been nulled.
   */
  private View llOwnershipChangeView;
  private View llBusinessLicenseView;
  private View llOrganizationView;
  private View llTaxCardView;
  private View llTicketView;
  private View llConstitutionView;
  private View llAuditView;
  private View btnSubmitView;

  public PatternRNHRegisterActivity_ViewBinding(PatternRNHRegisterActivity target) {
    // The decor view is the lookup root, so setContentView must already have run; otherwise every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public PatternRNHRegisterActivity_ViewBinding(final PatternRNHRegisterActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the ID is absent under source or
    // the view cannot be cast to the given class. Any layout change to these IDs or view types
    // breaks binding at runtime, not at build time.
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_tvUserName, "field 'mTvUserName'", TextView.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_tvCompanyName, "field 'mTvCompanyName'", TextView.class);
    target.mEtRegisterFund = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_etRegisterFund, "field 'mEtRegisterFund'", EditText.class);
    target.mEtBusinessAddress = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_etBusinessAddress, "field 'mEtBusinessAddress'", EditText.class);
    target.mTvOwnership = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_tvOwnership, "field 'mTvOwnership'", TextView.class);
    // Clickable views follow a fixed sequence: an untyped find, a cast into the activity field,
    // storage here, then a listener.
    view = Utils.findRequiredView(source, R.id.pattern_rnh_llOwnershipChange, "field 'mLlOwnershipChange' and method 'onClick'");
    target.mLlOwnershipChange = Utils.castView(view, R.id.pattern_rnh_llOwnershipChange, "field 'mLlOwnershipChange'", LinearLayout.class);
    llOwnershipChangeView = view;
    // Debouncing drops a second click that arrives before the first has been handled, so a quick
    // double tap on a row starts only one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onClick, so the activity must branch on the clicked
        // view's ID.
        target.onClick(p0);
      }
    });
    target.mEt2014Turnover = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_et2014Turnover, "field 'mEt2014Turnover'", EditText.class);
    target.mEt2015Turnover = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_et2015Turnover, "field 'mEt2015Turnover'", EditText.class);
    // Business license is the first of six document rows. Each row is a clickable LinearLayout,
    // and its image view is bound on the line after it.
    view = Utils.findRequiredView(source, R.id.pattern_rnh_llBusinessLicense, "field 'mLlBusinessLicense' and method 'onClick'");
    target.mLlBusinessLicense = Utils.castView(view, R.id.pattern_rnh_llBusinessLicense, "field 'mLlBusinessLicense'", LinearLayout.class);
    llBusinessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The image view is bound separately from its row; the row, not the image, receives the click.
    target.mIvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_ivBusinessLicense, "field 'mIvBusinessLicense'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pattern_rnh_llOrganization, "field 'mLlOrganization' and method 'onClick'");
    target.mLlOrganization = Utils.castView(view, R.id.pattern_rnh_llOrganization, "field 'mLlOrganization'", LinearLayout.class);
    llOrganizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same row-then-image pattern as the business license, repeated for the organization, tax
    // card, ticket, constitution and audit rows.
    target.mIvOrganization = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_ivOrganization, "field 'mIvOrganization'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pattern_rnh_llTaxCard, "field 'mLlTaxCard' and method 'onClick'");
    target.mLlTaxCard = Utils.castView(view, R.id.pattern_rnh_llTaxCard, "field 'mLlTaxCard'", LinearLayout.class);
    llTaxCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvTaxCard = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_ivTaxCard, "field 'mIvTaxCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pattern_rnh_llTicket, "field 'mLlTicket' and method 'onClick'");
    target.mLlTicket = Utils.castView(view, R.id.pattern_rnh_llTicket, "field 'mLlTicket'", LinearLayout.class);
    llTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvTicket = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_ivTicket, "field 'mIvTicket'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pattern_rnh_llConstitution, "field 'mLlConstitution' and method 'onClick'");
    target.mLlConstitution = Utils.castView(view, R.id.pattern_rnh_llConstitution, "field 'mLlConstitution'", LinearLayout.class);
    llConstitutionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvConstitution = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_ivConstitution, "field 'mIvConstitution'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pattern_rnh_llAudit, "field 'mLlAudit' and method 'onClick'");
    target.mLlAudit = Utils.castView(view, R.id.pattern_rnh_llAudit, "field 'mLlAudit'", LinearLayout.class);
    llAuditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvAudit = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_ivAudit, "field 'mIvAudit'", ImageView.class);
    // The submit element is cast to TextView, so the layout must supply a TextView or a subclass
    // under this ID.
    view = Utils.findRequiredView(source, R.id.pattern_rnh_btnSubmit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.pattern_rnh_btnSubmit, "field 'mBtnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain input and display views that have no click handling are bound directly by type.
    target.mEtChangeMessage = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_etChangeMessage, "field 'mEtChangeMessage'", EditText.class);
    // One progress bar for each of the six document rows, bound in the same row order as above.
    target.mPbBusinessLicense = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_pbBusinessLicense, "field 'mPbBusinessLicense'", ProgressBar.class);
    target.mPbOrganization = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_pbOrganization, "field 'mPbOrganization'", ProgressBar.class);
    target.mPbTaxCard = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_pbTaxCard, "field 'mPbTaxCard'", ProgressBar.class);
    target.mPbTicket = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_pbTicket, "field 'mPbTicket'", ProgressBar.class);
    target.mPbConstitution = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_pbConstitution, "field 'mPbConstitution'", ProgressBar.class);
    target.mPbAudit = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_pbAudit, "field 'mPbAudit'", ProgressBar.class);
    // Display labels bound alongside the turnover inputs; their text is left to the activity.
    target.tvTwoYearsAgo = Utils.findRequiredViewAsType(source, R.id.tv_two_years_ago, "field 'tvTwoYearsAgo'", TextView.class);
    target.tvLastYear = Utils.findRequiredViewAsType(source, R.id.tv_last_year, "field 'tvLastYear'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading into a local and nulling the field before clearing makes a repeated unbind() fail
    // fast with IllegalStateException.
    PatternRNHRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the activity keeps no view
    // references once unbound; a newly bound field needs a matching line.
    target.mTvUserName = null;
    target.mTvCompanyName = null;
    target.mEtRegisterFund = null;
    target.mEtBusinessAddress = null;
    target.mTvOwnership = null;
    target.mLlOwnershipChange = null;
    target.mEt2014Turnover = null;
    target.mEt2015Turnover = null;
    target.mLlBusinessLicense = null;
    target.mIvBusinessLicense = null;
    target.mLlOrganization = null;
    target.mIvOrganization = null;
    target.mLlTaxCard = null;
    target.mIvTaxCard = null;
    target.mLlTicket = null;
    target.mIvTicket = null;
    target.mLlConstitution = null;
    target.mIvConstitution = null;
    target.mLlAudit = null;
    target.mIvAudit = null;
    target.mBtnSubmit = null;
    target.mEtChangeMessage = null;
    target.mPbBusinessLicense = null;
    target.mPbOrganization = null;
    target.mPbTaxCard = null;
    target.mPbTicket = null;
    target.mPbConstitution = null;
    target.mPbAudit = null;
    target.tvTwoYearsAgo = null;
    target.tvLastYear = null;

    // The eight listeners are removed only through the stored views, and each stored reference is
    // then dropped.
    llOwnershipChangeView.setOnClickListener(null);
    llOwnershipChangeView = null;
    llBusinessLicenseView.setOnClickListener(null);
    llBusinessLicenseView = null;
    llOrganizationView.setOnClickListener(null);
    llOrganizationView = null;
    llTaxCardView.setOnClickListener(null);
    llTaxCardView = null;
    llTicketView.setOnClickListener(null);
    llTicketView = null;
    llConstitutionView.setOnClickListener(null);
    llConstitutionView = null;
    llAuditView.setOnClickListener(null);
    llAuditView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
