/*
 * Bottom dialog for sharing one image URL, using the same layout and ShareAdapter as the link
 * sharing dialog. onCreate builds a ShareParams of type SHARE_IMAGE. Grid positions are handled
 * here unless sharediaOnItemClick is non-null: 0 and 1 send the image to Wechat chat or Moments, 2
 * and 3 show a toast and leave the dialog open, 4 copies the image URL, and 5 closes. The
 * PlatformActionListener is read at click time, so it must be set before the user taps.
 */
package com.lc.shwhisky.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.ShareAdapter;
import com.zcx.helper.http.Http;
import com.zcx.helper.view.AppAdaptGrid;

/**
 * 分享图片的dialog
 */
public class ShareImageDialog extends BaseDialog {

    private SharediaOnItemClick sharediaOnItemClick;
    @BindView(R.id.share_cancel)
    TextView cancel;
    @BindView(R.id.share_grid_view)
    AppAdaptGrid gridView;
    private String imageUrl = "";
    /**
     * Read once in onCreate for ShareAdapter; it stays false unless changed before the dialog is
     * created.
     */
    public boolean isShowQr = false;

    public ShareImageDialog(Context context, String imageUrl) {
        super(context);
        this.imageUrl = imageUrl;
    }


    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    private Platform qzone;
    private Platform.ShareParams sp;
    private PlatformActionListener platformActionListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.good_dialog_share);
        ButterKnife.bind(this);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        gridView.setAdapter(new ShareAdapter(getContext(), isShowQr));
        sp = new Platform.ShareParams();
        // Only the image URL is set on these params; no title, text or link is sent.
        sp.setShareType(Platform.SHARE_IMAGE);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (sharediaOnItemClick != null) {
                    sharediaOnItemClick.onItemClick(position);
                } else {
                    switch (position) {
                        case 0:

                            // The image URL is reassigned on each click to the same shared params
                            // object.
                            sp.setImageUrl(imageUrl);
                            qzone = ShareSDK.getPlatform(Wechat.NAME);
                            qzone.setPlatformActionListener(platformActionListener); // 设置分享事件回调
                            // 执行图片分享
                            qzone.share(sp);
                            dismiss();
                            break;
                        case 1:
                            sp.setImageUrl(imageUrl);
                            qzone = ShareSDK.getPlatform(WechatMoments.NAME);
                            qzone.setPlatformActionListener(platformActionListener); // 设置分享事件回调
                            // 执行图片分享
                            qzone.share(sp);
                            dismiss();
                            break;
                        // Positions 2 and 3 show a toast without dismissing, so the user stays on
                        // the grid.
                        case 2:
                            ToastUtils.showShort("敬请期待");
                            break;
                        case 3:
                            ToastUtils.showShort("敬请期待");

                            break;

                        case 4:
                            //获取剪贴板管理器
                            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            // 将图片链接放到系统剪贴板里。
                            cm.setText(imageUrl);
                            ToastUtils.showShort("复制成功，可以发给朋友们了。");
                            Http.getInstance().dismiss();
                            dismiss();

                            break;
                        case 5:
                            dismiss();
                            break;
                    }
                }
            }
        });
    }

    /**
     * Gets the raw grid position, in the same order ShareAdapter lays out its items.
     */
    public interface SharediaOnItemClick {
        void onItemClick(int position);
    }
}
