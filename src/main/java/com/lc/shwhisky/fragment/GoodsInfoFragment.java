/*
 * Shows one product's detail page as a RecyclerView built from vlayout sub-adapters, and rebuilds
 * that list each time a GoodDetailInfo event arrives on EventBus. The same bus carries the page's
 * other traffic: scrolling posts the layout manager and a section index "0", "1" or "2", tab taps
 * arrive as EventBusEntity and scroll to a section, and a ScrollProgress of 2 opens the delivery
 * dialog. That dialog needs a location, read from saved preferences or from a one-shot location
 * callback, before DistributionInstructionsPost runs; the first successful response builds the
 * dialog and later requests reuse it. A child fragment in fl_content shows the product
 * introduction. When the SlideDetailsLayout opens or closes, the page swaps the host activity's
 * two header rows with an animation. Bus registration happens in onCreateView and ends in
 * onDestroy, and onAttach requires a GoodDeatilsActivity host.
 */
package com.lc.shwhisky.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.GoodDeatilsActivity;
import com.lc.shwhisky.activity.SelfLiftingActivity;
import com.lc.shwhisky.adapter.NewGoodEvaluateView;
import com.lc.shwhisky.adapter.NewGoodTitleView;
import com.lc.shwhisky.adapter.NewGoodsBottomTitleAdapter;
import com.lc.shwhisky.adapter.WebViewAdapter;
import com.lc.shwhisky.conn.DistributionInstructionsPost;
import com.lc.shwhisky.deleadapter.CollageBroView;
import com.lc.shwhisky.deleadapter.CollageRuleView;
import com.lc.shwhisky.deleadapter.CutRuleView;
import com.lc.shwhisky.deleadapter.GoodAttrView;
import com.lc.shwhisky.deleadapter.GoodBannerView;
import com.lc.shwhisky.deleadapter.GoodCouponView;
import com.lc.shwhisky.deleadapter.GoodEndorsementView;
import com.lc.shwhisky.deleadapter.GoodParameterView;
import com.lc.shwhisky.deleadapter.GoodPromotionView;
import com.lc.shwhisky.deleadapter.GoodRecommendView;
import com.lc.shwhisky.deleadapter.GoodShopView;
import com.lc.shwhisky.deleadapter.GoodTabView;
import com.lc.shwhisky.deleadapter.home_single_common.HomeSingleCommonGuessAdapter;
import com.lc.shwhisky.dialog.DistributionDialog;
import com.lc.shwhisky.dialog.ServiceTagDialog;
import com.lc.shwhisky.entity.EventBusEntity;
import com.lc.shwhisky.entity.EventMessage;
import com.lc.shwhisky.entity.GoodDistributiorInfo;
import com.lc.shwhisky.eventbus.ScrollProgress;
import com.lc.shwhisky.eventbus.TagClickEvent;
import com.lc.shwhisky.location.LocationModular;
import com.lc.shwhisky.recycler.item.DistributionInsInfo;
import com.lc.shwhisky.recycler.item.GoodDetailInfo;
import com.lc.shwhisky.recycler.item.GoodDistributionItem;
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

/**
 * Must be attached to a GoodDeatilsActivity, because onAttach casts the context and
 * onStatucChanged and setAni reach into that activity's views.
 */
public class GoodsInfoFragment extends AppV4Fragment implements SlideDetailsLayout.OnSlideDetailsListener {

    /**
     * Overlay shown only while the slide details panel is open, and hidden again when it closes.
     */
    @BindView(R.id.ll_rl_bg)
    RelativeLayout bg;

    @Override
    protected int layoutId() {
        return R.layout.fragment_goods_info;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after the views are bound, since it configures mRecyclerview and smartRefreshLayout
        // directly.
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerview.setLayoutManager(virtualLayoutManager);

        viewPool = new RecyclerView.RecycledViewPool();
        mRecyclerview.setRecycledViewPool(viewPool);
        // Caps the recycled views kept for view type 0 at 10; other view types keep the pool's
        // default limit.
        viewPool.setMaxRecycledViews(0, 10);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);

