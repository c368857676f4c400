package com.lc.shwhisky.utils;

/**
 * Tag prefixes of the CountDownService timers. A tag is a prefix plus an id, so the goods title,
 * the limited sale and the order detail keep separate timers for the same id.
 */
public class TimeContact {
    public static final String GOODTITILE = "good_title_";
    public static final String GOODLIMIT = "good_limit_";
    public static final String ORDERDETAIL = "order_detail_";
}
