// Stands in for the shop server's after-sale side: order red packets, store-pickup and in-store orders, evaluations, uploads, refunds and returns.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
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

public final class AfterSaleApi {

    /** Share of an order part's subtotal that its red packet gives the friend who opens it. */
    static final double RED_PACKET_RATE = 0.05;
    static final String UPLOADS = "http://www.shop-host.example/uploads/";
    /** Courier companies the member can send a return with: id, name, code, initial. */
    private static final String[][] EXPRESS = {{"1", "EMS", "EMS", "E"}, {"2", "申通快递", "STO", "S"}, {"3", "顺丰速运", "SF", "S"},
            {"4", "圆通速递", "YTO", "Y"}, {"5", "韵达快递", "YD", "Y"}, {"6", "中通快递", "ZTO", "Z"}};
    /** Store-pickup list tab -> order statuses: all, to deliver, delivering, to settle, to evaluate, overdue. */
    private static final String[][] PICKUP_TABS = {{}, {"1"}, {"2"}, {"7"}, {"3"}, {"8"}};

    private AfterSaleApi() {
    }

    static void register(Map<String, ShopServer.Handler> routes) {
        routes.put("order/share", AfterSaleApi::share);
        routes.put("my/hand_close", AfterSaleApi::closeRedPacket);
        routes.put("index/receive_red_packet", AfterSaleApi::receiveRedPacket);
        routes.put("order/deliveryOrderList", AfterSaleApi::pickupList);
        routes.put("order/deliveryOrderRecord", AfterSaleApi::pickupRecord);
        routes.put("order/orderUnderLineList", AfterSaleApi::inStoreList);
        routes.put("order/orderUnderLineDetails", AfterSaleApi::inStoreDetails);
        routes.put("evaluate/report", AfterSaleApi::evaluate);
        routes.put("evaluate/myEvaluateList", AfterSaleApi::myEvaluations);
        routes.put("image/app_upload", AfterSaleApi::uploadPictures);
        routes.put("image/upload_video", AfterSaleApi::uploadVideo);
        routes.put("order/orderAfterSaleList", AfterSaleApi::refundList);
        routes.put("order/refundMoney", r -> applyRefund(r, "1"));
        routes.put("order/refundAndReturn", r -> applyRefund(r, "2"));
        routes.put("order/returnConfirmed", AfterSaleApi::sendBack);
        routes.put("express/expressList", AfterSaleApi::expressList);
        routes.put("order/orderEvaluateList", AfterSaleApi::toEvaluate);
    }

    // ---- for tests: what the store's till would do ----

    /** The store sells goods to the member with this phone at its till: a finished in-store order part; returns its order_attach_id. */
    public static synchronized String sellInStore(String phone, String goodsId, int number) {
        synchronized (state) {
            JsonObject user = state.userByPhone(phone);
            JsonObject g = state.find("goods", "goods_id", goodsId);
            JsonObject l = new JsonObject();
            for (String k : new String[]{"goods_id", "goods_name", "file", "store_id"}) l.addProperty(k, str(g, k));
            l.addProperty("attr", "");
            l.addProperty("number", number);
            l.addProperty("price", money(State.price(g)));
            JsonArray goods = new JsonArray();
            goods.add(l);
            String attachId = state.newId();
            JsonObject o = new JsonObject();
            o.addProperty("order_attach_id", attachId);
            o.addProperty("order_attach_number", "UL" + LocalDate.now(HomeApi.ZONE).toString().replace("-", "") + attachId);
            o.addProperty("order_id", attachId);
            o.addProperty("member_id", str(user, "member_id"));
            o.addProperty("store_id", str(g, "store_id"));
            o.addProperty("distribution_type", "4");
            o.addProperty("pay_type", "3");
            o.addProperty("order_type", "1");
            o.addProperty("status", "4");
            o.addProperty("goods_price", State.price(g) * number);
            o.addProperty("freight_price", 0);
            o.addProperty("coupon_price", 0);
            o.addProperty("subtotal_price", money(State.price(g) * number));
            o.addProperty("create_time", LocalDateTime.now(HomeApi.ZONE).format(HomeApi.TIME));
            o.add("goods", goods);
            state.array("orders").add(o);
            return attachId;
        }
    }

