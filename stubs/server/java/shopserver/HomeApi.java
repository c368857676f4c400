// Stands in for the shop server's start-chain, home-page, store-list and my-centre endpoints.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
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

final class HomeApi {

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private HomeApi() {
    }

    static void register(Map<String, ShopServer.Handler> routes) {
        routes.put("index/boot_page_setting", r -> ok("获取成功", "result", state.obj("boot_page").deepCopy()));
        routes.put("shop_style/get", HomeApi::style);
        routes.put("share/version_number", HomeApi::version);
        routes.put("store/nearby_list", HomeApi::nearby);
        routes.put("store/info", HomeApi::storeInfo);
        routes.put("index/index", HomeApi::index);
        routes.put("goods_virtual_category/info", HomeApi::virtualCategory);
        routes.put("my/index", HomeApi::my);
        routes.put("index/setGiftClose", HomeApi::giftClose);
        routes.put("goods/tagClickLog", HomeApi::tagClick);
        routes.put("index/get_promotion_goods_list", HomeApi::promotionGoods);
        routes.put("index/get_ranking_list", HomeApi::ranking);
        routes.put("home/goods_ranking", HomeApi::goodsRanking);
        routes.put("share/brand_image", r -> ok(str(state.obj("settings"), "brand_image")));
        CartApi.register(routes);
    }

    /** Theme colours, feature switches and the service contact (ColorMatchingGet). */
    static JsonObject style(Req r) {
        JsonObject s = state.obj("settings");
        JsonObject o = new JsonObject();
        o.addProperty("primary_hex", str(s, "primary_hex"));
        o.addProperty("deputy_hex", str(s, "deputy_hex"));
        JsonObject app = new JsonObject();
        app.addProperty("contact", str(s, "contact"));
        o.add("app_info", app);
        o.add("show_switch", s.getAsJsonObject("show_switch").deepCopy());
        return ok("获取成功", "result", o);
    }

    /** Latest app version: result is the version code the app compares with its own (UpdataGet). */
    static JsonObject version(Req r) {
        JsonObject s = state.obj("settings");
        JsonObject o = ok("获取成功");
        o.addProperty("result", num(s, "version_code"));
        o.addProperty("show_version_number", str(s, "show_version_number"));
        o.addProperty("version_update_url", str(s, "version_update_url"));
        return o;
    }

