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
}
