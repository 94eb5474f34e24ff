/*
 * Binds a CollectionActivity to its layout. The constructor finds each required view by id, casts
 * it to the declared widget type and stores it in the activity. Eight of these views also get a
 * debounced click listener that forwards to the activity's one onViewClicked(View). unbind() later
 * clears all those fields and removes the listeners, so each binding is used for one bind and one
 * unbind. Lookups run in source order, which matters when one fails: every view before it is
 * already assigned and wired.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.DecimalEditText;
import com.milalin.banksteeltwo.view.ui.addpicture.PicUploadFlexView;

public class CollectionActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind(). Setting it to null is the guard against
   * unbinding twice.
   */
  private CollectionActivity target;

  /**
   * Each ...ClickView field keeps the view that carries a listener, separate from the activity's
   * field. This is needed because unbind() nulls the activity's fields before it detaches the
   * listeners.
   */
  private View cbDaozhangdanClickView;

  private View cbPiaojvClickView;

  private View cbYinbiClickView;

  private View btnCommitClickView;

  private View cbRennihuaClickView;

  private View tvAccountTypeClickView;

  private View tvProjectNameClickView;

  private View tvDownloadContractClickView;

  /**
   * Searches from the window's decor view, so the activity's content must already be set. With no
   * layout inflated, the first lookup, tv_money, throws.
   */
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener. The view is found once with
    // findRequiredView, then cast and stored, then remembered for unbind().
    View view;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvDaozhangdanInfo = Utils.findRequiredViewAsType(source, R.id.tv_daozhangdan_info, "field 'tvDaozhangdanInfo'", TextView.class);
    // If cb_daozhangdan exists but is not a CheckBox, castView throws IllegalStateException with
    // the quoted description. By then tvMoney through tvDaozhangdanInfo are already set on the
    // activity, and no Unbinder is returned to clear them.
    view = Utils.findRequiredView(source, R.id.cb_daozhangdan, "field 'cbDaozhangdan' and method 'onViewClicked'");
    target.cbDaozhangdan = Utils.castView(view, R.id.cb_daozhangdan, "field 'cbDaozhangdan'", CheckBox.class);
    cbDaozhangdanClickView = view;
    // A plain click listener on a CheckBox fires only for user clicks, after CompoundButton has
    // toggled its checked state. So onViewClicked sees the new value, while setChecked called from
    // code never reaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This RecyclerView comes from the support library, so the layout must use that same class or
    // the cast fails.
    target.rvDaozhangdan = Utils.findRequiredViewAsType(source, R.id.rv_daozhangdan, "field 'rvDaozhangdan'", RecyclerView.class);
    target.tvPiaojvInfo = Utils.findRequiredViewAsType(source, R.id.tv_piaojv_info, "field 'tvPiaojvInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_piaojv, "field 'cbPiaojv' and method 'onViewClicked'");
    target.cbPiaojv = Utils.castView(view, R.id.cb_piaojv, "field 'cbPiaojv'", CheckBox.class);
    cbPiaojvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPiaojv = Utils.findRequiredViewAsType(source, R.id.rv_piaojv, "field 'rvPiaojv'", RecyclerView.class);
    target.tvYinbiInfo = Utils.findRequiredViewAsType(source, R.id.tv_yinbi_info, "field 'tvYinbiInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_yinbi, "field 'cbYinbi' and method 'onViewClicked'");
    target.cbYinbi = Utils.castView(view, R.id.cb_yinbi, "field 'cbYinbi'", CheckBox.class);
    cbYinbiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llYinbiNum = Utils.findRequiredViewAsType(source, R.id.ll_yinbi_num, "field 'llYinbiNum'", LinearLayout.class);
    target.tvYiinbiHint = Utils.findRequiredViewAsType(source, R.id.tv_yiinbi_hint, "field 'tvYiinbiHint'", TextView.class);
    target.rlYinbiInput = Utils.findRequiredViewAsType(source, R.id.rl_yinbi_input, "field 'rlYinbiInput'", RelativeLayout.class);
    // btn_commit shares onViewClicked with the check boxes and the clickable text views, so the
    // handler must branch on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDaozhangdan = Utils.findRequiredViewAsType(source, R.id.ll_daozhangdan, "field 'llDaozhangdan'", LinearLayout.class);
    target.llPiaojv = Utils.findRequiredViewAsType(source, R.id.ll_piaojv, "field 'llPiaojv'", LinearLayout.class);
    target.llYinbi = Utils.findRequiredViewAsType(source, R.id.ll_yinbi, "field 'llYinbi'", LinearLayout.class);
    target.etYinbi = Utils.findRequiredViewAsType(source, R.id.et_yinbi, "field 'etYinbi'", EditText.class);
    target.tvRennihuaInfo = Utils.findRequiredViewAsType(source, R.id.tv_rennihua_info, "field 'tvRennihuaInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_rennihua, "field 'cbRennihua' and method 'onViewClicked'");
    target.cbRennihua = Utils.castView(view, R.id.cb_rennihua, "field 'cbRennihua'", CheckBox.class);
    cbRennihuaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutRennihuaContent = Utils.findRequiredViewAsType(source, R.id.layout_rennihua_content, "field 'layoutRennihuaContent'", LinearLayout.class);
    target.llRennihua = Utils.findRequiredViewAsType(source, R.id.ll_rennihua, "field 'llRennihua'", LinearLayout.class);
    // tv_account_type and tv_project_name are TextViews used as tap targets. Setting a click
    // listener makes them clickable even if the layout does not.
    view = Utils.findRequiredView(source, R.id.tv_account_type, "field 'tvAccountType' and method 'onViewClicked'");
    target.tvAccountType = Utils.castView(view, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    tvAccountTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project_name, "field 'tvProjectName' and method 'onViewClicked'");
    target.tvProjectName = Utils.castView(view, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    tvProjectNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContractorName = Utils.findRequiredViewAsType(source, R.id.tv_contractor_name, "field 'tvContractorName'", TextView.class);
    target.tvIntermediaryName = Utils.findRequiredViewAsType(source, R.id.tv_intermediary_name, "field 'tvIntermediaryName'", TextView.class);
    target.tvContractFee = Utils.findRequiredViewAsType(source, R.id.tv_contract_fee, "field 'tvContractFee'", TextView.class);
    // These fields are typed as the app's own DecimalEditText and PicUploadFlexView. The layout
    // must declare those classes, or subclasses of them, for the casts to pass.
    target.etIncreasedServiceCharge = Utils.findRequiredViewAsType(source, R.id.et_increased_service_charge, "field 'etIncreasedServiceCharge'", DecimalEditText.class);
    target.pufContract = Utils.findRequiredViewAsType(source, R.id.puf_contract, "field 'pufContract'", PicUploadFlexView.class);
    target.tvPiaojvKey = Utils.findRequiredViewAsType(source, R.id.tv_piaojv_key, "field 'tvPiaojvKey'", TextView.class);
    target.tvYinbiKey = Utils.findRequiredViewAsType(source, R.id.tv_yinbi_key, "field 'tvYinbiKey'", TextView.class);
    target.tvRennihuaKey = Utils.findRequiredViewAsType(source, R.id.tv_rennihua_key, "field 'tvRennihuaKey'", TextView.class);
    target.tvDaozhangdanKey = Utils.findRequiredViewAsType(source, R.id.tv_daozhangdan_key, "field 'tvDaozhangdanKey'", TextView.class);
    // These RelativeLayout rows are bound as fields only, with no listener to remove in unbind().
    target.rlContractorName = Utils.findRequiredViewAsType(source, R.id.rl_contractor_name, "field 'rlContractorName'", RelativeLayout.class);
    target.rlIntermediaryName = Utils.findRequiredViewAsType(source, R.id.rl_intermediary_name, "field 'rlIntermediaryName'", RelativeLayout.class);
    target.rlContractFee = Utils.findRequiredViewAsType(source, R.id.rl_contract_fee, "field 'rlContractFee'", RelativeLayout.class);
    target.rlIncreasedServiceCharge = Utils.findRequiredViewAsType(source, R.id.rl_increased_service_charge, "field 'rlIncreasedServiceCharge'", RelativeLayout.class);
    target.rlContract = Utils.findRequiredViewAsType(source, R.id.rl_contract, "field 'rlContract'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_download_contract, "field 'tvDownloadContract' and method 'onViewClicked'");
    target.tvDownloadContract = Utils.castView(view, R.id.tv_download_contract, "field 'tvDownloadContract'", TextView.class);
    tvDownloadContractClickView = view;
    // This is the last listener installed. The constructor returns only after this line, so a
    // fully built binding means all eight listeners are in place.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectionActivity target = this.target;
    // A second call finds target already null and throws, instead of hitting a
    // NullPointerException on the cleared click-view fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views of a layout that may be torn
    // down. Any later use of them then fails fast with a NullPointerException.
    target.tvMoney = null;
    target.tvAccountName = null;
    target.tvBalance = null;
    target.tvDaozhangdanInfo = null;
    target.cbDaozhangdan = null;
    target.rvDaozhangdan = null;
    target.tvPiaojvInfo = null;
    target.cbPiaojv = null;
    target.rvPiaojv = null;
    target.tvYinbiInfo = null;
    target.cbYinbi = null;
    target.llYinbiNum = null;
    target.tvYiinbiHint = null;
    target.rlYinbiInput = null;
    target.btnCommit = null;
    target.llDaozhangdan = null;
    target.llPiaojv = null;
    target.llYinbi = null;
    target.etYinbi = null;
    target.tvRennihuaInfo = null;
    target.cbRennihua = null;
    target.layoutRennihuaContent = null;
    target.llRennihua = null;
    target.tvAccountType = null;
    target.tvProjectName = null;
    target.tvContractorName = null;
    target.tvIntermediaryName = null;
    target.tvContractFee = null;
    target.etIncreasedServiceCharge = null;
    target.pufContract = null;
    target.tvPiaojvKey = null;
    target.tvYinbiKey = null;
    target.tvRennihuaKey = null;
    target.tvDaozhangdanKey = null;
    target.rlContractorName = null;
    target.rlIntermediaryName = null;
    target.rlContractFee = null;
    target.rlIncreasedServiceCharge = null;
    target.rlContract = null;
    target.tvDownloadContract = null;

    // Detaching matters because each anonymous listener captures target. A view that outlives the
    // activity would otherwise keep it reachable.
    cbDaozhangdanClickView.setOnClickListener(null);
    cbDaozhangdanClickView = null;
    cbPiaojvClickView.setOnClickListener(null);
    cbPiaojvClickView = null;
    cbYinbiClickView.setOnClickListener(null);
    cbYinbiClickView = null;
    btnCommitClickView.setOnClickListener(null);
    btnCommitClickView = null;
    cbRennihuaClickView.setOnClickListener(null);
    cbRennihuaClickView = null;
    tvAccountTypeClickView.setOnClickListener(null);
    tvAccountTypeClickView = null;
    tvProjectNameClickView.setOnClickListener(null);
    tvProjectNameClickView = null;
    // After this the binding holds no views and no activity.
    tvDownloadContractClickView.setOnClickListener(null);
    tvDownloadContractClickView = null;
  }
}
