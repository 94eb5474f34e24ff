/*
 * Finds the factory screen's closing view, list, letter bar, overlay text and progress bar by
 * resource id in the given root and assigns them to the activity. unbind sets all five fields to
 * null and clears the target, so a second call throws.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.LetterList;

public class ChooseSteelFactoryActivity_ViewBinding implements Unbinder {
  private ChooseSteelFactoryActivity target;

  public ChooseSteelFactoryActivity_ViewBinding(ChooseSteelFactoryActivity target) {
    // With no root given, it searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseSteelFactoryActivity_ViewBinding(ChooseSteelFactoryActivity target, View source) {
    this.target = target;

    target.view01 = Utils.findRequiredView(source, R.id.view01, "field 'view01'");
    // The list is bound from id list. The letter bar, overlay text and progress bar come from ids
    // that start with activity_choose_city. Each lookup throws with the field name if its id is
    // absent or of another type.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", ListView.class);
    target.mLetterList = Utils.findRequiredViewAsType(source, R.id.activity_choose_city_letter, "field 'mLetterList'", LetterList.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.activity_choose_city_text, "field 'mTextView'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_choose_city_pb, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ChooseSteelFactoryActivity target = this.target;
    // The null check makes a repeated unbind fail loudly instead of silently writing null again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view01 = null;
    target.mListView = null;
    target.mLetterList = null;
    target.mTextView = null;
    target.mProgressBar = null;
  }
}
