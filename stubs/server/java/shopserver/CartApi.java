// Stands in for the shop server's cart endpoints: the member cart (cart/*, by token) and the anonymous cart (login_cart/*, by identification).
package shopserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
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

    static void register(Map<String, ShopServer.Handler> routes) {
        routes.put("cart/number", r -> number(r, true));
        routes.put("login_cart/number", r -> number(r, false));
        routes.put("cart/create", r -> create(r, true));
        routes.put("login_cart/create", r -> create(r, false));
    }

    /** The signed-in member (member cart) or null (anonymous cart); a member cart call without a valid token is refused. */
    private static JsonObject owner(Req r, boolean member) {
        return member ? state.user(r) : null;
    }

    /** Number of pieces in the cart: result.number. */
    static JsonObject number(Req r, boolean member) {
        JsonObject user = owner(r, member);
        if (member && user == null) return fail(1, "请先登录");
        JsonObject o = new JsonObject();
        o.addProperty("number", State.cartCount(state.cartOf(user, r)));
        return ok("获取成功", "result", o);
    }

    /** Adds goods (with the chosen spec values goods_attr, comma-separated goods_attr_ids) to the cart, within stock. */
    static JsonObject create(Req r, boolean member) {
        JsonObject user = owner(r, member);
        if (member && user == null) return fail(1, "请先登录");
        JsonObject g = state.find("goods", "goods_id", r.str("goods_id", ""));
        if (g == null || !"1".equals(str(g, "is_putaway"))) return fail(1, "商品已下架");
        int number = r.integer("number", 1);
        if (number < 1) return fail(1, "数量不正确");
        List<String> chosen = new ArrayList<>();
        for (String id : r.str("goods_attr", "").split(",")) if (!id.trim().isEmpty()) chosen.add(id.trim());
        StringBuilder attrText = new StringBuilder();
        for (JsonObject a : objects(arr(g, "attrs"))) {
            String value = null;
            for (JsonObject v : objects(arr(a, "values"))) if (chosen.contains(str(v, "goods_attr_id"))) value = str(v, "attr_value");
            if (value == null) return fail(1, "请选择" + str(a, "attr_name"));
            attrText.append(attrText.length() == 0 ? "" : ",").append(value);
        }
        String goodsAttr = String.join(",", chosen);
        JsonObject line = null;
        int inCart = 0;
        for (JsonObject c : state.cartOf(user, r)) {
            if (!str(c, "goods_id").equals(str(g, "goods_id"))) continue;
            inCart += num(c, "number");
            if (str(c, "goods_attr").equals(goodsAttr)) line = c;
        }
        if (inCart + number > num(g, "stock")) return fail(1, "库存不足");
        if (line == null) {
            line = new JsonObject();
            line.addProperty("cart_id", state.newId());
            line.addProperty("owner", State.cartOwner(user, r));
            line.addProperty("goods_id", str(g, "goods_id"));
            line.addProperty("store_id", str(g, "store_id"));
            line.addProperty("goods_attr", goodsAttr);
            line.addProperty("attr", attrText.toString());
            line.addProperty("products_id", r.str("products_id", ""));
            line.addProperty("number", 0);
            state.array("carts").add(line);
        }
        line.addProperty("number", num(line, "number") + number);
        return ok("加入购物车成功");
    }
}
