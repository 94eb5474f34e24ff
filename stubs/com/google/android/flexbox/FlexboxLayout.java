// Replacement for flexbox-layout's FlexboxLayout (only an AndroidX flexbox is served), written for the
// app's row use: children are laid out left to right and wrapped into lines (FlexWrap), each line is
// placed by JustifyContent, and a child's flexBasisPercent sets its width as a share of the inner width.
// Also keeps the old 0.2.x constant names that one caller uses.
package com.google.android.flexbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays children out in rows only, left to right, and starts a new line when the next child would
 * pass the inner width. Unlike flexbox-layout, it has no flex direction, grow, shrink or item
 * alignment. In NOWRAP mode, children that do not fit overflow instead of shrinking, and each
 * child sits at the top of its line.
 */
public class FlexboxLayout extends ViewGroup {
    public static final int FLEX_WRAP_NOWRAP = FlexWrap.NOWRAP;
    public static final int FLEX_WRAP_WRAP = FlexWrap.WRAP;
    public static final int FLEX_WRAP_WRAP_REVERSE = FlexWrap.WRAP_REVERSE;
    public static final int JUSTIFY_CONTENT_FLEX_START = JustifyContent.FLEX_START;
    public static final int JUSTIFY_CONTENT_FLEX_END = JustifyContent.FLEX_END;
    public static final int JUSTIFY_CONTENT_CENTER = JustifyContent.CENTER;
    public static final int JUSTIFY_CONTENT_SPACE_BETWEEN = JustifyContent.SPACE_BETWEEN;
    public static final int JUSTIFY_CONTENT_SPACE_AROUND = JustifyContent.SPACE_AROUND;

    private int flexWrap = FlexWrap.NOWRAP;
    private int justifyContent = JustifyContent.FLEX_START;
    /** Lines of the last measure: each holds child indexes. */
    private final List<List<Integer>> lines = new ArrayList<>();
    private final List<Integer> lineHeights = new ArrayList<>();

    public FlexboxLayout(Context context) {
        this(context, null);
    }

    public FlexboxLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs go only to ViewGroup, so app:flexWrap and app:justifyContent set in XML are
     * ignored here, while flexbox-layout reads them; set both in code.
     */
    public FlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFlexWrap(int flexWrap) {
        if (this.flexWrap != flexWrap) {
            this.flexWrap = flexWrap;
            requestLayout();
        }
    }

    public int getFlexWrap() {
        return flexWrap;
    }

    public void setJustifyContent(int justifyContent) {
        if (this.justifyContent != justifyContent) {
            this.justifyContent = justifyContent;
            requestLayout();
        }
    }

    public int getJustifyContent() {
        return justifyContent;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int inner = Math.max(0, widthSize - padH);
        boolean bounded = widthMode != MeasureSpec.UNSPECIFIED || widthSize > 0;
        lines.clear();
        lineHeights.clear();
        List<Integer> line = new ArrayList<>();
        int lineWidth = 0, lineHeight = 0, maxLineWidth = 0, total = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidthSpec;
            if (lp.flexBasisPercent >= 0 && bounded) {
                childWidthSpec = MeasureSpec.makeMeasureSpec((int) (inner * lp.flexBasisPercent), MeasureSpec.EXACTLY);
            } else {
                childWidthSpec = getChildMeasureSpec(bounded ? MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST) : widthMeasureSpec,
                        padH + lp.leftMargin + lp.rightMargin, lp.width);
            }
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, padV + lp.topMargin + lp.bottomMargin, lp.height);
            child.measure(childWidthSpec, childHeightSpec);
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // WRAP_REVERSE takes this same branch as WRAP, and onLayout still stacks lines from
            // top to bottom, whereas flexbox-layout stacks reversed lines from the bottom up.
            if (flexWrap != FlexWrap.NOWRAP && bounded && !line.isEmpty() && lineWidth + w > inner) {
                lines.add(line);
                lineHeights.add(lineHeight);
                maxLineWidth = Math.max(maxLineWidth, lineWidth);
                total += lineHeight;
                line = new ArrayList<>();
                lineWidth = 0;
                lineHeight = 0;
            }
            line.add(i);
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
        }
        if (!line.isEmpty()) {
            lines.add(line);
            lineHeights.add(lineHeight);
            maxLineWidth = Math.max(maxLineWidth, lineWidth);
            total += lineHeight;
        }
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : resolveSize(maxLineWidth + padH, widthMeasureSpec);
        if (widthMode == MeasureSpec.UNSPECIFIED && widthSize > 0) width = widthSize;
        int height = resolveSize(total + padV, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int inner = r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        for (int n = 0; n < lines.size(); n++) {
            List<Integer> line = lines.get(n);
            int used = 0;
            for (int i : line) {
                View c = getChildAt(i);
                LayoutParams lp = (LayoutParams) c.getLayoutParams();
                used += c.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            int free = Math.max(0, inner - used);
            float x = getPaddingLeft(), gap = 0;
            switch (justifyContent) {
                case JustifyContent.FLEX_END: x += free; break;
                case JustifyContent.CENTER: x += free / 2f; break;
                case JustifyContent.SPACE_BETWEEN: gap = line.size() > 1 ? free / (float) (line.size() - 1) : 0; break;
                case JustifyContent.SPACE_AROUND: gap = free / (float) line.size(); x += gap / 2f; break;
                default: break;
            }
            for (int i : line) {
                View c = getChildAt(i);
                LayoutParams lp = (LayoutParams) c.getLayoutParams();
                int cl = Math.round(x) + lp.leftMargin;
                int ct = top + lp.topMargin;
                c.layout(cl, ct, cl + c.getMeasuredWidth(), ct + c.getMeasuredHeight());
                x += c.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + gap;
            }
            top += lineHeights.get(n);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) return new LayoutParams((LayoutParams) p);
        if (p instanceof MarginLayoutParams) return new LayoutParams((MarginLayoutParams) p);
        return new LayoutParams(p);
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        /** Share of the inner width this child takes; negative means none. */
        private float flexBasisPercent = -1f;

        /**
         * Only the standard size and margin attributes are read, so layout_flexBasisPercent and
         * the other flexbox child attributes in XML are ignored, unlike in flexbox-layout;
         * flexBasisPercent stays -1 unless it is set in code.
         */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super(source);
            this.flexBasisPercent = source.flexBasisPercent;
        }

        public float getFlexBasisPercent() {
            return flexBasisPercent;
        }

        public void setFlexBasisPercent(float flexBasisPercent) {
            this.flexBasisPercent = flexBasisPercent;
        }
    }
}
