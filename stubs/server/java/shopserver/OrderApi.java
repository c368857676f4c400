// Stands in for the shop server's checkout and order endpoints: order preview, order creation, balance payment and the member's orders.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.page;
import static shopserver.ShopServer.state;
import static shopserver.State.arr;
import static shopserver.State.dbl;
import static shopserver.State.money;
import static shopserver.State.num;
import static shopserver.State.objects;
import static shopserver.State.str;

final class OrderApi {

    /** Seconds an unpaid order waits for payment. */
    static final int PAY_SECONDS = 15 * 60;

    private OrderApi() {
    }

    static void register(Map<String, ShopServer.Handler> routes) {
        routes.put("cart/confirm_order", OrderApi::confirmCart);
        routes.put("cart/common_confirm_order", OrderApi::confirmBuyNow);
        routes.put("order/confirm", OrderApi::create);
        routes.put("pay/recharge", OrderApi::payTypes);
        routes.put("balance/exec", OrderApi::balancePay);
        routes.put("order/orderList", OrderApi::list);
        routes.put("order/orderDetails", OrderApi::details);
        routes.put("order/cancel", r -> step(r, "0", "-1", "该订单不能取消"));
        routes.put("order/confirmCollect", r -> step(r, "2", "3", "该订单不能确认收货"));
        routes.put("order/destroyOrder", OrderApi::destroy);
    }

    // ---- lines: goods, spec and number being bought ----

    private static JsonObject line(JsonObject g, String goodsAttr, int number, String cartId) {
        JsonObject l = new JsonObject();
        l.addProperty("goods_id", str(g, "goods_id"));
        l.addProperty("goods_name", str(g, "goods_name"));
        l.addProperty("file", str(g, "file"));
        l.addProperty("store_id", str(g, "store_id"));
        l.addProperty("goods_attr", goodsAttr);
        l.addProperty("attr", CartApi.specText(g, goodsAttr));
        l.addProperty("products_id", State.productsId(g, goodsAttr));
        l.addProperty("number", number);
        l.addProperty("original_price", str(g, "shop_price"));
        l.addProperty("promotion_price", str(g, "promotion_price"));
        l.addProperty("is_promotion", str(g, "is_promotion"));
        l.addProperty("price", money(State.price(g)));
        l.addProperty("discount_price", "0.00");
        l.addProperty("cart_id", cartId);
        return l;
    }

