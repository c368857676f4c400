// Stands in for the shop server's address book, coupon and store-page endpoints.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.page;
import static shopserver.ShopServer.state;
import static shopserver.State.arr;
import static shopserver.State.num;
import static shopserver.State.str;

final class StoreApi {

    private StoreApi() {
    }

    static void register(Map<String, ShopServer.Handler> routes) {
        routes.put("address/index", StoreApi::addresses);
        routes.put("address/update", StoreApi::saveAddress);
        routes.put("address/destroy", StoreApi::deleteAddress);
        routes.put("member_coupon/get", StoreApi::takeCoupon);
        routes.put("member_coupon/index", StoreApi::myCoupons);
        routes.put("store/head", StoreApi::head);
        routes.put("store/index", StoreApi::home);
        routes.put("store/goods_list", StoreApi::goods);
        routes.put("store/collect_store", r -> collectStore(r, true));
        routes.put("store/view_collect_store_delete", r -> collectStore(r, false));
        routes.put("store/collect_store_list", StoreApi::followed);
        routes.put("store/collect_store_delete", StoreApi::unfollow);
        routes.put("store/classify_list", StoreApi::classes);
        routes.put("store/hot_classify_list", StoreApi::hotClasses);
        routes.put("store/article_list", StoreApi::articles);
        routes.put("address/linkage", StoreApi::linkage);
    }

    // ---- addresses ----

