/*
 * Bottom share sheet for WeChat. The constructor stores the link, image address and text, and
 * setType and setPlatformActionListener set the rest of the state before a button is tapped.
 * onClick turns that state into ShareSDK parameters and hands them to the chosen WeChat platform.
 * Every button, cancel included, dismisses the sheet first.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lc.shwhisky.R;

/**
 * Shares a link (type 0, the default) or just its image (type 1) to WeChat friends or moments;
 * the platform reports back to the listener that was set.
 */
public class NormalShareDialog extends BaseDialog implements View.OnClickListener {

    private String url;
    private String imageUrl;
    private String title;
    /**
     * Any value other than 1, including the unset default 0, shares a web page.
     */
    private int type;
    private PlatformActionListener platformActionListener;

    public NormalShareDialog(Context context, String url, String imageUrl, String title) {
        super(context);
        this.url = url;
        this.imageUrl = imageUrl;
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_normal_share);
        getWindow().setGravity(Gravity.BOTTOM);
        setBroad();
        setCanceledOnTouchOutside(true);
        findViewById(R.id.normal_share_wechat).setOnClickListener(this);
        findViewById(R.id.normal_share_moments).setOnClickListener(this);
        findViewById(R.id.normal_share_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissing before anything else covers all three buttons, so cancel only needs to
        // return.
        dismiss();
        int id = v.getId();
        if (id == R.id.normal_share_cancel) {
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        if (type == 1) {
            sp.setShareType(Platform.SHARE_IMAGE);
        } else {
            sp.setShareType(Platform.SHARE_WEBPAGE);
            sp.setTitle(getContext().getResources().getString(R.string.app_name));
            sp.setText(title);
            sp.setUrl(url);
        }
        // The image address is set in both modes: it is the whole content of an image share and
        // travels with the page in a web share.
        sp.setImageUrl(imageUrl);
        // Cancel has already returned, so any id other than the friends button here is the moments
        // button.
        Platform platform = ShareSDK.getPlatform(id == R.id.normal_share_wechat ? Wechat.NAME : WechatMoments.NAME);
        platform.setPlatformActionListener(platformActionListener);
        platform.share(sp);
    }
}
