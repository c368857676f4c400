/*
 * Draws a filled rectangle, 3 dp tall by default, along the bottom of its own area under the title
 * last passed to onPageSelected. It reads the title's left and right within the title's parent,
 * which match the indicator's coordinates when both start at the same edge, as where
 * CommonNavigator stacks it over the whole strip.
 */
package com.lc.shwhisky.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

/**
 * A line along the bottom under the selected title. Modes: MODE_MATCH_EDGE spans the title,
 * MODE_WRAP_CONTENT the title's text.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private View mSelectedTitle;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = UIUtil.dip2px(context, 3);
    }

    @Override
    public void onPageSelected(View selectedTitle) {
        mSelectedTitle = selectedTitle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        View title = mSelectedTitle;
        // Nothing is drawn until a title has been selected.
        if (title == null) {
            return;
        }
        float left = title.getLeft();
        float right = title.getRight();
        float centre = (left + right) / 2f;
        // Narrows the line to the text width measured with the title's own paint, centred on the
        // title. A title spanning 0 to 200 with 80 px of text gives a line from 60 to 140; a title
        // that is not a TextView keeps the full span.
        if (mMode == MODE_WRAP_CONTENT && title instanceof TextView) {
            TextView textView = (TextView) title;
            float textWidth = textView.getPaint().measureText(textView.getText().toString());
            left = centre - textWidth / 2f;
            right = centre + textWidth / 2f;
        }
        canvas.drawRect(new RectF(left, getHeight() - mLineHeight, right, getHeight()), mPaint);
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    /**
     * The line colour; only the first colour is used.
     */
    public void setColors(Integer... colors) {
        // A null or empty argument is ignored and the paint keeps its colour, black if never set.
        if (colors != null && colors.length > 0) {
            mPaint.setColor(colors[0]);
            invalidate();
        }
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }
}
