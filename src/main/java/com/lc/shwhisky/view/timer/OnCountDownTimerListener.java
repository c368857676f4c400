package com.lc.shwhisky.view.timer;

/**
 * Called when a countdown view reaches zero.
 */
public interface OnCountDownTimerListener {
    void onFinish();
}
