/*
 * Builds a strip of tab titles from an adapter, each taking an equal share of the width, with the
 * adapter's indicator view stacked over the whole strip. setAdapter rebuilds everything and
 * selects tab 0. A tap on a title calls onPageSelected with that index, which calls onSelected on
 * that title and onDeselected on the others, then hands the selected child to the indicator.
 */
package com.lc.shwhisky.view.indicator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A row of equally wide tab titles with the indicator drawn over them. Tapping a title selects
 * it unless the caller sets its own click listener on the title (getTitleContainer()).
 */
public class CommonNavigator extends FrameLayout {

    private final LinearLayout mTitleContainer;
    private CommonNavigatorAdapter mAdapter;
    private IPagerIndicator mIndicator;

    public CommonNavigator(Context context) {
        super(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        init();
    }

    public LinearLayout getTitleContainer() {
        return mTitleContainer;
    }

    /**
     * The old titles and indicator are removed first, so calling setAdapter again does not stack
     * views; a null adapter leaves an empty strip.
     */
    private void init() {
        mTitleContainer.removeAllViews();
        if (mIndicator instanceof View) {
            removeView((View) mIndicator);
        }
        mIndicator = null;
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            // Titles that are not Views are left out of the strip.
            if (title instanceof View) {
                View view = (View) title;
                final int index = i;
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onPageSelected(index);
                    }
                });
                // Width 0 with weight 1 gives every title the same share of the strip.
                mTitleContainer.addView(view, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
        }
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            // Added after the title container, so the indicator draws above the titles.
            addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Marks the first tab; with no titles the range check below returns and nothing happens.
        onPageSelected(0);
    }

    /**
     * Marks the title at position selected and the others deselected, and moves the indicator.
     */
    public void onPageSelected(int position) {
        int count = mTitleContainer.getChildCount();
        // The range is checked against the titles actually added; an out-of-range position changes
        // no title and leaves the indicator where it is.
        if (position < 0 || position >= count) {
            return;
        }
        for (int i = 0; i < count; i++) {
            View child = mTitleContainer.getChildAt(i);
            if (child instanceof IPagerTitleView) {
                if (i == position) {
                    ((IPagerTitleView) child).onSelected(i, count);
                } else {
                    ((IPagerTitleView) child).onDeselected(i, count);
                }
            }
        }
        if (mIndicator != null) {
            // The indicator receives the title view itself so it can read its bounds.
            mIndicator.onPageSelected(mTitleContainer.getChildAt(position));
        }
    }
}
