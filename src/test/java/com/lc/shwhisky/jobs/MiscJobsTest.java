/*
 * Runs Robolectric tests that drive the app's own activities through whole user flows against
 * ShopServer, which the class starts once and reaches by pointing the JVM's HTTP proxy at it. Each
 * test signs a member in by writing a ShopServer token into BaseApplication's preferences, then
 * opens screens with start, follow or reach. The app answers asynchronously, so the tests wait
 * with await, which polls a condition and idles the main looper between checks so that posted
 * callbacks run. Screen contents are read by laying out a decor view at a fixed size and
 * collecting the visible TextView texts. A few tests reach into ShopServer's private static state
 * by reflection, either to check what it stored or to hold its lock.
 */
package com.lc.shwhisky.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.AccountBalanceActivity;
import com.lc.shwhisky.activity.AntiFakeActivity;
import com.lc.shwhisky.activity.AntiFakeResultActivity;
import com.lc.shwhisky.activity.BankCardActivity;
import com.lc.shwhisky.activity.CashRecordActivity;
import com.lc.shwhisky.activity.GetCouponCenterActivity;
import com.lc.shwhisky.activity.GoodDeatilsActivity;
import com.lc.shwhisky.activity.MainActivity;
import com.lc.shwhisky.activity.SettingActivity;
import com.lc.shwhisky.activity.ShopIdentificationActivity;
import com.lc.shwhisky.activity.CashDrawalActivity;
import com.lc.shwhisky.activity.CashSuccessActivity;
import com.lc.shwhisky.activity.CouponActivity;
import com.lc.shwhisky.activity.CreateStoreActivity;
import com.lc.shwhisky.activity.ApplyEndorsementActivity;
import com.lc.shwhisky.activity.EndorsementActivity;
import com.lc.shwhisky.activity.EndorsementGoodActivity;
import com.lc.shwhisky.activity.FeedBackActivity;
import com.lc.shwhisky.activity.HelpCenterActivity;
import com.lc.shwhisky.activity.HotDetailsActivity;
import com.lc.shwhisky.activity.HotspotActivity;
import com.lc.shwhisky.activity.InvokeDistributionActivity;
import com.lc.shwhisky.activity.LoginActivity;
import com.lc.shwhisky.activity.MainActivity;
import com.lc.shwhisky.activity.MainProjectActivity;
import com.lc.shwhisky.activity.MemberActivity;
import com.lc.shwhisky.activity.MessageActivity;
import com.lc.shwhisky.activity.MineWalletActivity;
import com.lc.shwhisky.activity.MyOrderDetailsActivity;
import com.lc.shwhisky.activity.PosterActivity;
import com.lc.shwhisky.activity.ProfitActivity;
import com.lc.shwhisky.activity.ProfitRecoverdActivity;
import com.lc.shwhisky.activity.RechargeActivity;
import com.lc.shwhisky.activity.ScanQRCodeActivity;
import com.lc.shwhisky.activity.ShopAdmissionActivity;
import com.lc.shwhisky.activity.SpokespersonActivity;
import com.lc.shwhisky.activity.ToBeWholesalerActivity;
import com.lc.shwhisky.activity.WebActivity;
import com.lc.shwhisky.dialog.NewMessageKFDialogFragment;
import com.lc.shwhisky.dialog.SavePictureDialog;
import com.lc.shwhisky.dialog.ShareDialog;
import com.lc.shwhisky.push.JPushReceiver;
import com.lc.shwhisky.view.ScanQRCodeView;
import com.lc.shwhisky.wxapi.WXPayEntryActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import shopserver.ShopServer;

