/*
 * A clickable row that shows a text label and a white arrow icon, which points right for NAV_RIGHT
 * or down for DROP_DOWN. The constructors inflate the layout, bind rlMain, tvText and ivNav
 * through ButterKnife, then call initView, which fills the views and listens for clicks on rlMain.
 * In DROP_DOWN mode each click flips isShow and turns the icon by half a turn. The registered
 * listener then receives the text, type, new isShow and isJoinMember flag. Every click is also
 * reported to the Sensors Data analytics helper.
 */
package com.milalin.banksteeltwo.view.ui.itemLayout;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.milalin.banksteeltwo.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MemberStatusChangeLayout extends RelativeLayout implements View.OnClickListener {
    public static final int NAV_RIGHT = 1;
    public static final int DROP_DOWN = 2;
    private OnStatusChangeListener mListener;
    RelativeLayout rlMain;
    TextView tvText;
    ImageView ivNav;
    private boolean isJoinMember;
    private String mText = "";
    /**
     * Any value other than DROP_DOWN is drawn and handled like NAV_RIGHT.
     */
    private int mType = NAV_RIGHT;
    private boolean isShow = false;

    /**
     * Goes through the attribute constructor, so the text stays empty and the type stays
     * NAV_RIGHT.
     */
    public MemberStatusChangeLayout(Context context) {
        this(context, null);
    }


    /**
     * The fields must be set before initView, which reads them; the views are already bound by
     * then.
     */
    public MemberStatusChangeLayout(Context context, String text,int type) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_member_status_change, this, true);
        ButterKnife.bind(this);
        mText = text;
        mType = type;
        initView();
    }


    public MemberStatusChangeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MemberStatusChangeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_member_status_change, this, true);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        tvText.setText(mText);
        if (mType == DROP_DOWN) {
            ivNav.setImageResource(R.mipmap.wode_drop_down_white);
        } else {
            ivNav.setImageResource(R.mipmap.wode_nav_right_white);
        }
        rlMain.setOnClickListener(this);
    }

    public void setTvText(String text) {
        mText = text;
        tvText.setText(mText);
    }

    public void setType(int type) {
        mType = type;
        if (mType == DROP_DOWN) {
            ivNav.setImageResource(R.mipmap.wode_drop_down_white);
        } else {
            ivNav.setImageResource(R.mipmap.wode_nav_right_white);
        }
    }

    public int getType() {
        return mType;
    }

    public boolean isShow() {
        return isShow;
    }

    /**
     * An overload taking a boolean, separate from View.setRotation(float). The argument is the
     * current state, not the wanted one: passing true turns the icon from 180 back to 0 degrees
     * and clears isShow, while passing false turns it from 0 to 180 and sets isShow, each over 200
     * ms.
     */
    public void setRotation(boolean isShow) {
        if (isShow) {
            this.isShow = false;
            ObjectAnimator animRotation2 = ObjectAnimator.ofFloat(ivNav, "rotation", 180f, 0f);
            animRotation2.setDuration(200).start();
        } else {
            this.isShow = true;
            ObjectAnimator animRotation2 = ObjectAnimator.ofFloat(ivNav, "rotation", 0f, 180f);
            animRotation2.setDuration(200).start();
        }
    }

    public void setListener(OnStatusChangeListener listener, boolean isJoinMember) {
        mListener = listener;
        this.isJoinMember = isJoinMember;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
        // Toggles before notifying, so the listener sees the new state; for example, with isShow
        // false a click rotates the icon to 180 and passes true.
        if (mType == DROP_DOWN) {
            setRotation(isShow);
        }
        if (mListener != null) {
            mListener.onClick(mText, mType, isShow, isJoinMember);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnStatusChangeListener {
        void onClick(String text, int type, boolean isShow, boolean isJoinMember);
    }
}
