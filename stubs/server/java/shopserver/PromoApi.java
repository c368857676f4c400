// Stands in for the shop server's promotion endpoints: coupon centre, new-user gift, red packets, points, group buy, bargain, rush, lottery, prize draw, tasting events, invitations.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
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

final class PromoApi {

    private PromoApi() {
    }

    static void register(Map<String, ShopServer.Handler> routes) {
        routes.put("coupon/get", PromoApi::couponCentre);
        routes.put("index/coupon_list", PromoApi::newUserGift);
        routes.put("index/get_coupon", PromoApi::takeNewUserGift);
        routes.put("member_packet/index", PromoApi::packets);
        routes.put("integral/index", PromoApi::integralHome);
        routes.put("integral/sign", PromoApi::sign);
        routes.put("integral/task", PromoApi::tasks);
        routes.put("integral/view", PromoApi::integralGoods);
        routes.put("integral/preOrder", PromoApi::exchangeAddress);
        routes.put("integral/conversion", PromoApi::exchange);
        routes.put("integral/redemption", PromoApi::payExchange);
        routes.put("group/index", PromoApi::groupGoods);
        routes.put("group/my_index", PromoApi::myGroups);
        routes.put("group/view", PromoApi::group);
        routes.put("bargain/my_cut", PromoApi::myCuts);
        routes.put("bargain/my_cut_view", PromoApi::cut);
        routes.put("bargain/immediately", PromoApi::startCut);
        routes.put("time_limit/classify", PromoApi::rushIntervals);
        routes.put("time_limit/index", PromoApi::rushGoods);
        routes.put("lottery_activity/activity_goods_list", PromoApi::lottery);
        routes.put("lottery_activity/order_list", PromoApi::lotteryOrders);
        routes.put("draw/drawActivity", PromoApi::draw);
        routes.put("draw/partakeDraw", PromoApi::partakeDraw);
        routes.put("draw/myDraw", PromoApi::myDraws);
        routes.put("draw/drawReview", PromoApi::drawReview);
        routes.put("tast_meeting/tast_meeting_list", PromoApi::tastings);
        routes.put("tast_meeting/tast_meeting_detail", PromoApi::tasting);
        routes.put("tast_meeting/tast_meeting_apply", PromoApi::applyTasting);
        routes.put("packet/invite_list", PromoApi::invites);
        routes.put("packet/receive_invite_coupon", PromoApi::takeInviteCoupon);
        routes.put("packet/receive_order_coupon", PromoApi::takeOrderCoupon);
        routes.put("packet/index", PromoApi::invitation);
        routes.put("tast_meeting/sign_up_detail", PromoApi::tastingSignUp);
        routes.put("coupon/exchange", PromoApi::exchangeCoupons);
        routes.put("coupon/exchange_view", PromoApi::exchangeCoupon);
        routes.put("member_coupon/exchange", PromoApi::takeExchangeCoupon);
        routes.put("integral/detail", PromoApi::pointsDetail);
        routes.put("integral/conversion_record", PromoApi::exchangeRecords);
        routes.put("integral/conversion_record_delete", PromoApi::deleteExchangeRecord);
        routes.put("integral/confirm_receipt", PromoApi::confirmExchangeReceipt);
        routes.put("lottery_activity/draw", PromoApi::drawLottery);
        routes.put("lottery_activity/set_addres", PromoApi::lotteryAddress);
        routes.put("lottery_activity/share_activity", PromoApi::shareLottery);
        routes.put("draw/drawReviewDetail", PromoApi::drawDetail);
        routes.put("draw/confirmReceivePrize", PromoApi::receivePrize);
    }

    private static JsonObject promo() {
        return state.obj("promo");
    }

    private static String today() {
        return LocalDate.now(HomeApi.ZONE).toString();
    }

    private static LocalDateTime now() {
        return LocalDateTime.now(HomeApi.ZONE);
    }

    private static void giveCoupon(JsonObject user, JsonObject coupon) {
        JsonObject mc = new JsonObject();
        mc.addProperty("member_coupon_id", state.newId());
        mc.addProperty("member_id", str(user, "member_id"));
        mc.addProperty("coupon_id", str(coupon, "coupon_id"));
        mc.addProperty("status", "1");
        state.array("member_coupons").add(mc);
        coupon.addProperty("exchange_num", num(coupon, "exchange_num") + 1);
    }

    // ---- coupons, new-user gift, red packets ----

