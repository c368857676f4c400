/*
 * Keeps two orders: status is what the arrows draw, and pending is the order last asked for.
 * setSelect(true) computes the next order and hands it to onPriceClick. Only the callback's
 * handler copies pending into status and redraws, so the arrows change only after the screen
 * accepts the order. onDraw paints the upper arrow in the main colour for ASC and the lower one
 * for DESC, with the other arrow in gray.
 */
package com.lc.shwhisky.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;

/**
 * Up and down arrows beside the "price" sort label. setSelect(true) asks for the next order
 * (descending first, then alternating) through onPriceClick; the arrows show it once the
 * callback's handler commits it. setSelect(false) clears both arrows.
 */
public class PriceView extends View {
    /** No price order. */
    public static final int NONE = 0;
    /** Ascending price. */
    public static final int ASC = 1;
    /** Descending price. */
    public static final int DESC = 2;

    private int status = NONE;
    private int pending = NONE;
    private OnPriceCallBack onPriceCallBack;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public PriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPriceCallBack(OnPriceCallBack onPriceCallBack) {
        this.onPriceCallBack = onPriceCallBack;
        // Links the callback back to this view so that its handler can commit; a callback object
        // commits only the last view it was set on.
        onPriceCallBack.price = this;
    }

    public void setSelect(boolean select) {
        if (select) {
            // From NONE or ASC the next order is DESC, and from DESC it is ASC, so two accepted
            // taps go DESC, then ASC. If handler is never called, status stays as it was and the
            // next tap asks for the same order again.
            pending = status == DESC ? ASC : DESC;
            if (onPriceCallBack != null) {
                onPriceCallBack.onPriceClick(pending);
            }
        } else {
            pending = status = NONE;
            invalidate();
        }
    }

    private void commit() {
        status = pending;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Prefers 8 by 14 dp, which resolveSize caps or replaces according to the parent's spec.
        setMeasuredDimension(resolveSize((int) (8 * density), widthMeasureSpec), resolveSize((int) (14 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The gap is a tenth of the height and each arrow takes half of the rest; e.g. a height of
        // 28 gives arrows from 0 to 12.6 and from 15.4 to 28.
        float w = getWidth(), h = getHeight(), gap = h / 10f, half = (h - gap) / 2f;
        int on = TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())
                ? getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString());
        int off = 0xFFBBBBBB;
        path.reset();
        path.moveTo(w / 2f, 0);
        path.lineTo(w, half);
        path.lineTo(0, half);
        path.close();
        paint.setColor(status == ASC ? on : off);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(0, half + gap);
        path.lineTo(w, half + gap);
        path.lineTo(w / 2f, h);
        path.close();
        paint.setColor(status == DESC ? on : off);
        canvas.drawPath(path, paint);
    }

    /**
     * onPriceClick gets the requested order; handler shows it on the arrows once the screen took
     * it over.
     */
    public abstract static class OnPriceCallBack {
        private PriceView price;

        public abstract void onPriceClick(int status);

        public void handler(Context context) {
            if (price != null) {
                price.commit();
            }
        }
    }
}
