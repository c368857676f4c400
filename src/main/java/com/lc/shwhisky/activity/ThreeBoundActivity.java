/*
 * Runs the screen where a user who arrived through a third-party login links a phone number by SMS
 * code and is then signed in. The screen first requests a code with memberGetCodePost, and a
 * code-0 reply sets isGetVer. It then submits phone and code with wechatBindPhonePost, whose
 * success saves the account data and a token and starts combinePost. combinePost either binds a
 * stored superior id or goes straight to the distribution lookup, which records distributor status
 * in preferences. The token passes between these callbacks through the token field, so the
 * requests must run in this order. Two TextWatchers keep the submit button's look and clickability
 * in step with the field lengths.
 */
package com.lc.shwhisky.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.CombinePost;
import com.lc.shwhisky.conn.DistributionBindPost;
import com.lc.shwhisky.conn.DistributionInfomationPost;
import com.lc.shwhisky.conn.MemberGetCodePost;
import com.lc.shwhisky.conn.WechatBindPhonePost;
import com.lc.shwhisky.entity.DistriInfomationList;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.eventbus.UserInfo;
import com.lc.shwhisky.push.AliCloudManager;
import com.lc.shwhisky.utils.PhoneUtils;
import com.lc.shwhisky.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

import org.greenrobot.eventbus.EventBus;

public class ThreeBoundActivity extends BaseActivity {

    @BindView(R.id.three_iv_bg)
    ImageView mThreeIvBg;
    @BindView(R.id.three_ed_phone)
    EditText mThreeEdPhone;
    @BindView(R.id.three_ed_ma)
    EditText mThreeEdMa;
    @BindView(R.id.three_get_verification)
    AppGetVerification mThreeGetVerification;
    @BindView(R.id.three_gl)
    LinearLayout mThreeGl;
    @BindView(R.id.three_pswlogin)
    TextView mThreePswlogin;
    @BindView(R.id.three_xy)
    TextView mThreexy;
    @BindView(R.id.img_2phone_clear)
    ImageView img2phoneClear;
    @BindView(R.id.img_code_clear)
    ImageView imgCodeClear;
    /**
     * Becomes true only when a code request answers with code 0, and nothing here sets it back to
     * false. The submit branch refuses to send until it is set.
     */
    public boolean isGetVer;
    /**
     * Written by the bind callback just before combinePost starts, then read by combinePost's
     * callback to authorise the distribution requests.
     */
    public String token;
    /**
     * The reply message is shown and the resend countdown starts for any code. Only code 0 marks
     * the code as obtained.
     */
    private MemberGetCodePost memberGetCodePost =
            new MemberGetCodePost(new AsyCallBack<Info>() {
                                      @Override
                                      public void onSuccess(String toast, int type, Info info) throws Exception {
                                          ToastUtils.showShort(info.message);
                                          mThreeGetVerification.startCountDown();
                                          if (info.code == 0) {
                                              isGetVer = true;
                                          }
                                      }
                                  }
            );

