/*
 * A bottom-anchored dialog that shares a fixed title, text, image and link to one of two chat
 * targets through OnekeyShare, then closes. The layout is set and bound in onCreate rather than in
 * the constructor.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lc.shwhisky.R;
import com.mob.MobSDK;

public class MineShareDialog extends BaseDialog {

    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.good_dis_share_friend)
    LinearLayout goodDisShareFriend;
    @BindView(R.id.good_dis_share_circle)
    LinearLayout goodDisShareCircle;

    public MineShareDialog(Context context) {
        super(context);
    }

    /**
     * Views are bound here, which Android runs when the dialog is first shown, so the bound fields
     * stay null until then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mineshare);
        ButterKnife.bind(this);

        // Gravity is set after the content view so the window appears at the bottom of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @OnClick({R.id.good_dis_share_circle, R.id.good_dis_share_friend, R.id.img_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.good_dis_share_circle:

                showShare(WechatMoments.NAME);
                break;
            case R.id.good_dis_share_friend:
                showShare(Wechat.NAME);
                break;
            case R.id.img_close:
                dismiss();
                break;
        }
    }

    // 分享
    private void showShare(String platformToShare) {
        OnekeyShare oks = new OnekeyShare();
        // A null platform leaves the target unset; both callers in this class pass a non-null
        // name.
        if (platformToShare != null) {
            oks.setPlatform(platformToShare);
        }
        oks.setTitle("兔忌达 威士忌直供");
        oks.setText("我正在使用兔忌达APP，你也来下载吧！");
        oks.setImageUrl("http://file.app-share.example/app_logo.png");
        oks.setUrl("http://www.app-share.example/pc2.0/home/guide");
        // The share UI is shown with the MobSDK context, not the dialog's own context.
        oks.show(MobSDK.getContext());

        // The dialog closes right after the share is shown, whether or not the user completes it.
        dismiss();
    }

}
