/*
 * Builds its whole content in code: a white vertical column with a two-button bar above an
 * LWheelView. setData configures the wheel. Both buttons dismiss the popup, and only the confirm
 * button reads the wheel's selected index and reports it. The popup's size is left to the caller
 * through setWidthAndHeight.
 */
package com.milalin.banksteeltwo.view.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Arrays;

/**
 * 底部弹出的单列滚轮选择框：“取消”“确定”两个按钮和一个 LWheelView。
 * 点“确定”时回调 PopupValueLinstener.change(选中序号 + 1)，即第一项报 1。
 */
public class LoadPopupWheel extends PopupWindow {

    private final Activity mActivity;
    private final PopupValueLinstener mListener;
    private final LWheelView mWheelView;

    public LoadPopupWheel(Activity activity, PopupValueLinstener listener) {
        super(activity);
        this.mActivity = activity;
        this.mListener = listener;
        // Density turns the 15 dp button padding into pixels.
        float density = activity.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        TextView ok = new TextView(activity);
        ok.setText("确定");
        ok.setGravity(Gravity.END);
        int pad = (int) (15 * density);
        cancel.setPadding(pad, pad, pad, pad);
        ok.setPadding(pad, pad, pad, pad);
        // Equal weights give each button half the bar; the confirm text is pushed to the right
        // edge by its END gravity.
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        mWheelView = new LWheelView(activity);
        // Wrap-content height lets the wheel measure itself as rows times row height.
        root.addView(mWheelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    // The index is reported plus one: the first row gives 1. A wheel with no rows
                    // also reports 1, since getSelected is then 0.
                    mListener.change(mWheelView.getSelected() + 1);
                }
            }
        });

        setContentView(root);
        // Focusable together with outside-touchable and a background drawable lets a touch outside
        // the popup, or the back key, dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * @param data     the rows
     * @param selPos   the row selected at first
     * @param cycle    1 to let the wheel wrap around, 0 to stop at its ends
     */
    public void setData(String[] data, int selPos, int cycle) {
        // A new option on each call resets the visible row count to the default of 5; any cycle
        // value other than 1 turns wrapping off.
        mWheelView.setOption(new LWheelViewOption(new LWheelViewOption.Builder().setCycle(cycle == 1)));
        // data must not be null, because Arrays.asList rejects a null array.
        mWheelView.setData(Arrays.asList(data));
        // Called after setData so the clamp uses the new row count: selPos 10 with 3 rows selects
        // row 2.
        mWheelView.selected(selPos);
    }

    /**
     * Sizes are in pixels, or the ViewGroup.LayoutParams constants.
     */
    public void setWidthAndHeight(int width, int height) {
        setWidth(width);
        setHeight(height);
    }

    public interface PopupValueLinstener {
        /** selPosition is the selected row + 1. */
        void change(int selPosition);
    }
}
