// Stands in for the shop server's catalogue endpoints: goods search and detail, categories, specs, reviews, hot words and goods favourites.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.page;
import static shopserver.ShopServer.state;
import static shopserver.State.arr;
import static shopserver.State.dbl;
import static shopserver.State.num;
import static shopserver.State.objects;
import static shopserver.State.str;

final class GoodsApi {

    private GoodsApi() {
    }

    static void register(Map<String, ShopServer.Handler> routes) {
        routes.put("goods/index", GoodsApi::search);
        routes.put("goods/view", GoodsApi::view);
        routes.put("goods_classify/parent", GoodsApi::parents);
        routes.put("goods_classify/subordinate", GoodsApi::subordinate);
        routes.put("goods/attr_find", GoodsApi::attrFind);
        routes.put("goods/evaluate_list", GoodsApi::evaluations);
        routes.put("search/hot", r -> ok("获取成功", "result", state.array("hot_search").deepCopy()));
        routes.put("goods/collect_goods", GoodsApi::collect);
        routes.put("goods/view_collect_goods_delete", GoodsApi::uncollect);
        routes.put("goods/coupon_list", GoodsApi::coupons);
        routes.put("goods/search", GoodsApi::searchOptions);
        routes.put("goods/collect_goods_list", GoodsApi::collection);
        routes.put("goods/collect_goods_delete", GoodsApi::uncollect);
        routes.put("record_goods/index", GoodsApi::browsed);
        routes.put("goods/depreciate_goods", GoodsApi::priceNotice);
    }

    /** Whether goods pass the list filters of the request (all but the store). */
    static boolean matches(JsonObject g, Req r) {
        String keyword = r.str("keyword", ""), classify = r.str("goods_classify_id", "");
        if (!state.hasKeyword(g, keyword)) return false;
        if (!classify.isEmpty() && !state.inClass(str(g, "goods_classify_id"), classify)) return false;
        double price = State.price(g), min = r.dbl("minimum_price"), max = r.dbl("top_price");
        if (!Double.isNaN(min) && price < min || !Double.isNaN(max) && price > max) return false;
        if ("1".equals(r.str("freight_status", "")) && !"1".equals(str(g, "freight_status"))) return false;
        if ("1".equals(r.str("goods_number", "")) && num(g, "stock") <= 0) return false;
        String shop = r.str("shop", "");
        return shop.isEmpty() || shop.equals(str(state.find("stores", "store_id", str(g, "store_id")), "type"));
    }

    /** Goods of the store matching the filters, sorted and paged; a keyword also finds other stores that carry it (store_goods). */
    static JsonObject search(Req r) {
        JsonObject user = state.user(r);
        String storeId = r.str("store_id", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : state.goods(storeId, "")) if (matches(g, r)) found.add(g);
        State.sort(found, r.str("parameter", ""), r.str("rank", "desc"));
        List<JsonObject> items = new ArrayList<>();
        JsonObject category = state.find("categories", "goods_classify_id", r.str("goods_classify_id", ""));
        for (JsonObject g : found) {
            JsonObject o = state.goodsCard(g);
            o.addProperty("member_id", str(user, "member_id"));
            if (category != null) {
                // a category list heads its page with the category (title, pictures, describe, category_name)
                o.addProperty("title", str(category, "title"));
                o.addProperty("web_file", str(category, "file"));
                o.addProperty("top_file", str(category, "file"));
                o.addProperty("describe", str(category, "describe"));
                o.addProperty("category_name", str(category, "title"));
            }
            items.add(o);
        }
        int pageNo = r.integer("page", 1);
        JsonObject out = ok("获取成功", "result", page(items, pageNo));
        JsonArray classes = new JsonArray();
        if (category != null) {
            // the tabs: the category and its siblings
            for (JsonObject c : children(str(category, "parent_id"))) {
                JsonObject o = new JsonObject();
                o.addProperty("goods_classify_id", str(c, "goods_classify_id"));
                o.addProperty("title", str(c, "title"));
                classes.add(o);
            }
        }
        out.add("get_class", classes);
        out.addProperty("discount", user == null ? 100 : num(user, "discount"));
        JsonArray stores = new JsonArray();
        if (!r.str("keyword", "").isEmpty() && pageNo == 1) {
            double lat = r.dbl("lat"), lng = r.dbl("lng");
            for (JsonObject s : state.all("stores")) {
                if (str(s, "store_id").equals(storeId)) continue;
                for (JsonObject g : state.goods(str(s, "store_id"), "")) {
                    if (!matches(g, r)) continue;
                    JsonObject o = new JsonObject();
                    for (String k : new String[]{"store_id", "store_name", "address", "city", "lat", "lng"}) o.addProperty(k, str(s, k));
                    o.addProperty("distance", Double.isNaN(lat) || Double.isNaN(lng) ? ""
                            : State.money(HomeApi.distanceKm(lat, lng, dbl(s, "lat"), dbl(s, "lng"))));
                    o.addProperty("goods_id", str(g, "goods_id"));
                    o.addProperty("goods_name", str(g, "goods_name"));
                    o.addProperty("file", str(g, "file"));
                    stores.add(o);
                    break;
                }
            }
        }
        out.add("store_goods", stores);
        JsonArray recommend = new JsonArray();
        if (found.isEmpty() && pageNo == 1) {
            for (JsonObject g : state.goods(storeId, "")) if ("1".equals(str(g, "recommend"))) recommend.add(state.goodsCard(g));
        }
        out.add("recommend_list", recommend);
        return out;
    }

