// Stands in for AMap search's result codes (com.amap.api.services.core.AMapException).
package com.amap.api.services.core;

public class AMapException extends Exception {

    /** The code a search listener gets with a result. */
    public static final int CODE_AMAP_SUCCESS = 1000;
}
