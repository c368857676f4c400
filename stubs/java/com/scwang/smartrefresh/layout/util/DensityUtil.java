// Stands in for com.scwang.smartrefresh.layout.util.DensityUtil (1.x): dp to pixels on the device's screen.
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public class DensityUtil {

    public static int dip2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
