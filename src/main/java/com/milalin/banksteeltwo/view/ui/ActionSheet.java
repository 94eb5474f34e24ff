/*
 * A bottom sheet of choices built entirely in code. It is shown by adding this fragment over the
 * activity's content view and hidden by removing it again. The Builder writes the title, cancel
 * text, option titles and listener straight into one instance before show adds it. A tap on the
 * dim backdrop, the cancel row or an option sets isCancel and calls dismiss, and onDestroyView
 * later reports that flag to onDismiss. The mDismissed flag stops show and dismiss from adding or
 * removing the fragment twice.
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的操作菜单（iOS 风格）：标题、若干选项和“取消”。作为 Fragment 盖在 activity 的内容上，
 * 点选项回调 ActionSheetListener.onOtherButtonClick(this, 序号)，关闭时回调
 * onDismiss(this, 是否取消)。用 createBuilder(...) 配置后 show()。
 */
public class ActionSheet extends Fragment {

    private static final String TAG = "actionSheet";

    private String mTitle;
    private String mCancelButtonTitle = "取消";
    private final List<String> mOtherButtonTitles = new ArrayList<>();
    private ActionSheetListener mListener;
    private FragmentManager mFragmentManager;
    /**
     * Starts true so the first show is allowed. show sets it false and dismiss sets it true again,
     * which turns repeated calls to either one into no-ops.
     */
    private boolean mDismissed = true;
    /**
     * Passed to onDismiss. It defaults to true, so a removal not started by an option tap counts
     * as a cancel.
     */
    private boolean isCancel = true;

    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(context, fragmentManager);
    }

    public void show(FragmentManager manager) {
        if (!mDismissed) {
            return;
        }
        mDismissed = false;
        mFragmentManager = manager;
        // commitAllowingStateLoss lets the sheet appear or disappear even after the activity has
        // saved its state; the change is then not kept in that saved state.
        manager.beginTransaction().add(android.R.id.content, this, TAG).commitAllowingStateLoss();
    }

    public void dismiss() {
        // Does nothing before show has supplied a manager, or once the sheet is already dismissed.
        if (mDismissed || mFragmentManager == null) {
            return;
        }
        mDismissed = true;
        mFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // 14 dp in pixels, e.g. 42 px at density 3.0. It pads every row and, halved, sets the gap
        // above the cancel row.
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);

        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.argb(0x88, 0, 0, 0));
        // Clickable, so taps on the backdrop are consumed here rather than reaching the views
        // beneath; any tap outside the panel dismisses as a cancel.
        root.setClickable(true);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCancel = true;
                dismiss();
            }
        });

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.parseColor("#FFF2F2F2"));
        // The panel is clickable too, so taps on its title or the gaps between rows do not fall
        // through to the backdrop and close the sheet.
        panel.setClickable(true);
        if (mTitle != null) {
            TextView title = new TextView(context);
            title.setText(mTitle);
            title.setTextColor(Color.GRAY);
            title.setGravity(Gravity.CENTER);
            title.setPadding(pad, pad, pad, pad);
            panel.addView(title);
        }
        for (int i = 0; i < mOtherButtonTitles.size(); i++) {
            final int index = i;
            TextView button = new TextView(context);
            button.setText(mOtherButtonTitles.get(i));
            button.setGravity(Gravity.CENTER);
            button.setBackgroundColor(Color.WHITE);
            button.setTextColor(Color.parseColor("#FF007AFF"));
            button.setPadding(pad, pad, pad, pad);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag must be set before dismiss, because onDestroyView reads it once the
                    // removal runs. The index is the option's zero-based position in the list
                    // given to the Builder.
                    isCancel = false;
                    dismiss();
                    if (mListener != null) {
                        mListener.onOtherButtonClick(ActionSheet.this, index);
                    }
                }
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // A 1 px top margin lets the grey panel show through as a thin line between the white
            // rows.
            lp.topMargin = 1;
            panel.addView(button, lp);
        }
        TextView cancel = new TextView(context);
        cancel.setText(mCancelButtonTitle);
        cancel.setGravity(Gravity.CENTER);
        cancel.setBackgroundColor(Color.WHITE);
        cancel.setTextColor(Color.parseColor("#FF007AFF"));
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCancel = true;
                dismiss();
            }
        });
        LinearLayout.LayoutParams cancelLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A wider gap, half the padding, sets the cancel row apart from the options.
        cancelLp.topMargin = pad / 2;
        panel.addView(cancel, cancelLp);

        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return root;
    }

    /**
     * onDismiss comes from here, when the committed removal tears the view down, and not from
     * dismiss itself. Because the commit runs later, an option's onOtherButtonClick reaches the
     * listener before onDismiss.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mListener != null) {
            mListener.onDismiss(this, isCancel);
        }
    }

    public static class Builder {
        private final FragmentManager mFragmentManager;
        /**
         * Every setter writes into this one instance, so calling show twice returns the same
         * sheet; the second call is ignored while the sheet is still showing.
         */
        private final ActionSheet mActionSheet = new ActionSheet();

        public Builder(Context context, FragmentManager fragmentManager) {
            mFragmentManager = fragmentManager;
        }

        public Builder setTitle(String title) {
            mActionSheet.mTitle = title;
            return this;
        }

        public Builder setCancelButtonTitle(String title) {
            mActionSheet.mCancelButtonTitle = title;
            return this;
        }

        /**
         * Replaces any earlier titles; null leaves no options, so only the title and cancel rows
         * are shown.
         */
        public Builder setOtherButtonTitles(List<String> titles) {
            mActionSheet.mOtherButtonTitles.clear();
            if (titles != null) {
                mActionSheet.mOtherButtonTitles.addAll(titles);
            }
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            mActionSheet.mListener = listener;
            return this;
        }

        public ActionSheet show() {
            mActionSheet.show(mFragmentManager);
            return mActionSheet;
        }
    }

    public interface ActionSheetListener {
        void onDismiss(ActionSheet actionSheet, boolean isCancel);

        void onOtherButtonClick(ActionSheet actionSheet, int index);
    }
}
