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

/**
 * Five stars showing a score in half steps (0 to 10, 7 = three and a half stars). Attributes of
 * R.styleable.StarRatingView: ratable (tap or drag sets the score, default off here) and
 * starPadding (gap between stars, default a third of a star).
 */
public class StarRatingView extends LinearLayout {

    private final List<ImageView> stars = new ArrayList<>();
    private final Drawable on, off, half;
    private final boolean ratable;
    private final int starWidth;
    private final float padding;
    private OnRateChangeListener onRateChangeListener;
    private int rate;

    public StarRatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 14, false);
    }

    protected StarRatingView(Context context, AttributeSet attrs, int starDp, boolean ratableByDefault) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StarRatingView);
        ratable = typedArray.getBoolean(R.styleable.StarRatingView_ratable, ratableByDefault);
        starWidth = DPUtils.dip2px(context, starDp);
        padding = typedArray.getDimension(R.styleable.StarRatingView_starPadding, starWidth / 3f);
        typedArray.recycle();
        on = context.getResources().getDrawable(R.mipmap.big_start_man);
        off = context.getResources().getDrawable(R.mipmap.big_start);
        half = context.getResources().getDrawable(R.mipmap.big_start_ban);
        for (int i = 0; i < 5; i++) {
            ImageView star = new ImageView(context);
            star.setScaleType(ImageView.ScaleType.FIT_CENTER);
            LayoutParams params = new LayoutParams(starWidth, starWidth);
            params.leftMargin = i == 0 ? 0 : (int) padding;
            star.setLayoutParams(params);
            star.setImageDrawable(off);
            stars.add(star);
            addView(star);
        }
    }

    /**
     * Shows the score in half stars: rate / 2 full stars, and a half star after them when rate is
     * odd. Values are cut to 0..10. The listener hears of it only on a ratable view.
     */
    public void setRate(int rate) {
        this.rate = Math.max(0, Math.min(10, rate));
        for (int i = 0; i < stars.size(); i++) {
            int steps = this.rate - i * 2;
            stars.get(i).setImageDrawable(steps >= 2 ? on : steps == 1 ? half : off);
        }
        if (ratable && onRateChangeListener != null) {
            onRateChangeListener.onRateChange(this.rate);
        }
    }

    public void setOnRateChangeListener(OnRateChangeListener onRateChangeListener) {
        this.onRateChangeListener = onRateChangeListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!ratable) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            int value = rateAt(event.getX());
            if (value != rate || action == MotionEvent.ACTION_DOWN) {
                setRate(value);
            }
        }
        return true;
    }

    /**
     * The score a touch at x gives: the left half of star i gives 2i+1, its right half and the gap
     * after it 2i+2; left of the first star gives 0.
     */
    private int rateAt(float x) {
        x -= getPaddingLeft();
        if (x < 0) {
            return 0;
        }
        float step = starWidth + padding;
        int index = Math.min(4, (int) (x / step));
        float inStar = x - index * step;
        return inStar < starWidth / 2f ? index * 2 + 1 : index * 2 + 2;
    }

    public interface OnRateChangeListener {
        void onRateChange(int currentSelectIndex);
    }
}
