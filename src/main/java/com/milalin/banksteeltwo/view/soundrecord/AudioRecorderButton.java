/*
 * A push-to-talk button. Pressing it starts the platform speech recognizer, and releasing or
 * cancelling the touch stops it. The first recognition result is handed to the registered
 * listener. The recognizer is created lazily on the first accepted press and kept in one field
 * shared by the touch handler, the recognition callbacks and onDestroy, so the owner must call
 * onDestroy when its screen goes away to release it. The label switches between two texts to show
 * whether it is listening, and both errors and final results reset it.
 */
package com.milalin.banksteeltwo.view.soundrecord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * 按住说话按钮：按下开始语音识别（系统 SpeechRecognizer，中文），松开结束，识别出的文字交给
 * AudioFinishRecorderListener.onFinish(文字)。页面销毁时调用 onDestroy() 释放识别器。
 */
public class AudioRecorderButton extends AppCompatButton {

    private static final String TEXT_NORMAL = "按住 说话";
    private static final String TEXT_RECORDING = "松开 结束";

    private AudioFinishRecorderListener mListener;
    private SpeechRecognizer mRecognizer;

    public AudioRecorderButton(Context context) {
        this(context, null);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(TEXT_NORMAL);
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        mListener = listener;
    }

    /**
     * Creates the recognizer on first use and registers its callbacks once; later calls return the
     * same instance until onDestroy clears the field. Only the error and result callbacks act, and
     * the others are empty because the interface requires them.
     */
    private SpeechRecognizer recognizer() {
        if (mRecognizer == null) {
            mRecognizer = SpeechRecognizer.createSpeechRecognizer(getContext());
            mRecognizer.setRecognitionListener(new RecognitionListener() {
                @Override
                public void onReadyForSpeech(Bundle params) {
                }

                @Override
                public void onBeginningOfSpeech() {
                }

                @Override
                public void onRmsChanged(float rmsdB) {
                }

                @Override
                public void onBufferReceived(byte[] buffer) {
                }

                @Override
                public void onEndOfSpeech() {
                }

                @Override
                public void onError(int error) {
                    // Any recognizer error, including nothing being matched, resets the label and
                    // asks the user to speak again; the listener is not called in that case.
                    setText(TEXT_NORMAL);
                    Toast.makeText(getContext(), "没有听清，请再说一遍", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResults(Bundle results) {
                    setText(TEXT_NORMAL);
                    ArrayList<String> texts = results == null ? null
                            : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                    // Only the first candidate is passed on. A null bundle, an empty list, an
                    // empty first string or a missing listener means nothing is delivered.
                    if (texts != null && !texts.isEmpty() && !TextUtils.isEmpty(texts.get(0)) && mListener != null) {
                        mListener.onFinish(texts.get(0));
                    }
                }

                @Override
                public void onPartialResults(Bundle partialResults) {
                }

                @Override
                public void onEvent(int eventType, Bundle params) {
                }
            });
        }
        return mRecognizer;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Checked on every press, so a device without a recognition service gets a message
                // and no recognizer is created. Returning true still consumes the gesture, so the
                // later up event only resets the label.
                if (!SpeechRecognizer.isRecognitionAvailable(getContext())) {
                    Toast.makeText(getContext(), "当前设备不支持语音识别", Toast.LENGTH_SHORT).show();
                    return true;
                }
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                // Asks for free-form dictation in Simplified Chinese rather than a fixed command
                // vocabulary.
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
                recognizer().startListening(intent);
                setText(TEXT_RECORDING);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The recognizer may not exist yet if the press was rejected above. Stopping only
                // ends audio capture; the result or error still arrives later through the
                // callbacks.
                if (mRecognizer != null) {
                    mRecognizer.stopListening();
                }
                setText(TEXT_NORMAL);
                return true;
        }
        // Other actions, such as moves, fall through to the normal button handling.
        return super.onTouchEvent(event);
    }

    /**
     * Frees the recognizer and clears the field, so a later press would build a fresh one through
     * recognizer().
     */
    public void onDestroy() {
        if (mRecognizer != null) {
            mRecognizer.destroy();
            mRecognizer = null;
        }
    }

    public interface AudioFinishRecorderListener {
        void onFinish(String result);
    }
}
