/*
 * Displays one store's profile and lets the user act on it. onAsyLayoutInit sends ShopInfoPost
 * with the store_id extra. A successful reply fills the logo, name, address, creation time,
 * description and sell time views, and caches the phone, QR code, title and the whole reply in
 * fields. The click handler reads those cached fields to dial the store or the platform, show the
 * QR dialog, post a route event or open the identification screen. Dialing goes through
 * PermissionGen: a CALL_PHONE request is made with code 102 or 103, and the grant is routed back
 * to the matching @PermissionSuccess method.
 */
package com.lc.shwhisky.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.ShopInfoPost;
import com.lc.shwhisky.dialog.ShopQrDialog;
import com.lc.shwhisky.eventbus.RouteEvent;
import com.lc.shwhisky.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;

public class ShopDetailsActivity extends BaseActivity {

    /**
     * Holds the last successful reply and stays null until one arrives; the address and zzxx click
     * branches read it.
     */
    public ShopInfoPost.Info infoPost;
    @BindView(R.id.shopdetail_iv_logo)
    ImageView mShopdetailIvLogo;
    @BindView(R.id.shopdetail_tv_shopName)
    TextView mShopdetailTvShopName;
    @BindView(R.id.shopdetail_tv_number)
    TextView mShopdetailTvNumber;
    @BindView(R.id.shopdetail_rl_lxmj)
    RelativeLayout mShopdetailRlLxmj;
    @BindView(R.id.shopdetail_rl_phone)
    RelativeLayout mShopdetailRlPhone;
    @BindView(R.id.shopdetail_rl_shopqr)
    RelativeLayout mShopdetailRlShopqr;
    @BindView(R.id.shopdetail_rl_address)
    RelativeLayout mShopdetailRlAddress;
    @BindView(R.id.shopdetail_rl_kdsj)
    RelativeLayout mShopdetailRlKdsj;
    @BindView(R.id.shopdetail_rl_dpjj)
    LinearLayout mShopdetailRlDpjj;
    @BindView(R.id.sell_time_txt)
    TextView sell_time_txt;

    public String phone;
    /**
     * Starts empty so that a QR click before any data arrives shows the no-code toast.
     */
    public String shopQr = "";
    public String title = "";

    public ShopInfoPost shopInfoPost = new ShopInfoPost(new AsyCallBack<ShopInfoPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ShopInfoPost.Info shopInfoPost) throws Exception {
            if (shopInfoPost.code == 0) {
                infoPost = shopInfoPost;
                GlideLoader.getInstance().get(ShopDetailsActivity.this, shopInfoPost.logo, mShopdetailIvLogo);
                // The store name is also saved in title, which becomes the QR dialog's caption.
                mShopdetailTvShopName.setText(title = shopInfoPost.store_name);
                phone = shopInfoPost.phone;
                shopQr = shopInfoPost.qr_code;
                // Each of these rows must hold its value TextView as its second child (index 1); a
                // layout with a different child order makes the cast fail.
                TextView addressTV = (TextView) mShopdetailRlAddress.getChildAt(1);
                addressTV.setText(shopInfoPost.address);
                TextView createTimeTV = (TextView) mShopdetailRlKdsj.getChildAt(1);
                createTimeTV.setText(shopInfoPost.create_time);
                TextView introductionTV = (TextView) mShopdetailRlDpjj.getChildAt(1);
                introductionTV.setText(shopInfoPost.describe);
                sell_time_txt.setText(shopInfoPost.sell_time);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shop_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.shop_details));
        shopInfoPost.store_id = getIntent().getStringExtra("store_id");
        shopInfoPost.execute(this, true);
    }

    /**
     * shopdetail_rl_kdsj and shopdetail_rl_dpjj are listed here but match no case below, so
     * tapping them does nothing.
     */
    @OnClick({R.id.shopdetail_rl_lxmj, R.id.shopdetail_rl_phone, R.id.shopdetail_rl_shopqr, R.id.shopdetail_rl_address, R.id.shopdetail_rl_kdsj, R.id.shopdetail_rl_dpjj, R.id.shopdetail_rl_zzxx})
    public void onClick(View view) {
        switch (view.getId()) {
            // The dial itself happens in callPhone after PermissionGen reports code 102 as
            // granted; with no store phone, only a toast is shown.
            case R.id.shopdetail_rl_lxmj:
                // 联系商家，请求权限
                if (!TextUtil.isNull(phone))
                    PermissionGen.with(this).addRequestCode(102).permissions(Manifest.permission.CALL_PHONE)
                            .request();
                else
                    ToastUtils.showShort("该店铺未设置联系电话");
                break;
            // Same flow with code 103: it uses the platform contact number from preferences, which
            // callContactPhone dials.
            case R.id.shopdetail_rl_phone:
                // 拨打平台客服电话，请求权限
                if (!TextUtil.isNull(BaseApplication.BasePreferences.readContact()))
                    PermissionGen.with(this).addRequestCode(103).permissions(Manifest.permission.CALL_PHONE)
                            .request();
                else
                    ToastUtils.showShort("暂无平台电话");
                break;
            case R.id.shopdetail_rl_shopqr:
                if (!TextUtil.isNull(shopQr))
                    new ShopQrDialog(this, shopQr, title).show();
                else
                    ToastUtils.showShort("暂无店铺二维码");
                break;
            case R.id.shopdetail_rl_address:
                // Posts the store's coordinates in a RouteEvent with type 0, for EventBus
                // subscribers to handle.
                EventBus.getDefault().post(new RouteEvent(0, ShopDetailsActivity.this
                        .infoPost.lat, ShopDetailsActivity.this.infoPost.lng));
                break;
            case R.id.shopdetail_rl_zzxx:
                // Passes the two document fields from the cached reply to IdentificationActivity.
                startActivity(new Intent(this, IdentificationActivity.class)
                        .putExtra("business_file", infoPost.business_file)
                        .putExtra("licence_file", infoPost.licence_file));
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionGen needs this forwarding to match the request code and call the annotated
        // success method.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * 拨打电话
     */
    @PermissionSuccess(requestCode = 102)
    public void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call; for
        // phone 12345 the URI is tel:12345.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 拨打电话
     */
    @PermissionSuccess(requestCode = 103)
    public void callContactPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + BaseApplication.BasePreferences.readContact());
        intent.setData(data);
        startActivity(intent);
    }

}
