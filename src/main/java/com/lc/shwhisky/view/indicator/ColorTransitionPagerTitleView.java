/*
 * Makes a tab title whose text colour animates over 200 ms from the old colour to the new one on
 * every selection change. The base class sets the end colour and typeface first, and the animator
 * then repaints from the other colour. A single animator is held, so a new change cancels the
 * running fade first.
 */
package com.lc.shwhisky.view.indicator;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;

/**
 * A tab title whose colour fades between the normal and the selected colour when the selection
 * changes.
 */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    private static final long DURATION = 200;
    private ValueAnimator mAnimator;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        fade(mNormalColor, mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        fade(mSelectedColor, mNormalColor);
    }

    private void fade(int from, final int to) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // With equal colours no animator starts, and the colour set by the base class stays.
        if (from == to) {
            return;
        }
        mAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), from, to);
        mAnimator.setDuration(DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setTextColor((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }
}
