/*
 * Shows a shop's articles in a RecyclerView through a vlayout DelegateAdapter, loading pages with
 * an ArticleListPost. A page-0 result rebuilds the adapter as either an empty view, or a header
 * ShopDynimicOneView followed by a ShopDynimicView of the articles. Any other page value appends
 * rows to that ShopDynimicView. The first request goes out from onActivityCreated. Later pages are
 * requested when a NewShopEvent of type 3 arrives, and that event also supplies the refresh layout
 * that onEnd finishes.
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
import com.lc.shwhisky.conn.ArticleListPost;
import com.lc.shwhisky.deleadapter.EmptyView;
import com.lc.shwhisky.deleadapter.ShopDynimicOneView;
import com.lc.shwhisky.deleadapter.ShopDynimicView;
import com.lc.shwhisky.entity.ArticleListBean;
import com.lc.shwhisky.eventbus.NewShopEvent;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewShopDynamicFragment extends AppV4Fragment {
    @BindView(R.id.new_shop_dynamic_rec)
    MyRecyclerview recyclerView;
    private DelegateAdapter delegateAdapter;
    private LinearLayoutManager layoutManager;
    private VirtualLayoutManager virtualLayoutManager;
    private RecyclerView.RecycledViewPool viewPool;
    private ShopDynimicView dynimicView;
    /**
     * This stays null until the first type-3 event, so the callbacks check it before use.
     */
    private SmartRefreshLayout smartRefreshLayout;
    private ArticleListPost articleListPost=new ArticleListPost(new AsyCallBack<ArticleListBean>() {
        @Override
        public void onSuccess(String toast, int page, ArticleListBean bean) throws Exception {
            if (smartRefreshLayout!=null) {
                // With total 12, current_page 1 and per_page 10, 12 > 10 keeps load-more on; on
                // page 2, 12 > 20 turns it off.
                smartRefreshLayout.setEnableLoadMore(bean.result.total > bean.result.current_page * bean.result.per_page);
            }
            // page is the value given to execute; MainPo passes 1, so only a load whose page value
            // is 0 rebuilds the adapter.
            if (page == 0) {
                delegateAdapter.clear();
                if (bean.result.data.size()==0){
                    AsyViewLayout.AsyList asyList=new AsyViewLayout.AsyList();
                    asyList.list.add(R.mipmap.no_passage);
                    asyList.list.add(R.string.no_dynimic);
                    EmptyView emptyView=new EmptyView(getActivity(),asyList);
                    delegateAdapter.addAdapter(emptyView);
                }else {
                    // The header adapter is added first so it sits above the article rows; the
                    // shop id is passed on to the list view.
                    ShopDynimicOneView view=new ShopDynimicOneView(getActivity());
                    delegateAdapter.addAdapter(view);
                    dynimicView = new ShopDynimicView(getActivity(), bean.result.data,articleListPost.store_id);
                    delegateAdapter.addAdapter(dynimicView);
                }
            }else {
                // Appending needs dynimicView from an earlier page-0 load that returned rows.
                dynimicView.dynimicItems.addAll(bean.result.data);
                dynimicView.notifyDataSetChanged();
            }
            delegateAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFail(String toast, int page) throws Exception {
            // Any page value other than 0 counts as a load-more here, and its increment is taken
            // back.
            if (page != 0) {
                articleListPost.page--;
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


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        layoutManager = new LinearLayoutManager(getActivity());
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);
        // The shop id is read once from the static NewShopActivity.shop_id, so it must already be
        // set.
        articleListPost.store_id=NewShopActivity.shop_id;
        // Starting at 1 means the first type-3 event requests page 2.
        articleListPost.page=1;
        articleListPost.execute();
    }

    @Subscribe
    public void MainPo(NewShopEvent event){
        // Type 3 belongs to this fragment; type 1 of the same event drives the goods list.
        if (event.type==3){
            smartRefreshLayout=event.smartRefreshLayout;
            // The page is advanced before the request and is rolled back if the request fails.
            articleListPost.page++;
            articleListPost.execute(false, 1);
        }
    }
    @Override
    protected int layoutId() {
        return R.layout.new_shop_dynamic;
    }

    @Override

    public void onDestroy() {
        // This unregistration pairs with the register call in onActivityCreated.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
