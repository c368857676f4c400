package com.lc.shwhisky.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holder of the stacked cards in the home limited-sale block; the cards lie on top of each
 * other in the order they are added.
 */
public class StackView extends FrameLayout {

    public StackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
