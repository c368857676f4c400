/*
 * Drives the home screen: it fetches the home payload for the saved store id, turns each section
 * of the reply into a vLayout sub-adapter, and hands that list to one DelegateAdapter on a
 * VirtualLayoutManager. onActivityCreated wires the RecyclerView, pull-to-refresh, scroll and
 * window-focus listeners, and it must run before any home reply arrives, because the reply clears
 * and refills that adapter. onStart, pull-to-refresh and EventBus events re-request the home data
 * and the cart count, and the count's callback writes the cart badge. Shared preferences carry the
 * store id, the nearby-shop count that decides whether the store picker shows, and the parameter
 * used by the member-code page.
 */
package com.lc.shwhisky.fragment.home_single_common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.LoginActivity;
import com.lc.shwhisky.activity.NewBagActivity;
import com.lc.shwhisky.activity.ScanQRCodeActivity;
import com.lc.shwhisky.activity.SearchActivity;
import com.lc.shwhisky.activity.SelectMDActivity;
import com.lc.shwhisky.activity.WebActivity;
import com.lc.shwhisky.conn.HomeIndex;
import com.lc.shwhisky.conn.LoginCarNumberPost;
import com.lc.shwhisky.conn.NearByShopListPost;
import com.lc.shwhisky.conn.NoLoginCarNumberPost;
import com.lc.shwhisky.conn.ShopInfoPost;
import com.lc.shwhisky.conn.UpdataGet;
import com.lc.shwhisky.deleadapter.home_multiple_new.NewHomeBannerAdapter;
import com.lc.shwhisky.deleadapter.home_multiple_old.HomeOneImageAdapter;
import com.lc.shwhisky.deleadapter.home_single_common.HomeSingleCommonGuessAdapter;
import com.lc.shwhisky.deleadapter.home_single_common.HomeSingleCommonGuessTitleAdapter;
import com.lc.shwhisky.deleadapter.home_single_common.HomeSingleCommonHeadlineAdapter;
import com.lc.shwhisky.deleadapter.home_single_common.HomeSingleCommonLimitAdapter;
import com.lc.shwhisky.deleadapter.home_single_common.HomeSingleCommonTabAdapter;
import com.lc.shwhisky.dialog.NewPersonDialog;
import com.lc.shwhisky.dialog.NewRedPackgeFragmentDialog;
import com.lc.shwhisky.entity.CommendEntity;
import com.lc.shwhisky.entity.HomeInfo;
import com.lc.shwhisky.eventbus.AddCarAnim;
import com.lc.shwhisky.eventbus.CarCarRefresh;
import com.lc.shwhisky.eventbus.CarRefresh;
import com.lc.shwhisky.eventbus.MainItem;
import com.lc.shwhisky.eventbus.UserInfo;
import com.lc.shwhisky.location.LocationModular;
import com.lc.shwhisky.recycler.item.ThemeBean;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.ClipBoardIntentUtil;
import com.lc.shwhisky.utils.ClipBoardUtil;
import com.lc.shwhisky.utils.HttpHelper;
import com.lc.shwhisky.utils.MoneyUtils;
import com.lc.shwhisky.view.BezierAnim;
import com.lc.shwhisky.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.trust.modular.TrustRetrofitCallBack;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.permission.PermissionsActivity;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragmentSingleCommon extends AppV4Fragment {

    /**
     * Points at the instance set up most recently in onActivityCreated, and is cleared in
     * onDestroy only by that same instance.
     */
    public static HomeFragmentSingleCommon homeSigin;

    @BindView(R.id.home_bz)
    BezierAnim bz;

    @BindView(R.id.home_title_bg)
    LinearLayout bg;
    @BindView(R.id.home_title_sys)
    RelativeLayout sys;
    @BindView(R.id.home_title_search)
    LinearLayout search;
    @BindView(R.id.home_title_fkm)
    RelativeLayout fkm;

    @BindView(R.id.home_title_search_bg)
    View searchBG;

    @BindView(R.id.home_addcarimagview)
    ImageView addcarImage;

    @BindView(R.id.home_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Holds the last home reply whose code was 0; unlike infos, an error reply does not replace
     * it.
     */
    public HomeInfo currentInfo;

    /**
     * Becomes true when the first home request ends, and from then on lets window focus changes
     * reach the clipboard handler.
     */
    boolean isLoadMainData;

    /**
     * True while the go-to-top button is shown or sliding in; onScroll uses it so each in or out
     * animation starts once per crossing instead of on every scroll event.
     */
    public boolean isGoTopAlive;
    @BindView(R.id.home_recycler_gotop)
    ImageView gotop;

    @BindView(R.id.home_recycler_view)
    RootRecyclerView recyclerview;

    @BindView(R.id.parent)
    LinearLayout parent;

    /**
     * Sub-adapters for the current home reply. They are rebuilt from empty on each successful
     * reply and then handed to adapter in this order, which is the order the sections appear on
     * screen.
     */
    final List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    private DelegateAdapter adapter;
    private RecyclerView.RecycledViewPool viewPool;
    private VirtualLayoutManager virtualLayoutManager;
    private HomeInfo infos = new HomeInfo();

    public NewPersonDialog newPersonDialog;

    //是否弹出过新人红包
    public int showRed = 0;


    @BindView(R.id.ll_gps)
    LinearLayout ll_gps;
    @BindView(R.id.tv_gps)
    TextView tv_gps;

    @BindView(R.id.home_addcar)
    RelativeLayout addcar;
    @BindView(R.id.home_carnumber)
    TextView addcarNumber;

    /**
     * Runs on every return to the screen. It posts CarCarRefresh with 1 when a token is saved and
     * 0 otherwise, and re-requests the home data and store info for the saved store id, falling
     * back to "12" when none is saved. The store picker bar shows only when more than one nearby
     * shop was counted: a saved scount of 2 shows it with the readMD text, and 1 hides it.
     */
    @Override
    public void onStart() {
        super.onStart();

        // An exception while reading the token is caught here, so the requests below still run.
        try {
            if (BaseApplication.BasePreferences.getToken().equals("")){
                EventBus.getDefault().post(new CarCarRefresh(0));
            }else {
                EventBus.getDefault().post(new CarCarRefresh(1));
            }
        }catch (Exception e){}

        homeIndex.store_id = BaseApplication.BasePreferences.getString("storeid", "12");
        homeIndex.execute();


        shopInfoPost.store_id = BaseApplication.BasePreferences.getString("storeid", "12");
        shopInfoPost.execute();

        if (BaseApplication.BasePreferences.getInt("scount", 0) > 1) {
            ll_gps.setVisibility(View.VISIBLE);
            tv_gps.setText(BaseApplication.BasePreferences.readMD());
        } else {
            ll_gps.setVisibility(View.GONE);
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_home;
    }


    /**
     * A reply with code 0 rebuilds the section list from scratch. Any other code only toasts the
     * server message and leaves the previous sections on screen.
     */
    private HomeIndex homeIndex = new HomeIndex(new AsyCallBack<HomeInfo>() {
        @Override
        public void onSuccess(String toast, int what, HomeInfo info) throws Exception {
            Activity context = getActivity();
            // infos takes every reply, error replies included.
            infos = info;

            if (info.code == 0) {
                currentInfo = info;
                BaseApplication.BasePreferences.saveServiceImg(info.service_img);

                adapters.clear();

                // An empty banner list gets one blank ThemeBean so the banner section still has an
                // item to lay out. As a result, the single-image section below is added for every
                // code 0 reply.
                if (info.banners.size() == 0){
                    ThemeBean bean = new ThemeBean();
                    info.banners.add(bean);
                }

                adapters.add(new NewHomeBannerAdapter(context, info.banners));

                // The headline and tab sections both depend on salesItem, so a reply without it
                // drops both.
                if (info.salesItem != null) {
                    adapters.add(new HomeSingleCommonHeadlineAdapter(context, info.salesItem.hotspotItems));
                }


                if (info.salesItem != null) {
                    adapters.add(new HomeSingleCommonTabAdapter(context, info.salesItem));
                }

                // Precondition: activityAdvEntivities has at least two entries, and the second
                // entry's priceEntityList has at least one. The limited-time section is added only
                // when that first price entry's mAllList is non-empty.
                if (info.activityAdvEntivities.get(1).priceEntityList.get(0).mAllList.size() != 0) {

                    // The first time this section is needed, the adapter is created and kept in
                    // limitAdapter. Later replies pass the new rush and activity data to that
                    // instance through setRushsItem, and whatever it returns is added.
                    adapters.add(limitAdapter == null ?
                            (limitAdapter = new HomeSingleCommonLimitAdapter(context, info.rushsItem, info.activityAdvEntivities)) : limitAdapter.setRushsItem(info.rushsItem, info.activityAdvEntivities)
                    );
                }

                if (info.banners.size() > 0){
                    adapters.add(new HomeOneImageAdapter(context, info.activitybanner, info.rankListEntities, info.popup_adv_status));
                }


                // A popup_adv_status of "1" fires the follow-up request whose success may show the
                // new-user red packet.
                if ("1".equals(info.popup_adv_status)) {
                    updataGet.execute();
                }

                Log.i("i", "onSuccess: " + new Gson().toJson(info.rushsItem));


                // The guess-you-like title is added when homeWntjItem is present. The list below
                // is gated on goodList but built from goodItems.
                if (info.homeWntjItem != null) {
                    adapters.add(new HomeSingleCommonGuessTitleAdapter(context));
                }

                if (info.goodList != null) {
                    adapters.add(new HomeSingleCommonGuessAdapter(context, info.goodItems));
                }


                //刷新具体数据
                adapter.clear();
                // adapter.clear() above drops the previous sections, so these calls swap in the
                // new list and redraw it in one pass.
                adapter.addAdapters(adapters);
                adapter.notifyDataSetChanged();

                // The saved parameter is what the member-code click later appends to the page it
                // opens.
                BaseApplication.BasePreferences.saveParamter(info.parameter);

            } else {
                ToastUtils.showShort(info.message);
            }
        }

        // Runs when the home request ends. It closes both the refresh header and the load-more
        // footer, and marks the first load as done for the focus listener.
        @Override
        public void onEnd(String toast, int what) throws Exception {
            isLoadMainData = true;
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    /**
     * showRed acts as a small state: 0 shows the red packet dialog, 2 opens NewBagActivity, and
     * both then move to 1, where later replies do nothing. Because of this, the dialog appears
     * once per instance unless something else resets showRed.
     */
    private UpdataGet updataGet = new UpdataGet(new AsyCallBack<UpdataGet.Info>() {

        @Override
        public void onSuccess(String toast, int what, UpdataGet.Info info) throws Exception {
            if (info.code == 0) {
                // Any exception from showing the dialog or starting the activity is caught, and
                // showRed then keeps its old value because the assignment is skipped.
                try {
                    if (showRed == 0) {
                        new NewRedPackgeFragmentDialog(getActivity()).show(getFragmentManager(), "新人红包");
                        showRed = 1;
                    } else if (showRed == 2) {
                        startActivity(new Intent(getActivity(), NewBagActivity.class));
                        showRed = 1;
                    }
                } catch (Exception e) {
                    e.getMessage();
                }

            }
        }
    });

    /**
     * Kept across replies so the limited-time section reuses one adapter instance instead of
     * getting a new one each time.
     */
    private HomeSingleCommonLimitAdapter limitAdapter;


    /**
     * A one-shot listener: after saving latitude, longitude, province, city and country, it
     * unregisters itself, so only the first fix after setCity is stored. Latitude and longitude
     * are saved as decimal strings through String.valueOf.
     */
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {

            BaseApplication.BasePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));//纬度
            BaseApplication.BasePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));//经度
            BaseApplication.BasePreferences.saveProvince(aMapLocation.getProvince());//省份
            BaseApplication.BasePreferences.saveCity(aMapLocation.getCity());//城市
            BaseApplication.BasePreferences.saveCountry(aMapLocation.getCountry());//国家

            BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
        }

        // A failed fix only shows a toast; nothing is saved.
        @Override
        public void onLocationError(AMapLocation aMapLocation) {
            ToastUtils.showShort("定位失败");
        }
    };

    /**
     * Stores the store's sell_time under "yytime" when the code is 0; other replies change
     * nothing.
     */
    public ShopInfoPost shopInfoPost = new ShopInfoPost(new AsyCallBack<ShopInfoPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, ShopInfoPost.Info info) throws Exception {
            if (info.code == 0) {
                BaseApplication.BasePreferences.putString("yytime", info.sell_time);
            }
        }
    });

    private List<String> mP = new ArrayList<>();

    /**
     * Registers the one-shot location listener. onPause removes it again if no fix arrived before
     * the fragment paused.
     */
    private void setCity() {
        //启动定位，需要定位权限
        BaseApplication.locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);

    }

    /**
     * Guest and logged-in cart counts use separate requests, but both write the returned number
     * into the cart badge through MoneyUtils.setmessage.
     */
    private NoLoginCarNumberPost noLoginCarNumberPost = new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, NoLoginCarNumberPost.Info info) throws Exception {
            MoneyUtils.setmessage(addcarNumber, info.number);
        }
    });

    private LoginCarNumberPost loginCarNumberPost = new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, LoginCarNumberPost.Info info) throws Exception {
            MoneyUtils.setmessage(addcarNumber, info.number);
        }
    });

    /**
     * Sets up everything the home callbacks rely on. The EventBus registration here is undone in
     * onDestroy, so the two must stay paired.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        homeSigin = this;
        setCity();

        // Queries the first page of nearby shops with empty shop and city filters and both
        // distance flags set to "1". The reply decides the scount value.
        nearByShopListPost.page = 1;
        nearByShopListPost.shop = "";
        nearByShopListPost.is_shop = "";
        nearByShopListPost.is_city = "";
        nearByShopListPost.only_distance_sort = "1";
        nearByShopListPost.distance = "1";

        nearByShopListPost.execute(getActivity(), true);

        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(virtualLayoutManager);

        viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        // Each view type from 0 to 6 may keep up to 50 recycled views. Together with the item view
        // cache of 100 below, this keeps scrolled-off sections ready for reuse.
        viewPool.setMaxRecycledViews(0, 50);
        viewPool.setMaxRecycledViews(1, 50);
        viewPool.setMaxRecycledViews(2, 50);
        viewPool.setMaxRecycledViews(3, 50);
        viewPool.setMaxRecycledViews(4, 50);
        viewPool.setMaxRecycledViews(5, 50);
        viewPool.setMaxRecycledViews(6, 50);

        // The DelegateAdapter has to be attached before homeIndex can reply, since the reply
        // clears and refills it; adapters starts empty here.
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setAdapter(adapter);
        adapters.clear();

        recyclerview.setHasFixedSize(true);
        recyclerview.setItemViewCacheSize(100);
        recyclerview.setNestedScrollingEnabled(false);


        // Load-more is turned off, the header is 20 dp tall, and the load-more handler below only
        // closes both indicators.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setHeaderHeight(DensityUtil.dip2px(20));
        smartRefreshLayout.setEnableOverScrollDrag(false);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            // A pull re-requests the home data, whose onEnd closes the header. It also refreshes
            // the cart badge, choosing the guest or logged-in request by whether a token is saved.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                homeIndex.execute();

                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                    noLoginCarNumberPost.execute(false);
                } else {
                    loginCarNumberPost.execute(false);
                }

            }
        });

        // From API 23 the view's scroll-change listener is used, and below that the RecyclerView
        // scroll listener; both just call onScroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View scrollY, int i, int i1, int i2, int i3) {
                    onScroll();
                }
            });

        } else {
            recyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    onScroll();
                }
            });
        }

        // onGet asks for a login first, passing 200 to LoginActivity, and opens NewBagActivity
        // from the login callback.
        newPersonDialog = new NewPersonDialog(getContext()) {
            @Override
            public void onGet() {
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        getContext().startActivity(new Intent(getContext(), NewBagActivity.class));
                    }
                }, 200);
            }
        };

        ChangeUtils.setViewColor(addcarNumber);

        // pattern is set to "1" before this first request, and it stays set for every later
        // execute of the same homeIndex object.
        homeIndex.pattern = "1";
        homeIndex.execute();

        addOnWindowFocusChangeListener();
    }

    /**
     * On each window focus change it reads the clipboard. Only after the first home load has ended
     * does it pass the focus flag and the Activity to ClipBoardIntentUtil.
     */
    private void addOnWindowFocusChangeListener() {
        parent.getViewTreeObserver().addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
            @Override
            public void onWindowFocusChanged(boolean b) {
                String clipboard = ClipBoardUtil.paste(getActivity());
                Log.i("i", "addOnWindowFocusChangeListener: " + b + clipboard);
                if (isLoadMainData) {
                    ClipBoardIntentUtil.ClipBoardIntent(b, getActivity());
                }
            }
        });
    }

    /**
     * One handler for the go-to-top button, title bar, store picker bar and cart button,
     * dispatched by view id.
     */
    @OnClick({R.id.home_recycler_gotop, R.id.home_title_search, R.id.home_title_sys, R.id.home_title_fkm, R.id.ll_gps, R.id.home_addcar})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_recycler_gotop:
                recyclerview.smoothScrollToPosition(0);
                break;
            case R.id.home_title_search:
                startActivity(new Intent(getContext(), SearchActivity.class).putExtra("type", 0));
                break;
            case R.id.home_title_sys:
                // Camera permission is requested first. The scanner opens only after it is
                // granted, and a scan result is just shown as a toast.
                PermissionsActivity.StartActivity(new String[]{Manifest.permission.CAMERA
                }, new PermissionsActivity.PermissionsCallBack() {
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
                // The member-code page requires a login. It opens in WebActivity with the
                // parameter saved from the last successful home reply.
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        getActivity().startActivity(new Intent(getContext(), WebActivity.class)
                                .putExtra("goods_name", "会员码")
                                .putExtra("file", "https://www.shop.example/v2.0/my/index_web?parameter=" + BaseApplication.BasePreferences.getParamter())
                                .putExtra("type", "1"));
                    }
                }, 200);
                break;
            case R.id.ll_gps:
                //店铺定位列表
                if (BaseApplication.BasePreferences.getInt("scount", 0) > 1) {
                    // The picker opens only when more than one nearby shop is recorded, the same
                    // condition under which the bar is visible.
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    startActivity(new Intent(getActivity(), SelectMDActivity.class).putExtras(bundle));
                }
                break;
            case R.id.home_addcar:
                // Posts MainItem(3) on EventBus rather than starting an activity; whichever
                // subscriber handles it decides what happens.
                EventBus.getDefault().post(new MainItem(3));
                break;
        }
    }

    /**
     * Shows the go-to-top button once the first visible item is past position 1, and hides it when
     * that position drops below 2. For example, going from 0 to 2 shows it, 2 to 1 hides it, and
     * reaching 1 from 0 leaves it hidden. At position 0 the button is set gone directly, without
     * animation. Any exception thrown here is caught.
     */
    private void onScroll() {
        try {
            if (virtualLayoutManager.findFirstVisibleItemPosition() > 0) {
                if (!isGoTopAlive && virtualLayoutManager.findFirstVisibleItemPosition() > 1) {
                    isGoTopAlive = true;
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in);
                    gotop.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // The button becomes visible as the slide-in animation starts.
                            gotop.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else if (isGoTopAlive && virtualLayoutManager.findFirstVisibleItemPosition() < 2) {
                    isGoTopAlive = false;
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_out);
                    gotop.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // The button is set GONE as soon as the slide-out animation starts.
                            gotop.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }

            } else {
                gotop.setVisibility(View.GONE);
                Float top = new Float(Math.abs(virtualLayoutManager.getChildAt(0).getTop()));
                Float height = new Float(ScaleScreenHelperFactory.getInstance().getWidthHeight(440));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Switches the title bar between two color schemes. Type 0 gives a white bar with dark search
     * and scan icons and text; any other value keeps the bar color and uses white icons and text.
     * It expects search and sys to hold an ImageView at child 0 and a TextView at child 1; any
     * other child order makes these casts throw ClassCastException.
     */
    private void setType(int type) {
        if (type == 0) {
            bg.setBackgroundColor(getResources().getColor(R.color.white));
            searchBG.setBackgroundResource(R.drawable.home_corners25_black);
            searchBG.setAlpha(0.5f);

            ImageView search_iv = (ImageView) search.getChildAt(0);
            search_iv.setImageResource(R.mipmap.black_search);
            TextView search_tv = (TextView) search.getChildAt(1);
            search_tv.setTextColor(getResources().getColor(R.color.blacke6));

            ImageView sys_iv = (ImageView) sys.getChildAt(0);
            sys_iv.setImageResource(R.mipmap.sys_black);
            TextView sys_tv = (TextView) sys.getChildAt(1);
            sys_tv.setTextColor(getResources().getColor(R.color.s20));

        } else {
            searchBG.setBackgroundResource(R.drawable.home_corners25);
            searchBG.setAlpha(0.5f);

            ImageView search_iv = (ImageView) search.getChildAt(0);
            search_iv.setImageResource(R.mipmap.home_search);
            TextView search_tv = (TextView) search.getChildAt(1);
            search_tv.setTextColor(getResources().getColor(R.color.white));

            ImageView sys_iv = (ImageView) sys.getChildAt(0);
            sys_iv.setImageResource(R.mipmap.sys_white);
            TextView sys_tv = (TextView) sys.getChildAt(1);
            sys_tv.setTextColor(getResources().getColor(R.color.white));

        }
    }

    /**
     * Dismisses the new-person dialog and drops the location listener. setCity runs only in
     * onActivityCreated, so a listener removed here is not added back on resume.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (newPersonDialog != null) {
            newPersonDialog.dismiss();
        }
        BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
    }


    /**
     * The last UserInfo state that triggered a reload.
     */
    private int mState;

    /**
     * Handles login-state events on the poster's thread. Only states 0, 2, 4 and 8 reload: for
     * example, state 4 pushes the event's token into the home request, reloads it, and then
     * refreshes the cart badge. Other states are only logged.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)

    public void onEvent(UserInfo userInfo) {
        Log.e("更新数据: ", "首页更新数据" + userInfo.state);
        if (2 == userInfo.state || 4 == userInfo.state || 0 == userInfo.state || 8 == userInfo.state) {
            Log.e("更新数据: ", "首页更新数据" + userInfo.state);
            mState = userInfo.state;
            homeIndex.refreshToken(userInfo.token);
            homeIndex.execute(false, 1);

            // The saved token, not the event's token, decides which cart request runs; only the
            // logged-in request gets the event's token.
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                noLoginCarNumberPost.execute(false);
            } else {
                loginCarNumberPost.refreshToken(userInfo.token);
                loginCarNumberPost.execute(false);
            }
        }
    }

    /**
     * Only CarRefresh type 0 updates the badge. It runs on the main thread and passes -100 as the
     * request's what value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoLoginreFresh(CarRefresh usercarRefresh) {
        Log.e("更新数据: ", "首页更新购物车数量");
        if (0 == usercarRefresh.type) {
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                noLoginCarNumberPost.execute(false, -100);
            } else {
                loginCarNumberPost.execute(false, -100);
            }
        }
    }

    /**
     * Unregisters from EventBus and clears homeSigin only if it still points at this instance, so
     * a newer instance's reference is not cleared when an older one is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("onDestroy: ", "des");
        EventBus.getDefault().unregister(this);
        if (homeSigin == this) {
            homeSigin = null;
        }

    }


    /**
     * Writes the number of nearby shops into scount, then shows the store picker bar with the
     * readMD text only when that count is above 1. For example, 3 shops show it, while 1 or 0 hide
     * it.
     */
    private NearByShopListPost nearByShopListPost = new NearByShopListPost(new AsyCallBack<NearByShopListPost.Info>() {
        @Override
        public void onEnd(String toast, int what) throws Exception {
        }

        @Override
        public void onSuccess(String toast, int what, NearByShopListPost.Info info) throws Exception {
            if (info.code == 0) {
                BaseApplication.BasePreferences.putInt("scount", info.shopList.size());
                if (BaseApplication.BasePreferences.getInt("scount", 0) > 1) {
                    ll_gps.setVisibility(View.VISIBLE);
                    tv_gps.setText(BaseApplication.BasePreferences.readMD());
                } else {
                    ll_gps.setVisibility(View.GONE);
                }

            }
        }
    });

    /**
     * Builds a form map from the phone number plus fixed code, password and device type fields. It
     * sends the map through the app's Retrofit registration service and toasts the message from
     * the reply.
     */
    private void shuazhuce(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", "474050");
        map.put("password", "YOUR_PASSWORD");
        map.put("dev_type", "2");
        BaseApplication.mAppRetrofit.connection(BaseApplication.mRequstServices.registertel(BaseApplication.mAppRetrofit.addFormsParms(HttpHelper.map(map))),
                new TrustRetrofitCallBack<CommendEntity>() {
                    @Override
                    public void accept(CommendEntity commendEntity) {
                        ToastUtils.showShort("" + commendEntity.getMessage());
                    }

                    @Override
                    public void failure(Throwable exception) {

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN )

    public void addCar(AddCarAnim addCarAnim){
    }

}
