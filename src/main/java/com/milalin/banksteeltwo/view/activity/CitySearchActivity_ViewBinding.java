/*
 * Binds the city-search screen's views into the activity's fields and sends clicks on the back
 * button and the vBlack view to the activity's onClick; unbind undoes both and may run only once.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.EditText;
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
import com.milalin.banksteeltwo.view.ui.LetterList;

public class CitySearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private CitySearchActivity target;

  /**
   * Kept only so unbind can remove the back button's click listener.
   */
  private View view2131230995;

  /**
   * Kept only so unbind can remove the vBlack view's click listener.
   */
  private View view2131233467;

  public CitySearchActivity_ViewBinding(CitySearchActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public CitySearchActivity_ViewBinding(final CitySearchActivity target, View source) {
    this.target = target;

    View view;
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    view2131230995 = view;
    // The debouncing listener drops further clicks until the current one has been posted through,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearchCity = Utils.findRequiredViewAsType(source, R.id.et_search_city, "field 'etSearchCity'", EditText.class);
    target.lvAllCity = Utils.findRequiredViewAsType(source, R.id.lv_all_city, "field 'lvAllCity'", ListView.class);
    target.lvLetter = Utils.findRequiredViewAsType(source, R.id.lv_letter, "field 'lvLetter'", LetterList.class);
    target.tvLetterTip = Utils.findRequiredViewAsType(source, R.id.tv_letter_tip, "field 'tvLetterTip'", TextView.class);
    target.pbProgressbar = Utils.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'pbProgressbar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.v_black, "field 'vBlack' and method 'onClick'");
    // vBlack is kept as a plain View, so no cast is needed.
    target.vBlack = view;
    view2131233467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvSearchCity = Utils.findRequiredViewAsType(source, R.id.lv_search_city, "field 'lvSearchCity'", ListView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    CitySearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.btnBack = null;
    target.etSearchCity = null;
    target.lvAllCity = null;
    target.lvLetter = null;
    target.tvLetterTip = null;
    target.pbProgressbar = null;
    target.vBlack = null;
    target.lvSearchCity = null;
    target.imgClose = null;

    // Clearing the listeners drops the anonymous callbacks that hold the activity, so the views no
    // longer reach it.
    view2131230995.setOnClickListener(null);
    view2131230995 = null;
    view2131233467.setOnClickListener(null);
    view2131233467 = null;
  }
}
