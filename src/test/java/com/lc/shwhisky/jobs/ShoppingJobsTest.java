package com.lc.shwhisky.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.AddressActivity;
import com.lc.shwhisky.activity.ConfirmOrderActivity;
import com.lc.shwhisky.activity.EditAddressActivity;
import com.lc.shwhisky.activity.GoodDeatilsActivity;
import com.lc.shwhisky.activity.InvoiceDetailsActivity;
import com.lc.shwhisky.activity.LogisticsDetailsActivity;
import com.lc.shwhisky.activity.MainActivity;
import com.lc.shwhisky.activity.MyOrderDetailsActivity;
import com.lc.shwhisky.activity.OneCityOrderDetailsActivity;
import com.lc.shwhisky.activity.OrderSuccessActivity;
import com.lc.shwhisky.activity.PrivateStoreOrderActivity;
import com.lc.shwhisky.activity.SearchAddressActivity;
import com.lc.shwhisky.activity.ShouYinActivity;
import com.lc.shwhisky.activity.SingleOrderActivity;
import com.lc.shwhisky.wxapi.WXPayEntryActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

/**
 * Cart and checkout jobs (13-18, 24, 25) against the stand-in shop server, as the seeded member 13800000001.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingJobsTest {

    @Rule
    public final RequestsDone requestsDone = new RequestsDone();

    private static int port;

    @BeforeClass
    public static void startServer() throws Exception {
        port = ShopServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        ShopServer.stop();
    }

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    @Before
    public void login() throws Exception {
        ShopServer.start(port);
        BaseApplication.BasePreferences.saveToken(ShopServer.token("13800000001"));
        // the clock starts again in each test; the app's last accepted tap must not lie ahead of it
        java.lang.reflect.Field last = com.lc.shwhisky.utils.Utils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000000);
    }

    /** Closes the screens the test opened, so they leave the app's event bus. */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : OPENED) c.pause().stop().destroy();
        OPENED.clear();
    }

    /** Opens the screen with the intent its starter sends. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(c);
        return c.get();
    }

    /**
     * Job 13: from the home, goods detail "加入购物车" adds the chosen spec to the cart, the dialog closes and the home's
     * cart count follows; "buy now" rushes the limit goods to the order screen.
     */
    @Test
    public void chooseSpecAddToCartAndBuyNow() throws Exception {
        endRush("101");
        final Activity main = open(MainActivity.class, new Intent());
        final Activity goods = goodsDetail(main, R.id.tv_name, "高地单一麦芽 12 年");
        click(find(goods.getWindow().getDecorView(), "加入购物车"));
        final Dialog spec = specDialog();
        click(find(spec.getWindow().getDecorView(), "礼盒装"));
        await(() -> shows(spec.getWindow().getDecorView(), "(库存40)"));
        click(spec.findViewById(R.id.good_attribute_add_car_big));
        await(() -> !spec.isShowing());
        // the server's cart now holds the goods with the chosen spec
        assertTrue(cartJson(), cartJson().contains("\"attr\":\"礼盒装\""));
        await(() -> "1".equals(((TextView) main.findViewById(R.id.home_carnumber)).getText().toString()));

        final Activity detail = goodsDetail(main, R.id.tv_title, "经典调和威士忌");
        // a limit goods offers only "buy now"
        await(() -> detail.findViewById(R.id.new_goodcar_addcar).getVisibility() == View.GONE);
        click(detail.findViewById(R.id.new_gooddetails_buynow));
        final Dialog buy = specDialog();
        click(find(buy.getWindow().getDecorView(), "700ml"));
        await(() -> shows(buy.getWindow().getDecorView(), "(库存100)"));
        click(buy.findViewById(R.id.good_attribute_rush));
        Intent order = started(detail, SingleOrderActivity.class);
        assertEquals("104_700ml", order.getStringExtra("products_id"));
    }

    /** Job 13: after "加入购物车", the goods page's "选择规格" opens the dialog for buying, not for the cart. */
    @Test
    public void chooseSpecAfterAddToCartBuys() throws Exception {
        endRush("101");
        final Activity goods = goodsDetail(open(MainActivity.class, new Intent()), R.id.tv_name, "高地单一麦芽 12 年");
        click(find(goods.getWindow().getDecorView(), "加入购物车"));
        specDialog().dismiss();
        click(tappable(find(goods.getWindow().getDecorView(), "选择规格")));
        assertEquals(View.VISIBLE, specDialog().findViewById(R.id.good_attribute_buy_big).getVisibility());
    }

    /** Job 14: the cart tab lists the member's cart; "+" adds a piece, edit mode deletes a line, "settle" goes on to confirm. */
    @Test
    public void viewAndEditCart() throws Exception {
        post("cart/create", "goods_id=103&number=1");
        post("cart/create", "goods_id=104&goods_attr=700ml&number=2");
        final Activity main = cartTab();
        View sherry = await(() -> parentWith(find(main.getWindow().getDecorView(), "斯佩塞雪莉桶 15 年"), R.id.car_good_add));
        assertEquals("1", ((TextView) sherry.findViewById(R.id.car_good_number)).getText().toString());
        click(sherry.findViewById(R.id.car_good_add));
        await(() -> "2".equals(((TextView) parentWith(find(main.getWindow().getDecorView(), "斯佩塞雪莉桶 15 年"), R.id.car_good_add)
                .findViewById(R.id.car_good_number)).getText().toString()));
        assertEquals(2, Cart.number(cartJson(), "103"));

        // edit mode: tick the blend and delete it
        click(main.findViewById(R.id.car_right_name));
        click(parentWith(find(main.getWindow().getDecorView(), "经典调和威士忌"), R.id.car_good_check_layout).findViewById(R.id.car_good_check_layout));
        click(main.findViewById(R.id.car_shop_delete_edit));
        await(() -> find(main.getWindow().getDecorView(), "经典调和威士忌") == null);
        assertEquals(-1, Cart.number(cartJson(), "104"));

        // back to buying: tick the sherry, the total shows, settle opens the order confirmation
        click(main.findViewById(R.id.car_right_name));
        click(parentWith(find(main.getWindow().getDecorView(), "斯佩塞雪莉桶 15 年"), R.id.car_good_check_layout).findViewById(R.id.car_good_check_layout));
        assertTrue(texts(main.getWindow().getDecorView()).contains("合计：¥1398.00"));
        click(main.findViewById(R.id.car_shop_settlement));
        Intent confirm = started(main, ConfirmOrderActivity.class);
        assertEquals("1", String.valueOf(confirm.getStringExtra("cart_id").split(",").length));
    }

    /** Job 14's rule: a line whose spec changes to that of another goods' line stays; only the same goods and spec merge. */
    @Test
    public void changeSpecKeepsLineOfOtherGoods() throws Exception {
        post("cart/create", "goods_id=101&goods_attr=" + java.net.URLEncoder.encode("礼盒装", "UTF-8") + "&number=1");
        post("cart/create", "goods_id=104&goods_attr=700ml&number=1");
        final Activity main = cartTab();
        click(tappable(await(() -> find(main.getWindow().getDecorView(), "礼盒装"))));
        final Dialog spec = specDialog();
        click(find(spec.getWindow().getDecorView(), "700ml"));
        await(() -> shows(spec.getWindow().getDecorView(), "(库存40)"));
        click(spec.findViewById(R.id.good_attribute_confirm));
        // the line of 101 shows its new spec; the line of 104 stays
        await(() -> {
            View line = parentWith(find(main.getWindow().getDecorView(), "高地单一麦芽 12 年"), R.id.car_good_add);
            return line != null && find(line, "规格:700ml") != null;
        });
        String cart = cartJson();
        assertTrue(cart, Cart.number(cart, "101") == 1 && Cart.number(cart, "104") == 1 && !cart.contains("礼盒装"));
    }

    /** Job 15: the cart's chosen goods, confirmed with the default address, become an unpaid order; the cashier opens. */
    @Test
    public void confirmOrderFromCart() throws Exception {
        Activity confirm = confirmFromCart();
        assertTrue(texts(confirm.getWindow().getDecorView()).toString(), shows(confirm.getWindow().getDecorView(), "王先生"));
        click(confirm.findViewById(R.id.confirm_order_submit_order));
        Intent cashier = started(confirm, ShouYinActivity.class);
        String orders = post("order/orderList", "status=0");
        assertTrue(orders, orders.contains(cashier.getStringExtra("orderNumber")));
        assertTrue(orders, orders.contains("斯佩塞雪莉桶 15 年"));
        assertEquals(-1, Cart.number(cartJson(), "103"));
    }

    /** Job 16: the cashier pays the new order with the balance and the pay password; WeChat answers unpaid. */
    @Test
    public void payOrderWithBalance() throws Exception {
        Activity confirm = confirmFromCart();
        click(confirm.findViewById(R.id.confirm_order_submit_order));
        Intent cashierIntent = started(confirm, ShouYinActivity.class);
        final Activity cashier = open(ShouYinActivity.class, cashierIntent);
        payWithBalance(cashier);
        Dialog keyboard = keyboard();
        for (char c : "666666".toCharArray()) click(find(keyboard.getWindow().getDecorView(), String.valueOf(c)));
        Intent success = started(cashier, OrderSuccessActivity.class);
        assertEquals(cashierIntent.getStringExtra("orderNumber"), success.getStringExtra("out_trade_no"));
        String paid = post("order/orderList", "status=1");
        assertTrue(paid, paid.contains("斯佩塞雪莉桶 15 年"));
        assertTrue(post("my/index", "").contains("1189.50"));
    }

    /** Job 17: the order list shows the member's orders; an unpaid one is cancelled, then deleted; a shipped one is received. */
    @Test
    public void orderListCancelDeleteConfirmReceipt() throws Exception {
        placeOrder("103");
        String shipped = placeOrder("105");
        post("balance/exec", "out_trade_no=" + shipped + "&pay_password=666666");
        assertEquals(1, ShopServer.ship(shipped));
        final Activity list = open(PrivateStoreOrderActivity.class, new Intent().putExtra("state", 0));
        click(await(() -> button(orderRow(list, "斯佩塞雪莉桶 15 年"), "取消订单")));
        View delete = await(() -> button(orderRow(list, "斯佩塞雪莉桶 15 年"), "删除订单"));
        assertTrue(post("order/orderList", "status=-1").contains("斯佩塞雪莉桶 15 年"));
        click(delete);
        await(() -> orderRow(list, "斯佩塞雪莉桶 15 年") == null);
        assertTrue(!post("order/orderList", "").contains("斯佩塞雪莉桶 15 年"));

        click(await(() -> button(orderRow(list, "波尔多干红 2016"), "确认收货")));
        await(() -> button(orderRow(list, "波尔多干红 2016"), "评价"));
        assertTrue(post("order/orderList", "status=3").contains("波尔多干红 2016"));
    }

    /** Job 18: a shipped order's detail shows goods, consignee and state; "track" shows the parcel's traces. */
    @Test
    public void orderDetailAndTracking() throws Exception {
        String number = placeOrder("105");
        post("balance/exec", "out_trade_no=" + number + "&pay_password=666666");
        ShopServer.ship(number);
        String attachId = post("order/orderList", "").replaceAll(".*?\"order_attach_id\":\"(\\d+)\".*", "$1");
        final Activity detail = open(MyOrderDetailsActivity.class, new Intent().putExtra("integral_order_id", attachId));
        await(() -> find(detail.getWindow().getDecorView(), "波尔多干红 2016"));
        View track = await(() -> find(detail.getWindow().getDecorView(), "查看物流"));
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("波尔多干红 2016") && shown.toString().contains("王先生"));
        click(track);
        final Activity tracking = open(LogisticsDetailsActivity.class, started(detail, LogisticsDetailsActivity.class));
        await(() -> shows(tracking.getWindow().getDecorView(), "商家已发货，快递已揽收"));
        assertTrue(texts(tracking.getWindow().getDecorView()).toString().contains("SF" + attachId));
    }

    /** Job 18 for a same-city order, from the My tab's order list: its detail's tracking shows the delivery state the server keeps. */
    @Test
    public void sameCityOrderTracking() throws Exception {
        String answer = post("order/confirm", "id_set=103&member_address_id=1&store_set=" + java.net.URLEncoder.encode("[{\"store_id\":\"12\",\"quantity\":\"1\","
                + "\"products_id\":\"103\",\"distribution_type\":\"1\",\"pay_type\":\"1\"}]", "UTF-8"));
        String number = answer.replaceAll(".*\"order_number\":\"([^\"]+)\".*", "$1");
        post("balance/exec", "out_trade_no=" + number + "&pay_password=666666");
        assertEquals(1, ShopServer.ship(number));
        final Activity main = open(MainActivity.class, new Intent());
        click(main.findViewById(R.id.navigation5));
        click(tappable(await(() -> find(main.getWindow().getDecorView(), "全部订单"))));
        final Activity list = open(PrivateStoreOrderActivity.class, started(main, PrivateStoreOrderActivity.class));
        click(tappable(await(() -> find(list.getWindow().getDecorView(), "斯佩塞雪莉桶 15 年"))));
        final Activity detail = open(MyOrderDetailsActivity.class, started(list, MyOrderDetailsActivity.class));
        click(await(() -> find(detail.getWindow().getDecorView(), "查看物流")));
        final Activity city = open(OneCityOrderDetailsActivity.class, started(detail, OneCityOrderDetailsActivity.class));
        await(() -> "配送中".equals(((TextView) city.findViewById(R.id.city_rider_state)).getText().toString()));
    }

    /** Job 25: the address book lists the member's addresses; one is edited (empty fields asked for) and saved, another deleted. */
    @Test
    public void editAndDeleteAddresses() throws Exception {
        addAddress("李女士");
        final Activity book = open(AddressActivity.class, new Intent().putExtra("fromOrder", false));
        View wang = (View) await(() -> findStart(book.getWindow().getDecorView(), "王先生")).getParent();
        click(find(wang, "编辑"));
        final Activity edit = open(EditAddressActivity.class, started(book, EditAddressActivity.class));
        // an empty name or house number asks for it
        ((TextView) edit.findViewById(R.id.editadd_ll_name)).setText("");
        click(edit.findViewById(R.id.editadd_tv_add));
        assertEquals("请输入收货人姓名", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((TextView) edit.findViewById(R.id.editadd_ll_name)).setText("王大明");
        String number = ((TextView) edit.findViewById(R.id.editadd_ll_mph)).getText().toString();
        ((TextView) edit.findViewById(R.id.editadd_ll_mph)).setText("");
        click(edit.findViewById(R.id.editadd_tv_add));
        assertEquals("请输入门牌号", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((TextView) edit.findViewById(R.id.editadd_ll_mph)).setText(number);
        click(edit.findViewById(R.id.editadd_tv_add));
        await(() -> findStart(book.getWindow().getDecorView(), "王大明") != null);
        assertTrue(post("address/index", "").contains("王大明"));

        click(find((View) findStart(book.getWindow().getDecorView(), "李女士").getParent(), "删除"));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.delete_address_delete));
        await(() -> findStart(book.getWindow().getDecorView(), "李女士") == null);
        assertTrue(!post("address/index", "").contains("李女士"));
    }

    /** The address list left from the order without a choice lets the order go: opened on its own again, a tapped address is edited. */
    @Test
    public void addressListLeftUnchosen() throws Exception {
        Activity confirm = confirmFromCart();
        click(tappable(await(() -> find(confirm.getWindow().getDecorView(), "王先生"))));
        ActivityController<AddressActivity> left = Robolectric.buildActivity(AddressActivity.class, started(confirm, AddressActivity.class)).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        final Activity book = open(AddressActivity.class, new Intent().putExtra("fromOrder", false));
        click((View) await(() -> findStart(book.getWindow().getDecorView(), "王先生")).getParent());
        assertTrue(!book.isFinishing());
        started(book, EditAddressActivity.class);
    }

    /**
     * Job 25 from the order confirmation: a new address's area is picked level by level, each level the areas under the
     * one chosen; 详细地址's place search finds a place in it by name; saved as the default, the order goes to it.
     */
    @Test
    public void newAddressFromOrder() throws Exception {
        Activity confirm = confirmFromCart();
        click(tappable(await(() -> find(confirm.getWindow().getDecorView(), "王先生"))));
        Activity book = open(AddressActivity.class, started(confirm, AddressActivity.class));
        click(book.findViewById(R.id.address_add));
        final Activity edit = open(EditAddressActivity.class, started(book, EditAddressActivity.class));
        click(edit.findViewById(R.id.editadd_ll_area));
        final Dialog areas = ShadowDialog.getLatestDialog();
        final TextView path = (TextView) areas.findViewById(R.id.fright_path);
        String chosen = "";
        for (String area : new String[]{"上海市", "上海市", "徐汇区"}) {
            click(await(() -> find(areas.getWindow().getDecorView(), area)));
            final String expected = chosen += area + " ";
            await(() -> expected.equals(path.getText().toString()));
        }
        // the street level of Xuhui: its streets after the "none" choice, no street of another district
        List<String> streets = texts(areas.getWindow().getDecorView());
        assertTrue(streets.toString(), streets.contains("徐家汇街道") && !streets.contains("南京西路街道"));
        click(find(areas.getWindow().getDecorView(), "徐家汇街道"));
        assertEquals("上海市  上海市  徐汇区  徐家汇街道", ((TextView) edit.findViewById(R.id.editadd_tv_areaname)).getText().toString());

        click(tappable(find(edit.getWindow().getDecorView(), "详细地址")));
        final Activity search = open(SearchAddressActivity.class, started(edit, SearchAddressActivity.class));
        // the area's places first, then the one the typed name finds
        final TextView place = (TextView) search.findViewById(R.id.address_search_title);
        await(() -> !place.getText().toString().isEmpty());
        ((TextView) search.findViewById(R.id.title_keyword)).setText("港汇");
        click(find(search.getWindow().getDecorView(), "搜索"));
        await(() -> "港汇恒隆广场".equals(place.getText().toString()));
        click(find(search.getWindow().getDecorView(), "确认"));
        assertEquals("港汇恒隆广场", ((TextView) edit.findViewById(R.id.editadd_tv_xxdz)).getText().toString());
        ((TextView) edit.findViewById(R.id.editadd_ll_name)).setText("赵女士");
        ((TextView) edit.findViewById(R.id.editadd_ll_phone)).setText("13900000010");
        ((TextView) edit.findViewById(R.id.editadd_ll_mph)).setText("3 楼");
        click(edit.findViewById(R.id.editadd_ll_szmr));
        click(find(edit.getWindow().getDecorView(), "添加"));
        await(() -> find(confirm.getWindow().getDecorView(), "赵女士"));
        click(confirm.findViewById(R.id.confirm_order_submit_order));
        started(confirm, ShouYinActivity.class);
        String attachId = post("order/orderList", "status=0").replaceAll(".*?\"order_attach_id\":\"(\\d+)\".*", "$1");
        String order = post("order/orderDetails", "order_attach_id=" + attachId);
        assertTrue(order, order.contains("\"consignee_name\":\"赵女士\""));
        // the address keeps the place and its position
        assertTrue(post("address/index", "").contains("\"location_address\":\"港汇恒隆广场\",\"lat\":31.1948,\"lng\":121.4371"));
    }

    /** Adds an address in Xuhui to the member's address book, as the address screen saves one. */
    static void addAddress(String name) throws Exception {
        String form = "name=" + name + "&phone=13900000009&province=上海市&city=上海市&area=徐汇区&address=漕溪北路 1 号";
        StringBuilder encoded = new StringBuilder();
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=");
            encoded.append(encoded.length() == 0 ? "" : "&").append(kv[0]).append('=').append(java.net.URLEncoder.encode(kv[1], "UTF-8"));
        }
        post("address/update", encoded.toString());
    }

    /** The shown text view whose text starts with the prefix, or null. */
    static TextView findStart(View view, String prefix) {
        return findStart(layout(view), prefix, 0);
    }

    private static TextView findStart(View view, String prefix, int depth) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().startsWith(prefix)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView v = findStart(((ViewGroup) view).getChildAt(i), prefix, depth + 1);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Job 24: a paid order's "ask for invoice" sends the title and e-mail; the invoice detail then shows them. */
    @Test
    public void askForInvoiceAndViewIt() throws Exception {
        String number = placeOrder("105");
        post("balance/exec", "out_trade_no=" + number + "&pay_password=666666");
        final Activity list = open(PrivateStoreOrderActivity.class, new Intent().putExtra("state", 0));
        click(await(() -> button(orderRow(list, "波尔多干红 2016"), "申请开票")));
        Dialog bill = ShadowDialog.getLatestDialog();
        ((TextView) bill.findViewById(R.id.et_bill_title)).setText("王大明");
        ((TextView) bill.findViewById(R.id.et_bill_email)).setText("wang@mail.example");
        click(bill.findViewById(R.id.tv_confirm));
        click(await(() -> button(orderRow(list, "波尔多干红 2016"), "查看发票")));
        final Activity invoice = open(InvoiceDetailsActivity.class, started(list, InvoiceDetailsActivity.class));
        await(() -> shows(invoice.getWindow().getDecorView(), "王大明"));
        List<String> shown = texts(invoice.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("普通发票") && shown.contains("wang@mail.example"));
    }

    /** Job 24 from the My tab's order list: asking for an invoice offers the title used before; the one chosen is the one sent. */
    @Test
    public void invoiceOffersTheTitleUsedBefore() throws Exception {
        post("balance/exec", "out_trade_no=" + placeOrder("105") + "&pay_password=666666");
        String attachId = post("order/orderList", "").replaceAll(".*?\"order_attach_id\":\"(\\d+)\".*", "$1");
        post("invoice_explain/applyInvoice", "order_attach_id=" + attachId + "&rise=1&rise_name=" + java.net.URLEncoder.encode("王大明", "UTF-8")
                + "&person_mail=wang%40mail.example");
        post("balance/exec", "out_trade_no=" + placeOrder("103") + "&pay_password=666666");
        final Activity main = open(MainActivity.class, new Intent());
        click(main.findViewById(R.id.navigation5));
        click(tappable(await(() -> find(main.getWindow().getDecorView(), "全部订单"))));
        final Activity list = open(PrivateStoreOrderActivity.class, started(main, PrivateStoreOrderActivity.class));
        click(await(() -> button(orderRow(list, "斯佩塞雪莉桶 15 年"), "申请开票")));
        Dialog bill = ShadowDialog.getLatestDialog();
        TextView title = (TextView) bill.findViewById(R.id.et_bill_title);
        title.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        final android.widget.PopupWindow titles = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(await(() -> find(titles.getContentView(), "王大明")));
        assertEquals("王大明", title.getText().toString());
        ((TextView) bill.findViewById(R.id.et_bill_email)).setText("wang@mail.example");
        click(bill.findViewById(R.id.tv_confirm));
        click(await(() -> button(orderRow(list, "斯佩塞雪莉桶 15 年"), "查看发票")));
        final Activity invoice = open(InvoiceDetailsActivity.class, started(list, InvoiceDetailsActivity.class));
        await(() -> shows(invoice.getWindow().getDecorView(), "王大明"));
    }

    /** Cashier refusals: WeChat pay does not go through; a wrong pay password is refused and cleared, the order stays unpaid; a cancelled order is no longer payable; without a pay password balance pay asks to set one. */
    @Test
    public void cashierRefusals() throws Exception {
        String number = placeOrder("103");
        Activity cashier = cashier(number, "699.00");
        // WeChat, the default choice, cannot take the payment here
        await(() -> find(cashier.getWindow().getDecorView(), "微信支付￥699.00"));
        click(cashier.findViewById(R.id.syt_bottom_price));
        Intent wechat = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        open(WXPayEntryActivity.class, wechat);
        assertEquals("支付已取消", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(cashier).getNextStartedActivity());
        payWithBalance(cashier);
        Dialog keyboard = keyboard();
        for (char c : "123456".toCharArray()) click(find(keyboard.getWindow().getDecorView(), String.valueOf(c)));
        await(() -> "支付密码错误".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(shows(keyboard.getWindow().getDecorView(), "○○○○○○"));
        assertTrue(post("order/orderList", "status=0").contains(number));

        String attachId = post("order/orderList", "status=0").replaceAll(".*?\"order_attach_id\":\"(\\d+)\".*", "$1");
        post("order/cancel", "order_attach_id=" + attachId);
        Activity stale = cashier(number, "699.00");
        await(() -> find(stale.getWindow().getDecorView(), "微信支付￥699.00"));
        click(stale.findViewById(R.id.syt_bottom_price));
        await(() -> "订单已失效，请重新下单".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(stale.isFinishing());

        BaseApplication.BasePreferences.saveToken(ShopServer.token("13800000002"));
        addAddress("李女士");
        Activity newcomer = cashier(placeOrder("105"), "219.00");
        payWithBalance(newcomer);
        started(newcomer, com.lc.shwhisky.activity.SecurityActivity.class);
    }

    /** Spec and stock rules: buying before a spec is chosen is refused in the dialog; "+" past the stock is refused by the server and the count stays. */
    @Test
    public void specAndStockRefusals() throws Exception {
        final Activity detail = goodsDetail(open(MainActivity.class, new Intent()), R.id.tv_title, "经典调和威士忌");
        await(() -> detail.findViewById(R.id.new_goodcar_addcar).getVisibility() == View.GONE);
        click(detail.findViewById(R.id.new_gooddetails_buynow));
        click(specDialog().findViewById(R.id.good_attribute_rush));
        await(() -> "请选择属性".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertTrue(String.valueOf(next), next == null || next.getComponent() == null);

        post("cart/create", "goods_id=103&number=12");
        final Activity main = cartTab();
        View sherry = await(() -> parentWith(find(main.getWindow().getDecorView(), "斯佩塞雪莉桶 15 年"), R.id.car_good_add));
        click(sherry.findViewById(R.id.car_good_add));
        await(() -> "库存不足".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("12", ((TextView) sherry.findViewById(R.id.car_good_number)).getText().toString());
        assertEquals(12, Cart.number(cartJson(), "103"));
    }

    /** The cashier for an unpaid order, as the order list's "pay" opens it. */
    static Activity cashier(String orderNumber, String price) {
        return open(ShouYinActivity.class, new Intent().putExtra("comeType", "1").putExtra("orderNumber", orderNumber).putExtra("orderId", "")
                .putExtra("total_price", price).putExtra("payType", "1").putExtra("goods_type", "0").putExtra("type", "2"));
    }

    /** The pay password pad, once it shows. */
    static Dialog keyboard() throws Exception {
        return await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.keyboard_keys) != null ? ShadowDialog.getLatestDialog() : null);
    }

    /** Chooses balance pay in the cashier and pays. */
    static void payWithBalance(final Activity cashier) throws Exception {
        // the pay methods show at the next layout: the countdown's first tick, a second on
        click(tappable(await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return find(cashier.getWindow().getDecorView(), "余额支付");
        })));
        click(cashier.findViewById(R.id.syt_bottom_price));
    }

    /** Buys one piece of the goods at once by express, as the buy-now confirmation sends it; returns the order number. */
    static String placeOrder(String goodsId) throws Exception {
        String store = post("goods/view", "goods_id=" + goodsId).replaceAll(".*?\"store_id\":\"(\\d+)\".*", "$1");
        String answer = post("order/confirm", "id_set=" + goodsId + "&store_set=" + java.net.URLEncoder.encode("[{\"store_id\":\"" + store
                + "\",\"quantity\":\"1\",\"products_id\":\"" + goodsId + "\",\"distribution_type\":\"3\",\"pay_type\":\"1\"}]", "UTF-8"));
        return answer.replaceAll(".*\"order_number\":\"([^\"]+)\".*", "$1");
    }

    /** The row of the order list that shows the goods, or null. */
    static View orderRow(Activity list, String goodsName) {
        return parentWith(find(list.getWindow().getDecorView(), goodsName), R.id.my_order_bottom_function_car);
    }

    /** The row's shown button with the text, or null. */
    static View button(View row, String text) {
        return row == null ? null : find(row, text);
    }

    /** Cart with one sherry, ticked and settled: the confirm-order screen as the cart starts it. */
    static Activity confirmFromCart() throws Exception {
        post("cart/create", "goods_id=103&number=1");
        final Activity main = cartTab();
        View sherry = await(() -> parentWith(find(main.getWindow().getDecorView(), "斯佩塞雪莉桶 15 年"), R.id.car_good_check_layout));
        click(sherry.findViewById(R.id.car_good_check_layout));
        click(main.findViewById(R.id.car_shop_settlement));
        Activity confirm = open(ConfirmOrderActivity.class, started(main, ConfirmOrderActivity.class));
        layout(confirm.getWindow().getDecorView());
        return confirm;
    }

    /** Taps the home's card of the goods (its text view with the id) and opens the goods detail it starts, once loaded. */
    static Activity goodsDetail(final Activity main, final int id, final String name) throws Exception {
        click(tappable(await(() -> find(layout(main.getWindow().getDecorView()), id, name))));
        Intent intent = started(main, GoodDeatilsActivity.class);
        final Activity detail;
        synchronized (serverState()) {
            // the server answers once the screen is laid out and its pages subscribe, as on a device
            detail = open(GoodDeatilsActivity.class, intent);
            layout(detail.getWindow().getDecorView());
        }
        await(() -> texts(detail.getWindow().getDecorView()).toString().contains(name));
        return detail;
    }

    /** The goods' rush is over at the server, as at the end of its interval: it sells as usual. */
    static void endRush(String goodsId) throws Exception {
        Object state = serverState();
        java.lang.reflect.Field db = state.getClass().getDeclaredField("db");
        db.setAccessible(true);
        synchronized (state) {
            com.google.gson.JsonArray rush = ((com.google.gson.JsonObject) db.get(state)).getAsJsonObject("limit").getAsJsonArray("goods");
            for (int i = rush.size() - 1; i >= 0; i--) {
                if (rush.get(i).getAsJsonObject().get("goods_id").getAsString().equals(goodsId)) rush.remove(i);
            }
        }
    }

    /** The stand-in server's state, which its answers lock. */
    static Object serverState() throws Exception {
        java.lang.reflect.Field field = ShopServer.class.getDeclaredField("state");
        field.setAccessible(true);
        return field.get(null);
    }

    /** The spec dialog, once it shows. */
    static Dialog specDialog() throws Exception {
        return await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.good_attribute_list_view) != null ? ShadowDialog.getLatestDialog() : null);
    }

    /** The main screen on its cart tab. */
    static Activity cartTab() throws Exception {
        Activity main = open(MainActivity.class, new Intent());
        click(main.findViewById(R.id.navigation4));
        return main;
    }

    // ---- helpers ----

    static String cartJson() throws Exception {
        return post("cart/index", "");
    }

    /** Sends a form request to the server as the logged-in member, as another screen of the app would; returns the answer. */
    static String post(String path, String form) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + port + "/v2.0/" + path).openConnection(java.net.Proxy.NO_PROXY);
        c.setRequestProperty("token", BaseApplication.BasePreferences.getToken());
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes("UTF-8"));
        try (java.util.Scanner s = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }

    /** The server's cart answer (cart/index). */
    static final class Cart {
        /** Pieces of the goods in the cart answer, or -1 when no line holds it. */
        static int number(String cart, String goodsId) {
            for (com.google.gson.JsonElement store : new com.google.gson.JsonParser().parse(cart).getAsJsonObject().getAsJsonArray("result")) {
                for (com.google.gson.JsonElement line : store.getAsJsonObject().getAsJsonArray("list")) {
                    if (line.getAsJsonObject().get("goods_id").getAsString().equals(goodsId)) return line.getAsJsonObject().get("number").getAsInt();
                }
            }
            return -1;
        }
    }

    /** Waits for the activity to start the screen, passing over other intents (views of links, the dialer...); returns its intent. */
    static Intent started(Activity from, Class<?> screen) throws Exception {
        return await(() -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null && next.getComponent() == null) System.out.println("started " + next);
            return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName()) ? next : null;
        });
    }

    static void click(View view) {
        // the app ignores taps closer together than its fast-click interval
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull("no view; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T> T await(Callable<T> value) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        T v;
        while ((v = value.call()) == null || Boolean.FALSE.equals(v)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return v;
    }

    /** Lays out the window the view is in, as the screen would; returns the view. */
    static View layout(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return view;
    }

    static List<String> texts(View root) {
        return texts(layout(root), new ArrayList<String>());
    }

    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    static boolean shows(View root, String text) {
        return texts(root).contains(text);
    }

    /** The nearest ancestor of the view that holds a view with the id, or null. */
    static View parentWith(View view, int id) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.findViewById(id) != null) return v;
        }
        return null;
    }

    /** The view or its nearest ancestor that reacts to a tap (a list row around its text). */
    static View tappable(View view) {
        View v = view;
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v;
    }

    /** The shown text view with exactly this text. */
    static View find(View root, String text) {
        return find(layout(root), text, 0);
    }

    /** The shown text view with the id and exactly this text, or null. */
    static View find(View view, int id, String text) {
        if (view.getId() == id && view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), id, text);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static View find(View view, String text, int depth) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text, depth + 1);
                if (v != null) return v;
            }
        }
        return null;
    }
}
