// Stands in for cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager: a ViewPager that moves to the next page every interval while started.
package cn.trinea.android.view.autoscrollviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

public class AutoScrollViewPager extends ViewPager {

    private long mInterval = 1500;
    private boolean mBorderAnimation = true;
    private boolean mStarted;
    private boolean mStoppedByTouch;
    private DurationScroller mScroller;

    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            scrollOnce();
            postDelayed(this, mInterval);
        }
    };

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        mStarted = true;
        removeCallbacks(mScrollTask);
        postDelayed(mScrollTask, mInterval);
    }

    public void setInterval(long interval) {
        mInterval = interval;
    }

    /** Page-change animations last this many times longer than ViewPager's own. */
    public void setScrollDurationFactor(double scrollFactor) {
        if (mScroller == null) {
            try {
                Field field = ViewPager.class.getDeclaredField("mScroller");
                field.setAccessible(true);
                Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
                interpolator.setAccessible(true);
                mScroller = new DurationScroller(getContext(), (Interpolator) interpolator.get(null));
                field.set(this, mScroller);
            } catch (ReflectiveOperationException e) {
                return;
            }
        }
        mScroller.factor = scrollFactor;
    }

    /** Whether the jump from the last page back to the first is animated. */
    public void setBorderAnimation(boolean isBorderAnimation) {
        mBorderAnimation = isBorderAnimation;
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count <= 1) {
            return;
        }
        // Always steps forward and wraps to page 0; the library can also be set to scroll
        // backwards, or to stop at the last page instead of cycling.
        int next = getCurrentItem() + 1;
        if (next >= count) {
            setCurrentItem(0, mBorderAnimation);
        } else {
            setCurrentItem(next, true);
        }
    }

    /** A finger on the pager pauses the scrolling until it is lifted. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && mStarted) {
            mStoppedByTouch = true;
            removeCallbacks(mScrollTask);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mStoppedByTouch) {
            mStoppedByTouch = false;
            startAutoScroll();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mStarted) {
            startAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mScrollTask);
        super.onDetachedFromWindow();
    }

    private static class DurationScroller extends Scroller {
        double factor = 1;

        DurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, (int) (duration * factor));
        }
    }
}