/**
 * Jobs 36-39, 42, 45-51 of specs/jobs.md, each through the app's own screens against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MiscJobsTest {

    /**
     * JUnit needs a rule field to be public and non-static; this one applies to every test in the
     * class.
     */
    @Rule
    public final RequestsDone requestsDone = new RequestsDone();

    /**
     * Runs once before any test in the class, so all tests share one server and one proxy setting.
     */
    @BeforeClass
    public static void server() throws Exception {
        // The port that ShopServer.start returns is the one the proxy properties below point at.
        int port = ShopServer.start(0);
        // With http.proxyHost and http.proxyPort set, plain-HTTP connections made through java.net
        // in this JVM go to this proxy whatever host their URL names. That is how the app's
        // requests and ask() reach ShopServer even though their URLs name other hosts.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    @AfterClass
    public static void stop() {
        // Clears the proxy before stopping the server, so code that runs later in the same JVM is
        // not routed to a closed port.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        ShopServer.stop();
    }

    // ---- helpers ----

    static void login(String phone, String uid) {
        // The token comes from ShopServer.token for the phone, so the server can tie each request
        // the app sends to that member; uid and phone are stored alongside for screens that read
        // them locally.
        BaseApplication.BasePreferences.saveToken(ShopServer.token(phone));
        BaseApplication.BasePreferences.saveUid(uid);
        BaseApplication.BasePreferences.savePhone(phone);
    }

    static void idle() {
        // Runs every main-looper task that is due now, including callbacks that network threads
        // posted back to the UI.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls on wall-clock time for up to 20 seconds. The condition is checked before the first
     * sleep, so a condition that already holds returns at once without idling.
     */
    static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            // The latest toast goes into the failure message because the app usually reports a
            // refused or failed request with a toast.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            Thread.sleep(50);
            // Idling after each sleep lets answers that arrived during the sleep update the views
            // before the next check.
            idle();
        }
    }

    /**
     * Lists only create their rows when laid out, and texts() skips views that are not shown, so
     * the root is forced to a 1080 by 1920 layout before it is read.
     */
    static void layout(View root) {
        // Runs pending posts first, so view changes they make are in place before the measure.
        idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    static String screen(View root) {
        layout(root);
        // Joins the texts with "|", so a contains check matches text inside one view. Texts from
        // neighbouring views only match with the separator between them: views showing "a" and "b"
        // read as "a|b".
        return String.join("|", texts(root, new ArrayList<String>()));
    }

    static List<String> texts(View view, List<String> out) {
        // Walks the tree depth first in child order. Buttons and EditTexts extend TextView, so
        // their texts are included too; hidden views and views under hidden parents are skipped.
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** Waits for the shop's style and switches, which every screen's resume asks for. */
    static void styled() throws Exception {
        // The activity is discarded; only the requests its start and resume send matter.
        start(FeedBackActivity.class, new Intent());
        // Waits on the static field that the answer to those requests fills.
        await(() -> BaseApplication.swichInfo != null);
    }

    /** Waits until the screen shows the text. */
    static void awaitText(final Activity activity, final String text) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Lays out and reads the whole screen on each poll, so text that a later answer
                // fills in is found.
                return screen(activity.getWindow().getDecorView()).contains(text);
            }
        });
    }

    /**
     * The single-element array carries the intent out of the anonymous Callable, which can only
     * capture effectively final locals.
     */
    static Intent awaitStarted(final Activity activity) throws Exception {
        final Intent[] next = new Intent[1];
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // getNextStartedActivity removes the intent it returns from the shadow's queue.
                // Each call therefore consumes one start, and a later awaitStarted waits for the
                // next one.
                next[0] = shadowOf(activity).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    /**
     * Compares only against the most recent toast, so a wait passes as soon as that toast matches,
     * even if other toasts were shown before it.
     */
    static void awaitToast(final String text) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, postCreate, resume and visible. The
        // idle afterwards runs work that those callbacks posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Robolectric records an activity start but does not launch the target, so the test checks the
     * recorded class and then builds the activity itself from the same intent.
     */
    static <T extends Activity> T follow(Activity from, Class<T> type) throws Exception {
        Intent next = awaitStarted(from);
        // Fails if the next started activity is of any other class; reach is the variant that
        // passes over other starts.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    static void clickRow(ListView list, int position) {
        // Builds a fresh, detached row from the adapter and passes the position as the row id as
        // well. The click listener therefore sees position and id equal, whatever getItemId would
        // return.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** The main screen on its My tab ("我的"), once the sections the server worked out show. */
    static Activity myTab() throws Exception {
        // Starts a new main screen each time, so tests that call this twice get two separate
        // activities.
        final Activity main = start(MainActivity.class, new Intent());
        tap(main, "我的");
        // Waits for a text in a section that the server's answer fills in, so later taps find the
        // sections laid out.
        await(() -> shown(main.getWindow().getDecorView(), "联系客服") != null);
        return main;
    }

    /** The shown text view with exactly this text, the screen laid out tall enough for every section. */
    static View shown(View root, String text) {
        // A 6000-pixel height lets every section below the first screenful be laid out and count
        // as shown.
        idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any TextView whose text contains the search text, ignoring
        // case. Every match is therefore a TextView, and the loop below keeps only an exact match.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            // Returns the first shown exact match in tree order, or null if none is shown.
            if (v.isShown() && ((TextView) v).getText().toString().equals(text)) return v;
        }
        return null;
    }

    /** Taps what shows the text: the nearest view around it that takes taps. */
    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    static void tap(View root, String text) {
        View v = shown(root, text);
        // Fails with the missing text named, rather than with a null pointer further down.
        assertNotNull("not shown: " + text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        press(v);
    }

    /** A tap after a pause: the app drops taps closer together than its fast-click interval. */
    static void press(View v) {
        // Moves the main looper's clock two seconds forward and runs the delayed tasks that fall
        // due on the way, so the click comes well after any earlier tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        v.performClick();
        // Runs what the click posted, such as activity starts or dialog shows.
        idle();
    }

    /** The next screen of the type the activity starts, passing over others it starts on the way. */
    static <T extends Activity> T reach(final Activity from, Class<T> type) throws Exception {
        // Unlike follow, each started intent of another class is consumed and dropped. If main
        // starts a settings screen and then ProfitActivity, the settings intent is discarded and
        // ProfitActivity is built.
        final Intent[] next = new Intent[1];
        await(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            // Intents with no component, such as implicit starts, are skipped rather than
            // dereferenced.
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) next[0] = i;
            return next[0] != null;
        });
        return start(type, next[0]);
    }

    /** What the server answers the member for the path, as another phone of the app would ask. */
    static com.google.gson.JsonObject ask(String phone, String path, String form) throws Exception {
        // Only the path matters, since the proxy sends the request to ShopServer whatever host the
        // URL names.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://www.api.example/v2.0/" + path).openConnection();
        // Signs the request with the member's ShopServer token in the same header the app uses, so
        // the server answers as it would answer that member's app.
        c.setRequestProperty("token", ShopServer.token(phone));
        // setDoOutput makes HttpURLConnection send a POST. An empty form still sends a POST, with
        // an empty body.
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes("UTF-8"));
        try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
            // The \A delimiter makes next() return the whole response as one token. The body must
            // be a JSON object, or getAsJsonObject throws.
            return new com.google.gson.JsonParser().parse(in.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    // ---- jobs ----

    /** 26: the My tab's 领券中心 opens the coupon centre, where a coupon is taken. */
    @Test
    public void couponCentreFromMyTab() throws Exception {
        // Each test that needs a member signs in itself rather than relying on state left by
        // another test.
        login("13800000001", "1");
        Activity main = myTab();
        tap(main, "领券中心");
        final GetCouponCenterActivity centre = reach(main, GetCouponCenterActivity.class);
        // tap asserts the text is shown right away, so the test first waits for the coupon list to
        // load.
        await(() -> shown(centre.getWindow().getDecorView(), "领取") != null);
        tap(centre, "领取");
        awaitToast("领取成功");
    }

    /** 36: a distributor's share code copied into a message binds the member who opens the app to that distributor and shows the invitation. */
    @Test
    public void shareCodeOnClipboard() throws Exception {
        // Member 1's own share code, fetched by a direct request rather than through the app.
        String code = ask("13800000001", "distribution_share/to_invite", "").get("result").getAsString();
        assertTrue(code.startsWith("iShop:"));
        login("13800000003", "3");
        BaseApplication.BasePreferences.saveDistributionId("0");
        Application app = RuntimeEnvironment.getApplication();
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("", code));
        // The clipboard is filled before MainActivity is built, because starting the main screen
        // is what reads it.
        start(MainActivity.class, new Intent());
        final Intent[] invite = new Intent[1];
        await(() -> {
            // Watches the application's queue of starts rather than the main activity's, because
            // this start is recorded on the application.
            Intent i = shadowOf(app).getNextStartedActivity();
            if (i != null && i.getComponent() != null && InvokeDistributionActivity.class.getName().equals(i.getComponent().getClassName())) invite[0] = i;
            return invite[0] != null;
        });
        // The clipboard is emptied once the code has been read, so the same code is not acted on a
        // second time.
        assertEquals("", cm.getPrimaryClip().getItemAt(0).getText().toString());
        // Asks the server, as member 3, which distributor member 3 is now bound to; "5" is
        // expected after the code was read.
        assertEquals("5", ask("13800000003", "distribution_share/get_info", "").getAsJsonObject("data").getAsJsonObject("dist").get("distribution_id").getAsString());
        // Builds the invitation screen from the intent caught above, so it shows the inviter's
        // name that the app passed along.
        InvokeDistributionActivity screen = start(InvokeDistributionActivity.class, invite[0]);
        assertTrue(screen(screen.getWindow().getDecorView()).contains("品酒师小王 邀请您成为代言人"));
    }

    /** 36: the endorsement rule shows its order amount; the application form goes under review; a copied code without the app's keys is dropped; an invitation binds the inviter once. */
    @Test
    public void distributionEndorsement() throws Exception {
        login("13800000002", "2");
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("", "iShop:not-a-code"));
        SpokespersonActivity rule = start(SpokespersonActivity.class, new Intent());
        // The expected text includes the newline the app puts inside that TextView.
        awaitText(rule, "在商城任意下单满500元即可成\n为代言人");
        assertEquals("", cm.getPrimaryClip().getItemAt(0).getText().toString());
        rule.findViewById(R.id.spoke_person_sqdy3).performClick();
        EndorsementGoodActivity goods = follow(rule, EndorsementGoodActivity.class);
        awaitText(goods, "已抢260");
        // The test checks that one sales count is shown and that another count from the server's
        // data is not.
        assertFalse(screen(goods.getWindow().getDecorView()).contains("已抢45"));

        EndorsementActivity form = start(EndorsementActivity.class, new Intent());
        // Submitting needs the form's data loaded, so the test waits on the activity's private
        // currentInfo field through reflection.
        await(() -> ReflectionHelpers.getField(form, "currentInfo") != null);
        ((EditText) form.findViewById(R.id.endorsement_name)).setText("李四");
        ((EditText) form.findViewById(R.id.endorsement_phone)).setText("13800000002");
        form.findViewById(R.id.endorsement_endorse).performClick();
        ApplyEndorsementActivity applied = follow(form, ApplyEndorsementActivity.class);
        // The toast is read without waiting because follow returns only after the next screen was
        // started, and the toast is already the latest by then.
        assertEquals("申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        awaitText(applied, "审核中，请耐心等待");
        // A second form for the same member, submitted after the first application, is expected to
        // be refused with a toast.
        EndorsementActivity again = start(EndorsementActivity.class, new Intent());
        await(() -> ReflectionHelpers.getField(again, "currentInfo") != null);
        ((EditText) again.findViewById(R.id.endorsement_name)).setText("李四");
        ((EditText) again.findViewById(R.id.endorsement_phone)).setText("13800000002");
        again.findViewById(R.id.endorsement_endorse).performClick();
        awaitToast("您已提交过申请");

        // Builds an invitation intent by hand, with the extras the invitation screen reads.
        Intent invite = new Intent().putExtra("nickname", "品酒师小王").putExtra("avatar", "").putExtra("superiorId", "5");
        InvokeDistributionActivity accept = start(InvokeDistributionActivity.class, invite);
        assertTrue(screen(accept.getWindow().getDecorView()).contains("品酒师小王 邀请您成为代言人"));
        clickButton(accept, "接受邀请");
        awaitToast("绑定成功");
        // A successful binding closes the screen.
        assertTrue(accept.isFinishing());
        // A second acceptance for a member who is already bound brings a toast and leaves the
        // screen open.
        InvokeDistributionActivity second = start(InvokeDistributionActivity.class, invite);
        clickButton(second, "接受邀请");
        awaitToast("已绑定上级");
        assertFalse(second.isFinishing());
    }

    /** 36: a WeChat id typed into the form's optional row goes with the application. */
    @Test
    public void endorsementSendsOptionalWechat() throws Exception {
        login("13800000003", "3");
        EndorsementActivity form = start(EndorsementActivity.class, new Intent());
        await(() -> ReflectionHelpers.getField(form, "currentInfo") != null);
        ((EditText) form.findViewById(R.id.endorsement_name)).setText("张三");
        ((EditText) form.findViewById(R.id.endorsement_phone)).setText("13800000003");
        ((EditText) form.findViewById(R.id.endorsement_wechat)).setText("zhang_wx");
        form.findViewById(R.id.endorsement_endorse).performClick();
        follow(form, ApplyEndorsementActivity.class);
        // Reads ShopServer's private static state and checks the serialised db for the stored
        // field. The check relies on the db's toString writing that key and value without spaces.
        Object state = ReflectionHelpers.getStaticField(ShopServer.class, "state");
        assertTrue(ReflectionHelpers.getField(state, "db").toString().contains("\"wechat_no\":\"zhang_wx\""));
    }

    /**
     * Unlike tap, this does no layout, no visibility check and no climb to a clickable parent. It
     * clicks the first view whose text contains the given text, ignoring case, and throws if none
     * is found.
     */
    static void clickButton(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** 36: a copied share code of goods opens the goods to a visitor, whose endorsement row shows the brokerage the goods earn. */
    @Test
    public void goodsShareCodeOnClipboard() throws Exception {
        // The goods_id form field asks for a code that opens goods rather than an invitation.
        String code = ask("13800000001", "distribution_share/to_invite", "goods_id=101").get("result").getAsString();
        // An empty token makes the app act as a visitor who is not signed in.
        BaseApplication.BasePreferences.saveToken("");
        Application app = RuntimeEnvironment.getApplication();
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", code));
        start(MainActivity.class, new Intent());
        final Intent[] goods = new Intent[1];
        await(() -> {
            Intent i = shadowOf(app).getNextStartedActivity();
            if (i != null && i.getComponent() != null && GoodDeatilsActivity.class.getName().equals(i.getComponent().getClassName())) goods[0] = i;
            return goods[0] != null;
        });
        // The goods id travels in the integral_order_id extra.
        assertEquals("101", goods[0].getStringExtra("integral_order_id"));
        GoodDeatilsActivity page;
        // the server answers once the page is laid out, as on a device: the pager adds its fragments, which then take the answers, at the first layout
        java.lang.reflect.Field state = ShopServer.class.getDeclaredField("state");
        // The field is private, so it is made accessible before its static value is read.
        state.setAccessible(true);
        // Holding the state object's monitor during setup and the first layout makes any server
        // code that locks the same object wait until this block ends.
        synchronized (state.get(null)) {
            page = Robolectric.buildActivity(GoodDeatilsActivity.class, goods[0]).setup().get();
            layout(page.getWindow().getDecorView());
        }
        awaitText(page, "推广最高收益¥16.95");
        tap(page, "去推广");
        // The tap shows a dialog, and the same brokerage figure must appear in it as well.
        assertTrue(screen(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("推广最高收益16.95元"));
    }

    /** 37: from the My tab's distribution row: earnings, a bank card added, a withdrawal to it taken off the earnings, and its record. */
    @Test
    public void earningsAndWithdrawal() throws Exception {
        login("13800000001", "1");
        // Waits for the style and switch answers before the My tab is used.
        styled();
        Activity main = myTab();
        tap(main, "铜牌代言人");
        ProfitActivity profit = reach(main, ProfitActivity.class);
        // The earnings screen and the withdrawal screen are checked against different figures from
        // the server.
        awaitText(profit, "320.00");
        profit.findViewById(R.id.profit_ljsy).performClick();
        ProfitRecoverdActivity earned = reach(profit, ProfitRecoverdActivity.class);
        awaitText(earned, "高地单一麦芽 12 年    +¥17.90");
        profit.findViewById(R.id.profit_tx).performClick();
        CashDrawalActivity cash = reach(profit, CashDrawalActivity.class);
        awaitText(cash, "当前收益:   ¥520.00");

        cash.findViewById(R.id.cash_bank_card_layout).performClick();
        BankCardActivity cards = reach(cash, BankCardActivity.class);
        ((EditText) cards.findViewById(R.id.card_owner)).setText("王小明");
        ((EditText) cards.findViewById(R.id.card_bank)).setText("招商银行");
        ((EditText) cards.findViewById(R.id.card_number)).setText("6225880212345678");
        cards.findViewById(R.id.card_add).performClick();
        // The card list masks all but the last four digits: the number ending in 5678 shows as the
        // masked form with 5678 at the end.
        awaitText(cards, "**** **** **** 5678");
        // Picking a row returns the card to the withdrawal screen, whose card label the next
        // assertion reads.
        clickRow((ListView) cards.findViewById(R.id.card_list), 0);
        idle();
        assertEquals("**** **** **** 5678", ((TextView) cash.findViewById(R.id.cash_card_number_tv)).getText().toString());
        ((EditText) cash.findViewById(R.id.cash_txmoney)).setText("400");
        cash.findViewById(R.id.cash_tx).performClick();
        // The toast for too large an amount is read right after the click, so that check runs
        // during the click, before any idle.
        assertEquals("可提现佣金不足", ShadowToast.getTextOfLatestToast());
        // Runs what the refusal posted before the amount is changed.
        idle();
        ((EditText) cash.findViewById(R.id.cash_txmoney)).setText("120");
        cash.findViewById(R.id.cash_tx).performClick();
        CashSuccessActivity done = reach(cash, CashSuccessActivity.class);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        done.findViewById(R.id.success_record).performClick();
        CashRecordActivity record = reach(done, CashRecordActivity.class);
        awaitText(record, "提现 ¥120.00  审核中");
        // Reopened with id "5", the earnings drop by the 120 just withdrawn: 320.00 minus 120
        // leaves 200.00.
        ProfitActivity after = start(ProfitActivity.class, new Intent().putExtra("id", "5"));
        awaitText(after, "200.00");
    }

    /** 38: the wallet shows the balance, the balance screen its records; a WeChat recharge goes unpaid and leaves the balance. */
    @Test
    public void walletAndRecharge() throws Exception {
        login("13800000001", "1");
        MineWalletActivity wallet = start(MineWalletActivity.class, new Intent());
        awaitText(wallet, "1888.50");
        final RecyclerView list = (RecyclerView) wallet.findViewById(R.id.wallet_list);
        // Row 0 of the wallet list carries the balance entry; the click target is a view inside
        // it.
        list.getChildAt(0).findViewById(R.id.mywallet_child_click).performClick();
        AccountBalanceActivity balance = follow(wallet, AccountBalanceActivity.class);
        awaitText(balance, "订单消费  -398.00");
        assertTrue(screen(balance.getWindow().getDecorView()).contains("¥1888.50"));
        balance.findViewById(R.id.balance_recharge).performClick();
        RechargeActivity recharge = follow(balance, RechargeActivity.class);
        awaitText(recharge, "需支付100.00元");
        // Paying needs the private typeItem field loaded first.
        await(() -> ReflectionHelpers.getField(recharge, "typeItem") != null);
        recharge.findViewById(R.id.recharge_paymoney).performClick();
        Intent pay = awaitStarted(recharge);
        assertEquals("com.lc.shwhisky.wxapi.WXPayEntryActivity", pay.getComponent().getClassName());
        // The extData string that travels with the payment starts with the recharge order's type
        // and ids.
        assertTrue(pay.getStringExtra("wx.extData").startsWith("recharge|1|1|"));
        // Building WXPayEntryActivity from the payment intent delivers the payment result back to
        // the app, which here reports a cancelled payment.
        Robolectric.buildActivity(WXPayEntryActivity.class, pay).setup();
        awaitToast("支付已取消");
        MineWalletActivity again = start(MineWalletActivity.class, new Intent());
        // A fresh wallet screen still shows the balance from before the recharge.
        awaitText(again, "1888.50");
    }

    /** 39: messages by tab; the notices tab shows the notice. */
    @Test
    public void messages() throws Exception {
        login("13800000001", "1");
        // The status extra picks the tab that opens first.
        MessageActivity messages = start(MessageActivity.class, new Intent().putExtra("status", "1"));
        awaitText(messages, "系统通知");
        // A message from another tab must not show on this one.
        assertFalse(screen(messages.getWindow().getDecorView()).contains("订单已发货"));
    }

    /** 42: member level from the growth value; the member card opens the signed-in web page with the token. */
    @Test
    public void memberLevel() throws Exception {
        login("13800000001", "1");
        MemberActivity member = start(MemberActivity.class, new Intent());
        // Level and growth value share one TextView, split by a newline.
        awaitText(member, "当前等级：白银会员\n成长值：350");
        member.findViewById(R.id.member_card).performClick();
        WebActivity web = follow(member, WebActivity.class);
        android.webkit.WebView view = (android.webkit.WebView) web.findViewById(R.id.web_page_webview);
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith("http://www.app.example/v2.0/my/index_web?parameter="));
        // The web page gets the saved token as an extra HTTP header, read back from the WebView's
        // shadow.
        assertEquals(BaseApplication.BasePreferences.getToken(), shadowOf(view).getLastAdditionalHttpHeaders().get("token"));
    }

    /** 45: from the My tab: the platform's licences; a store application with its area picked from city.json, then shown under review; a wholesaler application. */
    @Test
    public void merchantEntry() throws Exception {
        login("13800000002", "2");
        // The saved location is set before the store form opens.
        BaseApplication.BasePreferences.saveProvince("上海市");
        BaseApplication.BasePreferences.saveCity("上海市");
        BaseApplication.BasePreferences.saveDistrict("静安区");
        Activity main = myTab();
        main.findViewById(R.id.myxzs_ll_zzxx).performClick();
        ShopIdentificationActivity licences = reach(main, ShopIdentificationActivity.class);
        awaitText(licences, "酒类流通许可证");

        tap(main, "商家入驻");
        ShopAdmissionActivity entry = reach(main, ShopAdmissionActivity.class);
        entry.findViewById(R.id.shop_admission_apply).performClick();
        CreateStoreActivity create = reach(entry, CreateStoreActivity.class);
        // Waits on the activity's static isLoaded flag, read by reflection, before the city picker
        // is opened.
        await(() -> ReflectionHelpers.getStaticField(CreateStoreActivity.class, "isLoaded"));
        tap(create, "选择城市");
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> pickers = new ArrayList<>();
        // The pickers are collected in tree order; the test turns the first and third ones.
        collect(picker.getWindow().getDecorView(), pickers);
        // Row 1 of the first and third wheels, together with the saved location, gives the
        // combined text checked below.
        turn(pickers.get(0), 1);
        turn(pickers.get(2), 1);
        tap(picker.getWindow().getDecorView(), "确定");
        assertEquals("上海市上海市静安区", ((TextView) create.findViewById(R.id.tv_city)).getText().toString());

        create.findViewById(R.id.create_store_mainproject).performClick();
        MainProjectActivity project = follow(create, MainProjectActivity.class);
        awaitText(project, "酒类专营");
        // Tapping a row on the project screen picks it for the store form, which stays open
        // underneath.
        tap(project, "酒类专营");
        ((EditText) create.findViewById(R.id.create_store_name)).setText("小李酒坊");
        ((EditText) create.findViewById(R.id.create_store_address)).setText("愚园路100号");
        create.findViewById(R.id.create_store_create).performClick();
        awaitToast("提交成功，请等待审核");
        // A successful submission closes the form.
        assertTrue(create.isFinishing());
        Activity again = myTab();
        tap(again, "商家入驻");
        // A second visit to the entry screen is refused at once with a toast while the application
        // is under review.
        assertEquals("平台正在审核您的入驻申请，请注意查收审核结果的通知短信", ShadowToast.getTextOfLatestToast());

        tap(again, "批发商");
        ToBeWholesalerActivity wholesaler = reach(again, ToBeWholesalerActivity.class);
        awaitText(wholesaler, "成为批发商后可按批发价采购商品");
        ((EditText) wholesaler.findViewById(R.id.wholesaler_name)).setText("李四");
        ((EditText) wholesaler.findViewById(R.id.wholesaler_phone)).setText("13800000002");
        ((EditText) wholesaler.findViewById(R.id.wholesaler_company)).setText("小李酒坊");
        wholesaler.findViewById(R.id.wholesaler_submit).performClick();
        awaitText(wholesaler, "您的申请正在审核中，请耐心等待");
    }

    /**
     * Stops at a NumberPicker and does not look inside it, so the pickers' own child views are not
     * searched.
     */
    static void collect(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) out.add((NumberPicker) view);
        else if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    /** Turns the wheel to the row, as a finger would: the wheel reports the change. */
    static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        // NumberPicker.setValue does not notify its OnValueChangeListener, so the listener stored
        // in the shadow is called by hand with the old and new values.
        wheel.setValue(value);
        NumberPicker.OnValueChangeListener listener = shadowOf(wheel).getOnValueChangeListener();
        if (listener != null) listener.onValueChange(wheel, old, value);
    }

    /** 46: a code typed in shows the goods it belongs to; checked again it shows that it was checked before. */
    @Test
    public void antiFakeCheck() throws Exception {
        AntiFakeActivity check = start(AntiFakeActivity.class, new Intent());
        ((EditText) check.findViewById(R.id.code_ed)).setText("8800 1234 5678 9012");
        check.findViewById(R.id.submit_btn).performClick();
        AntiFakeResultActivity result = follow(check, AntiFakeResultActivity.class);
        awaitText(result, "您查询的是静安旗舰店销售的产品");
        // Submitting the same code a second time shows a different result than the first time.
        check.findViewById(R.id.submit_btn).performClick();
        AntiFakeResultActivity second = follow(check, AntiFakeResultActivity.class);
        awaitText(second, "该防伪码已被查询过");

        ((EditText) check.findViewById(R.id.code_ed)).setText("1111");
        check.findViewById(R.id.submit_btn).performClick();
        AntiFakeResultActivity none = follow(check, AntiFakeResultActivity.class);
        awaitText(none, "没有此防伪码");
    }

    /** 47: the My tab's scan button opens the scanner; a camera frame holding an anti-fake link is decoded and checked; the expired code says so. */
    @Test
    public void scanQrCode() throws Exception {
        // The camera permission is granted before the scanner opens, so the scanner can open the
        // camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        login("13800000001", "1");
        Activity main = myTab();
        main.findViewById(R.id.ll_mine_btnfw).performClick();
        ScanQRCodeActivity scan = reach(main, ScanQRCodeActivity.class);
        ScanQRCodeView view = (ScanQRCodeView) scan.findViewById(R.id.scan_qr_code_view);
        // The scanner's camera is a private field of its camera manager, read by reflection.
        Camera camera = ReflectionHelpers.getField(view.getCameraManager(), "camera");
        // The frame is built at the camera's own preview size, so the decoder reads it with the
        // width and height it expects.
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Feeds a single preview frame holding the encoded link to the camera's preview callback,
        // as if the camera had captured it.
        shadowOf(camera).invokePreviewCallback(frame("http://www.shop.example/v2.0/goods/check_batch_code?list_id=B2", size.width, size.height));
        AntiFakeResultActivity result = reach(scan, AntiFakeResultActivity.class);
        awaitText(result, "该防伪码已失效");
        // A successful scan closes the scanner.
        assertTrue(scan.isFinishing());
    }

    /** 36 from the home scan: a member who scans an endorsement invitation is bound to the inviter, then led where the server says (the form). */
    @Test
    public void scanEndorsementInvitation() throws Exception {
        login("13800000003", "3");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = start(MainActivity.class, new Intent());
        main.findViewById(R.id.home_title_sys).performClick();
        // The home scan button may start other screens first, so started() picks out the scanner's
        // intent.
        ScanQRCodeActivity scan = start(ScanQRCodeActivity.class, started(main, ScanQRCodeActivity.class));
        ScanQRCodeView view = (ScanQRCodeView) scan.findViewById(R.id.scan_qr_code_view);
        Camera camera = ReflectionHelpers.getField(view.getCameraManager(), "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(frame("http://www.liquor-shop.example/v2.0/distribution_share/to_invite_web?type=dist&sid=5", size.width, size.height));
        // After the binding, the scanner goes on to the endorsement form.
        started(scan, EndorsementActivity.class);
        // A later acceptance of the same inviter is refused, which shows the scan had already
        // bound the member.
        InvokeDistributionActivity again = start(InvokeDistributionActivity.class, new Intent().putExtra("nickname", "x").putExtra("superiorId", "5"));
        clickButton(again, "接受邀请");
        awaitToast("已绑定上级");
    }

    /** The next started screen of the type; screens started without a class (such as the location settings) are passed over. */
    static Intent started(Activity from, Class<?> type) throws Exception {
        final Intent[] next = new Intent[1];
        // Each poll consumes one started intent. An intent of another class, or one with no
        // component, leaves the condition false, and the wait moves on to the next intent.
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null
                && next[0].getComponent().getClassName().equals(type.getName()));
        return next[0];
    }

    /** A preview frame (luminance plane) with the text as a QR code in its middle. */
    static byte[] frame(String text, int width, int height) throws Exception {
        // Leaves a margin of at least 20 pixels on each side. For a 640 by 480 preview, side is
        // 440, left is 100 and top is 20.
        int side = Math.min(width, height) - 40;
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // NV21 frames hold width*height luminance bytes followed by half as many chroma bytes.
        // Only the first part carries the picture.
        byte[] y = new byte[width * height * 3 / 2];
        // Every byte starts at 0xff, so the luminance plane is white apart from the code.
        java.util.Arrays.fill(y, (byte) 0xff);
        int left = (width - side) / 2, top = (height - side) / 2;
        for (int i = 0; i < side; i++) {
            for (int j = 0; j < side; j++) {
                // BitMatrix.get takes the column first, so module (j, i) becomes the dark pixel at
                // row top+i and column left+j.
                if (qr.get(j, i)) y[(top + i) * width + left + j] = 0;
            }
        }
        return y;
    }

    /** 48: share to WeChat reports back to the listener; the poster choice shows the poster, which opens as its own page. */
    @Test
    public void sharePoster() throws Exception {
        // Any activity can host the dialog; this one needs no sign-in.
        Activity host = start(HelpCenterActivity.class, new Intent());
        final HashMap<String, Object> done = new HashMap<>();
        ShareDialog share = new ShareDialog(host, "http://www.shop.example/GoodDetail?goods_id=101", "http://www.shop-host.example/uploads/goods/101.png",
                "高地单一麦芽 12 年", "398.00", "101", "0", "120", true, new String[]{}, "");
        // Records whichever outcome the share reports, so the wait below ends on complete, error
        // or cancel alike.
        share.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                done.put("complete", platform.getName());
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                done.put("error", throwable);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                done.put("cancel", platform.getName());
            }
        });
        share.show();
        android.widget.AdapterView<?> grid = (android.widget.AdapterView<?>) share.findViewById(R.id.share_grid_view);
        // The item view is null; the click is made by position alone.
        grid.performItemClick(null, 0, 0);
        await(() -> !done.isEmpty());
        // The share dialog closes once the first item is chosen.
        assertFalse(share.isShowing());
        share.show();
        // Position 4 is the poster choice, which shows another dialog.
        grid.performItemClick(null, 4, 4);
        idle();
        SavePictureDialog poster = (SavePictureDialog) ShadowDialog.getLatestDialog();
        assertTrue(poster.isShowing());
        assertTrue(screen(poster.getWindow().getDecorView()).contains("已售120件"));
        // The poster dialog's public intent field is used to build the poster page, since the test
        // starts activities itself.
        PosterActivity page = start(PosterActivity.class, poster.intent);
        assertTrue(screen(page.getWindow().getDecorView()).contains("高地单一麦芽 12 年"));
    }

    /** 49: from the My tab: the help centre (settings) lists its articles, the service dialog shows the hotline, feedback is sent and the page closes. */
    @Test
    public void customerService() throws Exception {
        login("13800000001", "1");
        Activity main = myTab();
        // press pauses before the click, so it is not dropped as too close to the tap that opened
        // the My tab.
        press(main.findViewById(R.id.img_my_setting));
        SettingActivity setting = reach(main, SettingActivity.class);
        setting.findViewById(R.id.setting_page_help).performClick();
        HelpCenterActivity help = reach(setting, HelpCenterActivity.class);
        awaitText(help, "退换货说明");
        tap(main, "联系客服");
        // The service dialog is a support DialogFragment found by its tag "kf".
        final NewMessageKFDialogFragment kf = (NewMessageKFDialogFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("kf");
        // Waits until the dialog's text has loaded, then checks the hotline shown next to it.
        await(() -> screen(kf.getDialog().getWindow().getDecorView()).contains("shwhisky_kf"));
        assertTrue(screen(kf.getDialog().getWindow().getDecorView()).contains("400-000-0000"));

        main.findViewById(R.id.ll_mine_btn3).performClick();
        FeedBackActivity feedback = reach(main, FeedBackActivity.class);
        feedback.findViewById(R.id.feedback_submit).performClick();
        // An empty submission is refused at once, during the click.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        idle();
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("希望多上一些日本威士忌");
        feedback.findViewById(R.id.feedback_submit).performClick();
        awaitToast("感谢您的反馈");
        // A successful submission closes the page.
        assertTrue(feedback.isFinishing());
    }

    /** 50: headlines list, one opens with its goods; collecting it sticks. */
    @Test
    public void headlines() throws Exception {
        login("13800000001", "1");
        HotspotActivity list = start(HotspotActivity.class, new Intent());
        awaitText(list, "单一麦芽与调和威士忌的区别");
        // The first row opens its details screen.
        clickRow((ListView) list.findViewById(R.id.hotspot_list), 0);
        HotDetailsActivity details = follow(list, HotDetailsActivity.class);
        awaitText(details, "高地单一麦芽 12 年  ¥398.00");
        details.findViewById(R.id.hot_collect).performClick();
        awaitText(details, "已收藏");
        // A fresh details screen for the same article, opened by its order_id extra, still shows
        // it collected.
        HotDetailsActivity again = start(HotDetailsActivity.class, new Intent().putExtra("order_id", "1"));
        awaitText(again, "已收藏");
    }

    /** 51: opening a push notification goes to the screen its type names. */
    @Test
    public void openPushNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JPushReceiver receiver = new JPushReceiver();
        // The receiver is called directly with the opened-notification action and a JSON extras
        // string.
        receiver.onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"coupon\"}"));
        assertEquals(CouponActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        receiver.onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"order_shipments\",\"txt\":\"您的订单已发货，请注意查收。订单号为[1042]\"}"));
        Intent order = shadowOf(app).getNextStartedActivity();
        assertEquals(MyOrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("1042", order.getStringExtra("integral_order_id"));
        receiver.onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"unknown\"}"));
        // A type the receiver doesn't handle starts no screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Opening a notification without extras or without a type opens nothing (it used to throw). */
    @Test
    public void pushWithoutTypeOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        JPushReceiver receiver = new JPushReceiver();
        // One intent carries no extras and the other carries an empty JSON object; neither may
        // start a screen.
        receiver.onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED));
        receiver.onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, "{}"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Refusals: a blank anti-fake code, a short or repeated bank card, a short phone in the wholesaler form. */
    @Test
    public void refusals() throws Exception {
        AntiFakeActivity check = start(AntiFakeActivity.class, new Intent());
        check.findViewById(R.id.submit_btn).performClick();
        // A blank code is refused with a toast during the click and starts no screen.
        assertEquals("请输入防伪码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(check).getNextStartedActivity());

        login("13800000002", "2");
        BankCardActivity cards = start(BankCardActivity.class, new Intent());
        ((EditText) cards.findViewById(R.id.card_owner)).setText("李四");
        ((EditText) cards.findViewById(R.id.card_bank)).setText("工商银行");
        ((EditText) cards.findViewById(R.id.card_number)).setText("62220212");
        cards.findViewById(R.id.card_add).performClick();
        assertEquals("请填写持卡人、开户银行和正确的卡号", ShadowToast.getTextOfLatestToast());
        idle();
        // The same 19-digit number is added twice: the first time succeeds and the second is
        // refused as a duplicate.
        for (String message : new String[]{"添加成功", "该银行卡已添加"}) {
            ((EditText) cards.findViewById(R.id.card_number)).setText("6222021234567890123");
            cards.findViewById(R.id.card_add).performClick();
            awaitToast(message);
            idle();
        }
        // The duplicate adds no second row, so the list holds exactly one card.
        assertEquals(1, ((ListView) cards.findViewById(R.id.card_list)).getAdapter().getCount());

        ToBeWholesalerActivity wholesaler = start(ToBeWholesalerActivity.class, new Intent());
        ((EditText) wholesaler.findViewById(R.id.wholesaler_name)).setText("李四");
        ((EditText) wholesaler.findViewById(R.id.wholesaler_phone)).setText("1380000");
        wholesaler.findViewById(R.id.wholesaler_submit).performClick();
        assertEquals("手机号位数不足", ShadowToast.getTextOfLatestToast());
    }

    /** Logged out, paying a recharge or accepting an invitation leads to the login first; a new member signed up there accepts it. */
    @Test
    public void loggedOutGoesToLogin() throws Exception {
        // An empty token makes both screens act as if no member is signed in.
        BaseApplication.BasePreferences.saveToken("");
        RechargeActivity recharge = start(RechargeActivity.class, new Intent());
        awaitText(recharge, "需支付100.00元");
        recharge.findViewById(R.id.recharge_paymoney).performClick();
        // Paying while signed out opens the login screen instead.
        assertEquals(LoginActivity.class.getName(), awaitStarted(recharge).getComponent().getClassName());
        InvokeDistributionActivity accept = start(InvokeDistributionActivity.class, new Intent().putExtra("nickname", "x").putExtra("superiorId", "5"));
        clickButton(accept, "接受邀请");
        LoginActivity login = follow(accept, LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_phone_phone)).setText("13900000005");
        press(login.findViewById(R.id.login_phone_getver));
        awaitToast("验证码已发送");
        ((EditText) login.findViewById(R.id.login_phone_ver)).setText(ShopServer.lastSmsCode("13900000005"));
        press(login.findViewById(R.id.login_login));
        // The method reference serves as the Callable<Boolean>; a successful login closes the
        // login screen.
        await(login::isFinishing);
        // The invitation screen stayed open under the login; accepting again now uses the token
        // the login saved.
        clickButton(accept, "接受邀请");
        awaitToast("绑定成功");
    }
}
