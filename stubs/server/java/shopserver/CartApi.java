// Stands in for the shop server's cart endpoints: the member cart (cart/*, by token) and the anonymous cart (login_cart/*, by identification).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.state;
import static shopserver.State.arr;
import static shopserver.State.num;
import static shopserver.State.objects;
import static shopserver.State.str;

final class CartApi {

    private CartApi() {
    }

    interface CartHandler {
        JsonObject handle(Req r, JsonObject user, boolean member) throws Exception;
    }

    static void register(Map<String, ShopServer.Handler> routes) {
        Map<String, CartHandler> both = new LinkedHashMap<>();
        both.put("number", CartApi::number);
        both.put("create", CartApi::create);
        both.put("index", CartApi::index);
        both.put("add_number", (r, u, m) -> change(r, u, m, r.integer("number", 1)));
        both.put("reduce_number", (r, u, m) -> change(r, u, m, -r.integer("number", 1)));
        both.put("delete", CartApi::delete);
        both.put("update", CartApi::update);
        both.put("attr", (r, u, m) -> {
            JsonObject g = state.find("goods", "goods_id", r.str("goods_id", ""));
            return g == null ? fail(1, "商品不存在") : ok("获取成功", "result", State.attributes(g));
        });
        for (Map.Entry<String, CartHandler> e : both.entrySet()) {
            routes.put("cart/" + e.getKey(), r -> owned(r, true, e.getValue()));
            routes.put("login_cart/" + e.getKey(), r -> owned(r, false, e.getValue()));
        }
        routes.put("merge_cart/combine", CartApi::combine);
    }

    /** A member cart call without a valid token is refused; the anonymous cart has no member. */
    private static JsonObject owned(Req r, boolean member, CartHandler h) throws Exception {
        JsonObject user = member ? state.user(r) : null;
        if (member && user == null) return fail(1, "请先登录");
        return h.handle(r, user, member);
    }

    /** Number of pieces in the cart: result.number. */
    static JsonObject number(Req r, JsonObject user, boolean member) {
        JsonObject o = new JsonObject();
        o.addProperty("number", State.cartCount(state.cartOf(user, r)));
        return ok("获取成功", "result", o);
    }

    /** The spec the comma-separated goods_attr ids leave unchosen, or null when each spec has one value chosen. */
    static String missingSpec(JsonObject g, String goodsAttr) {
        List<String> chosen = Arrays.asList(goodsAttr.split(","));
        for (JsonObject a : objects(arr(g, "attrs"))) {
            boolean picked = false;
            for (JsonObject v : objects(arr(a, "values"))) picked |= chosen(chosen, v);
            if (!picked) return str(a, "attr_name");
        }
        return null;
    }

    /** The app names a spec value by its text (the goods_attr it sends and reads back); its id is taken too. */
    private static boolean chosen(List<String> chosen, JsonObject value) {
        return chosen.contains(str(value, "goods_attr_id")) || chosen.contains(str(value, "attr_value"));
    }

    /** The chosen spec values as text, in spec order. */
    static String specText(JsonObject g, String goodsAttr) {
        List<String> chosen = Arrays.asList(goodsAttr.split(","));
        List<String> values = new ArrayList<>();
        for (JsonObject a : objects(arr(g, "attrs"))) {
            for (JsonObject v : objects(arr(a, "values"))) if (chosen(chosen, v)) values.add(str(v, "attr_value"));
        }
        return String.join(",", values);
    }

