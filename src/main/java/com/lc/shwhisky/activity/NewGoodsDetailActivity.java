/*
 * Shows a product detail screen as one vertically stacked list of section adapters, rebuilt from
 * each GoodDetailInfo that arrives over EventBus and followed by an embedded web detail fragment.
 * onCreate wires the recycler, refresh header and scroll broadcasting; onData then fills the
 * shared adapters list in display order and hands it to the DelegateAdapter. Pull-to-refresh posts
 * an event and the spinner closes when onData runs. A location callback fills and runs
 * DistributionInstructionsPost, whose success opens a DistributionDialog. Video playback is paused
 * in onPause and released on refresh and destroy.
 */
package com.lc.shwhisky.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.WebViewAdapter;
import com.lc.shwhisky.conn.DistributionInstructionsPost;
import com.lc.shwhisky.deleadapter.CollageBroView;
import com.lc.shwhisky.deleadapter.CollageRuleView;
import com.lc.shwhisky.deleadapter.CutRuleView;
import com.lc.shwhisky.deleadapter.GoodAttrView;
import com.lc.shwhisky.deleadapter.GoodBannerView;
import com.lc.shwhisky.deleadapter.GoodCouponView;
import com.lc.shwhisky.deleadapter.GoodDistributionView;
import com.lc.shwhisky.deleadapter.GoodEndorsementView;
import com.lc.shwhisky.deleadapter.GoodEvaluateView;
import com.lc.shwhisky.deleadapter.GoodParameterView;
import com.lc.shwhisky.deleadapter.GoodPromotionView;
import com.lc.shwhisky.deleadapter.GoodRecommendView;
import com.lc.shwhisky.deleadapter.GoodShopView;
import com.lc.shwhisky.deleadapter.GoodTabView;
import com.lc.shwhisky.deleadapter.GoodTitleView;
import com.lc.shwhisky.deleadapter.PullDetailView;
import com.lc.shwhisky.dialog.DistributionDialog;
import com.lc.shwhisky.dialog.ServiceTagDialog;
import com.lc.shwhisky.entity.GoodDistributiorInfo;
import com.lc.shwhisky.eventbus.TagClickEvent;
import com.lc.shwhisky.fragment.GoodsInfoWebFragment;
import com.lc.shwhisky.location.LocationModular;
import com.lc.shwhisky.recycler.item.DistributionInsInfo;
import com.lc.shwhisky.recycler.item.GoodDetailInfo;
import com.lc.shwhisky.recycler.item.GoodTitleItem;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.view.MyRecyclerview;
import com.lc.shwhisky.view.SlideDetailsLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewGoodsDetailActivity extends BaseActivity implements SlideDetailsLayout.OnSlideDetailsListener {

    @BindView(R.id.good_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.good_details_rec)
    MyRecyclerview mRecyclerview;
    private VirtualLayoutManager virtualLayoutManager;
    private GoodTitleItem titleItem;
    private RecyclerView.RecycledViewPool viewPool;
    private DelegateAdapter delegateAdapter;
    /**
     * Section adapters in the order they are shown; onData clears and refills it each time, and
     * onGoodDistribute checks it to see whether the recommendation section is currently on screen.
     */
    final List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    /**
     * Latest accepted detail data; null until the first onData, so tag clicks and switching to a
     * non-web fragment need onData to have run first.
     */
    public GoodDetailInfo info;
    @BindView(R.id.normal_good_detail_back)
    LinearLayout normalGoodDetailBack;
    @BindView(R.id.ll_goods_detail)
    LinearLayout mLlGoodsDetail;
    @BindView(R.id.ll_goods_config)
    LinearLayout mLlGoodsConfig;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.wv_detail_go_top)
    ImageView goTop;
    @BindView(R.id.ll_rl_bg)
    RelativeLayout bg;
    @BindView(R.id.good_details_bg)
    RelativeLayout goodDetailsBg;
    private GoodBannerView bannerView;
    public GoodDeatilsActivity activity;
    public DistributionDialog distributionDialog;
    private GoodRecommendView goodRecommendView;
    private FragmentManager fragmentManager;
    private AppV4Fragment nowFragment;
    /**
     * Index of the selected bottom tab; 0 is the goods detail tab, which is also where the screen
     * starts.
     */
    private int nowIndex = 0;
    private FragmentTransaction fragmentTransaction;
    public GoodsInfoWebFragment goodsInfoWebFragment;
    /**
     * Holds only the web detail fragment after onCreate.
     */
    private List<AppV4Fragment> fragmentList = new ArrayList<>();
    @BindView(R.id.good_details_other)
    ImageView goodDetailsOther;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_goods_detail);
        ButterKnife.bind(this);
        // Pushes the header background down by the status bar height so it is not drawn underneath
        // the status bar.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) goodDetailsBg.getLayoutParams();
        params.topMargin = ImmersionBar.getStatusBarHeight(NewGoodsDetailActivity.this);
        goodDetailsBg.setLayoutParams(params);
        EventBus.getDefault().register(this);
        virtualLayoutManager = new VirtualLayoutManager(this);
        mRecyclerview.setLayoutManager(virtualLayoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        mRecyclerview.setRecycledViewPool(viewPool);
        // View type 0 keeps up to 10 detached views in the shared pool for reuse.
        viewPool.setMaxRecycledViews(0, 10);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        mRecyclerview.setAdapter(delegateAdapter);
        adapters.clear();
        // Only pull-down refresh is used; the header is 30 dp, converted to pixels.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setHeaderHeight(DensityUtil.dip2px(30));
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // If load-more fires anyway, playing videos are released and both loading states
                // end at once, so the layout never stays stuck loading.
                JzvdStd.releaseAllVideos();
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                JzvdStd.releaseAllVideos();
                // Posts an empty GoodTitleItem on the bus; the spinner shown here is closed by
                // finishRefresh at the end of onData.
                EventBus.getDefault().post(new GoodTitleItem());
            }
        });
        // API 23 and above can use the view-level scroll listener; older versions fall back to the
        // RecyclerView listener. Both branches post the layout manager itself so subscribers can
        // read the current scroll position.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mRecyclerview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    EventBus.getDefault().post(virtualLayoutManager);
                }
            });

        } else {
            mRecyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    EventBus.getDefault().post(virtualLayoutManager);
                }
            });
        }
        goodsInfoWebFragment = new GoodsInfoWebFragment();
        fragmentList.add(goodsInfoWebFragment);
        nowFragment = goodsInfoWebFragment;
        fragmentManager = getSupportFragmentManager();
        goodRecommendView = new GoodRecommendView(this);
    }

    /**
     * Only the back button has a case here, and it closes the screen.
     */
    @OnClick({R.id.normal_good_detail_back, R.id.good_details_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.normal_good_detail_back:
                finish();
                break;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pauses the video that is playing so it does not keep running while the screen is not in
        // the foreground.
        Jzvd.goOnPlayOnPause();
    }


    /**
     * Does nothing when the target is already nowFragment, and the caller must set nowFragment
     * itself afterwards. A fragment not yet added is added into fl_content while the current one
     * is hidden; any fragment other than the web one first receives info.attr under the key str,
     * so info must already be loaded. An added fragment is simply shown. Commits allow state loss,
     * so they succeed even after state is saved but may be lost on restore.
     */
    private void switchFragment(AppV4Fragment fromFragment, AppV4Fragment toFragment) {
        if (nowFragment != toFragment) {
            fragmentTransaction = fragmentManager.beginTransaction();
            if (!toFragment.isAdded()) {    // 隐藏当前的fragment，add下一个到Activity中
                if (toFragment.equals(goodsInfoWebFragment)) {
                    fragmentTransaction.hide(fromFragment).add(R.id.fl_content, toFragment).commitAllowingStateLoss();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("str", info.attr);
                    toFragment.setArguments(bundle);
                    fragmentTransaction.hide(fromFragment).add(R.id.fl_content, toFragment).commitAllowingStateLoss();
                }
            } else {   // 隐藏当前的fragment，显示下一个
                fragmentTransaction.hide(fromFragment).show(toFragment).commitAllowingStateLoss();
            }

        }
    }

    /**
     * Runs on the posting thread and opens a dialog with the tag list of the loaded info; it needs
     * onData to have run first.
     */
    @Subscribe
    public void onTagClick(TagClickEvent event) {
        ServiceTagDialog dialog = new ServiceTagDialog(this, info.tagEntityList);
        dialog.show();
    }

    @Subscribe
    public void onGoodDistribute(GoodDistributiorInfo info) {
        // Only updates the recommendation view while the current layout includes it, so data
        // arriving for a hidden section is dropped.
        if (adapters.contains(goodRecommendView)) {
            goodRecommendView.setInfo(info);
        }
    }


    /**
     * Delivered on the main thread because it rebuilds the adapters and touches views and
     * fragments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onData(GoodDetailInfo info) {
        // The first data is always accepted; later data is accepted only when its goods_id
        // matches, so details posted for another product do not replace this screen.
        if (this.info == null || this.info.goods_id.equals(info.goods_id)) {
            this.info = info;
            adapters.clear();
            // Both the local list and the delegate are cleared before rebuilding, otherwise
            // sections from the previous data would be appended again.
            delegateAdapter.clear();
            if (this.info.advertItem != null) {
                bannerView = new GoodBannerView(this, info.advertItem);
                adapters.add(bannerView);
            }
            // The recommendation section appears when no token is stored, or when a token exists
            // and the stored distribution id is 0, in both cases only if the distribution item is
            // present and its title item has is_distribution equal to 1.
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                if (this.info.distributionItem != null && this.info.distributionItem.goodTitleItem.is_distribution.equals("1")) {
                    adapters.add(goodRecommendView);
                }
            } else {
                if (BaseApplication.BasePreferences.getDistributionId().equals("0")) {
                    if (this.info.distributionItem != null && this.info.distributionItem.goodTitleItem.is_distribution.equals("1")) {
                        adapters.add(goodRecommendView);
                    }
                }
            }
            if (this.info.goodTitleItem != null) {
                adapters.add(new GoodTitleView(this, info.goodTitleItem));
            }
            if (this.info.goodEndormengItem != null) {
                // The endorsement section needs both is_distribution and distribution_is_open to
                // be 1.
                if (this.info.goodEndormengItem.is_distribution.equals("1")) {
                    if (this.info.goodEndormengItem.distribution_is_open.equals("1")) {
                        adapters.add(new GoodEndorsementView(this, info.goodEndormengItem));
                    }
                }
            }
            // Coupons also depend on the global switch info being loaded and its is_coupon flag
            // being 1.
            if (this.info.goodCouponItem != null && BaseApplication.swichInfo != null && BaseApplication.swichInfo.is_coupon.equals("1")) {
                adapters.add(new GoodCouponView(this, info.goodCouponItem, info.goods_id));
            }
            if (this.info.goodPromotionItem != null) {
                adapters.add(new GoodPromotionView(this, info.goodPromotionItem));
            }
            if (this.info.distributionItem != null) {
                adapters.add(new GoodDistributionView(this, info.distributionItem, this.info));
            }
            // The attribute section needs attrs to be non-null, as size is read without a null
            // check.
            if (this.info.attrs.size() > 0) {
                adapters.add(new GoodAttrView(this));
            }

            if (this.info.goodParameterItem != null) {
                adapters.add(new GoodParameterView(this, info.goodParameterItem));
            }
            if (this.info.collageBroItem != null) {
                // The group buying section and its rules are always added together.
                adapters.add(new CollageBroView(this, info.collageBroItem));
                adapters.add(new CollageRuleView(this));
            }
            // The bargain rule section is shown only for bargain products, read from the title
            // item.
            if (this.info.goodTitleItem != null && this.info.goodTitleItem.is_bargain) {
                adapters.add(new CutRuleView(this));
            }
            if (this.info.goodEvaluateItem != null) {
                adapters.add(new GoodEvaluateView(this, info.goodEvaluateItem));
            }
            if ("2".equals("2")) {
                if (this.info.shopItem != null) {
                    adapters.add(new GoodShopView(this, info.shopItem));
                }
            }
            if (this.info.goodTabItem != null) {
                adapters.add(new GoodTabView(this, info.goodTabItem));
            }
            // The pull hint and the HTML introduction are always the last two sections, whatever
            // else is present.
            adapters.add(new PullDetailView(this));
            adapters.add(new WebViewAdapter(this, info.Goods_introduce));
            delegateAdapter.addAdapters(adapters);
            delegateAdapter.notifyDataSetChanged();
            // Highlights the goods detail tab label to match the fragment shown below the list.
            ChangeUtils.setTextColor((TextView) mLlGoodsDetail.getChildAt(0));
            // A failure in the fragment transactions is only printed, so the refresh below still
            // finishes and the list stays usable.
            try {
                fragmentManager.beginTransaction().replace(R.id.fl_content, nowFragment).commitAllowingStateLoss();
                Bundle bundle = new Bundle();
                bundle.putString("str", info.Goods_introduce);
                goodsInfoWebFragment.setArguments(bundle);
                fragmentManager.beginTransaction().replace(R.id.fl_content, nowFragment).commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Closes the spinner started by pull-to-refresh.
            smartRefreshLayout.setEnableLoadMore(false);
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onStatucChanged(SlideDetailsLayout.Status status) {
        if (status == SlideDetailsLayout.Status.OPEN) {
            goTop.setVisibility(View.VISIBLE);
            bg.setVisibility(View.VISIBLE);
            activity.mNormalGoodDetailContent.setNoScroll(true);
            setAni(activity.mNormalGoodDetailAnim, 0);
        } else {
            bg.setVisibility(View.GONE);
            goTop.setVisibility(View.GONE);
            activity.mNormalGoodDetailContent.setNoScroll(false);
            setAni(activity.mNormalGoodDetailAnim, 1);
        }
    }

    /**
     * Index 0 slides child 1 up from 83 scaled units to 0 while child 0 moves from 0 to -83, both
     * over 300 ms; at the end child 0 is hidden and child 1 shown. Any other index plays the
     * reverse, child 1 from 0 to 83 and child 0 from -83 to 0, then shows child 0 and hides child
     * 1. The end actions act on the host's animation container, not on v.
     */
    public void setAni(final ViewGroup v, final int index) {
        if (index == 0) {
            ObjectAnimator a1 = ObjectAnimator.ofFloat(v.getChildAt(1), "translationY", ScaleScreenHelperFactory.getInstance().getWidthHeight(83), ScaleScreenHelperFactory.getInstance().getWidthHeight(0));
            ObjectAnimator a2 = ObjectAnimator.ofFloat(v.getChildAt(0), "translationY", ScaleScreenHelperFactory.getInstance().getWidthHeight(0), ScaleScreenHelperFactory.getInstance().getWidthHeight(-83));
            AnimatorSet animatorSet = new AnimatorSet();  //组合动画
            animatorSet.playTogether(a1, a2);  //设置动画
            animatorSet.setDuration(300);
            animatorSet.start();
            // Adding the listener right after start still catches the end, because the animation
            // runs on later frames.
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    activity.mNormalGoodDetailAnim.getChildAt(0).setVisibility(View.GONE);
                    activity.mNormalGoodDetailAnim.getChildAt(1).setVisibility(View.VISIBLE);

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } else {
            ObjectAnimator a1 = ObjectAnimator.ofFloat(v.getChildAt(1), "translationY", ScaleScreenHelperFactory.getInstance().getWidthHeight(0), ScaleScreenHelperFactory.getInstance().getWidthHeight(83));
            ObjectAnimator a2 = ObjectAnimator.ofFloat(v.getChildAt(0), "translationY", -ScaleScreenHelperFactory.getInstance().getWidthHeight(83), ScaleScreenHelperFactory.getInstance().getWidthHeight(0));
            AnimatorSet animatorSet = new AnimatorSet();  //组合动画
            animatorSet.playTogether(a1, a2);  //设置动画
            animatorSet.setDuration(300);
            animatorSet.start();
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    activity.mNormalGoodDetailAnim.getChildAt(1).setVisibility(View.GONE);
                    activity.mNormalGoodDetailAnim.getChildAt(0).setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

    @OnClick({R.id.ll_goods_detail, R.id.ll_goods_config, R.id.wv_detail_go_top})
    public void onClick(View view) {
        int currentIndex;
        switch (view.getId()) {
            case R.id.wv_detail_go_top:
                // Scrolls the list smoothly back to its first section, the banner when one exists.
                mRecyclerview.smoothScrollToPosition(0);
                break;
            case R.id.ll_goods_detail:
                // Acts only when another tab is selected: highlights the detail label, sets the
                // config label to color s66 and switches back to the web fragment.
                if (nowIndex != 0) {
                    nowIndex = 0;
                    ChangeUtils.setTextColor((TextView) mLlGoodsDetail.getChildAt(0));
                    ((TextView) mLlGoodsConfig.getChildAt(0)).setTextColor(getResources().getColor(R.color.s66));
                    switchFragment(nowFragment, goodsInfoWebFragment);
                    nowFragment = goodsInfoWebFragment;
                }

                break;
            case R.id.ll_goods_config:
                currentIndex = nowIndex;
                break;

        }
    }

    @Override
    public void onDestroy() {
        // The location callback is removed first so a late location result cannot start a request
        // or dialog for a closed screen.
        BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
        Jzvd.releaseAllVideos();
        super.onDestroy();
        // Unregistering after super still takes place before the activity is released, so no
        // further bus events reach it.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Request for distribution instructions; its fields are filled by the location callback below
     * before execute.
     */
    public DistributionInstructionsPost distributionInstructionsPost = new DistributionInstructionsPost(new AsyCallBack<DistributionInsInfo>() {
        @Override
        public void onSuccess(String toast, int what, final DistributionInsInfo info) throws Exception {
            // On success a dialog is built from the result and titleItem; of its three actions
            // only self pickup does something, starting SelfLiftingActivity with the result passed
            // as the info extra.
            distributionDialog = new DistributionDialog(NewGoodsDetailActivity.this, info, titleItem) {
                @Override
                public void onAllMail() {

                }

                @Override
                public void onSelfLifting() {
                    getContext().startActivity(new Intent(getContext(), SelfLiftingActivity.class).putExtra("info", info));
                }

                @Override
                public void onComplete() {

                }
            };
            distributionDialog.show();
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            // On failure the server message is shown as a short toast.
            ToastUtils.showShort(toast);
        }
    });

    /**
     * Acts once per registration: it saves the position and region to preferences, removes itself,
     * then copies the same values into the request and runs it, so a dialog opens after a location
     * fix.
     */
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation location) {
            BaseApplication.BasePreferences.saveLat(String.valueOf(location.getLatitude()));
            BaseApplication.BasePreferences.saveLng(String.valueOf(location.getLongitude()));
            BaseApplication.BasePreferences.saveProvince(location.getProvince());
            BaseApplication.BasePreferences.saveCity(location.getCity());
            // The district is stored through saveCountry and sent as the request area.
            BaseApplication.BasePreferences.saveCountry(location.getDistrict());
            BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
            distributionInstructionsPost.lat = String.valueOf(location.getLatitude());
            distributionInstructionsPost.lng = String.valueOf(location.getLongitude());
            distributionInstructionsPost.city = location.getCity();
            distributionInstructionsPost.province = location.getProvince();
            distributionInstructionsPost.area = location.getDistrict();
            distributionInstructionsPost.execute();
        }

        @Override
        public void onLocationError(AMapLocation location) {
            // On a failed fix only a short toast is shown; the callback stays registered and no
            // request is sent.
            ToastUtils.showShort("定位失败");
        }
    };

}
