/*
 * Shows a paged list of ranked goods for one class id taken from the intent, filled through
 * GoodrankingPost. The activity and its callback share the goods list, the GoodView adapter and
 * the post's page counter. A first load or a pull-to-refresh sends page 1 with type 0 and replaces
 * the list. Load-more bumps the page, sends type 1 and appends. After each reply the empty view
 * and load-more are updated, and onEnd stops both spinners whether the call succeeded or failed.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.GoodrankingPost;
import com.lc.shwhisky.deleadapter.GoodView;
import com.lc.shwhisky.entity.GoodItem;
import com.lc.shwhisky.entity.RankingGoodListInfo;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods ranking of one class (extra "integral_order_id" carries the class id), best sellers first;
 * paged.
 */
public class RandkingListActivity extends BaseActivity {

    private SmartRefreshLayout refreshLayout;
    private final List<GoodItem> goods = new ArrayList<>();
    private GoodView goodView;

    private GoodrankingPost goodrankingPost = new GoodrankingPost(new AsyCallBack<RankingGoodListInfo>() {
        @Override
        public void onSuccess(String toast, int type, RankingGoodListInfo info) throws Exception {
            // Type 0 (first load or refresh) replaces the rows; type 1 (load more) keeps them and
            // appends the new page.
            if (type == 0) {
                goods.clear();
            }
            goods.addAll(info.list);
            goodView.notifyDataSetChanged();
            findViewById(R.id.list_page_empty).setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
            // Load-more stays on only while pages remain: total 25, per_page 10, current_page 2
            // gives 25 > 20, so it stays on; at page 3, 25 > 30 is false, so it turns off.
            refreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Undoes the page++ of onLoadMore so the next attempt asks for the same page again.
            if (type == 1) {
                goodrankingPost.page--;
            }
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_randking_list);
        setTitleName("排行榜");
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.list_page_refresh);
        initRecyclerview((MyRecyclerview) findViewById(R.id.list_page_rec));
        setList(goodView = new GoodView(this, goods));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                goodrankingPost.page = 1;
                goodrankingPost.execute(false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                goodrankingPost.page++;
                goodrankingPost.execute(false, 1);
            }
        });
        // A missing extra becomes an empty id rather than null, so the request field is never
        // null.
        String classId = getIntent().getStringExtra("integral_order_id");
        goodrankingPost.goods_classify_id = classId == null ? "" : classId;
        goodrankingPost.execute(context, true, 0);
    }
}
