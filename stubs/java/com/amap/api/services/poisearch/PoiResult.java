// Stands in for AMap search's place search result (com.amap.api.services.poisearch.PoiResult).
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiResult {

    private final ArrayList<PoiItem> pois;
    private final List<String> suggestionCitys;

    PoiResult(ArrayList<PoiItem> pois, List<String> suggestionCitys) {
        this.pois = pois;
        this.suggestionCitys = suggestionCitys;
    }

    /** The places of the page asked for; empty when none matched. */
    public ArrayList<PoiItem> getPois() {
        return pois;
    }

    /** With no place left, the cities where the keyword matched places outside the asked city. */
    public List<String> getSearchSuggestionCitys() {
        return suggestionCitys;
    }
}
