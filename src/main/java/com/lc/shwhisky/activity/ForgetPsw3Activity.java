/*
 * Finishes a password reset and signs the user straight in with the new password. Tapping the
 * complete button sends the phone from the "phone" extra and the typed password through
 * forgetLoginPswPost. A code of 0 chains into appUsernameLoginPost with the same phone. Its
 * success stores the profile, copies the post's token into the token field and runs combinePost.
 * combinePost's success saves that token, starts the distribution lookup and, on code 0, posts a
 * UserInfo event and closes the screen. The token field must be set before combinePost runs,
 * because both its request and its callback read it.
 */
package com.lc.shwhisky.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.AppUsernameLoginPost;
import com.lc.shwhisky.conn.CombinePost;
import com.lc.shwhisky.conn.DistributionBindPost;
import com.lc.shwhisky.conn.DistributionInfomationPost;
import com.lc.shwhisky.conn.ForgetLoginPswPost;
import com.lc.shwhisky.entity.AppUsernameLoginBean;
import com.lc.shwhisky.entity.DistriInfomationList;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.eventbus.UserInfo;
import com.lc.shwhisky.utils.TextUtil;
import com.lc.shwhisky.view.MyPassWord;
import com.lc.shwhisky.view.VisibleView;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppCheck;

import org.greenrobot.eventbus.EventBus;

public class ForgetPsw3Activity extends BaseActivity {

