/*
 * Builds the multi-store home page from one HomeIndex response and keeps the floating cart badge
 * current. load() requests the home data for the stored store and the cart count. It picks the
 * signed-in or guest count request by whether a token is stored. It runs on creation, on
 * pull-to-refresh and on each UserInfo event. A successful response rebuilds the whole adapter:
 * first the sections from addSections, which subclasses override, then the goods two to a row.
 * EventBus delivers cart changes and add-to-cart animations, while title bar clicks open store
 * choice, search, scanning or the member code page, or post a MainItem event.
 */
package com.lc.shwhisky.fragment.home_multiple_new;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.LoginActivity;
import com.lc.shwhisky.activity.ScanQRCodeActivity;
import com.lc.shwhisky.activity.SearchActivity;
import com.lc.shwhisky.activity.SelectMDActivity;
import com.lc.shwhisky.activity.WebActivity;
import com.lc.shwhisky.conn.HomeIndex;
import com.lc.shwhisky.conn.LoginCarNumberPost;
import com.lc.shwhisky.conn.NoLoginCarNumberPost;
import com.lc.shwhisky.deleadapter.TwoListGoodsView;
import com.lc.shwhisky.deleadapter.home_multiple_new.NewHomeBannerAdapter;
import com.lc.shwhisky.deleadapter.home_single_common.HomeSingleCommonTabAdapter;
import com.lc.shwhisky.entity.HomeInfo;
import com.lc.shwhisky.eventbus.AddCarAnim;
import com.lc.shwhisky.eventbus.CarRefresh;
import com.lc.shwhisky.eventbus.MainItem;
import com.lc.shwhisky.eventbus.UserInfo;
import com.lc.shwhisky.utils.MoneyUtils;
import com.lc.shwhisky.view.BezierAnim;
import com.lc.shwhisky.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.permission.PermissionsActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Multi-store home page (banner carousel, shortcut tabs, goods two to a row) with the store name,
 * search, scan and member-code title bar and the floating cart; reloads on pull, sign-in changes
 * and cart changes.
 */
public class HomeFragment extends AppV4Fragment {

    /**
     * These fields are public so the view binding can assign them.
     */
    @BindView(R.id.home_refreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.home_recycler_view)
    public RootRecyclerView recyclerview;
    @BindView(R.id.home_title_bg)
    public RelativeLayout bg;
    @BindView(R.id.home_title_city)
    public LinearLayout title;
    @BindView(R.id.home_recycler_gotop)
    public ImageView gotop;
    @BindView(R.id.home_title_search_bg)
    public LinearLayout searchBG;
    @BindView(R.id.home_title_search)
    public LinearLayout search;
    @BindView(R.id.home_title_sys)
    public RelativeLayout sys;
    @BindView(R.id.home_title_fkm)
    public RelativeLayout fkm;
    @BindView(R.id.home_addcarimagview)
    public ImageView addcarImage;
    @BindView(R.id.home_carnumber)
    public TextView addcarNumber;
    @BindView(R.id.home_bz)
    public BezierAnim bz;
    @BindView(R.id.home_title_shop)
    public TextView shop;

    /**
     * Kept as a field so each successful load can clear and refill the same adapter.
     */
    private DelegateAdapter adapter;
    private VirtualLayoutManager virtualLayoutManager;

    private HomeIndex homeIndex = new HomeIndex(new AsyCallBack<HomeInfo>() {
        @Override
        public void onSuccess(String toast, int type, HomeInfo info) throws Exception {
            // On an error code the message is toasted and the page already shown is left
            // unchanged.
            if (info.code != 0) {
                ToastUtils.showShort(info.message);
                return;
            }
            // The parameter is stored before the page is drawn. The member-code click later reads
            // it back with getParamter.
            BaseApplication.BasePreferences.saveParamter(info.parameter);
            // Clearing first stops sections from piling up when the page reloads.
            adapter.clear();
            addSections(adapter, info);
            adapter.addAdapter(new TwoListGoodsView(getActivity(), info.goodList));
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // The refresh is finished here rather than in onSuccess, so an error response also
            // stops the pull spinner.
            smartRefreshLayout.finishRefresh();
        }
    });

