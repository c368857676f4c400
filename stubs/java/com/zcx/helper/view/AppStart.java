// Stands in for the zcx helper library's star-rating row (com.zcx.helper.view.AppStart).
package com.zcx.helper.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** A row of max() stars; the first n show selectYes(); a tap on a star sets n when isClick(). */
public abstract class AppStart extends LinearLayout {

    private int color;
    private int select;

    public AppStart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < max(); i++) {
            final int number = i + 1;
            ImageView star = new ImageView(context);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isClick()) {
                        select = number;
                        show();
                    }
                }
            });
            addView(getView(star));
        }
        select = max();
        show();
    }

    protected abstract int max();

    protected abstract int selectYes();

    protected abstract int selectNo();

    /** Sets up one star view, e.g. its LayoutParams. */
    protected View getView(View star) {
        return star;
    }

    protected boolean isReColor() {
        return false;
    }

    protected boolean isClick() {
        return false;
    }

    /** The colour (a colour value) the selected stars are tinted with when isReColor(). */
    public void setColorId(int color) {
        this.color = color;
        show();
    }

    private void show() {
        for (int i = 0; i < getChildCount(); i++) {
            ImageView star = (ImageView) getChildAt(i);
            boolean on = i < select;
            star.setImageResource(on ? selectYes() : selectNo());
            if (on && isReColor() && color != 0) {
                star.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            } else {
                star.clearColorFilter();
            }
        }
    }
}
