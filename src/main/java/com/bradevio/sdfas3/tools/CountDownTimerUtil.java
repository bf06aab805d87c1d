/*
 * Wraps Android's CountDownTimer in one static slot. A start first cancels and drops any running
 * timer, then creates and starts a new one for the given length, forwarding each tick and the
 * finish to the listener.
 */
package com.bradevio.sdfas3.tools;

import android.os.CountDownTimer;

/**
 * One shared countdown with a 1 s tick. Starting again cancels the running one.
 */
public class CountDownTimerUtil {

    private static CountDownTimer timer;

    public interface OnCountDownTimerListener {
        void onNext(long millisUntilFinished);

        void onFinish();
    }

    public static void StartToCountDown(long ms, OnCountDownTimerListener listener) {
        // Without this step, an earlier timer would keep calling its listener alongside the new
        // one.
        StopCountDown();
        timer = new CountDownTimer(ms, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                listener.onNext(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                listener.onFinish();
            }
        };
        timer.start();
    }

    public static void StopCountDown() {
        if (timer != null) {
            timer.cancel();
            // Cleared so that a second stop does nothing.
            timer = null;
        }
    }
}
