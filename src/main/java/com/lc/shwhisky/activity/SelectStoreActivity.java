/*
 * Lists the user's stores in pages and hands back the one tapped by posting it on the default
 * EventBus and closing. getData resets the page to 1 for a refresh (type 0) or keeps the
 * incremented page for a load-more (type 1). It passes the type through the request so the
 * callback can decide whether to replace or append the adapter data. When a request ends, both
 * indicators are stopped and an empty-state view is attached if the adapter has no stores.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.SelectStoreAdapter;
import com.lc.shwhisky.conn.MyStoreListPost;
import com.lc.shwhisky.entity.MyStoreListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SelectStoreActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;
    SelectStoreAdapter mSelectStoreAdapter;
    private View emptyView;
    private TextView emptyTv;
    private ImageView emptyImg;
    /**
     * Page to request: getData sets it to 1 for type 0, and the load-more listener increments it.
     */
    private int page;

    MyStoreListPost mMyStoreListPost = new MyStoreListPost(new AsyCallBack<MyStoreListBean>() {
        @Override
        public void onSuccess(String toast, int type, MyStoreListBean t) throws Exception {
            super.onSuccess(toast, type, t);
            // Load-more is turned off when the current page is the last one or the last page is
            // zero or negative, for example page 3 of 3, and turned back on otherwise.
            if (t.data.last_page == t.data.current_page || t.data.last_page <= 0) {
                smart_refresh_layout.setEnableLoadMore(false);
            } else {
                smart_refresh_layout.setEnableLoadMore(true);
            }

            // type is the value passed to execute in getData: 0 replaces the rows and any other
            // value appends them.
            if (type == 0) {
                mSelectStoreAdapter.setNewData(t.data.data);
            } else {
                mSelectStoreAdapter.addData(t.data.data);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            smart_refresh_layout.finishRefresh();
            smart_refresh_layout.finishLoadMore();
            // Runs whether the request succeeded or not, so an empty list always ends with the
            // empty view attached.
            if (mSelectStoreAdapter.getData().size() == 0) {
                mSelectStoreAdapter.setEmptyView(emptyView);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_store);
        setTitleName(getResources().getString(R.string.select_store));
        initRecyclerView();
        getData(false, 0);
    }

    private void initRecyclerView() {
        // Inflated without a parent because the adapter attaches it later as its empty view.
        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null);
        emptyTv = emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = emptyView.findViewById(R.id.empty_data_iv);
        emptyTv.setText("暂无店铺～");
        recycler_view.setLayoutManager(new LinearLayoutManager(context));

        // Starts empty; rows appear only after the first response.
        mSelectStoreAdapter = new SelectStoreAdapter(context, new ArrayList<>());
        mSelectStoreAdapter.setItemSelectListener(new SelectStoreAdapter.ItemSelectListener() {
            @Override
            public void onItemSelect(MyStoreListBean.MyStoreItem info) {
                // The tapped store item goes to any subscriber for its type, then the screen
                // closes.
                EventBus.getDefault().post(info);
                finish();
            }
        });
        recycler_view.setAdapter(mSelectStoreAdapter);

        smart_refresh_layout.setEnableRefresh(true);
        smart_refresh_layout.setEnableLoadMore(true);

        smart_refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            // 上拉加载更多
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 配置一下加载更多的页数
                page++;
                getData(false, 1);
            }

            @Override
            //下拉刷新
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(false, 0);
                // These run right after the request is sent, so the refresh indicator stops before
                // the response arrives; onEnd calls them again.
                smart_refresh_layout.finishRefresh();
                smart_refresh_layout.finishLoadMore();
            }
        });
    }

    private void getData(boolean isShowLoading, int type) {
        if (type == 0) {
            page = 1;
        }
        mMyStoreListPost.page = page;
        // type is passed along with the loading flag, and the callback receives it back to choose
        // between replacing and appending.
        mMyStoreListPost.execute(isShowLoading, type);
    }
}