    /** Goods detail; a signed-in member's view goes to the front of their browse history. */
    static JsonObject view(Req r) {
        JsonObject user = state.user(r);
        JsonObject g = state.find("goods", "goods_id", r.str("goods_id", ""));
        if (g == null) return fail(1, "商品不存在");
        String id = str(g, "goods_id");
        JsonObject store = state.find("stores", "store_id", str(g, "store_id"));
        if (user != null) {
            JsonArray browse = arr(user, "browse");
            JsonArray updated = new JsonArray();
            updated.add(id);
            for (int i = 0; i < browse.size(); i++) if (!browse.get(i).getAsString().equals(id)) updated.add(browse.get(i));
            user.add("browse", updated);
            JsonObject dates = state.obj("browse_dates").getAsJsonObject(str(user, "member_id"));
            if (dates == null) state.obj("browse_dates").add(str(user, "member_id"), dates = new JsonObject());
            dates.addProperty(id, java.time.LocalDate.now(HomeApi.ZONE).toString());
        }
        JsonObject o = state.goodsCard(g);
        o.addProperty("is_putaway", num(g, "is_putaway"));
        o.addProperty("is_promotion", num(g, "is_promotion"));
        // the app refuses to sell a member the goods of a store the member runs
        boolean own = user != null && !str(store, "member_id").isEmpty() && str(store, "member_id").equals(str(user, "member_id"));
        o.addProperty("is_own_shop", own ? "1" : "0");
        o.addProperty("goods_english", str(g, "goods_english"));
        JsonArray files = new JsonArray();
        files.add(str(g, "file"));
        o.add("multiple_file", files);
        for (String k : new String[]{"province", "city", "is_city", "is_shop", "logo"}) o.addProperty(k, str(store, k));
        o.addProperty("is_delivery", "1");
        // goods in the distribution programme while the shop has it open; a distributor's brokerage by the goods' ratio
        double ratio = MiscApi.distributionRatio(id);
        JsonObject distributor = MiscApi.distributorOfMember(user);
        o.addProperty("is_distribution", ratio >= 0 ? "1" : "0");
        o.addProperty("is_distributor", distributor != null ? "1" : "0");
        o.addProperty("distribution_is_open", "1".equals(str(state.obj("distribution_set"), "is_open")) ? "1" : "0");
        if (ratio >= 0) {
            JsonObject brokerage = new JsonObject();
            brokerage.addProperty("distribution_id", distributor == null ? "" : str(distributor, "distribution_id"));
            brokerage.addProperty("shop_max_brokerage", State.money(State.price(g) * ratio));
            brokerage.addProperty("group_max_brokerage", State.money(dbl(g, "group_price") * ratio));
            brokerage.addProperty("cut_max_brokerage", State.money(dbl(g, "cut_price") * ratio));
            brokerage.addProperty("limit_max_brokerage", State.money((state.limitEntry(id) != null ? dbl(state.limitEntry(id), "time_limit_price") : State.price(g)) * ratio));
            o.add("distribution", brokerage);
        }
        o.addProperty("group_success_num", "0");
        o.addProperty("cut_success_num", "0");
        o.addProperty("buy_cum_limit", num(g, "stock"));
        o.addProperty("get_group_goods_num", 0);
        JsonObject limit = state.limitEntry(id);
        o.addProperty("is_limit", limit != null ? "1" : "0");
        if (limit != null) {
            o.addProperty("continue_time", num(HomeApi.limit().getAsJsonObject("time"), "count_down"));
            o.addProperty("limit_number", num(limit, "quota"));
            o.addProperty("limit_sales_volume", num(limit, "sold"));
            o.addProperty("limit_purchase", Math.max(0, num(limit, "quota") - num(limit, "sold")));
            o.addProperty("limit_purchase_used", 0);
        }
        o.addProperty("goods_num", String.valueOf(state.goods(str(g, "store_id"), "").size()));
        o.addProperty("collect", user != null && State.contains(arr(user, "collect_goods"), id) ? id : "");
        JsonArray coupons = new JsonArray();
        for (JsonObject c : usableCoupons(g)) {
            if (!str(c, "kind").isEmpty()) continue;
            JsonObject x = new JsonObject();
            x.addProperty("full_subtraction_price", str(c, "full_subtraction_price"));
            x.addProperty("actual_price", str(c, "actual_price"));
            coupons.add(x);
        }
        o.add("coupon", coupons);
        o.add("promotion", new JsonArray());
        List<JsonObject> reviews = reviews(id);
        double stars = 0;
        for (JsonObject e : reviews) stars += dbl(e, "star_num");
        String average = reviews.isEmpty() ? "5" : String.format(java.util.Locale.ROOT, "%.1f", stars / reviews.size());
        for (String k : new String[]{"star_num", "color_average_num", "smell_average_num", "aftertaste_average_num", "texture_average_num"}) {
            o.addProperty(k, average);
        }
        o.add("evaluate", reviews.isEmpty() ? new JsonObject() : reviews.get(0).deepCopy());
        o.addProperty("comments_number", String.valueOf(reviews.size()));
        String top = str(g, "goods_classify_id");
        for (JsonObject c = state.find("categories", "goods_classify_id", top); c != null && !"0".equals(str(c, "parent_id")); ) {
            top = str(c, "parent_id");
            c = state.find("categories", "goods_classify_id", top);
        }
        o.addProperty("first_goods_classify_id", top);
        o.addProperty("category_name", str(state.find("categories", "goods_classify_id", str(g, "goods_classify_id")), "title"));
        o.addProperty("category_img", "");
        List<JsonObject> sameClass = state.goods("", top);
        sameClass.removeIf(x -> str(x, "goods_id").equals(id));
        o.add("taste_recommend", cards(sameClass, 6));
        List<JsonObject> storeRecommend = state.goods(str(g, "store_id"), "");
        storeRecommend.removeIf(x -> str(x, "goods_id").equals(id) || !"1".equals(str(x, "recommend")));
        o.add("recommend", cards(storeRecommend, 6));
        State.sort(sameClass, "sales_volume", "desc");
        o.add("ranking", cards(sameClass, 6));
        o.add("attr", State.attributes(g));
        JsonObject out = ok("获取成功", "result", o);
        out.addProperty("discount", user == null ? 100 : num(user, "discount"));
        out.addProperty("wholesaler", "0");
        out.addProperty("app_goods_code_file", "");
        out.addProperty("app_distribution_code_file", "");
        return out;
    }

