/*
 * Shows a customer service screen with a hotline row that opens the phone dialler and an image
 * that opens MedioPhoneActivity. The shared phone field starts from a stored contact number and is
 * replaced by the number ServiceHotlineGet returns when its reply has code 0. Tapping the hotline
 * requests CALL_PHONE through PermissionGen under request code 102. The framework's result is
 * forwarded to PermissionGen, which then calls callPhone.
 */
package com.lc.shwhisky.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.lc.shwhisky.conn.ServiceHotlineGet;
import com.lc.shwhisky.recycler.item.AdvertItem;
import com.lc.shwhisky.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

@SuppressWarnings("All")
public class CustomerServiceActivity extends BaseActivity {

    @BindView(R.id.khfu_rl_phone)
    RelativeLayout mKhfuRlPhone;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.img_photo)
    ImageView imgPhoto;
    /**
     * Read once when the activity is constructed, so a contact saved later is seen only on a new
     * instance unless the hotline reply overwrites it.
     */
    public String phone = BaseApplication.BasePreferences.readContact();

    private ServiceHotlineGet serviceHotlineGet = new ServiceHotlineGet(new AsyCallBack<ServiceHotlineGet.Info>() {
        @Override
        public void onSuccess(String toast, int what, ServiceHotlineGet.Info info) throws Exception {
            // A non-zero code leaves the stored number in place. The new number is written to the
            // row's child at index 1, so the layout must keep a TextView in that position.
            if (info.code == 0) {

                ((TextView) mKhfuRlPhone.getChildAt(1)).setText((phone = info.phone));
            }
        }

    });

    private AdvertItem goodAdvertView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_customer_service);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.khfw));
        // Runs only after ButterKnife.bind, because the success callback writes into mKhfuRlPhone.
        serviceHotlineGet.execute();
        GlideLoader.getInstance().get(BaseApplication.BasePreferences.getString("service_img","http://images.example/abouterweima.png"),imgPhoto);
    }

    @OnClick({R.id.khfu_rl_phone ,R.id.img_photo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.khfu_rl_phone:
                // Both this check and the dialled number read the phone field, which holds the
                // fetched number once available.
                if (!TextUtil.isNull(phone)) {
                    PermissionGen.with(this)
                            .addRequestCode(102)
                            .permissions(
                                    Manifest.permission.CALL_PHONE)
                            .request();
                }else {
                    ToastUtils.showShort("暂无客服电话");
                }


                break;
            case R.id.img_photo:
                goodAdvertView = new AdvertItem();
                // PicItem is an inner class and needs an enclosing AdvertItem to be created; a
                // separate instance fills that role while goodAdvertView carries the list.
                AdvertItem.PicItem picItem = new AdvertItem().new PicItem();
                picItem.id = "999";
                picItem.picUrl =  BaseApplication.BasePreferences.getString("service_img","http://images.example/abouterweima.png");
                goodAdvertView.list.add(picItem);
                // Position 0 selects the only picture in the list just built.
                startActivity(new Intent(CustomerServiceActivity.this, MedioPhoneActivity.class).putExtra("position", 0).putExtra
                        ("shop_goods", goodAdvertView));
                break;

            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Without this forwarding PermissionGen never learns the outcome, and callPhone is never
        // invoked.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 102)
    public void callPhone() {
        // ACTION_DIAL opens the dialler with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }
}