    /** The store agrees to the open after-sale application of the goods line: a return then waits for the goods (1), a refund is paid back to the balance (2). */
    public static synchronized void agree(String orderGoodsId) {
        synchronized (state) {
            JsonObject f = refundOf(orderGoodsId);
            JsonObject o = state.find("orders", "order_attach_id", orderGoodsId.substring(0, orderGoodsId.lastIndexOf('-')));
            JsonObject l = line(o, orderGoodsId);
            f.addProperty("status", "2".equals(str(f, "type")) ? "1" : "2");
            if ("1".equals(str(f, "type"))) {
                JsonObject user = state.find("users", "member_id", str(f, "member_id"));
                user.addProperty("usable_money", money(dbl(user, "usable_money") + dbl(l, "price") * num(l, "number")));
            }
        }
    }

    // ---- helpers ----

    /** The member's (not deleted) order part with this id, or null. */
    private static JsonObject order(JsonObject user, String attachId) {
        JsonObject o = state.find("orders", "order_attach_id", attachId);
        return o != null && str(o, "member_id").equals(str(user, "member_id")) && !"1".equals(str(o, "deleted")) ? o : null;
    }

    /** The goods line named by an order_goods_id (order_attach_id-index, as OrderApi.view gives), or null. */
    private static JsonObject line(JsonObject order, String orderGoodsId) {
        int dash = orderGoodsId.lastIndexOf('-');
        if (order == null || dash < 0) return null;
        try {
            int i = Integer.parseInt(orderGoodsId.substring(dash + 1));
            JsonArray goods = arr(order, "goods");
            return i >= 0 && i < goods.size() ? goods.get(i).getAsJsonObject() : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonObject orderOfLine(JsonObject user, String orderGoodsId) {
        int dash = orderGoodsId.lastIndexOf('-');
        return dash < 0 ? null : order(user, orderGoodsId.substring(0, dash));
    }

    private static String now() {
        return LocalDateTime.now(HomeApi.ZONE).format(HomeApi.TIME);
    }

    /** The latest after-sale application of a goods line (order_attach_id-index), or null. */
    static JsonObject refundOf(String orderGoodsId) {
        JsonObject last = null;
        for (JsonObject f : state.all("refunds")) if (str(f, "order_goods_id").equals(orderGoodsId)) last = f;
        return last;
    }

    /** What an application adds to its goods line's status: ".2" under way, ".3" refunded, ".1" refused; "" with none. */
    static String suffix(JsonObject refund) {
        if (refund == null) return "";
        String s = str(refund, "status");
        return s.equals("2") ? ".3" : s.equals("3") ? ".1" : ".2";
    }

    /** sale_after_status of an application: 0 not handled yet (or none), 1 agreed, 2 refused. */
    static String saleAfterStatus(JsonObject refund) {
        String s = refund == null ? "0" : str(refund, "status");
        return s.equals("0") ? "0" : s.equals("3") ? "2" : "1";
    }

    /** A paid order part, not bought at the till, can share its red packet until the member closes the offer. */
    static boolean canShare(JsonObject o) {
        return !"0".equals(str(o, "red_packet")) && !Arrays.asList("0", "-1").contains(str(o, "status")) && !"4".equals(str(o, "distribution_type"));
    }

    // ---- order red packet ----

    /** The newest paid order part of the member whose red packet was neither shared nor closed, or "" (my/index offers it). */
    static String redPacketOffer(JsonObject user) {
        for (JsonObject o : OrderApi.mine(user)) {
            if (!o.has("red_packet") && !Arrays.asList("0", "-1").contains(str(o, "status")) && !"4".equals(str(o, "distribution_type"))) {
                return str(o, "order_attach_id");
            }
        }
        return "";
    }

    /** The member shares the red packet of a paid order part with friends. */
    static JsonObject share(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject o = order(user, r.str("order_attach_id", ""));
        if (o == null) return fail(1, "订单不存在");
        if (Arrays.asList("0", "-1").contains(str(o, "status"))) return fail(1, "该订单没有可分享的红包");
        o.addProperty("red_packet", "1");
        return ok("分享成功");
    }

    /** The member closes the red packet offer of an order part without sharing it. */
    static JsonObject closeRedPacket(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject o = order(user, r.str("order_attach_id", ""));
        if (o == null) return fail(1, "订单不存在");
        if (!o.has("red_packet")) o.addProperty("red_packet", "0");
        return ok("操作成功");
    }

    /** A member opens a shared red packet once: an unused red packet of its price, good for 30 days, joins the red packet list (promo packets). */
    static JsonObject receiveRedPacket(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject o = state.find("orders", "order_attach_id", r.str("order_attach_id", ""));
        if (o == null || !"1".equals(str(o, "red_packet"))) return fail(1, "红包不存在");
        JsonArray packets = arr(state.obj("promo"), "packets");
        state.obj("promo").add("packets", packets);
        for (JsonObject p : objects(packets)) {
            if (str(p, "member_id").equals(str(user, "member_id")) && str(p, "order_attach_id").equals(str(o, "order_attach_id"))) {
                JsonObject again = ok("您已领取过该红包");
                again.addProperty("status", "1");
                return again;
            }
        }
        String price = money(Math.max(0.01, Math.floor(dbl(o, "subtotal_price") * RED_PACKET_RATE * 100) / 100));
        JsonObject p = new JsonObject();
        p.addProperty("member_packet_id", state.newId());
        p.addProperty("member_id", str(user, "member_id"));
        p.addProperty("title", "订单红包");
        p.addProperty("actual_price", price);
        p.addProperty("start_time", LocalDate.now(HomeApi.ZONE).toString());
        p.addProperty("end_time", LocalDate.now(HomeApi.ZONE).plusDays(30).toString());
        p.addProperty("status", "1");
        p.addProperty("order_attach_id", str(o, "order_attach_id"));
        packets.add(p);
        JsonObject got = ok("领取成功");
        got.addProperty("price", price);
        got.addProperty("status", "0");
        return got;
    }

    // ---- store-pickup orders ----

    /** The member's store-pickup order parts under the tab (status 0-5); paged. */
    static JsonObject pickupList(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        int tab = r.integer("status", 0);
        if (tab < 0 || tab >= PICKUP_TABS.length) return fail(1, "参数错误");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject o : OrderApi.mine(user)) {
            if (!"2".equals(str(o, "distribution_type"))) continue;
            if (tab > 0 && !Arrays.asList(PICKUP_TABS[tab]).contains(str(o, "status"))) continue;
            items.add(OrderApi.view(o));
        }
        return ok("获取成功", "result", page(items, r.integer("page", 1)));
    }

    /** What the member owes for a pickup order part, the 30 days to settle it in, and the payments made. */
    static JsonObject pickupRecord(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject o = order(user, r.str("order_attach_id", ""));
        if (o == null) return fail(1, "订单不存在");
        LocalDate from = LocalDate.parse(str(o, "create_time").substring(0, 10));
        LocalDate to = from.plusDays(30);
        double paid = 0;
        List<JsonObject> records = objects(arr(o, "settlements"));
        for (JsonObject s : records) paid += dbl(s, "price");
        JsonObject res = new JsonObject();
        res.addProperty("should_be_price", money(Math.max(0, dbl(o, "subtotal_price") - paid)));
        res.addProperty("delivery_time", from + " " + to);
        res.addProperty("is_overdue", LocalDate.now(HomeApi.ZONE).isAfter(to) && paid < dbl(o, "subtotal_price") ? "1" : "0");
        res.add("delivery_record", page(records, r.integer("page", 1)));
        return ok("获取成功", "result", res);
    }

    // ---- in-store (offline) orders ----

    static JsonObject inStoreList(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject o : OrderApi.mine(user)) {
            if (!"4".equals(str(o, "distribution_type"))) continue;
            JsonObject v = new JsonObject();
            v.addProperty("order_attach_id", str(o, "order_attach_id"));
            v.addProperty("store_name", str(state.find("stores", "store_id", str(o, "store_id")), "store_name"));
            v.addProperty("total_price", str(o, "subtotal_price"));
            items.add(v);
        }
        return ok("获取成功", "result", page(items, r.integer("page", 1)));
    }

