/*
 * Holds one navigator filling the frame and forwards page selections to it. Setting the same
 * navigator again does nothing, and null just empties the frame.
 */
package com.lc.shwhisky.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Tab strip that shows a CommonNavigator; the caller reports the selected page with
 * onPageSelected.
 */
public class MagicIndicator extends FrameLayout {

    private CommonNavigator mNavigator;

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        if (mNavigator == navigator) {
            return;
        }
        removeAllViews();
        mNavigator = navigator;
        if (navigator != null) {
            addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void onPageSelected(int position) {
        // A selection reported before a navigator is set is dropped.
        if (mNavigator != null) {
            mNavigator.onPageSelected(position);
        }
    }
}
