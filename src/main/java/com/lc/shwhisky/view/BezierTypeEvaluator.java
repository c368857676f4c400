/*
 * Computes points on a quadratic Bezier curve for a property animator: each animation fraction t
 * blends the start point, one fixed control point and the end point into a new PointF.
 */
package com.lc.shwhisky.view;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierTypeEvaluator implements TypeEvaluator<PointF> {

    private PointF mControllPoint;

    public BezierTypeEvaluator(PointF pointF) {
        mControllPoint = pointF;
    }

    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        PointF point = new PointF();
        float t2 = 1 - t;

        // Uses (1-t)²·start + 2t(1-t)·control + t²·end; for example, at t = 0.5 with start x 0,
        // control x 100 and end x 0, x = 0 + 50 + 0 = 50.
        point.x = t2 * t2 * startValue.x + 2 * t * t2 * mControllPoint.x + t * t * endValue.x;
        point.y = t2 * t2 * startValue.y + 2 * t * t2 * mControllPoint.y + t * t * endValue.y;
        return point;
    }
}
