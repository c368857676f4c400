/*
 * Lists a shop's goods in a RecyclerView through a vlayout DelegateAdapter. Pages are fetched with
 * a ShopAllGoodPost whose callback either rebuilds the adapter (page value 0) or appends to the
 * current goods view (any other value). The goods view is a GoodView of singlelist rows when
 * isForm is true, and a TwoListGoodsView of list rows otherwise. EventBus drives the rest: a
 * NewShopEvent of type 1 loads the next page, and a posted ShopAllGoodPost copies its filters here
 * and reloads from scratch. A NewShopMove swaps between the two views using the rows kept in list
 * and lists. The fragment is registered on the bus from onActivityCreated until onDestroy.
 */
package com.lc.shwhisky.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.NewShopActivity;
import com.lc.shwhisky.conn.ShopAllGoodPost;
import com.lc.shwhisky.deleadapter.EmptyView;
import com.lc.shwhisky.deleadapter.GoodView;
import com.lc.shwhisky.deleadapter.TwoListGoodsView;
import com.lc.shwhisky.entity.GoodItem;
import com.lc.shwhisky.entity.GoodListInfo;
import com.lc.shwhisky.eventbus.NewShopEvent;
import com.lc.shwhisky.eventbus.NewShopMove;
import com.lc.shwhisky.recycler.item.GoodsItem;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewShopAllGoodFragment extends AppV4Fragment {
    @BindView(R.id.new_shop_all_rec)
    MyRecyclerview recyclerView;
    private LinearLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    /**
     * list and lists collect the singlelist and list rows received since the last page-0 load, so
     * Move can rebuild either view without a new request.
     */
    private List<GoodItem> list = new ArrayList<>();
    private List<GoodsItem> lists = new ArrayList<>();
    private VirtualLayoutManager virtualLayoutManager;
    private RecyclerView.RecycledViewPool viewPool;
    private GoodView goodView;
    private TwoListGoodsView twoListGoodsView;
    /**
     * This comes from the first type-1 NewShopEvent and is null until then, which is why the
     * callbacks check it before touching it.
     */
    private SmartRefreshLayout smartRefreshLayout;
    private ShopAllGoodPost shopAllGoodPost=new ShopAllGoodPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int page, GoodListInfo info) throws Exception {
            if (smartRefreshLayout!=null) {
                // Load-more stays on while the total exceeds what the fetched pages cover; with
                // total 45 and per_page 20, page 2 gives 45 > 40 so it stays on, and page 3 gives
                // 45 > 60 so it turns off.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            }
            if (info.code == 0) {
                // page is the second value given to execute: 0 from onBena for a fresh load, 1
                // from MainPo for an appended page; the server page number is
                // shopAllGoodPost.page.
                if (page == 0) {
                    delegateAdapter.clear();
                    setdate(info,0);
                    // Only info.list decides between the goods view and the empty view, whichever
                    // goods view is used.
                    if (info.list.size()!=0){
                        if (shopAllGoodPost.isForm) {
                            goodView = new GoodView(getActivity(), info.singlelist);
                            delegateAdapter.addAdapter(goodView);
                        }else {
                            twoListGoodsView = new TwoListGoodsView(getActivity(), info.list);
                            delegateAdapter.addAdapter(twoListGoodsView);
                        }
                    }else {
                        // The empty view receives an image resource followed by a string resource.
                        AsyViewLayout.AsyList list=new AsyViewLayout.AsyList();
                        list.list.add(R.mipmap.no_search);
                        list.list.add(R.string.no_good);
                        EmptyView emptyView=new EmptyView(getActivity(),list);
                        delegateAdapter.addAdapter(emptyView);
                    }
                } else {
                    // Appending requires goodView or twoListGoodsView, matching the current
                    // isForm, to exist already from an earlier page-0 load or from Move.
                    setdate(info,1);
                    if (shopAllGoodPost.isForm) {
                        goodView.goodItems.addAll(info.singlelist);
                        goodView.notifyDataSetChanged();
                    }else {
                        twoListGoodsView.goodsItem.addAll(info.list);
                        twoListGoodsView.notifyDataSetChanged();
                    }
                }
                // The delegate adapter is notified too, so it recounts the items of its
                // sub-adapters.
                delegateAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFail(String toast, int page) throws Exception {
            // A failed load-more gives back the page it advanced, so the next attempt asks again.
            if (page == 1) {
                shopAllGoodPost.page--;
            }
        }

        @Override
        public void onEnd(String toast, int page) throws Exception {
            if (smartRefreshLayout!=null) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        }
    });

    /**
     * type 0 replaces the kept rows and type 1 appends to them.
     */
    private void setdate(GoodListInfo info,int type) {
        if (type==0){
            list.clear();
            lists.clear();
        }
        list.addAll(info.singlelist);
        lists.addAll(info.list);
    }

    @Override
    protected int layoutId() {
        return R.layout.new_all_good;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        layoutManager = new LinearLayoutManager(getActivity());
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Up to 10 recycled views of view type 0 are kept in the pool.
        viewPool.setMaxRecycledViews(0, 10);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);
        // The shop id is read once from the static NewShopActivity.shop_id, so it must already be
        // set when this runs.
        shopAllGoodPost.store_id=NewShopActivity.shop_id;
        // Starting at 1 means the first load-more, which increments before sending, asks for page
        // 2.
        shopAllGoodPost.page=1;
        shopAllGoodPost.isForm=false;
        shopAllGoodPost.recommend="";
        shopAllGoodPost.parameter="sales_volume";
        shopAllGoodPost.rank="";
        shopAllGoodPost.execute(getContext());
    }
    /**
     * Only type 1 is handled here; the dynamic fragment reacts to type 3 of the same event.
     */
    @Subscribe
    public void MainPo(NewShopEvent event){
        if (event.type==1){
            smartRefreshLayout=event.smartRefreshLayout;
            shopAllGoodPost.page++;
            shopAllGoodPost.execute(false, 1);
        }
    }

    @Subscribe
    public void onBena(ShopAllGoodPost shopAllGoodPost){
        if (!shopAllGoodPost.isHome){
            this.shopAllGoodPost.page=shopAllGoodPost.page;
            this.shopAllGoodPost.recommend=shopAllGoodPost.recommend;
            this.shopAllGoodPost.parameter=shopAllGoodPost.parameter;
            this.shopAllGoodPost.rank=shopAllGoodPost.rank;
            this.shopAllGoodPost.keyword=shopAllGoodPost.keyword;
            this.shopAllGoodPost.classify_id=shopAllGoodPost.classify_id;
            this.shopAllGoodPost.isForm=shopAllGoodPost.isForm;
            this.shopAllGoodPost.execute(false, 0);
        }
    }
    @Override

    public void onDestroy() {
        super.onDestroy();
        // No threadMode is given, so each subscriber runs on the thread that posted the event.
        EventBus.getDefault().unregister(this);
    }
    @Subscribe
    public void Move(NewShopMove event){
        delegateAdapter.clear();
        if (event.type){
            goodView = new GoodView(getActivity(), list);
            delegateAdapter.addAdapter(goodView);
        }else {
            twoListGoodsView = new TwoListGoodsView(getActivity(), lists);
            delegateAdapter.addAdapter(twoListGoodsView);
        }
        delegateAdapter.notifyDataSetChanged();
    }
}
