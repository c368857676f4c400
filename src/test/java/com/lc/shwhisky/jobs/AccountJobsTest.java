/*
 * Drives the account screens under Robolectric as a user would, against a ShopServer started once
 * for the class and reached through the JVM proxy properties. open() builds screens, tap, tapText
 * and type act on them, and next() follows the Intents they start. Helpers built on await() then
 * wait for a toast, a row text, a finishing screen or a preference, because the app's replies
 * arrive on other threads. SMS codes are read back from ShopServer.lastSmsCode once the sent toast
 * shows, and login state is the token in BaseApplication's preferences.
 */
package com.lc.shwhisky.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.AccountAssociationActivity;
import com.lc.shwhisky.activity.ChangePayPswActivity;
import com.lc.shwhisky.activity.EnhanceMemberActivity;
import com.lc.shwhisky.activity.ForgetPsw3Activity;
import com.lc.shwhisky.activity.ForgetPswActivity;
import com.lc.shwhisky.activity.LoginActivity;
import com.lc.shwhisky.activity.MainActivity;
import com.lc.shwhisky.activity.MemberActivity;
import com.lc.shwhisky.activity.NickNameActivity;
import com.lc.shwhisky.activity.PayPswActivity;
import com.lc.shwhisky.activity.PersonalInfoActivity;
import com.lc.shwhisky.activity.SecurityActivity;
import com.lc.shwhisky.activity.SetLoginPswActivity;
import com.lc.shwhisky.activity.SetPayPswActivity;
import com.lc.shwhisky.activity.SettingActivity;
import com.lc.shwhisky.activity.ThreeBoundActivity;
import com.lc.shwhisky.activity.WebActivity;
import com.lc.shwhisky.activity.WriteverActivity;
import com.lc.shwhisky.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.junit.AfterClass;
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
 * Account jobs (2-4 log in, WeChat refusal and phone binding, password reset; 40 profile; 41 settings and
 * security) against the stand-in shop server. Each test uses its own seeded member, as the server's state
 * lives through the class.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Rule
    public final RequestsDone requestsDone = new RequestsDone();

    /**
     * The tests change different members. USER2's password is reset to abc12345 and USER3 is given
     * passwords, so USER1 keeps its 123456 login whatever order JUnit runs the tests in.
     */
    private static final String USER1 = "13800000001", USER2 = "13800000002", USER3 = "13800000003";

    @BeforeClass
    public static void startServer() throws Exception {
        // The returned port becomes the HTTP proxy for every test in the class, so the app's
        // requests go to ShopServer.
        int port = ShopServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    @AfterClass
    public static void stopServer() {
        // Clearing the properties keeps later classes in the same JVM from sending requests to a
        // stopped proxy.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        ShopServer.stop();
    }

    /** Job 2: a login-gated tap opens the login screen; SMS login runs the gated action once logged in. */
    @Test
    public void smsLoginThroughTheGateOpensTheGatedScreen() throws Exception {
        // With a null intent, open() builds an explicit Intent for the class.
        SettingActivity setting = open(SettingActivity.class, null);
        // The tap is made while logged out; the gate must start LoginActivity, which next()
        // asserts.
        tap(setting, R.id.setting_page_personal);
        // smsLogin builds LoginActivity from the very Intent the settings screen started, so any
        // extras the gate put on it reach the login screen.
        smsLogin(next(setting, LoginActivity.class), USER1);
        assertFalse(token().isEmpty());
        assertEquals(USER1, BaseApplication.BasePreferences.getPhone());
        // Once logged in, the settings screen itself starts PersonalInfoActivity, which shows the
        // gated action ran.
        next(setting, PersonalInfoActivity.class);
    }

    /**
     * Job 2: logged out, the home 付款码 (会员码) and the My tab's member card go through the login gate; after
     * the login each opens the card page of the member who has just logged in.
     */
    @Test
    public void memberCodeAndCardThroughTheGateCarryTheMembersParameter() throws Exception {
        Field lastClick = Utils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // lastClickTime is a static field, so a value left by an earlier test in the same JVM
        // would otherwise carry over into this one.
        lastClick.setLong(null, -1000);
        // the user has allowed what the main screen asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        final MainActivity main = open(MainActivity.class, null);
        // tapText finds the label and climbs to its first clickable ancestor, the control a finger
        // on that text would hit.
        tapText(main, "付款码");
        smsLogin(next(main, LoginActivity.class), USER1);
        // The parameter at the end of the page's file differs for USER1 and USER2, which ties the
        // card page to whoever just logged in.
        assertTrue(next(main, WebActivity.class).getStringExtra("file").endsWith("?parameter=8800000001"));

        // Saving an empty token logs the app out again, so the second gate is met from a
        // logged-out state.
        BaseApplication.BasePreferences.saveToken("");
        tapText(main, "我的");
        // Waits until the My tab has shown its coupon label, so the tab's views, including
        // huiyuanka, are in place before the tap.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shown(main, "优惠券") != null;
            }
        });
        tap(main, R.id.huiyuanka);
        smsLogin(next(main, LoginActivity.class), USER2);
        assertTrue(next(main, WebActivity.class).getStringExtra("file").endsWith("?parameter=8800000002"));
    }

    /** Job 2, password mode: a wrong password is refused with the server's message, the right one logs in. */
    @Test
    public void passwordLoginRefusesAWrongPasswordThenLogsIn() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        // This switches the login screen to password mode before its account and password fields
        // are filled.
        tap(login, R.id.login_tv_fashRegister);
        type(login, R.id.login_name_zh, USER1);
        type(login, R.id.login_name_password, "654321");
        tap(login, R.id.login_login);
        // Only the latest toast is compared, and it must match the server's message exactly.
        awaitToast("密码错误");
        assertEquals("", token());

        type(login, R.id.login_name_password, "123456");
        tap(login, R.id.login_login);
        // A successful login finishes the screen, so finishing is the signal to wait for before
        // reading the token.
        awaitFinishing(login);
        assertFalse(token().isEmpty());
    }

    /** Job 2: an empty SMS code asks for one, a wrong one is refused, and nobody is logged in. */
    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.login_phone_phone, USER1);
        // sendCode returns the code the server recorded for this phone; it is not typed, so the
        // first tap below sends an empty code.
        String code = sendCode(login, R.id.login_phone_getver, USER1);
        tap(login, R.id.login_login);
        awaitToast("请输入验证码");
        // Picks a code that surely differs from the one sent: if the sent code is 000000 it types
        // 111111, otherwise 000000.
        type(login, R.id.login_phone_ver, code.equals("000000") ? "111111" : "000000");
        tap(login, R.id.login_login);
        awaitToast("验证码错误");
        // A refused code leaves the screen open and the token empty.
        assertFalse(login.isFinishing());
        assertEquals("", token());
    }

    /**
     * Job 3: WeChat sign-in is refused by the stand-in; the QQ button's bind screen opens its agreement from the
     * 《…》 link, binds a new phone and logs in.
     */
    @Test
    public void wechatSignInIsRefusedAndBindingAPhoneLogsIn() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registers a package with that name in the shadow package manager, so the app's check for
        // the WeChat app passes and it goes on to try sign-in.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        LoginActivity login = open(LoginActivity.class, null);
        tap(login, R.id.login_login_wx);
        awaitToast("授权失败");
        assertEquals("", token());

        // The QQ button leads to ThreeBoundActivity, which next() asserts before open() builds it
        // from that Intent.
        tap(login, R.id.login_login_qq);
        ThreeBoundActivity bound = open(ThreeBoundActivity.class, next(login, ThreeBoundActivity.class));
        TextView agreement = (TextView) bound.findViewById(R.id.three_xy);
        // Spans in a TextView only react to taps with LinkMovementMethod set, so the assertion
        // checks the agreement text is really tappable.
        assertTrue(agreement.getMovementMethod() instanceof LinkMovementMethod);
        Spanned text = (Spanned) agreement.getText();
        // Takes the first ClickableSpan from the 《 character onward and calls its onClick, as a
        // tap on that part of the text would.
        text.getSpans(text.toString().indexOf("《"), text.length(), ClickableSpan.class)[0].onClick(agreement);
        // The agreement opens WebActivity, and its file extra must end with the agreement's
        // article id.
        assertTrue(next(bound, WebActivity.class).getStringExtra("file").endsWith("article_id=17"));
        // This phone is not one of the three members used elsewhere, so binding it creates a
        // member.
        String phone = "13900000003";
        type(bound, R.id.three_ed_phone, phone);
        type(bound, R.id.three_ed_ma, sendCode(bound, R.id.three_get_verification, phone));
        tap(bound, R.id.three_gl);
        awaitFinishing(bound);
        // A successful binding finishes both the bind screen and the login screen under it.
        assertTrue(login.isFinishing());
        assertFalse(token().isEmpty());
        assertEquals(phone, BaseApplication.BasePreferences.getPhone());
    }

    /** Job 4: forgot password, SMS check, new password (an empty one is asked for), then the app logs in with it. */
    @Test
    public void resetLoginPasswordThenLogsInWithIt() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        tap(login, R.id.login_tv_forgetpasw);
        ForgetPswActivity forget = open(ForgetPswActivity.class, next(login, ForgetPswActivity.class));
        type(forget, R.id.forgetpsw_ed_phone, USER2);
        // The code is fetched before it is typed, so the field holds the real code when next is
        // tapped.
        type(forget, R.id.login_phone_ver, sendCode(forget, R.id.login_phone_getver, USER2));
        tap(forget, R.id.forgetpsw_next);
        ForgetPsw3Activity reset = open(ForgetPsw3Activity.class, next(forget, ForgetPsw3Activity.class));
        // With the new password empty, completing must ask for one rather than send the request.
        tap(reset, R.id.forget3_complete);
        awaitToast("请输入新密码");
        type(reset, R.id.forget3_ed_ma, "abc12345");
        tap(reset, R.id.forget3_complete);
        // Waits on the token because the reset screen logs in with the new password by itself.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !token().isEmpty();
            }
        });
        assertEquals(USER2, BaseApplication.BasePreferences.getPhone());
        // The forgot-password screen behind it must have finished as well.
        assertTrue(forget.isFinishing());
    }

    /** Job 4: an unregistered phone gets no reset code, and a wrong code doesn't lead on to the new password. */
    @Test
    public void resetRefusesAnUnregisteredPhoneAndAWrongCode() throws Exception {
        ForgetPswActivity forget = open(ForgetPswActivity.class, null);
        type(forget, R.id.forgetpsw_ed_phone, "13911112222");
        tap(forget, R.id.login_phone_getver);
        // The refusal comes from the server's reply for a phone it does not know.
        awaitToast("该手机号未注册");

        type(forget, R.id.forgetpsw_ed_phone, USER1);
        String code = sendCode(forget, R.id.login_phone_getver, USER1);
        type(forget, R.id.login_phone_ver, code.equals("000000") ? "111111" : "000000");
        // The code typed here surely differs from the one sent, by the same swap as in the SMS
        // login test.
        tap(forget, R.id.forgetpsw_next);
        awaitToast("验证码错误");
        // No screen has started, so the shadow's queue of started Intents is empty.
        assertEquals(null, shadowOf(forget).getNextStartedActivity());
    }

    /** Job 40: nickname, sex and avatar changed from the profile screen; a new profile screen shows them. */
    @Test
    public void editProfileNicknameSexAndAvatar() throws Exception {
        // Saves the token ShopServer issues for USER1, which logs in without going through the
        // login screen.
        BaseApplication.BasePreferences.saveToken(ShopServer.token(USER1));
        final PersonalInfoActivity info = open(PersonalInfoActivity.class, null);
        // Waits for the seeded nickname so the profile load has finished before anything is
        // edited.
        awaitRow(info, R.id.personal_rl_nickname, "品酒师小王");

        tap(info, R.id.personal_rl_nickname);
        NickNameActivity nick = open(NickNameActivity.class, next(info, NickNameActivity.class));
        type(nick, R.id.edit_nickname_name, "威士忌爱好者");
        // Saving must update the nickname row on the profile screen that is still open underneath.
        tap(nick, R.id.edit_nickname_save);
        awaitRow(info, R.id.personal_rl_nickname, "威士忌爱好者");

        tap(info, R.id.personal_rl_sex);
        // The sex choice appears as a dialog, taken here as the latest one shown.
        tap(ShadowDialog.getLatestDialog(), R.id.sex_woman);
        awaitRow(info, R.id.personal_rl_sex, "女");

        // The old avatar value is kept so the wait below can tell when a new one has been saved.
        final String before = BaseApplication.BasePreferences.readAvatar();
        tap(info, R.id.personal_rl_iv);
        // Choosing the album starts an activity for a result, which the shadow records without
        // running it.
        tap(ShadowDialog.getLatestDialog(), R.id.head_album);
        // The file is written to the activity's cache directory, and its file Uri is returned as
        // the picked picture.
        File picture = new File(info.getCacheDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        // receiveResult hands back the recorded request Intent with RESULT_OK, so onActivityResult
        // runs with the request code the screen used.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !BaseApplication.BasePreferences.readAvatar().equals(before);
            }
        });
        // The saved avatar must point into the server's upload path for this member once the
        // upload has finished.
        assertTrue(BaseApplication.BasePreferences.readAvatar().contains("/uploads/avatar/1_"));

        // A new profile screen loads from the server again, which shows the changes were stored
        // there and not only in the open screen.
        PersonalInfoActivity again = open(PersonalInfoActivity.class, null);
        awaitRow(again, R.id.personal_rl_nickname, "威士忌爱好者");
        // row() reads the text at child 1 of the row's layout.
        assertEquals("女", row(again, R.id.personal_rl_sex));
    }

    /**
     * Job 41: settings to security; a member without passwords sets a login and a pay password, then changes
     * the pay password; the old pay password is refused afterwards.
     */
    @Test
    public void securitySetsLoginAndPayPasswordsThenChangesThePayPassword() throws Exception {
        // USER3 is the member with no passwords set, so both security rows start in their set-up
        // state.
        BaseApplication.BasePreferences.saveToken(ShopServer.token(USER3));
        SettingActivity setting = open(SettingActivity.class, null);
        tap(setting, R.id.setting_page_security);
        SecurityActivity security = open(SecurityActivity.class, next(setting, SecurityActivity.class));
        // Both rows are loaded from the server, so their state texts are waited for, not read at
        // once.
        awaitState(security, R.id.security_login_psw, "设置密码");
        awaitState(security, R.id.security_paypsw, "设置");

        tap(security, R.id.security_login_psw);
        SetLoginPswActivity setLogin = open(SetLoginPswActivity.class, next(security, SetLoginPswActivity.class));
        type(setLogin, R.id.set_psw_new, "whisky01");
        type(setLogin, R.id.set_psw_again, "whisky01");
        tap(setLogin, R.id.set_psw_submit);
        // After the submit, the security screen's row shows the changed state; the set screen
        // itself is not checked.
        awaitState(security, R.id.security_login_psw, "修改");

        tap(security, R.id.security_paypsw);
        SetPayPswActivity setPay = open(SetPayPswActivity.class, next(security, SetPayPswActivity.class));
        type(setPay, R.id.set_psw_new, "135790");
        type(setPay, R.id.set_psw_again, "135790");
        tap(setPay, R.id.set_psw_submit);
        awaitState(security, R.id.security_paypsw, "修改");

        // With a pay password set, the same row now opens PayPswActivity instead of
        // SetPayPswActivity.
        tap(security, R.id.security_paypsw);
        PayPswActivity pay = open(PayPswActivity.class, next(security, PayPswActivity.class));
        tap(pay, R.id.change_psw);
        ChangePayPswActivity change = open(ChangePayPswActivity.class, next(pay, ChangePayPswActivity.class));
        type(change, R.id.change_old, "135790");
        type(change, R.id.change_new, "246802");
        type(change, R.id.change_again, "246802");
        tap(change, R.id.change_submit);
        // A successful change finishes the screen, and the server then holds 246802.
        awaitFinishing(change);

        // A fresh change screen with the old pay password must be refused and stay open.
        ChangePayPswActivity stale = open(ChangePayPswActivity.class, null);
        type(stale, R.id.change_old, "135790");
        type(stale, R.id.change_new, "111222");
        type(stale, R.id.change_again, "111222");
        tap(stale, R.id.change_submit);
        awaitToast("原密码错误");
        assertFalse(stale.isFinishing());
    }

    /** Job 41 from the My tab (level, raise it, bind a third-party account): the member's WeChat link shows and is undone. */
    @Test
    public void wechatLinkShownAndUndoneFromMyTab() throws Exception {
        java.lang.reflect.Field last = com.lc.shwhisky.utils.Utils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The same static field reset, set further back in time here.
        last.setLong(null, -1000000);
        BaseApplication.BasePreferences.saveToken(ShopServer.token(USER1));
        final MainActivity main = open(MainActivity.class, null);
        // navigation5 is the tab that holds mine_level.
        tap(main, R.id.navigation5);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                View root = main.getWindow().getDecorView();
                // Measures and lays out in each round so the tab's fragment views are in place
                // before mine_level is checked.
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 1920);
                View level = main.findViewById(R.id.mine_level);
                return level != null && level.isShown();
            }
        });
        tap(main, R.id.mine_level);
        MemberActivity member = open(MemberActivity.class, next(main, MemberActivity.class));
        tap(member, R.id.member_enhance);
        EnhanceMemberActivity enhance = open(EnhanceMemberActivity.class, next(member, EnhanceMemberActivity.class));
        tap(enhance, R.id.enhance_bddsfzh);
        final AccountAssociationActivity link = open(AccountAssociationActivity.class, next(enhance, AccountAssociationActivity.class));
        // The link state is filled from the server's reply, so it is polled until the linked text
        // shows.
        await(() -> "微信：已关联".equals(((TextView) link.findViewById(R.id.association_state)).getText().toString()));
        tap(link, R.id.association_button);
        // The unlink success toast comes first, then the state text changes to unlinked.
        awaitToast("解除成功");
        await(() -> "微信：未关联".equals(((TextView) link.findViewById(R.id.association_state)).getText().toString()));
    }

    /** The SMS check's 联系客服 dials the shop's service number, not the member's own (no screen starts this one). */
    @Test
    public void smsCheckDialsCustomerService() throws Exception {
        // CALL_PHONE is granted beforehand so the dial action goes ahead instead of asking for the
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The phone extra is set to the member's own number, so the check below can tell the
        // service number apart from it.
        Activity check = open(WriteverActivity.class, new Intent(RuntimeEnvironment.getApplication(), WriteverActivity.class).putExtra("phone", USER1));
        // The service contact is filled into preferences by a request, so the tap waits until it
        // is non-empty.
        await(() -> !BaseApplication.BasePreferences.readContact().isEmpty());
        tap(check, R.id.writever_connect_kf);
        assertEquals("tel:400-000-0000", shadowOf(check).getNextStartedActivity().getDataString());
    }

    // ---- the user's part ----

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // A null intent becomes an explicit Intent for the class, for screens a test opens
        // directly.
        if (intent == null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        }
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // and can be clicked.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void tap(Activity activity, int id) {
        // performClick runs the listener synchronously, and idle() then runs the work it posted;
        // network replies still need an await.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(Dialog dialog, int id) {
        // The same as tapping on an activity, for buttons inside a shown dialog.
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the shown text, or its nearest clickable parent, as a finger on it would. */
    private static void tapText(Activity activity, String text) {
        View view = shown(activity, text);
        // Climbs from the text view to the first clickable ancestor, for example a tab whose label
        // is not clickable itself.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown text view with the text, once the screen is laid out; null when there is none. */
    private static View shown(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        // Idles and then lays out at 1080 by 1920 on each call, so the search sees views added
        // since the last pass.
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return find(root, text);
    }

    private static View find(View root, String text) {
        // A match needs a shown TextView whose whole text is equal to the given one.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        // Depth-first search, in child order; the first match wins.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Logs in on the login screen the intent opens with an SMS code, and closes it. */
    private static void smsLogin(Intent intent, String phone) throws Exception {
        // Keeps the controller so the login screen can be driven through pause, stop and destroy
        // once it has finished.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        LoginActivity login = controller.get();
        type(login, R.id.login_phone_phone, phone);
        type(login, R.id.login_phone_ver, sendCode(login, R.id.login_phone_getver, phone));
        tap(login, R.id.login_login);
        awaitFinishing(login);
        controller.pause().stop().destroy();
    }

    /**
     * setText puts the text in the field directly, without key events; text watchers on the field
     * still run.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The next screen the activity starts, which must be the given one. */
    private static Intent next(final Activity activity, Class<?> screen) throws Exception {
        final Intent[] next = new Intent[1];
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Each call takes the Intent out of the shadow's queue, so a later next() on the
                // same activity sees the Intent started after it.
                next[0] = shadowOf(activity).getNextStartedActivity();
                return next[0] != null;
            }
        });
        // Fails at once if the started screen is not the expected class.
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Taps the get-code button and reads the code the phone receives once the app shows it was sent. */
    private static String sendCode(Activity activity, int button, String phone) throws Exception {
        tap(activity, button);
        // The code is read only after the sent toast, so the server has recorded it by then.
        awaitToast("验证码已发送");
        return ShopServer.lastSmsCode(phone);
    }

    private static String token() {
        // The token that BaseApplication's preferences hold; the tests read an empty one as logged
        // out.
        return BaseApplication.BasePreferences.getToken();
    }

    private static String row(Activity activity, int id) {
        // Profile rows keep their value text at child 1.
        return ((TextView) ((ViewGroup) activity.findViewById(id)).getChildAt(1)).getText().toString();
    }

    private static void awaitRow(final Activity activity, final int id, final String text) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(row(activity, id));
            }
        });
    }

    /** The security rows show their state in the text at child 2. */
    private static void awaitState(final Activity activity, final int id, final String text) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The text at child 2 of the row's ViewGroup holds the row's state.
                View label = ((ViewGroup) activity.findViewById(id)).getChildAt(2);
                return text.equals(((TextView) label).getText().toString());
            }
        });
    }

    private static void awaitToast(final String text) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Only the most recent toast is compared, so a matching toast followed by any
                // other one is missed.
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    private static void awaitFinishing(final Activity activity) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Finishing is set by finish(), which is why it serves as the sign that a screen
                // completed its job.
                return activity.isFinishing();
            }
        });
    }

    /** Runs the main looper until the condition holds; the app's requests answer on other threads. */
    private static void await(Callable<Boolean> condition) throws Exception {
        // The deadline is 15 s of wall time, with the main looper idled every 50 ms so callbacks
        // from network threads can run.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
