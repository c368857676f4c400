/*
 * Drives after-sale screens of the app under Robolectric against a local shop server started once
 * per class, checking each outcome both on screen and through the server's own API. Each test
 * first places and pays an order by posting forms with call(), using the member token saved in
 * login(). It then opens activities with open() or follow() and polls with await() until texts,
 * toasts or finishing states appear. The app's own requests reach the server because startServer()
 * points the JVM HTTP proxy properties at it, while call() connects directly. The static port set
 * in startServer() is shared by every test and by call().
 */
package com.lc.shwhisky.jobs;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.CODOrderActivity;
import com.lc.shwhisky.activity.EvaluateActivity;
import com.lc.shwhisky.activity.EvaluateSuccessActivity;
import com.lc.shwhisky.activity.InstructionsOrderActivity;
import com.lc.shwhisky.activity.InstructionsOrderDetailsActivity;
import com.lc.shwhisky.activity.LogisticsCompanyActivity;
import com.lc.shwhisky.activity.MainActivity;
import com.lc.shwhisky.activity.MineWalletActivity;
import com.lc.shwhisky.activity.MyEvaluateActivity;
import com.lc.shwhisky.activity.MyOrderDetailsActivity;
import com.lc.shwhisky.activity.OpenOrderRedPackageActivity;
import com.lc.shwhisky.activity.PrivateStoreOrderActivity;
import com.lc.shwhisky.activity.RedPocketActivity;
import com.lc.shwhisky.activity.RefundActivity;
import com.lc.shwhisky.activity.RefundLogisticsActivity;
import com.lc.shwhisky.activity.RefundReturnActivity;
import com.lc.shwhisky.activity.RefundTypeActivity;
import com.lc.shwhisky.dialog.OrderRedPackageDialog;
import com.lc.shwhisky.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.AfterSaleApi;
import shopserver.ShopServer;

