// Stands in for AMap's web services behind the search and location SDKs (restapi.amap.com/v3/...): place search, geocoding and reverse geocoding over the seed's places.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static shopserver.ShopServer.state;
import static shopserver.State.dbl;
import static shopserver.State.str;

/**
 * The places are the seed's "places" (title, address, lat/lng, province, city, district, street). A position is given
 * as "lng,lat" in the location field. Every answer has status "1" (done) or "0" with the reason in info.
 */
final class PlaceApi {

    private PlaceApi() {
    }

    static void register(Map<String, ShopServer.Handler> routes) {
        routes.put("v3/place/text", PlaceApi::search);
        routes.put("v3/place/around", PlaceApi::search);
        routes.put("v3/geocode/geo", PlaceApi::geocode);
        routes.put("v3/geocode/regeo", PlaceApi::regeocode);
    }

    /**
     * Places whose title or address holds the keywords (the place's own province, city and district names in them only
     * qualify it), within radius metres of location when one is given (nearest first), in the city when one is named;
     * page (from 1) of offset places. With none left, suggestion_cities names the cities of the matches the city left out.
     */
    static JsonObject search(Req r) {
        String keywords = r.str("keywords", ""), city = r.str("city", "");
        double[] at = position(r.str("location", ""));
        int radius = r.integer("radius", 3000);
        List<JsonObject> found = new ArrayList<>();
        Set<String> elsewhere = new LinkedHashSet<>();
        for (JsonObject p : state.all("places")) {
            String rest = rest(p, keywords);
            if (!rest.isEmpty() && !compact(str(p, "title")).contains(rest) && !compact(str(p, "address")).contains(rest)) continue;
            if (at != null && metres(p, at) > radius) continue;
            if (!rest(p, city).isEmpty()) {
                elsewhere.add(str(p, "city"));
                continue;
            }
            found.add(p);
        }
        if (at != null) found.sort(Comparator.comparingDouble(p -> metres(p, at)));
        int size = Math.max(1, r.integer("offset", 20)), page = Math.max(1, r.integer("page", 1));
        JsonArray pois = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) pois.add(found.get(i));
        JsonArray suggestions = new JsonArray();
        if (found.isEmpty()) elsewhere.forEach(suggestions::add);
        JsonObject o = done();
        o.addProperty("count", found.size());
        o.add("pois", pois);
        o.add("suggestion_cities", suggestions);
        return o;
    }

    /** The centre of the places in the area that address (and city, when named) names by province, city and district. */
    static JsonObject geocode(Req r) {
        String address = r.str("address", ""), city = r.str("city", "");
        double lat = 0, lng = 0;
        int n = 0;
        for (JsonObject p : state.all("places")) {
            if (!rest(p, address).isEmpty() || !rest(p, city).isEmpty()) continue;
            lat += dbl(p, "lat");
            lng += dbl(p, "lng");
            n++;
        }
        JsonArray geocodes = new JsonArray();
        if (n > 0) {
            JsonObject g = new JsonObject();
            g.addProperty("formatted_address", compact(address));
            g.addProperty("lat", lat / n);
            g.addProperty("lng", lng / n);
            geocodes.add(g);
        }
        JsonObject o = done();
        o.add("geocodes", geocodes);
        return o;
    }

    /** The nearest place to location: its province, city, district and street, and its full address. */
    static JsonObject regeocode(Req r) {
        double[] at = position(r.str("location", ""));
        if (at == null) return failed("INVALID_PARAMS");
        JsonObject nearest = null;
        for (JsonObject p : state.all("places")) {
            if (nearest == null || metres(p, at) < metres(nearest, at)) nearest = p;
        }
        if (nearest == null) return failed("NO_PLACE");
        JsonObject g = nearest.deepCopy();
        String province = str(g, "province"), city = str(g, "city");
        g.addProperty("formatted_address", province + (city.equals(province) ? "" : city) + str(g, "district") + str(g, "address"));
        // every place of the list lies in China
        g.addProperty("country", "中国");
        JsonObject o = done();
        o.add("regeocode", g);
        return o;
    }

    /** The text without spaces and without the place's province, city and district names: what is left to match it by. */
    private static String rest(JsonObject place, String text) {
        String t = compact(text);
        for (String k : new String[]{"province", "city", "district"}) {
            if (!str(place, k).isEmpty()) t = t.replace(str(place, k), "");
        }
        return t;
    }

    private static String compact(String text) {
        return text.replaceAll("\\s+", "");
    }

    /** "lng,lat" as {lat, lng}, or null. */
    private static double[] position(String location) {
        String[] p = location.split(",");
        try {
            return p.length == 2 ? new double[]{Double.parseDouble(p[1].trim()), Double.parseDouble(p[0].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double metres(JsonObject place, double[] at) {
        return HomeApi.distanceKm(at[0], at[1], dbl(place, "lat"), dbl(place, "lng")) * 1000;
    }

    private static JsonObject done() {
        JsonObject o = new JsonObject();
        o.addProperty("status", "1");
        o.addProperty("info", "OK");
        return o;
    }

    private static JsonObject failed(String info) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "0");
        o.addProperty("info", info);
        return o;
    }
}
