package com.lc.shwhisky.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.lc.shwhisky.BasePreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德定位: locates continuously while at least one callback is registered. Each fix is saved
 * (lat, lng, city) and handed to every registered callback; a failed fix goes to onLocationError.
 */
public class LocationModular implements AMapLocationListener {

    private final AMapLocationClient client;
    private final BasePreferences preferences;
    private final List<OnLocateionChangeCallBack> callBacks = new ArrayList<>();

    public LocationModular(Context context) {
        client = new AMapLocationClient(context.getApplicationContext());
        client.setLocationListener(this);
        preferences = new BasePreferences(context.getApplicationContext());
    }

    public void addOnLocateionChangeCallBack(OnLocateionChangeCallBack callBack) {
        if (!callBacks.contains(callBack)) {
            callBacks.add(callBack);
        }
        if (!client.isStarted()) {
            client.startLocation();
        }
    }

    public void removeOnLocateionChangeCallBack(OnLocateionChangeCallBack callBack) {
        callBacks.remove(callBack);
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
            preferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            preferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
            preferences.saveCity(aMapLocation.getCity());
            for (OnLocateionChangeCallBack callBack : current) {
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
