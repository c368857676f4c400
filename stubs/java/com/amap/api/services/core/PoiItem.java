// Stands in for AMap search's place (com.amap.api.services.core.PoiItem).
package com.amap.api.services.core;

import org.json.JSONObject;

/** One place of a search answer; the snippet is the place's street. */
public class PoiItem {

    private final String title;
    private final String snippet;
    private final LatLonPoint latLonPoint;
    private final String provinceName;
    private final String cityName;
    private final String adName;

    /** From a place of the server's answer. */
    public PoiItem(JSONObject place) {
        title = place.optString("title");
        snippet = place.optString("street");
        latLonPoint = new LatLonPoint(place.optDouble("lat"), place.optDouble("lng"));
        provinceName = place.optString("province");
        cityName = place.optString("city");
        adName = place.optString("district");
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }
}
