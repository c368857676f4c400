// Stands in for com.lihang.ShadowLayout: a FrameLayout that draws a soft rounded shadow around its content.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mShadowLimit;
    private final float mCorner;

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // These sizes are fixed, while the library reads shadow size, corner radius and shadow
        // colour from the layout's attributes, which this stub ignores.
        mShadowLimit = 5 * density;
        mCorner = 5 * density;
        mPaint.setColor(Color.WHITE);
        mPaint.setShadowLayer(mShadowLimit, 0, 0, 0x2a000000);
        // Shadow layers are drawn only in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        int pad = (int) mShadowLimit;
        setPadding(pad, pad, pad, pad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(mShadowLimit, mShadowLimit, getWidth() - mShadowLimit, getHeight() - mShadowLimit);
        canvas.drawRoundRect(mRect, mCorner, mCorner, mPaint);
        super.onDraw(canvas);
    }
}
