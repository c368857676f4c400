package com.lc.shwhisky.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.CollageActivity;
import com.lc.shwhisky.activity.CollageDetailsActivity;
import com.lc.shwhisky.activity.CouponActivity;
import com.lc.shwhisky.activity.CutDetailsActivity;
import com.lc.shwhisky.activity.CutPriceActivity;
import com.lc.shwhisky.activity.GetCouponCenterActivity;
import com.lc.shwhisky.activity.ExchangeActivity;
import com.lc.shwhisky.activity.IntegralActivity;
import com.lc.shwhisky.activity.IntegralGoodDetailsActivity;
import com.lc.shwhisky.activity.IntegralTaskActivity;
import com.lc.shwhisky.activity.JfShouYinActivity;
import com.lc.shwhisky.activity.InvoteUserActivity;
import com.lc.shwhisky.activity.LotteryActivity;
import com.lc.shwhisky.activity.LuckReviewActivity;
import com.lc.shwhisky.activity.MyLuckDrawActivity;
import com.lc.shwhisky.activity.MyLuckActivity;
import com.lc.shwhisky.activity.NewBagActivity;
import com.lc.shwhisky.activity.PJHActivity;
import com.lc.shwhisky.activity.PJHDetail2Activity;
import com.lc.shwhisky.activity.PJHResultActivity;
import com.lc.shwhisky.activity.RedPocketActivity;
import com.lc.shwhisky.activity.RushActivity;
import com.lc.shwhisky.activity.ZearCJActivity;
import com.lc.shwhisky.activity.GetCouponActivity;
import com.lc.shwhisky.activity.IntegralDetailsActivity;
import com.lc.shwhisky.activity.ShouYinActivity;
import com.lc.shwhisky.activity.SingleOrderActivity;
import com.lc.shwhisky.activity.GoodDeatilsActivity;
import com.lc.shwhisky.dialog.CJShareDialogFragment;
import com.lc.shwhisky.dialog.CollageCollageBuyDialog;
import com.lc.shwhisky.dialog.GoodAttributeDialog;
import com.lc.shwhisky.dialog.InteExchangeDialog;
import com.lc.shwhisky.dialog.LetteryGoodDialog;
import com.lc.shwhisky.fragment.Cj_One_Fragment;
import com.lc.shwhisky.fragment.Cj_Three_Fragment;
import com.lc.shwhisky.dialog.LotteryCouponDialog;
import com.lc.shwhisky.activity.MainActivity;
import com.lc.shwhisky.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/**
 * Promotion jobs (26-35) against the stand-in shop server, as the seeded member 13800000001.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionJobsTest {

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

    @Before
    public void login() throws Exception {
        ShopServer.start(port);
        BaseApplication.BasePreferences.saveToken(ShopServer.token("13800000001"));
    }

    /** Job 26: My → 领券中心: take a coupon; it shows among my unused coupons (My → 优惠券). */
    @Test
    public void takeCouponInCentre() throws Exception {
        Activity centre = next(tap(myTab(), "领券中心"), GetCouponCenterActivity.class);
        click(await(() -> find(root(centre), "领取")));
        await(() -> shows(root(centre), "已领取"));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());

        Activity mine = next(tap(myTab(), "优惠券"), CouponActivity.class);
        await(() -> contains(root(mine), "全场满 300 减 30  ¥30.00"));
    }

    /** Job 26: My → 优惠券 → 兑换优惠券 → 立即兑换 → 花300积分兑换: the coupon lands in my coupons and its 300 points are taken. */
    @Test
    public void exchangeCouponForPoints() throws Exception {
        Activity coupons = next(tap(myTab(), "优惠券"), CouponActivity.class);
        Activity exchange = next(tap(coupons, "兑换优惠券"), GetCouponActivity.class);
        await(() -> shows(root(exchange), "全场满 300 减 30") && shows(root(exchange), "消耗积分数：300"));
        tap(exchange, "立即兑换");
        click(await(() -> shown(InteExchangeDialog.class)).findViewById(R.id.tv_exchange));
        await(() -> ShadowToast.showedToast("兑换成功"));
        assertTrue(http("integral/index").contains("\"pay_points\":\"900\""));

        Activity mine = next(tap(myTab(), "优惠券"), CouponActivity.class);
        await(() -> contains(root(mine), "全场满 300 减 30  ¥30.00"));
    }

    /** Job 27: the new-user gift shows its value and is taken whole; my red packets by state. */
    @Test
    public void takeNewUserGiftAndSeeRedPackets() throws Exception {
        Activity bag = Robolectric.buildActivity(NewBagActivity.class).setup().get();
        await(() -> ((TextView) bag.findViewById(R.id.new_big_money)).getText().toString().contains("70"));
        click(bag.findViewById(R.id.new_big_yjlq));
        await(bag::isFinishing);
        assertTrue(http("member_coupon/index?status=1").contains("新人专享满 100 减 20"));

        Activity packets = Robolectric.buildActivity(RedPocketActivity.class).setup().get();
        await(() -> shows(root(packets), "¥10.00  下单红包"));
        assertTrue(shows(root(packets), "已使用(1)"));
    }

    /** Job 28: My → 签到: signing in adds the day's 5 points once; the points detail lists the change. */
    @Test
    public void signInForPoints() throws Exception {
        Activity mall = next(tap(myTab(), "签到"), IntegralActivity.class);
        await(() -> shows(root(mall), "1200"));
        tap(mall, "点击签到");
        await(() -> shows(root(mall), "1205") && shows(root(mall), "已签到"));
        assertTrue(http("integral/sign").contains("今天已签到"));

        Activity detail = next(tap(mall, "积分明细"), IntegralDetailsActivity.class);
        await(() -> contains(root(detail), "每日签到  +5积分"));
    }

    /** Job 28: My → 签到 → a points goods: the exchange goes to the cashier unpaid, no points taken yet. */
    @Test
    public void exchangePointsGoods() throws Exception {
        Activity goods = next(tap(next(tap(myTab(), "签到"), IntegralActivity.class), "威士忌品鉴杯"), IntegralGoodDetailsActivity.class);
        await(() -> shows(root(goods), "500积分"));
        click(goods.findViewById(R.id.integral_good_exchange));
        Intent next = shadowOf(goods).getNextStartedActivity();
        assertEquals(ExchangeActivity.class.getName(), next.getComponent().getClassName());

        Activity confirm = Robolectric.buildActivity(ExchangeActivity.class, next).setup().get();
        await(() -> shows(root(confirm), "收货人: 王先生"));
        click(confirm.findViewById(R.id.exchange_submit));
        Intent cashier = started(confirm);
        assertEquals(JfShouYinActivity.class.getName(), cashier.getComponent().getClassName());
        assertTrue(cashier.getStringExtra("order_number").startsWith("J"));

        // Alipay answers unpaid: the cashier stays and no points are taken
        Activity pay = Robolectric.buildActivity(JfShouYinActivity.class, cashier).setup().get();
        click(row(await(() -> find(root(pay), "支付宝"))));
        ShadowToast.reset();
        click(pay.findViewById(R.id.syt_bottom_price));
        String toast = await(ShadowToast::getTextOfLatestToast);
        assertFalse(toast, pay.isFinishing());
        assertTrue(http("integral/index").contains("\"pay_points\":\"1200\""));
    }

    /**
     * Job 29: My → 我的拼团 → 拼团商品 → the goods → 我要拼团: the spec's group price goes on to the order, which the
     * server makes a group order at that price; the new group shows in my groups.
     */
    @Test
    public void groupBuyFromMyTab() throws Exception {
        Activity collage = next(tap(myTab(), "我的拼团"), CollageActivity.class);
        tap(collage, "拼团商品");
        Activity detail = next(tap(collage, "经典调和威士忌"), GoodDeatilsActivity.class);
        tap(detail, "我要拼团");
        Dialog spec = await(() -> shown(CollageCollageBuyDialog.class));
        click(find(spec.getWindow().getDecorView(), "700ml"));
        await(() -> contains(spec.getWindow().getDecorView(), "149.00") && shows(spec.getWindow().getDecorView(), "(库存100)"));
        click(spec.findViewById(R.id.good_attribute_buy_big));
        Activity order = next(detail, SingleOrderActivity.class);
        assertEquals("2", order.getIntent().getStringExtra("order_type"));
        click(await(() -> order.findViewById(R.id.confirm_order_submit_order)));
        Activity cashier = next(order, ShouYinActivity.class);
        JsonObject made = json(http("order/orderList?status=0")).getAsJsonObject("result").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("2", made.get("order_type").getAsString());
        assertTrue(made.toString(), made.toString().contains("\"single_price\":\"149.00\""));

        Activity mine = next(tap(myTab(), "我的拼团"), CollageActivity.class);
        ListView groups = mine.findViewById(R.id.fragment_list);
        View row = await(() -> find(layout(groups), "经典调和威士忌\n2人团  ¥149.00  待付款"));
        groups.performItemClick(row, groups.indexOfChild(row), 0);
        Activity details = next(mine, CollageDetailsActivity.class);
        await(() -> shows(root(details), "还差1人拼团成功"));

        // paid with the balance, the cashier opens the group the order opened
        ShoppingJobsTest.payWithBalance(cashier);
        for (char c : "666666".toCharArray()) click(find(ShoppingJobsTest.keyboard().getWindow().getDecorView(), String.valueOf(c)));
        Activity paid = next(cashier, CollageDetailsActivity.class);
        await(() -> shows(root(paid), "经典调和威士忌") && shows(root(paid), "还差1人拼团成功"));
    }

    /** Job 30: my bargains and the friends who cut one. */
    @Test
    public void followBargain() throws Exception {
        Activity cuts = Robolectric.buildActivity(CutPriceActivity.class).setup().get();
        ListView list = (ListView) cuts.findViewById(R.id.cut_list);
        await(() -> layout(list).getChildCount() > 0);
        assertTrue(((TextView) list.getChildAt(0)).getText().toString().contains("现价¥455.50  已砍¥12.50"));
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent next = shadowOf(cuts).getNextStartedActivity();

        Activity details = Robolectric.buildActivity(CutDetailsActivity.class, next).setup().get();
        await(() -> shows(root(details), "1位好友已帮砍 ¥12.50"));
    }

    /** Job 31: the rush screen shows today's intervals and the rush goods at their rush price. */
    @Test
    public void browseRush() throws Exception {
        Activity rush = Robolectric.buildActivity(RushActivity.class).setup().get();
        await(() -> shows(root(rush), "10:00") && shows(root(rush), "¥339.00"));

        // the home's rush goods, bought at once (立即抢购), is ordered at its rush price
        Activity detail = next(tap(main(), "¥339.00"), GoodDeatilsActivity.class);
        await(() -> ((GoodDeatilsActivity) detail).currentInfo != null);
        tap(detail, "立即购买");
        Dialog spec = await(() -> shown(GoodAttributeDialog.class));
        click(find(spec.getWindow().getDecorView(), "700ml"));
        await(() -> shows(spec.getWindow().getDecorView(), "(库存40)"));
        click(spec.findViewById(R.id.good_attribute_rush));
        Activity order = next(detail, SingleOrderActivity.class);
        click(await(() -> order.findViewById(R.id.confirm_order_submit_order)));
        next(order, ShouYinActivity.class);
        assertTrue(http("order/orderList?status=0").contains("\"single_price\":\"339.00\""));
    }

    /**
     * Job 32: My → 我的抽奖; the board's draw cell spends 20 points and opens the dialog of the prize the server
     * drew (its newest prize of mine; 谢谢参与 makes none); a coupon lands in my coupons, goods are sent to my address.
     */
    @Test
    public void drawLotteryFromMyTab() throws Exception {
        Activity lottery = next(tap(myTab(), "我的抽奖"), LotteryActivity.class);
        ViewGroup board = lottery.findViewById(R.id.lottery_circle_lottery);
        await(() -> shows(root(lottery), "我的积分：1200") && board.getChildCount() == 9);
        click(board.getChildAt(4));
        Dialog prize = await(() -> shown(LetteryGoodDialog.class, LotteryCouponDialog.class));
        await(() -> shows(root(lottery), "我的积分：1180"));
        JsonArray mine = json(http("lottery_activity/order_list?status=all")).getAsJsonObject("data").getAsJsonArray("data");
        TextView goods = prize.findViewById(R.id.lettery_good_goodname);
        if (goods == null) {
            String won = ((TextView) prize.findViewById(R.id.lottery_coupon_name)).getText().toString();
            assertEquals(won.equals("谢谢参与") ? 1 : 2, mine.size());
            if (!won.equals("谢谢参与")) {
                assertEquals(won, mine.get(1).getAsJsonObject().get("prize_title").getAsString());
                assertTrue(http("member_coupon/index?status=1").contains("全场满 300 减 30"));
            }
        } else {
            assertEquals(goods.getText().toString(), "获得" + mine.get(1).getAsJsonObject().get("prize_title").getAsString());
            click(prize.findViewById(R.id.tv_comit));
            await(() -> "领取成功，奖品将寄往 王先生".equals(ShadowToast.getTextOfLatestToast()));
        }
        click(lottery.findViewById(R.id.img_mine));
        Activity prizes = next(lottery, MyLuckDrawActivity.class);
        await(() -> shows(root(prizes), "品鉴杯"));
    }

    /**
     * Job 33: home → 0 元抽奖: join the running draw (the second code costs 10 points); the past draw's winners are
     * the codes the server drew; my winning draw opens the claim, which sends the prize to my address.
     */
    @Test
    public void prizeDrawFromHome() throws Exception {
        FragmentActivity draw = next(tap(main(), "0 元抽奖"), ZearCJActivity.class);
        click(await(() -> find(root(draw), "参与抽奖")));
        click(await(() -> find(root(draw), "消耗10积分，再获得一张抽奖码")));
        await(() -> http("draw/myDraw").contains("10000002"));
        assertTrue(http("lottery_activity/activity_goods_list").contains("\"pay_points\":\"1190\""));

        // past draws: the winners shown are the codes the server drew
        tap(draw, "往期回顾");
        Activity review = openRow(draw, Cj_One_Fragment.class, "艾雷岛泥煤 10 年", LuckReviewActivity.class);
        JsonArray winners = json(http("draw/drawReviewDetail?draw_id=8")).getAsJsonObject("result").getAsJsonArray("all_user_draw");
        assertEquals(2, winners.size());
        for (int i = 0; i < 2; i++) {
            String code = winners.get(i).getAsJsonObject().get("draw_number").getAsString();
            await(() -> shows(root(review), code));
        }

        // my draws: two of the three codes won, so one of mine did; its claim goes to my default address
        tap(draw, "我的抽奖");
        FragmentActivity claim = openRow(draw, Cj_Three_Fragment.class, "艾雷岛泥煤 10 年", MyLuckActivity.class);
        await(() -> shows(root(claim), "南京西路 1266 号 2 楼"));
        click(claim.findViewById(R.id.tv_comit));
        DialogFragment sure = (DialogFragment) claim.getSupportFragmentManager().findFragmentByTag("DefultDialogFragment");
        click(sure.getDialog().findViewById(R.id.tv_comit));
        await(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()) && claim.isFinishing());
        assertTrue(http("draw/myDraw").contains("\"draw_status\":6"));
    }

    /** Job 34: sign up for a tasting event; Alipay answers unpaid, so the place stays free. */
    @Test
    public void signUpForTastingUnpaid() throws Exception {
        Activity list = Robolectric.buildActivity(PJHActivity.class).setup().get();
        click(row(await(() -> find(root(list), "苏格兰单一麦芽品鉴会"))));
        Intent next = await(() -> shadowOf(list).getNextStartedActivity());
        assertEquals(PJHDetail2Activity.class.getName(), next.getComponent().getClassName());

        FragmentActivity detail = Robolectric.buildActivity(PJHDetail2Activity.class, next).setup().get();
        await(() -> shows(root(detail), "还剩20个名额"));
        ((EditText) detail.findViewById(R.id.et_name)).setText("王一");
        ((EditText) detail.findViewById(R.id.et_phone)).setText("13800000001");
        click(detail.findViewById(R.id.tv_comit));
        DialogFragment pay = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("comit");
        click(pay.getDialog().findViewById(R.id.rl_alipay));
        Intent result = await(() -> shadowOf(detail).getNextStartedActivity());
        assertEquals(PJHResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("2", result.getStringExtra("type"));
        assertTrue(http("tast_meeting/tast_meeting_detail?tast_id=91").contains("\"surplus_num\":20"));
    }

    /** Job 35: invited friends reach the first reward tier, whose coupon is taken once. */
    @Test
    public void takeInviteReward() throws Exception {
        Activity invite = Robolectric.buildActivity(InvoteUserActivity.class).setup().get();
        TextView first = (TextView) invite.findViewById(R.id.tv_lq1);
        await(() -> "立即领取".equals(first.getText().toString()));
        click(invite.findViewById(R.id.rl_1));
        await(() -> "已领取".equals(first.getText().toString()));
        assertTrue(http("member_coupon/index?status=1").contains("邀请有礼满 200 减 15"));
        assertFalse(http("packet/receive_invite_coupon?pull_new_id=1").contains("\"code\":0"));
    }

    /** The new-user gift is taken once: a second claim shows the server's refusal and the screen stays. */
    @Test
    public void newUserGiftOnlyOnce() throws Exception {
        http("index/get_coupon");
        Activity bag = Robolectric.buildActivity(NewBagActivity.class).setup().get();
        await(() -> ((TextView) bag.findViewById(R.id.new_big_money)).getText().toString().contains("70"));
        click(bag.findViewById(R.id.new_big_yjlq));
        await(() -> "您已领取过新人礼包".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bag.isFinishing());
    }

    /** A tasting sign-up with a short phone number is refused before any order is made. */
    @Test
    public void tastingSignUpNeedsFullPhone() throws Exception {
        FragmentActivity detail = Robolectric.buildActivity(PJHDetail2Activity.class, new Intent().putExtra("id", "91")).setup().get();
        await(() -> shows(root(detail), "还剩20个名额"));
        ((EditText) detail.findViewById(R.id.et_name)).setText("王一");
        ((EditText) detail.findViewById(R.id.et_phone)).setText("1380000");
        click(detail.findViewById(R.id.tv_comit));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(null, detail.getSupportFragmentManager().findFragmentByTag("comit"));
    }

    /** The tasting page's address needs its detail: without one (an unknown event) the tap stays put. */
    @Test
    public void tastingAddressNeedsTheDetail() throws Exception {
        FragmentActivity missing = Robolectric.buildActivity(PJHDetail2Activity.class, new Intent().putExtra("id", "99")).setup().get();
        click(missing.findViewById(R.id.rl_adress));
        assertEquals(null, shadowOf(missing).getNextStartedActivity());
    }

    /** The lottery invitation's moments poster for a member without an avatar (no screen shows this dialog yet). */
    @Test
    public void lotteryPosterForMemberWithoutAvatar() throws Exception {
        FragmentActivity host = open(PJHActivity.class, new Intent());
        CJShareDialogFragment share = new CJShareDialogFragment();
        android.os.Bundle args = new android.os.Bundle();
        for (String key : new String[]{"time", "name", "me", "price", "dprice"}) args.putString(key, key);
        args.putString("qr", "http://www.shop-host.example/uploads/invite/2.png");
        args.putString("url", "http://www.shop-host.example/uploads/goods/103.png");
        share.setArguments(args);
        share.show(host.getSupportFragmentManager(), "share");
        shadowOf(Looper.getMainLooper()).idle();
        click(share.getDialog().findViewById(R.id.ll_pyq));
        assertTrue(share.getDialog().isShowing());
    }

    /** Closes the screens a test opened from the main screen, so they leave the app's event bus. */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : OPENED) c.pause().stop().destroy();
        OPENED.clear();
    }

    // ---- helpers ----

    private static final java.util.List<ActivityController<?>> OPENED = new java.util.ArrayList<>();

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(c);
        return c.get();
    }

    /** The main screen as the start leaves it (guide seen, the nearest store chosen), laid out. */
    static Activity main() throws Exception {
        // a new app start: the last tap time of an earlier test goes
        java.lang.reflect.Field lastClick = Utils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, -1000);
        BaseApplication.BasePreferences.saveIsGuide(true);
        BaseApplication.BasePreferences.savaStoreId("12");
        BaseApplication.BasePreferences.savaMD("静安旗舰店");
        BaseApplication.BasePreferences.putInt("scount", 3);
        Activity main = open(MainActivity.class, new Intent());
        root(main);
        return main;
    }

    /** The main screen's My tab, once its entries show. */
    static Activity myTab() throws Exception {
        Activity main = main();
        tap(main, main.getString(R.string.my));
        await(() -> shows(root(main), "我的抽奖"));
        return main;
    }

    /** Taps the nearest clickable view around the shown text; returns the activity. */
    static Activity tap(Activity activity, String text) throws Exception {
        View view = await(() -> find(root(activity), text));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        click(view);
        return activity;
    }

    /** The next screen of the app the activity started; a permission request the screen makes on its own is none. */
    static Intent started(Activity from) throws Exception {
        return await(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            return i == null || i.getComponent() != null ? i : null;
        });
    }

    /** The screen the activity started last, which must be of the type, built from its intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        Intent intent = started(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** The view of the screen's fragment of the type. */
    static View page(FragmentActivity activity, Class<?> type) {
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return layout(f.getView());
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the row of the page that shows the text until it opens the screen (a list reloading under the tap drops it). */
    static <T extends Activity> T openRow(FragmentActivity activity, Class<?> page, String text, Class<T> type) throws Exception {
        Intent intent = await(() -> {
            click(row(await(() -> find(page(activity, page), text))));
            Intent i = shadowOf(activity).getNextStartedActivity();
            return i != null && i.getComponent() != null ? i : null;
        });
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** The dialog of one of the types that shows now, or null. */
    static Dialog shown(Class<?>... types) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            for (Class<?> type : types) if (type.isInstance(d) && d.isShowing()) return d;
        }
        return null;
    }

    static JsonObject json(String text) {
        return new Gson().fromJson(text, JsonObject.class);
    }


    /** A request of the member straight to the stand-in server; returns its JSON text. */
    static String http(String path) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + port + "/v2.0/" + path)
                .openConnection(java.net.Proxy.NO_PROXY);
        c.setRequestProperty("token", BaseApplication.BasePreferences.getToken());
        try (java.util.Scanner s = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }

    static View root(Activity activity) {
        return layout(activity.getWindow().getDecorView());
    }

    static void click(View view) {
        // the app ignores taps closer together than its fast-click interval
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T> T await(Callable<T> value) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        T v;
        while ((v = value.call()) == null || Boolean.FALSE.equals(v)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return v;
    }

    static <V extends View> V layout(V root) {
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** The shown text view with exactly this text, or null. */
    static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Whether a shown text view's text holds the part. */
    static boolean contains(View view, String part) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(part)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), part)) return true;
            }
        }
        return false;
    }

    /** The list row (a direct child of the list) that holds the view. */
    static View row(View view) {
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) view = (View) view.getParent();
        return view;
    }
}