    private static JsonArray cards(List<JsonObject> goods, int max) {
        JsonArray a = new JsonArray();
        for (JsonObject g : goods) if (a.size() < max) a.add(state.goodsCard(g));
        return a;
    }

    /** Top categories; level is how deep the category tree goes. */
    static JsonObject parents(Req r) {
        JsonArray list = new JsonArray();
        int depth = 1;
        for (JsonObject c : state.all("categories")) {
            int d = 1;
            for (JsonObject p = c; !"0".equals(str(p, "parent_id")); p = state.find("categories", "goods_classify_id", str(p, "parent_id"))) d++;
            depth = Math.max(depth, d);
            if (!"0".equals(str(c, "parent_id"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("goods_classify_id", str(c, "goods_classify_id"));
            o.addProperty("title", str(c, "title"));
            o.addProperty("classify_adv_id", str(homeClass(str(c, "goods_classify_id")), "adv_id"));
            o.addProperty("web_file", str(c, "file"));
            list.add(o);
        }
        JsonObject out = ok("获取成功", "result", list);
        out.addProperty("level", String.valueOf(depth));
        return out;
    }

    private static JsonObject homeClass(String classifyId) {
        for (JsonObject c : objects(arr(state.obj("home"), "class_list"))) if (str(c, "goods_classify_id").equals(classifyId)) return c;
        return null;
    }

    private static List<JsonObject> children(String parentId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : state.all("categories")) if (str(c, "parent_id").equals(parentId)) list.add(c);
        return list;
    }

    /**
     * The right side of the category screen: title rows with a grid (subset) each. In a two-level tree the rows are the
     * top category with its children; in a deeper tree the children with theirs. For 全部 (parent_id -1) the app keeps
     * one grid only, as its A-Z list: one row whose grid holds every sub-category.
     */
    static JsonObject subordinate(Req r) {
        String parent = r.str("parent_id", "");
        boolean twoLevel = !"3".equals(r.str("type", ""));
        List<JsonObject> rows = new ArrayList<>();
        if (parent.equals("-1")) {
            JsonObject all = new JsonObject();
            all.addProperty("goods_classify_id", "0");
            all.addProperty("title", "全部");
            rows.add(all);
        } else if (twoLevel) rows.add(state.find("categories", "goods_classify_id", parent));
        else rows.addAll(children(parent));
        rows.removeIf(java.util.Objects::isNull);
        JsonArray result = new JsonArray();
        for (JsonObject c : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("goods_classify_id", str(c, "goods_classify_id"));
            o.addProperty("title", str(c, "title"));
            o.addProperty("file", str(c, "file"));
            JsonArray subset = new JsonArray();
            List<JsonObject> subs = children(str(c, "goods_classify_id"));
            if (parent.equals("-1")) {
                subs = new ArrayList<>(state.all("categories"));
                subs.removeAll(children("0"));
            }
            for (JsonObject s : subs) {
                JsonObject x = new JsonObject();
                x.addProperty("goods_classify_id", str(s, "goods_classify_id"));
                x.addProperty("title", str(s, "title"));
                x.addProperty("file", str(s, "file"));
                subset.add(x);
            }
            o.add("subset", subset);
            result.add(o);
        }
        JsonObject out = ok("获取成功", "result", result);
        JsonObject home = homeClass(parent);
        if (home != null && home.has("adv")) out.add("adv", home.getAsJsonObject("adv").deepCopy());
        out.add("brand", new JsonArray());
        return out;
    }

    /** Price, picture and stock for a full choice of spec values (one per spec). */
    static JsonObject attrFind(Req r) {
        JsonObject g = state.find("goods", "goods_id", r.str("goods_id", ""));
        if (g == null) return fail(1, "商品不存在");
        String missing = CartApi.missingSpec(g, r.str("goods_attr", ""));
        if (missing != null) return fail(1, "请选择" + missing);
        JsonObject limit = state.limitEntry(str(g, "goods_id"));
        JsonObject o = new JsonObject();
        o.addProperty("products_id", State.productsId(g, r.str("goods_attr", "")));
        o.addProperty("file", str(g, "file"));
        o.addProperty("cart_file", str(g, "file"));
        o.addProperty("goods_number", num(g, "stock"));
        // type 2 asks for the group price of a group goods
        o.addProperty("shop_price", str(g, "2".equals(r.str("type", "")) && "1".equals(str(g, "is_group")) ? "group_price" : "shop_price"));
        o.addProperty("cut_price", str(g, "cut_price"));
        o.addProperty("time_limit_price", limit == null ? "0.00" : str(limit, "time_limit_price"));
        o.addProperty("is_vip", str(g, "is_vip"));
        o.addProperty("is_wholesaler", "0");
        o.addProperty("attr_wholesale_price", "0");
        return ok("获取成功", "result", o);
    }

    private static List<JsonObject> reviews(String goodsId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : state.all("evaluations")) if (str(e, "goods_id").equals(goodsId)) list.add(e);
        list.sort(Comparator.comparing((JsonObject e) -> str(e, "create_time")).reversed());
        return list;
    }

    private static String level(JsonObject e) {
        int star = num(e, "star_num");
        return star >= 4 ? "good" : star == 3 ? "medium" : "negative";
    }

    /** Reviews of a goods filtered by star level (good 4-5, medium 3, negative 1-2) or pictures, newest first or best first; with counts. */
    static JsonObject evaluations(Req r) {
        List<JsonObject> all = reviews(r.str("goods_id", ""));
        String star = r.str("star_level", "");
        boolean withFiles = "1".equals(r.str("file", ""));
        int files = 0, good = 0, medium = 0, negative = 0;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : all) {
            String level = level(e);
            if (arr(e, "multiple_file").size() > 0) files++;
            if (level.equals("good")) good++;
            else if (level.equals("medium")) medium++;
            else negative++;
            if (!star.isEmpty() && !star.equals(level) || withFiles && arr(e, "multiple_file").size() == 0) continue;
            list.add(e.deepCopy());
        }
        if (!"1".equals(r.str("newest", ""))) list.sort(Comparator.comparingInt((JsonObject e) -> num(e, "star_num")).reversed());
        JsonObject stats = new JsonObject();
        stats.addProperty("file", String.valueOf(files));
        stats.addProperty("good", String.valueOf(good));
        stats.addProperty("medium", String.valueOf(medium));
        stats.addProperty("negative", String.valueOf(negative));
        stats.addProperty("good_evaluate_rate", (all.isEmpty() ? 100 : good * 100 / all.size()) + "%");
        JsonObject out = ok("获取成功", "result", page(list, r.integer("page", 1)));
        out.add("statistics", stats);
        return out;
    }