    /**
     * A null data.cur means the user is not a distributor, so the stored id becomes "0". Otherwise
     * the flag is set and cur's distribution_id is stored.
     */
    private DistributionInfomationPost distributionInfomationPost =
            new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {
                @Override
                public void onSuccess(String toast, int type, DistriInfomationList distriInfomationList) throws Exception {
                    if (distriInfomationList.data.cur == null) {
                        BaseApplication.BasePreferences.saveIsDistribution(false);
                        BaseApplication.BasePreferences.saveDistributionId("0");
                    } else {
                        BaseApplication.BasePreferences.saveIsDistribution(true);
                        BaseApplication.BasePreferences.saveDistributionId(distriInfomationList.data.cur.distribution_id);
                    }
                }
            });
    /**
     * onSuccess is empty, so the bind result is used only through the distribution lookup that
     * onEnd starts once this request ends.
     */
    private DistributionBindPost distributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            distributionInfomationPost.execute(false);
        }

        @Override
        public void onSuccess(String t, int s, Info info) throws Exception {

        }
    });

    /**
     * Runs after the bind request succeeds. The token field must already hold the value that the
     * bind callback chose.
     */
    private CombinePost combinePost = new CombinePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            UserInfo userInfo = new UserInfo();
            userInfo.state = 2;
            userInfo.token = token;
            Log.i("i", "onSuccess: getSuperiorId" + BaseApplication.BasePreferences.getSuperiorId());
            distributionInfomationPost.refreshToken(token);
            // With a stored superior id, the bind request goes first and its onEnd then runs the
            // lookup. Without one, the lookup runs directly, so the lookup happens once on either
            // path.
            if (!TextUtil.isNull(BaseApplication.BasePreferences.getSuperiorId())) {
                distributionBindPost.refreshToken(token);
                distributionBindPost.superior = BaseApplication.BasePreferences.getSuperiorId();
                distributionBindPost.execute(false);
            } else {
                distributionInfomationPost.execute(false);
            }
            // The distribution requests above have already started whatever the code is. Only code
            // 0 broadcasts the signed-in UserInfo and calls retainActivity with MainActivity.
            if (info.code == 0) {
                EventBus.getDefault().post(userInfo);
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);

            } else {
                ToastUtils.showShort(info.message);
            }
        }

        @Override
        public void onFail(String tag, int type) throws Exception {
            super.onFail(tag, type);
            ToastUtils.showShort(tag);
        }
    });
    /**
     * Submits phone, code and unionId under the token passed in by the login screen. On code 0 it
     * saves the account data and then hands off to combinePost.
     */
    private WechatBindPhonePost wechatBindPhonePost =
            new WechatBindPhonePost(new AsyCallBack<WechatBindPhonePost.Info>() {
                @Override
                public void onSuccess(String toast, int type, WechatBindPhonePost.Info info) throws Exception {
                    ToastUtils.showShort(info.message);
                    if (info.code == 0) {
                        UserInfo userInfo = new UserInfo();
                        userInfo.state = 2;
                        BaseApplication.BasePreferences.savePhone(wechatBindPhonePost.phone);
                        AliCloudManager.bindAccount(ThreeBoundActivity.this, wechatBindPhonePost.phone);
                        BaseApplication.BasePreferences.saveMemberId(info.member_id);
                        BaseApplication.BasePreferences.saveUid(info.member_id);
                        // Uses the uid just saved from member_id, so it must run after saveUid.
                        JPushInterface.setAlias(ThreeBoundActivity.this, 1, BaseApplication.BasePreferences.readUid());
                        // Avatar and nickname come from the launching intent, not from this
                        // response.
                        BaseApplication.BasePreferences.saveAvatar(getIntent().getStringExtra("avatar"));
                        BaseApplication.BasePreferences.saveNickname(getIntent().getStringExtra("nickname"));
                        // An empty token in the response falls back to the intent's token. For
                        // example, a null info.token stores and sends the "token" extra, while a
                        // non-empty one replaces it. The same choice is repeated for the stored
                        // token, the event and the field.
                        BaseApplication.BasePreferences.saveToken(TextUtil.isNull(info.token) ? getIntent().getStringExtra("token") : info.token);
                        userInfo.token = TextUtil.isNull(info.token) ? getIntent().getStringExtra("token") : info.token;
                        token = TextUtil.isNull(info.token) ? getIntent().getStringExtra("token") : info.token;
                        // combinePost must carry the token chosen here, so it is refreshed before
                        // execute.
                        combinePost.refreshToken(userInfo.token);
                        combinePost.execute();
                    }
                }

                @Override
                public void onFail(String toast, int type) throws Exception {

                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_bound);
        ButterKnife.bind(this);
        intView();
    }

    /**
     * Reads the intent extras "status", "token" and "unionId". The bind callback later reads
     * "avatar", "nickname" and "token" as well.
     */
    private void intView() {
        // A status of "0" picks the wxlogin title and "1" picks qqlogin. Any other value falls to
        // wblogin.
        if (getIntent().getStringExtra("status").equals("0")) {
            setTitleName(getResources().getString(R.string.wxlogin));
        } else if (getIntent().getStringExtra("status").equals("1")) {
            setTitleName(getResources().getString(R.string.qqlogin));
        } else {
            setTitleName(getResources().getString(R.string.wblogin));
        }

        // unionId is also reused as wechat_open_id when a code is requested.
        wechatBindPhonePost.refreshToken(getIntent().getStringExtra("token"));
        wechatBindPhonePost.unionId = getIntent().getStringExtra("unionId");
        mThreexy.setText(getClickableSpan());
        // Without LinkMovementMethod, the ClickableSpan in the agreement text would not receive
        // taps.
        mThreexy.setMovementMethod(LinkMovementMethod.getInstance());

        mThreeEdPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A non-empty field switches to large bold text and shows the clear icon. An empty
                // one goes back to size 12 normal text and hides the icon.
                if (mThreeEdPhone.getText().toString().length() > 0) {
                    mThreeEdPhone.setTextSize(22);
                    mThreeEdPhone.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    img2phoneClear.setVisibility(View.VISIBLE);
                } else {
                    img2phoneClear.setVisibility(View.GONE);
                    mThreeEdPhone.setTextSize(12);
                    mThreeEdPhone.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                // Exactly 11 characters darkens the get-code text. This changes only its color;
                // tapping it still depends on checkPhone in onClick.
                if (mThreeEdPhone.getText().toString().length() == 11) {
                    mThreeGetVerification.setTextColor(Color.parseColor("#000000"));
                } else {
                    mThreeGetVerification.setTextColor(Color.parseColor("#999999"));
                }
                // Submit is enabled only with an 11-character phone and a code of more than 5
                // characters. For example, 11 and 6 enables it, while 11 and 4 leaves it pale and
                // unclickable.
                if (mThreeEdPhone.getText().toString().length() == 11 && mThreeEdMa.getText().toString().length() > 5) {
                    mThreeGl.setBackgroundColor(getResources().getColor(R.color.main_color));
                    ((TextView) mThreeGl.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
                    mThreeGl.setClickable(true);
                } else {
                    mThreeGl.setBackgroundColor(Color.parseColor("#FDF8CC"));
                    ((TextView) mThreeGl.getChildAt(0)).setTextColor(Color.parseColor("#999999"));
                    mThreeGl.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mThreeEdMa.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mThreeEdMa.getText().toString().length() > 0) {
                    mThreeEdMa.setTextSize(22);
                    mThreeEdMa.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    imgCodeClear.setVisibility(View.VISIBLE);
                } else {
                    mThreeEdMa.setTextSize(12);
                    mThreeEdMa.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    imgCodeClear.setVisibility(View.GONE);
                }
                // This repeats the phone watcher's rule so that typing in either field
                // re-evaluates the button.
                if (mThreeEdPhone.getText().toString().length() == 11 && mThreeEdMa.getText().toString().length() > 5) {
                    mThreeGl.setBackgroundColor(getResources().getColor(R.color.main_color));
                    ((TextView) mThreeGl.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
                    mThreeGl.setClickable(true);
                } else {
                    mThreeGl.setBackgroundColor(Color.parseColor("#FDF8CC"));
                    ((TextView) mThreeGl.getChildAt(0)).setTextColor(Color.parseColor("#999999"));
                    mThreeGl.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.three_ed_phone, R.id.three_ed_ma, R.id.three_pswlogin, R.id.three_get_verification
            , R.id.three_gl, R.id.img_2phone_clear, R.id.img_code_clear})
    public void onClick(View view) {
        // Taps on the two edit fields arrive here but match no case, so they do nothing.
        switch (view.getId()) {
            case R.id.three_pswlogin:
                onBackPressed();
                break;
            case R.id.three_get_verification:
                // Type "10" and the unionId are set on every tap. The request is sent only when
                // checkPhone accepts the trimmed number; otherwise the tap does nothing.
                memberGetCodePost.type = "10";
                memberGetCodePost.wechat_open_id = wechatBindPhonePost.unionId;
                if (PhoneUtils.checkPhone(mThreeEdPhone.getText().toString().trim())) {
                    memberGetCodePost.phone = mThreeEdPhone.getText().toString().trim();
                    memberGetCodePost.execute(context, true);
                }
                break;
            case R.id.three_gl:
                // Checks run in this order: phone format, then that a code was obtained, then that
                // the code is non-empty, then its length. A failed phone check shows nothing.
                if (PhoneUtils.checkPhone(mThreeEdPhone.getText().toString().trim())) {
                    if (isGetVer) {
                        if (TextUtil.isNull(mThreeEdMa.getText().toString().trim())) {
                            ToastUtils.showShort(mThreeEdMa.getHint());
                            return;
                        } else {
                            // Only 4- or 6-character codes are sent. For example, a 5-character
                            // code shows a toast instead.
                            if (mThreeEdMa.getText().toString().trim().length() == 4 || mThreeEdMa.getText().toString().trim().length() == 6) {
                                wechatBindPhonePost.code = mThreeEdMa.getText().toString().trim();
                                wechatBindPhonePost.phone = mThreeEdPhone.getText().toString().trim();
                                wechatBindPhonePost.execute(context, true);
                            } else {
                                ToastUtils.showShort("验证码位数有误");
                            }
                        }
                    } else {
                        ToastUtils.showShort("请先获取验证码");
                    }
                }
                break;
            case R.id.img_2phone_clear:
                // Clearing fires the TextWatcher, which hides the icon, resets the text style and
                // disables submit.
                mThreeEdPhone.setText("");
                break;
            case R.id.img_code_clear:
                mThreeEdMa.setText("");
                break;
        }
    }

    /**
     * Its onClick is the ClickableSpan callback, fired through LinkMovementMethod when the
     * agreement part of mThreexy is tapped.
     */
    private class TextClick extends ClickableSpan implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Re-applies the spans to the current text before opening WebActivity with the fixed
            // title and page address.
            mThreexy.setText(getClickableSpan());
            WebActivity.startActivitys(ThreeBoundActivity.this, "注册协议", "http://www.shop.example/v2.0/html/article_view?article_id=17");
        }

    }

    /**
     * Builds the span set from mThreexy's current text. It colors and makes clickable everything
     * from the first "《" to the end, and removes underlines.
     */
    private SpannableStringBuilder getClickableSpan() {
        SpannableStringBuilder style = new SpannableStringBuilder(mThreexy.getText());
        // Uses the stored main text color string when it is non-empty, and R.color.main_color
        // otherwise.
        style.setSpan(new ForegroundColorSpan(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString())), mThreexy.getText().toString().indexOf("《"), mThreexy.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The text is set to the colored copy before the next spans are added. The next two index
        // reads therefore see the same characters as style.
        mThreexy.setText(style);
        //设置部分文字点击事件
        ClickableSpan clickableSpan = new TextClick();
        style.setSpan(clickableSpan, mThreexy.getText().toString().indexOf("《"), mThreexy.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //取消文字显现下滑线
        style.setSpan(new NoUnderlineSpan(), 0, mThreexy.getText().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * Keeps UnderlineSpan's span type but has updateDrawState clear underlining on the paint.
     */
    public class NoUnderlineSpan extends UnderlineSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }
}
