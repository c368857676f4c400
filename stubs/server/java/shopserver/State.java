// Stands in for the shop server's database: the seed data held in memory, with the lookups and views the handlers share.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

final class State {

    /** The whole seed document; its lists are changed in place. */
    final JsonObject db;
    /** Login token -> member_id. */
    final Map<String, String> sessions = new HashMap<>();
    /** Phone -> the last SMS code sent to it; phones whose code was checked and not yet used. */
    final Map<String, String> smsCodes = new HashMap<>();
    final Set<String> smsChecked = new HashSet<>();
    private final Random random = new Random();
    private int nextId = 1000;

    State(JsonObject seed) {
        db = seed;
    }

    JsonObject obj(String name) {
        JsonObject o = db.getAsJsonObject(name);
        if (o == null) db.add(name, o = new JsonObject());
        return o;
    }

    JsonArray array(String name) {
        JsonArray a = db.getAsJsonArray(name);
        if (a == null) db.add(name, a = new JsonArray());
        return a;
    }

    List<JsonObject> all(String name) {
        return objects(array(name));
    }

    JsonObject find(String list, String key, String value) {
        for (JsonObject o : all(list)) if (str(o, key).equals(value)) return o;
        return null;
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    /** The member the request's token belongs to, or null. */
    JsonObject user(Req r) {
        String id = r.token.isEmpty() ? null : sessions.get(r.token);
        return id == null ? null : find("users", "member_id", id);
    }

    /** Starts a session for the member and returns its token. */
    String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, str(user, "member_id"));
        return token;
    }

    JsonObject userByPhone(String phone) {
        return phone.isEmpty() ? null : find("users", "phone", phone);
    }

    /** "Sends" a new 6-digit code to the phone: the server keeps it, nothing else sees it but a test through ShopServer.lastSmsCode. */
    String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        smsChecked.remove(phone);
        return code;
    }

    /** Whether the code is the one last sent to the phone. */
    boolean smsMatches(String phone, String code) {
        return !code.isEmpty() && code.equals(smsCodes.get(phone));
    }

    /** Cart lines of the member, or of the anonymous cart named by the request's identification. */
    List<JsonObject> cartOf(JsonObject user, Req r) {
        String owner = cartOwner(user, r);
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject c : all("carts")) if (str(c, "owner").equals(owner)) lines.add(c);
        return lines;
    }

    static String cartOwner(JsonObject user, Req r) {
        return user != null ? "m" + str(user, "member_id") : "d" + r.str("identification", "");
    }

    static int cartCount(List<JsonObject> lines) {
        int n = 0;
        for (JsonObject c : lines) n += num(c, "number");
        return n;
    }

    // ---- views of goods, in the keys the app's list parsers read ----

    /** A goods card: the fields of every goods list item (recommend_list, virtual categories, SGOOD...). */
    JsonObject goodsCard(JsonObject g) {
        JsonObject store = find("stores", "store_id", str(g, "store_id"));
        JsonObject o = new JsonObject();
        for (String k : new String[]{"goods_id", "goods_name", "store_id", "goods_classify_id", "shop_price", "market_price", "file",
                "is_vip", "is_promotion", "promotion_price", "is_group", "group_price", "group_num", "is_bargain", "cut_price",
                "freight_status", "tag_name", "create_time"}) {
            o.addProperty(k, str(g, k));
        }
        o.addProperty("cart_file", str(g, "file"));
        o.addProperty("goods_number", String.valueOf(num(g, "stock")));
        o.addProperty("sales_volume", String.valueOf(num(g, "sales_volume")));
        o.addProperty("comments_number", String.valueOf(num(g, "comments_number")));
        JsonObject limit = limitEntry(str(g, "goods_id"));
        o.addProperty("is_limit", limit != null ? "1" : "0");
        o.addProperty("limit_state", limit != null ? "1" : "0");
        o.addProperty("time_limit_price", limit != null ? str(limit, "time_limit_price") : "0.00");
        o.addProperty("store_name", store == null ? "" : str(store, "store_name"));
        o.addProperty("shop", store == null ? "" : str(store, "type"));
        JsonObject storeRef = new JsonObject();
        storeRef.addProperty("store_id", str(g, "store_id"));
        storeRef.addProperty("store_name", store == null ? "" : str(store, "store_name"));
        o.add("store", storeRef);
        JsonArray tagArr = new JsonArray();
        for (JsonElement t : arr(g, "tag_arr")) {
            JsonObject v = new JsonObject();
            v.addProperty("parameter_val", t.getAsString());
            tagArr.add(v);
        }
        o.add("tag_arr", tagArr);
        JsonArray tags = new JsonArray();
        for (JsonObject t : objects(arr(g, "tags"))) {
            JsonObject v = t.deepCopy();
            v.addProperty("goods_id", str(g, "goods_id"));
            tags.add(v);
        }
        o.add("relevaTagList", tags);
        o.add("attribute_list", attributes(g));
        return o;
    }

    /** ATTR list: {attr_id, attr_name, goods_attr:[{attr_id, attr_value, goods_attr_id}]}. */
    static JsonArray attributes(JsonObject g) {
        JsonArray list = new JsonArray();
        for (JsonObject a : objects(arr(g, "attrs"))) {
            JsonObject o = new JsonObject();
            o.addProperty("attr_id", str(a, "attr_id"));
            o.addProperty("attr_name", str(a, "attr_name"));
            JsonArray values = new JsonArray();
            for (JsonObject v : objects(arr(a, "values"))) {
                JsonObject x = v.deepCopy();
                x.addProperty("attr_id", str(a, "attr_id"));
                values.add(x);
            }
            o.add("goods_attr", values);
            list.add(o);
        }
        return list;
    }

    /** The goods' entry in the rush-buy list, or null. */
    JsonObject limitEntry(String goodsId) {
        for (JsonObject l : objects(arr(obj("limit"), "goods"))) if (str(l, "goods_id").equals(goodsId)) return l;
        return null;
    }

    /** Goods on sale, filtered by store (blank = all) and classify id (blank = all; a parent takes its children). */
    List<JsonObject> goods(String storeId, String classifyId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : all("goods")) {
            if (!"1".equals(str(g, "is_putaway"))) continue;
            if (!storeId.isEmpty() && !str(g, "store_id").equals(storeId)) continue;
            if (!classifyId.isEmpty() && !inClass(str(g, "goods_classify_id"), classifyId)) continue;
            list.add(g);
        }
        return list;
    }

    /** Whether the keyword is in the goods' name or in the title of its category or one above. */
    boolean hasKeyword(JsonObject g, String keyword) {
        if (keyword.isEmpty() || str(g, "goods_name").contains(keyword)) return true;
        for (JsonObject c = find("categories", "goods_classify_id", str(g, "goods_classify_id")); c != null;
             c = find("categories", "goods_classify_id", str(c, "parent_id"))) {
            if (str(c, "title").contains(keyword)) return true;
        }
        return false;
    }

    boolean inClass(String id, String classifyId) {
        for (String c = id; !c.isEmpty() && !c.equals("0"); ) {
            if (c.equals(classifyId)) return true;
            JsonObject cat = find("categories", "goods_classify_id", c);
            c = cat == null ? "" : str(cat, "parent_id");
        }
        return false;
    }

    /** Sorts goods by the app's sort field (create_time, sales_volume, shop_price, comments_number) and rank asc/desc. */
    static void sort(List<JsonObject> goods, String field, String rank) {
        if (field.isEmpty()) return;
        Comparator<JsonObject> c = field.equals("create_time") ? Comparator.comparing(g -> str(g, field))
                : Comparator.comparingDouble(g -> dbl(g, field));
        goods.sort("asc".equals(rank) ? c : c.reversed());
    }

    /** The price a goods sells at now: the promotion price while promoted, else the shop price. */
    static double price(JsonObject g) {
        return "1".equals(str(g, "is_promotion")) ? dbl(g, "promotion_price") : dbl(g, "shop_price");
    }

    /** The id of one spec choice of goods (the comma-separated goods_attr ids). */
    static String productsId(JsonObject g, String goodsAttr) {
        return goodsAttr.isEmpty() ? str(g, "goods_id") : str(g, "goods_id") + "_" + goodsAttr.replace(",", "_");
    }

    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    // ---- JSON helpers ----

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key) {
        return (int) dbl(o, key);
    }

    static double dbl(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : a) list.add(e.getAsJsonObject());
        return list;
    }

    static boolean contains(JsonArray a, String value) {
        for (JsonElement e : a) if (e.getAsString().equals(value)) return true;
        return false;
    }
}
