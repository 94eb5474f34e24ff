/*
 * Lays out a single-choice grid of text cells, three per row, built from a list or from a
 * comma-separated string. initView reads the line height, text size and data string from
 * attributes, then calls initData. initData rebuilds one MatchView per entry, tags each cell with
 * its index and preselects the cell at position. A click is handled inside MatchView, which clears
 * the other cells and then calls changeViewStatus here, and that forwards the cell's text to the
 * registered listener. onMeasure forces the height to whole rows of mLineHeight.
 */
package com.milalin.banksteeltwo.view.ui.tagview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.Tools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MatchFlexBoxView extends FlexboxLayout implements
        MatchView.ChangeListener{
    private List<String> list = new ArrayList<>();
    private float mLineHeight;
    private String dataStr = "";
    private float mfbTextSize;
    private Context mContext;
    private int position = 0;

    public MatchFlexBoxView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public MatchFlexBoxView(Context context, List<String> list) {
        super(context);
        this.list = list;
        initView(context, null, 0);
    }

    public MatchFlexBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public MatchFlexBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        final TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.MatchFlexBoxView, defStyleAttr, 0);
        // Attribute index 2 is the data string, 0 the line height (defaulting to 40dp) and 1 the
        // text size (defaulting to 14).
        dataStr = array.getString(2);
        mLineHeight = array.getDimension(0, Tools.dip2px(context, 40));
        mfbTextSize = array.getInt(1, 14);
        array.recycle();
        initData();
    }

    private void initData() {
        setFlexWrap(FlexWrap.WRAP);
        setJustifyContent(JustifyContent.FLEX_START);
        // A non-empty attribute or setData string replaces the list, so the constructor's list is
        // kept only while dataStr is empty; for example, "a,b,c" gives three cells.
        if(!TextUtils.isEmpty(dataStr)){
            list = Arrays.asList(dataStr.split(","));
        }
        if(null != list && list.size() > 0) {
            // Clearing first lets setData rebuild the cells without duplicating them; an empty
            // list leaves any existing cells in place.
            removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                MatchView matchView = new MatchView(mContext);
                // Zero width with a 33% flex basis gives three equal cells per row, each
                // mLineHeight tall.
                LayoutParams lp = new LayoutParams(0, (int) mLineHeight);
                lp.setFlexBasisPercent(0.33f);
                matchView.setLayoutParams(lp);
                matchView.setPadding(0, 0, Tools.dip2px(mContext,10), 0);
                // MatchView compares this index tag to tell the clicked cell from its siblings.
                matchView.setTag(i);
                matchView.setText(list.get(i));
                matchView.setTextSize(mfbTextSize);
                if(position == i){
                    matchView.setSel(true);
                }else {
                    matchView.setSel(false);
                }
                matchView.setListener(this);
                addView(matchView);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The row count is the entry count divided by three, rounded up; for example, 7 entries
        // give 2 + 1 = 3 rows, so the height is exactly 3 * mLineHeight, whatever the parent
        // offers, and an empty list gives 0.
        int line = list.size()/3;
        if(list.size()%3 > 0){
            line = line + 1;
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (mLineHeight * line), MeasureSpec.EXACTLY));
    }

    private OnChangeClickListener onChangeClickListener;

    @Override
    public void changeViewStatus(View child, boolean sel) {//勾选框状态改变时
        if(null != onChangeClickListener){
            MatchView view = (MatchView) child;
            onChangeClickListener.onChangeClick(view.getText());
        }
    }

    public void setOnChangeClickListener(OnChangeClickListener onChangeClickListener) {
        this.onChangeClickListener = onChangeClickListener;
    }

    public void setData(String dataStr){
        // Rebuilds every cell from the comma-separated string and keeps the stored position as the
        // preselected index.
        this.dataStr = dataStr;
        initData();
    }

    public interface OnChangeClickListener{
        void onChangeClick(String result);
    }

    public void setSelPosition(int position){
        // Stores the index so that later rebuilds preselect it.
        if(position <= list.size()){
            this.position = position;
            // A cell not yet selected goes through the click handler so siblings are deselected
            // and the listener fires; a click on a selected cell would deselect it.
            if(!((MatchView) getChildAt(position)).getSel()){
                getChildAt(position).performClick();
            }
        }
        // The listener is notified here in every case, in addition to any notification that comes
        // from the click above.
        if(null != onChangeClickListener){
            onChangeClickListener.onChangeClick(list.get(position));
        }
    }

    public String getSelText(){
        // Returns the text of the first selected cell, or an empty string when no cell is
        // selected.
        for (int i = 0; i < getChildCount(); i++) {
            if(getChildAt(i) instanceof MatchView) {
                if(((MatchView)getChildAt(i)).getSel()){
                    return ((MatchView)getChildAt(i)).getText();
                }
            }
        }
        return "";
    }
}