    private static String normalise(String goodsAttr) {
        List<String> ids = new ArrayList<>();
        for (String id : goodsAttr.split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
        return String.join(",", ids);
    }

    /** Pieces of the goods in the cart, leaving out one line. */
    private static int inCart(List<JsonObject> cart, String goodsId, JsonObject except) {
        int n = 0;
        for (JsonObject c : cart) if (c != except && str(c, "goods_id").equals(goodsId)) n += num(c, "number");
        return n;
    }

    /** Adds goods (with the chosen spec values goods_attr, comma-separated goods_attr_ids) to the cart, within stock. */
    static JsonObject create(Req r, JsonObject user, boolean member) {
        JsonObject g = state.find("goods", "goods_id", r.str("goods_id", ""));
        if (g == null || !"1".equals(str(g, "is_putaway"))) return fail(1, "商品已下架");
        int number = r.integer("number", 1);
        if (number < 1) return fail(1, "数量不正确");
        String goodsAttr = normalise(r.str("goods_attr", ""));
        String missing = missingSpec(g, goodsAttr);
        if (missing != null) return fail(1, "请选择" + missing);
        List<JsonObject> cart = state.cartOf(user, r);
        if (inCart(cart, str(g, "goods_id"), null) + number > num(g, "stock")) return fail(1, "库存不足");
        JsonObject line = null;
        for (JsonObject c : cart) if (str(c, "goods_id").equals(str(g, "goods_id")) && str(c, "goods_attr").equals(goodsAttr)) line = c;
        if (line == null) {
            line = new JsonObject();
            line.addProperty("cart_id", state.newId());
            line.addProperty("owner", State.cartOwner(user, r));
            line.addProperty("goods_id", str(g, "goods_id"));
            line.addProperty("store_id", str(g, "store_id"));
            line.addProperty("goods_attr", goodsAttr);
            line.addProperty("attr", specText(g, goodsAttr));
            line.addProperty("products_id", State.productsId(g, goodsAttr));
            line.addProperty("number", 0);
            state.array("carts").add(line);
        }
        line.addProperty("number", num(line, "number") + number);
        return ok("加入购物车成功");
    }

    /** The line the request names (cart_id, or login_cart_id in the anonymous cart) in the caller's own cart. */
    private static JsonObject line(Req r, JsonObject user, boolean member) {
        String id = r.str(member ? "cart_id" : "login_cart_id", "");
        for (JsonObject c : state.cartOf(user, r)) if (str(c, "cart_id").equals(id)) return c;
        return null;
    }

    /** Adds or takes away pieces of one line; a line keeps at least one piece and stays within stock. */
    static JsonObject change(Req r, JsonObject user, boolean member, int delta) {
        JsonObject line = line(r, user, member);
        if (line == null) return fail(1, "购物车商品不存在");
        JsonObject g = state.find("goods", "goods_id", str(line, "goods_id"));
        int number = num(line, "number") + delta;
        if (number < 1) return fail(1, "数量不能少于1件");
        if (delta > 0 && inCart(state.cartOf(user, r), str(line, "goods_id"), line) + number > num(g, "stock")) return fail(1, "库存不足");
        line.addProperty("number", number);
        return ok("修改成功");
    }

    /** Removes the named lines (comma-separated ids) from the caller's cart. */
    static JsonObject delete(Req r, JsonObject user, boolean member) {
        List<String> ids = Arrays.asList(r.str(member ? "cart_id" : "login_cart_id", "").split(","));
        List<JsonObject> mine = state.cartOf(user, r);
        JsonArray carts = state.array("carts");
        int before = carts.size();
        for (int i = carts.size() - 1; i >= 0; i--) {
            JsonObject c = carts.get(i).getAsJsonObject();
            if (mine.contains(c) && ids.contains(str(c, "cart_id"))) carts.remove(i);
        }
        return carts.size() == before ? fail(1, "购物车商品不存在") : ok("删除成功");
    }

    /** Changes a line's spec (and number); a line of the same goods and spec takes it over. */
    static JsonObject update(Req r, JsonObject user, boolean member) {
        JsonObject line = line(r, user, member);
        if (line == null) return fail(1, "购物车商品不存在");
        JsonObject g = state.find("goods", "goods_id", str(line, "goods_id"));
        String goodsAttr = normalise(r.str("goods_attr", str(line, "goods_attr")));
        String missing = missingSpec(g, goodsAttr);
        if (missing != null) return fail(1, "请选择" + missing);
        int number = r.integer("number", num(line, "number"));
        if (number < 1) return fail(1, "数量不正确");
        List<JsonObject> cart = state.cartOf(user, r);
        JsonObject same = null;
        for (JsonObject c : cart) if (c != line && str(c, "goods_id").equals(str(g, "goods_id")) && str(c, "goods_attr").equals(goodsAttr)) same = c;
        if (inCart(cart, str(g, "goods_id"), line) + number > num(g, "stock")) return fail(1, "库存不足");
        if (same != null) {
            same.addProperty("number", num(same, "number") + number);
            state.array("carts").remove(line);
        } else {
            line.addProperty("goods_attr", goodsAttr);
            line.addProperty("attr", specText(g, goodsAttr));
            line.addProperty("products_id", State.productsId(g, goodsAttr));
            line.addProperty("number", number);
        }
        return ok("修改成功");
    }

    /** After login: the device's anonymous cart moves into the member cart, within stock. */
    static JsonObject combine(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        List<JsonObject> mine = state.cartOf(user, r);
        List<JsonObject> device = state.cartOf(null, r);
        for (JsonObject d : device) {
            JsonObject g = state.find("goods", "goods_id", str(d, "goods_id"));
            JsonObject same = null;
            for (JsonObject c : mine) if (str(c, "goods_id").equals(str(d, "goods_id")) && str(c, "goods_attr").equals(str(d, "goods_attr"))) same = c;
            int room = Math.max(0, num(g, "stock") - inCart(mine, str(d, "goods_id"), null));
            int moved = Math.min(room, num(d, "number"));
            state.array("carts").remove(d);
            if (moved == 0) continue;
            if (same != null) {
                same.addProperty("number", num(same, "number") + moved);
            } else {
                d.addProperty("owner", State.cartOwner(user, r));
                d.addProperty("number", moved);
                state.array("carts").add(d);
                mine.add(d);
            }
        }
        return ok("合并成功");
    }

    /** The cart by store: valid lines with their current price, lines of goods off sale or out of stock under lost, and goods to recommend. */
    static JsonObject index(Req r, JsonObject user, boolean member) {
        Map<String, JsonArray> byStore = new LinkedHashMap<>();
        JsonArray lost = new JsonArray();
        List<String> inCart = new ArrayList<>();
        for (JsonObject c : state.cartOf(user, r)) {
            JsonObject g = state.find("goods", "goods_id", str(c, "goods_id"));
            JsonObject store = state.find("stores", "store_id", str(g, "store_id"));
            inCart.add(str(c, "goods_id"));
            JsonObject o = new JsonObject();
            for (String k : new String[]{"cart_id", "goods_id", "goods_attr", "attr", "products_id"}) o.addProperty(k, str(c, k));
            o.addProperty("goods_name", str(g, "goods_name"));
            o.addProperty("file", str(g, "file"));
            o.addProperty("store_name", str(store, "store_name"));
            o.addProperty("is_putaway", str(g, "is_putaway"));
            o.addProperty("store_status", "1");
            if (!"1".equals(str(g, "is_putaway")) || num(g, "stock") <= 0) {
                lost.add(o);
                continue;
            }
            o.addProperty("cart_file", str(g, "file"));
            o.addProperty("goods_classify_id", str(g, "goods_classify_id"));
            o.addProperty("price", State.money(State.price(g)));
            o.addProperty("original_price", str(g, "shop_price"));
            o.addProperty("promotion_price", str(g, "promotion_price"));
            o.addProperty("is_promotion", str(g, "is_promotion"));
            o.addProperty("number", num(c, "number"));
            o.addProperty("inventory", num(g, "stock"));
            byStore.computeIfAbsent(str(g, "store_id"), k -> new JsonArray()).add(o);
        }
        JsonArray result = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byStore.entrySet()) {
            JsonObject store = state.find("stores", "store_id", e.getKey());
            JsonObject s = new JsonObject();
            s.addProperty("store_id", e.getKey());
            s.addProperty("store_name", str(store, "store_name"));
            s.addProperty("least_pay_price", State.money(State.dbl(state.obj("settings"), "least_pay_price")));
            boolean coupons = false;
            for (JsonObject c : state.all("coupons")) coupons |= str(c, "store_id").equals(e.getKey());
            s.addProperty("coupon_status", coupons ? "1" : "0");
            s.addProperty("tag_name", str(store, "tags"));
            s.add("tag_arr", new JsonArray());
            s.add("list", e.getValue());
            result.add(s);
        }
        JsonArray recommend = new JsonArray();
        for (JsonObject g : state.goods("", "")) {
            if ("1".equals(str(g, "recommend")) && !inCart.contains(str(g, "goods_id")) && recommend.size() < 6) recommend.add(state.goodsCard(g));
        }
        JsonObject out = ok("获取成功", "result", result);
        out.add("lost", lost);
        out.addProperty("lost_count", String.valueOf(lost.size()));
        out.add("recommend_list", recommend);
        out.addProperty("wholesaler", "0");
        out.addProperty("discount", user == null ? 100 : num(user, "discount"));
        return out;
    }
}
