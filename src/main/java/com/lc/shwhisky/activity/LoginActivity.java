/*
 * Runs the sign-in screen, where the user logs in with phone and password, phone and SMS code, or
 * WeChat authorization, and text watchers enable the login button for the current mode. A
 * successful login request stores the profile in BaseApplication.BasePreferences, sets the push
 * alias to the member id and runs combinePost with the new token. On success, combinePost saves
 * the token, refreshes distribution state through distributionBindPost or
 * distributionInfomationPost, posts a UserInfo event and closes the screen. Other screens enter
 * through CheckLoginStartActivity, which parks a LoginCallBack in a static field; the callback
 * gets the token after login and is cleared in onDestroy. The loginType field decides which rows
 * are visible, which watchers react and which request the login button sends.
 */
package com.lc.shwhisky.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.AppUsernameLoginPost;
import com.lc.shwhisky.conn.CombinePost;
import com.lc.shwhisky.conn.DistributionBindPost;
import com.lc.shwhisky.conn.DistributionInfomationPost;
import com.lc.shwhisky.conn.MemberGetCodePost;
import com.lc.shwhisky.conn.MyPost;
import com.lc.shwhisky.conn.PhoneLoginPost;
import com.lc.shwhisky.conn.WechatLoginPost;
import com.lc.shwhisky.entity.AppUsernameLoginBean;
import com.lc.shwhisky.entity.DistriInfomationList;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.entity.MineModle;
import com.lc.shwhisky.eventbus.UserInfo;
import com.lc.shwhisky.push.AliCloudManager;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.PhoneUtils;
import com.lc.shwhisky.utils.TextUtil;
import com.lc.shwhisky.view.MyPassWord;
import com.lc.shwhisky.view.VisibleView;
import com.mob.tools.utils.UIHandler;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.view.AppCheck;
import com.zcx.helper.view.AppGetVerification;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements Handler.Callback {
    @BindView(R.id.login_username)
    RelativeLayout mLoginUsername;
    @BindView(R.id.login_password)
    RelativeLayout mLoginPassword;
    @BindView(R.id.login_name_zh)
    EditText mLoginNameZh;
    @BindView(R.id.login_name_password)
    MyPassWord mLoginNamePassword;
    @BindView(R.id.login_login)
    LinearLayout mLoginLogin;
    @BindView(R.id.login_login_wx)
    ImageView mLoginLoginWx;
    @BindView(R.id.login_login_qq)
    ImageView mLoginLoginQq;
    @BindView(R.id.login_login_wb)
    ImageView mLoginLoginWb;
    @BindView(R.id.login_up_login)
    LinearLayout mLoginUpLogin;
    @BindView(R.id.login_up_phone)
    LinearLayout mLoginUpPhone;
    @BindView(R.id.login_tv_forgetpasw)
    TextView mLoginTvForgetpasw;
    @BindView(R.id.img_1phone_clear)
    ImageView img1phoneClear;
    @BindView(R.id.img_1pwd_clear)
    ImageView img1pwdClear;
    @BindView(R.id.img_2phone_clear)
    ImageView img2phoneClear;
    @BindView(R.id.img_code_clear)
    ImageView imgCodeClear;
    //验证码登录
    @BindView(R.id.login_phone_phone)
    EditText mLoginPhonePhone;
    @BindView(R.id.login_phone_ver)
    EditText mLoginPhoneVer;
    @BindView(R.id.login_phone_getver)
    AppGetVerification mLoginPhoneGetver;
    @BindView(R.id.login_phone)
    RelativeLayout mLoginPhone;
    @BindView(R.id.login_ver)
    RelativeLayout mLoginVer;
    @BindView(R.id.login_tv_fashRegister)
    TextView mLoginTvFashRegister;
    @BindView(R.id.login_name_visible)
    VisibleView mLoginVisible;
    /**
     * Pending action set by CheckLoginStartActivity when no token is stored; combinePost copies it
     * to a local before finish(), because onDestroy sets this field back to null.
     */
    public static LoginCallBack LoginCallBack;

    /**
     * Starts at 0, but onAsyLayoutInit switches it to 1, so the screen opens in code mode; the
     * mode-switch branches clear all four fields before changing it.
     */
    public int loginType = 0;//登录类型 0为密码登录  1为验证码登录

    /**
     * Points at the most recently created instance; onDestroy clears it only if it still refers to
     * the instance being destroyed, so destroying an older screen does not wipe a newer one's
     * reference.
     */
    public static LoginActivity loginActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginActivity=this;
        // Views are bound and listeners attached in onAsyLayoutInit, not here.
        setContentViewAsy(R.layout.activity_login);
    }

    /**
     * Static so it outlives the instance; CheckLoginStartActivity fills it from its type argument
     * and combinePost's success handler reads it.
     */
    public static int code;
    public int goType;

    @Override
    public void onAsyLayoutInit(Bundle state) {
        // Binding must come first, since every listener and visibility change below uses the bound
        // views.
        ButterKnife.bind(this);
        // With loginType still at its initial 0, this click matches no mode change, so the tabs
        // keep their layout styling.
        onViewClick(mLoginUpLogin);
        mLoginVisible.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View view, boolean isV) {
                // A checked state means the text is shown, so the password is masked only while
                // the toggle is unchecked.
                mLoginNamePassword.isPassword(!isV);
            }
        });

        // Opens in SMS-code mode, with the code and phone rows shown and the account and password
        // rows hidden; no watcher is attached yet, so these clears do not touch the login button.
        mLoginVer.setVisibility(View.VISIBLE);
        mLoginPhone.setVisibility(View.VISIBLE);
        mLoginUsername.setVisibility(View.GONE);
        mLoginPassword.setVisibility(View.GONE);
        mLoginNameZh.setText("");
        mLoginPhonePhone.setText("");
        mLoginNamePassword.setText("");
        mLoginPhoneVer.setText("");
        loginType = 1;
        mLoginTvFashRegister.setText("密码登录");
        mLoginNameZh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Reacts only in password mode; in code mode this row is hidden and the code-mode
                // watchers drive the button.
                if (loginType == 0) {
                    // Non-empty text gets a large bold style and a visible clear icon, and empty
                    // text returns to size 12 normal.
                    if (mLoginNameZh.getText().toString().length() > 0) {
                        mLoginNameZh.setTextSize(22);
                        mLoginNameZh.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        img1phoneClear.setVisibility(View.VISIBLE);
                    } else {
                        img1phoneClear.setVisibility(View.GONE);
                        mLoginNameZh.setTextSize(12);
                        mLoginNameZh.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    // Login is enabled only for an 11-character account with a password of at
                    // least 6 characters: 11 and 6 enable it, 11 and 5 do not. The disabled look
                    // is the same green with alpha 0x50, and setClickable(false) keeps taps from
                    // reaching onViewClick.
                    if (mLoginNameZh.getText().toString().length() == 11 && mLoginNamePassword.getText().toString().length() > 5) {
                        mLoginLogin.setBackgroundColor(Color.parseColor("#2BB172"));
                        ((TextView) mLoginLogin.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
                        mLoginLogin.setClickable(true);
                    } else {
                        mLoginLogin.setBackgroundColor(Color.parseColor("#502BB172"));
                        ((TextView) mLoginLogin.getChildAt(0)).setTextColor(Color.parseColor("#999999"));
                        mLoginLogin.setClickable(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mLoginNamePassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the account watcher, checked against both fields, so whichever
                // field changes last decides the button state.
                String zh = mLoginNamePassword.getText().toString();
                if (loginType == 0) {
                    if (zh.length() > 0) {
                        mLoginNamePassword.setTextSize(22);
                        mLoginNamePassword.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        img1pwdClear.setVisibility(View.VISIBLE);
                    } else {
                        mLoginNamePassword.setTextSize(12);
                        mLoginNamePassword.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        img1pwdClear.setVisibility(View.GONE);
                    }
                    if (mLoginNameZh.getText().toString().length() == 11 && mLoginNamePassword.getText().toString().length() > 5) {
                        mLoginLogin.setBackgroundColor(Color.parseColor("#2BB172"));
                        ((TextView) mLoginLogin.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
                        mLoginLogin.setClickable(true);
                    } else {
                        mLoginLogin.setBackgroundColor(Color.parseColor("#502BB172"));
                        ((TextView) mLoginLogin.getChildAt(0)).setTextColor(Color.parseColor("#999999"));
                        mLoginLogin.setClickable(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mLoginPhonePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Code-mode phone watcher. Besides styling its own field, it sets the login label
                // to half alpha and greys the get-code text while the phone field is empty.
                if (loginType == 1) {
                    if (mLoginPhonePhone.getText().toString().length() > 0) {
                        mLoginPhonePhone.setTextSize(22);
                        mLoginPhonePhone.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        ((TextView) mLoginLogin.getChildAt(0)).setAlpha(1.0f);
                        mLoginPhoneGetver.setTextColor(Color.parseColor("#000000"));
                        img2phoneClear.setVisibility(View.VISIBLE);
                    } else {
                        mLoginPhonePhone.setTextSize(12);
                        mLoginPhonePhone.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        ((TextView) mLoginLogin.getChildAt(0)).setAlpha(0.5f);
                        mLoginPhoneGetver.setTextColor(Color.parseColor("#999999"));
                        img2phoneClear.setVisibility(View.GONE);
                    }
                    // Code mode enables login for an 11-character phone and a code of at least 4
                    // characters. A 5-character code enables the button, but onViewClick rejects
                    // it, because it accepts only 4 or 6.
                    if (mLoginPhonePhone.getText().toString().length() == 11 && mLoginPhoneVer.getText().toString().length() > 3) {
                        mLoginLogin.setBackgroundColor(Color.parseColor("#2BB172"));
                        ((TextView) mLoginLogin.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
                        mLoginLogin.setClickable(true);
                    } else {
                        mLoginLogin.setBackgroundColor(Color.parseColor("#502BB172"));
                        ((TextView) mLoginLogin.getChildAt(0)).setTextColor(Color.parseColor("#999999"));
                        mLoginLogin.setClickable(false);
                    }


                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mLoginPhoneVer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (loginType == 1) {
                    // Styles the code field and shows its clear icon the same way, then applies
                    // the same enable rule as the phone watcher.
                    if (mLoginPhoneVer.getText().toString().length() > 0) {
                        mLoginPhoneVer.setTextSize(22);
                        mLoginPhoneVer.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        imgCodeClear.setVisibility(View.VISIBLE);
                    } else {
                        mLoginPhoneVer.setTextSize(12);
                        mLoginPhoneVer.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        imgCodeClear.setVisibility(View.GONE);
                    }
                    if (mLoginPhonePhone.getText().toString().length() == 11 && mLoginPhoneVer.getText().toString().length() > 3) {
                        mLoginLogin.setBackgroundColor(Color.parseColor("#2BB172"));
                        ((TextView) mLoginLogin.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
                        mLoginLogin.setClickable(true);
                    } else {
                        mLoginLogin.setBackgroundColor(Color.parseColor("#502BB172"));
                        ((TextView) mLoginLogin.getChildAt(0)).setTextColor(Color.parseColor("#999999"));
                        mLoginLogin.setClickable(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Single dispatcher for all bound clicks, switched on view id; onAsyLayoutInit also calls it
     * directly with a view.
     */
    @OnClick({R.id.img_2phone_clear, R.id.img_1phone_clear, R.id.img_code_clear, R.id.img_1pwd_clear, R.id.login_phone_getver, R.id.login_tv_forgetpasw, R.id.login_tv_fashRegister, R.id.login_up_phone, R.id.login_up_login, R.id.login_login, R.id.login_login_wx, R.id.login_login_wb, R.id.login_login_qq})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_1phone_clear:
                mLoginNameZh.setText("");
                break;
            case R.id.img_1pwd_clear:
                mLoginNamePassword.setText("");
                break;
            case R.id.img_code_clear:
                mLoginPhoneVer.setText("");
                break;
            case R.id.img_2phone_clear:
                mLoginPhonePhone.setText("");
                break;
            case R.id.login_phone_getver:
                // The request type is set before the phone check, and an invalid number sends
                // nothing and shows no message here.
                memberGetCodePost.type = "9";
                if (PhoneUtils.checkPhone(mLoginPhonePhone.getText().toString().trim())) {
                    memberGetCodePost.phone = mLoginPhonePhone.getText().toString().trim();
                    // The resend countdown starts in memberGetCodePost's success handler, so a
                    // request that fails leaves the get-code control usable.
                    memberGetCodePost.execute(context, true);
                }
                break;
            case R.id.login_tv_fashRegister:
                // Toggles between modes. The clears run while loginType still holds the old mode,
                // so the outgoing mode's watchers see empty fields and disable the login button
                // before the new mode is set.
                if (loginType != 0) {
                    setTab(mLoginUpLogin, true);
                    setTab(mLoginUpPhone, false);
                    mLoginUsername.setVisibility(View.VISIBLE);
                    mLoginPassword.setVisibility(View.VISIBLE);
                    mLoginVer.setVisibility(View.GONE);
                    mLoginPhone.setVisibility(View.GONE);
                    mLoginNameZh.setText("");
                    mLoginNamePassword.setText("");
                    mLoginPhoneVer.setText("");
                    mLoginPhonePhone.setText("");
                    loginType = 0;
                    mLoginTvFashRegister.setText("验证码登录");
                } else {
                    setTab(mLoginUpPhone, true);
                    setTab(mLoginUpLogin, false);
                    mLoginVer.setVisibility(View.VISIBLE);
                    mLoginPhone.setVisibility(View.VISIBLE);
                    mLoginUsername.setVisibility(View.GONE);
                    mLoginPassword.setVisibility(View.GONE);
                    mLoginNameZh.setText("");
                    mLoginPhonePhone.setText("");
                    mLoginNamePassword.setText("");
                    mLoginPhoneVer.setText("");
                    loginType = 1;
                    mLoginTvFashRegister.setText("密码登录");
                }
                break;
            case R.id.login_up_login:
                // Tab taps switch only when the mode differs, so tapping the active tab keeps what
                // the user typed.
                if (loginType != 0) {
                    setTab(mLoginUpLogin, true);
                    setTab(mLoginUpPhone, false);
                    mLoginUsername.setVisibility(View.VISIBLE);
                    mLoginPassword.setVisibility(View.VISIBLE);
                    mLoginVer.setVisibility(View.GONE);
                    mLoginPhone.setVisibility(View.GONE);
                    mLoginNameZh.setText("");
                    mLoginNamePassword.setText("");
                    mLoginPhoneVer.setText("");
                    mLoginPhonePhone.setText("");
                    loginType = 0;
                    mLoginTvFashRegister.setText("验证码登录");
                }
                break;
            case R.id.login_up_phone:
                if (loginType != 1) {
                    setTab(mLoginUpPhone, true);
                    setTab(mLoginUpLogin, false);
                    mLoginVer.setVisibility(View.VISIBLE);
                    mLoginPhone.setVisibility(View.VISIBLE);
                    mLoginUsername.setVisibility(View.GONE);
                    mLoginPassword.setVisibility(View.GONE);
                    mLoginNameZh.setText("");
                    mLoginPhonePhone.setText("");
                    mLoginNamePassword.setText("");
                    mLoginPhoneVer.setText("");
                    loginType = 1;
                    mLoginTvFashRegister.setText("密码登录");
                }
                break;
            case R.id.login_tv_forgetpasw:
                startActivity(new Intent(context, ForgetPswActivity.class));
                break;
            //登录
            case R.id.login_login:
                // Password mode sends the trimmed account with no phone-format check; the length
                // rule was already enforced by the watchers through the button's clickable state.
                if (loginType == 0) {
                    appUsernameLoginPost.phone = mLoginNameZh.getText().toString().trim();
                    try {
                        // The password is read through getTextString(null); if that throws, the
                        // stack trace is printed and no request is sent.
                        appUsernameLoginPost.password = mLoginNamePassword.getTextString(null);
                        appUsernameLoginPost.execute(context, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // An invalid phone ends the click silently, and an empty code shows the
                    // field's hint as a toast and stops.
                    if (PhoneUtils.checkPhone(mLoginPhonePhone.getText().toString().trim())) {
                        phoneLoginPost.phone = mLoginPhonePhone.getText().toString().trim();
                        if (TextUtil.isNull(mLoginPhoneVer.getText().toString().trim())) {
                            ToastUtils.showShort(mLoginPhoneVer.getHint());
                            return;
                        }
                        // The cached distribution id is sent as the superior value.
                        phoneLoginPost.superior =BaseApplication.BasePreferences.getDistributionId();
                        // Only 4- or 6-character codes are sent: 123456 goes out, while 12345
                        // shows the code-length toast.
                        if (mLoginPhoneVer.getText().toString().trim().length()==4||mLoginPhoneVer.getText().toString().trim().length()==6) {
                        phoneLoginPost.code = mLoginPhoneVer.getText().toString().trim();
                        phoneLoginPost.execute(context, true);
                        }else {
                            ToastUtils.showShort("验证码位数有误");
                        }
                    }
                }
                break;
            case R.id.login_login_wx:
                // Authorization is not attempted unless WeChat's package is installed.
                if (!isWeixinAvilible(this)) {
                    ToastUtils.showShort("请先安装微信");
                    return;
                }
                // Shows the shared loading indicator; handleMessage hides it when the
                // authorization outcome arrives.
                Http.getInstance().show(this);
                final Platform platform = ShareSDK.getPlatform(Wechat.NAME);
                // Any stored authorization is removed, so each tap asks WeChat again instead of
                // reusing cached credentials.
                if (platform.isAuthValid())
                    platform.removeAccount(true);
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(final Platform platform, int i, final HashMap<String, Object> hashMap) {
                        // The success work runs on the UI thread, while onError and onCancel route
                        // through UIHandler to handleMessage.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // what = 2 maps to the success toast in handleMessage, which also
                                // hides the loading indicator.
                                Message message = new Message();
                                message.what = 2;
                                UIHandler.sendMessage(message, LoginActivity.this);
                                // The user id, name and icon come from the authorized platform
                                // record, and unionid is read from the same record by key; the
                                // cached distribution id goes along as superior.
                                wechatLoginPost.open_id = platform.getDb().getUserId();
                                wechatLoginPost.unionId = platform.getDb().get("unionid");
                                wechatLoginPost.nickname = platform.getDb().getUserName();
                                wechatLoginPost.superior=BaseApplication.BasePreferences.getDistributionId();
                                wechatLoginPost.avatarUrl = platform.getDb().getUserIcon();
                                wechatLoginPost.execute(true);
                            }
                        });
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Message message = new Message();
                        message.what = 1;
                        UIHandler.sendMessage(message, LoginActivity.this);
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Message message = new Message();
                        message.what = 3;
                        UIHandler.sendMessage(message, LoginActivity.this);
                    }
                });
                // Starts authorization and the user lookup; the result comes back through the
                // listener above.
                platform.showUser(null);
                break;
            case R.id.login_login_wb:
                // Both remaining buttons open ThreeBoundActivity, told apart only by the status
                // extra.
                startActivity(new Intent(context, ThreeBoundActivity.class).putExtra("status", "2"));
                break;
            case R.id.login_login_qq:
                startActivity(new Intent(context, ThreeBoundActivity.class).putExtra("status", "1"));
                break;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                ToastUtils.showShort("授权失败");
                break;
            case 3:
                ToastUtils.showShort("取消授权");
                break;
            case 2:
                ToastUtils.showShort("授权成功");
                break;

        }
        Http.getInstance().dismiss();
        return true;
    }

    /**
     * Token and member id from the latest login response. The login callbacks share them, and
     * combinePost reads token when it saves the login.
     */
    public String token;
    public String member_id;
    public WechatLoginPost wechatLoginPost = new WechatLoginPost(new AsyCallBack<WechatLoginPost.Info>() {
        @Override
        public void onSuccess(String t, int m, Object o, final WechatLoginPost.Info info) throws Exception {
            // Only code 0 is acted on; other codes are dropped without a message, and request
            // failures reach onFail.
            if (info.code == 0) {
                token = info.token;
                member_id = info.member_id;
                // If the account has no phone, login stops here: ThreeBoundActivity receives the
                // union id, member id, token, avatar and nickname, nothing is saved and this
                // screen stays open.
                if (TextUtil.isNull(info.phone)) {
                    startActivity(new Intent(context, ThreeBoundActivity.class).putExtra("status", "0").putExtra("unionId", wechatLoginPost.unionId).putExtra("member_id", info.member_id).putExtra("token", token).putExtra("avatar",info.avatar).putExtra("nickname",info.nickname));
                }else{
                    // With a phone present, the AliCloud account is bound to the phone and the
                    // profile is stored; saveUid runs before setAlias because the alias is read
                    // back from preferences.
                    AliCloudManager.bindAccount(LoginActivity.this, info.phone);
                    BaseApplication.BasePreferences.savePhone(info.phone);
                    BaseApplication.BasePreferences.saveAvatar(info.avatar);
                    BaseApplication.BasePreferences.saveNickname(info.nickname);
                    BaseApplication.BasePreferences.saveMemberId(info.member_id);
                    BaseApplication.BasePreferences.saveUid(info.member_id);
                    JPushInterface.setAlias(LoginActivity.this,1,BaseApplication.BasePreferences.readUid());
                    // The inline assignment also puts the token in the token field, which
                    // combinePost's success handler saves as the login token.
                    combinePost.refreshToken(token = info.token);
                    combinePost.execute();
                }
            }
        }

        @Override
        public void onFail(String error, int errorCode) throws Exception {
            ToastUtils.showShort(error);
        }
    });

    public PhoneLoginPost phoneLoginPost = new PhoneLoginPost(new AsyCallBack<PhoneLoginPost.Info>() {
        @Override
        public void onSuccess(String t, int m, final PhoneLoginPost.Info info) throws Exception {
            // The server message is shown whatever the code, and only code 0 saves the profile and
            // continues to combinePost.
            ToastUtils.showShort(info.message);
            if (info.code==0) {
                member_id = info .member_id;
                // saveUid must run before setAlias, since the alias is read back through readUid.
                BaseApplication.BasePreferences.saveUid(member_id);
                JPushInterface.setAlias(LoginActivity.this,1,BaseApplication.BasePreferences.readUid());
                BaseApplication.BasePreferences.savePhone(info.phone);
                BaseApplication.BasePreferences.saveAvatar(info.avatar);
                BaseApplication.BasePreferences.saveNickname(info.nickname);
                BaseApplication.BasePreferences.saveMemberId(info.member_id);
                combinePost.refreshToken(token = info.token);
                combinePost.execute();
            }
        }
    });

    private AppUsernameLoginPost appUsernameLoginPost = new AppUsernameLoginPost(new AsyCallBack<AppUsernameLoginBean>() {
        @Override
        public void onSuccess(String sq, int m, AppUsernameLoginBean infoBean) throws Exception {
            // Same sequence as the SMS login, except the token comes from appUsernameLoginPost's
            // own token field rather than the bean, and combinePost runs with the context.
            ToastUtils.showShort(infoBean.message);
            if (infoBean.code == 0) {
                member_id = infoBean.data.member_id;
                BaseApplication.BasePreferences.savePhone(infoBean.data.phone);
                BaseApplication.BasePreferences.saveMemberId(infoBean.data.member_id);
                BaseApplication.BasePreferences.saveUid(infoBean.data.member_id);
                JPushInterface.setAlias(LoginActivity.this,1,BaseApplication.BasePreferences.readUid());
                BaseApplication.BasePreferences.saveAvatar(infoBean.data.avatar);
                BaseApplication.BasePreferences.saveNickname(infoBean.data.nickname);
                combinePost.refreshToken(token = appUsernameLoginPost.token);
                combinePost.execute(context);
            }
        }
    });


    //验证码登录
    public boolean isGetVer;
    /**
     * Shows the server message and starts the resend countdown on any successful response, but
     * sets isGetVer only for code 0.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String t, int m, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            mLoginPhoneGetver.startCountDown();
            if (info.code == 0) {
                isGetVer = true;
            }
        }
    });

    // 分销信息
    private DistributionInfomationPost distributionInfomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {
        @Override
        public void onSuccess(String t, int m, DistriInfomationList distriInfomationList) throws Exception {
            // With no current distribution record, the account is stored as not a distributor with
            // id "0". Otherwise that record's id is cached, and the SMS and WeChat logins later
            // send it as superior.
            if (distriInfomationList.data.cur == null) {
                BaseApplication.BasePreferences.saveIsDistribution(false);
                BaseApplication.BasePreferences.saveDistributionId("0");
            } else {
                BaseApplication.BasePreferences.saveIsDistribution(true);
                BaseApplication.BasePreferences.saveDistributionId(distriInfomationList.data.cur.distribution_id);
            }
        }
    });

    // 绑定分销关系
    private DistributionBindPost distributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {
        // Info is fetched from onEnd, so the lookup follows the bind whether the bind succeeded or
        // failed.
        @Override
        public void onEnd(String t, int m) throws Exception {
            super.onEnd(t, m);
            distributionInfomationPost.execute(false);
        }
        @Override
        public void onSuccess(String t, int m, Info info) throws Exception {
        }
    });

    private CombinePost combinePost = new CombinePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String t, int m, Object o, Info info) throws Exception {
            // Builds the logged-in event with state 2 and saves the token captured by the login
            // handler before any later request uses it.
            UserInfo userInfo = new UserInfo();
            userInfo.state = 2;
            BaseApplication.BasePreferences.saveToken(userInfo.token = token);
            Log.i("i", "onSuccess: getSuperiorId" + BaseApplication.BasePreferences.getSuperiorId());
            // The distribution requests need the new token, so it is refreshed on
            // distributionInfomationPost before either branch below runs it.
            distributionInfomationPost.refreshToken(userInfo.token = token);
            //  根据缓存判断是否需要执行
            if (!TextUtil.isNull(BaseApplication.BasePreferences.getSuperiorId())) {
                // With a cached superior id, the bind runs first and its onEnd then fetches
                // distribution info; without one, info is fetched directly.
                distributionBindPost.superior = BaseApplication.BasePreferences.getSuperiorId();
                distributionBindPost.execute(false);
            } else {
                distributionInfomationPost.execute(false);
            }
            // The success path requires code 0; other codes only show the message and leave the
            // screen open.
            if (info.code == 0) {
                // The gated action may read the member's data (the member card's parameter, which
                // my/index gives), so it runs once my/index has answered for this member.
                final LoginCallBack gated = LoginCallBack;
                // The callback is captured before finish(), because onDestroy nulls the static
                // field while MyPost is still pending. onEnd calls it whether my/index succeeded
                // or failed, so the caller always gets the token.
                if (gated != null) new MyPost(new AsyCallBack<MineModle>() {
                    @Override
                    public void onSuccess(String t, int m, MineModle mine) throws Exception {
                        BaseApplication.BasePreferences.saveParamter(mine.data.encrypt.parameter);
                    }

                    @Override
                    public void onEnd(String t, int m) throws Exception {
                        gated.login(token);
                    }
                }).execute(false);
                // Both branches post the event and close the screen, whatever type the caller
                // passed.
                if (code == 0) {
                    EventBus.getDefault().post(userInfo);
                    finish();
                } else {
                    EventBus.getDefault().post(userInfo);
                    finish();
                }
            } else {
                ToastUtils.showShort(info.message);
            }
        }

        @Override
        public void onFail(String error, int errorCode) throws Exception {
            // Request failures show their error text, and the screen stays open for another
            // attempt.
            super.onFail(error, errorCode);
            ToastUtils.showShort(error);
        }

        // Overridden with an empty body, so nothing extra runs when the request ends.
        @Override
        public void onEnd(String t, int m) throws Exception {
        }
    });

    /**
     * Styles one tab whose first child is the label and second the underline. The underline is
     * sized to the label's text width at a scaled height of 4, then shown as selected through
     * ChangeUtils or reset to black3c text on white. Any exception, such as a child of an
     * unexpected type, ends the styling silently.
     */
    private void setTab(ViewGroup viewGroup, boolean isTag) {
        try {
            TextView textview = (TextView) viewGroup.getChildAt(0);
            View view = viewGroup.getChildAt(1);
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            textview.measure(w, h);
            // The width is the rounded width of the measured text: a label that measures 48.6 px
            // gives a 49 px underline.
            int w_view = Math.round(textview.getPaint()
                    .measureText(textview.getText().toString()));
            view.setLayoutParams(new LinearLayout.LayoutParams(w_view,
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(4)));
            if (isTag) {
                ChangeUtils.setTextColor(textview);
                ChangeUtils.setViewBackground(view);
            } else {
                textview.setTextColor(getResources().getColor(R.color.black3c));
                view.setBackgroundColor(Color.WHITE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Action a caller wants to run once a token exists; it receives the token.
     */
    public interface LoginCallBack {
        public void login(String token);

    }

    /**
     * When a token is stored, it calls the callback at once with that token and returns true.
     * Otherwise it stores the callback and type for this screen, opens it and returns false, and
     * the callback runs only after combinePost succeeds.
     */
    public static boolean CheckLoginStartActivity(Context context, LoginCallBack LoginCallBack, int type) {
        if (BaseApplication.BasePreferences.getToken().equals("")) {
            LoginActivity.LoginCallBack = LoginCallBack;
            context.startActivity(new Intent(context, LoginActivity.class));
            LoginActivity.code = type;
            return false;
        } else {
            LoginCallBack.login(BaseApplication.BasePreferences.getToken());
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // When the screen was opened with int extra status 1 and a token is stored, destroying
            // it wipes the token and broadcasts a logged-out event with state 0.
            if (1 == getIntent().getIntExtra("status", 0) && !TextUtil.isNull(BaseApplication.BasePreferences.getToken())) {
                BaseApplication.BasePreferences.saveToken("");
                // 表示登录状态
                UserInfo userInfo = new UserInfo();
                userInfo.token = "";
                userInfo.state = 0;
                EventBus.getDefault().post(userInfo);
            }
        } catch (Exception e) {
        }
        // Clearing the field stops a leftover callback from firing on a later login; combinePost
        // has already taken its own copy.
        LoginCallBack = null;
        if (loginActivity == this) {
            loginActivity = null;
        }
    }

    /**
     * Scans every installed package for WeChat's package name; a null list counts as not
     * installed.
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }
}
