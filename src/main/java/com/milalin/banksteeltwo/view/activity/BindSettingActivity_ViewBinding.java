/*
 * Connects BindSettingActivity's annotated fields to the views in its layout, points the two
 * switch images at onViewClicked, and undoes all of it in unbind. The one-argument constructor
 * uses the window's decor view as the root for lookups. Each view is looked up by id and cast to
 * the field's type; the description text names the field and method in the error raised if a view
 * is missing or of the wrong type.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class BindSettingActivity_ViewBinding implements Unbinder {
  private BindSettingActivity target;

  /**
   * Kept so unbind can remove the click listeners after the target's fields are cleared.
   */
  private View ivQqBindView;
  private View ivWeixinBindView;

  public BindSettingActivity_ViewBinding(BindSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindSettingActivity_ViewBinding(final BindSettingActivity target, View source) {
    this.target = target;

    View view;
    target.ivQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_qq_bind, "field 'ivQqBind' and method 'onViewClicked'");
    target.ivQqBind = Utils.castView(view, R.id.iv_qq_bind, "field 'ivQqBind'", ImageView.class);
    ivQqBindView = view;
    // DebouncingOnClickListener filters rapid repeated taps before passing the click on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_weixin_bind, "field 'ivWeixinBind' and method 'onViewClicked'");
    target.ivWeixinBind = Utils.castView(view, R.id.iv_weixin_bind, "field 'ivWeixinBind'", ImageView.class);
    ivWeixinBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BindSettingActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQq = null;
    target.tvQq = null;
    target.ivQqBind = null;
    target.ivWeixin = null;
    target.tvWeixin = null;
    target.ivWeixinBind = null;

    ivQqBindView.setOnClickListener(null);
    ivQqBindView = null;
    ivWeixinBindView.setOnClickListener(null);
    ivWeixinBindView = null;
  }
}
