// Stands in for AMap search's place search (com.amap.api.services.poisearch.PoiSearch): asks the stand-in server's place list.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceClient;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A keyword matches a place's title or address, a bound keeps the places within its radius (nearest first), a city
 * keeps its own places. The listener hears on the main thread: code 1000 with the result (an empty list when nothing
 * matches), or another code with no result when the server gave no answer.
 */
public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String keyword;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        /** The type (a place category) narrows nothing here: the list's places have none. */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** From 1. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("keywords", query.keyword);
        params.put("city", query.city);
        params.put("offset", String.valueOf(query.pageSize));
        params.put("page", String.valueOf(query.pageNum));
        if (bound != null) {
            params.put("location", bound.center.getLongitude() + "," + bound.center.getLatitude());
            params.put("radius", String.valueOf(bound.radiusInMeters));
        }
        final OnPoiSearchListener to = listener;
        ServiceClient.ask(bound != null ? "place/around" : "place/text", params, new ServiceClient.Answer() {
            @Override
            public void onAnswer(JSONObject answer) {
                if (to == null) {
                    return;
                }
                if (answer == null) {
                    to.onPoiSearched(null, ServiceClient.CODE_NO_ANSWER);
                    return;
                }
                ArrayList<PoiItem> pois = new ArrayList<>();
                JSONArray places = answer.optJSONArray("pois");
                for (int i = 0; places != null && i < places.length(); i++) {
                    pois.add(new PoiItem(places.optJSONObject(i)));
                }
                List<String> cities = new ArrayList<>();
                JSONArray suggestions = answer.optJSONArray("suggestion_cities");
                for (int i = 0; suggestions != null && i < suggestions.length(); i++) {
                    cities.add(suggestions.optString(i));
                }
                to.onPoiSearched(new PoiResult(pois, cities), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
