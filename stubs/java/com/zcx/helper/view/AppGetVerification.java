// Stands in for the zcx helper library's "get code" button (com.zcx.helper.view.AppGetVerification).
package com.zcx.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A "get code" button: after startCountDown it shows the seconds left of 60 and stays disabled until then. */
public class AppGetVerification extends TextView {

    private static final int SECONDS = 60;

    private CharSequence text;
    private int left;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (--left > 0) {
                setText(left + "s");
                postDelayed(this, 1000);
            } else {
                setText(text);
                setEnabled(true);
            }
        }
    };

    public AppGetVerification(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountDown() {
        if (left > 0) {
            return;
        }
        text = getText();
        left = SECONDS;
        setEnabled(false);
        setText(left + "s");
        postDelayed(tick, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        if (left > 0) {
            left = 0;
            setText(text);
            setEnabled(true);
        }
        super.onDetachedFromWindow();
    }
}
