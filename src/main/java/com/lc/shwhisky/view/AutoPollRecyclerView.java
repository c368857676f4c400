/*
 * The poll Runnable reposts itself while both running and canRun are true, moving the list 2 px
 * per tick. start() sets both flags. A touch down clears canRun and cancels the pending post;
 * lifting the finger reposts only after start(). Detaching removes the pending post.
 */
package com.lc.shwhisky.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Winners list that scrolls up by itself after start(). At the end it starts again from the top;
 * a finger on it pauses the scrolling, which goes on when the finger lifts.
 */
public class AutoPollRecyclerView extends RecyclerView {
    /**
     * A tick of 16 ms is about one frame at 60 Hz, so 2 px per tick scrolls about 125 px per
     * second.
     */
    private static final long DELAY = 16;
    private boolean running;
    private boolean canRun;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            // Removing itself first leaves at most one pending post, even when start() is called
            // twice.
            removeCallbacks(this);
            if (!running || !canRun) {
                return;
            }
            // At the bottom it jumps to item 0 instead of scrolling; with an empty adapter it does
            // nothing but keeps polling.
            if (canScrollVertically(1)) {
                scrollBy(0, 2);
            } else if (getAdapter() != null && getAdapter().getItemCount() > 0) {
                scrollToPosition(0);
            }
            postDelayed(this, DELAY);
        }
    };

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        running = true;
        canRun = true;
        postDelayed(poll, DELAY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                canRun = false;
                removeCallbacks(poll);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                // running is set only by start(), so a touch before start() does not begin
                // scrolling.
                if (running) {
                    canRun = true;
                    postDelayed(poll, DELAY);
                }
                break;
        }
        // The event still reaches RecyclerView, so the user can drag the list while polling is
        // paused.
        return super.onTouchEvent(e);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops the posted callback after the view leaves the window; running
        // stays true, so a later finger lift or start() resumes it.
        removeCallbacks(poll);
        super.onDetachedFromWindow();
    }
}
