/*
 * Lists nearby stores for a keyword taken from the "goods_name" extra, with pull-to-refresh and
 * paging. onCreate hooks a SmartRefreshLayout to one NearByShopListPost. Refresh resets its page
 * to 1 and requests type 0, and load-more increments page and requests type 1. The shared callback
 * uses that type to either replace or extend the shops list that ShopListView displays. The post's
 * page field is the only paging state, so a failed load-more has to roll it back.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.NearByShopListPost;
import com.lc.shwhisky.deleadapter.ShopListView;
import com.lc.shwhisky.entity.ShopListItem;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Nearby stores found for the keyword of the nearby search (extra "goods_name"), nearest first;
 * paged. A store card opens the store or its route as in the nearby list.
 */
public class SearchShopResultActivity extends BaseActivity {

    private SmartRefreshLayout refreshLayout;
    private final List<ShopListItem> shops = new ArrayList<>();
    private ShopListView shopListView;

    /**
     * One post instance serves the first load, refresh and load-more, so its keyword and page
     * fields persist between requests.
     */
    private NearByShopListPost nearByShopListPost = new NearByShopListPost(new AsyCallBack<NearByShopListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NearByShopListPost.Info info) throws Exception {
            // Type 0 is a first page (initial load or refresh), so earlier results are dropped;
            // type 1 appends.
            if (type == 0) {
                shops.clear();
            }
            shops.addAll(info.shopList);
            shopListView.notifyDataSetChanged();
            findViewById(R.id.list_page_empty).setVisibility(shops.isEmpty() ? View.VISIBLE : View.GONE);
            // Load-more stays on only while rows remain: total 25 at page 2 of 10 gives 25 > 20
            // (on); at page 3, 25 > 30 fails (off).
            refreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            if (type == 1) {
                // Undoes the increment made in onLoadMore so the next pull asks for the same page
                // again.
                nearByShopListPost.page--;
            }
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both are finished on every end because either spinner may be the active one, whether
            // the request succeeded or failed.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_shop_result);
        String keyword = getIntent().getStringExtra("goods_name");
        setTitleName(keyword == null || keyword.isEmpty() ? "附近门店" : keyword);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.list_page_refresh);
        initRecyclerview((MyRecyclerview) findViewById(R.id.list_page_rec));
        setList(shopListView = new ShopListView(this, shops));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                nearByShopListPost.page = 1;
                nearByShopListPost.execute(false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                nearByShopListPost.page++;
                nearByShopListPost.execute(false, 1);
            }
        });
        nearByShopListPost.keyword = keyword == null ? "" : keyword;
        nearByShopListPost.page = 1;
        // The initial request passes the context and true, unlike the refresh and load-more calls,
        // which pass only false and the type.
        nearByShopListPost.execute(context, true, 0);
    }
}
