package com.lc.shwhisky.view.indicator;

import android.view.View;

/**
 * The mark of the selected tab of a CommonNavigator; it follows the selected title view.
 */
public interface IPagerIndicator {

    void onPageSelected(View selectedTitle);
}