    /** Coupons on offer in the store (platform ones and the store's); gift coupons (with a kind) are not on offer. */
    static JsonObject couponCentre(Req r) {
        JsonObject user = state.user(r);
        String storeId = r.str("store_id", "");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : state.all("coupons")) {
            if (!str(c, "kind").isEmpty()) continue;
            if (!str(c, "store_id").isEmpty() && !str(c, "store_id").equals(storeId)) continue;
            JsonObject o = StoreApi.couponView(c, user);
            // the centre's list (GetCouponAdapter) reads exchange_num as the number still to take
            o.addProperty("exchange_num", num(c, "total_num") - num(c, "exchange_num"));
            list.add(o);
        }
        return ok("获取成功", "result", page(list, r.integer("page", 1)));
    }

    private static List<JsonObject> giftCoupons() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : state.all("coupons")) if ("new_user".equals(str(c, "kind"))) list.add(c);
        return list;
    }

    /** The new-user gift: its coupons and their total value. */
    static JsonObject newUserGift(Req r) {
        JsonArray list = new JsonArray();
        double money = 0;
        for (JsonObject c : giftCoupons()) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"coupon_id", "title", "actual_price", "full_subtraction_price"}) o.addProperty(k, str(c, k));
            list.add(o);
            money += dbl(c, "actual_price");
        }
        JsonObject result = new JsonObject();
        result.addProperty("money", State.money(money));
        result.add("list", list);
        return ok("获取成功", "result", result);
    }

    /** A member who has not taken it yet (new_gift 1) takes all the gift's coupons, once. */
    static JsonObject takeNewUserGift(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        if (!"1".equals(str(user, "new_gift"))) return fail(1, "您已领取过新人礼包");
        for (JsonObject c : giftCoupons()) giveCoupon(user, c);
        user.addProperty("new_gift", "0");
        return ok("领取成功");
    }

    /** The member's red packets by status: 1 unused, 2 used, 3 expired (end_time passed while unused); with the count of each. */
    static JsonObject packets(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        String status = r.str("status", "1");
        int[] counts = new int[4];
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : objects(arr(promo(), "packets"))) {
            if (!str(p, "member_id").equals(str(user, "member_id"))) continue;
            String s = "1".equals(str(p, "status")) && str(p, "end_time").compareTo(today()) < 0 ? "3" : str(p, "status");
            counts["2".equals(s) ? 2 : "3".equals(s) ? 3 : 1]++;
            if (s.equals(status)) list.add(p.deepCopy());
        }
        JsonObject out = ok("获取成功", "result", page(list, r.integer("page", 1)));
        out.addProperty("unused", String.valueOf(counts[1]));
        out.addProperty("been_used", String.valueOf(counts[2]));
        out.addProperty("have_expired", String.valueOf(counts[3]));
        return out;
    }

    /** How many of the member's red packets are unused and not expired (the My tab and the wallet show it). */
    static int unusedPackets(JsonObject user) {
        int n = 0;
        for (JsonObject p : objects(arr(promo(), "packets"))) {
            if (user != null && str(p, "member_id").equals(str(user, "member_id")) && "1".equals(str(p, "status")) && str(p, "end_time").compareTo(today()) >= 0) n++;
        }
        return n;
    }

    // ---- points ----

    /** Adds (or takes, when negative) points and keeps the change in the member's points detail. */
    static void addPoints(JsonObject user, int delta, String describe) {
        user.addProperty("pay_points", num(user, "pay_points") + delta);
        JsonObject rec = new JsonObject();
        rec.addProperty("member_id", str(user, "member_id"));
        rec.addProperty("type", delta < 0 ? "2" : "1");
        rec.addProperty("describe", describe);
        rec.addProperty("integral", (delta < 0 ? "" : "+") + delta);
        rec.addProperty("price", "0");
        rec.addProperty("create_time", now().format(HomeApi.TIME));
        state.array("integral_records").add(rec);
    }

    private static boolean signedToday(JsonObject user) {
        return today().equals(str(user, "sign_date"));
    }

    /** Points mall home: the member's points and sign-in week, and the goods to exchange (paged). */
    static JsonObject integralHome(Req r) {
        JsonObject user = state.user(r);
        JsonObject result = new JsonObject();
        if (user != null) {
            JsonObject m = new JsonObject();
            m.addProperty("avatar", str(user, "avatar"));
            m.addProperty("nickname", str(user, "nickname"));
            m.addProperty("integral", String.valueOf(num(promo(), "sign_points")));
            m.addProperty("sign_state", signedToday(user) ? "1" : "0");
            int days = num(user, "continuous_days");
            m.addProperty("continuous_days", String.valueOf(signedToday(user) ? days - 1 : days));
            m.addProperty("pay_points", String.valueOf(num(user, "pay_points")));
            JsonArray week = new JsonArray();
            for (int d = 1; d <= 7; d++) {
                JsonObject day = new JsonObject();
                day.addProperty("day", String.valueOf(d));
                day.addProperty("integral_number", String.valueOf(num(promo(), "sign_points")));
                day.addProperty("img", "");
                day.addProperty("give_type", "integral");
                day.addProperty("coupon_id", "");
                week.add(day);
            }
            m.add("aweekAdata", week);
            result.add("memberInfo", m);
        }
        result.add("goods", page(objects(arr(promo(), "integral_goods")), r.integer("page", 1)));
        return ok("获取成功", "result", result);
    }

    /** Daily sign-in: once a day; adds the sign points and carries the streak on from yesterday. */
    static JsonObject sign(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        if (signedToday(user)) return fail(1, "今天已签到");
        String last = str(user, "sign_date");
        boolean streak = last.isEmpty() || last.equals(LocalDate.now(HomeApi.ZONE).minusDays(1).toString());
        user.addProperty("continuous_days", streak ? num(user, "continuous_days") + 1 : 1);
        user.addProperty("sign_date", today());
        int points = num(promo(), "sign_points");
        addPoints(user, points, "每日签到");
        return ok("签到成功，积分+" + points);
    }

    /** Points tasks: each task's points and whether the member has done it ("1"). */
    static JsonObject tasks(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject t = promo().getAsJsonObject("task_points");
        JsonObject o = new JsonObject();
        o.addProperty("head_file", str(user, "avatar"));
        o.addProperty("info_integral", num(t, "info"));
        o.addProperty("info_state", !str(user, "nickname").isEmpty() && !str(user, "avatar").isEmpty() ? "1" : "0");
        o.addProperty("phone_integral", num(t, "phone"));
        o.addProperty("phone_state", str(user, "phone").isEmpty() ? "0" : "1");
        o.addProperty("third_integral", num(t, "third"));
        o.addProperty("third_state", "0");
        o.addProperty("sign_integral", num(promo(), "sign_points"));
        o.addProperty("sign_state", signedToday(user) ? "1" : "0");
        o.addProperty("evaluate_integral", num(t, "evaluate"));
        o.addProperty("evaluate_number", num(t, "evaluate_number"));
        o.addProperty("evaluate_state", "0");
        o.addProperty("share_integral", num(t, "share"));
        o.addProperty("share_number", num(t, "share_number"));
        o.addProperty("adv_integral", num(t, "adv"));
        return ok("获取成功", "result", o);
    }

    private static JsonObject integralGoodsById(String id) {
        for (JsonObject g : objects(arr(promo(), "integral_goods"))) if (str(g, "integral_id").equals(id)) return g;
        return null;
    }

    /** One points goods: its points, price and pictures. */
    static JsonObject integralGoods(Req r) {
        JsonObject g = integralGoodsById(r.str("integral_id", ""));
        if (g == null) return fail(1, "商品不存在");
        JsonObject o = g.deepCopy();
        JsonArray pictures = new JsonArray();
        pictures.add(str(g, "file"));
        o.add("picArr", pictures);
        o.addProperty("add_number", "1");
        return ok("获取成功", "result", o);
    }

    /** The address an exchange is sent to: the member's default one. */
    static JsonObject exchangeAddress(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject address = new JsonObject();
        for (JsonObject a : state.all("addresses")) {
            if (str(a, "member_id").equals(str(user, "member_id")) && "1".equals(str(a, "is_default"))) address = a.deepCopy();
        }
        JsonObject o = new JsonObject();
        o.add("address", address);
        return ok("获取成功", "result", o);
    }

    /** An exchange order, unpaid: the points are taken when it is paid; the member must have enough. */
    static JsonObject exchange(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject g = integralGoodsById(r.str("integral_id", ""));
        if (g == null) return fail(1, "商品不存在");
        int number = Math.max(1, r.integer("number", 1));
        if (state.find("addresses", "member_address_id", r.str("member_address_id", "")) == null) return fail(1, "请选择收货地址");
        if (num(user, "pay_points") < num(g, "integral") * number) return fail(1, "积分不足");
        JsonObject order = new JsonObject();
        order.addProperty("order_number", "J" + state.newId());
        order.addProperty("member_id", str(user, "member_id"));
        order.addProperty("integral_id", str(g, "integral_id"));
        order.addProperty("member_address_id", r.str("member_address_id", ""));
        order.addProperty("integral", num(g, "integral") * number);
        order.addProperty("price", State.money(dbl(g, "price") * number));
        order.addProperty("status", "0");
        order.addProperty("create_time", now().format(HomeApi.TIME));
        state.array("integral_orders").add(order);
        JsonObject o = new JsonObject();
        o.addProperty("order_number", str(order, "order_number"));
        return ok("下单成功", "result", o);
    }

    /** Pays an exchange order from the balance with the pay password: takes its points and price. */
    static JsonObject payExchange(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject order = state.find("integral_orders", "order_number", r.str("order_number", ""));
        if (order == null || !str(order, "member_id").equals(str(user, "member_id"))) return fail(1, "订单不存在");
        if (!"0".equals(str(order, "status"))) return fail(1, "订单已支付");
        if (str(user, "pay_password").isEmpty()) return fail(1, "请先设置支付密码");
        if (!str(user, "pay_password").equals(r.str("pay_pass", ""))) return fail(1, "支付密码错误");
        if (num(user, "pay_points") < num(order, "integral")) return fail(1, "积分不足");
        if (dbl(user, "usable_money") < dbl(order, "price")) return fail(1, "余额不足");
        addPoints(user, -num(order, "integral"), "积分兑换 " + str(integralGoodsById(str(order, "integral_id")), "title"));
        user.addProperty("usable_money", State.money(dbl(user, "usable_money") - dbl(order, "price")));
        order.addProperty("status", "1");
        return ok("兑换成功");
    }

    /** Before paying an exchange order (order/getOrderState type 2): code 0 while the member's order is unpaid. */
    static JsonObject exchangeState(JsonObject user, String number) {
        JsonObject o = state.find("integral_orders", "order_number", number);
        if (o == null || !str(o, "member_id").equals(str(user, "member_id"))) return fail(-1, "订单不存在");
        return "0".equals(str(o, "status")) ? ok("可以支付") : fail(-1, "订单已失效");
    }

    // ---- group buy ----

    /** The store's goods sold in groups (is_group 1); paged. */
    static JsonObject groupGoods(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : state.goods(r.str("store_id", ""), "")) {
            if (!"1".equals(str(g, "is_group"))) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"goods_id", "file", "goods_name", "group_num", "shop_price", "group_price"}) o.addProperty(k, str(g, k));
            list.add(o);
        }
        return ok("获取成功", "result", page(list, r.integer("page", 1)));
    }

    /** As the app's CollinglItem reads it: "2" full (success), "3" ended before it filled up (failed), "1" opened by an order not paid yet, "4" waiting for members. */
    private static String groupStatus(JsonObject group, JsonObject g) {
        if (arr(group, "members").size() >= num(g, "group_num")) return "2";
        if (LocalDateTime.parse(str(group, "end_time"), HomeApi.TIME).isBefore(now())) return "3";
        JsonObject order = str(group, "order_number").isEmpty() ? null : state.find("orders", "order_number", str(group, "order_number"));
        return order != null && "0".equals(str(order, "status")) ? "1" : "4";
    }

    /** A group order (order_type 2) buys at the goods' group price; a refusal when a goods is not sold in groups. */
    static String groupPrice(List<JsonObject> lines) {
        for (JsonObject l : lines) {
            JsonObject g = state.find("goods", "goods_id", str(l, "goods_id"));
            if (!"1".equals(str(g, "is_group"))) return str(g, "goods_name") + " 不参与拼团";
            l.addProperty("price", str(g, "group_price"));
        }
        return null;
    }

    /** A rush order (order_type 4) buys each goods at the price of the running rush. */
    static void rushPrice(List<JsonObject> lines) {
        for (JsonObject l : lines) {
            JsonObject limit = state.limitEntry(str(l, "goods_id"));
            if (limit != null) l.addProperty("price", str(limit, "time_limit_price"));
        }
    }

    /** After a group order: the member joins the open group it names (group_activity_id), or opens a new one of a day; returns its id. */
    static String openGroup(JsonObject user, List<JsonObject> lines, String groupId, String orderNumber) {
        String goodsId = str(lines.get(0), "goods_id");
        for (JsonObject group : objects(arr(promo(), "groups"))) {
            if (str(group, "group_activity_attach_id").equals(groupId) && str(group, "goods_id").equals(goodsId)
                    && "4".equals(groupStatus(group, state.find("goods", "goods_id", goodsId)))) {
                group.getAsJsonArray("members").add(str(user, "member_id"));
                return groupId;
            }
        }
        JsonObject group = new JsonObject();
        group.addProperty("group_activity_attach_id", state.newId());
        group.addProperty("group_activity_id", "5" + goodsId);
        group.addProperty("goods_id", goodsId);
        JsonArray members = new JsonArray();
        members.add(str(user, "member_id"));
        group.add("members", members);
        group.addProperty("end_time", now().plusDays(1).format(HomeApi.TIME));
        group.addProperty("order_number", orderNumber);
        promo().getAsJsonArray("groups").add(group);
        return str(group, "group_activity_attach_id");
    }

    /** The groups the member is in; paged. */
    static JsonObject myGroups(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject group : objects(arr(promo(), "groups"))) {
            if (!State.contains(arr(group, "members"), str(user, "member_id"))) continue;
            JsonObject g = state.find("goods", "goods_id", str(group, "goods_id"));
            JsonObject o = new JsonObject();
            for (String k : new String[]{"group_activity_id", "group_activity_attach_id", "goods_id"}) o.addProperty(k, str(group, k));
            o.addProperty("file", str(g, "file"));
            o.addProperty("goods_name", str(g, "goods_name"));
            o.addProperty("single_price", str(g, "group_price"));
            o.addProperty("group_num", str(g, "group_num"));
            o.addProperty("status", groupStatus(group, g));
            o.addProperty("order_attach_id", "");
            list.add(o);
        }
        return ok("获取成功", "result", page(list, r.integer("page", 1)));
    }

    /** One group: its goods, members (the owner first), time left; and the other group goods. */
    static JsonObject group(Req r) {
        JsonObject group = null;
        for (JsonObject x : objects(arr(promo(), "groups"))) {
            if (str(x, "group_activity_attach_id").equals(r.str("group_activity_attach_id", ""))) group = x;
        }
        if (group == null) return fail(1, "拼团不存在");
        JsonObject g = state.find("goods", "goods_id", str(group, "goods_id"));
        LocalDateTime end = LocalDateTime.parse(str(group, "end_time"), HomeApi.TIME);
        JsonObject o = new JsonObject();
        for (String k : new String[]{"group_activity_attach_id", "group_activity_id", "goods_id"}) o.addProperty(k, str(group, k));
        o.addProperty("member_id", arr(group, "members").get(0).getAsString());
        String status = groupStatus(group, g);
        o.addProperty("status", status);
        o.addProperty("state", status);
        o.addProperty("attr", "");
        o.addProperty("goods_name", str(g, "goods_name"));
        o.addProperty("file", str(g, "file"));
        o.addProperty("original_price", str(g, "shop_price"));
        o.addProperty("single_price", str(g, "group_price"));
        o.addProperty("group_num", num(g, "group_num"));
        o.addProperty("end_time", end.atZone(HomeApi.ZONE).toEpochSecond());
        o.addProperty("continue_time", Math.max(0, Duration.between(now(), end).getSeconds()));
        o.addProperty("order_attach_id", "");
        JsonArray members = new JsonArray();
        for (com.google.gson.JsonElement id : arr(group, "members")) {
            JsonObject u = state.find("users", "member_id", id.getAsString());
            JsonObject m = new JsonObject();
            m.addProperty("member_id", id.getAsString());
            m.addProperty("nickname", str(u, "nickname"));
            m.addProperty("avatar", str(u, "avatar"));
            members.add(m);
        }
        o.add("participant", members);
        JsonArray others = new JsonArray();
        for (JsonObject x : state.goods("", "")) {
            if (!"1".equals(str(x, "is_group")) || x == g) continue;
            JsonObject item = new JsonObject();
            item.addProperty("good_id", str(x, "goods_id"));
            for (String k : new String[]{"group_price", "shop_price", "group_num", "goods_name", "file"}) item.addProperty(k, str(x, k));
            item.addProperty("group_success_num", "0");
            others.add(item);
        }
        JsonObject out = ok("获取成功", "result", o);
        out.add("group_list", others);
        return out;
    }

    // ---- bargain ----

    private static double cutSoFar(JsonObject cut) {
        double sum = 0;
        for (JsonObject h : objects(arr(cut, "helpers"))) sum += dbl(h, "cut_price");
        return sum;
    }

    private static JsonObject findCut(String id) {
        for (JsonObject c : objects(arr(promo(), "cuts"))) if (str(c, "cut_activity_id").equals(id)) return c;
        return null;
    }

    /** The member's bargains; paged. */
    static JsonObject myCuts(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : objects(arr(promo(), "cuts"))) {
            if (!str(c, "member_id").equals(str(user, "member_id"))) continue;
            JsonObject g = state.find("goods", "goods_id", str(c, "goods_id"));
            LocalDateTime end = LocalDateTime.parse(str(c, "end_time"), HomeApi.TIME);
            JsonObject o = new JsonObject();
            for (String k : new String[]{"cut_activity_id", "goods_id", "attr", "end_time"}) o.addProperty(k, str(c, k));
            o.addProperty("order_attach_id", "");
            o.addProperty("file", str(g, "file"));
            o.addProperty("goods_name", str(g, "goods_name"));
            o.addProperty("store_id", str(g, "store_id"));
            o.addProperty("original_price", str(g, "shop_price"));
            o.addProperty("present_price", State.money(dbl(g, "shop_price") - cutSoFar(c)));
            o.addProperty("cut_price", State.money(cutSoFar(c)));
            o.addProperty("status", end.isBefore(now()) ? "2" : "1");
            o.addProperty("expiration_time", Math.max(0, Duration.between(now(), end).getSeconds()));
            list.add(o);
        }
        return ok("获取成功", "result", page(list, r.integer("page", 1)));
    }

    /** The friends who cut the price of one bargain. */
    static JsonObject cut(Req r) {
        JsonObject c = findCut(r.str("cut_activity_id", ""));
        if (c == null) return fail(1, "砍价不存在");
        JsonArray members = new JsonArray();
        for (JsonObject h : objects(arr(c, "helpers"))) {
            JsonObject m = new JsonObject();
            m.addProperty("avatar", str(state.find("users", "member_id", str(h, "member_id")), "avatar"));
            m.addProperty("cut_price", str(h, "cut_price"));
            members.add(m);
        }
        JsonObject o = new JsonObject();
        o.add("cut_member", members);
        return ok("获取成功", "result", o);
    }

    /** Starts a bargain on a bargain goods (is_bargain 1); one open bargain a goods per member. */
    static JsonObject startCut(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject g = state.find("goods", "goods_id", r.str("goods_id", ""));
        if (g == null || !"1".equals(str(g, "is_bargain"))) return fail(1, "该商品不参与砍价");
        for (JsonObject c : objects(arr(promo(), "cuts"))) {
            if (str(c, "member_id").equals(str(user, "member_id")) && str(c, "goods_id").equals(str(g, "goods_id"))
                    && LocalDateTime.parse(str(c, "end_time"), HomeApi.TIME).isAfter(now())) {
                return fail(1, "您已发起该商品的砍价");
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("cut_activity_id", state.newId());
        c.addProperty("member_id", str(user, "member_id"));
        c.addProperty("goods_id", str(g, "goods_id"));
        c.addProperty("attr", r.str("attr", ""));
        c.addProperty("end_time", now().plusDays(1).format(HomeApi.TIME));
        c.add("helpers", new JsonArray());
        promo().getAsJsonArray("cuts").add(c);
        JsonObject o = new JsonObject();
        o.addProperty("cut_activity_id", str(c, "cut_activity_id"));
        return ok("砍价已发起", "result", o);
    }

    // ---- rush ----

    /** Today's rush intervals (ids as on the home page) with their state. */
    static JsonObject rushIntervals(Req r) {
        JsonArray hours = arr(state.obj("limit"), "interval_hours");
        int hour = now().getHour();
        JsonArray list = new JsonArray();
        for (int i = 0; i < hours.size(); i++) {
            int start = hours.get(i).getAsInt();
            int end = i + 1 < hours.size() ? hours.get(i + 1).getAsInt() : 24;
            JsonObject o = new JsonObject();
            o.addProperty("limit_interval_id", today().replace("-", "") + String.format("%02d", start));
            o.addProperty("interval_name", String.format("%02d:00", start));
            o.addProperty("status", hour < start ? "即将开始" : hour < end ? "抢购中" : "已结束");
            list.add(o);
        }
        return ok("获取成功", "result", list);
    }

    /** The rush goods of an interval of today in the store; paged. */
    static JsonObject rushGoods(Req r) {
        String id = r.str("limit_interval_id", "");
        if (!id.startsWith(today().replace("-", ""))) return fail(1, "抢购场次不存在");
        String storeId = r.str("store_id", "");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject l : objects(arr(state.obj("limit"), "goods"))) {
            JsonObject g = state.find("goods", "goods_id", str(l, "goods_id"));
            if (g == null || !storeId.isEmpty() && !str(g, "store_id").equals(storeId)) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"goods_id", "goods_name", "file", "shop_price", "store_id"}) o.addProperty(k, str(g, k));
            JsonObject card = state.goodsCard(g);
            for (String k : new String[]{"shop", "store_name", "freight_status"}) o.addProperty(k, str(card, k));
            o.addProperty("time_limit_price", str(l, "time_limit_price"));
            o.addProperty("sales_volume", String.valueOf(num(l, "sold")));
            o.addProperty("goods_number", String.valueOf(Math.max(0, num(l, "quota") - num(l, "sold"))));
            list.add(o);
        }
        return ok("获取成功", "result", page(list, r.integer("page", 1)));
    }

    // ---- goods lottery ----

    private static JsonObject prize(String id) {
        for (JsonObject p : objects(arr(promo().getAsJsonObject("lottery"), "prizes"))) if (str(p, "lottery_prize_id").equals(id)) return p;
        return null;
    }

    /** The lottery: its prizes, the member's points and the winners so far. */
    static JsonObject lottery(Req r) {
        JsonObject user = state.user(r);
        JsonObject lottery = promo().getAsJsonObject("lottery");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"activity_id", "title", "update_time"}) o.addProperty(k, str(lottery, k));
        o.addProperty("pay_points", user == null ? "0" : String.valueOf(num(user, "pay_points")));
        o.add("lottery_prize", arr(lottery, "prizes").deepCopy());
        JsonArray records = new JsonArray();
        for (JsonObject order : objects(arr(lottery, "orders"))) {
            JsonObject u = state.find("users", "member_id", str(order, "member_id"));
            JsonObject rec = new JsonObject();
            rec.addProperty("member_id", str(u, "member_id"));
            rec.addProperty("nickname", str(u, "nickname"));
            rec.addProperty("phone", str(u, "phone").replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            rec.addProperty("prize_title", str(prize(str(order, "lottery_prize_id")), "prize_title"));
            rec.addProperty("lottery_time", str(order, "create_time"));
            records.add(rec);
        }
        o.add("lottery_record", records);
        return ok("获取成功", "result", o);
    }

    /** The member's prizes: all, 2 waiting for delivery, 3 received; paged under "data". */
    static JsonObject lotteryOrders(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        String status = r.str("status", "all");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : objects(arr(promo().getAsJsonObject("lottery"), "orders"))) {
            if (!str(order, "member_id").equals(str(user, "member_id"))) continue;
            if (!status.equals("all") && !status.equals(str(order, "status"))) continue;
            JsonObject p = prize(str(order, "lottery_prize_id"));
            JsonObject o = new JsonObject();
            for (String k : new String[]{"order_id", "status", "express_number", "express_value", "create_time"}) o.addProperty(k, str(order, k));
            o.addProperty("prize_title", str(p, "prize_title"));
            o.addProperty("file", str(p, "file"));
            o.addProperty("goods_type", str(p, "prize_type"));
            list.add(o);
        }
        return ok("获取成功", "data", page(list, r.integer("page", 1)));
    }

    // ---- prize draw ----

    private static List<JsonObject> drawRecords(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject rec : objects(arr(promo().getAsJsonObject("draw"), "records"))) {
            if (user == null || str(rec, "member_id").equals(str(user, "member_id"))) list.add(rec);
        }
        return list;
    }

    /** What the member may do next: 1 join free, 2 one more code for points, 3 one more code for a share, 0 no more. */
    private static int drawType(JsonObject user) {
        int n = user == null ? 0 : drawRecords(user).size();
        return n == 0 ? 1 : n == 1 ? 2 : n == 2 ? 3 : 0;
    }

    private static JsonArray codes(List<JsonObject> records) {
        JsonArray list = new JsonArray();
        for (JsonObject rec : records) {
            JsonObject d = drawOf(rec);
            JsonObject u = state.find("users", "member_id", str(rec, "member_id"));
            JsonObject o = new JsonObject();
            o.addProperty("draw_record_id", num(rec, "draw_record_id"));
            o.addProperty("nickname", str(u, "nickname"));
            o.addProperty("avatar", str(u, "avatar"));
            o.addProperty("draw_number", str(rec, "draw_number"));
            o.addProperty("draw_status", codeStatus(d, rec));
            list.add(o);
        }
        return list;
    }

    /** The running draw: its goods, price, places, opening time, and the member's codes. */
    static JsonObject draw(Req r) {
        JsonObject user = state.user(r);
        JsonObject seed = state.obj("draw"), d = promo().getAsJsonObject("draw");
        JsonObject g = state.find("goods", "goods_id", str(seed, "goods_id"));
        LocalDateTime opening = LocalDateTime.parse(str(seed, "opening_time"), HomeApi.TIME);
        JsonObject o = new JsonObject();
        o.addProperty("draw_id", num(d, "draw_id"));
        o.addProperty("draw_num", num(d, "draw_num"));
        o.addProperty("draw_price", (int) dbl(seed, "draw_price"));
        o.addProperty("opening_time", str(seed, "opening_time"));
        o.addProperty("draw_integral", num(d, "draw_integral"));
        o.addProperty("draw_type", drawType(user));
        o.addProperty("start_date", str(d, "start_date"));
        o.addProperty("count_down", Math.max(0, Duration.between(now(), opening).getSeconds()));
        o.addProperty("goods_name", str(g, "goods_name"));
        o.addProperty("file", str(g, "file"));
        o.addProperty("shop_price", (int) dbl(g, "shop_price"));
        o.addProperty("share_img", str(g, "file"));
        o.addProperty("draw_qrCode", "");
        o.add("user_draw_info", codes(user == null ? new ArrayList<JsonObject>() : drawRecords(user)));
        return ok("获取成功", "result", o);
    }

    /** The member takes a draw code: the first free, the second for draw_integral points, the third after a share. */
    static JsonObject partakeDraw(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject d = promo().getAsJsonObject("draw");
        if (r.integer("draw_id", -1) != num(d, "draw_id")) return fail(1, "抽奖活动不存在");
        int type = drawType(user);
        if (type == 0) return fail(1, "抽奖次数已用完");
        if (type == 2) {
            if (num(user, "pay_points") < num(d, "draw_integral")) return fail(1, "积分不足");
            addPoints(user, -num(d, "draw_integral"), "0 元抽奖");
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("draw_record_id", Integer.parseInt(state.newId()));
        rec.addProperty("member_id", str(user, "member_id"));
        rec.addProperty("draw_number", String.format("%08d", 10000000 + arr(d, "records").size() + 1));
        d.getAsJsonArray("records").add(rec);
        return ok("参与成功，抽奖码 " + str(rec, "draw_number"));
    }

    /** One row of a draw list: the draw's goods, price, places, opening time and the codes given. */
    private static JsonObject drawRow(JsonObject d, List<JsonObject> records, int status) {
        JsonObject g = state.find("goods", "goods_id", drawField(d, "goods_id"));
        JsonObject o = new JsonObject();
        o.addProperty("draw_id", num(d, "draw_id"));
        o.addProperty("new_goods_name", str(g, "goods_name"));
        o.addProperty("file", str(g, "file"));
        o.addProperty("shop_price", str(g, "shop_price"));
        o.addProperty("draw_price", drawField(d, "draw_price"));
        o.addProperty("opening_time", drawField(d, "opening_time"));
        o.addProperty("draw_num", num(d, "draw_num"));
        o.addProperty("draw_status", status);
        o.add("draw_record", codes(records));
        return o;
    }

    /** The member's draws, the running one first, each with the member's codes and their state. */
    static JsonObject myDraws(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : draws()) {
            List<JsonObject> mine = memberCodes(d, user);
            if (!mine.isEmpty()) list.add(drawRow(d, mine, memberStatus(d, user)));
        }
        return ok("获取成功", "result", page(list, r.integer("page", 1)));
    }

    /** Draws already opened, each with its winning codes. */
    static JsonObject drawReview(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : draws()) {
            if (!opened(d)) continue;
            List<JsonObject> winners = new ArrayList<>();
            for (JsonObject rec : objects(arr(d, "records"))) if (won(d, rec)) winners.add(rec);
            list.add(drawRow(d, winners, 1));
        }
        return ok("获取成功", "result", page(list, r.integer("page", 1)));
    }

    // ---- prize draw: opening, winners, the won prize ----

    /** A draw's own value of the key, or the running draw's seed value (its goods, price and opening time). */
    private static String drawField(JsonObject d, String key) {
        return d.has(key) ? str(d, key) : str(state.obj("draw"), key);
    }

    /** The running draw and the past ones; a draw whose opening time has passed gets its winners now. */
    private static List<JsonObject> draws() {
        List<JsonObject> list = new ArrayList<>();
        list.add(promo().getAsJsonObject("draw"));
        list.addAll(objects(arr(promo(), "past_draws")));
        for (JsonObject d : list) {
            if (opened(d) && !d.has("winners")) {
                // draw_num codes drawn at random from the codes taken
                List<JsonObject> codes = objects(arr(d, "records"));
                java.util.Collections.shuffle(codes);
                JsonArray winners = new JsonArray();
                for (int i = 0; i < Math.min(num(d, "draw_num"), codes.size()); i++) winners.add(num(codes.get(i), "draw_record_id"));
                d.add("winners", winners);
            }
        }
        return list;
    }

    private static JsonObject drawById(int id) {
        for (JsonObject d : draws()) if (num(d, "draw_id") == id) return d;
        return null;
    }

    private static JsonObject drawOf(JsonObject rec) {
        for (JsonObject d : draws()) if (arr(d, "records").contains(rec)) return d;
        return null;
    }

    private static boolean opened(JsonObject d) {
        return LocalDateTime.parse(drawField(d, "opening_time"), HomeApi.TIME).isBefore(now());
    }

    private static boolean won(JsonObject d, JsonObject rec) {
        for (com.google.gson.JsonElement w : arr(d, "winners")) if (w.getAsInt() == num(rec, "draw_record_id")) return true;
        return false;
    }

    /** A code's state: 0 not opened yet, 3 won, 6 won and the prize claimed, 4 not won. */
    private static int codeStatus(JsonObject d, JsonObject rec) {
        if (d == null || !opened(d)) return 0;
        if (!won(d, rec)) return 4;
        return d.has("receipt_" + str(rec, "member_id")) ? 6 : 3;
    }

    /** The member's codes of the draw, winning ones first. */
    private static List<JsonObject> memberCodes(JsonObject d, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject rec : objects(arr(d, "records"))) if (user != null && str(rec, "member_id").equals(str(user, "member_id"))) list.add(rec);
        list.sort((a, b) -> Boolean.compare(won(d, b), won(d, a)));
        return list;
    }

    /** The member's state in a draw: 0 not joined or not opened, the best code state otherwise. */
    private static int memberStatus(JsonObject d, JsonObject user) {
        List<JsonObject> mine = memberCodes(d, user);
        return mine.isEmpty() ? 0 : codeStatus(d, mine.get(0));
    }

    /** One draw: goods, opening time, the member's codes and state, the winners, and where the member's prize goes. */
    static JsonObject drawDetail(Req r) {
        JsonObject user = state.user(r);
        JsonObject d = drawById(r.integer("draw_id", -1));
        if (d == null) return fail(1, "抽奖活动不存在");
        JsonObject g = state.find("goods", "goods_id", drawField(d, "goods_id"));
        JsonObject o = new JsonObject();
        o.addProperty("goods_name", str(g, "goods_name"));
        o.addProperty("file", str(g, "file"));
        o.addProperty("shop_price", str(g, "shop_price"));
        o.addProperty("draw_price", drawField(d, "draw_price"));
        o.addProperty("draw_num", num(d, "draw_num"));
        o.addProperty("draw_status", memberStatus(d, user));
        o.addProperty("opening_time", drawField(d, "opening_time"));
        JsonObject to = user == null ? null : d.has("receipt_" + str(user, "member_id")) ? d.getAsJsonObject("receipt_" + str(user, "member_id"))
                : OrderApi.address(user, "");
        for (String k : new String[]{"name", "phone", "province", "city", "area", "street", "address"}) o.addProperty(k, str(to, k));
        o.add("user_draw_info", codes(memberCodes(d, user)));
        List<JsonObject> winners = new ArrayList<>();
        for (JsonObject rec : objects(arr(d, "records"))) if (won(d, rec)) winners.add(rec);
        o.add("all_user_draw", codes(winners));
        return ok("获取成功", "result", o);
    }

    /** A winner gives where the prize goes, once; the draw then reports the code as claimed (6). */
    static JsonObject receivePrize(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject d = drawById(r.integer("draw_id", -1));
        if (d == null) return fail(1, "抽奖活动不存在");
        int status = memberStatus(d, user);
        if (status == 6) return fail(1, "奖品已领取");
        if (status != 3) return fail(1, "您未中奖");
        if (r.str("name", "").isEmpty() || r.str("address", "").isEmpty() || r.str("province", "").isEmpty()) return fail(1, "请填写收货信息");
        if (!r.str("phone", "").matches("1\\d{10}")) return fail(1, "请输入正确的手机号");
        JsonObject to = new JsonObject();
        for (String k : new String[]{"name", "phone", "province", "city", "area", "street", "address"}) to.addProperty(k, r.str(k, ""));
        d.add("receipt_" + str(user, "member_id"), to);
        return ok("领取成功");
    }

    // ---- tasting events ----

    private static JsonObject tastingById(String id) {
        for (JsonObject t : objects(arr(promo(), "tastings"))) if (str(t, "tast_id").equals(id)) return t;
        return null;
    }

    /** Places taken: the paid sign-ups. */
    private static int applied(JsonObject t) {
        int n = 0;
        for (JsonObject a : objects(arr(promo(), "tast_applies"))) {
            if (str(a, "tast_id").equals(str(t, "tast_id")) && "1".equals(str(a, "pay_status"))) n++;
        }
        return n;
    }

    private static JsonObject tastingRow(JsonObject t) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"tast_id", "title", "top_img", "address", "start_time"}) o.addProperty(k, str(t, k));
        o.addProperty("status", num(t, "status"));
        o.addProperty("apply_num", applied(t));
        o.addProperty("total_num", num(t, "total_num"));
        return o;
    }

    /** Events by month, and under "我的报名" the member's paid sign-ups. */
    static JsonObject tastings(Req r) {
        JsonObject user = state.user(r);
        JsonArray months = new JsonArray();
        for (JsonObject t : objects(arr(promo(), "tastings"))) {
            JsonObject month = null;
            for (JsonObject m : objects(months)) if (str(m, "month").equals(str(t, "month"))) month = m;
            if (month == null) {
                month = new JsonObject();
                month.addProperty("month", str(t, "month"));
                month.add("tast_list", new JsonArray());
                months.add(month);
            }
            month.getAsJsonArray("tast_list").add(tastingRow(t));
        }
        if (user != null) {
            JsonObject mine = new JsonObject();
            mine.addProperty("month", "我的报名");
            JsonArray list = new JsonArray();
            for (JsonObject a : objects(arr(promo(), "tast_applies"))) {
                if (str(a, "member_id").equals(str(user, "member_id")) && "1".equals(str(a, "pay_status"))) {
                    list.add(tastingRow(tastingById(str(a, "tast_id"))));
                }
            }
            mine.add("tast_list", list);
            months.add(mine);
        }
        return ok("获取成功", "result", months);
    }

    /** One event with the places left and its distance (km) from the given lat/lng. */
    static JsonObject tasting(Req r) {
        JsonObject t = tastingById(r.str("tast_id", ""));
        if (t == null) return fail(1, "活动不存在");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"title", "top_img", "content", "address", "city", "lat", "lng", "start_time", "sign_up_money"}) o.addProperty(k, str(t, k));
        double lat = r.dbl("lat"), lng = r.dbl("lng");
        double km = Double.isNaN(lat) || Double.isNaN(lng) ? 0 : HomeApi.distanceKm(lat, lng, dbl(t, "lat"), dbl(t, "lng"));
        o.addProperty("distance", Math.round(km * 10) / 10.0);
        o.addProperty("recurrence_money", num(t, "recurrence_money"));
        o.addProperty("is_returnable", num(t, "is_returnable"));
        o.addProperty("surplus_num", num(t, "total_num") - applied(t));
        o.addProperty("total_num", num(t, "total_num"));
        return ok("获取成功", "result", o);
    }

    /** Signs the member up: an unpaid sign-up order (the place counts once the payment service confirms it). */
    static JsonObject applyTasting(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject t = tastingById(r.str("tast_id", ""));
        if (t == null) return fail(1, "活动不存在");
        if (num(t, "status") == 1) return fail(1, "活动已结束");
        if (applied(t) >= num(t, "total_num")) return fail(1, "参与人员已满");
        if (r.str("name", "").isEmpty()) return fail(1, "请输入您的姓名");
        if (!r.str("phone", "").matches("1\\d{10}")) return fail(1, "请输入正确的手机号");
        JsonObject apply = null;
        for (JsonObject a : objects(arr(promo(), "tast_applies"))) {
            if (str(a, "tast_id").equals(str(t, "tast_id")) && str(a, "member_id").equals(str(user, "member_id"))) apply = a;
        }
        if (apply != null && "1".equals(str(apply, "pay_status"))) return fail(1, "您已报名该活动");
        if (apply == null) {
            apply = new JsonObject();
            apply.addProperty("tast_id", str(t, "tast_id"));
            apply.addProperty("member_id", str(user, "member_id"));
            apply.addProperty("order_number", "T" + state.newId());
            apply.addProperty("order_money", str(t, "sign_up_money"));
            apply.addProperty("pay_status", "0");
            promo().getAsJsonArray("tast_applies").add(apply);
        }
        apply.addProperty("name", r.str("name", ""));
        apply.addProperty("phone", r.str("phone", ""));
        apply.addProperty("pay_type", r.str("pay_type", ""));
        JsonObject o = new JsonObject();
        o.addProperty("order_number", str(apply, "order_number"));
        o.addProperty("order_money", str(apply, "order_money"));
        return ok("报名订单已生成", "result", o);
    }

    // ---- invitations ----

    private static List<JsonObject> invitesOf(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject i : objects(arr(promo(), "invites"))) if (str(i, "member_id").equals(str(user, "member_id"))) list.add(i);
        return list;
    }

    private static boolean tierTaken(JsonObject user, int pullNewId) {
        for (JsonObject t : objects(arr(promo(), "pull_new_taken"))) {
            if (str(t, "member_id").equals(str(user, "member_id")) && num(t, "pull_new_id") == pullNewId) return true;
        }
        return false;
    }

    /** The member's invitations, the reward tiers (status 1 taken, 0 to take, 2 not reached) and the recent inviters. */
    static JsonObject invites(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        List<JsonObject> mine = invitesOf(user);
        JsonArray orders = new JsonArray(), records = new JsonArray(), tiers = new JsonArray();
        for (JsonObject i : mine) {
            JsonObject u = state.find("users", "member_id", str(i, "invite_member_id"));
            JsonObject o = new JsonObject();
            o.addProperty("invite_id", num(i, "invite_id"));
            o.addProperty("member_id", num(i, "member_id"));
            o.addProperty("invite_member_id", num(i, "invite_member_id"));
            o.addProperty("create_time", str(i, "create_time"));
            o.addProperty("invited_member_name", str(u, "nickname"));
            o.addProperty("invited_member_phone", str(u, "phone").replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            o.addProperty("invited_member_avatars", str(u, "avatar"));
            o.addProperty("status", num(i, "status"));
            o.addProperty("is_order", num(i, "is_order"));
            orders.add(o);
            JsonObject rec = new JsonObject();
            rec.addProperty("nickname", str(u, "nickname"));
            records.add(rec);
        }
        for (JsonObject t : objects(arr(promo(), "pull_new"))) {
            JsonObject c = state.find("coupons", "coupon_id", str(t, "coupon_id"));
            JsonObject o = new JsonObject();
            o.addProperty("pull_new_id", num(t, "pull_new_id"));
            o.addProperty("num", num(t, "num"));
            o.addProperty("coupon_id", num(t, "coupon_id"));
            o.addProperty("full_subtraction_price", num(c, "full_subtraction_price"));
            o.addProperty("actual_price", num(c, "actual_price"));
            o.addProperty("status", tierTaken(user, num(t, "pull_new_id")) ? 1 : mine.size() >= num(t, "num") ? 0 : 2);
            tiers.add(o);
        }
        JsonObject result = new JsonObject();
        result.addProperty("total_invite_num", mine.size());
        result.add("invite_order_list", orders);
        result.add("pull_new_setting_list", tiers);
        result.add("invite_record_list", records);
        return ok("获取成功", "result", result);
    }

    /** Takes a reward tier's coupon once the member has invited enough friends; each tier once. */
    static JsonObject takeInviteCoupon(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject tier = null;
        for (JsonObject t : objects(arr(promo(), "pull_new"))) if (num(t, "pull_new_id") == r.integer("pull_new_id", -1)) tier = t;
        if (tier == null) return fail(1, "奖励不存在");
        if (tierTaken(user, num(tier, "pull_new_id"))) return fail(1, "已领取");
        if (invitesOf(user).size() < num(tier, "num")) return fail(1, "邀请人数未达到");
        giveCoupon(user, state.find("coupons", "coupon_id", str(tier, "coupon_id")));
        JsonObject taken = new JsonObject();
        taken.addProperty("member_id", str(user, "member_id"));
        taken.addProperty("pull_new_id", num(tier, "pull_new_id"));
        promo().getAsJsonArray("pull_new_taken").add(taken);
        return ok("领取成功");
    }

    /** Takes the coupon for a friend's first order (is_order 1), once per invitation. */
    static JsonObject takeOrderCoupon(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        for (JsonObject i : invitesOf(user)) {
            if (num(i, "invite_id") != r.integer("invite_id", -1)) continue;
            if (num(i, "is_order") != 1) return fail(1, "好友尚未下单");
            if (num(i, "status") == 1) return fail(1, "已领取");
            giveCoupon(user, state.find("coupons", "coupon_id", str(objects(arr(promo(), "pull_new")).get(0), "coupon_id")));
            i.addProperty("status", 1);
            return ok("领取成功");
        }
        return fail(1, "邀请记录不存在");
    }

    /**
     * The invite page: the member's invitation code picture, the coupon value taken for invitations (pocket), the friends
     * invited (people) and those who ordered (order), each friend with the value taken for them, and the rules page.
     */
    static JsonObject invitation(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        List<JsonObject> mine = invitesOf(user);
        double pocket = 0;
        for (JsonObject t : objects(arr(promo(), "pull_new"))) {
            if (tierTaken(user, num(t, "pull_new_id"))) pocket += dbl(state.find("coupons", "coupon_id", str(t, "coupon_id")), "actual_price");
        }
        double perOrder = dbl(state.find("coupons", "coupon_id", str(objects(arr(promo(), "pull_new")).get(0), "coupon_id")), "actual_price");
        int ordered = 0;
        JsonArray list = new JsonArray();
        for (JsonObject i : mine) {
            if (num(i, "is_order") == 1) ordered++;
            if (num(i, "status") == 1) pocket += perOrder;
            JsonObject o = new JsonObject();
            o.addProperty("nickname", str(state.find("users", "member_id", str(i, "invite_member_id")), "nickname"));
            o.addProperty("title", num(i, "is_order") == 1 ? "已下单" : "已注册");
            o.addProperty("price", State.money(num(i, "status") == 1 ? perOrder : 0));
            o.addProperty("date_time", str(i, "create_time"));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("qr_code", "http://www.shop-host.example/uploads/invite/" + str(user, "member_id") + ".png");
        o.addProperty("pocket", State.money(pocket));
        o.addProperty("people", String.valueOf(mine.size()));
        o.addProperty("order", String.valueOf(ordered));
        o.add("list", list);
        o.addProperty("url", "http://www.shop-host.example/v2.0/member_packet/instructions");
        return ok("获取成功", "result", o);
    }

    /** The member's paid sign-up for a tasting event (aaa), with the coupon the event names, if any. */
    static JsonObject tastingSignUp(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject t = tastingById(r.str("tast_id", ""));
        if (t == null) return fail(1, "活动不存在");
        JsonObject apply = null;
        for (JsonObject a : objects(arr(promo(), "tast_applies"))) {
            if (str(a, "tast_id").equals(str(t, "tast_id")) && str(a, "member_id").equals(str(user, "member_id")) && "1".equals(str(a, "pay_status"))) apply = a;
        }
        if (apply == null) return fail(1, "您未报名该活动");
        JsonObject coupon = state.find("coupons", "coupon_id", str(t, "coupon_id"));
        JsonObject o = new JsonObject();
        o.addProperty("tast_id", str(t, "tast_id"));
        o.addProperty("tast_title", str(t, "title"));
        o.addProperty("tast_time", str(t, "start_time"));
        o.addProperty("address", str(t, "address"));
        o.addProperty("name", str(apply, "name"));
        o.addProperty("tel", str(apply, "phone"));
        o.addProperty("sign_up_money", str(apply, "order_money"));
        o.addProperty("coupon_title", str(coupon, "title"));
        o.addProperty("coupon_actual_price", str(coupon, "actual_price"));
        o.addProperty("coupon_start_time", str(coupon, "start_time"));
        o.addProperty("coupon_end_time", str(coupon, "end_time"));
        return ok("获取成功", "aaa", o);
    }

    // ---- coupons for points ----

    /** A member's coupons of one kind (taken or exchanged). */
    private static int held(JsonObject coupon, JsonObject user) {
        int n = 0;
        for (JsonObject mc : state.all("member_coupons")) {
            if (str(mc, "member_id").equals(str(user, "member_id")) && str(mc, "coupon_id").equals(str(coupon, "coupon_id"))) n++;
        }
        return n;
    }

    private static JsonObject pointsCoupon(String id) {
        JsonObject c = state.find("coupons", "coupon_id", id);
        return c != null && str(c, "kind").isEmpty() && num(c, "integral") > 0 ? c : null;
    }

    /** Coupons to be had for points (those with a points price); exchange_num is the number still to be had. Paged. */
    static JsonObject exchangeCoupons(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : state.all("coupons")) {
            if (pointsCoupon(str(c, "coupon_id")) == null) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"coupon_id", "title", "actual_price", "full_subtraction_price", "integral"}) o.addProperty(k, str(c, k));
            o.addProperty("file", "");
            o.addProperty("exchange_num", Math.max(0, num(c, "total_num") - num(c, "exchange_num")));
            list.add(o);
        }
        return ok("获取成功", "result", page(list, r.integer("page", 1)));
    }

    /** One coupon for points: its value, points price, where it applies (0 store, 1 category, 2 everywhere), goods it applies to, the member's points. */
    static JsonObject exchangeCoupon(Req r) {
        JsonObject user = state.user(r);
        JsonObject c = pointsCoupon(r.str("coupon_id", ""));
        if (c == null) return fail(1, "优惠券不存在");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"coupon_id", "title", "actual_price", "full_subtraction_price", "integral"}) o.addProperty(k, str(c, k));
        o.addProperty("member_integral", user == null ? "0" : String.valueOf(num(user, "pay_points")));
        boolean store = !str(c, "store_id").isEmpty(), classify = !str(c, "goods_classify_id").isEmpty();
        o.addProperty("type", store ? "0" : classify ? "1" : "2");
        o.addProperty("classify", store ? str(c, "store_id") : str(c, "goods_classify_id"));
        JsonArray goods = new JsonArray();
        for (JsonObject g : state.goods("", "")) {
            if (goods.size() < 3 && GoodsApi.usableCoupons(g).contains(c)) {
                JsonObject x = new JsonObject();
                x.addProperty("file", str(g, "file"));
                goods.add(x);
            }
        }
        o.add("goods", goods);
        return ok("获取成功", "result", o);
    }

    /** Exchanges a coupon for its points price: while any is left, within the member's limit and points. */
    static JsonObject takeExchangeCoupon(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject c = pointsCoupon(r.str("coupon_id", ""));
        if (c == null) return fail(1, "优惠券不存在");
        if (num(c, "exchange_num") >= num(c, "total_num")) return fail(1, "优惠券已兑完");
        if (held(c, user) >= num(c, "limit_num")) return fail(1, "已达到兑换上限");
        if (num(user, "pay_points") < num(c, "integral")) return fail(1, "积分不足");
        addPoints(user, -num(c, "integral"), "兑换优惠券 " + str(c, "title"));
        giveCoupon(user, c);
        return ok("兑换成功");
    }

    // ---- points detail and exchange records ----

    /** The member's points changes, newest first; paged. */
    static JsonObject pointsDetail(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject rec : state.all("integral_records")) {
            if (str(rec, "member_id").equals(str(user, "member_id"))) list.add(0, rec.deepCopy());
        }
        return ok("获取成功", "result", page(list, r.integer("page", 1)));
    }

    private static final String[] EXCHANGE_STATES = {"待付款", "待发货", "待收货", "已完成"};

    /** The member's points exchange orders with their state, newest first; paged. */
    static JsonObject exchangeRecords(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : state.all("integral_orders")) {
            if (!str(order, "member_id").equals(str(user, "member_id")) || "1".equals(str(order, "deleted"))) continue;
            JsonObject g = integralGoodsById(str(order, "integral_id"));
            JsonObject o = new JsonObject();
            o.addProperty("integral_order_id", str(order, "order_number"));
            o.addProperty("title", str(g, "title"));
            o.addProperty("file", str(g, "file"));
            o.addProperty("integral", str(order, "integral"));
            o.addProperty("price", dbl(order, "price") == 0 ? "0" : str(order, "price"));
            o.addProperty("status", str(order, "status"));
            o.addProperty("status_name", EXCHANGE_STATES[Math.min(3, Math.max(0, num(order, "status")))]);
            o.addProperty("create_time", str(order, "create_time"));
            list.add(0, o);
        }
        return ok("获取成功", "result", page(list, r.integer("page", 1)));
    }

    private static JsonObject ownExchange(JsonObject user, Req r) {
        JsonObject order = state.find("integral_orders", "order_number", r.str("integral_order_id", ""));
        return order != null && user != null && str(order, "member_id").equals(str(user, "member_id")) ? order : null;
    }

    /** Removes a finished or unpaid exchange from the member's records. */
    static JsonObject deleteExchangeRecord(Req r) {
        JsonObject order = ownExchange(state.user(r), r);
        if (order == null) return fail(1, "记录不存在");
        if ("1".equals(str(order, "status")) || "2".equals(str(order, "status"))) return fail(1, "订单进行中，不能删除");
        order.addProperty("deleted", "1");
        return ok("删除成功");
    }

    /** The member confirms a shipped exchange (2) as received (3). */
    static JsonObject confirmExchangeReceipt(Req r) {
        JsonObject order = ownExchange(state.user(r), r);
        if (order == null) return fail(1, "订单不存在");
        if (!"2".equals(str(order, "status"))) return fail(1, "该订单不能确认收货");
        order.addProperty("status", "3");
        return ok("确认收货成功");
    }

    // ---- goods lottery: the draw, the prize's address, the share ----

    /**
     * One draw on the board: a free draw earned by sharing goes first, else draw_points points. The prize is drawn at
     * random by the prizes' weights; a coupon lands in the member's coupons, goods wait for an address, nothing won
     * ("2") makes no order.
     */
    static JsonObject drawLottery(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject lottery = promo().getAsJsonObject("lottery");
        if (!r.str("activity_id", str(lottery, "activity_id")).equals(str(lottery, "activity_id"))) return fail(1, "抽奖活动不存在");
        if (num(user, "lottery_free") > 0) {
            user.addProperty("lottery_free", num(user, "lottery_free") - 1);
        } else if (num(user, "pay_points") < num(lottery, "draw_points")) {
            return fail(1, "积分不足");
        } else {
            addPoints(user, -num(lottery, "draw_points"), str(lottery, "title") + "抽奖");
        }
        int total = 0;
        for (JsonObject p : objects(arr(lottery, "prizes"))) total += num(p, "weight");
        int pick = new java.util.Random().nextInt(total);
        JsonObject prize = null;
        for (JsonObject p : objects(arr(lottery, "prizes"))) {
            pick -= num(p, "weight");
            if (pick < 0) {
                prize = p;
                break;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("lottery_prize_id", str(prize, "lottery_prize_id"));
        o.addProperty("prize_type", str(prize, "prize_type"));
        o.addProperty("order_id", "");
        if (!"2".equals(str(prize, "prize_type"))) {
            JsonObject order = new JsonObject();
            order.addProperty("order_id", state.newId());
            order.addProperty("member_id", str(user, "member_id"));
            order.addProperty("lottery_prize_id", str(prize, "lottery_prize_id"));
            // a coupon is in the member's coupons at once; goods wait for delivery
            order.addProperty("status", "1".equals(str(prize, "prize_type")) ? "1" : "3");
            order.addProperty("express_number", "");
            order.addProperty("express_value", "");
            order.addProperty("create_time", now().format(HomeApi.TIME));
            lottery.getAsJsonArray("orders").add(order);
            if ("3".equals(str(prize, "prize_type"))) giveCoupon(user, state.find("coupons", "coupon_id", str(prize, "coupon_id")));
            o.addProperty("order_id", str(order, "order_id"));
            if ("1".equals(str(prize, "prize_type"))) {
                JsonObject a = OrderApi.address(user, "");
                if (a != null) o.add("address", a.deepCopy());
            }
        }
        return ok("抽奖成功", "result", o);
    }

    /** Where a won goods prize goes: one of the member's addresses. */
    static JsonObject lotteryAddress(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject order = null;
        for (JsonObject x : objects(arr(promo().getAsJsonObject("lottery"), "orders"))) {
            if (str(x, "order_id").equals(r.str("activity_order_id", "")) && str(x, "member_id").equals(str(user, "member_id"))) order = x;
        }
        if (order == null || !"1".equals(str(prize(str(order, "lottery_prize_id")), "prize_type"))) return fail(1, "奖品不存在");
        if (!"1".equals(str(order, "status"))) return fail(1, "奖品已发货");
        JsonObject a = state.find("addresses", "member_address_id", r.str("member_address_id", ""));
        if (a == null || !str(a, "member_id").equals(str(user, "member_id"))) return fail(1, "请选择收货地址");
        order.add("address", a.deepCopy());
        return ok("领取成功，奖品将寄往 " + str(a, "name"));
    }

    /** A share of the lottery earns one free draw a day. */
    static JsonObject shareLottery(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        if (today().equals(str(user, "lottery_share_date"))) return fail(1, "今天已获得过分享奖励");
        user.addProperty("lottery_share_date", today());
        user.addProperty("lottery_free", num(user, "lottery_free") + 1);
        return ok("分享成功，获得一次免费抽奖");
    }
}
