/*
 * Lists one store's goods with pull-to-refresh and paging on a single ShopAllGoodPost. When a
 * "classify_id" is given, goods of that class are requested and "goods_name" serves only as the
 * title. Without one, "goods_name" becomes the search keyword. Refresh resets page to 1 and
 * requests type 0 (replace), while load-more increments page and requests type 1 (append). A
 * failed load-more rolls the page back.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.ShopAllGoodPost;
import com.lc.shwhisky.deleadapter.GoodView;
import com.lc.shwhisky.entity.GoodItem;
import com.lc.shwhisky.entity.GoodListInfo;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods of one store ("store_id"): of one of its classes ("classify_id", named by "goods_name"),
 * or, without a class, those matching the keyword "goods_name"; paged.
 */
public class ShopGoodActivity extends BaseActivity {

    private SmartRefreshLayout refreshLayout;
    private final List<GoodItem> goods = new ArrayList<>();
    private GoodView goodView;

    /**
     * Its store, class and keyword fields are set once in onCreate and reused by every later page
     * request.
     */
    private ShopAllGoodPost shopAllGoodPost = new ShopAllGoodPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodListInfo info) throws Exception {
            // Type 0 replaces the list; type 1 adds the next page to it.
            if (type == 0) {
                goods.clear();
            }
            goods.addAll(info.singlelist);
            goodView.notifyDataSetChanged();
            findViewById(R.id.list_page_empty).setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
            // Load-more stays on while total exceeds the rows fetched: total 15, page 1, per_page
            // 10 gives 15 > 10 (on); at page 2, 15 > 20 fails (off).
            refreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            if (type == 1) {
                // Restores the page number incremented in onLoadMore so a retry fetches the same
                // page.
                shopAllGoodPost.page--;
            }
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both finish calls run on every end, since either indicator may be the active one.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_good_list);
        String name = getIntent().getStringExtra("goods_name");
        String classId = getIntent().getStringExtra("classify_id");
        // With no name, the title falls back to a fixed label.
        setTitleName(name == null || name.isEmpty() ? "全部商品" : name);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.list_page_refresh);
        initRecyclerview((MyRecyclerview) findViewById(R.id.list_page_rec));
        setList(goodView = new GoodView(this, goods));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                shopAllGoodPost.page = 1;
                shopAllGoodPost.execute(false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                shopAllGoodPost.page++;
                shopAllGoodPost.execute(false, 1);
            }
        });
        String storeId = getIntent().getStringExtra("store_id");
        // Null extras become "", so the fields below never hold null.
        shopAllGoodPost.store_id = storeId == null ? "" : storeId;
        shopAllGoodPost.classify_id = classId == null ? "" : classId;
        // The keyword is used only without a class: no class and name "x" gives keyword "x"; with
        // a class the keyword is "".
        shopAllGoodPost.keyword = shopAllGoodPost.classify_id.isEmpty() && name != null ? name : "";
        shopAllGoodPost.isForm = true;
        // The first load passes the context and true, unlike the later gesture-driven requests.
        shopAllGoodPost.execute(context, true, 0);
    }
}