    static JsonObject inStoreDetails(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject o = order(user, r.str("order_attach_id", ""));
        if (o == null || !"4".equals(str(o, "distribution_type"))) return fail(1, "订单不存在");
        JsonObject v = OrderApi.view(o);
        JsonObject store = state.find("stores", "store_id", str(o, "store_id"));
        for (String k : new String[]{"store_name", "logo", "phone"}) v.addProperty(k, str(store, k));
        v.addProperty("goods_price", money(dbl(o, "goods_price")));
        v.addProperty("coupon_price", money(dbl(o, "coupon_price")));
        v.addProperty("packet_price", "0.00");
        v.addProperty("integral", "0");
        v.addProperty("total_price", str(o, "subtotal_price"));
        return ok("获取成功", "result", v);
    }

    // ---- evaluations ----

    /** Evaluates goods of received order parts (goods_set); a part whose goods are all evaluated is finished. */
    static JsonObject evaluate(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonArray set;
        try {
            set = ShopServer.GSON.fromJson(r.str("goods_set", "[]"), JsonArray.class);
        } catch (RuntimeException e) {
            return fail(1, "参数错误");
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : set == null ? new JsonArray() : set) {
            if (!e.isJsonObject()) continue;
            JsonObject g = e.getAsJsonObject();
            JsonObject o = orderOfLine(user, str(g, "order_goods_id"));
            JsonObject l = line(o, str(g, "order_goods_id"));
            if (l == null || !"3".equals(str(o, "status"))) return fail(1, "该商品不能评价");
            if ("1".equals(str(l, "evaluated"))) return fail(1, "该商品已评价");
            if (str(g, "content").trim().isEmpty()) return fail(1, "请填写评价内容");
            items.add(g);
        }
        if (items.isEmpty()) return fail(1, "请选择评价的商品");
        for (JsonObject g : items) {
            JsonObject o = orderOfLine(user, str(g, "order_goods_id"));
            JsonObject l = line(o, str(g, "order_goods_id"));
            l.addProperty("evaluated", "1");
            JsonObject ev = new JsonObject();
            ev.addProperty("goods_id", str(l, "goods_id"));
            ev.addProperty("member_id", str(user, "member_id"));
            ev.addProperty("order_goods_id", str(g, "order_goods_id"));
            boolean anonymous = "0".equals(str(g, "is_anonymous"));
            ev.addProperty("nickname", anonymous ? "匿名用户" : str(user, "nickname"));
            ev.addProperty("avatar", anonymous ? "" : str(user, "avatar"));
            ev.addProperty("content", str(g, "content").replace("\t", "\n"));
            ev.addProperty("star_num", str(g, "star_num"));
            ev.addProperty("create_time", now());
            ev.addProperty("attr", str(l, "attr"));
            ev.addProperty("is_anonymous", anonymous ? "1" : "0");
            ev.addProperty("video", str(g, "video"));
            JsonArray files = new JsonArray();
            for (String f : str(g, "multiple_file").split(",")) if (!f.trim().isEmpty()) files.add(f.trim());
            ev.add("multiple_file", files);
            state.array("evaluations").add(ev);
            JsonObject goods = state.find("goods", "goods_id", str(l, "goods_id"));
            if (goods != null) goods.addProperty("comments_number", num(goods, "comments_number") + 1);
            boolean all = true;
            for (JsonObject x : objects(arr(o, "goods"))) all &= "1".equals(str(x, "evaluated"));
            if (all) o.addProperty("status", "4");
        }
        return ok("评价成功");
    }

