/*
 * Changes how it is measured and how it shares touches with its parent: onMeasure squares an
 * unfixed height, and dispatchTouchEvent compares travel since the down to tell the parent whether
 * it may take the gesture.
 */
package com.lc.shwhisky.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Picture pager of the goods detail list. Without a fixed height it is square; while the finger
 * moves sideways the list around it does not take the gesture.
 */
public class MyViewPage extends ViewPager {
    private float downX, downY;

    public MyViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Any height that is not EXACTLY becomes the width, so a 360-pixel-wide pager in
            // wrap_content measures 360x360.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // The parent is barred from intercepting on down, so it cannot take the gesture
                // before its direction is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Each move decides again: while horizontal travel is at least the vertical travel
                // (ties included) the parent stays out; otherwise it may take the gesture and
                // scroll.
                getParent().requestDisallowInterceptTouchEvent(Math.abs(ev.getX() - downX) >= Math.abs(ev.getY() - downY));
                break;
            default:
                // Up, cancel and any other action release the parent again.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
