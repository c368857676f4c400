/*
 * Builds the nearby stores screen from two parts. The main list is stacked from several adapters,
 * and a side panel offers store-type and service filters. Every reload goes through the single
 * nearByShopListPost request object, whose filter fields persist between calls, so each user
 * action overwrites only the fields it owns and then runs the request again. Filter buttons,
 * category and sort events from EventBus, and city changes all end in that request, and its
 * callback refills the adapters. EventBus registration in onActivityCreated is paired with
 * unregistration in onDestroy.
 */
package com.lc.shwhisky.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.ScanQRCodeActivity;
import com.lc.shwhisky.activity.SearchNearbyActivity;
import com.lc.shwhisky.adapter.NewSearchShopAdapter;
import com.lc.shwhisky.conn.GoodsTypeGet;
import com.lc.shwhisky.conn.NearByGoodsTypeGet;
import com.lc.shwhisky.conn.NearByShopListPost;
import com.lc.shwhisky.deleadapter.BlankViewAdapter;
import com.lc.shwhisky.deleadapter.FjmdBannerAdapter;
import com.lc.shwhisky.deleadapter.FjmdClassfyTabAdapter;
import com.lc.shwhisky.deleadapter.FjmdColorTitleAdapter;
import com.lc.shwhisky.deleadapter.ScreenItemAdapter;
import com.lc.shwhisky.deleadapter.ScreenTextAdapter;
import com.lc.shwhisky.deleadapter.SearchShopAdapter;
import com.lc.shwhisky.entity.MultipleView;
import com.lc.shwhisky.entity.ScreenTitleItem;
import com.lc.shwhisky.eventbus.FjmdTableClickEvent;
import com.lc.shwhisky.recycler.item.CityItem;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.TextUtil;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.permission.PermissionsActivity;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*附近门店*/
public class NearbyBusinessesFragment extends AppV4Fragment {

    @BindView(R.id.fjmd_rl_search)
    RelativeLayout mFjmdRlSearch;
    @BindView(R.id.fjmd_rl_sys)
    RelativeLayout mFjmdRlSys;
    @BindView(R.id.fjmd_rec_rec)
    RecyclerView recyclerView;
    @BindView(R.id.fjmd_right_rl)
    RecyclerView rightRecyclerView;
    @BindView(R.id.fjmd_right_confirm)
    TextView confirm;
    @BindView(R.id.fjmd_right_reset)
    TextView reset;
    @BindView(R.id.fjmd_resault_right)
    RelativeLayout rightView;

    private FjmdBannerAdapter bannerAdapter;