    static JsonObject collect(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        String id = r.str("goods_id", "");
        if (state.find("goods", "goods_id", id) == null) return fail(1, "商品不存在");
        if (State.contains(arr(user, "collect_goods"), id)) return fail(1, "已收藏");
        JsonArray list = arr(user, "collect_goods");
        list.add(id);
        user.add("collect_goods", list);
        return ok("收藏成功");
    }

    /** The member's collected goods, latest first; collect_goods_id is the goods id. */
    static JsonObject collection(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonArray ids = arr(user, "collect_goods");
        List<JsonObject> list = new ArrayList<>();
        for (int i = ids.size() - 1; i >= 0; i--) {
            JsonObject g = state.find("goods", "goods_id", ids.get(i).getAsString());
            if (g == null) continue;
            JsonObject o = state.goodsCard(g);
            o.addProperty("collect_goods_id", str(g, "goods_id"));
            o.addProperty("is_self", str(g, "store_id").equals(r.str("store_id", "")) ? "1" : "0");
            o.addProperty("is_invalid", "1".equals(str(g, "is_putaway")) ? "0" : "1");
            list.add(o);
        }
        return ok("获取成功", "result", page(list, r.integer("page", 1)));
    }

    /** Removes one or more (comma-separated) goods from the member's favourites (goods_id, or collect_goods_id from the list). */
    static JsonObject uncollect(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        List<String> ids = Arrays.asList(r.str("goods_id", r.str("collect_goods_id", "")).split(","));
        JsonArray kept = new JsonArray();
        for (int i = 0; i < arr(user, "collect_goods").size(); i++) {
            String id = arr(user, "collect_goods").get(i).getAsString();
            if (!ids.contains(id)) kept.add(id);
        }
        if (kept.size() == arr(user, "collect_goods").size()) return fail(1, "未收藏该商品");
        user.add("collect_goods", kept);
        return ok("已取消收藏");
    }

