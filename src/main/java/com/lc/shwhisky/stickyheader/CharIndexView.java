/*
 * Custom view that only draws. onDraw splits the height into 27 equal cells and paints one centred
 * character per cell with a shared paint.
 */
package com.lc.shwhisky.stickyheader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Vertical index bar of the letters A to Z and #, spread evenly over the view's height.
 */
public class CharIndexView extends View {

    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CharIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a height of 540 gives 20 px cells. With a width of at least 20 the text is 16
        // px, and letter i sits on baseline 20 * i + 16, near the bottom of its cell.
        float cell = (float) getHeight() / CHARS.length();
        paint.setTextSize(Math.min(cell * 0.8f, getWidth() * 0.8f));
        for (int i = 0; i < CHARS.length(); i++) {
            canvas.drawText(CHARS.substring(i, i + 1), getWidth() / 2f, cell * (i + 0.8f), paint);
        }
    }
}
