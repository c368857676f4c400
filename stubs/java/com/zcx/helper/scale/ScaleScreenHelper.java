// Stands in for the zcx helper library's screen scaler (returned by ScaleScreenHelperFactory; unnamed by callers).
package com.zcx.helper.scale;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Sizes of a design 375 units wide, made to fit the screen width: getWidthHeight turns design
 * units into pixels (design * screen width px / 375 * scale). loadViewGroup rescales a tree whose
 * sizes came from dp and sp so that one dp counts as one design unit.
 */
public class ScaleScreenHelper {

    private static final float DESIGN_WIDTH = 375f;

    /** Pixels per design unit. */
    private float ratio() {
        return Resources.getSystem().getDisplayMetrics().widthPixels / DESIGN_WIDTH * ScaleScreenHelperFactory.scale;
    }

    /** Factor from pixels inflated out of dp to pixels of design units. */
    private float layoutRatio() {
        return ratio() / Resources.getSystem().getDisplayMetrics().density;
    }

    /** A size in px; MATCH_PARENT and WRAP_CONTENT stay. */
    private int layout(int px) {
        return px <= 0 ? px : Math.max(1, Math.round(px * layoutRatio()));
    }

    public int getWidthHeight(int design) {
        if (design == 0) {
            return 0;
        }
        int px = Math.round(design * ratio());
        return px == 0 ? (design > 0 ? 1 : -1) : px;
    }

    public float getSize(int design) {
        return design * ratio();
    }

    /** Scales every layout size, margin, padding and text size in the tree; returns the same root. */
    public ViewGroup loadViewGroup(ViewGroup root) {
        loadView(root);
        return root;
    }

    private void loadView(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = layout(params.width);
            params.height = layout(params.height);
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) params;
                margin.setMargins(Math.round(margin.leftMargin * layoutRatio()), Math.round(margin.topMargin * layoutRatio()),
                        Math.round(margin.rightMargin * layoutRatio()), Math.round(margin.bottomMargin * layoutRatio()));
            }
            view.setLayoutParams(params);
        }
        view.setPadding(layout(view.getPaddingLeft()), layout(view.getPaddingTop()),
                layout(view.getPaddingRight()), layout(view.getPaddingBottom()));
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize() * layoutRatio());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                loadView(group.getChildAt(i));
            }
        }
    }

    public void loadViewPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(getWidthHeight(left), getWidthHeight(top), getWidthHeight(right), getWidthHeight(bottom));
    }

    public void loadViewMargin(View view, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(getWidthHeight(left), getWidthHeight(top),
                    getWidthHeight(right), getWidthHeight(bottom));
            view.setLayoutParams(params);
        }
    }
}
