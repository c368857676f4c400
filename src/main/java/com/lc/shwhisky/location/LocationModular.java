/*
 * Shares one AMap location client among any number of callbacks. Adding a callback starts the
 * client if it is not running, and a remove that leaves the list empty stops it. onLocationChanged
 * handles each result the client reports. It writes a good fix to BaseApplication.BasePreferences
 * before calling any callback, so callbacks that read the saved lat, lng or city already see the
 * new values.
 */
package com.lc.shwhisky.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.lc.shwhisky.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德定位: locates continuously while at least one callback is registered. Each fix is saved
 * (lat, lng, city) and handed to every registered callback; a failed fix goes to onLocationError.
 */
public class LocationModular implements AMapLocationListener {

    private final AMapLocationClient client;
    private final List<OnLocateionChangeCallBack> callBacks = new ArrayList<>();

    public LocationModular(Context context) {
        client = new AMapLocationClient(context.getApplicationContext());
        client.setLocationListener(this);
    }

    public void addOnLocateionChangeCallBack(OnLocateionChangeCallBack callBack) {
        // A callback already in the list is not added again, so it gets each fix once and one
        // remove call detaches it.
        if (!callBacks.contains(callBack)) {
            callBacks.add(callBack);
        }
        // Only an add while the client is stopped starts it; later adds join the running client.
        if (!client.isStarted()) {
            client.startLocation();
        }
    }

    public void removeOnLocateionChangeCallBack(OnLocateionChangeCallBack callBack) {
        callBacks.remove(callBack);
        // Stops only once the list is empty; removing a callback that was never added also stops
        // the client if nothing else is registered.
        if (callBacks.isEmpty()) {
            client.stopLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation == null) {
            return;
        }
        // Callbacks may remove themselves while being called.
        List<OnLocateionChangeCallBack> current = new ArrayList<>(callBacks);
        if (aMapLocation.getErrorCode() == 0) {
            BaseApplication.BasePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            BaseApplication.BasePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
            BaseApplication.BasePreferences.saveCity(aMapLocation.getCity());
            for (OnLocateionChangeCallBack callBack : current) {
                // Every callback gets the same fix twice, first through onLocation and then
                // through onLocationChange.
                callBack.onLocation(aMapLocation);
                callBack.onLocationChange(aMapLocation);
            }
        } else {
            for (OnLocateionChangeCallBack callBack : current) {
                callBack.onLocationError(aMapLocation);
            }
        }
    }

    /** Override the ones you need. */
    public static abstract class OnLocateionChangeCallBack {
        public void onLocation(AMapLocation aMapLocation) {
        }

        public void onLocationChange(AMapLocation aMapLocation) {
        }

        public void onLocationError(AMapLocation aMapLocation) {
        }
    }
}
