/*
 * A selectable text cell that inflates its layout into itself and shows selection by swapping the
 * container background and the text color. initView reads the initial selected flag and the text
 * from attributes and finds the inner views; initData then applies them and installs the click
 * handler. A click toggles this cell, clears every sibling MatchView in the same parent and
 * reports the new state to the ChangeListener, which gives a parent single-choice behaviour. Until
 * a listener is set, a click does not change the selection.
 */
package com.milalin.banksteeltwo.view.ui.tagview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MatchView extends LinearLayout{
    /**
     * initView always overwrites this with the text attribute, which is null when the attribute is
     * absent.
     */
    private String showText = "待审";
    private TextView tv_show;
    private boolean isSel = false;
    private Context mContext;
    private View view;
    private LinearLayout ll_container;
    private ChangeListener listener;
    public interface ChangeListener{
        void changeViewStatus(View child, boolean sel);//改变view的状态
    }
    public MatchView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public MatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public MatchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        // Holds this cell so the click handler can reach its parent and pass the cell to the
        // listener.
        view = this;
        LayoutInflater.from(context).inflate(R.layout.view_order_search, this, true);
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.MatchView, defStyleAttr, 0);
        // Attribute index 0 is the initial selected flag (defaulting to false); index 1 is the
        // display text.
        isSel = array.getBoolean(0, false);
        showText = array.getString(1);
        array.recycle();
        ll_container = (LinearLayout) findViewById(R.id.ll_container);
        tv_show = (TextView) findViewById(R.id.tv_show);
        initData();
    }

    private void initData() {
        setSel(isSel);
        tv_show.setText(showText);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the click leaves the selection alone, but the click is still
                // tracked below.
                if(null != listener){
                    isSel = !isSel;
                    ViewGroup group = (ViewGroup) MatchView.this.view.getParent();
                    int t = group.getChildCount();
                    // Each MatchView sibling is visited: the one whose tag matches this cell's tag
                    // gets the toggled state and the others are cleared, so at most one cell stays
                    // selected.
                    for (int i = 0; i < group.getChildCount(); i++) {
                        if(group.getChildAt(i) instanceof MatchView) {
                            if (MatchView.this.getTag() == group.getChildAt(i).getTag()) {
                                setSel(isSel);
                            } else {
                                ((MatchView) group.getChildAt(i)).setSel(false);
                            }
                        }
                    }
                    // The listener runs after the siblings are updated, so it sees the final
                    // selection.
                    listener.changeViewStatus(MatchView.this.view, isSel);
                }
                // The analytics helper records every click, with or without a listener.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * 设置是否选中
     */
    public void setSel(boolean sel){
        // Changes only the flag and the styling; it does not notify the listener or touch the
        // siblings.
        isSel = sel;
        if(isSel){
            ll_container.setBackgroundResource(R.drawable.box_sel_order_search);
            tv_show.setTextColor(ContextCompat.getColor(mContext, R.color.font_blue));
        }else {
            ll_container.setBackgroundResource(R.drawable.box_nosel_order_search);
            tv_show.setTextColor(ContextCompat.getColor(mContext, R.color.steel));
        }
    }

    public void setListener(ChangeListener listener) {
        this.listener = listener;
    }

    public boolean getSel(){
        return isSel;
    }

    /**
     * Changes the shown text only; showText is used by the first initData and nowhere else.
     */
    public void setText(String text){
        tv_show.setText(text);
    }

    public void setTextSize(float textSize) {
        tv_show.setTextSize(textSize);
    }

    public String getText(){
        return tv_show.getText().toString();
    }

}