        mRecyclerview.setAdapter(delegateAdapter);
        // Starts from an empty list so the first onData builds the page from nothing.
        adapters.clear();
        // Only pull-down refresh is used, with a 20dp header; load-more stays off here and again
        // at the end of onData.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setHeaderHeight(DensityUtil.dip2px(20));

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            // Load-more is disabled, so this only stops any video and closes both indicators if it
            // is ever triggered.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                JzvdStd.releaseAllVideos();
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Posts an empty GoodTitleItem on the bus; the refresh indicator stays visible
                // until onData calls finishRefresh.
                JzvdStd.releaseAllVideos();
                EventBus.getDefault().post(new GoodTitleItem());
            }
        });

        // API 23 and above use View.OnScrollChangeListener, older versions use the deprecated
        // setOnScrollListener; both hand subscribers the layout manager object itself on every
        // scroll.
        if (Build.VERSION.SDK_INT >= 23) {//设置滚动监听
            mRecyclerview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    EventBus.getDefault().post(virtualLayoutManager);
                }
            });

        } else {
            mRecyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    EventBus.getDefault().post(virtualLayoutManager);
                }
            });
        }

        // The web fragment is created once and becomes the initial nowFragment; onData commits it
        // into fl_content with the introduction text.
        goodsInfoWebFragment = new GoodsInfoWebFragment();
        fragmentList.add(goodsInfoWebFragment);
        nowFragment = goodsInfoWebFragment;
        fragmentManager = getChildFragmentManager();
        // Created once and reused across every onData rebuild, so onGoodDistribute can keep
        // updating the same instance.
        goodRecommendView =new GoodRecommendView(getActivity());

        // addOnScrollListener adds to the listener set above rather than replacing it, so both
        // listeners fire on each scroll.
        mRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                /*判断当前滑动的位置，以改变顶部列表选栏的checked状态*/
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully visible,
                // which matches none of the branches below, so nothing is posted.
                int layoutPosition = layoutManager.findFirstCompletelyVisibleItemPosition();

                // Compares against the first item position of sub-adapters 0, 2 and 5 in the
                // delegate adapter and posts the section indexes "0", "1" and "2". The sub-adapter
                // order depends on which optional views onData added, so the section each index
                // lands on varies. For example, with a banner and a title present, index 2 is
                // whichever optional view came next.
                if (layoutPosition == delegateAdapter.findAdapterPositionByIndex(0)) {//当给个recycler的第二个item被放上间距后同步，这里的顺序不能乱，比如如果在第一个item滑上去之后同步而不是接触位置就同步，那么开始的时候recyclerview的item重叠就会判断错误的第一个和第二个，如果你没碰到的话这里的index就是第0个而不是两个相加
                    EventBus.getDefault().post(new EventMessage("0"));
                } else if (layoutPosition == delegateAdapter.findAdapterPositionByIndex(2))  {//第二个
                    EventBus.getDefault().post(new EventMessage("1"));
                }else if( layoutPosition == delegateAdapter.findAdapterPositionByIndex(5)){
                    EventBus.getDefault().post(new EventMessage("2"));
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Second half of smoothMoveToPosition: a far target was scrolled into view, and
                // once scrolling stops the method runs again to align that item with the top.
                if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mShouldScroll = false;
                    smoothMoveToPosition(recyclerView, mToPosition);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses any playing video when the fragment pauses.
        Jzvd.goOnPlayOnPause();
    }

    /**
     * Shared between smoothMoveToPosition and onScrollStateChanged. The flag marks a pending
     * second alignment pass, and mToPosition holds its target.
     */
    private boolean mShouldScroll;
    private int mToPosition;

    /**
     * Handles three cases. A target above the screen uses smoothScrollToPosition. A visible target
     * is scrolled by its child's top; for example, with items 3 to 7 visible and target 5, child
     * index 2 is used, so item 5 lands at the top. A target below the screen is first brought into
     * view, and the pending flag makes onScrollStateChanged call this again on idle, which then
     * takes the visible branch.
     */
    private void smoothMoveToPosition(RecyclerView recyclerView, final int position) {
        // 第一个可见位置
        // 最后一个可见位置
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 如果跳转位置firstItem 之前(滑出屏幕的情况)，就smoothScrollToPosition可以直接跳转，
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 跳转位置在firstItem 和lastItem 之间(显示在当前屏幕)，smoothScrollBy来滑动到指定位置
            int movePosition = position - firstItem;
            // Guards the child index, since it is derived from layout positions and must fall
            // within the attached children.
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePosition).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        } else


        {
            // 如果要跳转的位置在lastItem 之后，则先调用smoothScrollToPosition将要跳转的位置滚动到可见位置
            // 再通过onScrollStateChanged控制再次调用当前moveToPosition方法，执行上一个判断中的方法
            recyclerView.smoothScrollToPosition(position);
            // Set after the scroll starts; the next idle state consumes the flag and clears it
            // before calling back.
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    /**
     * Does nothing when the target is already current. The caller updates nowFragment afterwards,
     * because this method does not.
     */
    private void switchFragment(AppV4Fragment from, AppV4Fragment to) {//切换fragment的方法

        if (nowFragment != to) {//检查是否需要切换

            fragmentTransaction = fragmentManager.beginTransaction();//通过Fragment的管理器调用方法来对fragment进行添加,与删除

            // Each fragment is added once and then only hidden or shown, so its instance and state
            // are kept across switches.
            if (!to.isAdded()) {//判断是否添加过,没有过就添加,不这样做的话每次都会添加一个fragment,到时会卡顿

                if (to.equals(goodsInfoWebFragment)) {
                    fragmentTransaction.hide(from).add(R.id.fl_content, to).commitAllowingStateLoss();
                } else {
                    // Non-web fragments receive info.attr under the key "str", so onData must have
                    // set info before a switch.
                    Bundle bundle = new Bundle();
                    bundle.putString("str", info.attr);
                    to.setArguments(bundle);
                    fragmentTransaction.hide(from).add(R.id.fl_content, to).commitAllowingStateLoss();
                }
            } else {
                // commitAllowingStateLoss commits even after state is saved; such a change may be
                // lost if the activity is restored.
                fragmentTransaction.hide(from).show(to).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Only progress 2 is handled. The first time, the request is filled from the event's title
     * item and sent if all five saved location values are present; otherwise it waits for the
     * location callback. Once a response has built the dialog, later events only show it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScrollProgress join) {
        if (join.progress == 2) {
            titleItem = join.titleItem;

            if (distributionDialog == null) {
                // Store, goods and price come from the event's titleItem, which is also kept in
                // the field for the dialog built on success.
                distributionInstructionsPost.store_id = join.titleItem.store_id;
                distributionInstructionsPost.goods_id = join.titleItem.good_id;
                distributionInstructionsPost.goods_price = join.titleItem.shop_price;
                if (!TextUtils.isEmpty(BaseApplication.BasePreferences.readLat()) && !TextUtils.isEmpty(BaseApplication.BasePreferences.readLng()) && !TextUtils.isEmpty(BaseApplication.BasePreferences.readProvince()) && !TextUtils.isEmpty(BaseApplication.BasePreferences.readCity()) && !TextUtils.isEmpty(BaseApplication.BasePreferences.readDistrict())) {
                    distributionInstructionsPost.lat = BaseApplication.BasePreferences.readLat();
                    distributionInstructionsPost.lng = BaseApplication.BasePreferences.readLng();
                    distributionInstructionsPost.city = BaseApplication.BasePreferences.readCity();
                    distributionInstructionsPost.province = BaseApplication.BasePreferences.readProvince();
                    distributionInstructionsPost.area = BaseApplication.BasePreferences.readDistrict();

                    distributionInstructionsPost.execute(true);
                }else {
                    // No usable saved location, so the request is sent from
                    // onLocateionChangeCallBack once a fix arrives.
                    BaseApplication.locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);
                }
            } else {
                // The cached dialog was built from the first response, so it keeps that first
                // title item and distribution info.
                distributionDialog.show();
            }
        }
    }

    /**
     * Builds a new dialog on every tag click from the service tags of the last accepted
     * GoodDetailInfo.
     */
    @Subscribe
    public void onTagClick(TagClickEvent tagClickEvent) {
        ServiceTagDialog serviceTagDialog = new ServiceTagDialog(getActivity(), info.tagEntityList);
        serviceTagDialog.show();
    }


    /**
     * Updates the recommend view only when the current page list contains it; otherwise the info
     * is dropped.
     */
    @Subscribe
    public void onGoodDistribute(GoodDistributiorInfo info) {
        if (adapters.contains(goodRecommendView)){
            goodRecommendView.setInfo(info);

        }
    }

    private List<AppV4Fragment> fragmentList = new ArrayList<>();
    private GoodRecommendView goodRecommendView;

    /**
     * Maps a tab index to an item position: "0" goes to 0, and "1" and "2" go to 3 and 5. When the
     * evaluate section is present (isScroll 1), they shift by one to 4 and 6.
     */
    @Subscribe
    public void onTopTag(EventBusEntity entity) {//Recyclerview滑动滚动到对应的item
        if (isScroll == 0) {
            if (entity.getMessage().equals("0")) {
                smoothMoveToPosition(mRecyclerview, 0);
            } else if (entity.getMessage().equals("1")) {
                smoothMoveToPosition(mRecyclerview, 3);
            } else if (entity.getMessage().equals("2")) {
                smoothMoveToPosition(mRecyclerview, 5);
            }
        } else {
            if (entity.getMessage().equals("0")) {
                smoothMoveToPosition(mRecyclerview, 0);
            } else if (entity.getMessage().equals("1")) {
                smoothMoveToPosition(mRecyclerview, 4);
            } else if (entity.getMessage().equals("2")) {
                smoothMoveToPosition(mRecyclerview, 6);
            }
        }

    }


    /**
     * Rebuilds the whole sub-adapter list in a fixed order, adding each optional view only when
     * its data is present. The web introduction and bottom title are always appended before the
     * guess list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onData(GoodDetailInfo info) {
        // Accepts the first info it sees and later infos with the same goods_id; events for any
        // other goods are ignored.
        if (this.info == null || this.info.goods_id.equals(info.goods_id)) {
            this.info = info;
            // Both lists are cleared so a repeated event for the same goods replaces the page
            // instead of appending duplicates.
            adapters.clear();
            delegateAdapter.clear();
            if (this.info.advertItem != null) {
                bannerView = new GoodBannerView(GoodsInfoFragment.this.getActivity(), info.advertItem);
                adapters.add(bannerView);
            }

            // The recommend view appears when is_distribution is "1" and either no token is stored
            // or the stored distribution id is "0".
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                if (this.info.distributionItem.goodTitleItem.is_distribution.equals("1")) {
                    adapters.add(goodRecommendView);
                }
            } else {
                if (BaseApplication.BasePreferences.getDistributionId().equals("0")) {
                    if (this.info.distributionItem.goodTitleItem.is_distribution.equals("1")) {
                        adapters.add(goodRecommendView);

                    }
                }
            }

            if (this.info.goodTitleItem != null) {
                adapters.add(new NewGoodTitleView(GoodsInfoFragment.this.getActivity(), info.goodTitleItem, info));
            }
            if (this.info.goodEndormengItem != null) {
                // Endorsement is shown only when both is_distribution and distribution_is_open are
                // "1".
                if (this.info.goodEndormengItem.is_distribution.equals("1") && this.info.goodEndormengItem.distribution_is_open.equals("1")) {
                    adapters.add(new GoodEndorsementView(GoodsInfoFragment.this.getActivity(), info.goodEndormengItem));
                }
            }
            if (this.info.goodCouponItem != null) {
                // Coupons also depend on the global switch info being loaded and having is_coupon
                // set to "1".
                if (BaseApplication.swichInfo != null) {
                    if (BaseApplication.swichInfo.is_coupon.equals("1")) {

                        adapters.add(new GoodCouponView(GoodsInfoFragment.this.getActivity(), info.goodCouponItem, info.goods_id));
                    }
                }
            }

            if (this.info.goodPromotionItem != null) {
                adapters.add(new GoodPromotionView(GoodsInfoFragment.this.getActivity(), info.goodPromotionItem));
            }
            GoodDistributionItem distributionItem = this.info.distributionItem;

            // The attribute row is added only when at least one attribute exists; GoodAttrView
            // gets no data here.
            if (this.info.attrs.size() > 0) {
                adapters.add(new GoodAttrView(GoodsInfoFragment.this.getActivity()));
            }
            if (this.info.goodParameterItem != null) {
                adapters.add(new GoodParameterView(GoodsInfoFragment.this.getActivity(), info.goodParameterItem));
            }

            // A group-buy item adds two views, the item itself and its rule section.
            if (this.info.collageBroItem != null) {
                adapters.add(new CollageBroView(GoodsInfoFragment.this.getActivity(), info.collageBroItem));
                adapters.add(new CollageRuleView(GoodsInfoFragment.this.getActivity()));
            }

            if (this.info.goodTitleItem != null && this.info.goodTitleItem.is_bargain) {
                adapters.add(new CutRuleView(GoodsInfoFragment.this.getActivity()));
            }
            // The constant comparison is always true, so only shopItem decides whether the shop
            // view appears.
            if ("2".equals("2")) {
                if (this.info.shopItem != null) {
                    adapters.add(new GoodShopView(GoodsInfoFragment.this.getActivity(), info.shopItem));
                }
            }
            if (this.info.goodTabItem != null) {

                adapters.add(new GoodTabView(GoodsInfoFragment.this.getActivity(), info.goodTabItem));

            }

            // isScroll records whether the evaluate section is present, which shifts the targets
            // used by onTopTag.
            if ((this.info.goodEvaluateItem != null)) {
                isScroll = 1;

                adapters.add(new NewGoodEvaluateView(GoodsInfoFragment.this.getActivity(), info.goodEvaluateItem,info));
            } else {
                isScroll = 0;
            }

            adapters.add(new WebViewAdapter(GoodsInfoFragment.this.getActivity(), info.Goods_introduce));
            adapters.add(new NewGoodsBottomTitleAdapter(GoodsInfoFragment.this.getActivity()));
            if (this.info.goodTabItem != null) {
                adapters.add(new HomeSingleCommonGuessAdapter(GoodsInfoFragment.this.getActivity(),GoodsInfoFragment.this.info.goodTabItem.tasterecommend));//底部recommend
            }
            // All sub-adapters are handed over in one call, followed by a single full refresh.
            delegateAdapter.addAdapters(adapters);
            delegateAdapter.notifyDataSetChanged();

            // Highlights the detail tab's text after every rebuild.
            ChangeUtils.setTextColor((TextView) mLlGoodsDetail.getChildAt(0));

            // Commits the web fragment, sets its "str" argument to the introduction, then commits
            // again. The try block swallows failures such as the exception setArguments throws
            // once the fragment's state is saved, so the refresh is still finished below.
            try {
                fragmentManager.beginTransaction().replace(R.id.fl_content, nowFragment).commitAllowingStateLoss();
                Bundle bundle = new Bundle();
                bundle.putString("str", info.Goods_introduce);
                goodsInfoWebFragment.setArguments(bundle);
                fragmentManager.beginTransaction().replace(R.id.fl_content, nowFragment).commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Ends a pull-down refresh that was started in onRefresh.
            smartRefreshLayout.setEnableLoadMore(false);
            smartRefreshLayout.finishRefresh();


        }
    }

    /**
     * While the panel is open, the go-top button and overlay are shown, setNoScroll(true) is
     * applied to the activity's content, and the header swaps to its second row; closing reverses
     * all four steps.
     */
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
     * With isVisible 0, child 1 slides from 83 scaled units down to 0 while child 0 slides from 0
     * up to -83 over 300 ms, and at the end child 0 is hidden and child 1 shown. Any other value
     * plays the reverse. The end listener acts on activity.mNormalGoodDetailAnim, which both
     * callers pass in as layout.
     */
    public void setAni(ViewGroup layout, int isVisible) {

        if (isVisible == 0) {
            ObjectAnimator animUp = ObjectAnimator.ofFloat(layout.getChildAt(1), "translationY", ScaleScreenHelperFactory.getInstance().getWidthHeight(83), ScaleScreenHelperFactory.getInstance().getWidthHeight(0));
            ObjectAnimator animDown = ObjectAnimator.ofFloat(layout.getChildAt(0), "translationY", ScaleScreenHelperFactory.getInstance().getWidthHeight(0), ScaleScreenHelperFactory.getInstance().getWidthHeight(-83));
            AnimatorSet animSet = new AnimatorSet();
            animSet.playTogether(animUp, animDown);
            animSet.setDuration(300);
            animSet.start();
            animSet.addListener(new Animator.AnimatorListener() {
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
            ObjectAnimator animUp = ObjectAnimator.ofFloat(layout.getChildAt(1), "translationY", ScaleScreenHelperFactory.getInstance().getWidthHeight(0), ScaleScreenHelperFactory.getInstance().getWidthHeight(83));
            ObjectAnimator animDown = ObjectAnimator.ofFloat(layout.getChildAt(0), "translationY", -ScaleScreenHelperFactory.getInstance().getWidthHeight(83), ScaleScreenHelperFactory.getInstance().getWidthHeight(0));
            AnimatorSet animSet = new AnimatorSet();
            animSet.playTogether(animUp, animDown);
            animSet.setDuration(300);
            animSet.start();
            animSet.addListener(new Animator.AnimatorListener() {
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

    /**
     * The base class creates the view; this override adds only the bus registration.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Paired with unregister in onDestroy. EventBus throws if the same subscriber registers
        // twice, so it is skipped when the instance is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    /**
     * The detail tab switches back to the web fragment only when it is not already the current
     * tab. The go-top button scrolls the list to item 0, and the config tab has no action.
     */
    @OnClick({R.id.ll_goods_detail, R.id.ll_goods_config, R.id.wv_detail_go_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_goods_detail:
                if (nowIndex != 0) {
                    nowIndex = 0;
                    ChangeUtils.setTextColor((TextView) mLlGoodsDetail.getChildAt(0));
                    ((TextView) mLlGoodsConfig.getChildAt(0)).setTextColor(getResources().getColor(R.color.s66));
                    switchFragment(nowFragment, goodsInfoWebFragment);
                    nowFragment = goodsInfoWebFragment;
                }
                break;
            case R.id.wv_detail_go_top:
                mRecyclerview.smoothScrollToPosition(0);
                break;
            case R.id.ll_goods_config:
                break;
        }
    }


    // 代理展示数据
    private DelegateAdapter delegateAdapter;
    private VirtualLayoutManager virtualLayoutManager;
    private RecyclerView.RecycledViewPool viewPool;
    private FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;
    private AppV4Fragment nowFragment;
    public GoodsInfoWebFragment goodsInfoWebFragment;

    @BindView(R.id.fl_content)
    FrameLayout mFlContent;

    @BindView(R.id.ll_goods_detail)
    LinearLayout mLlGoodsDetail;

    @BindView(R.id.ll_goods_config)
    LinearLayout mLlGoodsConfig;


    @BindView(R.id.good_details_rec)
    MyRecyclerview mRecyclerview;

    @BindView(R.id.wv_detail_go_top)
    ImageView goTop;

    @BindView(R.id.good_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private int nowIndex = 0;
    /**
     * Mirrors what was handed to delegateAdapter, so onGoodDistribute can check membership with
     * contains.
     */
    final List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    /**
     * Set only by onData; onTagClick and switchFragment read from it.
     */
    public GoodDetailInfo info;
    private GoodBannerView bannerView;
    private GoodTitleItem titleItem;
    /**
     * 1 when the evaluate section was added, 0 otherwise; onTopTag picks its targets from this
     * value.
     */
    private int isScroll = 0;

    /**
     * Removes the location callback in case a request was still waiting for a fix, and releases
     * videos. Bus unregistration follows super.onDestroy.
     */
    @Override
    public void onDestroy() {
        BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
        Jzvd.releaseAllVideos();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public GoodDeatilsActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a GoodDeatilsActivity.
        activity = (GoodDeatilsActivity) context;
    }

    /**
     * Null until the first successful distribution request; onEvent then reuses it instead of
     * sending another request.
     */
    public DistributionDialog distributionDialog;
    /**
     * A single request object is created with the fragment. onEvent and the location callback fill
     * its fields before each execute.
     */
    public DistributionInstructionsPost distributionInstructionsPost = new DistributionInstructionsPost(new AsyCallBack<DistributionInsInfo>() {
        @Override
        public void onSuccess(String toast, int type, DistributionInsInfo info) throws Exception {
            // Built with the titleItem field as it stands when the response arrives.
            distributionDialog = new DistributionDialog(getContext(), info, titleItem) {
                @Override
                public void onComplete() {

                }

                @Override
                public void onAllMail() {

                }

                @Override
                public void onSelfLifting() {
                    // The self-pickup option opens SelfLiftingActivity and passes the response as
                    // the "info" extra.
                    getContext().startActivity(new Intent(getContext(), SelfLiftingActivity.class).putExtra("info", info));
                }
            };
            distributionDialog.show();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // On failure, only the server's message is shown, and no dialog is cached.
            ToastUtils.showShort(toast);
        }
    });
    /**
     * Works as a one-shot callback. It saves the fix to preferences, removes itself, copies the
     * same values into the request and sends it.
     */
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            BaseApplication.BasePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            BaseApplication.BasePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
            BaseApplication.BasePreferences.saveProvince(aMapLocation.getProvince());
            BaseApplication.BasePreferences.saveCity(aMapLocation.getCity());
            BaseApplication.BasePreferences.saveCountry(aMapLocation.getDistrict());

            BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);

            distributionInstructionsPost.lat = String.valueOf(aMapLocation.getLatitude());
            distributionInstructionsPost.lng = String.valueOf(aMapLocation.getLongitude());
            distributionInstructionsPost.city = aMapLocation.getCity();
            distributionInstructionsPost.province = aMapLocation.getProvince();
            distributionInstructionsPost.area = aMapLocation.getDistrict();

            distributionInstructionsPost.execute();
        }

        @Override
        public void onLocationError(AMapLocation aMapLocation) {
            // Only shows a toast; the callback stays registered, so a later successful fix still
            // sends the request.
            ToastUtils.showShort("定位失败");
        }
    };

}
