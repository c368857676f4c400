/*
 * TextView that draws its compound drawables at set pixel sizes instead of their intrinsic sizes.
 * Sizes come from XML attributes read in getAttributes, start at 15 per side, and can be changed
 * later with setDrawableSize. Every path ends in the overridden
 * setCompoundDrawablesWithIntrinsicBounds. That override stores the four drawables, bounds each
 * non-null one from its stored width and height, and hands them to setCompoundDrawables.
 * setDrawableSize reuses the stored drawables to re-apply the bounds after a resize.
 */
package com.lc.shwhisky.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * 实现自定宽高的drawableLeft,可以实现自定义尺寸的图片，在TextView不能实现，只能更改图片文件大小
 */

public class XXDrawableTextView extends TextView {

    /**
     * The drawables last passed to the override, kept so a later size change can re-bound them;
     * each stays null until the override receives one.
     */
    Drawable left, top, right, bottom;
    Context context;

    public XXDrawableTextView(Context context) {
        this(context, null, 0);
        this.context = context;
    }

    public XXDrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public XXDrawableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getAttributes(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * The styled attributes are read with defStyle only; defStyleres goes only to the superclass.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public XXDrawableTextView(Context context, AttributeSet attrs, int defStyle, int defStyleres) {
        super(context, attrs, defStyle, defStyleres);
        getAttributes(context, attrs, defStyle);
    }

    public void getAttributes(Context context, AttributeSet attrs, int defStyle) {
        // getIndexCount and getIndex cover only the attributes actually set, so an unset attribute
        // keeps its field value and the default passed to getDimensionPixelSize is never used.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.XXDrawableTextView, defStyle, 0);
        int length = typedArray.getIndexCount();
        for (int i = 0; i < length; i++) {
            int TypeArray = typedArray.getIndex(i);
            switch (TypeArray) {
                case R.styleable.XXDrawableTextView_bottomDrawableHeight:
                    bottomDrawableHeight = typedArray.getDimensionPixelSize(TypeArray, 10);
                    break;
                case R.styleable.XXDrawableTextView_leftDrawableHeight:
                    leftDrawableHeight = typedArray.getDimensionPixelSize(TypeArray, 10);
                    break;

                case R.styleable.XXDrawableTextView_rightDrawableHeight:
                    rightDrawableHeight = typedArray.getDimensionPixelSize(TypeArray, 15);
                    break;

                case R.styleable.XXDrawableTextView_topDrawableHeight:
                    topDrawableHeight = typedArray.getDimensionPixelSize(TypeArray, 15);
                    break;

                case R.styleable.XXDrawableTextView_bottomDrawableWidth:
                    bottomDrawableWidth = typedArray.getDimensionPixelSize(TypeArray, 10);
                    break;
                case R.styleable.XXDrawableTextView_leftDrawableWidth:
                    leftDrawableWidth = typedArray.getDimensionPixelSize(TypeArray, 10);
                    break;

                case R.styleable.XXDrawableTextView_rightDrawableWidth:
                    rightDrawableWidth = typedArray.getDimensionPixelSize(TypeArray, 15);
                    break;

                case R.styleable.XXDrawableTextView_topDrawableWidth:
                    topDrawableWidth = typedArray.getDimensionPixelSize(TypeArray, 15);
                    break;

            }
        }
        // Recycled once all sizes are copied into fields, since the TypedArray cannot be read
        // afterwards.
        typedArray.recycle();
        // Re-applies the stored drawables so the sizes just read take effect at once.
        setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /**
     * Position codes for setDrawableSize; any other value changes no size but still re-applies the
     * bounds.
     */
    public static final int POSITION_LEFT = 0;
    public static final int POSITION_TOP = 1;
    public static final int POSITION_RIGHT = 2;
    public static final int POSITION_BOTTOM = 3;

    /**
     * Field initializers run after the superclass constructor returns, so these hold 15 when
     * getAttributes starts reading the XML.
     */
    int leftDrawableWidth = 15;
    int leftDrawableHeight = 15;
    int topDrawableWidth = 15;
    int topDrawableHeight = 15;
    int rightDrawableWidth = 15;
    int rightDrawableHeight = 15;
    int bottomDrawableWidth = 15;
    int bottomDrawableHeight = 15;

    /**
     * Despite the name, intrinsic sizes are ignored: each drawable gets bounds (0, 0, width,
     * height) from the fields, so a 48x48 icon with leftDrawableWidth and leftDrawableHeight of 15
     * is drawn at 15x15.
     */
    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        System.out.println("啦啦啦啦啦啦啦");
        new DensityUtil();
        // Left, top, right and bottom sizes are all used as pixels.
        if (left != null)
            left.setBounds(0, 0, leftDrawableWidth, leftDrawableHeight);

        if (right != null)
            right.setBounds(0, 0, rightDrawableWidth, rightDrawableHeight);

        if (top != null)
            top.setBounds(0, 0, topDrawableWidth, topDrawableHeight);

        if (bottom != null)
            bottom.setBounds(0, 0, bottomDrawableWidth, bottomDrawableHeight);

        // setCompoundDrawables uses the bounds just set rather than recomputing them from the
        // drawables.
        setCompoundDrawables(left, top, right, bottom);
    }

    /**
     * 设置drawable大小
     *
     * @param Width    宽度
     * @param Height   高度
     * @param position 图片位置
     */
    public void setDrawableSize(int Width, int Height, int position) {
        // The four checks are independent, and only the one matching position changes any field.
        if (position == POSITION_LEFT) {
            leftDrawableWidth = Width;
            leftDrawableHeight = Height;
        }

        if (position == POSITION_TOP) {
            topDrawableWidth = Width;
            topDrawableHeight = Height;
        }

        if (position == POSITION_RIGHT) {
            rightDrawableWidth = Width;
            rightDrawableHeight = Height;
        }

        if (position == POSITION_BOTTOM) {
            bottomDrawableWidth = Width;
            bottomDrawableHeight = Height;
        }
        // A new size is only drawn through this re-apply; changing the fields alone would leave
        // the old bounds in place.
        setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    Paint mPaint, mPaint2;
    Rect mBound;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
