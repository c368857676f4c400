/*
 * Bottom dialog for sharing a link. onCreate binds the layout, fills the grid from ShareAdapter
 * and prepares one ShareSDK ShareParams holding the title and url. A grid click goes to
 * SharediaOnItemClick when one was given; otherwise the dialog handles the position itself,
 * sharing to Wechat chat or Moments, showing the save-picture dialog, or copying the link. The
 * constructor used decides which fields are filled: only the long one sets image, price, goods
 * data and the optional SavePictureDialog. The PlatformActionListener is read at click time, so it
 * must be set before the user taps a share position.
 */
package com.lc.shwhisky.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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
 * 分享的dialog
 */
public class ShareDialog extends BaseDialog {

    /**
     * With a callback given, every grid position is reported to it, and url, title and image keep
     * their empty defaults.
     */
    public ShareDialog(Context context, SharediaOnItemClick sharediaOnItemClick) {
        super(context);
        this.sharediaOnItemClick = sharediaOnItemClick;
    }

    /**
     * When non-null, this callback replaces all of the built-in position handling.
     */
    private SharediaOnItemClick sharediaOnItemClick;
    @BindView(R.id.share_cancel)
    TextView cancel;
    @BindView(R.id.share_grid_view)
    AppAdaptGrid gridView;
    private String url = "";
    private String imageUrl = "";
    private String title = "";
    private String price = "0.00";
    /**
     * Read once in onCreate to build ShareAdapter, so changing it after the dialog is created does
     * not change the grid.
     */
    public boolean isShowQr = false;
    private String[] picarrs = new String[]{};
    private SavePictureDialog savePictureDialog;
    private String message;
    private String good_id;
    private String good_type;

    public ShareDialog(Context context, String url) {
        super(context);
        this.url = url;
    }

    /**
     * Full constructor. SavePictureDialog is built only when isShwoQr is true, so without it
     * position 4 just closes this dialog.
     */
    public ShareDialog(Context context, String url, String imageUrl, String title, String price, String good_id, String good_type, String message, boolean isShwoQr, String[] pics, String code) {
        super(context);
        this.url = url;
        this.imageUrl = imageUrl;
        this.title = title;
        this.price = price;
        isShowQr = isShwoQr;
        this.good_id = good_id;
        this.message = message;
        this.good_type = good_type;
        picarrs = pics;
        if (isShwoQr) {
            savePictureDialog = new SavePictureDialog(getContext(), url, title, imageUrl, good_type, price, message, code);
        }
    }

    public ShareDialog(Context context) {
        super(context);
    }

    /**
     * Stored and attached to the platform at each share click; a listener set after a click does
     * not receive that share's callbacks.
     */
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

        sp.setShareType(Platform.SHARE_TEXT);
        // The later setShareType call is the one in effect, so shares go out as web pages carrying
        // title and url.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);         //分享标题
        sp.setUrl(url);//分享链接
        Log.e("onCreate: ", "file:" + url + "goods_name:" + title + "imageUrl:" + imageUrl);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (sharediaOnItemClick != null) {
                    sharediaOnItemClick.onItemClick(position);
                } else {
                    switch (position) {
                        case 0:
                            // The same ShareParams object is mutated on every click. Positions 0
                            // and 1 both overwrite text with the goods title, the title with the
                            // app name, and the image URL, so no value from an earlier click
                            // carries over wrongly.
                            sp.setText(title);
                            sp.setTitle(getContext().getResources().getString(R.string.app_name));         //分享标题
                            sp.setImageUrl(imageUrl);
                            // Platform lookup happens per click; the listener is attached before
                            // share so its callbacks are delivered.
                            qzone = ShareSDK.getPlatform(Wechat.NAME);
                            qzone.setPlatformActionListener(platformActionListener); // 设置分享事件回调
                            // 执行图文分享
                            qzone.share(sp);
                            dismiss();
                            break;
                        case 1:
                            sp.setText(title);
                            sp.setTitle(getContext().getResources().getString(R.string.app_name));         //分享标题
                            sp.setImageUrl(imageUrl);
                            qzone = ShareSDK.getPlatform(WechatMoments.NAME);
                            qzone.setPlatformActionListener(platformActionListener); // 设置分享事件回调
                            // 执行图文分享
                            qzone.share(sp);
                            dismiss();
                            break;
                        case 4:
                            dismiss();
                            // This dialog closes before the save-picture dialog opens, so the two
                            // never show together.
                            if (savePictureDialog != null) {
                                savePictureDialog.show();
                            }
                            break;
                        case 5:
                            dismiss();
                            break;
                        case 6:
                            //获取剪贴板管理器
                            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            // 将链接放到系统剪贴板里。
                            cm.setText(url);
                            ToastUtils.showShort("复制成功，可以发给朋友们了。");
                            Http.getInstance().dismiss();
                            dismiss();
                            break;
                    }
                }
            }
        });
    }

    /**
     * Receives the raw grid position, so implementers must follow the item order ShareAdapter
     * uses.
     */
    public interface SharediaOnItemClick {
        void onItemClick(int position);
    }
}
