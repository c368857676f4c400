/*
 * Shows one event, picked by the "id" extra, and lets the user sign up for it or share a picture
 * card of it. onCreate calls getData, which requests meeting_detail and fills in the address,
 * title and start time. getData also starts the banner and builds one indicator dot per banner
 * image, which onPageSelected keeps in step with the page. The share button inflates a card off
 * screen and loads the avatar and the first banner image through two Picasso targets; the shared
 * counter mPendingLoads lets shareWhenReady render the card with createBitmap3 and pass it to
 * showShare for WeChat. The sign-up button opens the copy-WeChat dialog and calls sendName.
 */
package com.lc.shwhisky.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.dialog.CopyWechatDialogFragment;
import com.lc.shwhisky.entity.InviteCouponEntity;
import com.lc.shwhisky.entity.PJHDetailInfoEntity;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.CornerTransform;
import com.lc.shwhisky.utils.DPUtils;
import com.lc.shwhisky.utils.HttpHelper;
import com.lc.shwhisky.utils.Utils;
import com.lc.shwhisky.view.indicator.UIUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mob.MobSDK;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.trust.modular.TrustRetrofitCallBack;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PJHDetailActivity extends BaseActivity {

    //轮播图
    @BindView(R.id.banner)
    Banner banner;
    //轮播图下面点
    @BindView(R.id.ll_dot)
    LinearLayout llDot;

    @BindView(R.id.tv_adress)
    TextView tvAdress;

    @BindView(R.id.tv_bm)
    TextView tvBm;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    /**
     * Intent extras kept from onCreate, so the sign-up click can reuse the same "id" that getData
     * requested.
     */
    Bundle bundle;
    @BindView(R.id.new_img_back)
    ImageView newImgBack;
    @BindView(R.id.fx)
    TextView fx;
    /**
     * Card layout inflated anew on each share tap with no parent, so it never joins the window and
     * must be measured and laid out by createBitmap3 before it can be drawn.
     */
    View shareView;

    /**
     * head and bonusImage point into the current shareView; the share click assigns them before
     * starting the Picasso loads because the two targets write their bitmaps into these views.
     */
    RoundedImageView head;
    RoundedImageView bonusImage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pjhdetail);
        ButterKnife.bind(this);
        // The launching Intent must carry extras with an "id" string, used both for the detail
        // request here and for the sign-up request later.
        bundle = getIntent().getExtras();
        getData(bundle.getString("id"));
    }

    /**
     * One handler serves all three bound views; the clicks reach it through
     * PJHDetailActivity_ViewBinding.
     */
    @OnClick({R.id.new_img_back,R.id.tv_bm,R.id.fx})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.new_img_back:
                finish();
                break;
        case R.id.fx:
                // Sharing needs the first banner URL for the card picture, so the tap does nothing
                // while mBannerList is empty.
                if (mBannerList.isEmpty()) {
                    break;
                }
                // A new card is inflated on every tap, so the name, avatar and picture start from
                // the layout defaults each time.
                shareView = LayoutInflater.from(PJHDetailActivity.this).inflate(R.layout.share_bottom_btn_layout, null, false);
                head = (RoundedImageView) shareView.findViewById(R.id.img_head);
                bonusImage = (RoundedImageView) shareView.findViewById(R.id.img_hb);
                TextView name = (TextView) shareView.findViewById(R.id.tv_name);

                // Prefixing with "" turns whatever readNickname returns into text before setText.
                name.setText("" + BaseApplication.BasePreferences.readNickname());

                // Counts the two image loads started below; each target callback decrements it
                // through shareWhenReady. Example: the avatar arrives (2→1), then the banner
                // picture arrives (1→0), and only then is the card rendered and shared.
                mPendingLoads = 2;
                // A member without an avatar gets the default picture.
                String avatar = BaseApplication.BasePreferences.readAvatar();
                (TextUtils.isEmpty(avatar) ? Picasso.with(this).load(R.mipmap.my_default_big) : Picasso.with(this).load(avatar)).into(mHeadTarget);
                // Only the first banner image goes on the card; mTarget puts it into bonusImage.
                Picasso.with(this).load(mBannerList.get(0)).into(mTarget);

                break;
            case R.id.tv_bm:
                // The dialog is shown and the sign-up request is sent in the same tap, neither
                // waiting for the other.
                CopyWechatDialogFragment dialog = new CopyWechatDialogFragment(PJHDetailActivity.this);
                dialog.show(getSupportFragmentManager(),"pjh");
                //报名接口
                sendName(bundle.getString("id"));
                break;

        }

    }

    /**
     * Picasso keeps only a weak reference to a Target, so holding this one in a field keeps the
     * callback alive until the card picture finishes loading.
     */
    private  Target mTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // The picture is set before shareWhenReady so that the rendered card includes it.
            bonusImage.setImageBitmap(bitmap);
            WindowManager wm = getWindowManager();
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;
            // The share starts once both this load and mHeadTarget have finished. At ARGB_8888
            // the card costs 4 bytes per pixel, e.g.
            // 729×1260 px ≈ 3.7 MB.
            shareWhenReady();
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }

    };
    /**
     * Avatar target. A failed load still counts toward mPendingLoads, so the share goes ahead with
     * whatever head already shows.
     */
    private  Target mHeadTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            head.setImageBitmap(bitmap);
            shareWhenReady();
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            shareWhenReady();
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }

    };

    /**
     * Number of card image loads still outstanding; the share click sets it to 2 and each target
     * callback decrements it on the main thread.
     */
    private int mPendingLoads;

    /**
     * Pre-decrements the counter and renders only when it reaches exactly zero, so the card is
     * built once per tap after both loads report. The card size passed on is 243 × 420 dp
     * converted to pixels.
     */
    private void shareWhenReady() {
        if (--mPendingLoads == 0) {
            showShare(Wechat.NAME,createBitmap3(shareView,DPUtils.dip2px(PJHDetailActivity.this , 243.0F), DPUtils.dip2px(PJHDetailActivity.this ,420.0F)));
        }
    }

    /** 生成长图并截图 */
    public  Bitmap createBitmap3(View v, int width, int height) {
        // Measures v at exactly width × height and lays it out at the origin so that getWidth and
        // getHeight take those sizes, then draws it onto a new bitmap of that size. Without the
        // layout step the unattached view would report zero size, and createBitmap rejects a zero
        // width or height.
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), config);
        Canvas c = new Canvas(bitmap);
        c.drawColor(Color.WHITE);/* 置白，不设置有可能会有黑色区域 */
        v.draw(c);
        return bitmap;
    }
    // 分享
    private void showShare(String platform, Bitmap bitmap) {
        // Builds a OnekeyShare request whose only content is the bitmap. A non-null platform is
        // passed to setPlatform and a null one leaves it unset; the request is shown with MobSDK's
        // context rather than this activity.
        OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }

        oks.setImageData(bitmap);
        // 启动分享GUI
        oks.show(MobSDK.getContext());
    }

    /**
     * Image URLs for the banner. The same list is handed to the banner, sets the number of
     * indicator dots, and supplies the card picture at index 0.
     */
    List <String> mBannerList = new ArrayList<>();

    /**
     * Requests event details for id, with the stored longitude and latitude, after setting the
     * token header. On code 0 it fills the text views and sets up the banner and dots; other codes
     * and failed requests change nothing on screen.
     */
    private void getData(String id){
        Map <String, Object> parms = new HashMap <>();
        parms.put("tast_id", id);
        parms.put("lng", BaseApplication.BasePreferences.readLng());
        parms.put("lat", BaseApplication.BasePreferences.readLat());

        BaseApplication.mAppRetrofit.addHeadlers("token" , BaseApplication.BasePreferences.getToken());
        BaseApplication.mAppRetrofit.connection(
                BaseApplication.mRequstServices.meeting_detail(
                        BaseApplication.mAppRetrofit.addFormsParms(HttpHelper.map(parms))),
                new TrustRetrofitCallBack <PJHDetailInfoEntity>() {
                    @Override
                    public void accept(PJHDetailInfoEntity bean) {
                        if (bean.getCode() == 0) {

                            // Concatenating with "" turns each result value into a String before
                            // setText.
                            tvAdress.setText(""+bean.getResult().getAddress());
                            tvName.setText(""+bean.getResult().getTitle());
                            tvTime.setText(""+bean.getResult().getStart_time());

                            // Uses the library's default slide delay; NOT_INDICATOR turns off the
                            // banner's own indicator because llDot supplies the dots.
                            banner.setDelayTime(BannerConfig.TIME);
                            //设置样式，里面有很多种样式可以自己都看看效果
                            banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
                            //设置图片网址或地址的集合
                            banner.setImages(mBannerList);
                            //设置轮播适配器
                            banner.setImageLoader(new ImageLoader() {
                                @Override
                                public void displayImage(Context context, Object path, ImageView imageView) {
                                    // Each slide's bitmap is transformed with a 9 dp corner
                                    // radius.
                                    CornerTransform transformation = new CornerTransform(context, UIUtil.dip2px(context , 9.0));

                                    transformation.setExceptCorner(false, false, false, false);

                                    // skipMemoryCache(true) makes Glide reload each slide instead
                                    // of reusing a bitmap from memory; colour f7 fills the view
                                    // while loading and after an error.
                                    Glide.with(context)
                                            .load(path)
                                            .asBitmap()
                                            .skipMemoryCache(true)
                                            .placeholder(R.color.f7)
                                            .error(R.color.f7)
                                            .transform(transformation)
                                            .into(imageView);
                                }
                            });
                            //开始调用的方法，启动轮播图。
                            banner.start();

                            llDot.setGravity(Gravity.CENTER);
                            // Old dots are removed first so that a repeated response does not
                            // leave extra dots. Each dot is 5 dp square with 3 dp on each side;
                            // for example, three images give 3 × (3 + 5 + 3) = 33 dp of dots.
                            llDot.removeAllViews();
                            for (int i = 0; i < mBannerList.size(); i++) {
                                ImageView imageView = new ImageView(PJHDetailActivity.this);
                                //加载 图片选择器
                                imageView.setBackgroundResource(R.drawable.indication_corners10);
                                // The first dot starts highlighted to match the first page, and
                                // the rest start white.
                                if (i == 0){
                                    ChangeUtils.setViewColor(imageView);
                                }else {
                                    ChangeUtils.setViewColor(imageView, R.color.white);
                                }
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                        Utils.dp2px(PJHDetailActivity.this, 5.0F),
                                        Utils.dp2px(PJHDetailActivity.this, 5.0F));
                                params.setMargins(Utils.dp2px(PJHDetailActivity.this, 3.0F), 0, Utils.dp2px(PJHDetailActivity.this, 3.0F), 0);
                                imageView.setLayoutParams(params);
                                llDot.addView(imageView);
                            }
                            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                }

                                @Override
                                public void onPageSelected(int position) {

                                    // The bottom bar rlBottom is visible only while the first page
                                    // is selected.
                                    if (position == 0){
                                        rlBottom.setVisibility(View.VISIBLE);
                                    }else {
                                        rlBottom.setVisibility(View.GONE);
                                    }

                                    // Resets every dot to white, then highlights the one at
                                    // position; this relies on llDot holding one child per page,
                                    // as built by the loop above.
                                    for (int i = 0 ; i<llDot.getChildCount() ; i++){
                                        ChangeUtils.setViewColor((ImageView) llDot.getChildAt(i), R.color.white);
                                    }
                                    ChangeUtils.setViewColor((ImageView) llDot.getChildAt(position));
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }

                            });

                        }
                    }

                    @Override
                    public void failure(Throwable e) {
                    }
                });


    }
    /**
     * Sends the sign-up request for the event id with the token header. A short toast then shows
     * the server's message, or the error's message on failure.
     */
    private void sendName(String id){

        Map <String, Object> parms = new HashMap <>();
        parms.put("tast_id", id);


        BaseApplication.mAppRetrofit.addHeadlers("token" , BaseApplication.BasePreferences.getToken());

        BaseApplication.mAppRetrofit.connection(
                BaseApplication.mRequstServices.meeting_apply(
                        BaseApplication.mAppRetrofit.addFormsParms(HttpHelper.map(parms))),
                new TrustRetrofitCallBack <InviteCouponEntity>() {
                    @Override
                    public void accept(InviteCouponEntity bean) {
                        ToastUtils.showShort(""+bean.getMessage());
                    }

                    @Override
                    public void failure(Throwable e) {
                        ToastUtils.showShort(""+e.getMessage());
                    }
                });
    }
}
