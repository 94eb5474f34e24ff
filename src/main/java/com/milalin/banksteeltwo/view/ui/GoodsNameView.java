/*
 * A LinearLayout row of editable goods fields (name, avg, max, spec and main factory) with a
 * delete icon. The creator supplies a numeric id and a ChangeLayout callback. Tapping delete only
 * hands that id to the callback's delView, and the row never removes itself. The getters read each
 * field's current text, so they must run after the constructor has bound the views.
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milalin.banksteeltwo.R;

public class GoodsNameView extends LinearLayout {
    /**
     * Receives the id of the row whose delete icon was tapped.
     */
    public interface ChangeLayout {
        void delView(long id);
    }

    @BindView(R.id.goods_name_etGoodsName)
    EditText mEtGoodsName;
    @BindView(R.id.goods_name_delete)
    ImageView mDelete;
    @BindView(R.id.goods_name_etAvg)
    EditText mEtAvg;
    @BindView(R.id.goods_name_etMax)
    EditText mEtMax;
    @BindView(R.id.goods_name_etSpec)
    EditText mEtSpec;
    @BindView(R.id.goods_name_etMainFactory)
    EditText mEtMainFactory;

    /**
     * Set once in the constructor; nothing here checks that ids are unique across rows.
     */
    private long mViewId;
    private ChangeLayout mChangeLayout;

    public GoodsNameView(Context context, long id, ChangeLayout changeLayout) {
        super(context);
        // attachToRoot is true, so the layout's children become children of this row. This must
        // happen before bind, which finds the fields by id among those children.
        LayoutInflater.from(context).inflate(R.layout.view_goods_name, this, true);
        ButterKnife.bind(this);
        this.mViewId = id;
        this.mChangeLayout = changeLayout;
    }

    public GoodsNameView(Context context, long id, ChangeLayout changeLayout, String goodsName, String avg, String max, String spec, String mainFactory) {
        // The chained constructor inflates and binds first, so these setText calls reach live
        // EditTexts.
        this(context, id, changeLayout);
        mEtGoodsName.setText(goodsName);
        mEtAvg.setText(avg);
        mEtMax.setText(max);
        mEtSpec.setText(spec);
        mEtMainFactory.setText(mainFactory);
    }

    @OnClick(R.id.goods_name_delete)
    public void onClick() {
        // No null check is made, so a row built with a null callback fails on the first delete
        // tap.
        mChangeLayout.delView(mViewId);
    }

    public long getViewId() {
        return mViewId;
    }

    public String getGoodsName() {
        // An empty field gives "", not null; no trimming or number parsing is done here or in the
        // other getters.
        return mEtGoodsName.getText().toString();
    }

    public String getAvg() {
        return mEtAvg.getText().toString();
    }

    public String getMax() {
        return mEtMax.getText().toString();
    }

    public String getSpec() {
        return mEtSpec.getText().toString();
    }

    public String getMainFactory() {
        return mEtMainFactory.getText().toString();
    }
}
