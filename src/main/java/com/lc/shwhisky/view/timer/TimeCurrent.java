package com.lc.shwhisky.view.timer;

/**
 * Milliseconds left on the running lottery countdown; CJCommonBaseTimer writes it on every tick
 * and sets it to 0 at the end.
 */
public class TimeCurrent {
    public static int currentMills;
}