    private NoLoginCarNumberPost noLoginCarNumberPost = new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
            // Both count requests write the same badge. Which one runs depends on whether a token
            // is stored.
            MoneyUtils.setmessage(addcarNumber, info.number);
        }
    });

    private LoginCarNumberPost loginCarNumberPost = new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
            MoneyUtils.setmessage(addcarNumber, info.number);
        }
    });

    /**
     * The sections above the goods: the banner carousel and the shortcut tabs.
     */
    protected void addSections(DelegateAdapter adapter, HomeInfo info) {
        // A subclass overrides this method to swap these sections, while the goods list added
        // after them stays the same. The tabs are added only when salesItem is present.
        adapter.addAdapter(new NewHomeBannerAdapter(getContext(), info.banners));
        if (info.salesItem != null) {
            adapter.addAdapter(new HomeSingleCommonTabAdapter(getContext(), info.salesItem));
        }
    }

    /**
     * The view that bounces when a goods flies into the cart.
     */
    protected View cartView() {
        // Passed to the cart animation in addCar, so an override changes the view that bounces.
        return addcarImage;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_home_multiple;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(virtualLayoutManager);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setAdapter(adapter);
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The go-to-top button shows once the first visible item index is above 1. Index 2
                // shows it; index 1 hides it.
                gotop.setVisibility(virtualLayoutManager.findFirstVisibleItemPosition() > 1 ? View.VISIBLE : View.GONE);
            }
        });
        // The home data arrives in one response, so load-more is switched off and only
        // pull-to-refresh is offered.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load();
            }
        });
        load();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Read on every start rather than once, so a store changed on another screen shows when
        // this page comes back.
        shop.setText(BaseApplication.BasePreferences.readMD());
    }

    private void load() {
        // Read fresh on each load, with "12" when nothing is stored, so a store switch takes
        // effect on the next reload.
        homeIndex.store_id = BaseApplication.BasePreferences.getString("storeid", "12");
        homeIndex.execute(false);
        // The cart count is refreshed together with the page.
        carNumber();
    }

    private void carNumber() {
        // An empty or missing token means a guest, whose count comes from the not-logged-in
        // request.
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            noLoginCarNumberPost.execute(false);
        } else {
            loginCarNumberPost.execute(false);
        }
    }

    @OnClick({R.id.home_title_city, R.id.home_recycler_gotop, R.id.home_title_search, R.id.home_title_sys, R.id.home_title_fkm, R.id.home_addcar})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_title_city:
                startActivity(new Intent(getActivity(), SelectMDActivity.class).putExtra("type", "1"));
                break;
            case R.id.home_recycler_gotop:
                recyclerview.smoothScrollToPosition(0);
                break;
            case R.id.home_title_search:
                startActivity(new Intent(getContext(), SearchActivity.class).putExtra("type", 0));
                break;
            case R.id.home_title_sys:
                // Scanning starts only after the camera permission is granted, and the scanned
                // text is only shown as a toast.
                PermissionsActivity.StartActivity(new String[]{Manifest.permission.CAMERA}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        ScanQRCodeActivity.StartActivity(getContext(), new ScanQRCodeActivity.QRCode() {
                            @Override
                            public void onQr(String content) {
                                ToastUtils.showShort(content);
                            }
                        });
                    }
                });
                break;
            case R.id.home_title_fkm:
                // Signed-in users go straight to the member-code page; others sign in first. The
                // page URL carries the parameter saved by the last successful home load.
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        startActivity(new Intent(getContext(), WebActivity.class)
                                .putExtra("goods_name", "会员码")
                                .putExtra("file", "https://www.shop.example/v2.0/my/index_web?parameter=" + BaseApplication.BasePreferences.getParamter())
                                .putExtra("type", "1"));
                    }
                }, 200);
                break;
            case R.id.home_addcar:
                // Nothing is opened here. The button posts a MainItem event with 3 for its
                // subscriber to act on.
                EventBus.getDefault().post(new MainItem(3));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfo userInfo) {
        // Signing in or out changes which cart count request applies, so the page and the count
        // are both reloaded.
        load();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCarRefresh(CarRefresh carRefresh) {
        // Only type 0 refreshes the count; other types are ignored here.
        if (carRefresh.type == 0) {
            carNumber();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCar(AddCarAnim addCarAnim) {
        // Only a visible home page animates, and only when the tapped view is an ImageView,
        // because it is cast to one for the animation.
        if (isVisible() && addCarAnim.view instanceof ImageView) {
            bz.startCartAnim(addCarAnim.view, addcarImage, (ImageView) addCarAnim.view, addcarNumber, cartView(), "0");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onActivityCreated, so a destroyed fragment no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }
}
