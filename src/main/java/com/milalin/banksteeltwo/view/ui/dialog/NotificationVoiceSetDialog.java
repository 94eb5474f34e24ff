/*
 * Shows a dialog that previews the notification sound. The first button plays a raw audio clip
 * through the shared MediaPlayerUtil while a GIF animates in imgMusic, and the GIF pauses when the
 * sound completes. The second button and the close icon dismiss the dialog. Every dismiss pauses
 * the GIF, releases the player and sets a preference flag. Clicks reach onViewClicked through the
 * ButterKnife binding, which onStop removes and onStart restores.
 */
package com.milalin.banksteeltwo.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.glidemodule.GlideApp;
import com.milalin.banksteeltwo.util.SharePreferenceUtil;
import com.milalin.banksteeltwo.util.Tools;
import com.milalin.banksteeltwo.util.glide.GifPlayTarget;
import com.milalin.banksteeltwo.util.media.MediaPlayerUtil;

/**消息声音提醒
 */

public class NotificationVoiceSetDialog extends Dialog {

    TextView tvTitle;
    TextView tvContent;
    ImageView imgMusic;
    LinearLayout llBtn1;
    TextView tvBtn2;
    ImageView imgLd;
    ImageView ivFinish;
    private Context context;
    private CallBack callBack;
    private final MediaPlayerUtil mediaPlayerUtil;
    private GifPlayTarget gifPlayTarget;

    private Unbinder unbinder;

    public NotificationVoiceSetDialog(Context context, CallBack callBack) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_notification_voice_set);
        this.context = context;
        this.callBack = callBack;
        unbinder = ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams;
        layoutParams = window.getAttributes();
        // The width is set once in the constructor, at 75% of the screen width: a 1080-pixel
        // screen gives 810.
        layoutParams.width = (int) (Tools.getScreenWidth(context) * 0.75);
        window.setAttributes(layoutParams);

        // The player comes from a shared instance and is prepared with the clip here; dismiss
        // releases it.
        mediaPlayerUtil = MediaPlayerUtil.getInstance();
        // When the sound ends only the GIF pauses, so the animation stops together with the audio.
        mediaPlayerUtil.initMediaPlayer(context, R.raw.voice_notification1).setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (gifPlayTarget != null){
                    gifPlayTarget.pausePlaying();
                }
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_btn1:
                // The GIF target is created and loaded on the first click only; later clicks reuse
                // it.
                if (gifPlayTarget == null) {
                    gifPlayTarget = new GifPlayTarget(imgMusic);
                    GlideApp.with(context).load(R.drawable.notification1).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .priority(Priority.IMMEDIATE).placeholder(R.drawable.notification1).dontAnimate().into(gifPlayTarget);
                }
                //如果停止了 重新播放
                if (!gifPlayTarget.isRunning()) {
                    // The GIF resumes only when it has stopped, so a click during playback leaves
                    // the running animation alone.
                    gifPlayTarget.resumePlaying();
                }
                // Starts the sound on every click and then calls ClickBtn1; this button leaves the
                // dialog open.
                mediaPlayerUtil.start();
                callBack.ClickBtn1();
                break;
            case R.id.tv_btn2:
                // ClickBtn2 runs before dismiss, which then releases the player and sets the
                // preference flag.
                callBack.ClickBtn2();
                dismiss();
                break;
            case R.id.iv_finish:
                dismiss();
                break;

        }
    }

    public NotificationVoiceSetDialog setTitle(String title) {
        this.tvTitle.setText(title);
        return this;
    }

    public NotificationVoiceSetDialog setContent(String content) {
        this.tvContent.setText(content);
        return this;
    }

    public interface CallBack {
        void ClickBtn1();

        void ClickBtn2();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The GIF target exists only after the first click on ll_btn1, so it can still be null
        // here.
        if (gifPlayTarget != null){
            gifPlayTarget.pausePlaying();
        }
        if (mediaPlayerUtil != null){
            mediaPlayerUtil.release();
        }
        // The flag is set to true on every dismiss, whichever control closed the dialog.
        SharePreferenceUtil.setValue(context, "com.milalin.banksteeltwo.user.sellerPushVoiceRemindStatus", true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Binds again if onStop cleared the binding, so the views and click listeners are back
        // before the dialog is shown again.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unbinding nulls the view fields and removes the click listeners until onStart binds
        // again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
