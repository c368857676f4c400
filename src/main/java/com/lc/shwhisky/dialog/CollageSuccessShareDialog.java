/*
 * Shows a centred share dialog for a group buy, a bargain or a plain goods share, chosen by
 * good_type, and turns a grid tap into a share action. The long constructor stores the id, image,
 * title, description, type and count. onCreate binds the views, fills the header text according to
 * the type and prepares one Platform.ShareParams. Grid positions 0 and 1 complete those params and
 * share through the ShareSDK Wechat platform, which reports to the listener that was set when the
 * tap happened. The other positions show a toast, open a CollageEwmDialog or just close the
 * dialog.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.CollageSuccessShareAdapter;
import com.lc.shwhisky.utils.MoneyUtils;
import com.zcx.helper.view.AppAdaptGrid;

public class CollageSuccessShareDialog extends BaseDialog {
    /**
     * This form leaves url, imageUrl, title and shopdescription as empty strings and good_type and
     * con as null. onCreate switches on good_type, so good_type must be set before the dialog is
     * shown.
     */
    public CollageSuccessShareDialog(Context context) {
        super(context);
    }
    private String url = "";
    private String imageUrl = "";
    private String title = "";
    private String shopdescription = "";
    public String good_type;
    public String con;

    /**
     * url is not used as a web link. It is the id appended to the mini program page path, the
     * ShareParams url and the argument passed to CollageEwmDialog.
     */
    public CollageSuccessShareDialog(Context context,String url, String imageUrl, String title, String shopdescription,String good_type,String con,String price) {
        super(context);
        this.url=url;
        Log.e("ShareDialog: file",url);
        this.imageUrl = imageUrl;
        Log.e("ShareDialog: imageUrl",imageUrl);
        this.title = title;
        Log.e("ShareDialog: goods_name",title);
        this.shopdescription = shopdescription;
        Log.e("ShareDialog: shopdes",shopdescription);
        this.good_type = good_type;
        Log.e("ShareDialog: good_type",good_type);
        this.con=con;
        Log.e("ShareDialog: con",con);
        this.price=price;
    }

    /**
     * Both header views are written only in onCreate, after ButterKnife.bind has assigned them.
     */
    @BindView(R.id.collage_success_dialog_title2)
    TextView title2;
    @BindView(R.id.collage_success_dialog_rec)
    TextView titleF;

    public interface SharediaOnItemClick {
        void onItemClick(int position);
    }

    @BindView(R.id.collage_success_dialog_grid_view)
    AppAdaptGrid gridView;
    private SharediaOnItemClick sharediaOnItemClick;
    /**
     * This listener is handed to the platform at tap time, so whatever setPlatformActionListener
     * stored before the tap receives the share result.
     */
    private PlatformActionListener platformActionListener;
    /**
     * Both share branches store the ShareSDK Wechat platform here.
     */
    private Platform qzone;
    /**
     * sp is created once in onCreate and reused by both WeChat branches, so fields set by one tap
     * remain on it for later taps.
     */
    private Platform.ShareParams sp;
    private String price;

    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        // This must run after setContentView so that title2, titleF and gridView exist in the
        // layout, and before any of them is used.
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.CENTER);
        gridView.setAdapter(new CollageSuccessShareAdapter(getContext()));
        sp = new Platform.ShareParams();
        // WeChat mini program share type
        sp.setShareType(11);
        // These fields are set once for both branches; the branch-specific fields are filled when
        // a tap arrives.
        sp.setUrl(url);
        // Type "1" shows the missing head count built from con together with a group-buy
        // invitation line. Type "2" shows a bargain invitation line and type "3" a plain share
        // line. Any other value leaves both views with their layout text.
        switch (good_type) {
            case "1":
                // For example, con "2" builds the string 还差2人, which is passed to
                // MoneyUtils.setMiddleRedColor with 2, 1 and R.color.s20.
                titleF.setText(MoneyUtils.setMiddleRedColor(getContext(),"还差"+con +"人", 2,1, R.color.s20));
                title2.setText("分享到朋友圈邀请好友拼单");
                break;
            case "2":
                titleF.setText("");
                title2.setText("分享到朋友圈邀请好友砍价");
                break;
            case "3":
                titleF.setText("");
                title2.setText("分享给好友");
                break;
        }
        Log.e("onCreate: ","/pages/bargain/bargain?id="+url);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the item order of CollageSuccessShareAdapter, and every branch
                // closes this dialog after acting.
                switch (position) {
                    //微信好友
                    case 0:
                        // This branch shares a mini program card. Type "1" opens the group-buy
                        // detail page and every other type opens the bargain page; for example,
                        // url "35" with type "2" gives /pages/bargain/bargain?id=35.
                        sp.setWxMiniProgramType(0);
                        sp.setWxUserName("YOUR_WX_MINI_PROGRAM_ID");
                        if (good_type.equals("1")){
                            sp.setWxPath("/pages/collage_detail/collage_detail?id=" + url);
                            Log.e("onCreate: ","/pages/collage_detail/collage_detail?id=" + url);
                        }else {
                            sp.setWxPath("/pages/bargain/bargain?id=" + url);
                            Log.e("onCreate: ","/pages/bargain/bargain?id=" + url);
                        }
                        sp.setTitle(title);// 标题
                        sp.setImageUrl(imageUrl);// 网络图片的url
                        qzone = ShareSDK.getPlatform(Wechat.NAME);
                        qzone.setPlatformActionListener(platformActionListener);
                        qzone.share(sp);
                        dismiss();
                        break;
                    case 1:
                        // This branch keeps the share type and url set in onCreate, adds the
                        // description as text and goes to the same Wechat platform as position 0.
                        sp.setTitle(title);// 标题
                        sp.setText(shopdescription);
                        sp.setImageUrl(imageUrl);// 网络图片的url
                        qzone = ShareSDK.getPlatform(Wechat.NAME);
                        qzone.setPlatformActionListener(platformActionListener);
                        qzone.share(sp);
                        dismiss();
                        break;
                    case 2:
                        ToastUtils.showShort("qq好友");
                        dismiss();
                        break;
                    case 3:
                        ToastUtils.showShort("qq空间");
                        dismiss();
                        break;
                    case 4:
                        // The new dialog gets the same url and good_type and is shown before this
                        // one is dismissed.
                        new CollageEwmDialog(getContext(),url,good_type)
                                .show();
                        dismiss();
                        break;
                    case 5:
                        dismiss();
                        break;
                }
            }
        });
    }
}