    private static List<JsonObject> addressesOf(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : state.all("addresses")) if (str(a, "member_id").equals(str(user, "member_id"))) list.add(a);
        return list;
    }

    /** The member's addresses, the default first; paged. */
    static JsonObject addresses(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : addressesOf(user)) {
            JsonObject o = a.deepCopy();
            o.remove("member_id");
            if ("1".equals(str(a, "is_default"))) list.add(0, o);
            else list.add(o);
        }
        return ok("获取成功", "result", page(list, r.integer("page", 1)));
    }

    /** Saves the named address of the member, or a new one when none is named; the first address and is_default=1 make it the default. */
    static JsonObject saveAddress(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        if (r.str("name", "").isEmpty()) return fail(1, "请填写收货人");
        if (!r.str("phone", "").matches("1\\d{10}")) return fail(1, "请填写正确的手机号");
        if (r.str("province", "").isEmpty() || r.str("city", "").isEmpty() || r.str("address", "").isEmpty()) return fail(1, "请填写收货地址");
        String id = r.str("member_address_id", "");
        JsonObject a = null;
        for (JsonObject x : addressesOf(user)) if (str(x, "member_address_id").equals(id)) a = x;
        if (!id.isEmpty() && a == null) return fail(1, "地址不存在");
        boolean makeDefault = "1".equals(r.str("is_default", "")) || addressesOf(user).isEmpty();
        if (a == null) {
            a = new JsonObject();
            a.addProperty("member_address_id", state.newId());
            a.addProperty("member_id", str(user, "member_id"));
            a.addProperty("is_default", "0");
            state.array("addresses").add(a);
        }
        for (String k : new String[]{"name", "phone", "province", "city", "area", "street", "address", "location_address"}) a.addProperty(k, r.str(k, ""));
        double lat = r.dbl("lat"), lng = r.dbl("lng");
        a.addProperty("lat", Double.isNaN(lat) ? 0 : lat);
        a.addProperty("lng", Double.isNaN(lng) ? 0 : lng);
        if (makeDefault) {
            for (JsonObject x : addressesOf(user)) x.addProperty("is_default", x == a ? "1" : "0");
        } else if ("0".equals(r.str("is_default", ""))) {
            a.addProperty("is_default", "0");
        }
        JsonObject data = new JsonObject();
        data.addProperty("address_id", str(a, "member_address_id"));
        return ok("保存成功", "data", data);
    }

    /** Deletes a member's address; when it was the default, the next one becomes the default. */
    static JsonObject deleteAddress(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        String id = r.str("member_address_id", "");
        for (JsonObject a : addressesOf(user)) {
            if (!str(a, "member_address_id").equals(id)) continue;
            state.array("addresses").remove(a);
            List<JsonObject> rest = addressesOf(user);
            if ("1".equals(str(a, "is_default")) && !rest.isEmpty()) rest.get(0).addProperty("is_default", "1");
            return ok("删除成功");
        }
        return fail(1, "地址不存在");
    }

    // ---- coupons ----

    private static int taken(JsonObject coupon, JsonObject user) {
        int n = 0;
        for (JsonObject mc : state.all("member_coupons")) {
            if (str(mc, "coupon_id").equals(str(coupon, "coupon_id")) && str(mc, "member_id").equals(str(user, "member_id"))) n++;
        }
        return n;
    }

    /** A coupon to take, with the member's count (get_count) and whether they can take one more (member_state 1). */
    static JsonObject couponView(JsonObject c, JsonObject user) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"coupon_id", "title", "actual_price", "full_subtraction_price", "start_time", "end_time", "store_id", "goods_classify_id"}) {
            o.addProperty(k, str(c, k));
        }
        o.addProperty("type", "1");
        o.addProperty("state", str(c, "store_id").isEmpty() ? "platform" : "store");
        o.addProperty("limit_num", num(c, "limit_num"));
        o.addProperty("total_num", num(c, "total_num"));
        o.addProperty("exchange_num", num(c, "exchange_num"));
        int count = user == null ? 0 : taken(c, user);
        o.addProperty("get_count", count);
        o.addProperty("member_state", count < num(c, "limit_num") && num(c, "exchange_num") < num(c, "total_num") ? "1" : "0");
        return o;
    }

    /** The member takes a coupon, within its per-member limit and its total number. */
    static JsonObject takeCoupon(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject c = state.find("coupons", "coupon_id", r.str("coupon_id", ""));
        if (c == null || !str(c, "kind").isEmpty()) return fail(1, "优惠券不存在");
        if (num(c, "exchange_num") >= num(c, "total_num")) return fail(1, "优惠券已领完");
        if (taken(c, user) >= num(c, "limit_num")) return fail(1, "已达到领取上限");
        JsonObject mc = new JsonObject();
        mc.addProperty("member_coupon_id", state.newId());
        mc.addProperty("member_id", str(user, "member_id"));
        mc.addProperty("coupon_id", str(c, "coupon_id"));
        mc.addProperty("status", "1");
        state.array("member_coupons").add(mc);
        c.addProperty("exchange_num", num(c, "exchange_num") + 1);
        return ok("领取成功");
    }

    /** The member's coupons by status: 1 unused, 2 used, 3 expired (end_time passed while unused); paged. */
    static JsonObject myCoupons(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        String status = r.str("status", "1");
        String today = java.time.LocalDate.now(HomeApi.ZONE).toString();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject mc : state.all("member_coupons")) {
            if (!str(mc, "member_id").equals(str(user, "member_id"))) continue;
            JsonObject c = state.find("coupons", "coupon_id", str(mc, "coupon_id"));
            boolean expired = "1".equals(str(mc, "status")) && str(c, "end_time").compareTo(today) < 0;
            String s = expired ? "3" : str(mc, "status");
            if (!s.equals(status)) continue;
            JsonObject o = couponView(c, user);
            o.addProperty("member_coupon_id", str(mc, "member_coupon_id"));
            o.addProperty("price", str(c, "full_subtraction_price"));
            list.add(o);
        }
        return ok("获取成功", "result", page(list, r.integer("page", 1)));
    }

    // ---- store pages ----

    private static int collectors(String storeId) {
        int n = 0;
        for (JsonObject u : state.all("users")) if (State.contains(arr(u, "collect_stores"), storeId)) n++;
        return n;
    }

    /** Store page header; state 1 when the member follows the store, collect the number of followers. */
    static JsonObject head(Req r) {
        JsonObject user = state.user(r);
        JsonObject s = state.find("stores", "store_id", r.str("store_id", ""));
        if (s == null) return fail(1, "店铺不存在");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"store_id", "store_name", "logo", "arrive_image", "type"}) o.addProperty(k, str(s, k));
        o.addProperty("store_phone", str(s, "phone"));
        o.addProperty("back_image", str(s, "arrive_image"));
        o.addProperty("arrive_image_id", str(s, "store_id"));
        o.addProperty("goods_style", "0");
        o.addProperty("status", HomeApi.open(str(s, "open_hours")) ? "1" : "0");
        o.addProperty("state", user != null && State.contains(arr(user, "collect_stores"), str(s, "store_id")) ? "1" : "0");
        o.addProperty("collect", String.valueOf(collectors(str(s, "store_id"))));
        return ok("获取成功", "result", o);
    }

    /** Store home: its banner, its coupons and its recommended goods (paged). */
    static JsonObject home(Req r) {
        JsonObject s = state.find("stores", "store_id", r.str("store_id", ""));
        if (s == null) return fail(1, "店铺不存在");
        JsonObject o = new JsonObject();
        JsonArray banner = new JsonArray();
        JsonObject b = new JsonObject();
        b.addProperty("file", str(s, "arrive_image"));
        banner.add(b);
        o.add("banner", banner);
        JsonArray coupons = new JsonArray();
        for (JsonObject c : state.all("coupons")) if (str(c, "store_id").equals(str(s, "store_id"))) coupons.add(couponView(c, state.user(r)));
        o.add("coupon", coupons);
        List<JsonObject> recommend = new ArrayList<>();
        for (JsonObject g : state.goods(str(s, "store_id"), "")) {
            if (!"1".equals(str(g, "recommend"))) continue;
            JsonObject x = new JsonObject();
            x.addProperty("goods_id", str(g, "goods_id"));
            x.addProperty("recomme_file", str(g, "file"));
            recommend.add(x);
        }
        o.add("recommend", page(recommend, r.integer("page", 1)));
        return ok("获取成功", "result", o);
    }

    /** A store's goods, by category, keyword and recommend flag, sorted and paged. */
    static JsonObject goods(Req r) {
        JsonObject user = state.user(r);
        String keyword = r.str("keyword", "");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : state.goods(r.str("store_id", ""), r.str("classify_id", ""))) {
            if (!state.hasKeyword(g, keyword)) continue;
            if ("1".equals(r.str("recommend", "")) && !"1".equals(str(g, "recommend"))) continue;
            list.add(g);
        }
        State.sort(list, r.str("parameter", ""), r.str("rank", "desc"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject g : list) items.add(state.goodsCard(g));
        JsonObject out = ok("获取成功", "result", page(items, r.integer("page", 1)));
        out.addProperty("discount", user == null ? 100 : num(user, "discount"));
        return out;
    }

    static JsonObject collectStore(Req r, boolean follow) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        String id = r.str("store_id", "");
        if (state.find("stores", "store_id", id) == null) return fail(1, "店铺不存在");
        JsonArray list = arr(user, "collect_stores");
        if (State.contains(list, id) == follow) return fail(1, follow ? "已关注" : "未关注该店铺");
        JsonArray updated = new JsonArray();
        for (int i = 0; i < list.size(); i++) if (!list.get(i).getAsString().equals(id)) updated.add(list.get(i));
        if (follow) updated.add(id);
        user.add("collect_stores", updated);
        return ok(follow ? "关注成功" : "已取消关注");
    }

    /** The stores the member follows, latest first; collect_store_id is the store id. */
    static JsonObject followed(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonArray ids = arr(user, "collect_stores");
        List<JsonObject> list = new ArrayList<>();
        for (int i = ids.size() - 1; i >= 0; i--) {
            JsonObject s = state.find("stores", "store_id", ids.get(i).getAsString());
            if (s == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("collect_store_id", str(s, "store_id"));
            for (String k : new String[]{"store_id", "store_name", "logo"}) o.addProperty(k, str(s, k));
            o.addProperty("collect", String.valueOf(collectors(str(s, "store_id"))));
            o.addProperty("is_invalid", "0");
            list.add(o);
        }
        return ok("获取成功", "result", page(list, r.integer("page", 1)));
    }

    /** Unfollows one or more (comma-separated collect_store_id) stores. */
    static JsonObject unfollow(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        List<String> ids = java.util.Arrays.asList(r.str("collect_store_id", "").split(","));
        JsonArray kept = new JsonArray();
        for (com.google.gson.JsonElement id : arr(user, "collect_stores")) if (!ids.contains(id.getAsString())) kept.add(id);
        if (kept.size() == arr(user, "collect_stores").size()) return fail(1, "未关注该店铺");
        user.add("collect_stores", kept);
        return ok("已取消关注");
    }

    /** The categories of a store's goods: each top category with the sub-categories (subset) that hold its goods. */
    static JsonObject classes(Req r) {
        List<JsonObject> goods = state.goods(r.str("store_id", ""), "");
        JsonArray result = new JsonArray();
        for (JsonObject top : state.all("categories")) {
            if (!"0".equals(str(top, "parent_id"))) continue;
            JsonArray subset = new JsonArray();
            boolean any = false;
            for (JsonObject c : state.all("categories")) {
                boolean child = str(c, "parent_id").equals(str(top, "goods_classify_id"));
                for (JsonObject g : goods) {
                    if (!state.inClass(str(g, "goods_classify_id"), str(c, "goods_classify_id"))) continue;
                    if (c == top) any = true;
                    if (child) {
                        subset.add(classify(c));
                        break;
                    }
                }
            }
            if (!any) continue;
            JsonObject o = classify(top);
            o.add("subset", subset);
            result.add(o);
        }
        return ok("获取成功", "result", result);
    }

    private static JsonObject classify(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("classify_id", str(c, "goods_classify_id"));
        o.addProperty("title", str(c, "title"));
        return o;
    }

    /** A store's categories by the sales of its goods in them, best first. */
    static JsonObject hotClasses(Req r) {
        Map<String, Integer> sales = new java.util.LinkedHashMap<>();
        for (JsonObject g : state.goods(r.str("store_id", ""), "")) sales.merge(str(g, "goods_classify_id"), num(g, "sales_volume"), Integer::sum);
        List<String> ids = new ArrayList<>(sales.keySet());
        ids.sort((a, b) -> sales.get(b) - sales.get(a));
        JsonArray result = new JsonArray();
        for (String id : ids) {
            JsonObject c = state.find("categories", "goods_classify_id", id);
            if (c != null) result.add(classify(c));
        }
        return ok("获取成功", "result", result);
    }

    /** A store's articles (its own and the platform's, which name no store), paged. */
    static JsonObject articles(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : state.all("articles")) {
            if (!str(a, "store_id").isEmpty() && !str(a, "store_id").equals(r.str("store_id", ""))) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"article_id", "title", "file", "hits", "create_time"}) o.addProperty(k, str(a, k));
            list.add(o);
        }
        return ok("获取成功", "result", page(list, r.integer("page", 1)));
    }

    /** The areas one level below the area id (provinces for a blank id), as [{id, name}]. */
    static JsonObject linkage(Req r) {
        String parent = r.str("id", "");
        JsonArray list = new JsonArray();
        for (JsonObject a : state.all("regions")) {
            if (!str(a, "parent_id").equals(parent)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", str(a, "id"));
            o.addProperty("name", str(a, "name"));
            list.add(o);
        }
        if (list.size() == 0 && !parent.isEmpty() && state.find("regions", "id", parent) == null) return fail(1, "地区不存在");
        return ok("获取成功", "result", list);
    }
}
