/*
 * Shows a paged list of goods fetched through NewHomeData, with recommend set to "1" and the store
 * id read from preferences. The activity and its callback share the goods list, the GoodView
 * adapter and the request's page counter. The first load and pull-to-refresh send page 1 with type
 * 0 and replace the list. Load-more increments the page, sends type 1 and appends. Each reply
 * updates the empty view and the load-more switch, and onEnd stops both refresh spinners after
 * success or failure.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.conn.NewHomeData;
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
 * The recommended goods of the chosen store ("为你推荐" on the home page); paged.
 */
public class RecommendGoodActivity extends BaseActivity {

    private SmartRefreshLayout refreshLayout;
    private final List<GoodItem> goods = new ArrayList<>();
    private GoodView goodView;

    private NewHomeData newHomeData = new NewHomeData(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodListInfo info) throws Exception {
            // Type 0 (first load or refresh) clears the rows; type 1 (load more) appends to them.
            if (type == 0) {
                goods.clear();
            }
            goods.addAll(info.singlelist);
            goodView.notifyDataSetChanged();
            findViewById(R.id.list_page_empty).setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
            // Load-more stays enabled only while rows remain: total 25 with per_page 10 at
            // current_page 2 gives 25 > 20, on; at page 3, 25 > 30 is false, off.
            refreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Rolls back the page++ done in onLoadMore so a retry asks for the same page.
            if (type == 1) {
                newHomeData.page--;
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
        setContentView(R.layout.activity_recommend_good);
        setTitleName("为你推荐");
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.list_page_refresh);
        initRecyclerview((MyRecyclerview) findViewById(R.id.list_page_rec));
        setList(goodView = new GoodView(this, goods));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                newHomeData.page = 1;
                newHomeData.execute(false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                newHomeData.page++;
                newHomeData.execute(false, 1);
            }
        });
        // Both request fields must be set before the first execute; refresh and load-more reuse
        // them and change only page.
        newHomeData.recommend = "1";
        newHomeData.store_id = BaseApplication.BasePreferences.getString("storeid", "12");
        newHomeData.execute(context, true, 0);
    }
}