/**
 * Jobs 19-23 against the stand-in shop server: order red packets, store-pickup orders, in-store
 * (sold) orders, evaluations, and refunds and returns. Orders are placed and paid with the
 * balance through the server's API first, as the checkout would; evaluations, refunds and returns
 * then start from the main screen's My tab (我的 → 全部订单).
 */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleJobsTest {

    /**
     * JUnit rule applied around every test of the class.
     */
    @Rule
    public final RequestsDone requestsDone = new RequestsDone();

    /**
     * The member who places every order; login() saves a token for this phone and pay() passes it
     * as task_phone in buy().
     */
    private static final String PHONE = "13800000001";
    /** Goods 105 of store 15, which delivers by courier and lets buyers pick up. */
    private static final String GOODS = "105", STORE = "15";
    /** Goods 104 (700ml) of store 12: the cheapest, so the member's balance pays for every order of the class. */
    private static final String CHEAP = "104", CHEAP_ATTR = "14";
    /**
     * Port returned by ShopServer.start, shared by the proxy settings and by call().
     */
    private static int port;
    /**
     * Token of PHONE, set anew before each test; call() always sends this one even after a test
     * saves another member's token into the app's preferences.
     */
    private String token;

    /**
     * Runs once before any test, so every test of the class talks to the same server and shares
     * its data.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        // Asked for port 0, the port used from here on is whatever start returns.
        port = ShopServer.start(0);
        // With these JVM proxy properties, HTTP requests made through the system proxy settings go
        // to the server whatever host they name.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /**
     * Clears the proxy properties before stopping the server, so later classes in the same JVM
     * don't route traffic to a closed port.
     */
    @AfterClass
    public static void stopServer() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        ShopServer.stop();
    }

    /**
     * Runs before each test so every test starts logged in as PHONE with store 12 selected and the
     * guide marked as seen.
     */
    @Before
    public void login() throws Exception {
        // a new app start: the clock starts again, so the last tap time of an earlier test goes too
        Field lastClick = Utils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, -1000);
        BaseApplication.BasePreferences.saveIsGuide(true);
        BaseApplication.BasePreferences.savaStoreId("12");
        token = ShopServer.token(PHONE);
        BaseApplication.BasePreferences.saveToken(token);
    }

    // ---- job 19 ----

    @Test
    public void sharedOrderRedPacketIsOpenedOnceByAFriendAndListed() throws Exception {
        // Buys the cheap goods by courier without receiving it; the row gives the order id and the
        // subtotal the packet is worth.
        JsonObject order = buy(CHEAP, CHEAP_ATTR, "12", false);
        String id = order.get("order_attach_id").getAsString();

        // The offer only appears after the My tab loads, so redPacketOffer() opens it and polls
        // for the dialog.
        final Dialog offer = redPacketOffer();
        offer.findViewById(R.id.order_red_get).performClick();
        // Clicking the get button must close the offer before the friend can open the packet.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !offer.isShowing();
            }
        });

        // A friend opens the shared packet (the mini-program page; no screen of the app starts it).
        BaseApplication.BasePreferences.saveToken(ShopServer.token("13800000002"));
        // Opens the packet screen directly with the order id, as the shared page would.
        OpenOrderRedPackageActivity open = open(OpenOrderRedPackageActivity.class, new Intent().putExtra("order_id", id));
        open.findViewById(R.id.open_btn).performClick();
        awaitText(open, "恭喜获得");
        // The packet is 5% of the subtotal rounded down to the cent: a subtotal of 123.45 gives
        // floor(617.25) = 617, then 6.17 and the text "6.17".
        String price = String.format(Locale.ROOT, "%.2f", Math.floor(order.get("subtotal_price").getAsDouble() * 5) / 100);
        assertEquals(price, ((TextView) open.findViewById(R.id.red_package_price)).getText().toString());

        // A second open by the same friend must be refused with a toast and show no winnings.
        OpenOrderRedPackageActivity again = open(OpenOrderRedPackageActivity.class, new Intent().putExtra("order_id", id));
        again.findViewById(R.id.open_btn).performClick();
        awaitToast("您已领取过该红包");
        assertFalse(texts(again).contains("恭喜获得"));

        // The friend's wallet counts it and the red packet list shows it.
        Activity main = myTab();
        main.findViewById(R.id.lijijinru).performClick();
        Activity wallet = follow(main, MineWalletActivity.class);
        awaitText(wallet, "红包");
        View row = (View) find(wallet.getWindow().getDecorView(), "红包").getParent();
        assertEquals("1", ((TextView) row.findViewById(R.id.mywallet_child_value)).getText().toString());
        row.findViewById(R.id.mywallet_child_click).performClick();
        Activity packets = follow(wallet, RedPocketActivity.class);
        awaitText(packets, "¥" + price + "  订单红包");
    }

    @Test
    public void closedRedPacketIsNotOfferedAgainNorOpenable() throws Exception {
        // Same purchase as above, but the offer is closed instead of claimed.
        String id = buy(CHEAP, CHEAP_ATTR, "12", false).get("order_attach_id").getAsString();
        final Dialog offer = redPacketOffer();
        offer.findViewById(R.id.order_red_close).performClick();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !offer.isShowing();
            }
        });
        // After closing, my/index no longer reports this order's id, so the My tab won't offer the
        // packet again.
        assertNotEquals(id, call("my/index").getAsJsonObject("data").get("order_attach_id").getAsString());

        // Another member tries the closed packet and must get the not-found toast.
        BaseApplication.BasePreferences.saveToken(ShopServer.token("13800000002"));
        OpenOrderRedPackageActivity open = open(OpenOrderRedPackageActivity.class, new Intent().putExtra("order_id", id));
        open.findViewById(R.id.open_btn).performClick();
        awaitToast("红包不存在");
        assertFalse(texts(open).contains("恭喜获得"));
    }

    // ---- job 20 ----

    @Test
    public void pickupOrderMovesFromToDeliverToDelivering() throws Exception {
        // Buys GOODS of STORE with delivery type "2" and no receipt, which leaves it on the first
        // page.
        JsonObject order = buy("2", false);
        // The store name is what the first page row is checked against.
        String store = order.getAsJsonObject("store_list").get("store_name").getAsString();

        // My order tiles "hdfk_order" start the screen without extras.
        CODOrderActivity cod = open(CODOrderActivity.class, new Intent());
        // page() looks the tab's fragment up by its "order" argument, so this waits on the first
        // page's own view and not the whole activity.
        awaitText(page(cod, 0), "待配送");
        assertTrue(texts(page(cod, 0)).contains(store));

        // Once the server ships the order, the third page must list it and the second page must be
        // empty.
        ShopServer.ship(order.get("order_attach_number").getAsString());
        ((ViewPager) cod.findViewById(R.id.cod_order_viewpager)).setCurrentItem(2);
        awaitText(page(cod, 2), "配送中");
        ((ViewPager) cod.findViewById(R.id.cod_order_viewpager)).setCurrentItem(1);
        awaitText(page(cod, 1), "暂无订单记录～");
    }

    // ---- job 21 ----

    @Test
    public void soldOrderShowsItsDetailAndCanBeDeleted() throws Exception {
        // Records an in-store sale of two GOODS for PHONE on the server; the returned id is what
        // the list row must pass on.
        String id = AfterSaleApi.sellInStore(PHONE, GOODS, 2);

        InstructionsOrderActivity list = open(InstructionsOrderActivity.class, new Intent());
        // Takes the first row of the server's list, so the screen is checked against the server's
        // own price and store name.
        JsonObject sold = call("order/orderUnderLineList").getAsJsonObject("result").getAsJsonArray("data").get(0).getAsJsonObject();
        awaitText(list, "¥" + sold.get("total_price").getAsString());
        // Tapping the store name climbs to the row's clickable parent; its started intent must
        // carry the sale id.
        tap(list, sold.get("store_name").getAsString());
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(id, next.getStringExtra("integral_order_id"));

        InstructionsOrderDetailsActivity details = open(InstructionsOrderDetailsActivity.class, next);
        // The price goes through Float, so a server value of "200.00" is shown as "200.0".
        awaitText(details, "实付款：¥" + Float.parseFloat(sold.get("total_price").getAsString()));
        // The texts are joined into one string so a prefix of the order number can be matched
        // inside any view's text.
        assertTrue(texts(details).toString().contains("订单编号：UL"));
        // Deleting needs the confirm dialog's right button; the screen then finishes and the
        // server's list becomes empty.
        details.findViewById(R.id.instruction_details_scdd).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.affirm_right).performClick();
        awaitFinishing(details);
        assertEquals(0, call("order/orderUnderLineList").getAsJsonObject("result").get("total").getAsInt());
    }

    // ---- job 22 ----

    @Test
    public void twoGoodsAreEvaluatedFromAllOrdersOneWithAPicture() throws Exception {
        // A first order, already received, which must still be open for evaluation at the end.
        buy(CHEAP, CHEAP_ATTR, "12", true);
        // Two cart lines, one cheap goods and one goods 101, so the second order holds two goods.
        call("cart/create", "goods_id", CHEAP, "number", "1", "goods_attr", CHEAP_ATTR);
        call("cart/create", "goods_id", "101", "number", "1", "goods_attr", "11");
        List<String> carts = new ArrayList<>();
        // Collects every cart id over each store group's list so the whole cart is ordered at
        // once.
        for (JsonElement store : call("cart/index").getAsJsonArray("result")) {
            for (JsonElement line : store.getAsJsonObject().getAsJsonArray("list")) {
                carts.add(line.getAsJsonObject().get("cart_id").getAsString());
            }
        }
        // Confirms all cart lines in one order with store 12, then pays and receives it.
        JsonObject order = pay(call("order/confirm", "store_set", "[{\"store_id\":\"12\",\"distribution_type\":\"3\",\"pay_type\":\"1\"}]",
                "id_set", String.join(",", carts), "member_address_id", "1"), true);

        Activity main = myTab();
        // Opens the order list and taps the first evaluate button shown.
        PrivateStoreOrderActivity orders = allOrders(main);
        awaitText(orders, "评价");
        tap(orders, "评价");
        EvaluateActivity evaluate = follow(orders, EvaluateActivity.class);
        // The first goods gets a text and a picture, the last neither.
        ((EditText) evaluate.findViewById(R.id.evaluate_good_content)).setText("泥煤味浓，回味很长");
        evaluate.findViewById(R.id.item_evaluate_nophone).performClick();
        // The picker intent is read so its result can be answered with a picture path.
        Intent pick = shadowOf(evaluate).getNextStartedActivityForResult().intent;
        // A small temp file stands in as the picked picture; only its path is passed back.
        File picture = File.createTempFile("bottle", ".png");
        try (OutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(picture.getPath());
        // The screen reads the chosen paths from the "select_result" list extra.
        shadowOf(evaluate).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
        // Lays the screen out again so the picture row that the result added is bound before
        // sending.
        layout(evaluate);
        evaluate.findViewById(R.id.tv_send).performClick();
        awaitFinishing(evaluate);

        // Both goods are stored, the order is done, and the other received order can still be evaluated.
        JsonArray mine = call("evaluate/myEvaluateList", "type", "0").getAsJsonObject("result").getAsJsonArray("data");
        assertEquals(2, mine.size());
        assertEquals("此用户没有填写评价", mine.get(0).getAsJsonObject().get("content").getAsString());
        assertEquals(0, mine.get(0).getAsJsonObject().getAsJsonArray("multiple_file").size());
        assertEquals("泥煤味浓，回味很长", mine.get(1).getAsJsonObject().get("content").getAsString());
        assertEquals(1, mine.get(1).getAsJsonObject().getAsJsonArray("multiple_file").size());
        // The evaluated order's status is looked up by id in the order list.
        assertEquals("4", find(call("order/orderList"), order.get("order_attach_id").getAsString()).get("status").getAsString());
        // After sending, the success screen lists the other received goods still to evaluate.
        EvaluateSuccessActivity success = follow(evaluate, EvaluateSuccessActivity.class);
        awaitText(success, "经典调和威士忌\n去评价");

        // The assistant entry 我的评价 (assistant[3], an unlabelled button) further down the My tab.
        RecyclerView my = (RecyclerView) main.findViewById(R.id.my_rec);
        my.scrollToPosition(my.getAdapter().getItemCount() - 1);
        layout(main);
        main.findViewById(R.id.ll_mine_btn6).performClick();
        MyEvaluateActivity list = follow(main, MyEvaluateActivity.class);
        awaitText(list, "泥煤味浓，回味很长");
    }

    // ---- job 23 ----

    @Test
    public void paidOrderIsRefundedFromItsDetailAndShownInAfterSale() throws Exception {
        // The order is paid but not shipped, so only a refund can be asked for.
        JsonObject order = buy(CHEAP, CHEAP_ATTR, "12", false);
        PrivateStoreOrderActivity orders = allOrders(myTab());
        awaitText(orders, "申请退款");
        // Tapping the goods name opens the order detail, whose paid amount must equal the server's
        // subtotal.
        tap(orders, "经典调和威士忌");
        MyOrderDetailsActivity detail = follow(orders, MyOrderDetailsActivity.class);
        awaitText(detail, "实付款：¥" + order.get("subtotal_price").getAsString());
        tap(detail, "申请退款");
        RefundTypeActivity type = follow(detail, RefundTypeActivity.class);
        // Not yet shipped: a refund only, no return.
        assertEquals(View.GONE, type.findViewById(R.id.refund_type_th).getVisibility());
        type.findViewById(R.id.refund_type_tk).performClick();
        RefundActivity apply = follow(type, RefundActivity.class);
        // Committing without a reason is refused with a toast.
        apply.findViewById(R.id.refund_apply_commit).performClick();
        awaitToast("请选择退款原因");
        apply.findViewById(R.id.refund_apply_reason).performClick();
        // Picks the first reason of the dialog list, which fills the reason view.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        // Goods not received: the reasons of an order not yet sent.
        assertEquals("不想要了", ((TextView) apply.findViewById(R.id.refund_apply_reason)).getText().toString());
        // A valid application finishes the form and the type screen under it.
        apply.findViewById(R.id.refund_apply_commit).performClick();
        awaitFinishing(apply);
        assertTrue(type.isFinishing());

        // The order row turns to refunding, and the server marks the order with has_refund "1".
        awaitText(orders, "退款中");
        assertEquals("1", find(call("order/orderList"), order.get("order_attach_id").getAsString()).get("has_refund").getAsString());
        // The after-sale button of the order list opens the refund list, where the application
        // must be pending.
        orders.findViewById(R.id.private_store_order_shorder).performClick();
        RefundReturnActivity after = follow(orders, RefundReturnActivity.class);
        awaitText(after, "退款申请中");
        assertTrue(texts(after).contains("经典调和威士忌"));
    }

    @Test
    public void shippedOrderIsReturnedAndSentBackByCourier() throws Exception {
        // Shipped but not received, so the row offers after-sale and the type screen allows a
        // return.
        JsonObject order = buy(CHEAP, CHEAP_ATTR, "12", false);
        ShopServer.ship(order.get("order_attach_number").getAsString());
        // The order goods id of the single line is what the store agrees to and what the return is
        // confirmed with.
        String goods = order.getAsJsonArray("order_goods_list").get(0).getAsJsonObject().get("order_goods_id").getAsString();
        PrivateStoreOrderActivity orders = allOrders(myTab());
        awaitText(orders, "申请售后");
        tap(orders, "申请售后");
        RefundTypeActivity type = follow(orders, RefundTypeActivity.class);
        type.findViewById(R.id.refund_type_th).performClick();
        RefundActivity apply = follow(type, RefundActivity.class);
        apply.findViewById(R.id.refund_apply_reason).performClick();
        // The second reason of the list is chosen, and an explanation is typed.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        ((EditText) apply.findViewById(R.id.refund_apply_explain)).setText("瓶口渗漏");
        apply.findViewById(R.id.refund_apply_commit).performClick();
        awaitFinishing(apply);
        // The row shows the return under way ("2.2"): refund details instead of the after-sale button.
        awaitText(orders, "退款详情");
        assertTrue(texts(orders).contains("退款中"));

        // The store agrees; the agreed return leads from the after-sale list to sending the goods back.
        AfterSaleApi.agree(goods);
        orders.findViewById(R.id.private_store_order_shorder).performClick();
        RefundReturnActivity after = follow(orders, RefundReturnActivity.class);
        awaitText(after, "商家已同意");
        tap(after, "商家已同意");
        RefundLogisticsActivity back = follow(after, RefundLogisticsActivity.class);
        // The courier company is picked from a list screen that finishes on the tap.
        back.findViewById(R.id.refund_logis_company).performClick();
        LogisticsCompanyActivity companies = follow(back, LogisticsCompanyActivity.class);
        awaitText(companies, "顺丰速运");
        tap(companies, "顺丰速运");
        assertTrue(companies.isFinishing());
        ((EditText) back.findViewById(R.id.refund_logis_edlogic)).setText("SF1234567890");
        ((EditText) back.findViewById(R.id.refund_logis_phone)).setText(PHONE);
        ((EditText) back.findViewById(R.id.refund_logis_reason)).setText("原箱寄回");
        back.findViewById(R.id.refund_logis_commit).performClick();
        awaitFinishing(back);
        // the application keeps its own explanation; the send-back's note is kept beside it
        Field held = ShopServer.class.getDeclaredField("state");
        held.setAccessible(true);
        Field db = held.get(null).getClass().getDeclaredField("db");
        db.setAccessible(true);
        String refund = ((JsonObject) db.get(held.get(null))).get("refunds").toString();
        // The record text is the message, so a failure shows both notes as stored.
        assertTrue(refund, refund.contains("\"explain\":\"瓶口渗漏\"") && refund.contains("\"return_explain\":\"原箱寄回\""));
        // Confirming the return through the API for return type "2" must answer with the
        // goods-sent message.
        assertEquals("商品已寄回", call("order/returnConfirmed", "order_goods_id", goods, "return_type", "2", "phone", PHONE)
                .get("message").getAsString());
    }

    /** The main screen on its My tab, tapped by its label. */
    private static Activity myTab() throws Exception {
        // A fresh main screen each call, switched to My by tapping the shown label and waited on
        // until the orders entry appears.
        Activity main = open(MainActivity.class, new Intent());
        tap(main, "我的");
        awaitText(main, "全部订单");
        return main;
    }

    /** My → 全部订单, with the orders shown. */
    private static PrivateStoreOrderActivity allOrders(Activity main) throws Exception {
        // Waits for a row showing a one-goods total; each test that calls this has bought a
        // single-goods order first.
        tap(main, "全部订单");
        PrivateStoreOrderActivity orders = follow(main, PrivateStoreOrderActivity.class);
        awaitText(orders, "共1件商品  合计:");
        return orders;
    }

    /** Opens the My tab of the main screen and waits for the red packet offer of the newest paid order. */
    private static Dialog redPacketOffer() throws Exception {
        // The My tab is opened only for its side effect of loading the offer; the main activity
        // itself is not kept.
        myTab();
        // A one-slot array lets the anonymous Callable hand back the dialog it finds.
        final Dialog[] offer = new Dialog[1];
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Scans all dialogs shown so far; a later showing offer overwrites an earlier one
                // in the slot.
                for (Dialog d : ShadowDialog.getShownDialogs()) {
                    if (d instanceof OrderRedPackageDialog && d.isShowing()) {
                        offer[0] = d;
                    }
                }
                return offer[0] != null;
            }
        });
        return offer[0];
    }

    // ---- set-up through the server's API, as the checkout does ----

    /** Buys one GOODS with the delivery type, pays with the balance and, if asked, ships and receives it; the order list row. */
    private JsonObject buy(String delivery, boolean received) throws Exception {
        // Uses GOODS of STORE with no goods_attr and the given delivery type.
        return buy(GOODS, "", STORE, delivery, received);
    }

    /** Buys one goods (of the spec) of the store by courier; paid and, if asked, received. */
    private JsonObject buy(String goods, String attr, String store, boolean received) throws Exception {
        // Delivery type "3" is the courier delivery of the Javadoc.
        return buy(goods, attr, store, "3", received);
    }

    /**
     * Builds the store_set JSON for one unit and the balance pay type, then confirms and pays.
     */
    private JsonObject buy(String goods, String attr, String store, String delivery, boolean received) throws Exception {
        // The values are spliced into the JSON text as they are, so they must not contain quotes.
        String set = "[{\"store_id\":\"" + store + "\",\"quantity\":\"1\",\"products_id\":\"" + goods + "\",\"goods_attr\":\"" + attr + "\",\"distribution_type\":\""
                + delivery + "\",\"pay_type\":\"1\",\"task_phone\":\"" + PHONE + "\"}]";
        return pay(call("order/confirm", "store_set", set, "id_set", goods, "member_address_id", "1"), received);
    }

    /** Pays the created order with the balance and, if asked, ships and receives it; the order list row. */
    private JsonObject pay(JsonObject created, boolean received) throws Exception {
        // The order number from confirm is both the payment's out_trade_no and what
        // ShopServer.ship takes.
        String number = created.getAsJsonObject("result").get("order_number").getAsString();
        // Payment must return code 0, or the test fails here before any screen opens.
        assertEquals(0, call("balance/exec", "out_trade_no", number, "pay_password", "666666").get("code").getAsInt());
        // Takes the first row of the order list as the new order; a test buying more than once
        // gets the newest only if the server lists newest first.
        JsonObject row = call("order/orderList").getAsJsonObject("result").getAsJsonArray("data").get(0).getAsJsonObject();
        // Receiving needs shipping first; confirmCollect is then asked for by the row's attach id
        // and must answer code 0.
        if (received) {
            ShopServer.ship(number);
            assertEquals(0, call("order/confirmCollect", "order_attach_id", row.get("order_attach_id").getAsString()).get("code").getAsInt());
        }
        return row;
    }

    /**
     * Looks an order up by attach id in an order list answer; a missing id fails the test with an
     * AssertionError instead of returning null.
     */
    private static JsonObject find(JsonObject list, String id) {
        for (JsonElement e : list.getAsJsonObject("result").getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("order_attach_id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no order " + id);
    }

    /**
     * Posts a form to the server's v2.0 path with this test's token and parses the JSON answer.
     */
    private JsonObject call(String path, String... form) throws Exception {
        // Proxy.NO_PROXY makes this connection skip the proxy properties set for the app.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/v2.0/" + path).openConnection(Proxy.NO_PROXY);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("token", token);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        StringBuilder body = new StringBuilder();
        // The form is read as name, value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException on the last name.
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(URLEncoder.encode(form[i], "UTF-8")).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        c.getOutputStream().write(body.toString().getBytes(UTF_8));
        // getInputStream throws for an error status, so a failed call fails the test instead of
        // returning an error body.
        try (Reader in = new InputStreamReader(c.getInputStream(), UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    // ---- screens ----

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        layout(activity);
        return activity;
    }

    /** Opens the screen of that type that the activity started, passing over other intents it started before (a share, a dial...). */
    private static <T extends Activity> T follow(final Activity from, final Class<T> type) throws Exception {
        // A one-slot array carries the matching intent out of the Callable.
        final Intent[] next = new Intent[1];
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Each poll takes the next started intent off the queue, so intents for other
                // screens are dropped until one names the type.
                next[0] = shadowOf(from).getNextStartedActivity();
                // Intents without a component, such as implicit ones, never match.
                return next[0] != null && next[0].getComponent() != null && next[0].getComponent().getClassName().equals(type.getName());
            }
        });
        // The found intent is replayed with its extras to open the next screen.
        return open(type, next[0]);
    }

    /** The view of the pickup-order page for the tab. */
    private static View page(FragmentActivity activity, int tab) {
        // Only fragments with arguments are checked; -1 as default keeps fragments lacking "order"
        // from matching tab 0.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("order", -1) == tab) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + tab);
    }

    /**
     * Checks the condition first and then polls every 50 ms for up to 15 s, running the main
     * looper between polls so posted callbacks such as network answers take effect.
     */
    private static void await(Callable<Boolean> condition) throws Exception {
        // 15000 ms from now; past that the test fails with "timed out".
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Runs pending main-looper tasks, then measures and lays the window out at an exact 1080 by
     * 1920, so lists bind their rows and views get sizes.
     */
    private static void layout(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /**
     * Depth-first list of the texts of shown TextViews, EditTexts included; hidden views add
     * nothing.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Lays the activity out first so rows bound since the last pass are counted.
     */
    private static List<String> texts(Activity activity) {
        layout(activity);
        return texts(activity.getWindow().getDecorView());
    }

    private static void awaitText(final Activity activity, final String text) throws Exception {
        awaitText(activity.getWindow().getDecorView(), text);
    }

    /**
     * Re-measures and lays out the root on each poll, since new data only becomes views after a
     * layout; the text must match a whole view's text.
     */
    private static void awaitText(final View view, final String text) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                view.getRootView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                view.getRootView().layout(0, 0, 1080, 1920);
                return texts(view).contains(text);
            }
        });
    }

    /**
     * Only the latest toast is compared, so a later different toast hides an earlier match.
     */
    private static void awaitToast(final String text) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /**
     * Waits until the activity has called finish, which is how forms signal a successful submit.
     */
    private static void awaitFinishing(final Activity activity) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }

    /** Taps the shown text view with the text, or its nearest clickable parent. */
    private static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in " + texts(activity));
        }
        // Climbs parents until one is clickable; if none is, the click lands on the top view.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // Running the looper after the click lets the handlers it posted start activities or
        // dialogs.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first shown TextView, in depth-first order, whose whole text equals the given
     * one, or null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
