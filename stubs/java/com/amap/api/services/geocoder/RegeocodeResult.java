// Stands in for AMap search's reverse geocoding result (com.amap.api.services.geocoder.RegeocodeResult).
package com.amap.api.services.geocoder;

/** The app reads nothing from it; its listener only learns that the position was found among the places. */
public class RegeocodeResult {

    RegeocodeResult() {
    }
}
