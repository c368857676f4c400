package com.lc.shwhisky.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

    @BeforeClass
    public static void server() throws Exception {
        int port = ShopServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    @AfterClass
    public static void stop() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        ShopServer.stop();
    }

    // ---- helpers ----

    static void login(String phone, String uid) {
        BaseApplication.BasePreferences.saveToken(ShopServer.token(phone));
        BaseApplication.BasePreferences.saveUid(uid);
        BaseApplication.BasePreferences.savePhone(phone);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            Thread.sleep(50);
            idle();
        }
    }

    static void layout(View root) {
        idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    static String screen(View root) {
        layout(root);
        return String.join("|", texts(root, new ArrayList<String>()));
    }

    static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** Waits for the shop's style and switches, which every screen's resume asks for. */
    static void styled() throws Exception {
        start(FeedBackActivity.class, new Intent());
        await(() -> BaseApplication.swichInfo != null);
    }

    /** Waits until the screen shows the text. */
    static void awaitText(final Activity activity, final String text) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return screen(activity.getWindow().getDecorView()).contains(text);
            }
        });
    }

    static Intent awaitStarted(final Activity activity) throws Exception {
        final Intent[] next = new Intent[1];
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                next[0] = shadowOf(activity).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    static void awaitToast(final String text) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static <T extends Activity> T follow(Activity from, Class<T> type) throws Exception {
        Intent next = awaitStarted(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    static void clickRow(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    // ---- jobs ----

    /** 36: the endorsement rule shows its order amount; the application form goes under review; a copied code without the app's keys is dropped; an invitation binds the inviter once. */
    @Test
    public void distributionEndorsement() throws Exception {
        login("13800000002", "2");
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("", "iShop:not-a-code"));
        SpokespersonActivity rule = start(SpokespersonActivity.class, new Intent());
        awaitText(rule, "在商城任意下单满500元即可成\n为代言人");
        assertEquals("", cm.getPrimaryClip().getItemAt(0).getText().toString());
        rule.findViewById(R.id.spoke_person_sqdy3).performClick();
        assertEquals(EndorsementGoodActivity.class.getName(), awaitStarted(rule).getComponent().getClassName());

        EndorsementActivity form = start(EndorsementActivity.class, new Intent());
        await(() -> ReflectionHelpers.getField(form, "currentInfo") != null);
        ((EditText) form.findViewById(R.id.endorsement_name)).setText("李四");
        ((EditText) form.findViewById(R.id.endorsement_phone)).setText("13800000002");
        form.findViewById(R.id.endorsement_endorse).performClick();
        ApplyEndorsementActivity applied = follow(form, ApplyEndorsementActivity.class);
        assertEquals("申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        awaitText(applied, "审核中，请耐心等待");
        EndorsementActivity again = start(EndorsementActivity.class, new Intent());
        await(() -> ReflectionHelpers.getField(again, "currentInfo") != null);
        ((EditText) again.findViewById(R.id.endorsement_name)).setText("李四");
        ((EditText) again.findViewById(R.id.endorsement_phone)).setText("13800000002");
        again.findViewById(R.id.endorsement_endorse).performClick();
        awaitToast("您已提交过申请");

        Intent invite = new Intent().putExtra("nickname", "品酒师小王").putExtra("avatar", "").putExtra("superiorId", "1");
        InvokeDistributionActivity accept = start(InvokeDistributionActivity.class, invite);
        assertTrue(screen(accept.getWindow().getDecorView()).contains("品酒师小王 邀请您成为代言人"));
        clickButton(accept, "接受邀请");
        awaitToast("绑定成功");
        assertTrue(accept.isFinishing());
        InvokeDistributionActivity second = start(InvokeDistributionActivity.class, invite);
        clickButton(second, "接受邀请");
        awaitToast("已绑定上级");
        assertFalse(second.isFinishing());
    }

    static void clickButton(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** 37: earnings, a bank card added, then a withdrawal to it takes the amount off the withdrawable earnings. */
    @Test
    public void earningsAndWithdrawal() throws Exception {
        login("13800000001", "1");
        styled();
        ProfitActivity profit = start(ProfitActivity.class, new Intent().putExtra("id", "5"));
        awaitText(profit, "320.00");
        profit.findViewById(R.id.profit_tx).performClick();
        Intent toCash = awaitStarted(profit);

        BankCardActivity cards = start(BankCardActivity.class, new Intent().putExtra("isCash", true));
        ((EditText) cards.findViewById(R.id.card_owner)).setText("王小明");
        ((EditText) cards.findViewById(R.id.card_bank)).setText("招商银行");
        ((EditText) cards.findViewById(R.id.card_number)).setText("6225880212345678");
        cards.findViewById(R.id.card_add).performClick();
        awaitText(cards, "**** **** **** 5678");

        CashDrawalActivity cash = start(CashDrawalActivity.class, toCash);
        awaitText(cash, "当前收益:   ¥520.00");
        clickRow((ListView) cards.findViewById(R.id.card_list), 0);
        idle();
        assertEquals("**** **** **** 5678", ((TextView) cash.findViewById(R.id.cash_card_number_tv)).getText().toString());
        ((EditText) cash.findViewById(R.id.cash_txmoney)).setText("400");
        cash.findViewById(R.id.cash_tx).performClick();
        assertEquals("可提现佣金不足", ShadowToast.getTextOfLatestToast());
        idle();
        ((EditText) cash.findViewById(R.id.cash_txmoney)).setText("120");
        cash.findViewById(R.id.cash_tx).performClick();
        assertEquals(CashSuccessActivity.class.getName(), awaitStarted(cash).getComponent().getClassName());
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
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
        list.getChildAt(0).findViewById(R.id.mywallet_child_click).performClick();
        AccountBalanceActivity balance = follow(wallet, AccountBalanceActivity.class);
        awaitText(balance, "订单消费  -398.00");
        assertTrue(screen(balance.getWindow().getDecorView()).contains("¥1888.50"));
        balance.findViewById(R.id.balance_recharge).performClick();
        RechargeActivity recharge = follow(balance, RechargeActivity.class);
        awaitText(recharge, "需支付100.00元");
        await(() -> ReflectionHelpers.getField(recharge, "typeItem") != null);
        recharge.findViewById(R.id.recharge_paymoney).performClick();
        Intent pay = awaitStarted(recharge);
        assertEquals("com.lc.shwhisky.wxapi.WXPayEntryActivity", pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("wx.extData").startsWith("recharge|1|1|"));
        Robolectric.buildActivity(WXPayEntryActivity.class, pay).setup();
        awaitToast("支付已取消");
        MineWalletActivity again = start(MineWalletActivity.class, new Intent());
        awaitText(again, "1888.50");
    }

    /** 39: messages by tab; the notices tab shows the notice. */
    @Test
    public void messages() throws Exception {
        login("13800000001", "1");
        MessageActivity messages = start(MessageActivity.class, new Intent().putExtra("status", "1"));
        awaitText(messages, "系统通知");
        assertFalse(screen(messages.getWindow().getDecorView()).contains("订单已发货"));
    }

    /** 42: member level from the growth value; the member card opens the signed-in web page with the token. */
    @Test
    public void memberLevel() throws Exception {
        login("13800000001", "1");
        MemberActivity member = start(MemberActivity.class, new Intent());
        awaitText(member, "当前等级：白银会员\n成长值：350");
        member.findViewById(R.id.member_card).performClick();
        WebActivity web = follow(member, WebActivity.class);
        android.webkit.WebView view = (android.webkit.WebView) web.findViewById(R.id.web_page_webview);
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith("http://www.app.example/v2.0/my/index_web?parameter="));
        assertEquals(BaseApplication.BasePreferences.getToken(), shadowOf(view).getLastAdditionalHttpHeaders().get("token"));
    }

    /** 45: open a store from the merchant entry; the entry then shows the review; a wholesaler application goes under review. */
    @Test
    public void merchantEntry() throws Exception {
        login("13800000002", "2");
        BaseApplication.BasePreferences.saveProvince("上海市");
        BaseApplication.BasePreferences.saveCity("上海市");
        BaseApplication.BasePreferences.saveDistrict("静安区");
        ShopAdmissionActivity entry = start(ShopAdmissionActivity.class, new Intent());
        entry.findViewById(R.id.shop_admission_apply).performClick();
        CreateStoreActivity create = follow(entry, CreateStoreActivity.class);
        create.findViewById(R.id.create_store_mainproject).performClick();
        MainProjectActivity project = follow(create, MainProjectActivity.class);
        awaitText(project, "酒类专营");
        ArrayList<View> rows = new ArrayList<>();
        project.getWindow().getDecorView().findViewsWithText(rows, "酒类专营", View.FIND_VIEWS_WITH_TEXT);
        ((View) rows.get(0).getParent()).performClick();
        ((EditText) create.findViewById(R.id.create_store_name)).setText("小李酒坊");
        ((EditText) create.findViewById(R.id.create_store_address)).setText("愚园路100号");
        create.findViewById(R.id.create_store_create).performClick();
        awaitToast("提交成功，请等待审核");
        assertTrue(create.isFinishing());
        ShopAdmissionActivity back = start(ShopAdmissionActivity.class, new Intent());
        awaitText(back, "平台正在审核您的入驻申请");
        assertEquals(View.GONE, back.findViewById(R.id.shop_admission_apply).getVisibility());

        ToBeWholesalerActivity wholesaler = start(ToBeWholesalerActivity.class, new Intent());
        awaitText(wholesaler, "成为批发商后可按批发价采购商品");
        ((EditText) wholesaler.findViewById(R.id.wholesaler_name)).setText("李四");
        ((EditText) wholesaler.findViewById(R.id.wholesaler_phone)).setText("13800000002");
        ((EditText) wholesaler.findViewById(R.id.wholesaler_company)).setText("小李酒坊");
        wholesaler.findViewById(R.id.wholesaler_submit).performClick();
        awaitText(wholesaler, "您的申请正在审核中，请耐心等待");
    }

    /** 46: a code typed in shows the goods it belongs to; checked again it shows that it was checked before. */
    @Test
    public void antiFakeCheck() throws Exception {
        AntiFakeActivity check = start(AntiFakeActivity.class, new Intent());
        ((EditText) check.findViewById(R.id.code_ed)).setText("8800 1234 5678 9012");
        check.findViewById(R.id.submit_btn).performClick();
        AntiFakeResultActivity result = follow(check, AntiFakeResultActivity.class);
        awaitText(result, "您查询的是静安旗舰店销售的产品");
        check.findViewById(R.id.submit_btn).performClick();
        AntiFakeResultActivity second = follow(check, AntiFakeResultActivity.class);
        awaitText(second, "该防伪码已被查询过");

        ((EditText) check.findViewById(R.id.code_ed)).setText("1111");
        check.findViewById(R.id.submit_btn).performClick();
        AntiFakeResultActivity none = follow(check, AntiFakeResultActivity.class);
        awaitText(none, "没有此防伪码");
    }

    /** 47: a camera frame holding an anti-fake link is decoded and checked; the expired code says so. */
    @Test
    public void scanQrCode() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanQRCodeActivity.qrCode = qr -> { };
        ScanQRCodeActivity scan = start(ScanQRCodeActivity.class, new Intent());
        ScanQRCodeView view = (ScanQRCodeView) scan.findViewById(R.id.scan_qr_code_view);
        Camera camera = ReflectionHelpers.getField(view.getCameraManager(), "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(frame("http://www.shop.example/v2.0/goods/check_batch_code?list_id=B2", size.width, size.height));
        AntiFakeResultActivity result = follow(scan, AntiFakeResultActivity.class);
        awaitText(result, "该防伪码已失效");
        assertTrue(scan.isFinishing());
    }

    /** 36 from the home scan: a member who scans an endorsement invitation is bound to the inviter, then led where the server says (the form). */
    @Test
    public void scanEndorsementInvitation() throws Exception {
        login("13800000003", "3");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = start(MainActivity.class, new Intent());
        main.findViewById(R.id.home_title_sys).performClick();
        ScanQRCodeActivity scan = start(ScanQRCodeActivity.class, started(main, ScanQRCodeActivity.class));
        ScanQRCodeView view = (ScanQRCodeView) scan.findViewById(R.id.scan_qr_code_view);
        Camera camera = ReflectionHelpers.getField(view.getCameraManager(), "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(frame("http://www.liquor-shop.example/v2.0/distribution_share/to_invite_web?type=dist&sid=1", size.width, size.height));
        started(scan, EndorsementActivity.class);
        InvokeDistributionActivity again = start(InvokeDistributionActivity.class, new Intent().putExtra("nickname", "x").putExtra("superiorId", "1"));
        clickButton(again, "接受邀请");
        awaitToast("已绑定上级");
    }

    /** The next started screen of the type; screens started without a class (such as the location settings) are passed over. */
    static Intent started(Activity from, Class<?> type) throws Exception {
        final Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null
                && next[0].getComponent().getClassName().equals(type.getName()));
        return next[0];
    }

    /** A preview frame (luminance plane) with the text as a QR code in its middle. */
    static byte[] frame(String text, int width, int height) throws Exception {
        int side = Math.min(width, height) - 40;
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        byte[] y = new byte[width * height * 3 / 2];
        java.util.Arrays.fill(y, (byte) 0xff);
        int left = (width - side) / 2, top = (height - side) / 2;
        for (int i = 0; i < side; i++) {
            for (int j = 0; j < side; j++) {
                if (qr.get(j, i)) y[(top + i) * width + left + j] = 0;
            }
        }
        return y;
    }

    /** 48: share to WeChat reports back to the listener; the poster choice shows the poster, which opens as its own page. */
    @Test
    public void sharePoster() throws Exception {
        Activity host = start(HelpCenterActivity.class, new Intent());
        final HashMap<String, Object> done = new HashMap<>();
        ShareDialog share = new ShareDialog(host, "http://www.shop.example/GoodDetail?goods_id=101", "http://www.shop-host.example/uploads/goods/101.png",
                "高地单一麦芽 12 年", "398.00", "101", "0", "120", true, new String[]{}, "");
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
        grid.performItemClick(null, 0, 0);
        await(() -> !done.isEmpty());
        assertFalse(share.isShowing());
        share.show();
        grid.performItemClick(null, 4, 4);
        idle();
        SavePictureDialog poster = (SavePictureDialog) ShadowDialog.getLatestDialog();
        assertTrue(poster.isShowing());
        assertTrue(screen(poster.getWindow().getDecorView()).contains("已售120件"));
        PosterActivity page = start(PosterActivity.class, poster.intent);
        assertTrue(screen(page.getWindow().getDecorView()).contains("高地单一麦芽 12 年"));
    }

    /** 49: the help centre lists its articles, the service dialog shows the hotline, feedback is sent and the page closes. */
    @Test
    public void customerService() throws Exception {
        login("13800000001", "1");
        HelpCenterActivity help = start(HelpCenterActivity.class, new Intent());
        awaitText(help, "退换货说明");
        new NewMessageKFDialogFragment(help).show(((FragmentActivity) help).getSupportFragmentManager(), "kf");
        idle();
        final NewMessageKFDialogFragment kf = (NewMessageKFDialogFragment) ((FragmentActivity) help).getSupportFragmentManager().findFragmentByTag("kf");
        await(() -> screen(kf.getDialog().getWindow().getDecorView()).contains("shwhisky_kf"));
        assertTrue(screen(kf.getDialog().getWindow().getDecorView()).contains("400-000-0000"));

        FeedBackActivity feedback = start(FeedBackActivity.class, new Intent());
        feedback.findViewById(R.id.feedback_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        idle();
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("希望多上一些日本威士忌");
        feedback.findViewById(R.id.feedback_submit).performClick();
        awaitToast("感谢您的反馈");
        assertTrue(feedback.isFinishing());
    }

    /** 50: headlines list, one opens with its goods; collecting it sticks. */
    @Test
    public void headlines() throws Exception {
        login("13800000001", "1");
        HotspotActivity list = start(HotspotActivity.class, new Intent());
        awaitText(list, "单一麦芽与调和威士忌的区别");
        clickRow((ListView) list.findViewById(R.id.hotspot_list), 0);
        HotDetailsActivity details = follow(list, HotDetailsActivity.class);
        awaitText(details, "高地单一麦芽 12 年  ¥398.00");
        details.findViewById(R.id.hot_collect).performClick();
        awaitText(details, "已收藏");
        HotDetailsActivity again = start(HotDetailsActivity.class, new Intent().putExtra("order_id", "1"));
        awaitText(again, "已收藏");
    }

    /** 51: opening a push notification goes to the screen its type names. */
    @Test
    public void openPushNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JPushReceiver receiver = new JPushReceiver();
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
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Opening a notification without extras or without a type opens nothing (it used to throw). */
    @Test
    public void pushWithoutTypeOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        JPushReceiver receiver = new JPushReceiver();
        receiver.onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED));
        receiver.onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, "{}"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Refusals: a blank anti-fake code, a short or repeated bank card, a short phone in the wholesaler form. */
    @Test
    public void refusals() throws Exception {
        AntiFakeActivity check = start(AntiFakeActivity.class, new Intent());
        check.findViewById(R.id.submit_btn).performClick();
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
        for (String message : new String[]{"添加成功", "该银行卡已添加"}) {
            ((EditText) cards.findViewById(R.id.card_number)).setText("6222021234567890123");
            cards.findViewById(R.id.card_add).performClick();
            awaitToast(message);
            idle();
        }
        assertEquals(1, ((ListView) cards.findViewById(R.id.card_list)).getAdapter().getCount());

        ToBeWholesalerActivity wholesaler = start(ToBeWholesalerActivity.class, new Intent());
        ((EditText) wholesaler.findViewById(R.id.wholesaler_name)).setText("李四");
        ((EditText) wholesaler.findViewById(R.id.wholesaler_phone)).setText("1380000");
        wholesaler.findViewById(R.id.wholesaler_submit).performClick();
        assertEquals("手机号位数不足", ShadowToast.getTextOfLatestToast());
    }

    /** Logged out, paying a recharge or accepting an invitation leads to the login first. */
    @Test
    public void loggedOutGoesToLogin() throws Exception {
        BaseApplication.BasePreferences.saveToken("");
        RechargeActivity recharge = start(RechargeActivity.class, new Intent());
        awaitText(recharge, "需支付100.00元");
        recharge.findViewById(R.id.recharge_paymoney).performClick();
        assertEquals(LoginActivity.class.getName(), awaitStarted(recharge).getComponent().getClassName());
        InvokeDistributionActivity accept = start(InvokeDistributionActivity.class, new Intent().putExtra("nickname", "x").putExtra("superiorId", "1"));
        clickButton(accept, "接受邀请");
        assertEquals(LoginActivity.class.getName(), awaitStarted(accept).getComponent().getClassName());
    }
}
