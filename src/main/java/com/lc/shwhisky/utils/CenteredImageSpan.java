/*
 * Draws a bitmap inline in text with its vertical centre on the centre of the line's text, found
 * from the font's ascent and descent, rather than using ImageSpan's own vertical placement.
 */
package com.lc.shwhisky.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the baseline and ascent is negative, so the average of y+descent and y+ascent is
        // the text's centre; half the drawable's bottom is then subtracted. Example: y=100,
        // ascent=-30, descent=10 gives centre 90; bounds bottom 40 gives transY 70.
        int transY = (((y + fm.descent + y + fm.ascent) / 2) - (b.getBounds().bottom / 2));
        // save and restore keep this translation from shifting later drawing on the shared canvas.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
