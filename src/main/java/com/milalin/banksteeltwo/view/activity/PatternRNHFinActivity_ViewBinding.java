/*
 * Binds the views of PatternRNHFinActivity's form layout to its fields, sends clicks on four of
 * them to its onClick, and undoes all of it later. The constructor looks up each view by resource
 * id under a root view, which is the window's decor view by default. It casts each one to the
 * field's widget type and assigns it directly onto the activity, so those fields must be visible
 * to this class. The four clickable views are also kept here so that unbind can detach their
 * listeners. unbind works once; after it runs, the activity's view fields are null.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

/**
 * Holds the activity and the clickable views from construction until unbind. A null target marks
 * that unbind has already run.
 */
public class PatternRNHFinActivity_ViewBinding implements Unbinder {
    private PatternRNHFinActivity target;
    /**
     * These four fields hold the add image, the read checkbox, the rule text and the submit
     * button, which are the views given listeners below. unbind needs them to clear those
     * listeners.
     */
    private View view2131232115;
    private View view2131232117;
    private View view2131232133;
    private View view2131232116;

    /**
     * Uses the activity window's decor view as the lookup root, so the content view must already
     * be set. Otherwise the required lookups throw because the ids are not found.
     */
    public PatternRNHFinActivity_ViewBinding(PatternRNHFinActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: Utils throws with the quoted description if an id is missing or
     * the view is not of the given class. Fields assigned before the failure stay set.
     */
    public PatternRNHFinActivity_ViewBinding(final PatternRNHFinActivity target, View source) {
        this.target = target;

        // Text inputs for the tax, bank and contact entries, each bound by id and cast to
        // EditText.
        target.mEtTaxMailAddress = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_fin_etTaxMailAddress, "field 'mEtTaxMailAddress'", EditText.class);
        target.mEtTax = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_fin_etTax, "field 'mEtTax'", EditText.class);
        target.mEtBankAccount = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_fin_etBankAccount, "field 'mEtBankAccount'", EditText.class);
        target.mEtOpeningBank = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_fin_etOpeningBank, "field 'mEtOpeningBank'", EditText.class);
        target.mEtBusinessMan = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_fin_etBusinessMan, "field 'mEtBusinessMan'", EditText.class);
        target.mEtBusinessManPhone = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_fin_etBusinessManPhone, "field 'mEtBusinessManPhone'", EditText.class);
        target.mEtFinanceMan = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_fin_etFinanceMan, "field 'mEtFinanceMan'", EditText.class);
        target.mEtFinanceManPhone = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_fin_etFinanceManPhone, "field 'mEtFinanceManPhone'", EditText.class);
        // The checkbox row, bound one by one; each id must exist in the layout or construction
        // fails here.
        target.mJcgc = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_fin_jcgc, "field 'mJcgc'", CheckBox.class);
        target.mZhb = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_fin_zhb, "field 'mZhb'", CheckBox.class);
        target.mGc = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_fin_gc, "field 'mGc'", CheckBox.class);
        target.mRzjb = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_fin_rzjb, "field 'mRzjb'", CheckBox.class);
        target.mDg = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_fin_dg, "field 'mDg'", CheckBox.class);
        target.mYtg = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_fin_ytg, "field 'mYtg'", CheckBox.class);
        target.mLztd = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_fin_lztd, "field 'mLztd'", CheckBox.class);
        target.mXg = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_fin_xg, "field 'mXg'", CheckBox.class);
        target.mPatternRnhEtGoodsName = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_etGoodsName, "field 'mPatternRnhEtGoodsName'", EditText.class);
        // Looked up as a plain View first because the same instance is cast into the field, given
        // the click listener and stored for unbind.
        view2131232115 = Utils.findRequiredView(source, R.id.pattern_rnh_fin_add, "field 'mAdd' and method 'onClick'");
        target.mAdd = Utils.castView(view2131232115, R.id.pattern_rnh_fin_add, "field 'mAdd'", ImageView.class);
        // The debouncing listener ignores taps that follow one another too quickly. It then
        // forwards to the activity's onClick, which must tell the four views apart by their ids.
        view2131232115.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mPatternRnhEtAve = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_etAve, "field 'mPatternRnhEtAve'", EditText.class);
        target.mPatternRnhEtMax = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_etMax, "field 'mPatternRnhEtMax'", EditText.class);
        target.mPatternRnhEtSpec = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_etSpec, "field 'mPatternRnhEtSpec'", EditText.class);
        target.mPatternRnhEtMainFactory = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_etMainFactory, "field 'mPatternRnhEtMainFactory'", EditText.class);
        target.mLlGoodsList = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_fin_llGoodsList, "field 'mLlGoodsList'", LinearLayout.class);
        // The checkbox is bound as clickable, so a tap still toggles it and also reaches onClick.
        view2131232117 = Utils.findRequiredView(source, R.id.pattern_rnh_fin_cbRead, "field 'mCbRead' and method 'onClick'");
        target.mCbRead = Utils.castView(view2131232117, R.id.pattern_rnh_fin_cbRead, "field 'mCbRead'", CheckBox.class);
        view2131232117.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view2131232133 = Utils.findRequiredView(source, R.id.pattern_rnh_fin_tvRNHRule, "field 'mTvRNHRule' and method 'onClick'");
        target.mTvRNHRule = Utils.castView(view2131232133, R.id.pattern_rnh_fin_tvRNHRule, "field 'mTvRNHRule'", TextView.class);
        view2131232133.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view2131232116 = Utils.findRequiredView(source, R.id.pattern_rnh_fin_btnSubmit, "field 'mBtnSubmit' and method 'onClick'");
        target.mBtnSubmit = Utils.castView(view2131232116, R.id.pattern_rnh_fin_btnSubmit, "field 'mBtnSubmit'", TextView.class);
        view2131232116.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound last, but it is an ordinary required field; no lookup depends on another, so their
        // order does not matter.
        target.mEtCreditLine = Utils.findRequiredViewAsType(source, R.id.pattern_rnh_fin_etCreditLine, "field 'mEtCreditLine'", EditText.class);
    }

    /**
     * Clears every reference this binding set so the activity no longer points at views. A second
     * call throws because the first one nulls target.
     */
    @Override
    public void unbind() {
        PatternRNHFinActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared, so any later unbind fails fast at the check above.
        this.target = null;

        target.mEtTaxMailAddress = null;
        target.mEtTax = null;
        target.mEtBankAccount = null;
        target.mEtOpeningBank = null;
        target.mEtBusinessMan = null;
        target.mEtBusinessManPhone = null;
        target.mEtFinanceMan = null;
        target.mEtFinanceManPhone = null;
        target.mJcgc = null;
        target.mZhb = null;
        target.mGc = null;
        target.mRzjb = null;
        target.mDg = null;
        target.mYtg = null;
        target.mLztd = null;
        target.mXg = null;
        target.mPatternRnhEtGoodsName = null;
        target.mAdd = null;
        target.mPatternRnhEtAve = null;
        target.mPatternRnhEtMax = null;
        target.mPatternRnhEtSpec = null;
        target.mPatternRnhEtMainFactory = null;
        target.mLlGoodsList = null;
        target.mCbRead = null;
        target.mTvRNHRule = null;
        target.mBtnSubmit = null;
        target.mEtCreditLine = null;

        // The anonymous listeners reach the activity through target, so they are removed from the
        // stored views before those references are dropped.
        view2131232115.setOnClickListener(null);
        view2131232115 = null;
        view2131232117.setOnClickListener(null);
        view2131232117 = null;
        view2131232133.setOnClickListener(null);
        view2131232133 = null;
        view2131232116.setOnClickListener(null);
        view2131232116 = null;
    }
}
