/*
 * ViewFlipper that shows one TextView per Marquee title. startWithList rebuilds the children
 * through createLine, sets slide-in and slide-out animations from slide, and starts the flip timer
 * set in the constructor. The image flag is read while the lines are built, so setImage takes
 * effect only on a later startWithList.
 */
package com.lc.shwhisky.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.lc.shwhisky.entity.Marquee;

import java.util.List;

/**
 * One-line vertical ticker: shows the titles one after the other, each sliding up after
 * INTERVAL ms. With setImage(true) every line starts with a small round mark.
 */
public class MarqueeView extends ViewFlipper {

    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;
    private boolean image;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
    }

    public void setImage(boolean image) {
        this.image = image;
    }

    /**
     * Replaces the lines with the titles of the list and starts flipping when there are two or
     * more.
     */
    public void startWithList(List<Marquee> marquees) {
        // Stopped and emptied first so a repeated call does not keep flipping the previous lines.
        // An empty list leaves nothing shown.
        stopFlipping();
        removeAllViews();
        for (Marquee marquee : marquees) {
            addView(createLine(marquee.getTitle()));
        }
        // A single line is not flipped.
        if (marquees.size() > 1) {
            setInAnimation(slide(1f, 0f));
            setOutAnimation(slide(0f, -1f));
            startFlipping();
        }
    }

    private TextView createLine(String title) {
        TextView tv = new TextView(getContext());
        tv.setText(title);
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setTextColor(Color.parseColor("#333333"));
        if (image) {
            int size = DPUtils.dip2px(getContext(), 6);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.parseColor("#333333"));
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be set
            // here: a 6 dp dot with a 6 dp gap before the text.
            dot.setBounds(0, 0, size, size);
            tv.setCompoundDrawables(dot, null, null, null);
            tv.setCompoundDrawablePadding(size);
        }
        return tv;
    }

    private static Animation slide(float fromY, float toY) {
        // The Y offsets are fractions of the line's own height. Incoming lines move from 1 to 0
        // and rise from below; outgoing lines move from 0 to -1 and leave upward, each over 500
        // ms.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }
}
