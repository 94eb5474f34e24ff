/*
 * Forwards CountDownTimer's ticks and its finish to a Callback given at construction. The timer
 * still has to be started with the base class's start() and can be stopped with cancel().
 */
package com.milalin.banksteeltwo.util;

import android.os.CountDownTimer;

/**
 * A CountDownTimer that hands its ticks and its end to a Callback.
 */
public class CommonCountDownTimer extends CountDownTimer {

    private final Callback callback;

    public CommonCountDownTimer(long millisInFuture, long countDownInterval, Callback callback) {
        super(millisInFuture, countDownInterval);
        this.callback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // A null callback turns the timer into a silent countdown.
        if (callback != null) {
            callback.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (callback != null) {
            callback.onFinish();
        }
    }

    public interface Callback {
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