    @BindView(R.id.forget3_ed_ma)
    MyPassWord mForget3EdMa;
    @BindView(R.id.forget3_visible)
    VisibleView mForget3Visible;
    @BindView(R.id.forget3_complete)
    LinearLayout mForget3Complete;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    /**
     * Both are filled by the login callback. The combinePost callback later reads token to save it
     * and put it on the event, so token is null until a login succeeds.
     */
    public String member_id;
    public String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_psw3);
        ButterKnife.bind(this);
        // The number shown is the one the previous screen verified; the same extra is read again
        // for both the reset and the login request.
        mTvNumber.setText(getIntent().getStringExtra("phone"));
        mForget3Visible.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View v, boolean check) {
                // The field's password mode is set to the opposite of the check state, so a
                // checked toggle asks for the text to be shown.
                mForget3EdMa.isPassword(!check);
            }
        });
        mForget3EdMa.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field uses small normal text so the hint fits; as soon as anything is
                // typed it switches to large bold text.
                if (mForget3EdMa.getText().toString().length() > 0) {
                    mForget3EdMa.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mForget3EdMa.setTextSize(22);
                } else {
                    mForget3EdMa.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));// 设置字体样式正常
                    mForget3EdMa.setTextSize(12);
                }
                // The button turns green with black text at six or more characters: a length of 6
                // passes, 5 does not. Only the look changes here; onClick runs at any length.
                if (mForget3EdMa.getText().toString().length() > 5) {
                    mForget3Complete.setBackgroundColor(Color.parseColor("#2BB172"));
                    ((TextView) mForget3Complete.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
                } else {
                    mForget3Complete.setBackgroundColor(Color.parseColor("#FDF8CC"));
                    ((TextView) mForget3Complete.getChildAt(0)).setTextColor(Color.parseColor("#999999"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick(R.id.forget3_complete)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forget3_complete:
                // The phone comes from the extra set by ForgetPswActivity after its SMS check
                // succeeded.
                forgetLoginPswPost.phone = getIntent().getStringExtra("phone");
                try {
                    forgetLoginPswPost.password = mForget3EdMa.getTextString(null);
                    // Exceptions from reading the field or starting the request are only printed here;
                    // an empty field has already shown its hint as a toast.
                    forgetLoginPswPost.execute(context,true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * Created with the activity instance, before onCreate; its callback touches the intent and the
     * bound field only when a response arrives, after binding has happened.
     */
    private ForgetLoginPswPost forgetLoginPswPost=new ForgetLoginPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            // The server message is shown whatever the code; only code 0 goes on to log in.
            ToastUtils.showShort(info.message);
            if(info.code == 0){
                //忘记密码修改成功  直接登录
                appUsernameLoginPost.phone=getIntent().getStringExtra("phone");
                //登录密码
                try {
                    // The password is read from the field again, trimmed, rather than reused from
                    // the reset request.
                    appUsernameLoginPost.password=mForget3EdMa.getText().toString().trim();
                    appUsernameLoginPost.execute(context,true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    });

    private AppUsernameLoginPost appUsernameLoginPost = new AppUsernameLoginPost(new AsyCallBack<AppUsernameLoginBean>() {

        @Override
        public void onSuccess(String toast, int what, AppUsernameLoginBean appUsernameLoginBean) throws Exception {
            ToastUtils.showShort(appUsernameLoginBean.message);

            if(appUsernameLoginBean.code == 0){
                // The member id is saved under both the member-id and the uid preference keys.
                member_id = appUsernameLoginBean.data.member_id;
                //存储用户id
                BaseApplication.BasePreferences.savePhone(appUsernameLoginBean.data.phone);
                BaseApplication.BasePreferences.saveMemberId(appUsernameLoginBean.data.member_id);
                BaseApplication.BasePreferences.saveUid(appUsernameLoginBean.data.member_id);
                BaseApplication.BasePreferences.saveAvatar(appUsernameLoginBean.data.avatar);
                BaseApplication.BasePreferences.saveNickname(appUsernameLoginBean.data.nickname);
                // The token is taken from the login post object, not from the response bean. It
                // has to be read here, before combinePost is refreshed with it and run.
                token = appUsernameLoginPost.token;
                combinePost.refreshToken(token);
                combinePost.execute(context);
                // These screens are closed only once the login succeeds. This activity stays
                // until combinePost succeeds.
                BaseApplication.INSTANCE.finishActivity();
                ActivityStack.finishActivity(Forgetpsw2Activity.class);
                ActivityStack.finishActivity(ForgetPswActivity.class);
                ActivityStack.finishActivity(LoginActivity.class);
            }
        }
    });


    private CombinePost combinePost = new CombinePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Object o,Info info ) throws Exception {
            // Event state 2 with the new token goes to EventBus subscribers once the combine call
            // reports code 0.
            UserInfo event = new UserInfo();
            event.state = 2;
            // The token is saved and the distribution lookup starts even when info.code is not 0.
            BaseApplication.BasePreferences.saveToken(token);
            event.token=token;
            Log.i("i", "onSuccess: getSuperiorId"+BaseApplication.BasePreferences.getSuperiorId());
            distributionInfomationPost.refreshToken(token);
            event.token=token;
            // With a stored superior id, the bind to that superior runs first and its onEnd then
            // requests the distribution info. With none, the info is requested directly. Either
            // way the info request carries the token refreshed just above.
            if(!TextUtil.isNull(BaseApplication.BasePreferences.getSuperiorId())){
                distributionBindPost.superior=BaseApplication.BasePreferences.getSuperiorId();
                distributionBindPost.execute(false);
            }else {
                distributionInfomationPost.execute(false);
            }

            // On code 0 both branches post the same event and finish the screen; any other code
            // only shows the message and leaves the screen open.
            if (info.code==0){
                if (LoginActivity.code==0){
                    EventBus.getDefault().post(event);
                    finish();
                }else {
                    EventBus.getDefault().post(event);
                    finish();
                }
            }else{
                ToastUtils.showShort(info.message);
            }

        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            // A failed combine request shows the failure toast and leaves this screen open.
            super.onFail(toast, what);
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {

        }
    });



    //判断用户有没有分销员资格
    private DistributionInfomationPost distributionInfomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {
        @Override
        public void onSuccess(String toast, int what, DistriInfomationList distriInfomationList) throws Exception {
            // A null cur is stored as not a distributor, with the flag false and id "0"; otherwise
            // the flag is true and cur's distribution_id is stored.
            if (distriInfomationList.data.cur == null){
                //代表不是参运官
                BaseApplication.BasePreferences.saveIsDistribution(false);
                BaseApplication.BasePreferences.saveDistributionId("0");
            }else{
                //代表是参运官
                BaseApplication.BasePreferences.saveIsDistribution(true);
                BaseApplication.BasePreferences.saveDistributionId(distriInfomationList.data.cur.distribution_id);
            }

        }

    });

    private DistributionBindPost distributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info o) throws  Exception {


        }

        @Override
        public void onEnd(String toast, int what) throws  Exception {
            super.onEnd(toast, what);
            // The distribution info request is chained from onEnd; onSuccess does nothing.
            distributionInfomationPost.execute(false);
        }
    });




}
