/*
 * Shows one message. It reads the "time" and "content" extras, puts the time in tvTime, and puts
 * the content, converted by Tools.getClickableHtml, in tvContent with tappable links. Opening the
 * screen also records an event through ZhugeUtils.track.
 */
package com.milalin.banksteeltwo.view.activity;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.util.ZhugeUtils;
import com.milalin.banksteeltwo.view.base.BaseActivity;

/**
 * 消息详情
 */
public class MsgDetailActivity extends BaseActivity {

    TextView tvTime;
    TextView tvContent;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildView(R.layout.activity_msg_detail, "消息中心");
        // Must come before init, which writes to tvTime and tvContent.
        unbinder = ButterKnife.bind(this);
        init();
    }

    private void init() {
        ZhugeUtils.track(mContext, "消息中心详情");
        // A missing time extra is null, which setText shows as empty text.
        String time = getIntent().getStringExtra("time");
        String content = getIntent().getStringExtra("content");
        tvTime.setText(time);
        tvContent.setText(Tools.getClickableHtml(mContext, content));
        // Clickable spans in the text respond to taps only once LinkMovementMethod is installed.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) unbinder.unbind();
    }
}
