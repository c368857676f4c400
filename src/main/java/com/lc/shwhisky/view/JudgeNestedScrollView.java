/*
 * Decides in interception which moves it takes from its children, and passes each scroll change to
 * an optional listener. The position saved on each down is the reference for every later move of
 * that gesture.
 */
package com.lc.shwhisky.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Scroll view of the shop page. It takes a gesture only while setNeedScroll(true) and only when
 * the finger moves more up or down than sideways; it reports each scroll to its listener.
 */
public class JudgeNestedScrollView extends NestedScrollView {
    private final int touchSlop;
    /**
     * While false, moves are never intercepted and stay with the children.
     */
    private boolean needScroll = true;
    private float downX, downY;
    private ScrollViewListener scrollViewListener;

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setNeedScroll(boolean needScroll) {
        this.needScroll = needScroll;
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Super still sees the down so NestedScrollView records its own start state. Its
                // result is ignored and false is returned so the down reaches the children.
                super.onInterceptTouchEvent(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!needScroll) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // It takes the gesture only when vertical travel exceeds the touch slop and the
                // horizontal travel, and super also wants it; for example, dx 30 and dy 20 stay
                // with the child. Because of short-circuiting, super is not asked until both tests
                // pass.
                return dy > touchSlop && dy > dx && super.onInterceptTouchEvent(ev);
        }
        // Up, cancel and other actions get the default handling.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(JudgeNestedScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
