// Stands in for the shop server's distribution, wallet, message, service, headline, anti-fake and merchant-entry endpoints.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.page;
import static shopserver.ShopServer.state;
import static shopserver.State.arr;
import static shopserver.State.dbl;
import static shopserver.State.money;
import static shopserver.State.num;
import static shopserver.State.str;

final class MiscApi {

    private MiscApi() {
    }

    static void register(Map<String, ShopServer.Handler> routes) {
        routes.put("goods/check_batch_code", MiscApi::checkBatchCode);
        routes.put("setting/help_center", r -> ok("获取成功", "result", state.array("help_center")));
        routes.put("setting/hotline", MiscApi::hotline);
        routes.put("my/customer_phone", MiscApi::customerPhone);
        routes.put("setting/feedback", MiscApi::feedback);
        routes.put("home/hot_list", MiscApi::hotList);
        routes.put("home/hot_view", MiscApi::hotView);
        routes.put("home/collect_article", r -> collectArticle(r, true));
        routes.put("home/view_collect_article_delete", r -> collectArticle(r, false));
        routes.put("my/myWallet", MiscApi::wallet);
        routes.put("recharge/balance_record", MiscApi::balanceRecords);
        routes.put("recharge/index", r -> ok("获取成功", "result", state.obj("recharge")));
        routes.put("common_order/number", MiscApi::rechargeOrder);
        routes.put("message/index", MiscApi::messages);
        routes.put("message/statistics", MiscApi::messageCounts);
        routes.put("rank/index", MiscApi::ranks);
        routes.put("my/getInState", MiscApi::inState);
        routes.put("my/create_store", MiscApi::createStore);
        routes.put("my/store_list", MiscApi::myStores);
        routes.put("store/platform_classify", r -> ok("获取成功", "result", state.array("store_classify")));
        routes.put("my/wholesaler_status", MiscApi::wholesalerStatus);
        routes.put("my/apply_wholesaler", MiscApi::applyWholesaler);
        routes.put("share/notify", MiscApi::shareNotify);
        routes.put("distribution_become/tobe_distributor_rule", MiscApi::distributorRule);
        routes.put("distribution_become/distribution_form_set", r -> ok("获取成功", "result", state.obj("distribution_form")));
        routes.put("distribution_become/apply", MiscApi::applyDistributor);
        routes.put("distribution_withdrawal/index", MiscApi::earnings);
        routes.put("distribution_withdrawal/to_apply", MiscApi::withdraw);
        routes.put("card/index", MiscApi::cards);
        routes.put("card/create", MiscApi::addCard);
        routes.put("card/destroy", MiscApi::deleteCard);
        routes.put("share/license", r -> ok("获取成功", "data", state.obj("licenses")));
        routes.put("distribution_withdrawal/record", MiscApi::withdrawals);
        routes.put("distribution_my/earnings_details", MiscApi::earningsDetails);
        routes.put("distribution_level/change_record", MiscApi::levelRecords);
        routes.put("distribution_become/vipTurnDist", MiscApi::becomeDistributor);
        routes.put("distribution_goods/goods_list", MiscApi::distributionGoods);
        routes.put("distribution_share/to_invite", MiscApi::shareCode);
        routes.put("share/jumpSign", MiscApi::distributionJump);
        routes.put("distribution_become/query_point", MiscApi::becomePoint);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    // ---- anti-fake code ----

    /** By code_number when given, else by list_id (a scanned code): status 0 first check with the goods, 1 checked before, 3 expired. */
    static JsonObject checkBatchCode(Req r) {
        String code = r.str("code_number", "");
        JsonObject batch = code.isEmpty() ? state.find("batch_codes", "list_id", r.str("list_id", "")) : state.find("batch_codes", "code_number", code);
        if (batch == null) return fail(1, "没有此防伪码");
        JsonObject o = ok("查询成功");
        JsonArray checks = arr(batch, "checks");
        if ("1".equals(str(batch, "expired"))) {
            o.addProperty("status", 3);
            o.addProperty("message", "该防伪码已失效");
            o.addProperty("details", "请当心该产品是假冒产品");
        } else if (checks.size() > 0) {
            o.addProperty("status", 1);
            o.addProperty("message", "该防伪码已被查询过");
            o.addProperty("details", "首次查询时间:" + checks.get(0).getAsString());
        } else {
            JsonObject g = state.find("goods", "goods_id", str(batch, "goods_id"));
            JsonObject store = state.find("stores", "store_id", str(batch, "store_id"));
            JsonObject data = new JsonObject();
            data.addProperty("store_name", str(store, "store_name"));
            data.addProperty("goods_name", str(g, "goods_name"));
            data.addProperty("time", now());
            data.addProperty("code_number", str(batch, "code_number"));
            data.addProperty("file", str(g, "file"));
            data.addProperty("goods_products", str(batch, "goods_products"));
            o.addProperty("status", 0);
            o.add("data", data);
        }
        if (!batch.has("checks")) batch.add("checks", checks);
        checks.add(now());
        return o;
    }

    // ---- customer service, feedback ----

    static JsonObject hotline(Req r) {
        JsonObject h = new JsonObject();
        h.addProperty("phone", str(state.obj("settings"), "contact"));
        h.addProperty("weixin", str(state.obj("service"), "weixin"));
        return ok("获取成功", "hotlines", h);
    }

    static JsonObject customerPhone(Req r) {
        JsonObject h = new JsonObject();
        h.addProperty("phone", str(state.obj("settings"), "contact"));
        return ok("获取成功", "result", h);
    }

    static JsonObject feedback(Req r) {
        if (r.str("content", "").isEmpty()) return fail(1, "请输入反馈内容");
        JsonObject f = new JsonObject();
        JsonObject user = state.user(r);
        f.addProperty("member_id", user == null ? "" : str(user, "member_id"));
        f.addProperty("content", r.str("content", ""));
        f.addProperty("phone", r.str("phone", ""));
        f.addProperty("create_time", now());
        state.array("feedbacks").add(f);
        return ok("感谢您的反馈");
    }

    // ---- headlines ----

    static JsonObject hotList(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : state.all("articles")) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"article_id", "title", "file", "hits"}) o.addProperty(k, str(a, k));
            o.addProperty("goods_number", String.valueOf(arr(a, "goods").size()));
            list.add(o);
        }
        return ok("获取成功", "result", page(list, r.integer("page", 1)));
    }

    /** One article, its goods and whether the member collected it; each view counts a hit. */
    static JsonObject hotView(Req r) {
        JsonObject a = state.find("articles", "article_id", r.str("article_id", ""));
        if (a == null) return fail(1, "文章不存在");
        a.addProperty("hits", num(a, "hits") + 1);
        JsonObject user = state.user(r);
        JsonObject o = new JsonObject();
        for (String k : new String[]{"article_id", "title", "file"}) o.addProperty(k, str(a, k));
        o.addProperty("web_content", str(a, "content"));
        o.addProperty("attention_state", user != null && State.contains(arr(user, "collect_articles"), str(a, "article_id")) ? "1" : "0");
        JsonArray goods = new JsonArray();
        for (JsonElement id : arr(a, "goods")) {
            JsonObject g = state.find("goods", "goods_id", id.getAsString());
            if (g != null) goods.add(state.goodsCard(g));
        }
        o.add("goods", goods);
        return ok("获取成功", "result", o);
    }

    static JsonObject collectArticle(Req r, boolean collect) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        String id = r.str("article_id", "");
        if (state.find("articles", "article_id", id) == null) return fail(1, "文章不存在");
        JsonArray list = arr(user, "collect_articles");
        user.add("collect_articles", list);
        boolean has = State.contains(list, id);
        if (collect == has) return fail(1, collect ? "已收藏" : "未收藏");
        if (collect) list.add(id);
        else for (int i = 0; i < list.size(); i++) if (list.get(i).getAsString().equals(id)) list.remove(i--);
        return ok(collect ? "收藏成功" : "已取消收藏");
    }

    // ---- wallet, balance, recharge ----

    static JsonObject wallet(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        int coupons = 0;
        for (JsonObject c : state.all("member_coupons")) if (str(c, "member_id").equals(str(user, "member_id"))) coupons++;
        JsonObject d = new JsonObject();
        d.addProperty("usable_money", money(dbl(user, "usable_money")));
        d.addProperty("coupon", String.valueOf(coupons));
        d.addProperty("pay_points", String.valueOf(num(user, "pay_points")));
        d.addProperty("red_packet", String.valueOf(PromoApi.unusedPackets(user)));
        return ok("获取成功", "data", d);
    }

    static JsonObject balanceRecords(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : state.all("balance_records")) if (str(b, "member_id").equals(str(user, "member_id"))) list.add(0, b);
        JsonObject p = page(list, r.integer("page", 1));
        p.addProperty("usable_money", money(dbl(user, "usable_money")));
        return ok("获取成功", "result", p);
    }

    /** A recharge order number for the pay SDK; the order stays unpaid until a payment notice, which no stand-in sends. */
    static JsonObject rechargeOrder(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject o = new JsonObject();
        String number = "R" + System.currentTimeMillis() + state.newId();
        o.addProperty("out_trade_no", number);
        o.addProperty("member_id", str(user, "member_id"));
        o.addProperty("status", "0");
        state.array("recharge_orders").add(o);
        JsonObject res = ok("获取成功");
        res.addProperty("result", number);
        return res;
    }

    // ---- messages ----

    private static List<JsonObject> messagesOf(JsonObject user, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : state.all("messages")) {
            if (str(m, "member_id").equals(str(user, "member_id")) && (type == null || str(m, "type").equals(type))) list.add(0, m);
        }
        return list;
    }

    static JsonObject messages(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        List<JsonObject> list = messagesOf(user, r.str("type", "0"));
        for (JsonObject m : list) m.addProperty("is_read", "1");
        return ok("获取成功", "result", page(list, r.integer("page", 1)));
    }

    /** Unread counts: express (type 0), common (1), activity (2). */
    static JsonObject messageCounts(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        int[] n = new int[3];
        for (JsonObject m : messagesOf(user, null)) {
            int t = num(m, "type");
            if (t >= 0 && t < 3 && !"1".equals(str(m, "is_read"))) n[t]++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("express", String.valueOf(n[0]));
        o.addProperty("common", String.valueOf(n[1]));
        o.addProperty("activity", String.valueOf(n[2]));
        return ok("获取成功", "result", o);
    }

    // ---- member level ----

    static JsonObject ranks(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        int growth = num(user, "growth_value");
        String name = "";
        for (JsonObject k : state.all("ranks")) if (growth >= num(k, "min_growth")) name = str(k, "rank_name");
        JsonObject o = new JsonObject();
        o.addProperty("rank_name", name);
        o.addProperty("growth_value", String.valueOf(growth));
        o.add("list", state.array("ranks"));
        return ok("获取成功", "result", o);
    }

    // ---- merchant entry, wholesaler ----

    private static JsonObject applicationOf(JsonObject user) {
        return state.find("store_applications", "member_id", str(user, "member_id"));
    }

    /** in_state of the member's store application: -1 none, 0 under review, 1 approved, 2 rejected. */
    static JsonObject inState(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject a = applicationOf(user);
        JsonObject d = new JsonObject();
        d.addProperty("in_state", a == null ? "-1" : str(a, "in_state"));
        return ok("获取成功", "data", d);
    }

    static JsonObject createStore(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        if (r.str("store_name", "").isEmpty()) return fail(1, "请输入店铺名称");
        if (state.find("store_classify", "store_classify_id", r.str("category", "")) == null) return fail(1, "请选择主营项目");
        if (r.str("province", "").isEmpty() || r.str("city", "").isEmpty()) return fail(1, "请选择所在地区");
        if (r.str("address", "").isEmpty()) return fail(1, "请输入详细地址");
        JsonObject a = applicationOf(user);
        if (a != null && !"2".equals(str(a, "in_state"))) return fail(1, "您已提交过入驻申请");
        if (state.find("stores", "store_name", r.str("store_name", "")) != null) return fail(1, "店铺名称已存在");
        if (a == null) state.array("store_applications").add(a = new JsonObject());
        a.addProperty("member_id", str(user, "member_id"));
        for (String k : new String[]{"store_name", "category", "province", "city", "area", "address", "phone"}) a.addProperty(k, r.str(k, ""));
        a.addProperty("in_state", "0");
        return ok("提交成功，请等待审核");
    }

    /** Stores the member runs (seed stores with their member_id). */
    static JsonObject myStores(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : state.all("stores")) {
            if (!str(s, "member_id").equals(str(user, "member_id"))) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"store_id", "store_name", "logo"}) o.addProperty(k, str(s, k));
            list.add(o);
        }
        return ok("获取成功", "data", page(list, Math.max(1, r.integer("page", 1))));
    }

    static JsonObject wholesalerStatus(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject o = new JsonObject();
        o.addProperty("status", str(user, "wholesaler_status"));
        return ok("获取成功", "result", o);
    }

    static JsonObject applyWholesaler(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        String status = str(user, "wholesaler_status");
        if (status.equals("0") || status.equals("1")) return fail(1, "请勿重复申请");
        if (r.str("name", "").isEmpty() || r.str("company", "").isEmpty()) return fail(1, "请填写完整信息");
        if (!r.str("phone", "").matches("1\\d{10}")) return fail(1, "请填写正确的手机号");
        user.addProperty("wholesaler_status", "0");
        JsonObject w = new JsonObject();
        for (String k : new String[]{"name", "phone", "company"}) w.addProperty(k, r.str(k, ""));
        user.add("wholesaler", w);
        return ok("申请已提交");
    }

    static JsonObject shareNotify(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject s = new JsonObject();
        s.addProperty("member_id", str(user, "member_id"));
        s.addProperty("create_time", now());
        state.array("shares").add(s);
        return ok("分享成功");
    }

    // ---- distribution ----

    /** The open rule of becoming a distributor, with the audit_status of the member's application (-1 none). */
    static JsonObject distributorRule(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject o = state.obj("distribution_rule").deepCopy();
        if (o.size() == 0) return fail(1, "代言功能未开启");
        JsonObject own = state.find("distribution_applications", "member_id", str(user, "member_id"));
        o.addProperty("audit_status", own == null ? -1 : num(own, "audit_status"));
        return ok("获取成功", "result", o);
    }

    /** The application to become a distributor, with the fields the form settings require; a refused one may be sent again. */
    static JsonObject applyDistributor(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject form = state.obj("distribution_form");
        for (String k : new String[]{"real_name", "phone", "sex", "address", "id_card", "wechat_no"}) {
            if (num(form, k + "_require") == 1 && r.str(k, "").isEmpty()) return fail(1, "请填写完整信息");
        }
        if (!r.str("phone", "").isEmpty() && !r.str("phone", "").matches("1\\d{10}")) return fail(1, "请填写正确的手机号");
        JsonObject a = state.find("distribution_applications", "member_id", str(user, "member_id"));
        if (a != null && num(a, "audit_status") != 2) return fail(1, "您已提交过申请");
        if (a == null) state.array("distribution_applications").add(a = new JsonObject());
        a.addProperty("member_id", str(user, "member_id"));
        for (String k : new String[]{"real_name", "phone", "sex", "address", "id_card", "wechat_no"}) a.addProperty(k, r.str(k, ""));
        a.addProperty("audit_status", 0);
        return ok("申请已提交，请等待审核");
    }

    private static JsonObject distributorOf(Req r, JsonObject user) {
        JsonObject d = state.find("distributors", "distribution_id", r.str("distribution_id", ""));
        return d != null && str(d, "member_id").equals(str(user, "member_id")) ? d : null;
    }

    /** Earnings page and withdrawal page alike (both read distribution_withdrawal/index). */
    static JsonObject earnings(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject d = distributorOf(r, user);
        if (d == null) return fail(1, "您还不是代言人");
        JsonObject o = new JsonObject();
        o.addProperty("close_pro", money(dbl(d, "close_brokerage")));
        o.addProperty("close_brokerage", money(dbl(d, "close_brokerage")));
        o.addProperty("total_brokerage", money(dbl(d, "total_brokerage")));
        o.addProperty("total_close_brokerage", money(dbl(d, "total_brokerage") - dbl(d, "wait_brokerage")));
        o.addProperty("wait_pro", money(dbl(d, "wait_brokerage")));
        o.addProperty("today_close_pro", money(dbl(d, "today_close")));
        o.addProperty("today_wait_pro", money(dbl(d, "today_wait")));
        o.addProperty("usable_money", money(dbl(user, "usable_money")));
        o.add("list", arr(d, "daily"));
        o.add("explain", arr(d, "explain"));
        o.add("types", arr(d, "types"));
        return ok("获取成功", "result", o);
    }

    /** Takes price off the withdrawable earnings: type 1 WeChat, 2 Alipay, 3 one of the member's bank cards. */
    static JsonObject withdraw(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject d = distributorOf(r, user);
        if (d == null) return fail(1, "您还不是代言人");
        String type = r.str("distribution_type", "");
        if (!State.contains(arr(d, "types"), type)) return fail(1, "请选择提现方式");
        if (type.equals("3")) {
            JsonObject card = state.find("bank_cards", "card_id", r.str("card_id", ""));
            if (card == null || !str(card, "member_id").equals(str(user, "member_id"))) return fail(1, "请选择银行卡");
        }
        double price = r.dbl("price");
        if (Double.isNaN(price) || price <= 0) return fail(1, "请输入提现金额");
        if (price > dbl(d, "close_brokerage") + 1e-9) return fail(1, "可提现佣金不足");
        d.addProperty("close_brokerage", money(dbl(d, "close_brokerage") - price));
        JsonObject w = new JsonObject();
        w.addProperty("price", money(price));
        w.addProperty("distribution_type", type);
        w.addProperty("card_id", r.str("card_id", ""));
        w.addProperty("create_time", now());
        arr(d, "withdrawals").add(w);
        return ok("提现申请已提交");
    }

    static JsonObject cards(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : state.all("bank_cards")) {
            if (!str(c, "member_id").equals(str(user, "member_id"))) continue;
            JsonObject o = c.deepCopy();
            o.remove("member_id");
            list.add(o);
        }
        return ok("获取成功", "result", page(list, r.integer("page", 1)));
    }

    static JsonObject addCard(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        String number = r.str("card_number", "").replace(" ", "");
        if (r.str("card_bank_owner", "").isEmpty() || r.str("card_bank_name", "").isEmpty()) return fail(1, "请填写持卡人和开户银行");
        if (!number.matches("\\d{12,19}")) return fail(1, "请输入正确的卡号");
        for (JsonObject c : state.all("bank_cards")) {
            if (str(c, "member_id").equals(str(user, "member_id")) && str(c, "card_number").equals(number)) return fail(1, "该银行卡已添加");
        }
        JsonObject c = new JsonObject();
        c.addProperty("card_id", state.newId());
        c.addProperty("member_id", str(user, "member_id"));
        c.addProperty("card_number", number);
        c.addProperty("card_bank_name", r.str("card_bank_name", ""));
        c.addProperty("card_bank_owner", r.str("card_bank_owner", ""));
        c.addProperty("card_remark", "");
        c.addProperty("card_number_enc", number.substring(number.length() - 4));
        state.array("bank_cards").add(c);
        return ok("添加成功");
    }

    static JsonObject deleteCard(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonArray cards = state.array("bank_cards");
        for (int i = 0; i < cards.size(); i++) {
            JsonObject c = cards.get(i).getAsJsonObject();
            if (str(c, "card_id").equals(r.str("card_id", "")) && str(c, "member_id").equals(str(user, "member_id"))) {
                cards.remove(i);
                return ok("删除成功");
            }
        }
        return fail(1, "银行卡不存在");
    }

    // ---- distribution: records, becoming a distributor, goods, share codes ----

    /** The member's distributor record, or null. */
    static JsonObject distributorOfMember(JsonObject user) {
        return user == null ? null : state.find("distributors", "member_id", str(user, "member_id"));
    }

    /** The share ratio of distribution goods, or -1 when the goods are not in the programme. */
    static double distributionRatio(String goodsId) {
        if (!"1".equals(str(state.obj("distribution_set"), "is_open"))) return -1;
        for (JsonObject g : State.objects(arr(state.obj("distribution_set"), "goods"))) {
            if (str(g, "goods_id").equals(goodsId)) return dbl(g, "ratio");
        }
        return -1;
    }

    /** Withdrawals of the distributor, newest first; status 0 under review until the platform pays. */
    static JsonObject withdrawals(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject d = distributorOf(r, user);
        if (d == null) return fail(1, "您还不是代言人");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject w : State.objects(arr(d, "withdrawals"))) {
            JsonObject o = w.deepCopy();
            if (!o.has("status")) o.addProperty("status", "0");
            list.add(0, o);
        }
        return ok("获取成功", "result", page(list, r.integer("page", 1)));
    }

    /** Earnings of the distributor: today's (status 1) or all, settled (order 2) or not yet (order 1). */
    static JsonObject earningsDetails(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject d = distributorOf(r, user);
        if (d == null) return fail(1, "您还不是代言人");
        String today = now().substring(0, 10);
        String settled = "2".equals(r.str("order", "2")) ? "1" : "0";
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : state.all("distribution_earnings")) {
            if (!str(e, "distribution_id").equals(str(d, "distribution_id")) || !str(e, "settled").equals(settled)) continue;
            if ("1".equals(r.str("status", "0")) && !str(e, "create_time").startsWith(today)) continue;
            list.add(0, e);
        }
        return ok("获取成功", "result", page(list, r.integer("page", 1)));
    }

    /** The distributor's level records, a row per date with that date's records. */
    static JsonObject levelRecords(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject d = distributorOf(r, user);
        if (d == null) return fail(1, "您还不是代言人");
        List<JsonObject> days = new ArrayList<>();
        for (JsonObject e : state.all("distribution_level_records")) {
            if (!str(e, "distribution_id").equals(str(d, "distribution_id"))) continue;
            String date = str(e, "create_time").length() >= 10 ? str(e, "create_time").substring(0, 10) : str(e, "create_time");
            JsonObject day = days.isEmpty() || !str(days.get(0), "time").equals(date) ? null : days.get(0);
            if (day == null) {
                day = new JsonObject();
                day.addProperty("time", date);
                day.add("list", new JsonArray());
                days.add(0, day);
            }
            JsonObject one = new JsonObject();
            one.addProperty("type", str(e, "type"));
            one.addProperty("record_content", str(e, "record_content"));
            day.getAsJsonArray("list").add(one);
        }
        return ok("获取成功", "result", page(days, r.integer("page", 1)));
    }

    /** Becoming a distributor without a condition, where the programme's rule asks for none (type 5). */
    static JsonObject becomeDistributor(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        if (distributorOfMember(user) != null) return fail(1, "您已是代言人");
        if (num(state.obj("distribution_rule"), "type") != 5) return fail(1, "您还不满足成为代言人的条件");
        JsonObject d = new JsonObject();
        d.addProperty("distribution_id", state.newId());
        d.addProperty("member_id", str(user, "member_id"));
        for (String k : new String[]{"total_brokerage", "close_brokerage", "wait_brokerage", "today_close", "today_wait"}) d.addProperty(k, "0.00");
        d.add("types", arr(state.obj("distribution_set"), "withdraw_types"));
        d.add("withdrawals", new JsonArray());
        state.array("distributors").add(d);
        JsonObject own = new JsonObject();
        own.addProperty("distribution_id", str(d, "distribution_id"));
        own.addProperty("distribution_level_id", "1");
        own.addProperty("distribution_status", "1");
        own.addProperty("level_title", "铜牌代言人");
        user.add("distribution", own);
        return ok("恭喜您成为代言人");
    }

    /** Goods for the order success page (all goods on sale) or the programme's goods (is_distribution 1), paged. */
    static JsonObject distributionGoods(Req r) {
        JsonObject user = state.user(r);
        boolean only = "1".equals(r.str("is_distribution", "0"));
        boolean distributor = distributorOfMember(user) != null;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : state.all("goods")) {
            double ratio = distributionRatio(str(g, "goods_id"));
            if (!"1".equals(str(g, "is_putaway")) || only && ratio < 0) continue;
            JsonObject o = state.goodsCard(g);
            o.addProperty("is_distribution", ratio >= 0 ? "1" : "0");
            o.addProperty("is_distributor", distributor ? "1" : "0");
            list.add(o);
        }
        JsonObject out = ok("获取成功", "result", page(list, r.integer("page", 1)));
        out.addProperty("discount", user == null ? 100 : num(user, "discount"));
        return out;
    }

    /**
     * The distributor's share code ("iShop:" and the RSA-encrypted invitation, with the goods when goods_id is given),
     * encrypted with the app's public key (src/main/assets/rsa_public_key.pem), which the app decrypts with its private key.
     */
    static JsonObject shareCode(Req r) throws Exception {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject d = distributorOfMember(user);
        if (d == null) return fail(1, "您还不是代言人");
        String goodsId = r.str("goods_id", "");
        if (!goodsId.isEmpty() && distributionRatio(goodsId) < 0) return fail(1, "该商品不参与代言");
        JsonObject code = new JsonObject();
        code.addProperty("type", "dist");
        code.addProperty("scene", "1");
        code.addProperty("from", goodsId.isEmpty() ? "invite" : "goods");
        code.addProperty("cid", goodsId);
        code.addProperty("distribution_id", str(d, "distribution_id"));
        code.addProperty("avatar", str(user, "avatar"));
        code.addProperty("nickname", str(user, "nickname"));
        JsonObject res = ok("获取成功");
        res.addProperty("result", "iShop:" + encrypt(code.toString()));
        return res;
    }

    /** RSA/ECB/PKCS1Padding block by block with the app's public key, Base64 (the form SecretRSA.decrypt reads). */
    static String encrypt(String text) throws Exception {
        java.io.File file = new java.io.File("src/main/assets/rsa_public_key.pem");
        String pem = new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.US_ASCII);
        byte[] der = java.util.Base64.getMimeDecoder().decode(pem.replaceAll("-----[A-Z ]+-----", ""));
        java.security.PublicKey key = java.security.KeyFactory.getInstance("RSA").generatePublic(new java.security.spec.X509EncodedKeySpec(der));
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, key);
        byte[] data = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        int block = (((java.security.interfaces.RSAKey) key).getModulus().bitLength() + 7) / 8 - 11;
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (int i = 0; i < data.length; i += block) out.write(cipher.doFinal(data, i, Math.min(block, data.length - i)));
        return java.util.Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /**
     * Where a scanned endorsement invitation leads the member: the distributor's page (speaker), the application
     * under review (UnderReview) or the application form (form); is_open while the endorsement rule is set.
     */
    static JsonObject distributionJump(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        JsonObject a = state.find("distribution_applications", "member_id", str(user, "member_id"));
        String click = state.find("distributors", "member_id", str(user, "member_id")) != null ? "speaker"
                : a != null && num(a, "audit_status") == 0 ? "UnderReview" : "form";
        JsonObject o = new JsonObject();
        o.addProperty("is_open", state.obj("distribution_rule").size() == 0 ? "0" : "1");
        o.addProperty("path", "");
        o.addProperty("app_click", click);
        o.addProperty("wap_click", click);
        return ok("获取成功", "data", o);
    }

    /**
     * After paying (out_trade_no): the member's distributor id, whether a superior brought them (has_distributor) and
     * whether the paid amount reaches the spending rule while they are no distributor yet (is_first_tobe).
     */
    static JsonObject becomePoint(Req r) {
        JsonObject user = state.user(r);
        if (user == null) return fail(1, "请先登录");
        String number = r.str("out_trade_no", "");
        double paid = 0;
        boolean found = false;
        for (JsonObject o : OrderApi.mine(user)) {
            if (!str(o, "order_number").equals(number) && !str(o, "order_attach_number").equals(number)) continue;
            found = true;
            if (!"0".equals(str(o, "status"))) paid += dbl(o, "subtotal_price");
        }
        if (!found) return fail(1, "订单不存在");
        JsonObject d = state.find("distributors", "member_id", str(user, "member_id"));
        JsonObject rule = state.obj("distribution_rule");
        boolean reaches = num(rule, "type") == 3 && paid >= dbl(rule, "condition");
        JsonObject o = new JsonObject();
        o.addProperty("distribution_id", d == null ? "0" : str(d, "distribution_id"));
        o.addProperty("has_distribution", d == null ? "0" : "1");
        o.addProperty("has_distributor", str(user, "superior").isEmpty() ? "0" : "1");
        o.addProperty("is_first_tobe", d == null && reaches ? "1" : "0");
        return ok("获取成功", "data", o);
    }
}