    /** Stores filtered by the request, sorted by distance from lat/lng (or by sales), paged under store_list. */
    static JsonObject nearby(Req r) {
        double lat = r.dbl("lat"), lng = r.dbl("lng");
        String keyword = r.str("keyword", ""), category = r.str("category", ""), city = r.str("city", "");
        List<String> types = r.str("shop", "").isEmpty() ? null : java.util.Arrays.asList(r.str("shop", "").split(","));
        JsonObject user = state.user(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : state.all("stores")) {
            if (!keyword.isEmpty() && !str(s, "store_name").contains(keyword)) continue;
            if (!category.isEmpty() && !str(s, "store_classify_id").equals(category)) continue;
            if (types != null && !types.contains(str(s, "type"))) continue;
            if ("1".equals(r.str("is_city", "")) && (!"1".equals(str(s, "is_city")) || !city.isEmpty() && !str(s, "city").equals(city))) continue;
            if ("1".equals(r.str("is_shop", "")) && !"1".equals(str(s, "is_shop"))) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"store_id", "store_name", "type", "logo", "arrive_image", "tags", "address", "radius"}) {
                o.addProperty(k, str(s, k));
            }
            o.addProperty("lat", dbl(s, "lat"));
            o.addProperty("lng", dbl(s, "lng"));
            // without a position the client is taken to stand at 0,0: far from every store
            double km = distanceKm(Double.isNaN(lat) ? 0 : lat, Double.isNaN(lng) ? 0 : lng, dbl(s, "lat"), dbl(s, "lng"));
            o.addProperty("distance", String.format(java.util.Locale.ROOT, "%.2f", km));
            o.addProperty("sell_time", open(str(s, "open_hours")) ? "1" : "0");
            o.addProperty("collect", user != null && State.contains(arr(user, "collect_stores"), str(s, "store_id")) ? "0" : "1");
            o.addProperty("sales_volume", num(s, "sales_volume"));
            JsonArray shopGoods = new JsonArray();
            for (JsonObject g : state.goods(str(s, "store_id"), "")) {
                if (shopGoods.size() < 3) shopGoods.add(state.goodsCard(g));
            }
            o.add("shop_goods", shopGoods);
            list.add(o);
        }
        if ("1".equals(r.str("sales_volume", ""))) {
            list.sort(Comparator.comparingInt((JsonObject o) -> num(o, "sales_volume")).reversed());
        } else {
            list.sort(Comparator.comparingDouble(o -> str(o, "distance").isEmpty() ? Double.MAX_VALUE : dbl(o, "distance")));
        }
        JsonArray recommended = new JsonArray();
        for (JsonObject s : state.all("stores")) {
            if (!"1".equals(str(s, "recommend"))) continue;
            List<JsonObject> goods = state.goods(str(s, "store_id"), "");
            JsonObject o = new JsonObject();
            o.addProperty("store_id", str(s, "store_id"));
            o.addProperty("store_name", str(s, "store_name"));
            o.addProperty("logo", str(s, "logo"));
            o.addProperty("good_image", goods.isEmpty() ? str(s, "arrive_image") : str(goods.get(0), "file"));
            recommended.add(o);
        }
        JsonObject out = ok("获取成功", "store_list", page(list, r.integer("page", 1)));
        out.add("result", recommended);
        return out;
    }

    /** One store's details (ShopInfoPost): sell_time is its opening hours. */
    static JsonObject storeInfo(Req r) {
        JsonObject s = state.find("stores", "store_id", r.str("store_id", ""));
        if (s == null) return fail(1, "店铺不存在");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"store_id", "store_name", "logo", "address", "phone", "describe", "create_time"}) {
            o.addProperty(k, str(s, k));
        }
        o.addProperty("sell_time", str(s, "open_hours"));
        o.addProperty("business_file", str(s, "arrive_image"));
        o.addProperty("licence_file", str(s, "arrive_image"));
        o.addProperty("qr_code", "http://www.shop-host.example/v2.0/html/store_view?store_id=" + str(s, "store_id"));
        return ok("获取成功", "result", o);
    }

    /** The home page: adverts and navigation from the seed, goods blocks computed from the goods and the clock. */
    static JsonObject index(Req r) {
        JsonObject home = state.obj("home");
        JsonObject user = state.user(r);
        String storeId = r.str("store_id", "");
        JsonObject data = new JsonObject();
        data.addProperty("parameter", user == null ? "" : str(user, "card_number"));
        JsonObject info = new JsonObject();
        info.addProperty("cart_number", State.cartCount(state.cartOf(user, r)));
        info.addProperty("discount", user == null ? 100 : num(user, "discount"));
        info.addProperty("in_state", user == null ? "0" : str(user, "in_state"));
        data.add("info", info);
        JsonObject set = home.getAsJsonObject("set").deepCopy();
        // The new-member popup shows for a signed-in member who still has the gift and has not closed it.
        boolean popup = "1".equals(str(set, "popup_adv_status")) && user != null && "1".equals(str(user, "new_gift"));
        set.addProperty("popup_adv_status", popup ? "1" : "0");
        data.add("set", set);
        for (String k : new String[]{"banner", "activity_banner", "adv_list"}) {
            JsonArray list = new JsonArray();
            for (JsonObject a : objects(arr(home, k))) list.add(advert(a));
            data.add(k, list);
        }
        data.add("theme", advert(home.getAsJsonObject("theme")));
        data.add("nav", arr(home, "nav").deepCopy());

        List<JsonObject> articles = new ArrayList<>();
        for (JsonObject a : state.all("articles")) if ("1".equals(str(a, "hot"))) articles.add(a);
        articles.sort(Comparator.comparingInt((JsonObject a) -> num(a, "hits")).reversed());
        JsonArray hot = new JsonArray();
        for (JsonObject a : articles) {
            JsonObject o = new JsonObject();
            o.addProperty("article_id", str(a, "article_id"));
            o.addProperty("title", str(a, "title"));
            hot.add(o);
        }
        data.add("hot_list", hot);

        JsonObject limit = limit();
        data.add("limit", limit);
        data.add("activity_adv", activities(home, limit));

        JsonArray ranking = new JsonArray();
        for (JsonObject rank : objects(arr(home, "ranking_list"))) {
            JsonObject o = rank.deepCopy();
            o.remove("goods_classify_id");
            List<JsonObject> goods = state.goods("", str(rank, "goods_classify_id"));
            State.sort(goods, "sales_volume", "desc");
            o.add("goods_list", cards(goods, 3));
            ranking.add(o);
        }
        data.add("ranking_list", ranking);

        JsonArray classes = new JsonArray();
        for (JsonObject c : objects(arr(home, "class_list"))) {
            JsonObject o = c.deepCopy();
            o.addProperty("title", str(state.find("categories", "goods_classify_id", str(c, "goods_classify_id")), "title"));
            o.add("goods_list", cards(state.goods("", str(c, "goods_classify_id")), 6));
            classes.add(o);
        }
        data.add("class_list", classes);

        List<JsonObject> popular = state.goods("", "");
        State.sort(popular, "sales_volume", "desc");
        data.add("popularity", cards(popular, 6));

        List<JsonObject> recommend = new ArrayList<>();
        for (JsonObject g : state.goods(storeId, "")) if ("1".equals(str(g, "recommend"))) recommend.add(g);
        if (recommend.isEmpty()) {
            for (JsonObject g : state.goods("", "")) if ("1".equals(str(g, "recommend"))) recommend.add(g);
        }
        data.add("recommend_list", cards(recommend, 20));
        return ok("获取成功", "data", data);
    }

    /** Goods of a virtual category (new, hot, recommend...), filtered, sorted and paged. */
    static JsonObject virtualCategory(Req r) {
        String type = r.str("type", "");
        String classify = r.str("classify_id", "");
        String keyword = r.str("keyword", "");
        JsonObject user = state.user(r);
        List<JsonObject> cart = state.cartOf(user, r);
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : state.goods(r.str("store_id", ""), classify.matches("\\d+") ? classify : "")) {
            if (!type.isEmpty() && !State.contains(arr(g, "virtual"), type)) continue;
            if (!keyword.isEmpty() && !str(g, "goods_name").contains(keyword)) continue;
            goods.add(g);
        }
        State.sort(goods, r.str("parameter", ""), r.str("rank", "desc"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject g : goods) {
            JsonObject o = state.goodsCard(g);
            int inCart = 0;
            String cartId = "";
            for (JsonObject c : cart) {
                if (str(c, "goods_id").equals(str(g, "goods_id"))) {
                    inCart += num(c, "number");
                    cartId = str(c, "cart_id");
                }
            }
            o.addProperty("cart_number", inCart);
            o.addProperty("cart_id", cartId);
            o.addProperty("member_id", user == null ? "" : str(user, "member_id"));
            items.add(o);
        }
        JsonObject out = ok("获取成功", "result", page(items, r.integer("page", 1)));
        out.addProperty("discount", user == null ? 100 : num(user, "discount"));
        JsonObject info = new JsonObject();
        info.addProperty("img", str(state.obj("virtual_categories").getAsJsonObject(type), "img"));
        out.add("info", info);
        return out;
    }

    /** The store's goods on promotion (TJCXActivity), paged under data. */
    static JsonObject promotionGoods(Req r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject g : state.goods(r.str("store_id", ""), "")) {
            if ("1".equals(str(g, "is_promotion"))) items.add(state.goodsCard(g));
        }
        return ok("获取成功", "data", ShopServer.page(items, r.integer("page", 1)));
    }

    /** One ranking list of the home page: its title and its goods by sales (the list's category, or all goods). */
    static JsonObject ranking(Req r) {
        JsonObject rank = null;
        for (JsonObject x : objects(arr(state.obj("home"), "ranking_list"))) {
            if (str(x, "rank_list_id").equals(r.str("ranking_list_id", ""))) rank = x;
        }
        if (rank == null) return fail(1, "榜单不存在");
        List<JsonObject> goods = state.goods("", str(rank, "goods_classify_id"));
        State.sort(goods, "sales_volume", "desc");
        JsonObject o = new JsonObject();
        o.addProperty("title", str(rank, "title"));
        o.addProperty("describe", str(rank, "describe"));
        o.add("goods_list", cards(goods, 20));
        return ok("获取成功", "data", o);
    }

    /** My centre: the member's profile and counters; a guest (no valid token) gets the empty profile. */
    static JsonObject my(Req r) {
        JsonObject user = state.user(r);
        JsonObject u = new JsonObject();
        u.addProperty("nickname", str(user, "nickname"));
        u.addProperty("avatar", str(user, "avatar"));
        // the state of the member's store application (-1 none), as my/getInState answers
        JsonObject storeApplication = user == null ? null : state.find("store_applications", "member_id", str(user, "member_id"));
        u.addProperty("in_state", user == null ? "0" : storeApplication == null ? "-1" : str(storeApplication, "in_state"));
        u.addProperty("information", user == null ? "0" : str(user, "information"));
        u.addProperty("integral_evaluate", "1");
        u.addProperty("coupon", String.valueOf(arr(user, "coupons").size()));
        u.addProperty("coupon_is_read", "1");
        u.addProperty("red_packet", String.valueOf(PromoApi.unusedPackets(user)));
        u.addProperty("continuous_days", String.valueOf(num(user, "continuous_days")));
        u.addProperty("pay_points", String.valueOf(num(user, "pay_points")));
        u.addProperty("distribution_superior", str(user, "superior"));
        u.addProperty("phone", str(user, "phone"));
        u.addProperty("rank_img", str(user, "rank_img"));
        u.addProperty("card_number", str(user, "card_number"));
        u.addProperty("growth_value", String.valueOf(num(user, "growth_value")));
        u.addProperty("usable_money", user == null ? "0.00" : str(user, "usable_money"));
        JsonObject data = new JsonObject();
        data.add("userInfo", u);
        JsonObject encrypt = new JsonObject();
        encrypt.addProperty("parameter", str(user, "card_number"));
        data.add("encrypt", encrypt);
        String redPacket = user == null ? "" : AfterSaleApi.redPacketOffer(user);
        data.addProperty("is_share", redPacket.isEmpty() ? "0" : "1");
        data.addProperty("order_attach_id", redPacket);
        JsonArray stats = new JsonArray();
        for (JsonObject s : state.all("order_stat")) {
            int count = 0;
            for (JsonObject o : user == null ? new ArrayList<JsonObject>() : OrderApi.mine(user)) {
                if (str(o, "status").equals(str(s, "status"))) count++;
            }
            stats.add(entry(s, count));
        }
        data.add("orderStat", stats);
        JsonArray assistant = new JsonArray();
        for (JsonObject a : state.all("assistant")) {
            String key = str(a, "key");
            String list = key.equals("goodsFoll") ? "collect_goods" : key.equals("storeFoll") ? "collect_stores" : key.equals("browseRec") ? "browse" : "";
            assistant.add(entry(a, list.isEmpty() ? 0 : arr(user, list).size()));
        }
        data.add("assistant", assistant);
        JsonObject distribution = user != null && user.has("distribution") ? user.getAsJsonObject("distribution").deepCopy() : new JsonObject();
        for (String k : new String[]{"distribution_id", "distribution_level_id", "distribution_status", "level_title", "level_pos", "mark_alias"}) {
            if (!distribution.has(k)) distribution.addProperty(k, k.equals("distribution_status") ? "0" : "");
        }
        data.add("distribution", distribution);
        return ok("获取成功", "data", data);
    }

    /** The member closes the new-member gift popup: it stays closed. */
    static JsonObject giftClose(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        user.addProperty("new_gift", "0");
        return ok("操作成功");
    }

    /** Counts a click on a goods' service tag. */
    static JsonObject tagClick(Req r) {
        String id = r.str("tag_bind_goods_id", "");
        for (JsonObject g : state.all("goods")) {
            for (JsonObject t : objects(arr(g, "tags"))) {
                if (str(t, "tag_bind_goods_id").equals(id)) {
                    t.addProperty("clicks", num(t, "clicks") + 1);
                    return ok("记录成功");
                }
            }
        }
        return fail(1, "标签不存在");
    }

    // ---- pieces ----

    private static JsonObject entry(JsonObject seed, int count) {
        JsonObject o = new JsonObject();
        o.addProperty("key", str(seed, "key"));
        o.addProperty("title", str(seed, "title"));
        o.addProperty("img", str(seed, "img"));
        o.addProperty("count", String.valueOf(count));
        return o;
    }

    /** An advert; one that links to goods (type 1) carries that goods' name. */
    private static JsonObject advert(JsonObject a) {
        JsonObject o = a.deepCopy();
        JsonObject g = "1".equals(str(a, "type")) ? state.find("goods", "goods_id", str(a, "content")) : null;
        o.addProperty("goods_name", g != null ? str(g, "goods_name") : str(a, "goods_name"));
        if (g != null) o.addProperty("shop_price", str(g, "shop_price"));
        return o;
    }

    private static JsonArray cards(List<JsonObject> goods, int max) {
        JsonArray a = new JsonArray();
        for (JsonObject g : goods) if (a.size() < max) a.add(state.goodsCard(g));
        return a;
    }

    /** The running rush-buy interval: the daily start hours split the day; it ends at the next start. */
    static JsonObject limit() {
        JsonObject seed = state.obj("limit");
        LocalDateTime now = LocalDateTime.now(ZONE);
        int start = 0, end = 24;
        for (com.google.gson.JsonElement h : arr(seed, "interval_hours")) {
            int hour = h.getAsInt();
            if (hour <= now.getHour()) start = Math.max(start, hour);
            else end = Math.min(end, hour);
        }
        LocalDateTime endTime = now.toLocalDate().atStartOfDay().plusHours(end);
        JsonObject time = new JsonObject();
        time.addProperty("limit_interval_id", now.toLocalDate().toString().replace("-", "") + String.format("%02d", start));
        time.addProperty("interval_name", String.format("%02d:00 %s", start, str(seed, "interval_name")));
        time.addProperty("end_time", endTime.format(TIME));
        time.addProperty("count_down", Duration.between(now, endTime).getSeconds());
        JsonArray list = new JsonArray();
        for (JsonObject l : objects(arr(seed, "goods"))) {
            JsonObject g = state.find("goods", "goods_id", str(l, "goods_id"));
            if (g == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("goods_id", str(g, "goods_id"));
            o.addProperty("goods_name", str(g, "goods_name"));
            o.addProperty("file", str(g, "file"));
            o.addProperty("shop_price", str(g, "shop_price"));
            o.addProperty("time_limit_price", str(l, "time_limit_price"));
            o.addProperty("limit_price", str(l, "time_limit_price"));
            o.addProperty("available_sale", String.valueOf(Math.max(0, num(l, "quota") - num(l, "sold"))));
            o.addProperty("exchange_num", num(l, "sold"));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("time", time);
        o.add("list", list);
        return o;
    }

    /** Activity tiles: a draw tile gets the draw goods and its countdown, a special tile the promotion goods, a limit tile the first rush goods. */
    private static JsonArray activities(JsonObject home, JsonObject limit) {
        JsonArray out = new JsonArray();
        for (JsonObject a : objects(arr(home, "activity_adv"))) {
            JsonObject o = a.deepCopy();
            o.addProperty("order", String.valueOf(out.size() + 1));
            String type = str(a, "type");
            if (type.equals("draw")) {
                JsonObject draw = state.obj("draw");
                JsonObject g = state.find("goods", "goods_id", str(draw, "goods_id"));
                JsonObject d = new JsonObject();
                d.addProperty("goods_name", str(g, "goods_name"));
                d.addProperty("img_url", str(g, "file"));
                d.addProperty("draw_price", str(draw, "draw_price"));
                LocalDateTime opening = LocalDateTime.parse(str(draw, "opening_time"), TIME);
                d.addProperty("count_down", Math.max(0, Duration.between(LocalDateTime.now(ZONE), opening).getSeconds()));
                o.add("draw_data", d);
                o.addProperty("goods_id", str(g, "goods_id"));
            } else if (type.equals("special")) {
                JsonArray all = new JsonArray();
                for (JsonObject g : state.goods("", "")) {
                    if (!"1".equals(str(g, "is_promotion"))) continue;
                    JsonObject p = new JsonObject();
                    p.addProperty("goods_name", str(g, "goods_name"));
                    p.addProperty("img_url", str(g, "file"));
                    p.addProperty("promotion_price", str(g, "promotion_price"));
                    all.add(p);
                }
                JsonObject sp = new JsonObject();
                sp.addProperty("goods_name", all.size() > 0 ? str(all.get(0).getAsJsonObject(), "goods_name") : "");
                sp.addProperty("img_url", all.size() > 0 ? str(all.get(0).getAsJsonObject(), "img_url") : "");
                sp.add("all_special_price", all);
                o.add("special_price_data", sp);
            } else if (type.equals("limit") && limit.getAsJsonArray("list").size() > 0) {
                JsonObject first = limit.getAsJsonArray("list").get(0).getAsJsonObject();
                JsonObject lt = new JsonObject();
                lt.addProperty("goods_name", str(first, "goods_name"));
                lt.addProperty("img_url", str(first, "file"));
                lt.addProperty("time_limit_price", str(first, "time_limit_price"));
                lt.addProperty("status", "1");
                lt.addProperty("count_down", num(limit.getAsJsonObject("time"), "count_down"));
                o.add("limit_time_data", lt);
                o.addProperty("goods_id", str(first, "goods_id"));
                o.addProperty("limit_id", str(limit.getAsJsonObject("time"), "limit_interval_id"));
            }
            out.add(o);
        }
        return out;
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    /** Whether "HH:mm-HH:mm" opening hours include the current time. */
    static boolean open(String hours) {
        String[] p = hours.split("-");
        if (p.length != 2) return false;
        LocalTime now = LocalTime.now(ZONE);
        return !now.isBefore(LocalTime.parse(p[0].trim())) && now.isBefore(LocalTime.parse(p[1].trim()));
    }

    /** The goods of a category (blank = all) on sale in any store, best sellers first; paged. */
    static JsonObject goodsRanking(Req r) {
        JsonObject user = state.user(r);
        String classify = r.str("goods_classify_id", "");
        if (!classify.isEmpty() && state.find("categories", "goods_classify_id", classify) == null) return fail(1, "分类不存在");
        List<JsonObject> goods = state.goods("", classify);
        State.sort(goods, "sales_volume", "desc");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject g : goods) items.add(state.goodsCard(g));
        JsonObject out = ok("获取成功", "result", page(items, r.integer("page", 1)));
        out.addProperty("discount", user == null ? 100 : num(user, "discount"));
        return out;
    }
}
