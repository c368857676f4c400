package com.lc.shwhisky.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Goods page with a details pane under it. Pages that react when the pane opens or closes
 * implement OnSlideDetailsListener.
 */
public class SlideDetailsLayout extends LinearLayout {
    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public enum Status {
        CLOSE, OPEN
    }

    public interface OnSlideDetailsListener {
        void onStatucChanged(Status status);
    }
}