    /** The filter choices of the search screen: the areas and years the goods name. */
    static JsonObject searchOptions(Req r) {
        java.util.TreeSet<String> areas = new java.util.TreeSet<>(), years = new java.util.TreeSet<>();
        for (JsonObject g : state.goods(r.str("store_id", ""), "")) {
            if (!str(g, "area").isEmpty()) areas.add(str(g, "area"));
            if (!str(g, "year").isEmpty()) years.add(str(g, "year"));
        }
        JsonObject o = new JsonObject();
        o.add("area_list", ShopServer.GSON.toJsonTree(areas));
        o.add("year_list", ShopServer.GSON.toJsonTree(years));
        return ok("获取成功", "result", o);
    }

    /** Coupons that apply to the goods: platform ones and its store's, limited to its category when they name one. */
    static List<JsonObject> usableCoupons(JsonObject g) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : state.all("coupons")) {
            if (!str(c, "store_id").isEmpty() && !str(c, "store_id").equals(str(g, "store_id"))) continue;
            if (!str(c, "goods_classify_id").isEmpty() && !state.inClass(str(g, "goods_classify_id"), str(c, "goods_classify_id"))) continue;
            list.add(c);
        }
        return list;
    }

    /** Coupons to take on a goods page, with how many the member already has (get_count). */
    static JsonObject coupons(Req r) {
        JsonObject user = state.user(r);
        JsonObject g = state.find("goods", "goods_id", r.str("goods_id", ""));
        if (g == null) return fail(1, "商品不存在");
        JsonArray list = new JsonArray();
        for (JsonObject c : usableCoupons(g)) {
            if (!State.str(c, "kind").isEmpty()) continue;
            JsonObject o = StoreApi.couponView(c, user);
            // GetCouponAdapter reads exchange_num as the number still to take
            o.addProperty("exchange_num", num(c, "total_num") - num(c, "exchange_num"));
            list.add(o);
        }
        return ok("获取成功", "result", list);
    }

    /** The goods the member viewed (goods/view), latest first, each with the day of its last view; paged. */
    static JsonObject browsed(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject dates = state.obj("browse_dates").getAsJsonObject(str(user, "member_id"));
        List<JsonObject> list = new ArrayList<>();
        for (com.google.gson.JsonElement id : arr(user, "browse")) {
            JsonObject g = state.find("goods", "goods_id", id.getAsString());
            if (g == null) continue;
            JsonObject o = state.goodsCard(g);
            o.addProperty("date", str(dates, str(g, "goods_id")));
            o.addProperty("is_self", str(g, "store_id").equals(r.str("store_id", "")) ? "1" : "0");
            o.addProperty("is_invalid", "1".equals(str(g, "is_putaway")) ? "0" : "1");
            o.addProperty("discount", num(user, "discount"));
            list.add(o);
        }
        return ok("获取成功", "result", page(list, r.integer("page", 1)));
    }

    /** The member asks to be told when the goods drops to a price below its current one; kept per goods (depreciate). */
    static JsonObject priceNotice(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject g = state.find("goods", "goods_id", r.str("goods_id", ""));
        if (g == null) return fail(1, "商品不存在");
        double price = r.dbl("price");
        if (Double.isNaN(price) || price <= 0 || price >= State.price(g)) return fail(1, "期望价格需低于当前价格");
        JsonObject notices = user.getAsJsonObject("depreciate");
        if (notices == null) user.add("depreciate", notices = new JsonObject());
        notices.addProperty(str(g, "goods_id"), State.money(price));
        return ok("订阅成功，降价后将通知您");
    }
}
