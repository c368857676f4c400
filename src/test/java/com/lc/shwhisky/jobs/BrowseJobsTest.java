package com.lc.shwhisky.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.BrowseHistoryActivity;
import com.lc.shwhisky.activity.GoodDeatilsActivity;
import com.lc.shwhisky.activity.LoginActivity;
import com.lc.shwhisky.activity.MainActivity;
import com.lc.shwhisky.activity.MyCollectActivity;
import com.lc.shwhisky.activity.NewCommendActivity;
import com.lc.shwhisky.activity.NewFLListActivity;
import com.lc.shwhisky.activity.NewShopActivity;
import com.lc.shwhisky.activity.PriceReductionActivity;
import com.lc.shwhisky.activity.RandkingListActivity;
import com.lc.shwhisky.activity.RankDetailActivity;
import com.lc.shwhisky.activity.SearchActivity;
import com.lc.shwhisky.activity.SearchNearbyActivity;
import com.lc.shwhisky.activity.SearchResultActivity;
import com.lc.shwhisky.activity.SearchShopResultActivity;
import com.lc.shwhisky.activity.SelectMDActivity;
import com.lc.shwhisky.activity.ShopClassilyActivity;
import com.lc.shwhisky.activity.ShopDetailsActivity;
import com.lc.shwhisky.activity.ShopGood2Activity;
import com.lc.shwhisky.activity.TJCXActivity;
import com.lc.shwhisky.eventbus.MainItem;
import com.lc.shwhisky.utils.Utils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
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
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/**
 * Browsing jobs (home, store choice, categories, search, themed lists, goods detail, reviews,
 * favourites, store pages, nearby stores), each through the app's own screens against the
 * stand-in shop server.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest {

    @Rule
    public final RequestsDone requestsDone = new RequestsDone();

    @BeforeClass
    public static void startServer() throws Exception {
        int port = ShopServer.start(0);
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
    public void storeChosen() throws Exception {
        // a new app start: the clock starts again, so the last tap time of an earlier test goes too
        Field lastClick = Utils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, -1000);
        // what the start job leaves behind: the guide seen, the nearest store chosen
        BaseApplication.BasePreferences.saveIsGuide(true);
        BaseApplication.BasePreferences.savaStoreId("12");
        BaseApplication.BasePreferences.savaMD("静安旗舰店");
        BaseApplication.BasePreferences.putInt("scount", 3);
    }

    private static void login() {
        BaseApplication.BasePreferences.saveToken(ShopServer.token("13800000001"));
    }

    /** Closes the screens a test opened, so they leave the app's event bus. */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : OPENED) c.pause().stop().destroy();
        OPENED.clear();
    }

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private static Activity main() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        OPENED.add(c);
        Activity main = c.get();
        layout(main);
        return main;
    }

    /**
     * Opens the screen; the server holds its answers until the screen is laid out, as on a device
     * (a pager adds its fragments, which then subscribe to the answers, at the first layout).
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        Field state = ShopServer.class.getDeclaredField("state");
        state.setAccessible(true);
        synchronized (state.get(null)) {
            ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
            OPENED.add(c);
            T activity = c.get();
            layout(activity);
            return activity;
        }
    }

    /** Opens the screen the activity started last, which must be of the type. */
    private static <T extends Activity> T follow(Activity from, Class<T> type) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    /** Runs the main looper until the condition holds; the app's requests answer on other threads. */
    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Taps the goods on the home and opens the goods detail it starts, once that shows the goods. */
    private static Activity detailFromHome(Activity main, String name) throws Exception {
        awaitText(main, name);
        tap(main, name);
        Activity detail = follow(main, GoodDeatilsActivity.class);
        awaitText(detail, name);
        return detail;
    }

    private static void layout(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static List<String> collect(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private static List<String> texts(Activity activity) {
        layout(activity);
        return collect(activity.getWindow().getDecorView(), new ArrayList<String>());
    }

    private static void awaitText(final Activity activity, final String text) throws Exception {
        try {
            await(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return shows(activity, text);
                }
            });
        } catch (AssertionError e) {
            throw new AssertionError(text + " not shown in " + texts(activity));
        }
    }

    private static void awaitToast(final String message) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return message.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** Whether a shown text is the text or ends with it (goods names may lead with tag marks). */
    private static boolean shows(Activity activity, String text) {
        layout(activity);
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** Taps the view a second after the last tap (the app drops taps faster than that). */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the shown text view with the text, or its nearest clickable parent, or else what it lies on. */
    private static void tap(Activity activity, String text) {
        layout(activity);
        View label = find(activity.getWindow().getDecorView(), text);
        if (label == null) {
            throw new AssertionError("no view shows " + text + " in " + texts(activity));
        }
        View view = label;
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (view.isClickable()) {
            click(view);
            return;
        }
        // a word laid over a tappable image: the finger goes down and up on the word
        int[] at = new int[2];
        label.getLocationInWindow(at);
        float x = at[0] + label.getWidth() / 2f, y = at[1] + label.getHeight() / 2f;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        long now = SystemClock.uptimeMillis();
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().endsWith(text)) {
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

    // job 5
    @Test
    public void homeShowsStoreGoodsAndBlocks() throws Exception {
        Activity main = main();
        awaitText(main, "高地单一麦芽 12 年");
        List<String> shown = texts(main);
        assertTrue(shown.toString(), shown.contains("静安旗舰店"));
        assertTrue(shown.toString(), shown.contains("新品"));
        assertTrue(shown.toString(), shown.contains("单一麦芽与调和威士忌的区别"));
    }

    // job 6
    @Test
    public void switchStoreFromHome() throws Exception {
        Activity main = main();
        click(main.findViewById(R.id.ll_gps));
        FragmentActivity select = follow(main, SelectMDActivity.class);
        awaitText(select, "徐汇品鉴店");
        tap(select, "徐汇品鉴店");
        DialogFragment dialog = (DialogFragment) select.getSupportFragmentManager().findFragmentByTag("show");
        // 取消 keeps the store's name as it was
        click(dialog.getDialog().findViewById(R.id.tv_dismiss));
        assertEquals("静安旗舰店", BaseApplication.BasePreferences.getString("md", ""));
        tap(select, "徐汇品鉴店");
        dialog = (DialogFragment) select.getSupportFragmentManager().findFragmentByTag("show");
        click(dialog.getDialog().findViewById(R.id.tv_comit));
        assertEquals("15", BaseApplication.BasePreferences.getString("storeid", ""));
        Activity again = follow(select, MainActivity.class);
        awaitText(again, "徐汇品鉴店");
    }

    // job 7
    @Test
    public void categoryToGoodsList() throws Exception {
        Activity main = main();
        EventBus.getDefault().post(new MainItem(1));
        // 全部 shows first: its A-Z list holds every sub-category
        awaitText(main, "红葡萄酒");
        assertTrue(texts(main).toString(), shows(main, "单一麦芽") && shows(main, "调和威士忌"));
        tap(main, "威士忌");
        awaitText(main, "单一麦芽");
        tap(main, "单一麦芽");
        Activity list = follow(main, NewFLListActivity.class);
        awaitText(list, "斯佩塞雪莉桶 15 年");
        // the group goods and the bargain goods show their names too
        assertTrue(texts(list).toString(), shows(list, "高地单一麦芽 12 年") && shows(list, "艾雷岛泥煤 10 年"));
        assertTrue(!shows(list, "经典调和威士忌"));
    }

    // job 8
    @Test
    public void searchByKeyword() throws Exception {
        Activity main = main();
        click(main.findViewById(R.id.home_title_search));
        Activity search = follow(main, SearchActivity.class);
        ((EditText) search.findViewById(R.id.title_keyword)).setText("雪莉");
        ((EditText) search.findViewById(R.id.title_keyword)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Activity result = follow(search, SearchResultActivity.class);
        awaitText(result, "斯佩塞雪莉桶 15 年");
        assertTrue(!shows(result, "高地单一麦芽 12 年"));
        // one goods a row: the goods' parameter tags too
        click(result.findViewById(R.id.search_resault_tab_screen));
        awaitText(result, "斯佩塞雪莉桶 15 年");
        assertTrue(texts(result).toString(), shows(result, "43%vol"));
    }

    // job 9
    @Test
    public void themedListsFromHome() throws Exception {
        Activity main = main();
        awaitText(main, "新品");
        tap(main, "新品");
        Activity newGoods = follow(main, ShopGood2Activity.class);
        awaitText(newGoods, "高地单一麦芽 12 年");

        click(main.findViewById(R.id.rl_2));
        Activity promo = follow(main, TJCXActivity.class);
        awaitText(promo, "高地单一麦芽 12 年");
        assertTrue(!shows(promo, "斯佩塞雪莉桶 15 年"));

        tap(main, "威士忌销量榜");
        Activity ranking = follow(main, RankDetailActivity.class);
        awaitText(ranking, "威士忌销量榜");
        awaitText(ranking, "斯佩塞雪莉桶 15 年");
    }

    // job 10
    @Test
    public void goodsDetailFromHome() throws Exception {
        Activity main = main();
        Activity detail = detailFromHome(main, "艾雷岛泥煤 10 年");
        // a bargain goods offers 立即砍价, a group goods 我要拼团 and 单独购买
        assertTrue(shows(detail, "立即砍价") && !shows(detail, "我要拼团"));
        Activity group = detailFromHome(main, "高地单一麦芽 12 年");
        assertTrue(shows(group, "我要拼团") && shows(group, "单独购买") && !shows(group, "立即砍价"));
    }

    // job 11
    @Test
    public void reviewsFromGoodsDetail() throws Exception {
        Activity detail = detailFromHome(main(), "高地单一麦芽 12 年");
        click(detail.findViewById(R.id.ll_morecomment));
        Activity reviews = follow(detail, NewCommendActivity.class);
        awaitText(reviews, "蜂蜜和香草味明显，入口顺滑。");
    }

    // job 12
    @Test
    public void collectGoodsThenSeeItInCollection() throws Exception {
        login();
        Activity main = main();
        Activity detail = detailFromHome(main, "艾雷岛泥煤 10 年");
        click(detail.findViewById(R.id.normal_good_detail_collection));
        awaitToast("收藏成功");
        tap(main, "我的");
        awaitText(main, "商品关注");
        tap(main, "商品关注");
        Activity goods = follow(main, MyCollectActivity.class);
        awaitText(goods, "艾雷岛泥煤 10 年");
        tap(main, "店铺关注");
        Activity stores = follow(main, MyCollectActivity.class);
        awaitText(stores, "静安旗舰店");
    }

    // job 43
    @Test
    public void storePageAndDetails() throws Exception {
        Activity detail = detailFromHome(main(), "高地单一麦芽 12 年");
        awaitText(detail, "进店逛逛");
        tap(detail, "进店逛逛");
        Activity shop = follow(detail, NewShopActivity.class);
        awaitText(shop, "静安旗舰店");
        // the page stays open
        assertTrue(!shop.isFinishing());
        // the store's goods show on its page and open their detail
        awaitText(shop, "经典调和威士忌");
        tap(shop, "经典调和威士忌");
        awaitText(follow(shop, GoodDeatilsActivity.class), "¥168.00");
        click(shop.findViewById(R.id.newshop_detail_shop_details));
        Activity details = follow(shop, ShopDetailsActivity.class);
        awaitText(details, "南京西路 1000 号");
        click(shop.findViewById(R.id.newshop_detail_classfy));
        Activity classes = follow(shop, ShopClassilyActivity.class);
        awaitText(classes, "调和威士忌");
    }

    // job 44: the stores measured from where the device stands
    @Test
    public void nearbyStoresTabAndSearch() throws Exception {
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2200);
        here.setLongitude(121.4600);
        here.setTime(System.currentTimeMillis());
        shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE))
                .simulateLocation(here);
        Activity main = main();
        // the app keeps its first fix
        await(() -> "31.22".equals(BaseApplication.BasePreferences.readLat()));
        EventBus.getDefault().post(new MainItem(2));
        awaitText(main, "浦东仓储店");
        // the seed's stores from 31.2200, 121.4600: 静安 1.07 km, 徐汇 2.40 km, 浦东 6.47 km, all within their radius
        assertTrue(texts(main).toString(), texts(main).containsAll(java.util.Arrays.asList("1.07km", "2.40km", "6.47km")));
        // the category tab's popup lists the store categories; 便利超市 leaves the Xuhui store alone
        tap(main, "全部分类");
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        View categories = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(find(categories, "便利超市"));
        await(() -> !shows(main, "浦东仓储店"));
        assertTrue(shows(main, "徐汇品鉴店") && !shows(main, "静安旗舰店"));
        click(main.findViewById(R.id.fjmd_rl_search));
        Activity search = follow(main, SearchNearbyActivity.class);
        ((EditText) search.findViewById(R.id.title_keyword)).setText("徐汇");
        tap(search, "搜索");
        Activity result = follow(search, SearchShopResultActivity.class);
        awaitText(result, "徐汇品鉴店");
        assertTrue(!shows(result, "浦东仓储店"));
    }

    // refusals of jobs 9 and 10: an unknown goods hides the detail page, an unknown ranking list
    // stays empty; both show the server's message
    @Test
    public void unknownGoodsOrRankingShowsServerMessage() throws Exception {
        Activity detail = open(GoodDeatilsActivity.class, new Intent().putExtra("integral_order_id", "999"));
        awaitToast("商品不存在");
        assertEquals(View.GONE, detail.findViewById(R.id.root).getVisibility());
        Activity ranking = open(RankDetailActivity.class, new Intent().putExtra("id", "99"));
        awaitToast("榜单不存在");
        assertTrue(!shows(ranking, "高地单一麦芽 12 年"));
    }

    // job 12's branches: collecting asks a guest to log in; managing removes only the chosen rows
    @Test
    public void collectAsksGuestToLogInAndManageRemovesChosen() throws Exception {
        Activity detail = detailFromHome(main(), "经典调和威士忌");
        click(detail.findViewById(R.id.normal_good_detail_collection));
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        login();
        Activity collect = open(MyCollectActivity.class, new Intent().putExtra("status", true));
        awaitText(collect, "高地单一麦芽 12 年");
        tap(collect, "管理");
        click(collect.findViewById(R.id.collect_delete));
        awaitToast("请选择要删除的收藏");
        tap(collect, "高地单一麦芽 12 年");
        click(collect.findViewById(R.id.collect_delete));
        awaitToast("已取消收藏");
        Activity again = open(MyCollectActivity.class, new Intent().putExtra("status", true));
        awaitText(again, "经典调和威士忌");
        assertTrue(!shows(again, "高地单一麦芽 12 年"));
    }

    // jobs 26, 9 and 12 from a goods page reached from home: its coupon is taken, its category's
    // ranking lists the best sellers first, and the footprints show it first under today's date
    // (a group goods with its group offer)
    @Test
    public void goodsPageCouponRankingAndFootprints() throws Exception {
        login();
        Activity main = main();
        await(() -> BaseApplication.swichInfo != null);
        awaitText(main, "艾雷岛泥煤 10 年");
        tap(main, "艾雷岛泥煤 10 年");
        Activity detail = follow(main, GoodDeatilsActivity.class);
        awaitText(detail, "满300.00减30.00");
        tap(detail, "领券");
        await(() -> ShadowDialog.getLatestDialog() != null && find(dialog(), "领取") != null);
        click(find(dialog(), "领取"));
        awaitToast("领取成功");
        await(() -> find(dialog(), "已领取") != null);
        ShadowDialog.getLatestDialog().dismiss();

        tap(detail, "全部推荐");
        Activity ranking = follow(detail, RandkingListActivity.class);
        awaitText(ranking, "斯佩塞雪莉桶 15 年");
        List<String> ranked = texts(ranking);
        assertTrue(ranked.toString(), at(ranked, "经典调和威士忌") < at(ranked, "高地单一麦芽 12 年")
                && at(ranked, "高地单一麦芽 12 年") < at(ranked, "艾雷岛泥煤 10 年") && at(ranked, "艾雷岛泥煤 10 年") < at(ranked, "斯佩塞雪莉桶 15 年"));

        click(main.findViewById(R.id.navigation5));
        awaitText(main, "浏览记录");
        tap(main, "浏览记录");
        Activity history = follow(main, BrowseHistoryActivity.class);
        awaitText(history, "波尔多干红 2016");
        List<String> shown = texts(history);
        String today = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Shanghai")).toString();
        // each row shows its goods, then the day it was viewed where the day changes
        assertTrue(shown.toString(), at(shown, "艾雷岛泥煤 10 年") < at(shown, today) && at(shown, today) < at(shown, "高地单一麦芽 12 年")
                && at(shown, "高地单一麦芽 12 年") < at(shown, "2026-12-12") && at(shown, "2026-12-12") < at(shown, "2026-12-10"));
        // a group goods' row shows its group offer panel
        View row = find(history.getWindow().getDecorView(), "高地单一麦芽 12 年");
        while (row.findViewById(R.id.browsing_history_good_collage) == null) {
            row = (View) row.getParent();
        }
        assertTrue(row.findViewById(R.id.browsing_history_good_collage).isShown());
    }

    // job 12 from the My tab: a collected goods' price-drop notice is asked for below its price
    @Test
    public void priceDropNoticeFromCollection() throws Exception {
        login();
        Activity main = main();
        click(main.findViewById(R.id.navigation5));
        awaitText(main, "商品关注");
        tap(main, "商品关注");
        final Activity collect = follow(main, MyCollectActivity.class);
        awaitText(collect, "经典调和威士忌");
        View row = find(collect.getWindow().getDecorView(), "经典调和威士忌");
        while (row.findViewById(R.id.collect_item_jjtz) == null) {
            row = (View) row.getParent();
        }
        click(row.findViewById(R.id.collect_item_jjtz));
        Activity notice = follow(collect, PriceReductionActivity.class);
        awaitText(notice, "当前价格 ¥168.00");
        ((EditText) notice.findViewById(R.id.price_reducation_shop_input)).setText("150");
        click(notice.findViewById(R.id.price_reducation_shop_confirm));
        awaitToast("订阅成功，降价后将通知您");
        awaitText(collect, "订阅价¥150.00");
    }

    /** The latest dialog's views, laid out. */
    private static View dialog() {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return root;
    }

    /** The position of the first shown text that ends with the text (-1 when none). */
    private static int at(List<String> shown, String text) {
        for (int i = 0; i < shown.size(); i++) {
            if (shown.get(i).endsWith(text)) {
                return i;
            }
        }
        return -1;
    }

    // logged in, each My tab entry tapped by the label it shows opens its screen
    @Test
    public void myTabEntriesOpenTheirScreens() throws Exception {
        login();
        Activity main = main();
        tap(main, "我的");
        awaitText(main, "我的拼团");
        // the camera is allowed when 扫一扫 asks for it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // label, screen, and for the order lists the state it lists
        String[][] entries = {{"优惠券", "CouponActivity"}, {"我的拼团", "CollageActivity"},
                {"我的砍价", "CutPriceActivity"}, {"全部订单", "PrivateStoreOrderActivity"},
                {"待付款", "PrivateStoreOrderActivity", "1"}, {"待发货", "PrivateStoreOrderActivity", "2"},
                {"待收货", "PrivateStoreOrderActivity", "3"}, {"待评价", "PrivateStoreOrderActivity", "4"},
                {"会员卡", "WebActivity"}, {"防伪码", "AntiFakeActivity"}, {"立即进入", "MineWalletActivity"},
                {"签到", "IntegralActivity"}, {"邀请拉新", "InvoteUserActivity"}, {"防伪查询", "AntiFakeActivity"},
                {"每日签到", "IntegralActivity"}, {"意见反馈", "FeedBackActivity"}, {"我的抽奖", "LotteryActivity"},
                {"我的评价", "MyEvaluateActivity"}, {"店铺关注", "MyCollectActivity"}, {"调查问卷", "WebActivity"},
                {"扫一扫", "ScanQRCodeActivity"}, {"资质信息", "ShopIdentificationActivity"},
                {"商品关注", "MyCollectActivity"}, {"浏览记录", "BrowseHistoryActivity"},
                {"设置", "SettingActivity"}, {"消息", "MessageActivity"}};
        for (String[] entry : entries) {
            tap(main, entry[0]);
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(entry[0], "com.lc.shwhisky.activity." + entry[1], next.getComponent().getClassName());
            if (entry.length > 2) {
                assertEquals(entry[0], Integer.parseInt(entry[2]), next.getIntExtra("state", 0));
            }
        }
    }

    // a card under 猜你喜欢 on the home page opens its goods
    @Test
    public void homeGuessCardOpensItsGoods() throws Exception {
        Activity main = main();
        // the user scrolls the home page down to it
        RecyclerView home = (RecyclerView) main.findViewById(R.id.home_recycler_view);
        await(() -> {
            home.scrollBy(0, 300);
            return shows(main, "猜你喜欢");
        });
        home.scrollBy(0, 300);
        layout(main);
        List<TextView> shown = new ArrayList<>();
        shownViews(main.getWindow().getDecorView(), shown);
        View card = shown.get(shown.indexOf(find(main.getWindow().getDecorView(), "猜你喜欢")) + 1);
        String name = ((TextView) card).getText().toString();
        while (!card.isClickable()) {
            card = (View) card.getParent();
        }
        // the card of 高地单一麦芽 12 年 shows its price
        List<TextView> inCard = new ArrayList<>();
        shownViews(card, inCard);
        assertEquals("高地单一麦芽 12 年", name);
        assertEquals("¥398.00", inCard.get(1).getText().toString());
        click(card);
        awaitText(follow(main, GoodDeatilsActivity.class), name);
    }

    private static void shownViews(View view, List<TextView> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add((TextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shownViews(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
