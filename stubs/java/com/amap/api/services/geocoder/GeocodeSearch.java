// Stands in for AMap search's geocoding (com.amap.api.services.geocoder.GeocodeSearch): asks the stand-in server's place list.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceClient;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Geocoding an area gives the centre of the list's places in it; reverse geocoding finds the nearest place. The
 * listener hears on the main thread: code 1000 with the result, or another code with none when no answer came.
 */
public class GeocodeSearch {

    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private OnGeocodeSearchListener listener;

    /**
     * The context is ignored in this stub, whereas AMap's GeocodeSearch uses it.
     */
    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("address", query.locationName);
        params.put("city", query.city);
        final OnGeocodeSearchListener to = listener;
        ServiceClient.ask("geocode/geo", params, new ServiceClient.Answer() {
            @Override
            public void onAnswer(JSONObject answer) {
                if (to == null) {
                    return;
                }
                if (answer == null) {
                    to.onGeocodeSearched(null, ServiceClient.CODE_NO_ANSWER);
                    return;
                }
                List<GeocodeAddress> list = new ArrayList<>();
                JSONArray geocodes = answer.optJSONArray("geocodes");
                for (int i = 0; geocodes != null && i < geocodes.length(); i++) {
                    JSONObject g = geocodes.optJSONObject(i);
                    list.add(new GeocodeAddress(new LatLonPoint(g.optDouble("lat"), g.optDouble("lng")), g.optString("formatted_address")));
                }
                to.onGeocodeSearched(new GeocodeResult(list), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("location", query.point.getLongitude() + "," + query.point.getLatitude());
        final OnGeocodeSearchListener to = listener;
        ServiceClient.ask("geocode/regeo", params, new ServiceClient.Answer() {
            @Override
            public void onAnswer(JSONObject answer) {
                if (to != null) {
                    // The result carries nothing from the answer, whereas AMap's RegeocodeResult
                    // holds the found address.
                    to.onRegeocodeSearched(answer == null ? null : new RegeocodeResult(), answer == null ? ServiceClient.CODE_NO_ANSWER : AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }
}
