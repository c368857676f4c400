package com.lc.shwhisky.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The large stars of the evaluate screen. The user sets the scores with them, so they are
 * ratable unless the layout says otherwise.
 */
public class BigStarRatingView extends StarRatingView {

    public BigStarRatingView(Context context, AttributeSet attrs) {
        super(context, attrs, 24, true);
    }
}
