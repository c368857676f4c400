// Stands in for AMap location's client (com.amap.api.location.AMapLocationClient): hands on the position the host's LocationManager gives.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.ServiceClient;

import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

/**
 * While started it locates every 2 s, and at once when the host reports a new position: the newest position the
 * LocationManager knows, with the address of the nearest place the stand-in server lists (asked once a position).
 * With no position, or no address answer, the listener gets a fix with an error code. All on the main thread.
 */
public class AMapLocationClient {

    private static final long INTERVAL = 2000;
    private static final int ERROR_NO_POSITION = 12;
    private static final int ERROR_NO_ADDRESS = 4;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;
    /** Whether an address question is under way. */
    private boolean asking;
    /** The last fix and the position it was made for. */
    private AMapLocation fix;
    private Location fixedAt;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            locate(newest());
            main.postDelayed(this, INTERVAL);
        }
    };

    private final LocationListener moved = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            locate(location);
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public boolean isStarted() {
        return started;
    }

    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        try {
            manager().requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, INTERVAL, 0, moved, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            // no updates: the ticks still ask for the last known position
        }
        main.post(tick);
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacks(tick);
        manager().removeUpdates(moved);
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest position of any provider, or null. */
    private Location newest() {
        Location newest = null;
        try {
            for (String provider : manager().getAllProviders()) {
                Location l = manager().getLastKnownLocation(provider);
                if (l != null && (newest == null || l.getTime() > newest.getTime())) newest = l;
            }
        } catch (SecurityException e) {
            return null;
        }
        return newest;
    }

    private void locate(final Location at) {
        if (!started || asking || listener == null) {
            return;
        }
        if (at == null) {
            listener.onLocationChanged(new AMapLocation(ERROR_NO_POSITION, "定位失败：设备没有给出位置"));
            return;
        }
        if (fix != null && fixedAt.getLatitude() == at.getLatitude() && fixedAt.getLongitude() == at.getLongitude()) {
            listener.onLocationChanged(fix);
            return;
        }
        asking = true;
        Map<String, String> params = Collections.singletonMap("location", at.getLongitude() + "," + at.getLatitude());
        ServiceClient.ask("geocode/regeo", params, new ServiceClient.Answer() {
            @Override
            public void onAnswer(JSONObject answer) {
                asking = false;
                if (!started || listener == null) {
                    return;
                }
                if (answer == null || answer.optJSONObject("regeocode") == null) {
                    listener.onLocationChanged(new AMapLocation(ERROR_NO_ADDRESS, "定位失败：未能取得地址"));
                    return;
                }
                fixedAt = new Location(at);
                fix = new AMapLocation(at, answer.optJSONObject("regeocode"));
                listener.onLocationChanged(fix);
            }
        });
    }
}
