/*
 * Shows the detail screen for one goods item. It loads the item by the id passed in the launching
 * Intent, then uses the loaded GoodDetailInfo to drive the tab bar, the fading title bar and the
 * bottom purchase buttons. The success callback of goodDetailsPost fills currentInfo, is_putaway,
 * good_type, price and message and reposts the info on the EventBus; the purchase handlers read
 * these fields, so they do nothing until a load has succeeded. Scroll offsets, tab selections,
 * share requests and reload triggers arrive as EventBus events, so the activity registers in
 * onCreate and unregisters in onDestroy. Collecting, adding to cart and refreshing the group list
 * each use their own post object, whose callback updates icons, flags or cart refresh events.
 */
package com.lc.shwhisky.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.ItemTitlePagerAdapter;
import com.lc.shwhisky.conn.AddCarNoLoginPost;
import com.lc.shwhisky.conn.AddCarPost;
import com.lc.shwhisky.conn.CancelCollectGoodPost;
import com.lc.shwhisky.conn.CollageGroupPost;
import com.lc.shwhisky.conn.CollectGoodPost;
import com.lc.shwhisky.conn.GoodDetailsPost;
import com.lc.shwhisky.conn.ShareNotifyPost;
import com.lc.shwhisky.dialog.CollageCollageBuyDialog;
import com.lc.shwhisky.dialog.CollageSingleBuyDialog;
import com.lc.shwhisky.dialog.DetailRedPackgeDialogFragment;
import com.lc.shwhisky.dialog.DetailsMoreDialog;
import com.lc.shwhisky.dialog.DistributionShareDialog;
import com.lc.shwhisky.dialog.GoodAttributeDialog;
import com.lc.shwhisky.dialog.NewMessageKFDialogFragment;
import com.lc.shwhisky.dialog.NewShopShareDialog;
import com.lc.shwhisky.dialog.ShareDialog;
import com.lc.shwhisky.entity.EventBusEntity;
import com.lc.shwhisky.entity.EventMessage;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.eventbus.CarRefresh;
import com.lc.shwhisky.eventbus.FragmentB;
import com.lc.shwhisky.eventbus.MainItem;
import com.lc.shwhisky.eventbus.ScrollProgress;
import com.lc.shwhisky.eventbus.UserInfo;
import com.lc.shwhisky.fragment.GoodsCommentFragment;
import com.lc.shwhisky.fragment.GoodsDetailFragment;
import com.lc.shwhisky.fragment.GoodsInfoFragment;
import com.lc.shwhisky.recycler.item.GoodDetailInfo;
import com.lc.shwhisky.recycler.item.GoodTitleItem;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.DPUtils;
import com.lc.shwhisky.utils.TextUtil;
import com.lc.shwhisky.utils.Utils;
import com.lc.shwhisky.view.AsyActivityView;
import com.lc.shwhisky.view.NoScrollViewPager;
import com.lc.shwhisky.view.indicator.ColorTransitionPagerTitleView;
import com.lc.shwhisky.view.indicator.CommonNavigator;
import com.lc.shwhisky.view.indicator.CommonNavigatorAdapter;
import com.lc.shwhisky.view.indicator.IPagerIndicator;
import com.lc.shwhisky.view.indicator.IPagerTitleView;
import com.lc.shwhisky.view.indicator.LinePagerIndicator;
import com.lc.shwhisky.view.indicator.MagicIndicator;
import com.lc.shwhisky.view.indicator.SimplePagerTitleView;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is the ShareSDK PlatformActionListener for both the mini-program share in the
 * ScrollProgress handler and the poster dialog, so onComplete, onError and onCancel report the
 * result of either one.
 */
public class GoodDeatilsActivity extends BaseActivity implements PlatformActionListener {
    LinearLayout ll_gocar;
    @BindView(R.id.new_goodcar_buynow)
    TextView mNewGoodcarBuynow;
    @BindView(R.id.new_goodcar_addcar)
    TextView mNewGoodcarAddcar;
    @BindView(R.id.new_gooddetails_buynow)
    TextView mNewGooddetailsBuynow;
    @BindView(R.id.normal_good_detail_back)
    LinearLayout mNormalGoodDetailBack;
    /**
     * Public so other code can reach it; its alpha is set from the list scroll in setTitleAlpha
     * and forced to 1 when any page after the first is selected.
     */
    @BindView(R.id.normal_good_detail_anim)
    public RelativeLayout mNormalGoodDetailAnim;
    @BindView(R.id.normal_good_detail_kefu)
    LinearLayout mNormalGoodDetailKefu;
    @BindView(R.id.normal_good_detail_shop)
    LinearLayout mNormalGoodDetailShop;
    @BindView(R.id.normal_good_detail_collection)
    LinearLayout mNormalGoodDetailCollection;
    @BindView(R.id.good_details_other)
    ImageView mGoodDetailsOther;

