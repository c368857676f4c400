/*
 * Lets a pulled-down AppBarLayout stretch past its resting height by scaling a header view,
 * springs it back when the nested scroll stops, and restyles the title controls as the bar
 * collapses. onLayoutChild finds the toolbar, two linear layouts and the header view once. It
 * records the resting heights in initial and registers one offset listener that fades the toolbar
 * and swaps icons on the static activity instance. onNestedPreScroll sends drags to scale while
 * the bar sits at or below its resting bottom, and onStopNestedScroll calls recovery. recovery
 * snaps back or animates depending on isAnimate, which onStartNestedScroll sets and fast flings
 * clear.
 */
package com.lc.shwhisky.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.NewFLListActivity;

/**
 *
 * 概述：下拉伸缩AppBar
 */

public class AppBarLayoutOverScrollViewBehavior extends AppBarLayout.Behavior {

    private static final String TAG_TOOLBAR = "toolbar";
    private Toolbar mToolBar;
    private boolean mOffsetListenerAdded;
    /**
     * Pull distance in pixels at which the header reaches twice its size; mTotalDy is capped here,
     * so scale never exceeds 2.
     */
    private static final float TARGET_HEIGHT = 1500;

    private View mTargetView;

    private int mTargetViewHeight;

    private int mParentHeight;

    /**
     * Accumulated downward pull since the last recovery, in pixels; positive means the header is
     * stretched.
     */
    private float mTotalDy;

    private float mLastScale;

    private int mLastBottom;

    private int mMiddleHeight;

    private static final String TAG = "overScroll";

    public AppBarLayoutOverScrollViewBehavior() {
    }

    public AppBarLayoutOverScrollViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, final AppBarLayout abl, int layoutDirection) {
        // Lookups are cached in fields because onLayoutChild runs on every layout pass.
        boolean handled = super.onLayoutChild(parent, abl, layoutDirection);
        if (mToolBar == null) {
            mToolBar = parent.findViewWithTag(TAG_TOOLBAR);
        }
        if (llcs == null) {
            llcs = parent.findViewWithTag("llcs");
        }
        if (llmain == null) {
            llmain = parent.findViewWithTag("llmain");
        }

        if (mTargetView == null) {
            // The resting heights are captured only once, at the first layout where the header
            // view is found.
            mTargetView = parent.findViewById(R.id.rl_mian_top);
            if (mTargetView != null) {
                initial(abl);
            }

        }
        // The flag keeps repeated layouts from stacking duplicate offset listeners.
        if (!mOffsetListenerAdded) {
        mOffsetListenerAdded = true;
        abl.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Alpha is the collapsed fraction: 0 when fully expanded, 1 when fully collapsed,
                // e.g. offset -150 of a 300 range gives 0.5.
                mToolBar.setAlpha(Float.valueOf(Math.abs(verticalOffset)) / Float.valueOf(appBarLayout.getTotalScrollRange()));
                // Above 0.4 collapsed the dark icons and grey hint are used; at exactly 0.4, e.g.
                // -120 of 300, the white variants remain.
                if (Float.valueOf(Math.abs(verticalOffset)) / Float.valueOf(appBarLayout.getTotalScrollRange()) > 0.4) {
                    llcs.setVisibility(View.VISIBLE);
                    NewFLListActivity.newFLListActivity.img_back.setImageResource(R.mipmap.title_back);
                    NewFLListActivity.newFLListActivity.img_fdj.setImageResource(R.mipmap.search_fangdaj);
                    NewFLListActivity.newFLListActivity.llSearchSort.setBackgroundResource(R.drawable.home_edit);
                    NewFLListActivity.newFLListActivity.mTitleKeyword.setHintTextColor(Color.parseColor("#C9C9C9"));
                } else {
                    llcs.setVisibility(View.GONE);
                    NewFLListActivity.newFLListActivity.img_back.setImageResource(R.mipmap.white_back);
                    NewFLListActivity.newFLListActivity.img_fdj.setImageResource(R.mipmap.search_fangdaj_w);
                    NewFLListActivity.newFLListActivity.llSearchSort.setBackgroundResource(R.drawable.bg_main_w_round);
                    NewFLListActivity.newFLListActivity.mTitleKeyword.setHintTextColor(Color.parseColor("#ffffff"));
                }
            }
        });
        }
        return handled;
    }

    private boolean isRecovering = false;
    private boolean isAnimate;
    private LinearLayout llcs, llmain;
    /**
     * Scale increase that counts as full progress: 0.3 above 1, reached after 450 px of pull.
     */
    private final float MAX_REFRESH_LIMIT = 0.3f;
    onProgressChangeListener onProgressChangeListener;

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild,
                                       View target, int nestedScrollAxes, int type) {
        // Each new nested scroll re-enables animated recovery; only a fast fling during that
        // gesture turns it off.
        isAnimate = true;
        // Scroll views of this type are always accepted, whatever the scroll axes.
        if (target instanceof DisInterceptNestedScrollView) {
            return true;
        }
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }


    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // Drags go to scale while pulling down with the bar at or past its resting bottom, or
        // pushing up while it is still stretched; otherwise the normal collapse handling applies.
        if (mTargetView != null && ((dy < 0 && child.getBottom() >= mParentHeight) || (dy > 0 && child.getBottom() > mParentHeight))) {
            scale(child, target, dy);
            return;
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY) {
        // A fling faster than 100 px/s makes the next recovery snap back instantly.
        if (velocityY > 100) {
            isAnimate = false;
        }
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);

    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
          // Recovery runs before the default handling, so the bar is restored before super settles
          // it.
          recovery(abl);
        System.out.println("=============" + type);
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
    }

    private void initial(AppBarLayout appbar) {
        //enable the AppBarLayout can be scaled out of the bounds
        appbar.setClipChildren(false);
        // These resting sizes are the baseline that scale grows from and recovery returns to.
        mParentHeight = appbar.getHeight();
        mTargetViewHeight = mTargetView.getHeight();

    }

    private void scale(AppBarLayout appbar, View targetView, int dy) {
        // Finger moving down gives negative dy, so subtracting it grows the pull.
        mTotalDy += -dy;
        mTotalDy = Math.min(mTotalDy, TARGET_HEIGHT);
        // Example: 300 px of pull gives 300/1500 + 1 = 1.2; the floor of 1 stops an upward push
        // from shrinking the header below normal size.
        mLastScale = Math.max(1f, mTotalDy / TARGET_HEIGHT + 1f);
        ViewCompat.setScaleX(mTargetView, mLastScale);
        ViewCompat.setScaleY(mTargetView, mLastScale);

        // The bar grows by half the header's extra height; a 400 px header at scale 1.2 moves the
        // bottom down by 200 × 0.2 = 40 px.
        mLastBottom = mParentHeight + (int) ((mTargetViewHeight / 2) * (mLastScale - 1));
        appbar.setBottom(mLastBottom);
        // Keeps the scrolling content pinned at its top while the header stretches.
        targetView.setScrollY(0);

        if (onProgressChangeListener != null) {
            // At scale 1.2, progress is 0.2 / 0.3 ≈ 0.67; it caps at 1 from scale 1.3 upward.
            float progress = Math.min((mLastScale - 1f) / MAX_REFRESH_LIMIT, 1f);
            onProgressChangeListener.onProgressChange(progress, false);
        }
    }


    public void setOnProgressChangeListener(onProgressChangeListener onProgressChangeListener) {
        this.onProgressChangeListener = onProgressChangeListener;
    }

    private void recovery(final AppBarLayout abl) {
        if (isRecovering) return;//已经在收缩

        // Nothing to undo unless the header has been stretched.
        if (mTotalDy > 0) {
            isRecovering = true;
            // Cleared at once, so a drag that starts during the animation accumulates from zero.
            mTotalDy = 0;
            if (!isAnimate) {

                ViewCompat.setScaleX(mTargetView, 1f);
                ViewCompat.setScaleY(mTargetView, 1f);
                abl.setBottom(mParentHeight);

                isRecovering = false;
                if (onProgressChangeListener != null) {
                    onProgressChangeListener.onProgressChange(0, true);
                }
            } else {
                // Taken before animating, so the bottom can be interpolated linearly from it back
                // to the resting height.
                final int startBottom = abl.getBottom();
                ValueAnimator anim = ValueAnimator.ofFloat(mLastScale, 1f);
                anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        ViewCompat.setScaleX(mTargetView, value);
                        ViewCompat.setScaleY(mTargetView, value);
                        // Halfway through, a bottom 40 px above rest sits 20 px above it.
                        abl.setBottom((int) (startBottom - (startBottom - mParentHeight) * animation.getAnimatedFraction()));
                    }
                });
                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        isRecovering = false;
                        if (onProgressChangeListener != null) {
                            onProgressChangeListener.onProgressChange(0, true);
                        }
                    }
                });
                anim.start();
            }

        }
    }

    /**
     * Receives progress from 0 to 1; the second argument is false during a drag and true once the
     * header has been reset.
     */
    public interface onProgressChangeListener {
        void onProgressChange(float currentProgress, boolean isOverScroll);
    }

}