    /**
     * Reassigned for each filter group in initright so that each ScreenItemAdapter gets its own
     * grid helper; after setup it holds the second group's helper.
     */
    public GridLayoutHelper gridLayoutHelper;
    public DelegateAdapter adapter;
    public DelegateAdapter adapterRight;
    private FjmdColorTitleAdapter colorTitleAdapter;
    private SearchShopAdapter searchShopAdapter;//搜索列表
    NewSearchShopAdapter newsearchShopAdapter;//搜索列表
    private VirtualLayoutManager virtualLayoutManager;
    private VirtualLayoutManager virtualLayoutManagerRight;
    private FjmdClassfyTabAdapter adapter1;//分类列表
    /**
     * Categories for the tab popup; empty until shopTyleListGet first succeeds, and GOODTYPECHOOSE
     * indexes into it by event position.
     */
    private List<MultipleView> list1 = new ArrayList<>();
    /**
     * Read by position when the filter is confirmed: entries 0, 1 and 2 add the shop codes "0",
     * "1" and "2".
     */
    public List<MultipleView> multipleViewShopType1 = new ArrayList<>();//平台自营 个人店铺等
    /**
     * Entry 0 drives is_city and entry 1 drives is_shop when the filter is confirmed.
     */
    public List<MultipleView> multipleViewShopType2 = new ArrayList<>();//同城配送 门店自提
    public BlankViewAdapter blankViewAdapter;
    /*接口*/
    public NearByShopListPost.Info currentInfo;//最近一次门店列表结果
    private NearByShopListPost nearByShopListPost = new NearByShopListPost(new AsyCallBack<NearByShopListPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, NearByShopListPost.Info info) throws Exception {
            // Responses with a nonzero code are ignored, so the list and currentInfo keep their
            // previous content.
            if (info.code == 0) {
                currentInfo = info;
                // When what is 0 the response replaces the banner, the store list and the filler;
                // any other value appends the new stores to the existing list.
                if (what == 0) {
                    bannerAdapter.homeBanenerItems = info.hotrecomment;
                    bannerAdapter.homeBanenerItemList.clear();
                    bannerAdapter.homeBanenerItemList = info.homeBanenerItems;
                    // With no banner items the title adapter is removed from the main list, and
                    // nothing in this class adds it back.
                    if (bannerAdapter.homeBanenerItemList.size() == 0) {
                        adapter.removeAdapter(colorTitleAdapter);
                    }
                    newsearchShopAdapter.list = info.shopList;
                    // An empty store list gets a fixed filler height of 903 with type 0; otherwise
                    // the filler shrinks as x and y grow, down to 0.
                    if (newsearchShopAdapter.list.size() == 0) {
                        blankViewAdapter.height = 903;
                        blankViewAdapter.type = 0;
                    } else {
                        // With x = 2 and y = 1 the check is 816 - 254 - 230 = 332 > 0 and the
                        // height becomes 816 - 254 - 230 = 332; a check that is not positive gives
                        // 0.
                        if (816 - info.x * 127 - info.y * 230 > 0) {
                            blankViewAdapter.height = 816 - info.x * 127 - info.y * 230;
                        } else {
                            blankViewAdapter.height = 0;
                        }
                        blankViewAdapter.type = 1;
                    }
                    blankViewAdapter.notifyDataSetChanged();
                    bannerAdapter.notifyDataSetChanged();
                    newsearchShopAdapter.notifyDataSetChanged();
                } else {
                    bannerAdapter.homeBanenerItems = info.hotrecomment;
                    // Appending relies on the list set by an earlier what-0 response; the hot
                    // recommendations are still replaced, not appended.
                    newsearchShopAdapter.list.addAll(info.shopList);
                    bannerAdapter.notifyDataSetChanged();
                    newsearchShopAdapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {

        }
    });
    private NearByGoodsTypeGet shopTyleListGet = new NearByGoodsTypeGet(new AsyCallBack<GoodsTypeGet.Info>() {
        @Override
        public void onSuccess(String toast, int what, GoodsTypeGet.Info info) throws Exception {
            if (info.code == 0) {
                // Scrolls the main list to the tab row, swaps in the new categories, then opens
                // the popup 100 ms later, after the scroll request.
                virtualLayoutManager.scrollToPositionWithOffset(TabPosion, 0);
                list1.clear();
                list1.addAll(info.multipleViews);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter1.showPop(list1, 0);
                    }
                }, 100);
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {

        }
    });

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);
        adapter = new DelegateAdapter(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Allows up to 10 detached views of view type 0 to be cached in the shared pool.
        viewPool.setMaxRecycledViews(0, 10);
        //轮播
        bannerAdapter = new FjmdBannerAdapter(getContext());
        // Adapters show in the order they are added: banner, title, tab row (at TabPosion), then
        // shop list, then filler.
        adapter.addAdapter(bannerAdapter);
        colorTitleAdapter = new FjmdColorTitleAdapter(getContext());
        adapter.addAdapter(colorTitleAdapter);
        adapter1 = new FjmdClassfyTabAdapter(getContext());
        adapter.addAdapter(adapter1);
        newsearchShopAdapter = new NewSearchShopAdapter(getContext());
        adapter.addAdapter(newsearchShopAdapter);

        blankViewAdapter = new BlankViewAdapter(getContext());
        adapter.addAdapter(blankViewAdapter);
        recyclerView.setAdapter(adapter);
        initright();
        // The first load runs with the request's filter fields at their initial values.
        nearByShopListPost.execute(getContext(), true);
    }

    /**
     * Fills the filter panel in this order: store-type title, a three-column grid of three store
     * types, service title, then a grid of two services. Both lists are cleared first, so a second
     * call rebuilds them instead of adding duplicates.
     */
    private void initright() {
        ChangeUtils.setViewBackground(confirm);
        virtualLayoutManagerRight = new VirtualLayoutManager(getContext());
        rightRecyclerView.setLayoutManager(virtualLayoutManagerRight);
        adapterRight = new DelegateAdapter(virtualLayoutManagerRight);
        multipleViewShopType1.clear();
        multipleViewShopType2.clear();
        //门店类型
        adapterRight.addAdapter(new ScreenTextAdapter(getContext(), new ScreenTitleItem("店铺类型")));
        multipleViewShopType1.add(new MultipleView(0, "平台自营", false));
        multipleViewShopType1.add(new MultipleView(1, "个人店铺", false));
        multipleViewShopType1.add(new MultipleView(2, "企业店铺", false));
        gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setPadding(ScaleScreenHelperFactory.getInstance().getWidthHeight(20), 0, 0, 0);
        gridLayoutHelper.setAutoExpand(false);
        adapterRight.addAdapter(new ScreenItemAdapter(getContext(), multipleViewShopType1, gridLayoutHelper, new ScreenItemAdapter.OnScreenClick() {
            @Override
            public void OnItemCLick(List<MultipleView> list) {
                // The adapter passes its list back, and that list replaces the field the confirm
                // button reads.
                multipleViewShopType1 = list;
                adapterRight.notifyDataSetChanged();
            }
        }));
        //特色服务
        adapterRight.addAdapter(new ScreenTextAdapter(getContext(), new ScreenTitleItem("特色服务")));
        multipleViewShopType2.add(new MultipleView(0, "同城配送", false));
        multipleViewShopType2.add(new MultipleView(1, "门店自提", false));
        gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setPadding(ScaleScreenHelperFactory.getInstance().getWidthHeight(20), 0, 0, 0);
        gridLayoutHelper.setAutoExpand(false);
        adapterRight.addAdapter(new ScreenItemAdapter(getContext(), multipleViewShopType2, gridLayoutHelper, new ScreenItemAdapter.OnScreenClick() {
            @Override
            public void OnItemCLick(List<MultipleView> list) {
                multipleViewShopType2 = list;
                adapterRight.notifyDataSetChanged();
            }
        }));
        rightRecyclerView.setAdapter(adapterRight);

    }

    @OnClick({R.id.fjmd_rl_search, R.id.fjmd_rl_sys, R.id.fjmd_right_confirm, R.id.fjmd_right_reset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fjmd_rl_search:
                getContext().startActivity(new Intent(getContext(), SearchNearbyActivity.class));
                break;
            case R.id.fjmd_rl_sys:
                // Opens the QR scanner only after the camera permission is granted.
                PermissionsActivity.StartActivity(new String[]{
                                Manifest.permission.CAMERA,},
                        new PermissionsActivity.PermissionsCallBack() {
                            @Override
                            public void onSuccess() {
                                ScanQRCodeActivity.StartActivity(getContext(), new ScanQRCodeActivity.QRCode() {
                                    @Override
                                    public void onQr(String barcode) {

                                    }
                                });
                            }
                        });
                break;
            case R.id.fjmd_right_confirm:
                // Builds the filter from the current selections and reloads from page 1; the sort
                // and category fields set by tab events keep their values.
                nearByShopListPost.page = 1;
                nearByShopListPost.shop = "";
                nearByShopListPost.is_shop = "";
                nearByShopListPost.is_city = "";
                nearByShopListPost.is_city = multipleViewShopType2.get(0).isSelect ? "1" : "";
                nearByShopListPost.is_shop = multipleViewShopType2.get(1).isSelect ? "1" : "";
                // Selected store types are joined with commas: choosing entries 0 and 2 gives
                // "0,2,", and the trim below turns it into "0,2". These get calls need at least
                // three and two entries.
                if (multipleViewShopType1.get(0).isSelect) {
                    nearByShopListPost.shop = nearByShopListPost.shop + "0,";
                }
                if (multipleViewShopType1.get(1).isSelect) {
                    nearByShopListPost.shop = nearByShopListPost.shop + "1,";
                }
                if (multipleViewShopType1.get(2).isSelect) {
                    nearByShopListPost.shop = nearByShopListPost.shop + "2,";
                }
                // Only a non-empty string ending in a comma is trimmed, so with nothing selected
                // shop stays empty.
                if (!TextUtil.isNull(nearByShopListPost.shop) && nearByShopListPost.shop.endsWith(",")) {
                    nearByShopListPost.shop = nearByShopListPost.shop.substring(0, (nearByShopListPost.shop.length() - 1));
                }
                nearByShopListPost.execute(getContext(), true);
                break;
            case R.id.fjmd_right_reset:
                // Clears every selection flag in place and reloads page 1 with no store-type or
                // service filter; the category and sort fields keep their values.
                nearByShopListPost.page = 1;
                nearByShopListPost.shop = "";
                nearByShopListPost.is_shop = "";
                nearByShopListPost.is_city = "";
                for (int i = 0; i < multipleViewShopType1.size(); i++) {
                    multipleViewShopType1.get(i).isSelect = false;
                }
                for (int i = 0; i < multipleViewShopType2.size(); i++) {
                    multipleViewShopType2.get(i).isSelect = false;
                }
                adapterRight.notifyDataSetChanged();
                nearByShopListPost.execute(getContext(), true);
                break;
        }
    }

    /**
     * Item position the main list scrolls to before the category popup opens.
     */
    private int TabPosion = 2;

    /*点击事件*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTableClick(FjmdTableClickEvent event) {
        // Every tab event first scrolls the main list to the tab row.
        virtualLayoutManager.scrollToPositionWithOffset(TabPosion, 0);
        int currentPosition = virtualLayoutManager.findFirstVisibleItemPosition();
        switch (event.eventType) {
            case AllCLASSFY:
                // Categories are fetched only while the cached list is empty; otherwise the cached
                // list is reused and only the delayed popup is repeated.
                if (list1.size() == 0) {
                    shopTyleListGet.execute(getContext(), true);
                } else {
                    virtualLayoutManager.scrollToPositionWithOffset(TabPosion, 0);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adapter1.showPop(list1, 0);
                        }
                    }, 100);
                }
                break;
            case NEARSHOP://附近推荐
                // Nearby and distance sorting exclude each other: each sets its own flag to "1"
                // and clears the other.
                nearByShopListPost.page = 1;
                nearByShopListPost.sales_volume = "1";
                nearByShopListPost.distance = "";
                nearByShopListPost.execute(getContext(), true);
                break;
            case PAIXU://距离排序
                nearByShopListPost.page = 1;
                nearByShopListPost.sales_volume = "";
                nearByShopListPost.distance = "1";
                nearByShopListPost.execute(getContext(), true);
                break;
            case GOODTYPECHOOSE:
                nearByShopListPost.page = 1;
                // Position 0 clears the category; any other position takes the id of the matching
                // entry in list1, so list1 must already hold that index.
                if (event.position == 0) {
                    nearByShopListPost.category = "";
                } else {
                    nearByShopListPost.category = "" + list1.get(event.position).id;
                }
                // Choosing a category also clears both sort flags.
                nearByShopListPost.sales_volume = "";
                nearByShopListPost.distance = "";
                nearByShopListPost.execute(getContext(), true);
                break;
        }
    }

    /**
     * Runs on whichever thread posted the CityItem, and reloads with the request's current fields
     * without resetting the page.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onCity(CityItem cityItem) {
        nearByShopListPost.execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onActivityCreated, so the bus holds no reference to the
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_nearby_businesses;
    }
}
