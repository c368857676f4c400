/*
 * Settings menu. onCreate registers this activity as the click listener of seven rows, and onClick
 * dispatches on the view id. Login state is read from the stored token. onResume re-checks it on
 * every return, so the logout row follows sign-ins and sign-outs made elsewhere. Sign-out blanks
 * token and uid, posts a UserInfo with state 0 on EventBus, and closes.
 */
package com.lc.shwhisky.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.Conn;
import com.lc.shwhisky.eventbus.UserInfo;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * Settings of the "My" tab: account security, profile, help, the user agreement and privacy
 * statement, clearing the cache, and signing out.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    private View logout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_page);
        setTitleName("设置");
        // Every row in this array is handled in onClick's switch.
        int[] ids = {R.id.setting_page_security, R.id.setting_page_personal, R.id.setting_page_help,
                R.id.setting_page_agreement, R.id.setting_page_privacy, R.id.setting_page_cache, R.id.setting_page_logout};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
        logout = findViewById(R.id.setting_page_logout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, not once in onCreate, because login state can change while
        // another screen is on top.
        logout.setVisibility(isLogin() ? View.VISIBLE : View.GONE);
    }

    private boolean isLogin() {
        // Logged in means a non-empty stored token, which is why logout saves "" rather than
        // another value.
        return !TextUtils.isEmpty(BaseApplication.BasePreferences.getToken());
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.setting_page_security:
            case R.id.setting_page_personal:
                // Both rows share the login gate. The callback reads v.getId() later to pick the
                // target, which is why v is final.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        startActivity(new Intent(context, v.getId() == R.id.setting_page_security ? SecurityActivity.class : PersonalInfoActivity.class));
                    }
                }, 200);
                break;
            case R.id.setting_page_help:
                startActivity(new Intent(context, HelpCenterActivity.class));
                break;
            case R.id.setting_page_agreement:
                WebActivity.startActivitys(context, "用户协议", Conn.USER_WEBURL);
                break;
            case R.id.setting_page_privacy:
                WebActivity.startActivitys(context, "隐私政策", Conn.USER_PRIVACY_WEBURL);
                break;
            case R.id.setting_page_cache:
                // Empties the app cache directory but keeps the directory itself.
                delete(getCacheDir());
                ToastUtils.showShort("缓存已清除");
                break;
            case R.id.setting_page_logout:
                // Empty strings make isLogin report signed out from now on.
                BaseApplication.BasePreferences.saveToken("");
                BaseApplication.BasePreferences.saveUid("");
                UserInfo userInfo = new UserInfo();
                userInfo.token = "";
                userInfo.state = 0;
                // Listeners receive an empty token with state 0 as the signed-out signal.
                EventBus.getDefault().post(userInfo);
                ToastUtils.showShort("已退出登录");
                finish();
                break;
        }
    }

    /**
     * Depth-first: each child's contents are removed before the child, since File.delete fails on
     * a non-empty directory. listFiles returns null for a plain file, which ends the recursion.
     */
    private void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
                child.delete();
            }
        }
    }
}