    /** The member's cart lines named by comma-separated ids, or a refusal message. */
    private static Object cartLines(JsonObject user, Req r, String ids) {
        List<String> wanted = Arrays.asList(ids.split(","));
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject c : state.cartOf(user, r)) {
            if (!wanted.contains(str(c, "cart_id"))) continue;
            JsonObject g = state.find("goods", "goods_id", str(c, "goods_id"));
            lines.add(line(g, str(c, "goods_attr"), num(c, "number"), str(c, "cart_id")));
        }
        return lines.isEmpty() ? "请选择商品" : lines;
    }

    /** Buy-now line from goods_id and products_id (goods id + chosen spec ids), or a refusal message. */
    private static Object buyNowLine(String goodsId, String productsId, String goodsAttr, int number) {
        JsonObject g = state.find("goods", "goods_id", goodsId);
        if (g == null) return "商品不存在";
        if (goodsAttr.isEmpty() && productsId.startsWith(goodsId + "_")) goodsAttr = productsId.substring(goodsId.length() + 1).replace("_", ",");
        String missing = CartApi.missingSpec(g, goodsAttr);
        if (missing != null) return "请选择" + missing;
        if (number < 1) return "数量不正确";
        List<JsonObject> lines = new ArrayList<>();
        lines.add(line(g, goodsAttr, number, ""));
        return lines;
    }

    /** A refusal message when some line's goods are off sale or short of stock, else null. */
    private static String unavailable(List<JsonObject> lines) {
        Map<String, Integer> wanted = new LinkedHashMap<>();
        for (JsonObject l : lines) wanted.merge(str(l, "goods_id"), num(l, "number"), Integer::sum);
        for (Map.Entry<String, Integer> e : wanted.entrySet()) {
            JsonObject g = state.find("goods", "goods_id", e.getKey());
            if (!"1".equals(str(g, "is_putaway"))) return str(g, "goods_name") + " 已下架";
            if (num(g, "stock") < e.getValue()) return str(g, "goods_name") + " 库存不足";
        }
        return null;
    }

    private static double goodsTotal(List<JsonObject> lines) {
        double total = 0;
        for (JsonObject l : lines) total += dbl(l, "price") * num(l, "number");
        return total;
    }

    /** How a store delivers: express always (free when every goods ships free), same-city and pick-up as the store offers. */
    static JsonObject freight(JsonObject store, List<JsonObject> lines) {
        JsonObject settings = state.obj("settings");
        boolean free = true;
        for (JsonObject l : lines) free &= "1".equals(str(state.find("goods", "goods_id", str(l, "goods_id")), "freight_status"));
        boolean city = "1".equals(str(store, "is_city")), take = "1".equals(str(store, "is_shop"));
        JsonObject f = new JsonObject();
        f.addProperty("is_pay_delivery", "0");
        f.addProperty("express_freight_sup", "1");
        f.addProperty("city_freight_sup", city ? "1" : "0");
        f.addProperty("take_freight_sup", take ? "1" : "0");
        f.addProperty("city_freight_msg", city ? "" : "该店铺不支持同城配送");
        f.addProperty("default_express_type", "1");
        f.addProperty("goods_weight", "0");
        f.addProperty("express_freight_price", free ? "0.00" : str(settings, "express_freight_price"));
        f.addProperty("city_freight_price", str(settings, "city_freight_price"));
        JsonArray takes = new JsonArray();
        if (take) takes.add(takePoint(store));
        f.add("take_freight_list", takes);
        return f;
    }

    /** A pick-up store is its own pick-up point. */
    private static JsonObject takePoint(JsonObject store) {
        String[] hours = str(store, "open_hours").split("-");
        JsonObject t = new JsonObject();
        t.addProperty("take_id", str(store, "store_id"));
        t.addProperty("store_id", str(store, "store_id"));
        t.addProperty("take_name", str(store, "store_name"));
        t.addProperty("contacts_name", str(store, "store_name"));
        t.addProperty("contacts_phone", str(store, "phone"));
        t.addProperty("start_hours", hours[0]);
        t.addProperty("end_hours", hours.length > 1 ? hours[1] : "");
        t.addProperty("week", "周一至周日");
        for (String k : new String[]{"address", "province", "city", "area"}) t.addProperty(k, str(store, k));
        return t;
    }

    /** The member's address by id, or their default (else first) address when no id is given. */
    static JsonObject address(JsonObject user, String id) {
        JsonObject first = null;
        for (JsonObject a : state.all("addresses")) {
            if (!str(a, "member_id").equals(str(user, "member_id"))) continue;
            if (!id.isEmpty()) {
                if (str(a, "member_address_id").equals(id)) return a;
                continue;
            }
            if ("1".equals(str(a, "is_default"))) return a;
            if (first == null) first = a;
        }
        return first;
    }

    /** Unused coupons of the member that apply to the lines: store coupons by each store's goods total, platform ones by the whole. */
    private static JsonArray coupons(JsonObject user, List<JsonObject> lines) {
        JsonArray out = new JsonArray();
        for (JsonObject mc : state.all("member_coupons")) {
            if (!str(mc, "member_id").equals(str(user, "member_id")) || !"1".equals(str(mc, "status"))) continue;
            JsonObject c = state.find("coupons", "coupon_id", str(mc, "coupon_id"));
            if (c == null || couponBase(c, lines) < dbl(c, "full_subtraction_price")) continue;
            JsonObject o = new JsonObject();
            o.addProperty("member_coupon_id", str(mc, "member_coupon_id"));
            for (String k : new String[]{"title", "actual_price", "start_time", "end_time", "full_subtraction_price", "store_id"}) o.addProperty(k, str(c, k));
            o.addProperty("state", str(c, "store_id").isEmpty() ? "platform" : "store");
            o.addProperty("type", "1");
            out.add(o);
        }
        return out;
    }

    /** The goods total a coupon's threshold is measured against: its store's lines (and category, when it names one). */
    private static double couponBase(JsonObject c, List<JsonObject> lines) {
        double base = 0;
        for (JsonObject l : lines) {
            JsonObject g = state.find("goods", "goods_id", str(l, "goods_id"));
            if (!GoodsApi.usableCoupons(g).contains(c)) continue;
            base += dbl(l, "price") * num(l, "number");
        }
        return base;
    }

    private static JsonObject preview(JsonObject user, String addressId) {
        JsonObject out = ok("获取成功");
        JsonObject a = address(user, addressId);
        if (a != null) out.add("address", a.deepCopy());
        out.addProperty("phone", str(user, "phone"));
        out.addProperty("wholesaler", "0");
        out.addProperty("coupon_price", "0.00");
        out.addProperty("discount_price", "0.00");
        out.add("packet", new JsonArray());
        out.add("select_coupon", new JsonArray());
        return out;
    }

    private static Map<String, List<JsonObject>> byStore(List<JsonObject> lines) {
        Map<String, List<JsonObject>> map = new LinkedHashMap<>();
        for (JsonObject l : lines) map.computeIfAbsent(str(l, "store_id"), k -> new ArrayList<>()).add(l);
        return map;
    }

    /** Order preview of cart lines (cart_id, comma-separated), by store, with delivery options and usable coupons. */
    @SuppressWarnings("unchecked")
    static JsonObject confirmCart(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        Object got = cartLines(user, r, r.str("cart_id", ""));
        if (got instanceof String) return fail(1, (String) got);
        List<JsonObject> lines = (List<JsonObject>) got;
        String refusal = unavailable(lines);
        if (refusal != null) return fail(1, refusal);
        JsonArray result = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : byStore(lines).entrySet()) {
            JsonObject store = state.find("stores", "store_id", e.getKey());
            JsonObject s = new JsonObject();
            s.addProperty("store_id", e.getKey());
            s.addProperty("store_name", str(store, "store_name"));
            s.addProperty("logo", str(store, "logo"));
            s.add("freight", freight(store, e.getValue()));
            JsonArray list = new JsonArray();
            int count = 0;
            for (JsonObject l : e.getValue()) {
                list.add(l);
                count += num(l, "number");
            }
            s.add("list", list);
            s.addProperty("total_price", money(goodsTotal(e.getValue())));
            s.addProperty("total_number", count);
            result.add(s);
        }
        JsonObject out = preview(user, r.str("member_address_id", ""));
        out.add("result", result);
        out.add("coupon", coupons(user, lines));
        return out;
    }

    /** Order preview of one goods bought at once (goods_id, products_id, number). */
    @SuppressWarnings("unchecked")
    static JsonObject confirmBuyNow(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        Object got = buyNowLine(r.str("goods_id", ""), r.str("products_id", ""), "", r.integer("number", 1));
        if (got instanceof String) return fail(1, (String) got);
        List<JsonObject> lines = (List<JsonObject>) got;
        String refusal = unavailable(lines);
        if (refusal != null) return fail(1, refusal);
        JsonObject l = lines.get(0);
        JsonObject g = state.find("goods", "goods_id", str(l, "goods_id"));
        JsonObject store = state.find("stores", "store_id", str(g, "store_id"));
        JsonObject s = new JsonObject();
        s.addProperty("store_id", str(store, "store_id"));
        s.addProperty("store_name", str(store, "store_name"));
        s.addProperty("logo", str(store, "logo"));
        s.addProperty("products_id", str(l, "products_id"));
        s.addProperty("is_add_value_tax", "0");
        s.addProperty("default_price", str(g, "shop_price"));
        s.addProperty("promotion_price", str(g, "promotion_price"));
        s.addProperty("is_promotion", str(g, "is_promotion"));
        s.addProperty("is_pay_delivery", "0");
        JsonArray freight = new JsonArray();
        freight.add(freight(store, lines));
        JsonObject out = preview(user, r.str("member_address_id", ""));
        out.add("result", s);
        out.add("freight", freight);
        out.add("coupon", coupons(user, lines));
        return out;
    }

    /** A member coupon the member may use now on these lines, or null: a coupon of the store, or a platform one for storeId "". */
    private static JsonObject usable(JsonObject user, String memberCouponId, List<JsonObject> lines, String storeId) {
        JsonObject mc = state.find("member_coupons", "member_coupon_id", memberCouponId);
        if (mc == null || !str(mc, "member_id").equals(str(user, "member_id")) || !"1".equals(str(mc, "status"))) return null;
        JsonObject c = state.find("coupons", "coupon_id", str(mc, "coupon_id"));
        return c != null && str(c, "store_id").equals(storeId) && couponBase(c, lines) > 0 && couponBase(c, lines) >= dbl(c, "full_subtraction_price") ? mc : null;
    }

    /**
     * Creates the order: one part (order attach) per store in store_set, from the cart lines in id_set or, when the store
     * entry names a quantity, the goods id_set bought at once. Stock is taken, used cart lines and coupons are used up;
     * every part waits for payment under one order_number.
     */
    @SuppressWarnings("unchecked")
    static JsonObject create(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonArray stores;
        try {
            stores = ShopServer.GSON.fromJson(r.str("store_set", "[]"), JsonArray.class);
        } catch (RuntimeException e) {
            return fail(1, "参数错误");
        }
        if (stores == null || stores.size() == 0) return fail(1, "请选择商品");
        JsonObject address = address(user, r.str("member_address_id", ""));
        List<JsonObject> parts = new ArrayList<>();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : stores) {
            JsonObject set = e.getAsJsonObject();
            String storeId = str(set, "store_id");
            JsonObject store = state.find("stores", "store_id", storeId);
            if (store == null) return fail(1, "店铺不存在");
            Object got = str(set, "quantity").isEmpty() ? cartLines(user, r, r.str("id_set", ""))
                    : buyNowLine(r.str("id_set", ""), str(set, "products_id"), str(set, "goods_attr"), num(set, "quantity"));
            if (got instanceof String) return fail(1, (String) got);
            List<JsonObject> lines = new ArrayList<>((List<JsonObject>) got);
            lines.removeIf(l -> !str(l, "store_id").equals(storeId));
            if (lines.isEmpty()) return fail(1, "请选择商品");
            String notGroup = "2".equals(r.str("order_type", "")) ? PromoApi.groupPrice(lines) : null;
            if (notGroup != null) return fail(1, notGroup);
            if ("4".equals(r.str("order_type", ""))) PromoApi.rushPrice(lines);
            String delivery = str(set, "distribution_type");
            JsonObject f = freight(store, lines);
            double freightPrice;
            if (delivery.equals("3")) {
                freightPrice = dbl(f, "express_freight_price");
            } else if (delivery.equals("1") && "1".equals(str(f, "city_freight_sup"))) {
                freightPrice = dbl(f, "city_freight_price");
            } else if (delivery.equals("2") && "1".equals(str(f, "take_freight_sup"))) {
                if (!str(set, "task_phone").matches("1\\d{10}")) return fail(1, "请填写正确的提货人手机号");
                freightPrice = 0;
            } else {
                return fail(1, "请选择配送方式");
            }
            if (!delivery.equals("2") && address == null) return fail(1, "请选择收货地址");
            JsonObject part = new JsonObject();
            part.addProperty("store_id", storeId);
            part.addProperty("distribution_type", delivery);
            part.addProperty("pay_type", str(set, "pay_type"));
            part.addProperty("message", str(set, "message"));
            part.addProperty("task_phone", str(set, "task_phone"));
            part.addProperty("goods_price", goodsTotal(lines));
            part.addProperty("freight_price", freightPrice);
            part.addProperty("coupon_price", 0);
            JsonArray goods = new JsonArray();
            for (JsonObject l : lines) goods.add(l);
            part.add("goods", goods);
            part.add("coupons", new JsonArray());
            JsonObject shopCoupon = str(set, "member_shop_coupon_id").isEmpty() ? null : usable(user, str(set, "member_shop_coupon_id"), lines, storeId);
            if (!str(set, "member_shop_coupon_id").isEmpty() && shopCoupon == null) return fail(1, "优惠券不可用");
            if (shopCoupon != null) useCoupon(part, shopCoupon);
            parts.add(part);
            all.addAll(lines);
        }
        String refusal = unavailable(all);
        if (refusal != null) return fail(1, refusal);
        String platformId = r.str("member_platform_coupon_id", "");
        JsonObject platform = platformId.isEmpty() ? null : usable(user, platformId, all, "");
        if (!platformId.isEmpty() && platform == null) return fail(1, "优惠券不可用");
        if (platform != null) useCoupon(parts.get(0), platform);

        String orderId = state.newId();
        String orderNumber = "SO" + LocalDateTime.now(HomeApi.ZONE).format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMdd")) + orderId;
        double total = 0;
        for (JsonObject part : parts) {
            String attachId = state.newId();
            double subtotal = Math.max(0, dbl(part, "goods_price") + dbl(part, "freight_price") - dbl(part, "coupon_price"));
            part.addProperty("order_attach_id", attachId);
            part.addProperty("order_attach_number", orderNumber + "-" + attachId);
            part.addProperty("order_id", orderId);
            part.addProperty("order_number", orderNumber);
            part.addProperty("member_id", str(user, "member_id"));
            part.addProperty("order_type", r.str("order_type", "1"));
            part.addProperty("status", "0");
            part.addProperty("subtotal_price", money(subtotal));
            part.addProperty("create_time", LocalDateTime.now(HomeApi.ZONE).format(HomeApi.TIME));
            part.addProperty("created", System.currentTimeMillis() / 1000);
            if (address != null && !"2".equals(str(part, "distribution_type"))) part.add("address", address.deepCopy());
            state.array("orders").add(part);
            total += subtotal;
        }
        for (JsonObject l : all) {
            JsonObject g = state.find("goods", "goods_id", str(l, "goods_id"));
            g.addProperty("stock", num(g, "stock") - num(l, "number"));
            JsonObject cart = str(l, "cart_id").isEmpty() ? null : state.find("carts", "cart_id", str(l, "cart_id"));
            if (cart != null) state.array("carts").remove(cart);
        }
        if ("2".equals(r.str("order_type", ""))) {
            String group = PromoApi.openGroup(user, all, r.str("group_activity_id", ""), orderNumber);
            for (JsonObject part : parts) part.addProperty("group_activity_attach_id", group);
        }
        JsonObject o = new JsonObject();
        o.addProperty("order_id", orderId);
        o.addProperty("order_number", orderNumber);
        o.addProperty("total_price", money(total));
        return ok("下单成功", "result", o);
    }

    private static void useCoupon(JsonObject part, JsonObject memberCoupon) {
        JsonObject c = state.find("coupons", "coupon_id", str(memberCoupon, "coupon_id"));
        memberCoupon.addProperty("status", "2");
        part.addProperty("coupon_price", dbl(part, "coupon_price") + dbl(c, "actual_price"));
        part.getAsJsonArray("coupons").add(str(memberCoupon, "member_coupon_id"));
    }

    /** Payment choices of the cashier (type 0 order, 1 recharge: no balance pay); has_pay_password tells whether balance payment can be confirmed. */
    static JsonObject payTypes(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject o = new JsonObject();
        o.addProperty("has_pay_password", str(user, "pay_password").isEmpty() ? "0" : "1");
        JsonArray list = new JsonArray();
        String[] names = "1".equals(r.str("type", "0")) ? new String[]{"微信", "支付宝"} : new String[]{"余额支付", "微信", "支付宝"};
        for (String name : names) {
            JsonObject t = new JsonObject();
            t.addProperty("name", name);
            t.addProperty("file", "");
            t.addProperty("is_default", "微信".equals(name) ? "1" : "0");
            list.add(t);
        }
        o.add("list", list);
        return ok("获取成功", "result", o);
    }

    /** The member's unpaid order parts paid under out_trade_no (an order_number or one part's order_attach_number). */
    private static List<JsonObject> unpaid(JsonObject user, String tradeNo) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : mine(user)) {
            if ("0".equals(str(o, "status")) && (str(o, "order_number").equals(tradeNo) || str(o, "order_attach_number").equals(tradeNo))) list.add(o);
        }
        return list;
    }

    /** Pays with the balance: needs a pay password set (code -3 when wrong) and enough balance; the parts then wait for delivery. */
    static JsonObject balancePay(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        List<JsonObject> parts = unpaid(user, r.str("out_trade_no", ""));
        if (parts.isEmpty()) return fail(1, "订单不存在或已支付");
        if (str(user, "pay_password").isEmpty()) return fail(1, "请先设置支付密码");
        if (!str(user, "pay_password").equals(r.str("pay_password", ""))) return fail(-3, "支付密码错误");
        double total = 0;
        for (JsonObject p : parts) total += dbl(p, "subtotal_price");
        double balance = dbl(user, "usable_money");
        if (balance + 1e-9 < total) return fail(1, "余额不足");
        user.addProperty("usable_money", money(balance - total));
        for (JsonObject p : parts) {
            p.addProperty("status", "1");
            p.addProperty("pay_type", "0");
            p.addProperty("pay_time", LocalDateTime.now(HomeApi.ZONE).format(HomeApi.TIME));
            for (JsonObject l : objects(arr(p, "goods"))) {
                JsonObject g = state.find("goods", "goods_id", str(l, "goods_id"));
                g.addProperty("sales_volume", num(g, "sales_volume") + num(l, "number"));
            }
        }
        JsonObject out = ok("支付成功");
        // a group order's cashier opens the group it opened or joined
        if (parts.get(0).has("group_activity_attach_id")) out.addProperty("group_activity_attach_id", str(parts.get(0), "group_activity_attach_id"));
        return out;
    }

    /** The member's order parts, newest first, without deleted ones. */
    static List<JsonObject> mine(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : state.all("orders")) {
            if (str(o, "member_id").equals(str(user, "member_id")) && !"1".equals(str(o, "deleted"))) list.add(0, o);
        }
        return list;
    }

    /** An order part in the keys of the order list (OrderListBean) and detail. */
    static JsonObject view(JsonObject o) {
        JsonObject store = state.find("stores", "store_id", str(o, "store_id"));
        JsonObject v = new JsonObject();
        int count = 0;
        JsonArray goods = new JsonArray();
        JsonObject latest = null;
        for (JsonObject l : objects(arr(o, "goods"))) {
            count += num(l, "number");
            JsonObject x = new JsonObject();
            for (String k : new String[]{"goods_id", "file", "goods_name", "attr", "goods_attr", "original_price", "is_promotion"}) x.addProperty(k, str(l, k));
            x.addProperty("quantity", String.valueOf(num(l, "number")));
            x.addProperty("single_price", str(l, "price"));
            // a goods line's after-sale application shows as a suffix of the order status (StateUtils)
            JsonObject refund = AfterSaleApi.refundOf(str(o, "order_attach_id") + "-" + goods.size());
            if (refund != null) latest = refund;
            x.addProperty("status", str(o, "status") + AfterSaleApi.suffix(refund));
            x.addProperty("store_id", str(o, "store_id"));
            x.addProperty("order_attach_id", str(o, "order_attach_id"));
            x.addProperty("order_goods_id", str(o, "order_attach_id") + "-" + goods.size());
            x.addProperty("type", str(o, "order_type"));
            x.addProperty("sale_after_status", AfterSaleApi.saleAfterStatus(refund));
            x.addProperty("is_over_time", "0");
            goods.add(x);
        }
        for (String k : new String[]{"store_id", "order_attach_id", "order_attach_number", "status", "order_type", "create_time", "distribution_type",
                "subtotal_price", "pay_type", "message"}) {
            v.addProperty(k, str(o, k));
        }
        v.addProperty("subtotal_freight_price", money(dbl(o, "freight_price")));
        v.addProperty("number", String.valueOf(count));
        for (String k : new String[]{"express_value", "express_number"}) v.addProperty(k, str(o, k));
        for (String k : new String[]{"is_share", "dada", "group_take"}) {
            v.addProperty(k, "0");
        }
        v.addProperty("can_share", AfterSaleApi.canShare(o) ? "1" : "0");
        v.addProperty("has_refund", latest != null ? "1" : "0");
        v.addProperty("sale_after_status", AfterSaleApi.saleAfterStatus(latest));
        // an invoice may be asked for a paid order part, once
        v.addProperty("is_invoice", o.has("invoice") ? "1" : "0");
        v.addProperty("is_can_invoice", !o.has("invoice") && Arrays.asList("1", "2", "3").contains(str(o, "status")) ? "1" : "0");
        JsonObject s = new JsonObject();
        for (String k : new String[]{"store_id", "store_name", "logo", "phone"}) s.addProperty(k, str(store, k));
        s.addProperty("lat", dbl(store, "lat"));
        s.addProperty("lng", dbl(store, "lng"));
        s.addProperty("type", str(store, "type"));
        for (String k : new String[]{"subtotal_price", "status", "order_attach_id", "order_attach_number"}) s.addProperty(k, str(o, k));
        s.addProperty("number", String.valueOf(count));
        v.add("store_list", s);
        v.add("order_goods_list", goods);
        return v;
    }

    /** The member's orders filtered by status (comma-separated), delivery type and goods keyword; paged. */
    static JsonObject list(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        List<String> statuses = Arrays.asList(r.str("status", "").split(","));
        String delivery = r.str("distribution_type", ""), keyword = r.str("keyword", "");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject o : mine(user)) {
            if (!r.str("status", "").isEmpty() && !statuses.contains(str(o, "status"))) continue;
            // distribution_type: comma-separated delivery types, "0" for all
            if (!delivery.isEmpty() && !delivery.equals("0") && !Arrays.asList(delivery.split(",")).contains(str(o, "distribution_type"))) continue;
            if (!keyword.isEmpty()) {
                boolean hit = str(o, "order_attach_number").contains(keyword);
                for (JsonObject l : objects(arr(o, "goods"))) hit |= str(l, "goods_name").contains(keyword);
                if (!hit) continue;
            }
            items.add(view(o));
        }
        return ok("获取成功", "result", page(items, r.integer("page", 1)));
    }

    private static JsonObject own(Req r, JsonObject user) {
        JsonObject o = state.find("orders", "order_attach_id", r.str("order_attach_id", ""));
        return o != null && str(o, "member_id").equals(str(user, "member_id")) && !"1".equals(str(o, "deleted")) ? o : null;
    }

    static JsonObject details(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject o = own(r, user);
        if (o == null) return fail(1, "订单不存在");
        JsonObject v = view(o);
        JsonObject a = o.has("address") ? o.getAsJsonObject("address") : null;
        JsonObject address = new JsonObject();
        address.addProperty("consignee_name", a == null ? "" : str(a, "name"));
        address.addProperty("consignee_phone", a == null ? str(o, "task_phone") : str(a, "phone"));
        for (String k : new String[]{"province", "city", "area", "street"}) address.addProperty("address_" + k, str(a, k));
        address.addProperty("address_details", str(a, "address"));
        v.add("address", address);
        long waited = System.currentTimeMillis() / 1000 - (long) dbl(o, "created");
        v.addProperty("remaining_time", "0".equals(str(o, "status")) ? Math.max(0, PAY_SECONDS - waited) : 0);
        v.addProperty("goods_price", money(dbl(o, "goods_price")));
        v.addProperty("coupon_price", money(dbl(o, "coupon_price")));
        v.addProperty("discount_price", "0");
        JsonObject store = state.find("stores", "store_id", str(o, "store_id"));
        v.addProperty("take_lat", dbl(store, "lat"));
        v.addProperty("take_lng", dbl(store, "lng"));
        return ok("获取成功", "result", v);
    }

    /** Moves the member's order part from one status to the next (cancel: unpaid to closed, which gives back stock and coupons). */
    static JsonObject step(Req r, String from, String to, String refusal) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject o = own(r, user);
        if (o == null) return fail(1, "订单不存在");
        if (!from.equals(str(o, "status"))) return fail(1, refusal);
        o.addProperty("status", to);
        o.addProperty(to.equals("3") ? "receive_time" : "close_time", LocalDateTime.now(HomeApi.ZONE).format(HomeApi.TIME));
        if (to.equals("-1")) {
            for (JsonObject l : objects(arr(o, "goods"))) {
                JsonObject g = state.find("goods", "goods_id", str(l, "goods_id"));
                g.addProperty("stock", num(g, "stock") + num(l, "number"));
            }
            for (JsonElement id : arr(o, "coupons")) state.find("member_coupons", "member_coupon_id", id.getAsString()).addProperty("status", "1");
        }
        return ok("操作成功");
    }

    /** Deletes a closed or finished order part from the member's list. */
    static JsonObject destroy(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject o = own(r, user);
        if (o == null) return fail(1, "订单不存在");
        if (!Arrays.asList("-1", "3", "4", "6").contains(str(o, "status"))) return fail(1, "该订单不能删除");
        o.addProperty("deleted", "1");
        return ok("删除成功");
    }

    /** The seller ships the paid order parts under the number (order_number or order_attach_number); for tests. */
    static int ship(String number) {
        int n = 0;
        for (JsonObject o : state.all("orders")) {
            if ("1".equals(str(o, "status")) && (str(o, "order_number").equals(number) || str(o, "order_attach_number").equals(number))) {
                o.addProperty("status", "2");
                o.addProperty("express_value", "SF");
                o.addProperty("express_number", "SF" + str(o, "order_attach_id"));
                o.addProperty("ship_time", LocalDateTime.now(HomeApi.ZONE).format(HomeApi.TIME));
                n++;
            }
        }
        return n;
    }
}
