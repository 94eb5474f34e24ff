/*
 * Item decoration for a vertical RecyclerView that reserves space above the first row of each
 * header group and draws a header view there, keeping the topmost visible group's header pinned.
 * getItemOffsets and onDrawOver both use hasNewHeader, which compares a row's header id with the
 * previous row's. Header views are created, bound, measured and laid out once per header id and
 * cached; invalidateHeaders empties the cache so the next pass rebuilds them.
 */
package com.milalin.banksteeltwo.view.ui.stickyheader;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * 分组标题装饰（纵向列表）：每组第一行上方留出并画出该组的标题视图，列表顶部的标题
 * 保持吸顶，下一组标题到来时把它顶上去。分组由 StickyRecyclerHeadersAdapter.getHeaderId 决定，
 * 负数表示该行没有标题。
 */
public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {

    private final StickyRecyclerHeadersAdapter mAdapter;
    /**
     * Keyed by header id, so all rows of a group share one view, bound with the first position
     * that requested it.
     */
    private final LongSparseArray<View> mHeaderViews = new LongSparseArray<>();

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        mAdapter = adapter;
    }

    @SuppressWarnings("unchecked")
    private View getHeader(RecyclerView parent, int position) {
        long headerId = mAdapter.getHeaderId(position);
        View header = mHeaderViews.get(headerId);
        if (header == null) {
            // The view is built through the adapter but never added to the RecyclerView; it is
            // only drawn onto the canvas.
            RecyclerView.ViewHolder holder = mAdapter.onCreateHeaderViewHolder(parent);
            mAdapter.onBindHeaderViewHolder(holder, position);
            header = holder.itemView;
            if (header.getLayoutParams() == null) {
                // Default params are set when the holder's view has none, so it gets a layout size
                // before it is measured.
                header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Width is exactly the list's inner width; height is whatever the header needs.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft()
                    - parent.getPaddingRight(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            header.measure(widthSpec, heightSpec);
            // Laid out at the origin; onDrawOver positions it by translating the canvas instead.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            mHeaderViews.put(headerId, header);
        }
        return header;
    }

    /** Drops the cached header views, e.g. after the data changed. */
    public void invalidateHeaders() {
        // Needed when header ids or contents change, since cached views keep their old binding.
        mHeaderViews.clear();
    }

    private boolean hasNewHeader(int position) {
        // Positions out of range, including NO_POSITION (-1), and negative header ids never start
        // a group.
        if (position < 0 || position >= mAdapter.getItemCount() || mAdapter.getHeaderId(position) < 0) {
            return false;
        }
        // A group starts at position 0 or where the id differs from the previous row's: ids 1, 1,
        // 2 give headers at positions 0 and 2.
        return position == 0 || mAdapter.getHeaderId(position - 1) != mAdapter.getHeaderId(position);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (hasNewHeader(position)) {
            // Moves the row down by the header's measured height, leaving the gap that onDrawOver
            // paints into.
            outRect.set(0, getHeader(parent, position).getHeight(), 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        int left = parent.getPaddingLeft();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Rows with no adapter position or a negative header id get no header.
            if (position == RecyclerView.NO_POSITION || mAdapter.getHeaderId(position) < 0) {
                continue;
            }
            boolean first = i == 0;
            // The first visible child always gets a header, the pinned one; other children only
            // where a group starts.
            if (!first && !hasNewHeader(position)) {
                continue;
            }
            View header = getHeader(parent, position);
            int top = child.getTop() - header.getHeight();
            if (first) {
                // Kept at or below the top padding while its group's first row scrolls away.
                top = Math.max(parent.getPaddingTop(), top);
                // The next group's header pushes this one up.
                for (int j = 1; j < parent.getChildCount(); j++) {
                    View next = parent.getChildAt(j);
                    int nextPos = parent.getChildAdapterPosition(next);
                    if (hasNewHeader(nextPos)) {
                        int nextHeaderTop = next.getTop() - getHeader(parent, nextPos).getHeight();
                        // If the next group's header would overlap, this one moves up to end where
                        // that one begins: a pinned header 50 px high at top 0 with the next
                        // header at 30 gets top -20.
                        if (nextHeaderTop < top + header.getHeight()) {
                            top = nextHeaderTop - header.getHeight();
                        }
                        break;
                    }
                }
            }
            // save and restore undo the translation, so each header is positioned on its own.
            canvas.save();
            canvas.translate(left, top);
            header.draw(canvas);
            canvas.restore();
        }
    }
}
