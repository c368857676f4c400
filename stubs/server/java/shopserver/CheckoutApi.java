// Stands in for the shop server's checkout extras: the payable check before paying, parcel tracking, invoices and one address.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.state;
import static shopserver.State.dbl;
import static shopserver.State.str;

final class CheckoutApi {

    private CheckoutApi() {
    }

    static void register(Map<String, ShopServer.Handler> routes) {
        routes.put("order/getOrderState", CheckoutApi::orderState);
        routes.put("express/view", CheckoutApi::express);
        routes.put("invoice_explain/applyInvoice", CheckoutApi::applyInvoice);
        routes.put("invoice_explain/detail", CheckoutApi::invoice);
        routes.put("invoice_explain/getRiseHistory", CheckoutApi::riseHistory);
        routes.put("express/dadaExpress", CheckoutApi::cityDelivery);
    }

    /** Whether the member's order (number: order_number or order_attach_number) may still be paid: unpaid, in time and at the price shown. */
    static JsonObject orderState(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        // type 2: a points-exchange order (PromoApi)
        if ("2".equals(r.str("type", ""))) return PromoApi.exchangeState(user, r.str("number", ""));
        String number = r.str("number", "");
        double total = 0;
        boolean found = false;
        for (JsonObject o : OrderApi.mine(user)) {
            if (!str(o, "order_number").equals(number) && !str(o, "order_attach_number").equals(number)) continue;
            long waited = System.currentTimeMillis() / 1000 - (long) dbl(o, "created");
            if (!"0".equals(str(o, "status")) || waited > OrderApi.PAY_SECONDS) return fail(-1, "订单已失效，请重新下单");
            total += dbl(o, "subtotal_price");
            found = true;
        }
        if (!found) return fail(-1, "订单不存在");
        if (!Double.isNaN(r.dbl("price")) && Math.abs(r.dbl("price") - total) > 0.005) return fail(-1, "订单金额有变，请重新下单");
        return ok("可以支付");
    }

    /** Parcel tracking of the member's shipped order part (order_id: its order_attach_id): status 200 with the traces, newest first. */
    static JsonObject express(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject o = state.find("orders", "order_attach_id", r.str("order_id", ""));
        if (o == null || !str(o, "member_id").equals(str(user, "member_id"))) return fail(1, "订单不存在");
        JsonObject out = ok("获取成功");
        if (str(o, "express_number").isEmpty()) {
            out.addProperty("status", 0);
            return out;
        }
        JsonArray traces = new JsonArray();
        String[][] steps = {{"receive_time", "已签收", "快件已签收"}, {"ship_time", "已揽收", "商家已发货，快递已揽收"},
                {"pay_time", "已支付", "订单已支付，等待商家发货"}, {"create_time", "已下单", "订单已提交"}};
        for (String[] step : steps) {
            if (str(o, step[0]).isEmpty()) continue;
            JsonObject t = new JsonObject();
            t.addProperty("time", str(o, step[0]));
            t.addProperty("status", step[1]);
            t.addProperty("context", step[2]);
            traces.add(t);
        }
        JsonObject a = o.getAsJsonObject("address");
        JsonObject first = State.objects(State.arr(o, "goods")).get(0);
        JsonObject v = new JsonObject();
        v.addProperty("file", str(first, "file"));
        v.addProperty("goods_name", str(first, "goods_name"));
        v.addProperty("price", str(o, "subtotal_price"));
        v.addProperty("express_name", "SF".equals(str(o, "express_value")) ? "顺丰速运" : str(o, "express_value"));
        v.addProperty("express_number", str(o, "express_number"));
        v.addProperty("state", str(traces.get(0).getAsJsonObject(), "status"));
        v.addProperty("address", a == null ? "" : str(a, "province") + str(a, "city") + str(a, "area") + str(a, "address"));
        v.add("list", traces);
        out.addProperty("status", 200);
        out.add("result", v);
        return out;
    }

    /** The member's order part by order_attach_id, or null. */
    private static JsonObject ownOrder(JsonObject user, Req r) {
        JsonObject o = state.find("orders", "order_attach_id", r.str("order_attach_id", ""));
        return o != null && str(o, "member_id").equals(str(user, "member_id")) && !"1".equals(str(o, "deleted")) ? o : null;
    }

