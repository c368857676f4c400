/*
 * Shows a shop's home page: an optional pickup banner, then the shop's goods in a single-column or
 * two-column list inside one DelegateAdapter. Loading is a chain: shopHeadPost fetches the banner
 * image, its onEnd starts shopHomeIndexPost, and that request's onEnd starts the first page of
 * shopAllGoodPost. EventBus events drive the rest: NewShopEvent loads the next page,
 * ShopAllGoodPost events reload with new filters, and NewShopHomeMove switches layouts using the
 * items already held. The list, lists and count fields carry loaded goods between the goods
 * callback and the layout switch.
 */
package com.lc.shwhisky.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.NewShopActivity;
import com.lc.shwhisky.conn.ShopAllGoodPost;
import com.lc.shwhisky.conn.ShopHeadPost;
import com.lc.shwhisky.conn.ShopHomeIndexPost;
import com.lc.shwhisky.deleadapter.EmptyView;
import com.lc.shwhisky.deleadapter.GoodView;
import com.lc.shwhisky.deleadapter.SHWShopOneImageView;
import com.lc.shwhisky.deleadapter.ShopHomeGoodsScreenView;
import com.lc.shwhisky.deleadapter.TwoListGoodsView;
import com.lc.shwhisky.entity.GoodItem;
import com.lc.shwhisky.entity.GoodListInfo;
import com.lc.shwhisky.entity.ShopHomeInfo;
import com.lc.shwhisky.eventbus.NewShopEvent;
import com.lc.shwhisky.eventbus.NewShopHomeMove;
import com.lc.shwhisky.recycler.item.GoodsItem;
import com.lc.shwhisky.recycler.item.ShopTitleItem;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SHWNewShopHomeFragment extends AppV4Fragment {

    @BindView(R.id.new_shop_home_rec)
    MyRecyclerview recyclerView;
    private LinearLayoutManager layoutManager;
    private VirtualLayoutManager virtualLayoutManager;
    private RecyclerView.RecycledViewPool viewPool;
    private DelegateAdapter delegateAdapter;
    SHWShopOneImageView mSHWShopOneImageView;
    ShopHomeGoodsScreenView mShopHomeGoodsScreenView;
    private TwoListGoodsView twoListGoodsView;
    private GoodView goodView;
    private String arrive_image;      //到店取货背景图片路径
    private String arrive_image_id;
    /**
     * Null until MainPo receives a type-0 NewShopEvent, so every use first checks for null.
     */
    private SmartRefreshLayout smartRefreshLayout;
    private ShopHeadPost shopHeadPost = new ShopHeadPost(new AsyCallBack<ShopTitleItem>() {
        @Override
        public void onSuccess(String toast, int type, ShopTitleItem m) throws Exception {
            // Kept for the callbacks below, which add the banner row only when arrive_image is
            // non-empty.
            arrive_image = m.arrive_image;
            arrive_image_id = m.arrive_image_id;
        }

        @Override
        public void onEnd(String url, int what) throws Exception {
            super.onEnd(url, what);
            // Runs in onEnd, after the header request completes, so the index request starts once
            // the banner fields have been handled.
            shopHomeIndexPost.store_id = NewShopActivity.shop_id;
            shopHomeIndexPost.execute();
        }

        @Override
        public void onFail(String url, int what) throws Exception {
        }
    });
    private ShopHomeIndexPost shopHomeIndexPost = new ShopHomeIndexPost(new AsyCallBack<ShopHomeInfo>() {
        @Override
        public void onSuccess(String toast, int type, ShopHomeInfo m) throws Exception {
            if (m.code == 0) {
                if (smartRefreshLayout != null) {
                    // Load-more stays on while items remain beyond the pages fetched; with total
                    // 45 and per_page 20, page 2 gives 45 > 40 (on) and page 3 gives 45 > 60
                    // (off).
                    smartRefreshLayout.setEnableLoadMore(m.total > m.current_page * m.per_page);
                }
                // Type 0 rebuilds the adapter from scratch and recreates the banner and filter
                // views, so their state does not carry over from an earlier load.
                if (type == 0) {
                    delegateAdapter.clear();
                    mSHWShopOneImageView = new SHWShopOneImageView(getActivity(), arrive_image, arrive_image_id);
                    mShopHomeGoodsScreenView = new ShopHomeGoodsScreenView(getActivity());
                    // Starts the filter view with the sales-volume sort selected, matching the
                    // parameter used for the first goods request.
                    mShopHomeGoodsScreenView.setParam01(true);
                    if (!TextUtils.isEmpty(arrive_image)) {
                        delegateAdapter.addAdapter(mSHWShopOneImageView);
                    }
                }
                delegateAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String url, int what) throws Exception {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
            // Default first goods query: page 1, two-column form, sorted by sales_volume, with no
            // recommend or rank filter.
            shopAllGoodPost.arrive = "1";
            shopAllGoodPost.store_id = NewShopActivity.shop_id;
            shopAllGoodPost.page = 1;
            shopAllGoodPost.isForm = false;
            shopAllGoodPost.recommend = "";
            shopAllGoodPost.parameter = "sales_volume";
            shopAllGoodPost.rank = "";
            shopAllGoodPost.execute(getContext());
        }
    });
    /**
     * Type 0 empties both item lists and resets count before appending; any other type keeps the
     * lists and sets count to the size of this page's two-column items.
     */
    private void setdate(GoodListInfo m,int type){
        if (type==0){
            // Both lists are filled on every page, so a later layout switch in Move has the data
            // for either form.
            list.clear();
            lists.clear();
            count = 0;

        } else {
            count = m.list.size();
        }
        list.addAll(m.singlelist);
        lists.addAll(m.list);
    }
    private List<GoodItem> list = new ArrayList<>();//一列list
    private List<GoodsItem> lists = new ArrayList<>();

    /**
     * Stays 0 until a later page arrives, and a first page resets it to 0.
     */
    private int count = 0;//控制刷新范围
    //商家商品列表
    private ShopAllGoodPost shopAllGoodPost = new ShopAllGoodPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodListInfo m) throws Exception {
            // Updated before the code check, so load-more follows whatever paging totals the
            // response carries.
            if (smartRefreshLayout != null) {
                smartRefreshLayout.setEnableLoadMore(m.total > m.current_page * m.per_page);
            }
            if (m.code == 0) {
                if (type == 0) {
                    // A first page rebuilds the adapter: banner row if there is an image, then one
                    // goods adapter picked by isForm.
                    delegateAdapter.clear();
                    if (!TextUtils.isEmpty(arrive_image)) {
                        delegateAdapter.addAdapter(mSHWShopOneImageView);
                    }
                    setdate(m,0);
                    // Empty results show an EmptyView built from an image resource and a text
                    // resource.
                    if (m.list.size() != 0) {        //有商品
                        if (shopAllGoodPost.isForm) {
                            goodView = new GoodView(getActivity(), m.singlelist);
                            delegateAdapter.addAdapter(goodView);
                        } else {
                            twoListGoodsView = new TwoListGoodsView(getActivity(), m.list);
                            delegateAdapter.addAdapter(twoListGoodsView);
                        }

                    } else {
                        AsyViewLayout.AsyList mListData = new AsyViewLayout.AsyList();
                        mListData.list.add(R.mipmap.no_search);
                        mListData.list.add(R.string.no_good);
                        delegateAdapter.addAdapter(new EmptyView(getActivity(), mListData));
                    }
                } else {
                    // Later pages are appended to the live adapter's own item list instead of
                    // creating a new adapter.
                    setdate(m,1);
                    Log.i("i", "onSuccess: shopAllGoodPost.isForm" + shopAllGoodPost.isForm);
                    if (shopAllGoodPost.isForm) {
                        goodView.goodItems.addAll(m.singlelist);
                        goodView.notifyDataSetChanged();
                    } else {
                        twoListGoodsView.goodsItem.addAll(m.list);
                        twoListGoodsView.notifyDataSetChanged();
                    }
                }
                // With count 0 the whole adapter is redrawn. Otherwise count rows are reported as
                // inserted at the end of the list.
                if (count == 0) {
                    delegateAdapter.notifyDataSetChanged();
                } else {
                    // Example: banner row plus 10 earlier items, then 10 more arrive, so
                    // getItemCount is 21 and the range starts at 11 with length 10.
                    delegateAdapter.notifyItemRangeInserted(delegateAdapter.getItemCount() - count, count);
                }


            }
        }

        @Override
        public void onFail(String url, int what) throws Exception {
            // With what equal to 1 the page number is stepped back by one, so the next load-more
            // request asks for the same page again.
            if (what == 1) {
                shopAllGoodPost.page--;
            }
        }

        @Override
        public void onEnd(String url, int what) throws Exception {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        }
    });

    @Subscribe
    public void onBena(ShopAllGoodPost text) {
        Log.i("i", "onBena: " + text.isHome);
        // Only events marked isHome are handled here; others are ignored.
        if (text.isHome) {
            // Copies every filter and sort field from the event into the shared request, replacing
            // the previous query.
            shopAllGoodPost.page = text.page;
            shopAllGoodPost.recommend = text.recommend;
            shopAllGoodPost.parameter = text.parameter;
            shopAllGoodPost.rank = text.rank;
            shopAllGoodPost.keyword = text.keyword;
            shopAllGoodPost.classify_id = text.classify_id;
            shopAllGoodPost.isForm = text.isForm;
            // The screen view exists only after a successful index response, hence the null check.
            if (mShopHomeGoodsScreenView != null) {
                mShopHomeGoodsScreenView.setParam02(shopAllGoodPost.recommend.equals("1") ? true : false);
                mShopHomeGoodsScreenView.setParam01(shopAllGoodPost.parameter.equals("sales_volume") ? true : false);
                mShopHomeGoodsScreenView.setParam03(shopAllGoodPost.rank);
            }
            // Sent with type 0, so the success callback clears the adapter and replaces the lists
            // with this result.
            shopAllGoodPost.execute(false, 0);

        }
    }

    @Subscribe
    public void Move(NewShopHomeMove text) {
        // Saving the form means later pages are appended to the adapter this method builds.
        shopAllGoodPost.isForm = text.type;
        delegateAdapter.clear();
        mShopHomeGoodsScreenView.setForm_home(text.type);
        if (!TextUtils.isEmpty(arrive_image)) {
            delegateAdapter.addAdapter(mSHWShopOneImageView);
        }
        // Rebuilds the goods adapter from the already-loaded list (single column) or lists (two
        // columns), so switching needs no network request.
        if (text.type) {
            goodView = new GoodView(getActivity(), list);
            delegateAdapter.addAdapter(goodView);
        } else {
            twoListGoodsView = new TwoListGoodsView(getActivity(), lists);
            delegateAdapter.addAdapter(twoListGoodsView);
        }
        // Follows the same count rule as the goods callback: 0 triggers a full redraw.
        if (count == 0) {
            delegateAdapter.notifyDataSetChanged();
        } else {
            delegateAdapter.notifyItemRangeInserted(delegateAdapter.getAdaptersCount() - 1, count);
        }

    }

    @Override
    protected int layoutId() {
        return R.layout.shw_new_shop_home;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with unregister in onDestroyView; the @Subscribe methods receive events only
        // between these two calls.
        EventBus.getDefault().register(this);
        layoutManager = new LinearLayoutManager(getActivity());
        // Lets detached children return to the shared pool so they can be reused.
        layoutManager.setRecycleChildrenOnDetach(true);
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Allows up to 100 recycled views of view type 0 in the shared pool.
        viewPool.setMaxRecycledViews(0, 100);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(10);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide loads are paused while the list moves and resumed once it is idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(SHWNewShopHomeFragment.this.getActivity()).resumeRequests();
                } else {
                    Glide.with(SHWNewShopHomeFragment.this.getActivity()).pauseRequests();
                }
            }

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Starts empty; the network callbacks fill it with child adapters.
        delegateAdapter = new DelegateAdapter(virtualLayoutManager, true);
        recyclerView.setAdapter(delegateAdapter);
        // Begins the load chain using the shop id held statically by NewShopActivity.
        shopHeadPost.store_id = NewShopActivity.shop_id;
        shopHeadPost.execute(false);

    }

    @Subscribe
    public void MainPo(NewShopEvent Event) {
        // Only type 0 triggers load-more; the layout is stored so the callbacks can end its
        // loading state.
        if (Event.type == 0) {
            smartRefreshLayout = Event.smartRefreshLayout;
            // The page is increased before the request; onFail reverses it when what is 1.
            shopAllGoodPost.page++;
            shopAllGoodPost.execute(getContext(), 1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
