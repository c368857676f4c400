/*
 * A five-star rating row built on AppStart. It supplies the star count, the on and off star
 * images, the size of each star and whether the stars respond to taps. Its tint comes from the
 * stored main text colour, or from the main_color resource when no colour is stored.
 */
package com.lc.shwhisky.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.view.AppStart;

public class NewLittleEvaluateStartSetView extends AppStart {

    public NewLittleEvaluateStartSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Color.parseColor throws IllegalArgumentException for a string that is not a valid
        // colour, so a malformed stored value makes this constructor fail.
        setColorId(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
    }

    @Override
    protected int max() {
        return 5;
    }

    @Override
    protected int selectYes() {
        return R.mipmap.evaluate_start_set_on;
    }

    @Override
    protected int selectNo() {
        return R.mipmap.evaluate_start_set_off;
    }

    @Override
    protected View getView(View view) {
        // Each star is a square of 9 scaled units with a 5-unit gap on its right, and the
        // screen-scaling helper converts these sizes.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScaleScreenHelperFactory.getInstance().getWidthHeight(9),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(9));
        params.rightMargin= ScaleScreenHelperFactory.getInstance().getWidthHeight(5);
        view.setLayoutParams(params);
        return view;
    }

    @Override
    protected boolean isReColor() {
        // Matches the choice in the constructor: recolouring is asked for only when a stored
        // colour string exists.
        return !TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString());
    }

    @Override
    protected boolean isClick() {
        return true;
    }

}
