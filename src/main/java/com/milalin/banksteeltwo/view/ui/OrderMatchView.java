/*
 * A filter chip that switches on and off. It inflates view_order_search and reads its label, its
 * starting selection and three strings (time, status and subStatus) from XML attributes. Each
 * click inverts isSel, restyles the chip through setSel, tells the optional ChangeListener and
 * then reports the click to the Sensors Data tracking helper. The three strings are only stored
 * and returned through getters for the callers.
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class OrderMatchView extends LinearLayout {

    /**
     * Field initializers run before the constructor body, so initView then replaces these with the
     * values read from the XML attributes.
     */
    private String showText = "三个月内";
    private boolean isSel = false;
    private String time = "3";
    private String status = "1";
    private String subStatus = "-1";

    /**
     * Receives the new state after each click. setSel does not call it, so a change made in code
     * does not notify the listener.
     */
    public interface ChangeListener {
        void changeViewStatus(boolean isSel);
    }

    private LinearLayout ll_container;
    private TextView tv_show;
    private ChangeListener listener;
    private Context mContext;

    /**
     * All three constructors lead into initView, and defStyle goes on as the default style
     * attribute.
     */
    public OrderMatchView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public OrderMatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public OrderMatchView(Context context, AttributeSet attrs,
                     int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle);
    }

    private void initView(Context context, AttributeSet attrs,
                          int defStyle) {
        mContext=context;
        LayoutInflater.from(context).inflate(R.layout.view_order_search, this, true);
        // Reads the OrderMatchView styleable. The TypedArray is recycled right after the reads,
        // because it comes from a shared pool and must not be used after recycle.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.OrderMatchView, defStyle, 0);
        isSel = a.getBoolean(R.styleable.OrderMatchView_isSel, false);
        showText = a.getString(R.styleable.OrderMatchView_showText);
        time = a.getString(R.styleable.OrderMatchView_time);
        status = a.getString(R.styleable.OrderMatchView_status);
        subStatus = a.getString(R.styleable.OrderMatchView_subStatus);
        a.recycle();
        // These lookups must follow inflation, and setSel in initData needs both views to be
        // present.
        ll_container = (LinearLayout) findViewById(R.id.ll_container);
        tv_show = (TextView) findViewById(R.id.tv_show);
        initData();
    }

    /**
     * Applies the state from XML once, then installs the click handler on the whole chip.
     */
    private void initData() {
        setSel(isSel);
        tv_show.setText(showText);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is flipped and restyled before the listener is told, so the listener
                // sees the updated value.
                isSel = !isSel;
                setSel(isSel);
                if (listener != null) {
                    listener.changeViewStatus(isSel);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * true gives the selected background and font_blue text; false gives the unselected background
     * and steel text.
     */
    public void setSel(boolean sel) {
        this.isSel = sel;
        if (isSel) {
            ll_container.setBackgroundResource(R.drawable.box_sel_order_search);
            tv_show.setTextColor(ContextCompat.getColor(mContext, R.color.font_blue));
        } else {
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
     * Changes only the visible label; showText keeps the value from XML.
     */
    public void setText(String text){
        tv_show.setText(text);
    }

    public String getStatus(){
        return status;
    }

    public String getSubStatus(){
        return subStatus;
    }

    public String getTime(){
        return time;
    }
}
