/*
 * Loads a store's goods, sorted by create_time, through ShopAllGoodPost and shows them in a
 * vlayout list. The first page is requested once the activity is created. Later pages come when a
 * NewShopEvent of type 2 arrives, and that event also hands over the refresh layout that the
 * callbacks finish. Each response fills two parallel lists. show() rebuilds the adapter from
 * whichever list the current layout mode picks, and NewShopMove events switch that mode.
 */
package com.lc.shwhisky.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * The store's new arrivals tab (tab 2 of NewShopActivity): newest goods first, one or two to a row
 * as the shop screen's layout switch says (NewShopMove), next page on NewShopEvent type 2.
 */
public class NewShopNewFragment extends AppV4Fragment {

    /**
     * Cleared and refilled on every show(), so it holds exactly one delegate at a time.
     */
    private DelegateAdapter delegateAdapter;
    /**
     * list feeds the one-column GoodView and lists feeds the two-column TwoListGoodsView. Both are
     * filled from the same response.
     */
    private final List<GoodItem> list = new ArrayList<>();
    private final List<GoodsItem> lists = new ArrayList<>();
    /**
     * True selects GoodView. It starts false, so the first render uses the two-column view.
     */
    private boolean isForm;
    /**
     * Null until the first NewShopEvent of type 2 supplies it, which is why each callback checks
     * for null.
     */
    private SmartRefreshLayout smartRefreshLayout;

    private ShopAllGoodPost shopAllGoodPost = new ShopAllGoodPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int page, GoodListInfo info) throws Exception {
            if (smartRefreshLayout != null) {
                // More pages exist while total exceeds the items covered so far. With total 25 and
                // per_page 10, current_page 2 gives 25 > 20, so load-more stays on; current_page 3
                // gives 25 > 30, so it is turned off.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            }
            // Type 0 is the first load, so it replaces both lists. A load-more (type 1) appends.
            if (page == 0) {
                list.clear();
                lists.clear();
            }
            list.addAll(info.singlelist);
            lists.addAll(info.list);
            show();
        }

        @Override
        public void onFail(String toast, int page) throws Exception {
            // Only a failed load-more rolls the page counter back, so the next attempt asks for
            // the same page again.
            if (page == 1) {
                shopAllGoodPost.page--;
            }
        }

        @Override
        public void onEnd(String toast, int page) throws Exception {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.new_shop_new_good;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.new_shop_new_rec);
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);
        // store_id is taken from NewShopActivity's static shop_id, so that value must be set
        // before this fragment's activity is created.
        shopAllGoodPost.store_id = NewShopActivity.shop_id;
        shopAllGoodPost.arrive = "1";
        shopAllGoodPost.parameter = "create_time";
        shopAllGoodPost.page = 1;
        shopAllGoodPost.execute(getContext(), true, 0);
    }

    private void show() {
        delegateAdapter.clear();
        // The empty view is chosen from the one-column list alone, whichever mode is active.
        if (list.isEmpty()) {
            AsyViewLayout.AsyList empty = new AsyViewLayout.AsyList();
            empty.list.add(R.mipmap.no_search);
            empty.list.add(R.string.no_good);
            delegateAdapter.addAdapter(new EmptyView(getActivity(), empty));
        } else if (isForm) {
            delegateAdapter.addAdapter(new GoodView(getActivity(), list));
        } else {
            delegateAdapter.addAdapter(new TwoListGoodsView(getActivity(), lists));
        }
        delegateAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onLoadMore(NewShopEvent event) {
        if (event.type == 2) {
            // The refresh layout belongs to the shop screen, so it is taken from the event for the
            // callbacks to finish.
            smartRefreshLayout = event.smartRefreshLayout;
            shopAllGoodPost.page++;
            shopAllGoodPost.execute(false, 1);
        }
    }

    @Subscribe
    public void Move(NewShopMove event) {
        // Re-renders from data already loaded; no new request is sent.
        isForm = event.type;
        show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onActivityCreated, so events stop reaching this fragment once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
