/*
 * Shows a draggable puzzle piece over a background image and reports where the user released it.
 * Block coordinates arrive in image pixels. When the background bitmap loads, mScaleX and mScaleY
 * become view size over bitmap size, and placeBlock converts everything to view pixels through
 * them. The seek bar moves the block from its given x toward the right edge, and on release
 * onSlideEnd gets the position in view pixels, the scales and the drag time. setVerifyViewSize
 * must run before setBitmap, or the scales keep their old values (1 at first).
 */
package com.milalin.banksteeltwo.view.ui.bitmapverify;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 滑块拼图验证：背景图（setBitmap）上放一块拼图（setBlockInfo 给出图片坐标系中的 x、y、宽、高和
 * 拼图地址），下方滑条拖动拼图横向移动。松手时回调 ChangeListener.onSlideEnd(拼图在视图中的位置,
 * 视图与图片的缩放比, 拖动用时毫秒)；点击结果文字下方的“换一张”回调 onRefresh()。
 * setVerifyResult(false, 提示) 显示提示并把拼图放回起点。
 */
public class Captcha extends LinearLayout {

    private final FrameLayout mImageFrame;
    private final ImageView mBackground;
    private final ImageView mBlock;
    private final SeekBar mSeekBar;
    private final TextView mResult;

    private ChangeListener mListener;
    /**
     * Zero until setVerifyViewSize. With zero width the slide range is 0 and the block never
     * moves.
     */
    private int mViewWidth;
    private int mViewHeight;
    /**
     * View pixels per image pixel. It stays 1 until a background loads while a view size is set.
     */
    private float mScaleX = 1;
    private float mScaleY = 1;
    private int mBlockX, mBlockY, mBlockWidth, mBlockHeight;
    private String mBlockUrl;
    private long mDownTime;

    public Captcha(Context context) {
        this(context, null);
    }

    public Captcha(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mImageFrame = new FrameLayout(context);
        mBackground = new ImageView(context);
        mBackground.setScaleType(ImageView.ScaleType.FIT_XY);
        mImageFrame.addView(mBackground, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mBlock = new ImageView(context);
        mBlock.setScaleType(ImageView.ScaleType.FIT_XY);
        // Zero-sized until placeBlock runs; FrameLayout params are used so that margins set its
        // position.
        mImageFrame.addView(mBlock, new FrameLayout.LayoutParams(0, 0));
        addView(mImageFrame, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mSeekBar = new SeekBar(context);
        mSeekBar.setMax(1000);
        addView(mSeekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mResult = new TextView(context);
        mResult.setTextColor(Color.RED);
        mResult.setGravity(Gravity.CENTER);
        mResult.setVisibility(GONE);
        addView(mResult);

        TextView refresh = new TextView(context);
        refresh.setText("换一张");
        refresh.setGravity(Gravity.END);
        refresh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onRefresh();
                }
            }
        });
        addView(refresh, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Any progress change, including resets to 0 made in code, re-places the block.
                placeBlock();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // uptimeMillis is unaffected by wall-clock changes, so the reported duration holds
                // even if the clock is adjusted mid-drag.
                mDownTime = SystemClock.uptimeMillis();
                mResult.setVisibility(GONE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    // left comes unrounded from blockLeft and top is the image y scaled, while the
                    // block's own margins are truncated ints.
                    mListener.onSlideEnd(new PositionInfo(blockLeft(), mBlockY * mScaleY),
                            new ScaleInfo(mScaleX, mScaleY), SystemClock.uptimeMillis() - mDownTime);
                }
            }
        });
    }

    public void setOnChangeListener(ChangeListener listener) {
        mListener = listener;
    }

    /** Size of the image area in pixels. */
    public void setVerifyViewSize(int width, int height) {
        mViewWidth = width;
        mViewHeight = height;
        ViewGroup.LayoutParams lp = mImageFrame.getLayoutParams();
        lp.width = width;
        lp.height = height;
        mImageFrame.setLayoutParams(lp);
    }

    public void setBitmap(String url) {
        // The slider resets at once; the block is placed again when the image arrives and the new
        // scales are known.
        mSeekBar.setProgress(0);
        Glide.with(getContext()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // For example, a 300 px wide view over a 600 px wide bitmap gives mScaleX 0.5.
                if (mViewWidth > 0 && mViewHeight > 0) {
                    mScaleX = (float) mViewWidth / resource.getWidth();
                    mScaleY = (float) mViewHeight / resource.getHeight();
                }
                mBackground.setImageBitmap(resource);
                placeBlock();
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // On failure only the background clears; the block and scales stay as they were.
                mBackground.setImageDrawable(null);
            }
        });
    }

    /** Block position and size in image pixels, and the address of its picture. */
    public void setBlockInfo(int x, int y, int width, int height, String url) {
        mBlockX = x;
        mBlockY = y;
        mBlockWidth = width;
        mBlockHeight = height;
        mBlockUrl = url;
        mSeekBar.setProgress(0);
        // Placed at once with the current scales, and placed again if a background loads later.
        placeBlock();
        Glide.with(getContext()).load(mBlockUrl).into(mBlock);
    }

    /**
     * A failure also returns the slider and block to the start; a success leaves the block where
     * it was dropped.
     */
    public void setVerifyResult(boolean success, String message) {
        mResult.setText(message);
        mResult.setTextColor(success ? Color.parseColor("#FF2E9E3E") : Color.RED);
        mResult.setVisibility(VISIBLE);
        if (!success) {
            mSeekBar.setProgress(0);
            placeBlock();
        }
    }

    /**
     * Slides from the block's own scaled x across the room left to its right. With a 300 px view,
     * scale 0.5, x 100 and width 60, start is 50 and range is 300 - 30 - 50 = 220, so progress 500
     * of 1000 puts the left edge at 160. A block too wide gets range 0.
     */
    private float blockLeft() {
        float start = mBlockX * mScaleX;
        float range = Math.max(0, mViewWidth - mBlockWidth * mScaleX - start);
        return start + range * mSeekBar.getProgress() / mSeekBar.getMax();
    }

    /**
     * Size and margins are truncated to whole view pixels; width scales with mScaleX and height
     * with mScaleY.
     */
    private void placeBlock() {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mBlock.getLayoutParams();
        lp.width = (int) (mBlockWidth * mScaleX);
        lp.height = (int) (mBlockHeight * mScaleY);
        lp.leftMargin = (int) blockLeft();
        lp.topMargin = (int) (mBlockY * mScaleY);
        mBlock.setLayoutParams(lp);
    }

    /**
     * onRefresh comes from the "换一张" tap; onSlideEnd comes on every slider release, with no check
     * of the position here.
     */
    public interface ChangeListener {
        void onRefresh();

        void onSlideEnd(PositionInfo backgroundPositionInfo, ScaleInfo scaleInfo, long time);
    }
}
