/*
 * Shows an invitation to become the inviter's distributor, built in code from the avatar, nickname
 * and superiorId extras, and binds the user to that inviter on accept. The bind request carries
 * superiorId. A response with code 0 records the binding in preferences and closes the screen; any
 * other code only shows the message.
 */
package com.lc.shwhisky.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.conn.DistributionBindPost;
import com.lc.shwhisky.entity.Info;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

/**
 * 分销邀请：shows who invites the user (extras avatar, nickname, superiorId from a shared code) and
 * binds the user to that distributor once they accept and are logged in.
 */
public class InvokeDistributionActivity extends BaseActivity {

    private DistributionBindPost distributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                BaseApplication.BasePreferences.saveIsBindDistribution(true);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        ImageView avatar = new ImageView(this);
        // The 200 by 200 size is in pixels, since LayoutParams takes raw sizes.
        layout.addView(avatar, new LinearLayout.LayoutParams(200, 200));
        TextView name = new TextView(this);
        name.setText(getIntent().getStringExtra("nickname") + " 邀请您成为代言人");
        name.setPadding(0, 30, 0, 30);
        layout.addView(name);
        Button accept = new Button(this);
        accept.setText("接受邀请");
        layout.addView(accept);
        // The view tree is built here and set directly with setContentView, unlike the other
        // screens that use setContentViewAsy.
        setContentView(layout);
        // The avatar is loaded once the image view exists in the attached layout.
        GlideLoader.getInstance().get(this, getIntent().getStringExtra("avatar"), avatar);

        // The inviter id is set once at creation, and every later tap on accept reuses it.
        distributionBindPost.superior = getIntent().getStringExtra("superiorId");
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged out, the login screen comes first and the user accepts again after it.
                if (BaseApplication.BasePreferences.getToken().isEmpty()) {
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    distributionBindPost.execute(context, true);
                }
            }
        });
    }
}