    /** The member's received order parts with goods still to evaluate, and those goods; paged. */
    static JsonObject toEvaluate(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject o : OrderApi.mine(user)) {
            if (!"3".equals(str(o, "status"))) continue;
            JsonObject view = OrderApi.view(o);
            JsonArray goods = new JsonArray();
            JsonArray lines = arr(o, "goods");
            for (int i = 0; i < lines.size(); i++) {
                if (!"1".equals(str(lines.get(i).getAsJsonObject(), "evaluated"))) goods.add(view.getAsJsonArray("order_goods_list").get(i));
            }
            JsonObject v = new JsonObject();
            for (String k : new String[]{"store_id", "order_attach_id", "has_refund", "store_list"}) v.add(k, view.get(k));
            v.add("order_goods_evaluate", goods);
            items.add(v);
        }
        return ok("获取成功", "result", page(items, r.integer("page", 1)));
    }

    /** The member's evaluations, newest first; type 1: only those with pictures. */
    static JsonObject myEvaluations(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        boolean pictures = "1".equals(r.str("type", "0"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject ev : state.all("evaluations")) {
            if (!str(ev, "member_id").equals(str(user, "member_id")) || pictures && arr(ev, "multiple_file").size() == 0) continue;
            JsonObject o = orderOfLine(user, str(ev, "order_goods_id"));
            JsonObject l = line(o, str(ev, "order_goods_id"));
            JsonObject v = new JsonObject();
            for (String k : new String[]{"goods_id", "content", "star_num", "video"}) v.addProperty(k, str(ev, k));
            v.addProperty("video_snapshot", "");
            v.addProperty("format_create_time", str(ev, "create_time").substring(0, 10));
            v.add("multiple_file", arr(ev, "multiple_file"));
            JsonObject goods = new JsonObject();
            goods.addProperty("attr", str(ev, "attr"));
            goods.addProperty("file", str(l, "file"));
            goods.addProperty("goods_name", str(l, "goods_name"));
            goods.addProperty("subtotal_price", str(l, "price"));
            v.add("order_goods_my_evaluate", goods);
            items.add(0, v);
        }
        return ok("获取成功", "result", page(items, r.integer("page", 1)));
    }

    /** Keeps the uploaded pictures (picArr parts); answers their addresses, comma-separated. */
    static JsonObject uploadPictures(Req r) {
        if (state.user(r) == null) return fail(1, "请先登录");
        List<String> urls = new ArrayList<>();
        for (String name : r.fileNames) {
            if (!name.matches("(?i).+\\.(png|jpe?g|gif|webp)")) return fail(1, "只能上传图片");
            urls.add(UPLOADS + "evaluate/" + state.newId() + name.substring(name.lastIndexOf('.')));
        }
        if (urls.isEmpty()) return fail(1, "请选择图片");
        JsonObject o = new JsonObject();
        o.addProperty("fileurl", String.join(",", urls));
        return ok("上传成功", "result", o);
    }

    static JsonObject uploadVideo(Req r) {
        if (state.user(r) == null) return fail(1, "请先登录");
        String name = r.str("video", "");
        if (!r.files.containsKey("video") || !name.matches("(?i).+\\.(mp4|3gp|mov)")) return fail(1, "请选择视频");
        String id = state.newId();
        JsonObject o = new JsonObject();
        o.addProperty("url", UPLOADS + "video/" + id + name.substring(name.lastIndexOf('.')));
        o.addProperty("fileurl", UPLOADS + "video/" + id + ".jpg");
        return ok("上传成功", "result", o);
    }

    // ---- refunds and returns ----

    /** Applies for a refund (type 1) of paid goods or a return with refund (type 2) of shipped goods; one open application a goods line. */
    static JsonObject applyRefund(Req r, String type) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        String id = r.str("order_goods_id", "");
        JsonObject o = orderOfLine(user, id);
        if (line(o, id) == null) return fail(1, "订单不存在");
        List<String> allowed = type.equals("1") ? Arrays.asList("1", "2", "3") : Arrays.asList("2", "3");
        if (!allowed.contains(str(o, "status"))) return fail(1, type.equals("1") ? "该订单不能申请退款" : "该订单不能申请退货");
        if (r.str("reason", "").isEmpty()) return fail(1, "请选择退款原因");
        for (JsonObject f : state.all("refunds")) {
            if (str(f, "order_goods_id").equals(id) && !"3".equals(str(f, "status"))) return fail(1, "该商品已申请售后");
        }
        JsonObject f = new JsonObject();
        f.addProperty("order_goods_refund_id", state.newId());
        f.addProperty("order_goods_id", id);
        f.addProperty("member_id", str(user, "member_id"));
        f.addProperty("type", type);
        f.addProperty("status", "0");
        f.addProperty("reason", r.str("reason", ""));
        f.addProperty("explain", r.str("explain", ""));
        f.addProperty("is_receive", r.str("is_receive", "0"));
        f.addProperty("create_time", now());
        state.array("refunds").add(f);
        return ok("申请成功，请等待商家处理");
    }

    /** Sends back the goods of a return the store agreed to: by courier (a listed company and a number) or to the store. */
    static JsonObject sendBack(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject f = null;
        for (JsonObject x : state.all("refunds")) {
            if (str(x, "order_goods_id").equals(r.str("order_goods_id", "")) && str(x, "member_id").equals(str(user, "member_id"))
                    && "2".equals(str(x, "type")) && "1".equals(str(x, "status"))) f = x;
        }
        if (f == null) return fail(1, "没有可寄回的退货申请");
        if (f.has("return_type")) return fail(1, "商品已寄回");
        String how = r.str("return_type", "");
        if (how.equals("1")) {
            String[] company = null;
            for (String[] c : EXPRESS) if (c[0].equals(r.str("express_id", "")) && c[2].equals(r.str("express_value", ""))) company = c;
            if (company == null) return fail(1, "请选择物流公司");
            if (r.str("express_number", "").isEmpty()) return fail(1, "请填写物流单号");
        } else if (!how.equals("2")) {
            return fail(1, "请选择寄回方式");
        }
        if (!r.str("phone", "").matches("1\\d{10}")) return fail(1, "请填写正确的联系电话");
        for (String k : new String[]{"return_type", "express_id", "express_value", "express_number", "phone"}) f.addProperty(k, r.str(k, ""));
        // the send-back's note goes beside the application's own reason and explain
        f.addProperty("return_explain", r.str("explain", ""));
        return ok("提交成功");
    }

    /** The member's after-sale applications, newest first; paged. */
    static JsonObject refundList(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject f : state.all("refunds")) {
            if (!str(f, "member_id").equals(str(user, "member_id"))) continue;
            JsonObject o = orderOfLine(user, str(f, "order_goods_id"));
            JsonObject l = line(o, str(f, "order_goods_id"));
            if (l == null) continue;
            JsonObject v = new JsonObject();
            v.addProperty("order_goods_id", str(f, "order_goods_id"));
            for (String k : new String[]{"goods_name", "file", "attr", "goods_attr", "store_id"}) v.addProperty(k, str(l, k));
            v.addProperty("goods_name_style", "");
            v.addProperty("quantity", String.valueOf(num(l, "number")));
            v.addProperty("single_price", str(l, "price"));
            v.addProperty("status", str(o, "status"));
            JsonObject store = state.find("stores", "store_id", str(o, "store_id"));
            JsonObject s = new JsonObject();
            for (String k : new String[]{"store_id", "store_name", "logo"}) s.addProperty(k, str(store, k));
            v.add("order_goods_refund_store", s);
            JsonObject rl = new JsonObject();
            for (String k : new String[]{"order_goods_refund_id", "status", "order_goods_id"}) rl.addProperty(k, str(f, k));
            v.add("order_goods_refund_list", rl);
            items.add(0, v);
        }
        return ok("获取成功", "result", page(items, r.integer("page", 1)));
    }

    /** Courier companies grouped under their initials. */
    static JsonObject expressList(Req r) {
        JsonArray groups = new JsonArray();
        JsonObject group = null;
        for (String[] c : EXPRESS) {
            if (group == null || !str(group, "initials").equals(c[3])) {
                group = new JsonObject();
                group.addProperty("initials", c[3]);
                group.add("list", new JsonArray());
                groups.add(group);
            }
            JsonObject x = new JsonObject();
            x.addProperty("express_id", c[0]);
            x.addProperty("name", c[1]);
            x.addProperty("code", c[2]);
            group.getAsJsonArray("list").add(x);
        }
        return ok("获取成功", "result", groups);
    }
}
