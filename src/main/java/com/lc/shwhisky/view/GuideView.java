package com.lc.shwhisky.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zcx.helper.pager.Guide;

/**
 * The first-run guide pages of GuideActivity (item_guide_one/two/three); a tap on the last page
 * ends the guide.
 */
public class GuideView extends Guide {

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