    /** An electronic plain invoice for a paid order part: a personal title (rise 1) or a company with its tax number (rise 2), sent to an e-mail. */
    static JsonObject applyInvoice(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject o = ownOrder(user, r);
        if (o == null) return fail(1, "订单不存在");
        if (!java.util.Arrays.asList("1", "2", "3").contains(str(o, "status"))) return fail(1, "该订单不能开票");
        if (o.has("invoice")) return fail(1, "该订单已申请开票");
        String rise = r.str("rise", "1");
        if (r.str("rise_name", "").isEmpty()) return fail(1, "请输入发票抬头");
        if ("2".equals(rise) && r.str("taxer_number", "").isEmpty()) return fail(1, "请输入纳税人识别号");
        if (!r.str("person_mail", "").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail(1, "请输入正确的邮箱地址");
        JsonObject i = new JsonObject();
        i.addProperty("invoice_id", state.newId());
        i.addProperty("rise_type", rise);
        i.addProperty("rise_name", r.str("rise_name", ""));
        i.addProperty("identification", "2".equals(rise) ? r.str("taxer_number", "") : "");
        i.addProperty("person_mail", r.str("person_mail", ""));
        i.addProperty("apply_time", java.time.LocalDateTime.now(HomeApi.ZONE).format(HomeApi.TIME));
        o.add("invoice", i);
        return ok("申请成功，发票将发送至您的邮箱");
    }

    /** The invoice of the member's order part (billing_type 0: applied, not yet issued). */
    static JsonObject invoice(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject o = ownOrder(user, r);
        if (o == null || !o.has("invoice")) return fail(1, "该订单未申请开票");
        JsonObject v = o.getAsJsonObject("invoice").deepCopy();
        JsonObject store = state.find("stores", "store_id", str(o, "store_id"));
        for (String k : new String[]{"order_attach_id", "order_attach_number", "store_id"}) v.addProperty(k, str(o, k));
        v.addProperty("store_name", str(store, "store_name"));
        v.addProperty("amount", str(o, "subtotal_price"));
        v.addProperty("create_time", str(o, "create_time"));
        v.addProperty("choose_invoice_type", "0");
        v.addProperty("invoice_open_type", "0");
        v.addProperty("billing_type", "0");
        v.addProperty("status", "0");
        v.addProperty("download_links", "");
        return ok("获取成功", "result", v);
    }

    /** The invoice titles the member used before, latest first, each once: personal (person) and company with tax number (company). */
    static JsonObject riseHistory(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonArray person = new JsonArray(), company = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        java.util.List<JsonObject> orders = OrderApi.mine(user);
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject inv = orders.get(i).getAsJsonObject("invoice");
            if (inv == null || !seen.add(str(inv, "rise_type") + "|" + str(inv, "rise_name") + "|" + str(inv, "identification"))) continue;
            JsonObject t = new JsonObject();
            t.addProperty("rise_name", str(inv, "rise_name"));
            if ("2".equals(str(inv, "rise_type"))) {
                t.addProperty("taxer_number", str(inv, "identification"));
                company.add(t);
            } else {
                person.add(t);
            }
        }
        JsonObject data = new JsonObject();
        data.add("person", person);
        data.add("company", company);
        data.add("tax", new JsonArray());
        return ok("获取成功", "data", data);
    }

    /** Same-city delivery of the member's order part: its state and steps, from the store to the address; no courier is assigned here. */
    static JsonObject cityDelivery(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject o = state.find("orders", "order_attach_id", r.str("order_attach_id", ""));
        if (o == null || !str(o, "member_id").equals(str(user, "member_id"))) return fail(1, "订单不存在");
        if (!"1".equals(str(o, "distribution_type"))) return fail(1, "该订单不是同城配送");
        String[][] steps = {{"receive_time", "已送达"}, {"ship_time", "配送中"}, {"pay_time", "待接单"}, {"create_time", "待支付"}};
        JsonArray list = new JsonArray();
        for (String[] step : steps) {
            if (str(o, step[0]).isEmpty()) continue;
            JsonObject t = new JsonObject();
            t.addProperty("statusMsg", step[1]);
            t.addProperty("time", str(o, step[0]));
            list.add(t);
        }
        JsonObject store = state.find("stores", "store_id", str(o, "store_id"));
        JsonObject a = o.getAsJsonObject("address");
        JsonObject v = new JsonObject();
        v.addProperty("statusMsg", list.size() == 0 ? "" : str(list.get(0).getAsJsonObject(), "statusMsg"));
        v.addProperty("transporterName", "");
        v.addProperty("transporterPhone", "");
        v.addProperty("supplierLat", dbl(store, "lat"));
        v.addProperty("supplierLng", dbl(store, "lng"));
        v.addProperty("address_lat", dbl(a, "lat"));
        v.addProperty("address_lng", dbl(a, "lng"));
        v.add("list", list);
        return ok("获取成功", "result", v);
    }
}
