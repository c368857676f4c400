package com.lc.shwhisky.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Frame that plays the add-to-cart animation: a copy of the goods picture flies on a Bezier curve
 * from the tapped picture into the cart icon, then the cart and its count give a short bounce.
 */
public class BezierAnim extends FrameLayout {
    private static final long DURATION = 600;

    public BezierAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * start: the tapped view; end: the cart icon the copy flies into; image: the goods picture
     * that is copied; number and car: the cart count and the cart button that bounce at the end;
     * form: "1" when the list shows one goods a row, "0" for two (the picture's own size is used
     * either way).
     */
    public void startCartAnim(View start, View end, ImageView image, final TextView number, final View car, String form) {
        Drawable drawable = image.getDrawable();
        if (drawable == null || getWidth() == 0) {
            bounce(car, number);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int size = Math.min((int) (60 * density), Math.max(1, Math.min(image.getWidth(), image.getHeight())));
        final ImageView fly = new ImageView(getContext());
        fly.setScaleType(ImageView.ScaleType.CENTER_CROP);
        fly.setImageDrawable(drawable.getConstantState() != null ? drawable.getConstantState().newDrawable() : drawable);
        addView(fly, new LayoutParams(size, size));

        int[] self = new int[2], from = new int[2], to = new int[2];
        getLocationInWindow(self);
        start.getLocationInWindow(from);
        end.getLocationInWindow(to);
        PointF startPoint = new PointF(from[0] - self[0] + (start.getWidth() - size) / 2f, from[1] - self[1] + (start.getHeight() - size) / 2f);
        PointF endPoint = new PointF(to[0] - self[0] + (end.getWidth() - size) / 2f, to[1] - self[1] + (end.getHeight() - size) / 2f);
        PointF control = new PointF((startPoint.x + endPoint.x) / 2f, Math.max(0, Math.min(startPoint.y, endPoint.y) - 150 * density));

        ValueAnimator animator = ValueAnimator.ofObject(new BezierTypeEvaluator(control), startPoint, endPoint);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF point = (PointF) animation.getAnimatedValue();
                float scale = 1f - 0.6f * animation.getAnimatedFraction();
                fly.setX(point.x);
                fly.setY(point.y);
                fly.setScaleX(scale);
                fly.setScaleY(scale);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(fly);
                bounce(car, number);
            }
        });
        animator.start();
    }

    private static void bounce(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setScaleX(1.2f);
                view.setScaleY(1.2f);
                view.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
            }
        }
    }
}