    /**
     * Padded in onCreate so its pages sit between the title bar and the bottom purchase bar.
     */
    @BindView(R.id.normal_good_detail_content)
    public NoScrollViewPager mNormalGoodDetailContent;
    @BindView(R.id.normal_good_detail_tabs)
    public MagicIndicator mNormalGoodDetailTabs;
    private CommonNavigator commonNavigator;
    @BindView(R.id.good_new_details_share)
    ImageView mGoodNewDetailsCar;
    private List<AppV4Fragment> fragmentList = new ArrayList<>();
    private List<String> mDataList = new ArrayList<>();
    @BindView(R.id.normal_good_upper)
    TextView upper;
    @BindView(R.id.collage_singlebuy)
    LinearLayout singlebuy;
    @BindView(R.id.collage_wantp)
    LinearLayout collageBuy;
    @BindView(R.id.cut_cutnow)
    LinearLayout cutNow;

    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;

    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.ll_3)
    LinearLayout ll_3;

    @BindView(R.id.v_1)
    View v_1;
    @BindView(R.id.v_2)
    View v_2;
    @BindView(R.id.v_3)
    View v_3;

    @BindView(R.id.good_details_bg)
    RelativeLayout rlBg;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    private CollageSingleBuyDialog collageSingleBuyDialog;
    private CollageCollageBuyDialog collageBuyDialog;

    private GoodsInfoFragment goodsInfoFragment;//商品
    private GoodsDetailFragment goodsDetailFragment;//详情
    private GoodsCommentFragment goodsCommentFragment;//推荐
    private GoodAttributeDialog goodAttributeDialog;//选择规格dialog

    @BindView(R.id.root)
    AsyActivityView root;

    /**
     * Alpha of the title bar background, from 0 to 255, computed from the first list child's
     * scroll offset. It is set to Integer.MAX_VALUE once a later item is first visible, and
     * onPageSelected reads any value of 255 or more as fully opaque.
     */
    public int color = 0;//响应透明度

    public String phone;//客服电话
    public String price;

    public String shop_id;//店铺id
    public String shop_title;//店铺名
    public String message;//成交量

    public ShareDialog shareDialog1;
    /**
     * Sale mode that canTbuy reads. Each detail load sets it to "1" for a time-limited item and to
     * "0" otherwise; the value "2" selects the group-buy quota branch.
     */
    public String good_type = "0";

    public GoodTitleItem goodTitleItem;
    public GoodDetailInfo currentInfo;

    public NewShopShareDialog mNewShopShareDialog;

    /**
     * Coupon dialog built once with this activity; the load callback gives it new arguments and
     * shows it whenever the response asks for a coupon tip.
     */
    DetailRedPackgeDialogFragment detailRedPackgeDialogFragment = new DetailRedPackgeDialogFragment(this);

    /**
     * Copied from each detail load. The int starts at 0, so isUpper is true until a load sets a
     * non-zero value.
     */
    public int is_putaway;//是否下架商品

    /**
     * The label the buy-now button has in the layout, saved before any load so that each reload
     * can restore it after an earlier load replaced it with the restocking text.
     */
    private CharSequence buyNowText;

    public DistributionShareDialog distributionShareDialog;//分享佣金Dialog

    /**
     * Static, so the last detail screen opened sets it for every reader. It is false when the
     * launching Intent has no such extra.
     */
    public static boolean receive_noLogin;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_deatils);
        ButterKnife.bind(this);
        // Read right after binding, before goodDetailsPost can change the button text.
        buyNowText = mNewGooddetailsBuynow.getText();

        // Paired with the unregister in onDestroy; the @Subscribe methods below receive events
        // only while this registration lasts.
        EventBus.getDefault().register(this);

        // Read once per screen; the support button checks it before it asks for the phone
        // permission.
        phone = BaseApplication.BasePreferences.readContact();

        ChangeUtils.setViewBackground(mNewGoodcarBuynow);
        ChangeUtils.setViewBackground(cutNow);
        ChangeUtils.setViewBackground(collageBuy);
        ChangeUtils.setViewBackgroundS(singlebuy);

        // The support entry shows only when the app switch info exists and its is_customer flag is
        // exactly "1"; a null switch info hides it.
        if (BaseApplication.swichInfo == null || !BaseApplication.swichInfo.is_customer.equals("1")) {
            mNormalGoodDetailKefu.setVisibility(View.GONE);
        } else {
            mNormalGoodDetailKefu.setVisibility(View.VISIBLE);
        }

        // Moves the title bar down by the status bar height so that it sits below the status bar.
        RelativeLayout.LayoutParams toolParams = (RelativeLayout.LayoutParams) rlBg.getLayoutParams();
        toolParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        rlBg.setLayoutParams(toolParams);

        // Top padding is the status bar height plus 44dp so pages clear the title bar; bottom
        // padding of 58dp keeps them clear of the purchase bar.
        mNormalGoodDetailContent.setPadding(0, ImmersionBar.getStatusBarHeight(this) + DPUtils.dip2px(this, 44), 0, DPUtils.dip2px(this, 58));
        // The pager holds only the goods info fragment, with a one-entry title array, while
        // mDataList below gives the tab bar three titles. The title clicks installed later post
        // EventBusEntity indices and do not call setCurrentItem.
        fragmentList.add(goodsInfoFragment = new GoodsInfoFragment());

        mDataList.add("商品");
        mDataList.add("详情");
        mDataList.add("推荐");
        mNormalGoodDetailContent.setAdapter(new ItemTitlePagerAdapter(getSupportFragmentManager(),
                fragmentList, new String[]{"商品"}));
        // Keeps one page on each side of the current page alive.
        mNormalGoodDetailContent.setOffscreenPageLimit(1);

        mNormalGoodDetailContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any page after the first shows the title bar opaque, and page 1 also posts
                // FragmentB(true). Going back to page 0 posts FragmentB(false) and restores the
                // fade from color: for example, 120 keeps the bar translucent while MAX_VALUE
                // keeps it opaque.
                if (position > 0) {
                    mNormalGoodDetailAnim.setAlpha(1);
                    mNormalGoodDetailAnim.getChildAt(0).setVisibility(View.VISIBLE);
                    setTitleNormal();
                    if (position == 1) {
                        EventBus.getDefault().post(new FragmentB(true));
                    }
                } else if (position == 0) {
                    EventBus.getDefault().post(new FragmentB(false));
                    if (color < 255) {
                        setTitleAlpha();
                    } else {
                        setTitleNormal();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        commonNavigator = new CommonNavigator(this);
        // The tab count follows mDataList, so it shows three titles whatever the pager holds.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Normal and selected titles are both black and differ only in the type value, 0
                // when normal and 1 when selected.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#000000"));
                simplePagerTitleView.setNormalType(0);
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setSelectedType(1);
                simplePagerTitleView.setText(mDataList.get(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The indicator line is as wide as the title text, uses the main color and is 8
                // units tall after screen scaling.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.main_color));
                indicator.setLineHeight(ScaleScreenHelperFactory.getInstance().getWidthHeight(8));
                return indicator;
            }
        });
        mNormalGoodDetailTabs.setNavigator(commonNavigator);
        // Swiping between pages stays enabled.
        mNormalGoodDetailContent.setNoScroll(false);

        // The goods id travels in the extra named "integral_order_id", which both StartActivity
        // overloads write, and is shared by the detail request and the group-list request.
        collageGroupPost.goods_id= goodDetailsPost.goods_id = getIntent().getStringExtra("integral_order_id");

        // The extra defaults to false when the caller did not set it.
        receive_noLogin = getIntent().getBooleanExtra("receive_noLogin", false);

        // The first load; the purchase, share and collect handlers depend on the currentInfo that
        // its callback stores.
        goodDetailsPost.execute();

    }

    /**
     * Makes the title bar opaque white. It shows the back container's first icon and hides the
     * second, which is the reverse of setTitleAlpha.
     */
    public void setTitleNormal() {
        rlBg.setBackgroundColor(getResources().getColor(R.color.white));
        ((ImageView) mNormalGoodDetailBack.getChildAt(1)).setVisibility(View.GONE);
        ((ImageView) mNormalGoodDetailBack.getChildAt(0)).setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing until the list has posted its layout manager. The bar background takes its
     * alpha from color, while the overlay alpha is the first child's top offset divided by a
     * scaled 360. For example, a top of -90 with a scale result of 360 gives 0.25.
     */
    public void setTitleAlpha() {
        if (layoutManager != null) {
            rlBg.setBackgroundColor(Color.argb(color, 255, 255, 255));
            float v = (float) Math.abs(layoutManager.getChildAt(0).getTop()) / ScaleScreenHelperFactory.getInstance().getWidthHeight(360);
            mNormalGoodDetailAnim.setAlpha(v);
            ((ImageView) mNormalGoodDetailBack.getChildAt(0)).setVisibility(View.GONE);
            ((ImageView) mNormalGoodDetailBack.getChildAt(1)).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Closes any spec dialog still open each time the activity becomes visible again. The
        // instance is kept, so ScrollProgress 4 reopens that same dialog.
        if (goodAttributeDialog != null) {
            goodAttributeDialog.dismiss();
        }
        System.out.println("=====================onstart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("=====================onResume");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScrollProgress progress) {
        // Only codes 3, 4, 6 and 7 are handled; any other progress value is ignored.
        switch (progress.progress) {
            case 3:
                // Code 3 jumps the pager to index 2.
                mNormalGoodDetailContent.setCurrentItem(2);
                break;
            case 4:
                // Code 4 opens the spec dialog in buy mode. isUpper and canTbuy run first, and
                // canTbuy also returns true while currentInfo is null, so the dialog is never
                // built without data. This path builds the dialog only once and keeps the data it
                // was first given, while the click handlers rebuild it.
                if (isUpper())
                    return;
                if (canTbuy())
                    return;
                if (goodAttributeDialog == null) {
                    goodAttributeDialog = new GoodAttributeDialog(this);
                    goodAttributeDialog.addData(currentInfo.goodTitleItem, currentInfo.attrs, currentInfo.carImage);
                }
                goodAttributeDialog.setAddCar(false);
                goodAttributeDialog.show();
                break;
            case 6:
                // 以微信小程序形式分享
                if (currentInfo == null)
                    break;
                sp = new Platform.ShareParams();
                // Share type 11 sends a WeChat mini-program card whose page path and URL both
                // carry the goods id.
                sp.setShareType(11);

                sp.setUrl("/nearby_shops/good_detail/good_detail?goods_id=" + collageGroupPost.goods_id);
                sp.setWxMiniProgramType(0);
                sp.setWxUserName("YOUR_WX_MINI_PROGRAM_USERNAME");
                sp.setWxPath("/nearby_shops/good_detail/good_detail?goods_id=" + collageGroupPost.goods_id);
                sp.setTitle(currentInfo.goodTitleItem.title);
                sp.setImageUrl(currentInfo.goodTitleItem.image);
                // The WeChat platform is kept in a field, with this activity as listener, so
                // onComplete can send the share notice.
                qzone = ShareSDK.getPlatform(Wechat.NAME);
                qzone.setPlatformActionListener(this);
                qzone.share(sp);
                break;


            case 7:
                // Code 7 builds the poster dialog only on the first request and reuses it
                // afterwards. It reads currentInfo without a check, so it needs a completed load.
                if (distributionShareDialog == null) {//生成普通分享海报
                    distributionShareDialog = new DistributionShareDialog(this,
                            "https://mobile.shop.example/GoodDetail?goods_id=" + collageGroupPost.goods_id,
                            currentInfo.goodTitleItem.image, currentInfo.goodTitleItem.title, price,
                            goodDetailsPost.goods_id, good_type, message, "推广最高收益" + currentInfo.goodEndormengItem.distri_money + "元",
                            true, null, currentInfo.goodTitleItem.app_distribution_code_file);
                    distributionShareDialog.setPlatformActionListener(this);
                }
                distributionShareDialog.show();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(GoodTitleItem goodTitleItem2) {
        System.out.println("=============GoodTitleItem");
        goodDetailsPost.execute(context, true);
    }

    @Subscribe
    public void onEvent(UserInfo info) {
        System.out.println("=============UserInfo" + info.state);
        goodDetailsPost.refreshToken(BaseApplication.BasePreferences.getToken());
        goodDetailsPost.execute(true);
    }


    @Subscribe
    public void onTopTag(EventMessage event) {
        if (event.getMessage().equals("0")) {
            inittag();
            tv_1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            v_1.setVisibility(View.VISIBLE);
        } else if (event.getMessage().equals("1")) {
            inittag();
            tv_2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            v_2.setVisibility(View.VISIBLE);

        } else if (event.getMessage().equals("2")) {
            inittag();
            tv_3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            v_3.setVisibility(View.VISIBLE);

        }
    }

    /**
     * True when the last load reported is_putaway 0, and also before any load. Every purchase path
     * returns early while this is true.
     */
    public boolean isUpper() {
        return is_putaway == 0;
    }

    /**
     * Set by the VirtualLayoutManager event; it stays null until then, which makes setTitleAlpha
     * do nothing.
     */
    private LinearLayoutManager layoutManager;//底部recycler lm

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VirtualLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // Exceptions, such as the null child on an empty list, are caught and ignored, so the bar
        // keeps its previous look.
        try {
            if (layoutManager.findFirstVisibleItemPosition() >= 1) {
                color = Integer.MAX_VALUE;
                setTitleNormal();
            } else {
                int i = (int) (255 * ((float) Math.abs(layoutManager.getChildAt(0).getTop()) / ScaleScreenHelperFactory.getInstance().getWidthHeight(360)));
                color = i;
                if (i < 255) {
                    setTitleAlpha();
                    if (i == 0) {
                        // Gives each tab title a click listener that moves the indicator to its
                        // index and posts that index as an EventBusEntity string. The two branches
                        // install the same listeners.
                        for (int i1 = 0; i1 < mDataList.size(); i1++) {
                            final int finalI = i1;
                            commonNavigator.getTitleContainer().getChildAt(i1).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mNormalGoodDetailTabs.onPageSelected(finalI);
                                    EventBus.getDefault().post(new EventBusEntity(finalI + ""));
                                }
                            });
                        }
                    } else {
                        for (int i1 = 0; i1 < mDataList.size(); i1++) {
                            final int finalI = i1;
                            commonNavigator.getTitleContainer().getChildAt(i1).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mNormalGoodDetailTabs.onPageSelected(finalI);
                                    EventBus.getDefault().post(new EventBusEntity(finalI + ""));
                                }
                            });
                        }
                    }
                } else {
                    setTitleNormal();
                }
            }
        } catch (Exception e) {
        }

    }


    @OnClick({R.id.ll_gocar, R.id.ll_3, R.id.ll_1, R.id.ll_2, R.id.new_gooddetails_buynow, R.id.good_details_other, R.id.good_new_details_share, R.id.normal_good_detail_collection, R.id.normal_good_detail_kefu, R.id.normal_good_detail_shop, R.id.normal_good_detail_back, R.id.normal_good_detail_anim, R.id.normal_good_detail_content, R.id.new_goodcar_buynow, R.id.new_goodcar_addcar, R.id.collage_singlebuy, R.id.collage_wantp, R.id.cut_cutnow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_1:
                inittag();
                tv_1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                v_1.setVisibility(View.VISIBLE);
                // Tab clicks update the bar here and also post the index so that subscribers can
                // react.
                EventBus.getDefault().post(new EventBusEntity("0"));
                break;
            case R.id.ll_2:
                inittag();
                tv_2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                v_2.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new EventBusEntity("1"));
                break;
            //底部
            case R.id.ll_gocar:
                if (Utils.notFastClick()) {
                    // Keeps only MainActivity in the activity stack and posts a MainItem after 500
                    // ms. The comparison of two fixed strings is false, so MainItem(3) is always
                    // the one posted.
                    BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post("2".equals("1")
                                    ? new MainItem(2) : new MainItem(3));
                        }
                    }, 500);
                }
                break;

            case R.id.ll_3:
                inittag();
                tv_3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                v_3.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new EventBusEntity("2"));
                break;
            case R.id.new_goodcar_addcar:
                if (Utils.notFastClick()) {
                    if (canTbuy()) return;
                    if (isUpper())
                        return;
                    // An item with no attributes goes straight into the cart with the defaults the
                    // load set, through the no-login post when no token is stored. Otherwise the
                    // spec dialog opens in add-to-cart mode.
                    if (currentInfo.attrs.size() == 0) {
                        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken()))
                            addCarNoLoginPost.execute();
                        else
                            addCarPost.execute();
                    } else {
                        // A fresh dialog is built for each click so that it shows the attributes
                        // from the latest load.
                        goodAttributeDialog = null;
                        goodAttributeDialog = new GoodAttributeDialog(this);
                        goodAttributeDialog.addData(currentInfo.goodTitleItem, currentInfo.attrs, currentInfo.carImage);
                        goodAttributeDialog.setAddCar(true);
                        goodAttributeDialog.show(new GoodAttributeDialog.OnAddCar() {
                            @Override
                            public void onAdd() {
                                // the dialog closes itself and posts the cart refresh; no animation here
                            }
                        });
                    }
                }
                break;

            case R.id.new_goodcar_buynow:
                if (Utils.notFastClick()) {
                    if (isUpper())
                        return;
                    if (canTbuy()) return;
                    // Both branches build a fresh dialog, so the buy dialog here always reflects
                    // the currentInfo from the latest load.
                    if (goodAttributeDialog == null) {
                        goodAttributeDialog = new GoodAttributeDialog(this);
                        goodAttributeDialog.addData(currentInfo.goodTitleItem, currentInfo.attrs, currentInfo.carImage);
                    } else {
                        goodAttributeDialog = null;
                        goodAttributeDialog = new GoodAttributeDialog(this);
                        goodAttributeDialog.addData(currentInfo.goodTitleItem, currentInfo.attrs, currentInfo.carImage);
                    }
                    goodAttributeDialog.setAddCar(false);
                    goodAttributeDialog.show();
                }


                break;
            case R.id.new_gooddetails_buynow:
                // The restocking label, which the load sets when goods_number is "0", blocks
                // buying with a toast. This check runs before the fast-click guard.
                if (mNewGooddetailsBuynow.getText().toString().equals("补货中")) {
                    ToastUtils.showShort("商品正在补货中");
                    return;
                } else if (Utils.notFastClick()) {
                    if (canTbuy()) return;
                    if (isUpper())
                        return;

                    goodAttributeDialog = null;
                    goodAttributeDialog = new GoodAttributeDialog(GoodDeatilsActivity.this);
                    goodAttributeDialog.addData(currentInfo.goodTitleItem, currentInfo.attrs, currentInfo.carImage);
                    goodAttributeDialog.setAddCar(false);
                    goodAttributeDialog.show();


                }
                break;
            case R.id.normal_good_detail_shop:
                if (Utils.notFastClick()) {
                    // Opens MainActivity with FLAG_ACTIVITY_NEW_TASK, as the start goes through
                    // the context field.
                    context.startActivity(new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                break;
            case R.id.good_details_other:
                if (Utils.notFastClick()) {
                    // Shows a menu of five navigation actions. goHome posts MainItem(0) before it
                    // keeps only MainActivity in the stack.
                    new DetailsMoreDialog(context) {
                        @Override
                        public void goHome() {
                            EventBus.getDefault().post(new MainItem(0));
                            BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                        }

                        @Override
                        public void message() {
                            context.startActivity(new Intent(context, MessageActivity.class).putExtra("status", "0"));
                        }

                        @Override
                        public void search() {
                            context.startActivity(new Intent(context, SearchActivity.class));
                        }

                        @Override
                        public void help() {
                            context.startActivity(new Intent(context, HelpCenterActivity.class));
                        }

                        @Override
                        public void feedback() {
                            context.startActivity(new Intent(context, FeedBackActivity.class));
                        }
                    }.show();
                }
                break;
            case R.id.good_new_details_share:

                // The share button goes through the EventBus, and this activity's own
                // ScrollProgress handler does the share as code 6.
                EventBus.getDefault().post(new ScrollProgress(6));
                break;

            case R.id.normal_good_detail_back:
                finish();
                break;
            case R.id.normal_good_detail_collection:
                if (Utils.notFastClick()) {
                    // Runs after the login check and receives its token. A non-empty collect means
                    // the item is already collected, so the click cancels it; otherwise it
                    // collects with the store id. Before a load, currentInfo is null and nothing
                    // is sent.
                    LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            if (currentInfo != null && !TextUtil.isNull(currentInfo.collect)) {
                                cancelCollectGoodPost.refreshToken(token);
                                cancelCollectGoodPost.goods_id = goodDetailsPost.goods_id;
                                cancelCollectGoodPost.execute();
                            } else if (currentInfo != null && TextUtil.isNull(currentInfo.collect)) {
                                collectGoodPost.refreshToken(token);
                                collectGoodPost.goods_id = goodDetailsPost.goods_id;
                                collectGoodPost.store_id = currentInfo.store_id;
                                collectGoodPost.execute();
                            }

                        }
                    }, 200);
                }
                break;

            case R.id.normal_good_detail_kefu:
                if (Utils.notFastClick()) {
                    // Needs a stored phone value. When CALL_PHONE is granted for request code 103,
                    // PermissionGen calls callPhone.
                    if (!TextUtil.isNull(phone))
                        PermissionGen.with(this).addRequestCode(103).permissions(Manifest.permission.CALL_PHONE).request();
                    else
                        ToastUtils.showShort("暂无客服电话");
                }
                break;
            case R.id.normal_good_detail_anim:
                break;
            case R.id.normal_good_detail_content:
                break;
            case R.id.collage_singlebuy://单独购买
                if (Utils.notFastClick()) {
                    if (isUpper())
                        return;
                    if (canTbuy()) return;
                    // A fresh single-purchase dialog is built for each click from currentInfo.
                    collageSingleBuyDialog = null;
                    collageSingleBuyDialog = new CollageSingleBuyDialog(this);
                    collageSingleBuyDialog.addData(currentInfo.goodTitleItem, currentInfo.attrs, currentInfo.carImage);

                    collageSingleBuyDialog.show();
                }
                break;
            case R.id.collage_wantp://我要拼团
                if (Utils.notFastClick()) {
                    if (isUpper())
                        return;
                    if (canTbuy()) return;

                    // A fresh group-buy dialog is built for each click from currentInfo.
                    collageBuyDialog = null;
                    collageBuyDialog = new CollageCollageBuyDialog(GoodDeatilsActivity.this);
                    collageBuyDialog.addData(currentInfo.goodTitleItem, currentInfo.attrs, currentInfo.carImage);
                    collageBuyDialog.show();

                }
                break;
            case R.id.cut_cutnow://开团
                if (Utils.notFastClick()) {
                    if (isUpper())
                        return;
                    if (canTbuy()) return;

                    // A fresh spec dialog built from currentInfo; setAddCar is not called on it
                    // here.
                    goodAttributeDialog = null;
                    goodAttributeDialog = new GoodAttributeDialog(GoodDeatilsActivity.this);
                    goodAttributeDialog.addData(currentInfo.goodTitleItem, currentInfo.attrs, currentInfo.carImage);
                    goodAttributeDialog.show();
                }
                break;
        }
    }

    /**
     * Returns true to block a purchase. It blocks when no item is loaded or the item is from the
     * user's own shop. For good_type "2" it allows when limit_purchase is 0. Otherwise, if
     * limit_number is 0, it allows only while limit_depository_num is positive, and if not, only
     * while limit_number minus limit_purchase_used is positive: 5 minus 5 leaves 0, so it shows
     * the sold-out toast. Type "1" allows only when limit_number is non-zero, and any other type
     * always allows.
     */
    private boolean canTbuy() {
        if (currentInfo == null) {
            return true;
        }
        if (currentInfo.is_own_shop.equals("1")) {
            ToastUtils.showShort(getString(R.string.own_shop_msg));
            return true;
        } else {
            if (good_type.equals("2")) {//拼团
                if (currentInfo.limit_purchase == 0) {
                    return false;
                } else {
                    if (currentInfo.limit_number == 0) {
                        //有仓库剩余
                        if (currentInfo.limit_depository_num > 0) {
                            return false;
                        } else {
                            ToastUtils.showShort("已抢光");
                            return true;
                        }
                    } else {
                        if (currentInfo.limit_number - currentInfo.limit_purchase_used > 0) {
                            return false;
                        } else {
                            ToastUtils.showShort("已抢光");
                            return true;
                        }
                    }
                }
            } else if (good_type.equals("1")) {//1限时抢购
                if (currentInfo.limit_number != 0) {
                    return false;
                } else {
                    ToastUtils.showShort("已抢光");
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Resets all three tabs to normal weight with hidden underlines, so callers then highlight
     * only one.
     */
    private void inittag() {
        tv_1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        v_1.setVisibility(View.INVISIBLE);

        tv_2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        v_2.setVisibility(View.INVISIBLE);

        tv_3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        v_3.setVisibility(View.INVISIBLE);
    }

    /**
     * Only responses with code 0 are applied; other codes leave the screen and currentInfo as they
     * were.
     */
    private GoodDetailsPost goodDetailsPost = new GoodDetailsPost(new AsyCallBack<GoodDetailInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodDetailInfo info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // Stored before anything else so that isUpper reflects this response; is_putaway 0
                // shows the upper label.
                is_putaway = info.is_putaway;
                if (is_putaway == 0) {
                    upper.setVisibility(View.VISIBLE);
                } else {
                    upper.setVisibility(View.GONE);
                }
                // The coupon price and id go to the dialog as arguments, and the dialog is shown
                // once per load that asks for it.
                if (info.is_coupon_tip.equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("price", info.goods_coupon_price);
                    bundle.putString("cid", info.goods_coupon_id);
                    detailRedPackgeDialogFragment.setArguments(bundle);
                    detailRedPackgeDialogFragment.show(getSupportFragmentManager(), "detailRedPackgeDialogFragment");
                }

                GoodTitleItem goodTitleItem = info.goodTitleItem;
                // Goods_introduce is replaced with a page address built from the goods id.
                goodTitleItem.comeType = "0";
                info.Goods_introduce = "http://www.shop.example/v2.0/html/goods_view?goods_id=" + goodDetailsPost.goods_id;

                // Both cart posts get this item's details, one unit and empty attributes. is_vip
                // goes only to the logged-in post, and only when the response has a value.
                addCarNoLoginPost.goods_name = addCarPost.goods_name = goodTitleItem.title;
                addCarPost.number = addCarNoLoginPost.number = "1";
                addCarPost.goods_id = addCarNoLoginPost.goods_id = goodTitleItem.good_id;
                addCarPost.store_id = addCarNoLoginPost.store_id = goodTitleItem.store_id;
                addCarPost.products_id = addCarNoLoginPost.products_id = goodTitleItem.products_id;

                shop_id = goodTitleItem.store_id;
                shop_title = goodTitleItem.store_name;

                if (!TextUtil.isNull(goodTitleItem.is_vip)) {
                    addCarPost.is_vip = goodTitleItem.is_vip;
                }

                addCarPost.file = addCarNoLoginPost.file = info.carImage;
                // The collection icon then shows the filled image when collect is non-empty and
                // the outline image when it is empty.
                addCarPost.goods_attr = addCarNoLoginPost.goods_attr = "";

                ((ImageView) mNormalGoodDetailCollection.getChildAt(0)).setImageResource(TextUtil.isNull(info.collect) ? R.mipmap.new_detail_sc : R.mipmap.new_detail_sc2);

                // The buy buttons are hidden first so each branch below shows only its own set; the
                // group buttons show for a group goods, the bargain button for a bargain goods.
                // A reload never keeps buttons from the previous mode.
                mNewGoodcarBuynow.setVisibility(View.GONE);
                mNewGoodcarAddcar.setVisibility(View.GONE);
                mNewGooddetailsBuynow.setVisibility(View.GONE);
                singlebuy.setVisibility(goodTitleItem.is_group ? View.VISIBLE : View.GONE);
                collageBuy.setVisibility(goodTitleItem.is_group ? View.VISIBLE : View.GONE);
                cutNow.setVisibility(goodTitleItem.is_bargain ? View.VISIBLE : View.GONE);
                // Restores the original label so that a restocking text from an earlier load does
                // not remain.
                mNewGooddetailsBuynow.setText(buyNowText);


                // Time-limited items come first. Only the buy-now button shows, widened to 180dp,
                // so there is no add-to-cart. good_type becomes "1", and price and message come
                // from the time-limit fields.
                if (goodTitleItem.is_limit) {//限时抢购优先
                    mNewGooddetailsBuynow.setVisibility(View.VISIBLE);


                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mNewGooddetailsBuynow.getLayoutParams();
                    layoutParams.width = DPUtils.dip2px(GoodDeatilsActivity.this, 180);
                    mNewGooddetailsBuynow.setLayoutParams(layoutParams);
                    // A stock of "0" switches the label to restocking with a grey full-width
                    // background; the buy-now click checks this label.
                    if (info.goodTitleItem.goods_number.equals("0")) {
                        mNewGooddetailsBuynow.setText("补货中");
                        mNewGooddetailsBuynow.setBackgroundResource(R.drawable.bg_999_all_buy);
                    } else {
                        mNewGooddetailsBuynow.setBackgroundResource(R.drawable.bg_green_all_buy);
                    }


                    good_type = "1";
                    price = goodTitleItem.time_limit_price;
                    message = goodTitleItem.limit_sales_volume;
                    // Posting the info lets the fragments and other subscribers render the new
                    // data.
                    EventBus.getDefault().post(info);
                    System.out.println("1===========" + info.is_new_user);

                } else if (info.is_promotion == 1) {
                    good_type = "0";
                    price = goodTitleItem.shop_price;
                    message = goodTitleItem.sale;
                    EventBus.getDefault().post(info);

                    mNewGoodcarAddcar.setVisibility(View.VISIBLE);
                    mNewGooddetailsBuynow.setVisibility(View.VISIBLE);
                    if (info.goodTitleItem.goods_number.equals("0")) {
                        mNewGooddetailsBuynow.setText("补货中");
                        mNewGooddetailsBuynow.setBackgroundResource(R.drawable.bg_999_buy);
                    } else {
                        mNewGooddetailsBuynow.setBackgroundResource(R.drawable.bg_green_buy);
                    }

                    System.out.println("2===========" + info.is_new_user);


                } else {
                    // Ordinary items show add-to-cart and buy-now and set good_type to "0", so
                    // canTbuy allows them unless the item is from the user's own shop.
                    good_type = "0";
                    price = goodTitleItem.shop_price;
                    message = goodTitleItem.sale;

                    mNewGoodcarAddcar.setVisibility(View.VISIBLE);
                    mNewGooddetailsBuynow.setVisibility(View.VISIBLE);
                    System.out.println("3===========" + info.is_new_user);

                    EventBus.getDefault().post(info);


                    // These two buttons sit side by side, so they use the half-width backgrounds,
                    // grey while out of stock.
                    if (info.goodTitleItem.goods_number.equals("0")) {
                        mNewGooddetailsBuynow.setText("补货中");
                        mNewGooddetailsBuynow.setBackgroundResource(R.drawable.bg_999_buy);
                    } else {
                        mNewGooddetailsBuynow.setBackgroundResource(R.drawable.bg_green_buy);
                    }


                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            root.setVisibility(View.GONE);
            ToastUtils.showShort(toast);
        }
    });

    public CollectGoodPost collectGoodPost = new CollectGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                ((ImageView) mNormalGoodDetailCollection.getChildAt(0)).setImageResource(R.mipmap.new_detail_sc2);

                // Setting collect to "0" marks the item as collected, so the next collection click
                // cancels instead.
                currentInfo.collect = "0";
                setBroad(1);
            }
        }
    });

    public CancelCollectGoodPost cancelCollectGoodPost = new CancelCollectGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                ((ImageView) mNormalGoodDetailCollection.getChildAt(0)).setImageResource(R.mipmap.new_detail_sc);
                setBroad(1);
                // collect is emptied and the outline icon is shown, matching how the load maps an
                // empty collect.
                currentInfo.collect = "";

            }
        }
    });

    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);

            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
            }
        }
    });

    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);

            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
            }
        }
    });

    /**
     * Used only by onComplete after a share; its callback keeps the default behavior.
     */
    public ShareNotifyPost shareNotifyPost = new ShareNotifyPost(new AsyCallBack<Info>() {

    });

    /**
     * On success the group list in the loaded info is replaced with the fetched list and the info
     * is reposted. This callback reads currentInfo, so it needs a completed load.
     */
    public CollageGroupPost collageGroupPost = new CollageGroupPost(new AsyCallBack<CollageGroupPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CollageGroupPost.Info info) throws Exception {
            if (currentInfo.collageBroItem != null) {
                currentInfo.collageBroItem.onelist.clear();
                currentInfo.collageBroItem.onelist.addAll(info.list);
                EventBus.getDefault().post(currentInfo);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            EventBus.getDefault().post(currentInfo);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            Http.getInstance().dismiss();
        }
    });

    /**
     * Both starters pass the goods id under "integral_order_id", the key that onCreate reads.
     */
    public static void StartActivity(Context context, String goods_id) {
        context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("integral_order_id", goods_id));
    }

    public static void StartActivity(Context context, String goods_id, String tag_id) {
        context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("integral_order_id", goods_id).putExtra("tag_id", tag_id));
    }

    @Override
    protected void onDestroy() {
        // Removes the activity from the helper's stack and drops the EventBus subscription made in
        // onCreate.
        super.onDestroy();
        ActivityStack.finishActivity(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shared by the mini-program share: set for each code 6 request and kept afterwards.
     */
    private Platform qzone;
    private Platform.ShareParams sp;

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtils.showShort("分享成功");

        shareNotifyPost.execute(this,false);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // The error is logged as well as shown so that the failing platform's throwable can be
        // inspected.
        ToastUtils.showShort("分享失败");
        Log.e("onError: ", throwable.toString());
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("分享取消");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
//  监听权限赋权
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 103)
    public void callPhone() {
        LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
            @Override
            public void login(String token) {
                new NewMessageKFDialogFragment(GoodDeatilsActivity.this).show(getSupportFragmentManager(), "kf");
            }
        }, 200);

    }
}
