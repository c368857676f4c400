/*
 * Shows the detail page of one sign-up listing, whose id comes from the launching Intent's extras,
 * and lets the user share it, open its location on a map, or start payment after entering a name
 * and phone. onCreate binds the views, registers with EventBus and calls getData. The getData
 * callback fills the views and stores imgurl, city, lat and lng, which the share and map branches
 * of onViewClicked read later. Share outcomes come back through the PlatformActionListener
 * methods. An EventBus message "pjh" closes the page, and the registration made in onCreate is
 * released in onDestroy.
 */
package com.lc.shwhisky.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.ShareNotifyPost;
import com.lc.shwhisky.dialog.NewPayDialogFragment;
import com.lc.shwhisky.entity.EventBusEntity;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.entity.PJHDetailInfoEntity;
import com.lc.shwhisky.utils.DPUtils;
import com.lc.shwhisky.utils.HttpHelper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mob.MobSDK;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.trust.modular.TrustRetrofitCallBack;
import com.zcx.helper.glide.transformations.BlurTransformation;
import com.zcx.helper.http.AsyCallBack;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PJHDetail2Activity extends BaseActivity implements PlatformActionListener {
    /**
     * Extras of the launching Intent, kept as a field because the share and commit branches read
     * "id" from it again long after onCreate.
     */
    Bundle bundle;
    @BindView(R.id.progressbar2)
    ProgressBar progressbar2;
    @BindView(R.id.img_top)
    ImageView imgTop;
    @BindView(R.id.new_img_back)
    ImageView newImgBack;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_1_tag)
    TextView tv1Tag;
    @BindView(R.id.tv_2_tag)
    TextView tv2Tag;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.tv_juli)
    TextView tvJuli;
    @BindView(R.id.rl_adress)
    RelativeLayout rlAdress;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.eiv_icon)
    RoundedImageView eivIcon;
    @BindView(R.id.tv_comit)
    TextView tvComit;
    /**
     * Set only by a successful getData response. Until then they stay empty strings, which the
     * rl_adress branch checks before parsing lat and lng.
     */
    private String city = "";
    private String lng = "";
    private String lat = "";

    /**
     * Views filled by the two Picasso targets below; shareView is the layout that mTarget renders
     * into the share bitmap.
     */
    RoundedImageView shareImage;
    RoundedImageView head;
    View shareView;


    /**
     * Top image URL from the last successful load. It is empty until then, so a share tapped
     * earlier sends an empty image URL.
     */
    private String imgurl = "";
    /**
     * Once Picasso delivers the image, this puts it into shareImage, renders shareView at a fixed
     * 243 by 420 dp (converted to pixels by DPUtils.dip2px) and passes that bitmap to showShare
     * for the Wechat platform. Load failures and the placeholder stage do nothing.
     */
    private Target mTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            shareImage.setImageBitmap(bitmap);


            WindowManager wm = PJHDetail2Activity.this.getWindowManager();
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            int width = outMetrics.widthPixels;
            showShare(Wechat.NAME, createBitmap3(shareView,
                    DPUtils.dip2px(PJHDetail2Activity.this, 243), DPUtils.dip2px(PJHDetail2Activity.this, 420)));
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }

    };

    /**
     * Picasso target that only places the loaded bitmap into head; failures leave head unchanged.
     */
    private Target mHeadTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            head.setImageBitmap(bitmap);
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pjhdetail2);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        bundle = getIntent().getExtras();
        getData(bundle.getString("id"));
    }

    /**
     * Sends the listing id and the user position stored in preferences as form parameters. The
     * token header is added to the shared retrofit instance before connection is called, so this
     * request carries it.
     */
    private void getData(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("tast_id", id);
        map.put("lng", BaseApplication.BasePreferences.readLng());
        map.put("lat", BaseApplication.BasePreferences.readLat());
        BaseApplication.mAppRetrofit.addHeadlers("token", BaseApplication.BasePreferences.getToken());
        BaseApplication.mAppRetrofit.connection(BaseApplication.mRequstServices.meeting_detail(BaseApplication.mAppRetrofit.addFormsParms(HttpHelper.map(map))), new TrustRetrofitCallBack<PJHDetailInfoEntity>() {
            @Override
            public void failure(Throwable throwable) {

            }

            @Override
            public void accept(PJHDetailInfoEntity pjhDetailInfoEntity) {
                // Only code 0 updates state and views. Any other code, or a failure, leaves the
                // page with its layout defaults and the empty strings above.
                if (pjhDetailInfoEntity.getCode() == 0) {
                    imgurl = pjhDetailInfoEntity.getResult().getTop_img();
                    city = pjhDetailInfoEntity.getResult().getCity();
                    lng = pjhDetailInfoEntity.getResult().getLng();
                    lat = pjhDetailInfoEntity.getResult().getLat();
                    // The bar shows places already taken: total_num 50 and surplus_num 20 give a
                    // max of 50 and a progress of 30.
                    progressbar2.setMax(pjhDetailInfoEntity.getResult().getTotal_num());
                    progressbar2.setProgress(pjhDetailInfoEntity.getResult().getTotal_num() - pjhDetailInfoEntity.getResult().getSurplus_num());

                    // The same top image is loaded twice: with BlurTransformation into imgTop and
                    // plain into eivIcon. Both show a 0.3 thumbnail first and fall back to colour
                    // f7 on error.
                    Glide.with(PJHDetail2Activity.this).load(pjhDetailInfoEntity.getResult().getTop_img()).dontAnimate().error(R.color.f7).bitmapTransform(new BlurTransformation(PJHDetail2Activity.this, 18, 1)).thumbnail(0.3f).into(imgTop);
                    Glide.with(PJHDetail2Activity.this).load(pjhDetailInfoEntity.getResult().getTop_img()).dontAnimate().error(R.color.f7).thumbnail(0.3f).into(eivIcon);
                    // Concatenating with "" means a null field is shown as the text "null" instead
                    // of throwing.
                    tvAdress.setText("" + pjhDetailInfoEntity.getResult().getAddress());
                    tvName.setText("" + pjhDetailInfoEntity.getResult().getTitle());
                    tvTime.setText("" + pjhDetailInfoEntity.getResult().getStart_time());
                    // is_returnable 0 selects the first tag text; any other value selects the
                    // second.
                    if (pjhDetailInfoEntity.getResult().getIs_returnable() == 0) {
                        tv1Tag.setText("不可退");
                    } else {
                        tv1Tag.setText("可退");
                    }


                    // A recurrence money of 0 hides the second tag. Any other value shows it with
                    // the amount, e.g. 5 gives 立返5元优惠券.
                    if (pjhDetailInfoEntity.getResult().getRecurrence_money() == 0) {
                        tv2Tag.setVisibility(View.GONE);
                    } else {
                        tv2Tag.setVisibility(View.VISIBLE);
                        tv2Tag.setText("立返" + pjhDetailInfoEntity.getResult().getRecurrence_money() + "元优惠券");
                    }
                    tvMoney.setText("￥" + pjhDetailInfoEntity.getResult().getSign_up_money());
                    tvCount.setText("还剩" + pjhDetailInfoEntity.getResult().getSurplus_num() + "个名额");
                    // Distances above 10 collapse to "> 10km". Otherwise the value itself is
                    // shown, e.g. 3 gives "> 3km", and exactly 10 takes the else branch and also
                    // gives "> 10km".
                    if (pjhDetailInfoEntity.getResult().getDistance() > 10) {
                        tvJuli.setText("> 10km");
                    } else {
                        tvJuli.setText("> " + pjhDetailInfoEntity.getResult().getDistance() + "km");
                    }
                    tvDetail.setText("" + pjhDetailInfoEntity.getResult().getContent());
                }
            }
        });
    }


    /**
     * Both are rebuilt on every share tap; qzone holds whatever ShareSDK.getPlatform(Wechat.NAME)
     * returns.
     */
    private Platform.ShareParams shareParams;
    private Platform qzone;

    /**
     * Single click handler for the four views wired in the binding class, dispatched on view id.
     */
    @OnClick({R.id.new_img_back, R.id.tv_share, R.id.rl_adress, R.id.tv_comit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.new_img_back:
                finish();
                break;
            case R.id.tv_share:
                shareParams = new Platform.ShareParams();

                // mini program share type
                shareParams.setShareType(11);
                // Url and WxPath carry the same page path, each with tast_id taken from the
                // extras.
                shareParams.setUrl("/pages/pjh_detail/pjh_detail?tast_id=" + bundle.getString("id"));
                shareParams.setWxMiniProgramType(0);
                shareParams.setWxUserName("YOUR_WX_MINI_PROGRAM_ID");
                shareParams.setWxPath("/pages/pjh_detail/pjh_detail?tast_id=" + bundle.getString("id"));
                // The title is whatever tvName shows at tap time, and the image is imgurl, so both
                // depend on getData having succeeded.
                shareParams.setTitle(tvName.getText().toString().trim());
                shareParams.setImageUrl(imgurl);

                qzone = ShareSDK.getPlatform(Wechat.NAME);
                qzone.setPlatformActionListener(PJHDetail2Activity.this);
                // The result arrives later in onComplete, onError or onCancel, because this
                // activity was set as the listener just above.
                qzone.share(shareParams);
                break;
            case R.id.rl_adress:

                // Needs a successful load first. Until then lat and lng are empty strings, and
                // the tap does nothing.
                if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
                    break;
                }
                // lat and lng are server strings parsed to doubles here. The address is read back
                // from tvAdress, and city comes from the same response.
                StoreAMapActivity.launchActivity(context, Double.parseDouble(lat), Double.parseDouble(lng), tvAdress.getText().toString().trim(), city);

                break;
            case R.id.tv_comit:
                // Checks run in this order: name present, phone present, phone at least 11
                // characters. The first failure shows a toast and returns. Only length is checked,
                // so "1380013" (7 characters) is rejected and any 11 or more characters pass.
                if (etName.getText().toString().trim().equals("")) {
                    ToastUtils.showShort("请输入您的姓名");
                    return;
                }
                if (etPhone.getText().toString().trim().equals("")) {
                    ToastUtils.showShort("请输入您的手机号");
                    return;
                }
                if (etPhone.getText().toString().trim().length() < 11) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                // The dialog gets the listing id, phone and name through its arguments and is
                // shown under the tag "comit".
                NewPayDialogFragment newPayDialogFragment = new NewPayDialogFragment(PJHDetail2Activity.this);
                /*显示dialog*/
                Bundle bundle2 = new Bundle();
                bundle2.putString("id", bundle.getString("id"));
                bundle2.putString("phone", etPhone.getText().toString().trim());
                bundle2.putString("name", etName.getText().toString().trim());
                newPayDialogFragment.setArguments(bundle2);

                newPayDialogFragment.show(getSupportFragmentManager(), "comit");
                break;
        }
    }


    /**
     * EXACTLY measure specs force v to width by height pixels, and layout at the origin makes
     * getWidth and getHeight report that size for the bitmap. For 243 by 420 px the ARGB_8888
     * bitmap holds 102,060 pixels at 4 bytes each, 408,240 bytes. The white fill comes before
     * drawing so transparent parts of v come out white.
     */
    public Bitmap createBitmap3(View v, int width, int height) {
        //测量使得view指定大小
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        v.measure(measuredWidth, measuredHeight);
        //调用layout方法布局后，可以得到view的尺寸大小
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());

        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        v.draw(canvas);

        return bmp;
    }


    /**
     * A null platform leaves OnekeyShare's platform unset. The bitmap is passed as image data and
     * the panel is shown with the MobSDK context.
     */
    private void showShare(String platform, Bitmap bitmap) {
        cn.sharesdk.onekeyshare.OnekeyShare oks = new cn.sharesdk.onekeyshare.OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }
        oks.setImageData(bitmap);
        oks.show(MobSDK.getContext());
    }


    /**
     * Delivered on the main thread. Any EventBusEntity whose message is "pjh" closes this page,
     * and message must be non-null because equals is called on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusEntity entity) {
        if (entity.message.equals("pjh")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus no longer holds this activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Request sent after each successful share from onComplete; its callback overrides nothing.
     */
    public ShareNotifyPost shareNotifyPost = new ShareNotifyPost(new AsyCallBack<Info>() {

    });


    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtils.showShort("分享成功");

        // Runs only after ShareSDK reports success. Errors and cancels show a toast and send
        // nothing.
        shareNotifyPost.execute(this,false);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort("分享失败");
        // The error is also logged so the cause is visible beyond the toast.
        Log.e("onError: ", throwable.toString());
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("分享取消");

    }
}
