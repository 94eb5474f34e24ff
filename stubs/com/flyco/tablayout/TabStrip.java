// Part of the FlycoTabLayout replacement (only an AndroidX FlycoTabLayout is served): a row of equal
// tabs (optional icon over a title), a line under the selected one, and a message badge per tab.
// A tap on a tab selects it and tells the OnTabSelectListener (onTabReselect for the current tab).
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public abstract class TabStrip extends FrameLayout {
    static final int COLOR_SELECTED = Color.parseColor("#2F7BEB");
    static final int COLOR_UNSELECTED = Color.parseColor("#666666");

    private final LinearLayout row;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Tab> tabs = new ArrayList<>();
    private int currentTab;
    private OnTabSelectListener listener;

    static class Tab {
        RelativeLayout root;
        LinearLayout content;
        ImageView icon;
        TextView title;
        TextView badge;
        int selectedIcon;
        int unselectedIcon;
    }

    public TabStrip(Context context) {
        this(context, null);
    }

    public TabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        // The attrs go only to FrameLayout; none of the library's tl_ attributes, such as
        // indicator and text colors or sizes, are read, so the colors and sizes here are fixed.
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(COLOR_SELECTED);
    }

    int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /** Rebuilds the tabs; icon ids of 0 mean no icon. */
    void buildTabs(List<CharSequence> titles, List<int[]> icons) {
        row.removeAllViews();
        tabs.clear();
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            Tab tab = new Tab();
            tab.root = new RelativeLayout(getContext());
            tab.content = new LinearLayout(getContext());
            tab.content.setOrientation(LinearLayout.VERTICAL);
            tab.content.setGravity(Gravity.CENTER);
            tab.content.setId(View.generateViewId());
            int[] ic = icons == null ? null : icons.get(i);
            if (ic != null && (ic[0] != 0 || ic[1] != 0)) {
                tab.selectedIcon = ic[0];
                tab.unselectedIcon = ic[1];
                tab.icon = new ImageView(getContext());
                tab.content.addView(tab.icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
            }
            tab.title = new TextView(getContext());
            tab.title.setText(titles.get(i));
            tab.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.title.setGravity(Gravity.CENTER);
            tab.title.setSingleLine(true);
            tab.content.addView(tab.title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            RelativeLayout.LayoutParams clp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            clp.addRule(RelativeLayout.CENTER_IN_PARENT);
            tab.root.addView(tab.content, clp);
            tab.badge = new TextView(getContext());
            tab.badge.setTextColor(Color.WHITE);
            tab.badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            tab.badge.setGravity(Gravity.CENTER);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.parseColor("#FD481F"));
            bg.setCornerRadius(dp(9));
            tab.badge.setBackground(bg);
            tab.badge.setVisibility(GONE);
            RelativeLayout.LayoutParams blp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            blp.addRule(RelativeLayout.RIGHT_OF, tab.content.getId());
            blp.addRule(RelativeLayout.ALIGN_TOP, tab.content.getId());
            tab.root.addView(tab.badge, blp);
            tab.root.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClicked(position);
                }
            });
            row.addView(tab.root, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            tabs.add(tab);
        }
        if (currentTab >= tabs.size()) currentTab = 0;
        updateSelection();
    }

    void onTabClicked(int position) {
        if (position == currentTab) {
            if (listener != null) listener.onTabReselect(position);
        } else {
            setCurrentTab(position);
            if (listener != null) listener.onTabSelect(position);
        }
    }

    /**
     * This is package-private here, while the library's getTabCount is public.
     */
    int getTabCount() {
        return tabs.size();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Only the strip changes; in the library, SlidingTabLayout's setCurrentTab also turns its
     * ViewPager to that page.
     */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateSelection();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /** Shows the badge of a tab: the number (99+ above 99), or a dot when num is 0 or less. */
    public void showMsg(int position, int num) {
        // An out-of-range position does nothing here; the library moves a position past the end to
        // the last tab.
        if (position < 0 || position >= tabs.size()) return;
        TextView badge = tabs.get(position).badge;
        setBadgeSize(badge, num > 0 ? LayoutParams.WRAP_CONTENT : dp(8));
        if (num > 0) {
            badge.setText(num > 99 ? "99+" : String.valueOf(num));
            badge.setMinWidth(dp(18));
            badge.setPadding(dp(5), 0, dp(5), 0);
        } else {
            badge.setText("");
            badge.setMinWidth(0);
            badge.setPadding(0, 0, 0, 0);
        }
        badge.setVisibility(VISIBLE);
    }

    private static void setBadgeSize(TextView badge, int size) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) badge.getLayoutParams();
        lp.width = size;
        lp.height = size == LayoutParams.WRAP_CONTENT ? LayoutParams.WRAP_CONTENT : size;
        badge.setLayoutParams(lp);
    }

    public void showDot(int position) {
        showMsg(position, 0);
    }

    public void hideMsg(int position) {
        if (position < 0 || position >= tabs.size()) return;
        tabs.get(position).badge.setVisibility(GONE);
    }

    /** Moves the badge of a tab right of and above the tab's title, in dp. */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        if (position < 0 || position >= tabs.size()) return;
        TextView badge = tabs.get(position).badge;
        badge.setTranslationX(dp(leftPadding));
        badge.setTranslationY(-dp(bottomPadding));
    }

    private void updateSelection() {
        for (int i = 0; i < tabs.size(); i++) {
            Tab tab = tabs.get(i);
            boolean selected = i == currentTab;
            tab.title.setTextColor(selected ? COLOR_SELECTED : COLOR_UNSELECTED);
            if (tab.icon != null) {
                int res = selected ? tab.selectedIcon : tab.unselectedIcon;
                if (res != 0) tab.icon.setImageResource(res);
                else tab.icon.setImageDrawable(null);
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (currentTab < 0 || currentTab >= tabs.size()) return;
        View tab = tabs.get(currentTab).root;
        if (tab.getWidth() == 0) return;
        float h = dp(2);
        float inset = tab.getWidth() / 4f;
        canvas.drawRect(row.getLeft() + tab.getLeft() + inset, getHeight() - h,
                row.getLeft() + tab.getRight() - inset, getHeight(), indicatorPaint);
    }
}
