package com.lc.shwhisky.eventbus;

/**
 * Asks the main screen for a driving route to a store; type 0 is driving.
 */
public class RouteEvent {
    public int type;
    public double lat;
    public double lng;

    public RouteEvent(int type, double lat, double lng) {
        this.type = type;
        this.lat = lat;
        this.lng = lng;
    }
}
