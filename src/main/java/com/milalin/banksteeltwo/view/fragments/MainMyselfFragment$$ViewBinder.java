/*
 * Connects each view of the fragment's inflated layout to a field of the target fragment and
 * routes taps on most of those views to the fragment's one onClick method. bind walks the ids in a
 * fixed order. For each id, findRequiredView looks it up in source and castView casts it to the
 * field's declared type and stores it. Ids that also take clicks then get a
 * DebouncingOnClickListener that forwards the tapped view. unbind clears the same fields. The
 * fragment calls bind from onCreateView after inflating and unbind from onDestroy, so the fields
 * are usable only between those two calls.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.milalin.banksteeltwo.R;

/**
 * T is bounded by MainMyselfFragment so bind and unbind can write its package-private fields
 * directly. A new bound field on the fragment needs a matching lookup here and a null assignment
 * in unbind.
 */
public class MainMyselfFragment$$ViewBinder<T extends com.milalin.banksteeltwo.view.fragments.MainMyselfFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view passed to ButterKnife.bind, here the fragment's inflated layout. Every
   * lookup is required: if an id is absent from that tree, findRequiredView throws with the
   * description string in its message, so the layout must contain all of these ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached at the moment it is created,
    // so reassigning view afterwards does not move it.
    View view;
    view = finder.findRequiredView(source, R.id.sellcircle, "field 'sellcircle' and method 'onClick'");
    // castView throws if the found view is not of the field's declared type, here ImageView. The
    // third argument is the text used in that error.
    target.sellcircle = finder.castView(view, R.id.sellcircle, "field 'sellcircle'");
    // DebouncingOnClickListener drops a tap that arrives before clicks are re-enabled on the main
    // thread after the previous debounced tap, which keeps a quick double tap from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All listeners call the same method with the tapped view, and the fragment's onClick
        // picks the action from view.getId(), so the id decides the behavior, not the listener.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookups whose description lacks "and method" only fill a field. Taps on these views get no
    // listener here.
    view = finder.findRequiredView(source, R.id.img_didan, "field 'imgDidan'");
    target.imgDidan = finder.castView(view, R.id.img_didan, "field 'imgDidan'");
    view = finder.findRequiredView(source, R.id.tv_mydingdan, "field 'tvMydingdan'");
    target.tvMydingdan = finder.castView(view, R.id.tv_mydingdan, "field 'tvMydingdan'");
    view = finder.findRequiredView(source, R.id.img_right_02, "field 'imgRight02'");
    target.imgRight02 = finder.castView(view, R.id.img_right_02, "field 'imgRight02'");
    view = finder.findRequiredView(source, R.id.tv_checkall, "field 'tvCheckall'");
    target.tvCheckall = finder.castView(view, R.id.tv_checkall, "field 'tvCheckall'");
    view = finder.findRequiredView(source, R.id.img_daifk, "field 'imgDaifk'");
    target.imgDaifk = finder.castView(view, R.id.img_daifk, "field 'imgDaifk'");
    // The four re_layout rows take clicks on the container. The image views inside them, such as
    // imgDaifk above, are only bound as fields.
    view = finder.findRequiredView(source, R.id.re_layout_daifk, "field 'reLayoutDaifk' and method 'onClick'");
    target.reLayoutDaifk = finder.castView(view, R.id.re_layout_daifk, "field 'reLayoutDaifk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_tihuo, "field 'imgTihuo'");
    target.imgTihuo = finder.castView(view, R.id.img_tihuo, "field 'imgTihuo'");
    view = finder.findRequiredView(source, R.id.re_layout_tihuo, "field 'reLayoutTihuo' and method 'onClick'");
    target.reLayoutTihuo = finder.castView(view, R.id.re_layout_tihuo, "field 'reLayoutTihuo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_jiesuan, "field 'imgJiesuan'");
    target.imgJiesuan = finder.castView(view, R.id.img_jiesuan, "field 'imgJiesuan'");
    view = finder.findRequiredView(source, R.id.re_layout_jiesuan, "field 'reLayoutJiesuan' and method 'onClick'");
    target.reLayoutJiesuan = finder.castView(view, R.id.re_layout_jiesuan, "field 'reLayoutJiesuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_kaipiao, "field 'imgKaipiao'");
    target.imgKaipiao = finder.castView(view, R.id.img_kaipiao, "field 'imgKaipiao'");
    view = finder.findRequiredView(source, R.id.re_layout_kaipiao, "field 'reLayoutKaipiao' and method 'onClick'");
    target.reLayoutKaipiao = finder.castView(view, R.id.re_layout_kaipiao, "field 'reLayoutKaipiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // sellcircleLogin is also the target the fragment loads the user's photo into with Glide.
    view = finder.findRequiredView(source, R.id.sellcircle_login, "field 'sellcircleLogin' and method 'onClick'");
    target.sellcircleLogin = finder.castView(view, R.id.sellcircle_login, "field 'sellcircleLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvName, tvPhone, sellcircleLogin and tvHeadTaitou all forward to onClick, where the fragment
    // handles the four ids in one shared case.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two ll_layout containers are bound for field access only and take no click listener.
    view = finder.findRequiredView(source, R.id.ll_layout_name, "field 'llLayoutName'");
    target.llLayoutName = finder.castView(view, R.id.ll_layout_name, "field 'llLayoutName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.img_right_login, "field 'imgRightLogin'");
    target.imgRightLogin = finder.castView(view, R.id.img_right_login, "field 'imgRightLogin'");
    view = finder.findRequiredView(source, R.id.ll_layout_address, "field 'llLayoutAddress'");
    target.llLayoutAddress = finder.castView(view, R.id.ll_layout_address, "field 'llLayoutAddress'");
    view = finder.findRequiredView(source, R.id.img_qiandao, "field 'imgQiandao' and method 'onClick'");
    target.imgQiandao = finder.castView(view, R.id.img_qiandao, "field 'imgQiandao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvYue and the four img_yuan views that follow are display-only. The img_yuan ids are cast to
    // TextView because the fragment declares those fields as TextView, so a mismatch between the
    // layout's view class and the field type breaks this cast.
    view = finder.findRequiredView(source, R.id.tv_yue, "field 'tvYue'");
    target.tvYue = finder.castView(view, R.id.tv_yue, "field 'tvYue'");
    view = finder.findRequiredView(source, R.id.img_yuan_fukuang, "field 'imgYuanFukuang'");
    target.imgYuanFukuang = finder.castView(view, R.id.img_yuan_fukuang, "field 'imgYuanFukuang'");
    view = finder.findRequiredView(source, R.id.img_yuan_tihuo, "field 'imgYuanTihuo'");
    target.imgYuanTihuo = finder.castView(view, R.id.img_yuan_tihuo, "field 'imgYuanTihuo'");
    view = finder.findRequiredView(source, R.id.img_yuan_jiesuan, "field 'imgYuanJiesuan'");
    target.imgYuanJiesuan = finder.castView(view, R.id.img_yuan_jiesuan, "field 'imgYuanJiesuan'");
    view = finder.findRequiredView(source, R.id.img_yuan_kaipiao, "field 'imgYuanKaipiao'");
    target.imgYuanKaipiao = finder.castView(view, R.id.img_yuan_kaipiao, "field 'imgYuanKaipiao'");
    view = finder.findRequiredView(source, R.id.tv_head_taitou, "field 'tvHeadTaitou' and method 'onClick'");
    target.tvHeadTaitou = finder.castView(view, R.id.tv_head_taitou, "field 'tvHeadTaitou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_myself_rlMyAccount, "field 'mRlMyAccount' and method 'onClick'");
    target.mRlMyAccount = finder.castView(view, R.id.main_myself_rlMyAccount, "field 'mRlMyAccount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_myself_rlMyIndent, "field 'mRlMyIndent' and method 'onClick'");
    target.mRlMyIndent = finder.castView(view, R.id.main_myself_rlMyIndent, "field 'mRlMyIndent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_authority is stored in the field tvAuthority and cast to LinearLayout, the field's
    // declared type. The same id-to-field naming split holds for ll_score, ll_qiugou, ll_bank,
    // ll_tools and ll_suggest, so search by id when tracing one of these bindings.
    view = finder.findRequiredView(source, R.id.ll_authority, "field 'tvAuthority' and method 'onClick'");
    target.tvAuthority = finder.castView(view, R.id.ll_authority, "field 'tvAuthority'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_score, "field 'tvScore' and method 'onClick'");
    target.tvScore = finder.castView(view, R.id.ll_score, "field 'tvScore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_qiugou, "field 'tvQiugou' and method 'onClick'");
    target.tvQiugou = finder.castView(view, R.id.ll_qiugou, "field 'tvQiugou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bank, "field 'tvBank' and method 'onClick'");
    target.tvBank = finder.castView(view, R.id.ll_bank, "field 'tvBank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llVarify is one of the two rows whose visibility the fragment switches after loading user
    // info. The other is llMyinvoice below.
    view = finder.findRequiredView(source, R.id.ll_varify, "field 'llVarify' and method 'onClick'");
    target.llVarify = finder.castView(view, R.id.ll_varify, "field 'llVarify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tools, "field 'tvTools' and method 'onClick'");
    target.tvTools = finder.castView(view, R.id.ll_tools, "field 'tvTools'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_suggest, "field 'tvSuggest' and method 'onClick'");
    target.tvSuggest = finder.castView(view, R.id.ll_suggest, "field 'tvSuggest'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_myinvoice, "field 'llMyinvoice' and method 'onClick'");
    target.llMyinvoice = finder.castView(view, R.id.ll_myinvoice, "field 'llMyinvoice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_ddr, "field 'llDdr' and method 'onClick'");
    target.llDdr = finder.castView(view, R.id.ll_ddr, "field 'llDdr'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_invite gets a click listener but no field, so unbind has nothing to clear for it and the
    // fragment cannot reach this view through a field.
    view = finder.findRequiredView(source, R.id.ll_invite, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind assigned, in the same order, so the fragment stops holding its
   * views after onDestroy. Listeners set in bind stay on the views; only the fragment's references
   * are dropped.
   */
  @Override public void unbind(T target) {
    target.sellcircle = null;
    target.tvLogin = null;
    target.imgDidan = null;
    target.tvMydingdan = null;
    target.imgRight02 = null;
    target.tvCheckall = null;
    target.imgDaifk = null;
    target.reLayoutDaifk = null;
    target.imgTihuo = null;
    target.reLayoutTihuo = null;
    target.imgJiesuan = null;
    target.reLayoutJiesuan = null;
    target.imgKaipiao = null;
    target.reLayoutKaipiao = null;
    target.sellcircleLogin = null;
    target.tvName = null;
    target.llLayoutName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.imgRightLogin = null;
    target.llLayoutAddress = null;
    target.imgQiandao = null;
    target.tvYue = null;
    target.imgYuanFukuang = null;
    target.imgYuanTihuo = null;
    target.imgYuanJiesuan = null;
    target.imgYuanKaipiao = null;
    target.tvHeadTaitou = null;
    target.mRlMyAccount = null;
    target.mRlMyIndent = null;
    target.tvAuthority = null;
    target.tvScore = null;
    target.tvQiugou = null;
    target.tvBank = null;
    target.llVarify = null;
    target.tvTools = null;
    target.tvSuggest = null;
    target.llAddress = null;
    target.llMyinvoice = null;
    target.llDdr = null;
  }
}
