// Stands in for com.youth.banner.BannerConfig (1.4): the banner style constants.
package com.youth.banner;

public class BannerConfig {

    /** No page indicator is drawn over the images. */
    public static final int NOT_INDICATOR = 0;

    /** The default time a page stays, in milliseconds. */
    public static final int TIME = 2000;
}
