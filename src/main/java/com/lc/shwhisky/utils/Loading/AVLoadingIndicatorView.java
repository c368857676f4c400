/*
 * Self-redrawing three-dot view. smoothToShow fades it in and sets animating. onDraw sizes each
 * dot from the uptime clock and schedules the next frame while animating and visible.
 * onDetachedFromWindow clears the flag, which ends the frame loop.
 */
package com.lc.shwhisky.utils.Loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;

/**
 * Loading indicator of the loading dialog: three dots that pulse one after another while the
 * view is shown.
 */
public class AVLoadingIndicatorView extends View {

    private static final long PERIOD = 750;
    private static final int DEFAULT_SIZE_DP = 40;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean animating;

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    /**
     * Fades the indicator in and starts the pulse.
     */
    public void smoothToShow() {
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(300);
        startAnimation(fadeIn);
        setVisibility(VISIBLE);
        animating = true;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default is 40 dp, but resolveSize lets an exact or smaller size from the parent win.
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDetachedFromWindow() {
        animating = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // The dots sit at the centres of the left, middle and right thirds: width/6, width/2 and
        // 5*width/6. The radius keeps each dot inside its third and within the height.
        float maxRadius = Math.min(width / 6f, height / 2f) * 0.8f;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < 3; i++) {
            // Each dot lags the one before it by a third of the period.
            float phase = ((now + i * PERIOD / 3) % PERIOD) / (float) PERIOD;
            // The scale runs from 0.4 at phases 0 and 1 up to 1 at phase 0.5. At uptime 0 the dots
            // are at phases 0, 1/3 and 2/3, giving sizes 0.4, about 0.92 and about 0.92.
            float scale = 0.4f + 0.6f * (float) Math.abs(Math.sin(Math.PI * phase));
            canvas.drawCircle(width / 6f * (2 * i + 1), height / 2f, maxRadius * scale, paint);
        }
        if (animating && getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
