// Stands in for the zcx helper library's screen-scaling factory (com.zcx.helper.scale.ScaleScreenHelperFactory).
package com.zcx.helper.scale;

/** Hands out the one ScaleScreenHelper; AppApplication sets the scale from @AppInit. */
public class ScaleScreenHelperFactory {

    public static float scale = 1.0f;

    private static ScaleScreenHelper helper;

    public static ScaleScreenHelper getInstance() {
        if (helper == null) {
            helper = new ScaleScreenHelper();
        }
        return helper;
    }
}
