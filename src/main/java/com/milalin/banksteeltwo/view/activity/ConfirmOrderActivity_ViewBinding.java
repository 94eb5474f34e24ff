/*
 * Binds the views of ConfirmOrderActivity's layout to the activity's fields and sends taps on 15
 * of them to the single onViewClicked method. The constructor looks up each view by id under a
 * root view, checks its class and stores it in the activity. For clicked views it also keeps the
 * untyped view in a private field here. unbind reverses this: it nulls every activity field it
 * set, removes each stored listener, and works only once. Every click lands in the same method, so
 * onViewClicked has to tell the sources apart by the view it receives.
 */
package com.milalin.banksteeltwo.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.LimitEditText;

/**
 * View binding for ConfirmOrderActivity in the form ButterKnife 8.8.1 generates (no checked-in binding
 * existed; written from the class's @BindView and @OnClick annotations).
 */
public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which is how a repeated unbind is detected.
   */
  private ConfirmOrderActivity target;

  /**
   * Each view* field holds one clicked view so unbind can detach its listener. By then the
   * activity's fields are already null, so these are the only handles left.
   */
  private View viewIvSelectAdmin;

  private View viewRlAddAddress;

  private View viewLlSelectAddress;

  private View viewRlLogistics;

  private View viewBtnJiesuan;

  private View viewMenuLayout;

  /**
   * viewIvSelAdmin and viewTvSelAdmin are two more views on the same handler as viewIvSelectAdmin.
   * Their names differ only by Select and Sel, so check the ids before editing.
   */
  private View viewIvSelAdmin;

  private View viewTvSelAdmin;

  private View viewTvTipsVerify;

  private View viewRlPayTypeRnhPx;

  private View viewRlPayTypeRnhSx;

  private View viewRlPayTypeSurplus;

  /**
   * Holds rl_machining, the only clicked view with no matching activity field.
   */
  private View viewRlMachining;

  /**
   * Holds the view with id csl_rng_ps_project_name, which the activity sees as
   * cslRnhPsProjectName.
   */
  private View viewCslRngPsProjectName;

  private View viewCslRnhSxProjectName;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run. Otherwise
   * the first required lookup throws.
   */
  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. All lookups are required: a missing id or a view of
   * another class throws IllegalStateException with the description string in its message.
   */
  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // Clicked views take two steps. findRequiredView returns the plain View, castView checks it
    // against the field's class, and the untyped view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.menu_layout, "field 'menuLayout' and method 'onViewClicked'");
    target.menuLayout = Utils.castView(view, R.id.menu_layout, "field 'menuLayout'", RelativeLayout.class);
    viewMenuLayout = view;
    // DebouncingOnClickListener drops clicks on any debounced view until the main thread runs
    // again. A fast double tap on two of these views therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These header and share views are bound by lookup and class check only, with no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleRightText = Utils.findRequiredViewAsType(source, R.id.tv_title_right_text, "field 'tvTitleRightText'", TextView.class);
    target.rlHeadLayout = Utils.findRequiredViewAsType(source, R.id.rl_head_layout, "field 'rlHeadLayout'", RelativeLayout.class);
    target.shareImgbtn = Utils.findRequiredViewAsType(source, R.id.iv_share_imgbtn, "field 'shareImgbtn'", ImageView.class);
    target.shareImgYixiang = Utils.findRequiredViewAsType(source, R.id.iv_share_img_yixiang, "field 'shareImgYixiang'", ImageView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.fr_share_layout, "field 'shareLayout'", RelativeLayout.class);
    // etSelectAdmin must be the app's LimitEditText. A plain EditText with this id fails the class
    // check.
    target.etSelectAdmin = Utils.findRequiredViewAsType(source, R.id.et_select_admin, "field 'etSelectAdmin'", LimitEditText.class);
    // iv_select_admin, tv_sel_admin and iv_sel_admin all call onViewClicked, which receives three
    // different ids for them.
    view = Utils.findRequiredView(source, R.id.iv_select_admin, "field 'ivSelectAdmin' and method 'onViewClicked'");
    target.ivSelectAdmin = Utils.castView(view, R.id.iv_select_admin, "field 'ivSelectAdmin'", ImageView.class);
    viewIvSelectAdmin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_admin, "field 'tvSelAdmin' and method 'onViewClicked'");
    target.tvSelAdmin = Utils.castView(view, R.id.tv_sel_admin, "field 'tvSelAdmin'", TextView.class);
    viewTvSelAdmin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sel_admin, "field 'ivSelAdmin' and method 'onViewClicked'");
    target.ivSelAdmin = Utils.castView(view, R.id.iv_sel_admin, "field 'ivSelAdmin'", ImageView.class);
    viewIvSelAdmin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llSelAdmin and lvSelectAdmin get no listener here, so this binding handles no item taps on
    // that list.
    target.llSelAdmin = Utils.findRequiredViewAsType(source, R.id.ll_sel_admin, "field 'llSelAdmin'", LinearLayout.class);
    target.lvSelectAdmin = Utils.findRequiredViewAsType(source, R.id.lv_select_admin, "field 'lvSelectAdmin'", ListView.class);
    // Only the icon is stored here. The tap target is rl_logistics, bound next.
    target.ivLogistics = Utils.findRequiredViewAsType(source, R.id.iv_logistics, "field 'ivLogistics'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_logistics, "field 'rlLogistics' and method 'onViewClicked'");
    target.rlLogistics = Utils.castView(view, R.id.rl_logistics, "field 'rlLogistics'", RelativeLayout.class);
    viewRlLogistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivMachining gets a field but no listener. Machining clicks come from rl_machining at the end
    // of the constructor.
    target.ivMachining = Utils.findRequiredViewAsType(source, R.id.iv_machining, "field 'ivMachining'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // ll_select_address and rl_add_address are separate clicked views. Both route to onViewClicked
    // and are told apart by id.
    view = Utils.findRequiredView(source, R.id.ll_select_address, "field 'llSelectAddress' and method 'onViewClicked'");
    target.llSelectAddress = Utils.castView(view, R.id.ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
    viewLlSelectAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_address, "field 'rlAddAddress' and method 'onViewClicked'");
    target.rlAddAddress = Utils.castView(view, R.id.rl_add_address, "field 'rlAddAddress'", RelativeLayout.class);
    viewRlAddAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The address and company blocks below are bound without listeners.
    target.llMineAddress = Utils.findRequiredViewAsType(source, R.id.ll_mine_address, "field 'llMineAddress'", LinearLayout.class);
    target.llCompanyName = Utils.findRequiredViewAsType(source, R.id.ll_company_name, "field 'llCompanyName'", LinearLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // In the tips group only tv_tips_verify has a listener. tvTips and llTips are bound by lookup
    // alone.
    view = Utils.findRequiredView(source, R.id.tv_tips_verify, "field 'tvTipsVerify' and method 'onViewClicked'");
    target.tvTipsVerify = Utils.castView(view, R.id.tv_tips_verify, "field 'tvTipsVerify'", TextView.class);
    viewTvTipsVerify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    // The list and totals views are bound without listeners.
    target.llConfirmList = Utils.findRequiredViewAsType(source, R.id.ll_confirm_list, "field 'llConfirmList'", LinearLayout.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvPriceLable = Utils.findRequiredViewAsType(source, R.id.tv_price_lable, "field 'tvPriceLable'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    // The id says rng and the field says Rnh. Lookup follows the id, and storage and the
    // description string follow the field name.
    view = Utils.findRequiredView(source, R.id.csl_rng_ps_project_name, "field 'cslRnhPsProjectName' and method 'onViewClicked'");
    target.cslRnhPsProjectName = Utils.castView(view, R.id.csl_rng_ps_project_name, "field 'cslRnhPsProjectName'", ConstraintLayout.class);
    viewCslRngPsProjectName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second project-name row is bound the same way under its own id.
    view = Utils.findRequiredView(source, R.id.csl_rnh_sx_project_name, "field 'cslRnhSxProjectName' and method 'onViewClicked'");
    target.cslRnhSxProjectName = Utils.castView(view, R.id.csl_rnh_sx_project_name, "field 'cslRnhSxProjectName'", ConstraintLayout.class);
    viewCslRnhSxProjectName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each pay-type row pairs an icon field, with no listener, and a clicked row. The three rows
    // differ only in id, so onViewClicked's id check decides which one was chosen.
    target.ivPayTypeSurplus = Utils.findRequiredViewAsType(source, R.id.iv_pay_type_surplus, "field 'ivPayTypeSurplus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_pay_type_surplus, "field 'rlPayTypeSurplus' and method 'onViewClicked'");
    target.rlPayTypeSurplus = Utils.castView(view, R.id.rl_pay_type_surplus, "field 'rlPayTypeSurplus'", RelativeLayout.class);
    viewRlPayTypeSurplus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPayTypeRnhSx = Utils.findRequiredViewAsType(source, R.id.iv_pay_type_rnh_sx, "field 'ivPayTypeRnhSx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_pay_type_rnh_sx, "field 'rlPayTypeRnhSx' and method 'onViewClicked'");
    target.rlPayTypeRnhSx = Utils.castView(view, R.id.rl_pay_type_rnh_sx, "field 'rlPayTypeRnhSx'", RelativeLayout.class);
    viewRlPayTypeRnhSx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPayTypeRnhPx = Utils.findRequiredViewAsType(source, R.id.iv_pay_type_rnh_px, "field 'ivPayTypeRnhPx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_pay_type_rnh_px, "field 'rlPayTypeRnhPx' and method 'onViewClicked'");
    target.rlPayTypeRnhPx = Utils.castView(view, R.id.rl_pay_type_rnh_px, "field 'rlPayTypeRnhPx'", RelativeLayout.class);
    viewRlPayTypeRnhPx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_jiesuan must be a Button. Swapping the widget type in the layout breaks the cast here.
    view = Utils.findRequiredView(source, R.id.btn_jiesuan, "field 'btnJiesuan' and method 'onViewClicked'");
    target.btnJiesuan = Utils.castView(view, R.id.btn_jiesuan, "field 'btnJiesuan'", Button.class);
    viewBtnJiesuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llJiesuanLayout, llTotal and pbProgressbar are bound by lookup only.
    target.llJiesuanLayout = Utils.findRequiredViewAsType(source, R.id.ll_jiesuan_layout, "field 'llJiesuanLayout'", LinearLayout.class);
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
    target.pbProgressbar = Utils.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'pbProgressbar'", ProgressBar.class);
    // The description names only the method because no field takes this view. It is kept solely in
    // viewRlMachining so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.rl_machining, "method 'onViewClicked'");
    viewRlMachining = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second call finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first. The local copy is used for the rest of the
    // method.
    this.target = null;

    // Nulls every field the constructor set, in the same order. Activity code reading them
    // afterwards gets null.
    target.menuLayout = null;
    target.tvTitle = null;
    target.tvTitleRightText = null;
    target.rlHeadLayout = null;
    target.shareImgbtn = null;
    target.shareImgYixiang = null;
    target.shareLayout = null;
    target.etSelectAdmin = null;
    target.ivSelectAdmin = null;
    target.tvSelAdmin = null;
    target.ivSelAdmin = null;
    target.llSelAdmin = null;
    target.lvSelectAdmin = null;
    target.ivLogistics = null;
    target.rlLogistics = null;
    target.ivMachining = null;
    target.tvName = null;
    target.tvTelephone = null;
    target.tvAddress = null;
    target.llSelectAddress = null;
    target.rlAddAddress = null;
    target.llMineAddress = null;
    target.llCompanyName = null;
    target.tvCompanyName = null;
    target.tvTips = null;
    target.tvTipsVerify = null;
    target.llTips = null;
    target.llConfirmList = null;
    target.tvWeight = null;
    target.tvPriceLable = null;
    target.tvTotalPrice = null;
    target.tvPayType = null;
    target.cslRnhPsProjectName = null;
    target.cslRnhSxProjectName = null;
    target.ivPayTypeSurplus = null;
    target.rlPayTypeSurplus = null;
    target.ivPayTypeRnhSx = null;
    target.rlPayTypeRnhSx = null;
    target.ivPayTypeRnhPx = null;
    target.rlPayTypeRnhPx = null;
    target.btnJiesuan = null;
    target.llJiesuanLayout = null;
    target.llTotal = null;
    target.pbProgressbar = null;

    // Each anonymous listener captured target, so removing it breaks the link from that view back
    // to the activity. The same 15 views set up in the constructor are cleared here, and the order
    // makes no difference.
    viewIvSelectAdmin.setOnClickListener(null);
    viewIvSelectAdmin = null;
    viewRlAddAddress.setOnClickListener(null);
    viewRlAddAddress = null;
    viewLlSelectAddress.setOnClickListener(null);
    viewLlSelectAddress = null;
    viewRlLogistics.setOnClickListener(null);
    viewRlLogistics = null;
    viewBtnJiesuan.setOnClickListener(null);
    viewBtnJiesuan = null;
    viewMenuLayout.setOnClickListener(null);
    viewMenuLayout = null;
    viewIvSelAdmin.setOnClickListener(null);
    viewIvSelAdmin = null;
    viewTvSelAdmin.setOnClickListener(null);
    viewTvSelAdmin = null;
    viewTvTipsVerify.setOnClickListener(null);
    viewTvTipsVerify = null;
    viewRlPayTypeRnhPx.setOnClickListener(null);
    viewRlPayTypeRnhPx = null;
    viewRlPayTypeRnhSx.setOnClickListener(null);
    viewRlPayTypeRnhSx = null;
    viewRlPayTypeSurplus.setOnClickListener(null);
    viewRlPayTypeSurplus = null;
    // rl_machining has no activity field, so detaching its listener and dropping this reference is
    // all the cleanup it needs.
    viewRlMachining.setOnClickListener(null);
    viewRlMachining = null;
    viewCslRngPsProjectName.setOnClickListener(null);
    viewCslRngPsProjectName = null;
    viewCslRnhSxProjectName.setOnClickListener(null);
    viewCslRnhSxProjectName = null;
  }
}
