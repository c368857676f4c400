/*
 * Horizontal row of five star images that shows a rating in half-star steps from 0 to 10. The
 * constructor builds the stars at 18 dp, with spacing taken from attributes, and precomputes the
 * touch boundaries. setRate redraws the stars for a value and, when the view is ratable, reports
 * that value to the listener. On a ratable view, a touch's x position is mapped to the index of
 * the first boundary to its right, and that index becomes the new rating.
 */
package com.lc.shwhisky.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lc.shwhisky.R;

import java.util.ArrayList;
import java.util.List;

public class ZStarRatingView extends LinearLayout {
    /**
     * Typed with StarRatingView's listener interface, not the nested one declared below.
     */
    private StarRatingView.OnRateChangeListener onRateChangeListener;
    private List<ImageView> list;
    private Drawable on, off, half;
    private boolean ratable;
    private float halfStarWidth, starWidth, padding;
    private int paddingLeft;
    /**
     * Eleven touch boundaries, one per half-star step. With starWidth 54 px and padding 18 they
     * are 0, 27, 72, 99, 144, 171, 216, 243, 288, 315, 342.
     */
    private float points[] = new float[11];

    public ZStarRatingView(Context context) {
        super(context);
    }

    public ZStarRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index: 0 is ratable, default false, and 1 is the spacing, default
        // a third of the star width.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StarRatingView);
        on = context.getResources().getDrawable(R.mipmap.big_start_man);
        off = context.getResources().getDrawable(R.mipmap.big_start);
        half = context.getResources().getDrawable(R.mipmap.big_start_ban);
        ratable = typedArray.getBoolean(0, false);
        // Both widths are 18 dp, so each half-star step is 9 dp wide.
        halfStarWidth = DPUtils.dip2px(context, 18);
        starWidth = DPUtils.dip2px(context, 18);
        padding = typedArray.getDimension(1, starWidth / 3);
        // Read once here, so touch mapping uses the left padding in effect at construction.
        paddingLeft = this.getPaddingLeft();
        list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            ImageView starView = new ImageView(context);
            LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Star i starts at i * (starWidth + padding); inner stars get half the padding on each
            // side and the end stars only on their inner side, so neighbours sit one full padding
            // apart.
            if (i != 0 && i != 4) {
                layoutParams.setMargins((int) padding / 2, 0, (int) padding / 2, 0);
                points[i * 2] = i * starWidth + i * padding;
                points[i * 2 + 1] = points[i * 2] + halfStarWidth / 2;
            }
            if (i == 0) {
                layoutParams.setMargins(0, 0, (int) padding / 2, 0);
                points[0] = 0;
                points[1] = halfStarWidth / 2;
            }
            if (i == 4) {
                layoutParams.setMargins((int) padding / 2, 0, 0, 0);
                points[i * 2] = i * starWidth + i * padding;
                points[i * 2 + 1] = points[i * 2] + halfStarWidth / 2;
                // The last boundary is the right edge of the fifth star.
                points[10] = points[9] + halfStarWidth / 2;
            }
            layoutParams.height = (int) starWidth;
            layoutParams.width = (int) starWidth;
            starView.setLayoutParams(layoutParams);
            starView.setImageDrawable(off);
            list.add(starView);
            addView(list.get(i));
        }
        this.setOrientation(HORIZONTAL);
        typedArray.recycle();
    }

    /**
     * start counts half stars: 7 gives num 3 and halfStar 1, so stars 0 to 2 are full, star 3 is
     * half and star 4 is empty; 10 or more fills all five.
     */
    public void setRate(int start) {

        removeAllViews();
        int num =start/2;
        int halfStar = ((start % 2 == 0) ? 0 : 1);
        for (int i = 0; i < list.size(); i++) {
            //改变选中的Star图片，并重写布局
            if (i < num) {
                list.get(i).setImageDrawable(on);

            } else {
                list.get(i).setImageDrawable(off);
            }
            if ((halfStar != 0) && i == num) {
                list.get(i).setImageDrawable(half);

            }
            addView(list.get(i));
        }
        // Only ratable views notify the listener, so setting a rate on a display-only view stays
        // silent.
        if (ratable && onRateChangeListener != null)
            onRateChangeListener.onRateChange(start);
    }

    public void setOnRateChangeListener(StarRatingView.OnRateChangeListener onRateChangeListener) {
        this.onRateChangeListener = onRateChangeListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!ratable)
            return super.onTouchEvent(event);
        // 101 means x is at or past the last boundary, which leaves the rating unchanged.
        if (calculateStar(event.getX()) != 101)
            setRate(calculateStar(event.getX()));
        // Consumes every event on a ratable view, including moves, so dragging keeps updating the
        // rating.
        return true;
    }

    /**
     * With the example boundaries, x = 80 after removing paddingLeft passes 0, 27 and 72 and first
     * stops at 99, so it returns 3, one and a half stars; any x below 0 returns 0.
     */
    private int calculateStar(float x) {
        x -= paddingLeft;
        for (int i = 0; i < points.length; i++) {
            if (points[i] > x)
                return i;
        }
        return 101;
    }

    public interface OnRateChangeListener {
        void onRateChange(int currentSelectIndex);
    }
}
