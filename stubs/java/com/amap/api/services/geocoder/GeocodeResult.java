// Stands in for AMap search's geocoding result (com.amap.api.services.geocoder.GeocodeResult).
package com.amap.api.services.geocoder;

import java.util.List;

public class GeocodeResult {

    private final List<GeocodeAddress> geocodeAddressList;

    GeocodeResult(List<GeocodeAddress> geocodeAddressList) {
        this.geocodeAddressList = geocodeAddressList;
    }

    /** Empty when the list holds no place in the area. */
    public List<GeocodeAddress> getGeocodeAddressList() {
        return geocodeAddressList;
    }
}
