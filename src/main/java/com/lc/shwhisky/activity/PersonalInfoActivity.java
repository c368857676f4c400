/*
 * Profile screen that loads the user's avatar, username, nickname and sex from the server. It lets
 * the user replace the avatar, change sex, or open the nickname and membership-card screens.
 * Loading starts in onAsyLayoutInit after the views are bound. A successful avatar upload reloads
 * the profile, and both the upload and a nickname-change event post a UserInfo event through
 * setBro so other screens can refresh. Every callback reads or writes a row through getChildAt(1),
 * so each row layout must keep its value widget as the second child.
 */
package com.lc.shwhisky.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.ChangeAvatarPost;
import com.lc.shwhisky.conn.ChangeSexAndNicknamePost;
import com.lc.shwhisky.conn.GetInfomationPost;
import com.lc.shwhisky.dialog.HeadDialog;
import com.lc.shwhisky.dialog.SexDialog;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.eventbus.MyInfomationChange;
import com.lc.shwhisky.eventbus.UserInfo;
import com.zcx.helper.entity.AppCrop;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import java.io.File;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalInfoActivity extends BasePictureActivity {
    @BindView(R.id.personal_rl_iv)
    RelativeLayout mPersonalRlIv;
    @BindView(R.id.personal_rl_hym)
    RelativeLayout mPersonalRlHym;
    @BindView(R.id.personal_rl_nickname)
    RelativeLayout mPersonalRlNickname;
    @BindView(R.id.personal_rl_hyma)
    RelativeLayout mPersonalRlHyma;
    @BindView(R.id.personal_rl_sex)
    RelativeLayout mPersonalRlSex;

    /**
     * Profile-load callback; only code 0 updates the screen. An empty avatar shows the default
     * image and stores an empty avatar in preferences; otherwise the URL is loaded and saved. Sex
     * "0" shows as 女 and any other value as 男.
     */
    private GetInfomationPost getInfomationPost = new GetInfomationPost(new AsyCallBack<GetInfomationPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, GetInfomationPost.Info info) throws Exception {
            if (info.code == 0) {
                if (info.avatar.equals("")) {
                    ((ImageView) mPersonalRlIv.getChildAt(1)).setImageResource(R.mipmap.my_default_big);
                    BaseApplication.BasePreferences.saveAvatar("");
                } else {
                    GlideLoader.getInstance().get(context, info.avatar, ((ImageView) mPersonalRlIv.getChildAt(1)), R.mipmap.my_default_big);
                    BaseApplication.BasePreferences.saveAvatar(info.avatar);
                }
                ((TextView) mPersonalRlHym.getChildAt(1)).setText(info.username);
                ((TextView) mPersonalRlNickname.getChildAt(1)).setText(info.nickname);
                ((TextView) mPersonalRlSex.getChildAt(1)).setText(info.sex.equals("0") ? "女" : "男");
            }
        }
    });
    /**
     * Upload callback: on code 0 it re-runs the profile request so the new avatar is shown, then
     * broadcasts the change through setBro.
     */
    private ChangeAvatarPost changeAvatarPost = new ChangeAvatarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Object o, Info info) throws Exception {
            if (info.code == 0) {
                ToastUtils.showShort("上传成功");
                getInfomationPost.execute(false);
                setBro();
            }
        }
    });

    /**
     * Sex-change callback: t is the value passed to execute along with the context, so "1" shows
     * the man string and anything else the woman string.
     */
    public ChangeSexAndNicknamePost sexAndNicknamePost=new ChangeSexAndNicknamePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Object t, Info info) throws Exception {
            if (info.code==0){
                ToastUtils.showShort("性别更换成功");
                TextView  tv= (TextView) mPersonalRlSex.getChildAt(1);
                tv.setText(t.equals("1")?getResources().getString(R.string.man):getResources().getString(R.string.woman));
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_personal_info);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.grzl));
        // Runs only after ButterKnife.bind, because the callback writes into the bound rows.
        getInfomationPost.execute(context, true);
    }

    /**
     * 会员昵称实时改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyInfomationChange event) {
        ((TextView) mPersonalRlNickname.getChildAt(1)).setText(event.nickname);
        // Rebroadcasts so that screens listening for UserInfo also pick up the new nickname.
        setBro();
    }

    @Override
    protected AppCrop getCrop() {
        // Asks the picture base class to crop the chosen image.
        return new AppCrop().setCrop(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // This forwarding is required: PermissionGen hands the grant to the method annotated with
        // the matching request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Runs only once camera permission for request 100 is granted; this 100 must match the
     * needPermission call in onClick.
     */
    @PermissionSuccess(requestCode = 100)
    public void onCamera() {
        startCamera(null);
    }

    @Override
    protected void resultPhotoPath(ImageView imageView, String photoPath) {
        // The upload reads its file from the image field, so the field must be set before execute.
        changeAvatarPost.image = new File(photoPath);
        Log.e("resultPhotoPath: ", photoPath);
        changeAvatarPost.execute(this, 0, photoPath);
    }

    /**
     * 发送个人中心头像改变广播
     */
    public void setBro() {
        UserInfo userInfo = new UserInfo();
        // Sends state 1 together with the stored token to every EventBus subscriber of UserInfo.
        userInfo.state = 1;
        userInfo.token = BaseApplication.BasePreferences.getToken();
        EventBus.getDefault().post(userInfo);
    }

    @OnClick({R.id.personal_rl_iv, R.id.personal_rl_hym, R.id.personal_rl_nickname, R.id.personal_rl_hyma,R.id.personal_rl_sex})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.personal_rl_iv:
                // Album opens directly. Camera first requests permission with code 100, and the
                // activity's onCamera starts the camera once that permission is granted.
                new HeadDialog(this) {

                    @Override
                    protected void onAlbum() {
                        startAlbum(null);
                    }

                    @Override
                    protected void onCamera() {
                        PermissionGen.needPermission(PersonalInfoActivity.this, 100, Manifest.permission.CAMERA);
                    }
                }.show();
                break;
            case R.id.personal_rl_hym:
                // This row is clickable but takes no action.
                break;
            case R.id.personal_rl_nickname:
                // Passes the nickname currently shown, so the edit screen starts from it.
                startActivity(new Intent(context, NickNameActivity.class)
                        .putExtra("nickname", ((TextView) mPersonalRlNickname.getChildAt(1)).getText().toString()));
                break;
            case R.id.personal_rl_hyma:
                // Opens the membership-card page in WebActivity, appending the stored parameter to
                // the page address.
                context.startActivity(new Intent(context, WebActivity.class)
                        .putExtra("goods_name", "会员卡")
                        .putExtra("file", "http://www.app-host.example/v2.0/my/index_web?parameter=" + BaseApplication.BasePreferences.getParamter())
                        .putExtra("type", "1"));
                break;
            case R.id.personal_rl_sex:
                new SexDialog(PersonalInfoActivity.this){
                    @Override
                    protected void onWoman() {

                        // other selects which field the request changes; sex "0" is woman and "1"
                        // is man, matching the load callback.
                        sexAndNicknamePost.other="sex";
                        sexAndNicknamePost.sex="0";

                        sexAndNicknamePost.execute(PersonalInfoActivity.this.context,sexAndNicknamePost.sex);
                    }

                    @Override
                    protected void onMan() {
                        sexAndNicknamePost.other="sex";
                        sexAndNicknamePost.sex="1";
                        sexAndNicknamePost.execute(PersonalInfoActivity.this.context,sexAndNicknamePost.sex);


                    }
                }.show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super, so no MyInfomationChange event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
