/*
 * Shows a paged, filterable order list in which tabs, pull-to-refresh and load-more all drive one
 * shared OrderSearchPost. Each entry point writes page, status and distribution_type into that
 * request before executing it. The status and distribution_type fields mirror the current filter,
 * so an EventBus OrderItem event can rerun the same query. The response callback either rebuilds
 * the adapter (type 0) or appends a page to it, and shows or hides the empty view.
 */
package com.lc.shwhisky.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.OrderSearchPost;
import com.lc.shwhisky.deleadapter.MyOrderAdapter;
import com.lc.shwhisky.entity.OrderListBean;
import com.lc.shwhisky.eventbus.OrderItem;
import com.lc.shwhisky.view.MyRecyclerview;
import com.lc.shwhisky.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 门店自提订单
 *
 */
public class PrivateStoreOrderActivity extends BaseActivity {
    @BindView(R.id.private_store_order_shorder)
    TextView mShorder;
    @BindView(R.id.private_store_order_search)
    ImageView mSearch;
    @BindView(R.id.private_store_order_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.private_store_order_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.private_store_order_ordertab)
    OrderFiveTabBar mCityExpressOrderOrdertab;
    /**
     * Tab labels in display order; their count (six) is used to compute the starting tab index
     * from the "state" extra.
     */
    public List<String> list = new ArrayList();
    /**
     * Current filter values, copied into orderSearchPost before each query and kept here so
     * onEvent can reissue the same filter.
     */
    private String status = "";
    private String distribution_type = "";
    private MyOrderAdapter myOrderAdapter;
    /**
     * Last successful response, read by onLoadMore to decide whether another page exists and which
     * page to ask for.
     */
    public OrderListBean currentInfo;
    @BindView(R.id.ll_nodata)
    LinearLayout llNoData;
    /**
     * Single shared request object; every path sets its page and filters in place before calling
     * execute.
     */
    public OrderSearchPost orderSearchPost = new OrderSearchPost(new AsyCallBack<OrderListBean>() {
        @Override
        public void onSuccess(String toast, int type, final OrderListBean info) throws Exception {
            // Responses with a non-zero code change nothing here, leaving the list as it was.
            if (info.code == 0) {
                currentInfo = info;
                // More pages exist while total exceeds the rows covered so far: total 25, per_page
                // 10, current_page 2 gives 25 > 20, so load-more stays on; at page 3, 25 > 30
                // fails and it turns off.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                // Pull-to-refresh is disabled when the query matched no orders at all.
                smartRefreshLayout.setEnableRefresh(!(info.result.total == 0));
                // Type 0 comes from refresh and replaces the list; any other type (load-more
                // passes 1) appends to it.
                if (type == 0) {
                    clearAdapter();
                    if (info.result.data.size() == 0) {
                        llNoData.setVisibility(View.VISIBLE);
                    } else {
                        llNoData.setVisibility(View.GONE);
                        // A new adapter is built for each first page and captures the status
                        // filter in effect at that moment.
                        myOrderAdapter = new MyOrderAdapter(PrivateStoreOrderActivity.this, info.result.data, getViewPool(), orderSearchPost.status);
                        setList(myOrderAdapter);
                    }
                } else {
                    // Appends into the adapter created by the most recent type-0 response.
                    myOrderAdapter.orderList.addAll(info.result.data);
                    myOrderAdapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are finished, whichever action started the request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.private_store_express_order);
    }

    @Override
    public void onAsyLayoutInit(Bundle bundle) {
        setTitleName(getResources().getString(R.string.mdztdd));
        ButterKnife.bind(PrivateStoreOrderActivity.this);
        // Pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initRecyclerview(recyclerview);
        list.add(getResources().getString(R.string.all));
        list.add(getResources().getString(R.string.dfk));
        list.add(getResources().getString(R.string.ygb));
        list.add(getResources().getString(R.string.dzt));
        list.add(getResources().getString(R.string.dpj));
        list.add(getResources().getString(R.string.sh));
        // Each of the six tab callbacks resets to page 1, sets one status/distribution_type pair
        // and runs the query; callbacks 1 to 5 use the same pairs that state 0 to 4 selects below.
        mCityExpressOrderOrdertab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                orderSearchPost.page = 1;
                status = "";
                distribution_type = "0";
                orderSearchPost.status = status;
                orderSearchPost.distribution_type = distribution_type;
                orderSearchPost.execute(true);
            }

            @Override
            public void onClick2() {
                orderSearchPost.page = 1;
                status = "0";
                distribution_type = "0";
                orderSearchPost.status = status;
                orderSearchPost.distribution_type = distribution_type;
                orderSearchPost.execute(true);
            }

            @Override
            public void onClick3() {
                orderSearchPost.page = 1;
                status = "1,2";
                distribution_type = "1,3,4";
                orderSearchPost.status = status;
                orderSearchPost.distribution_type = distribution_type;
                orderSearchPost.execute(true);
            }

            @Override
            public void onClick4() {
                orderSearchPost.page = 1;
                status = "2";
                distribution_type = "2";
                orderSearchPost.status = status;
                orderSearchPost.distribution_type = distribution_type;
                orderSearchPost.execute(true);
            }

            @Override
            public void onClick5() {
                orderSearchPost.page = 1;
                status = "3";
                distribution_type = "0";
                orderSearchPost.status = status;
                orderSearchPost.distribution_type = distribution_type;
                orderSearchPost.execute(true);
            }

            @Override
            public void onClick6() {
                orderSearchPost.page = 1;
                // This sixth filter has no matching state value in the launch switch below.
                status = "5,6,7,8";
                distribution_type = "0";
                orderSearchPost.status = status;
                orderSearchPost.distribution_type = distribution_type;
                orderSearchPost.execute(true);
            }
        });

        // Starting filter chosen by the caller; defaults to 0 when the extra is absent.
        int state = getIntent().getIntExtra("state", 0);
        // The tab index counts from the other end of the list: with six labels, state 0 gives
        // index 5 and state 4 gives index 1.
        mCityExpressOrderOrdertab.initTab(list, list.size() - state - 1);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no response yet, or when the last page is already shown, the spinners are
                // simply stopped and no request is made.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    // Requests the page after the last one returned; type 1 makes onSuccess
                    // append.
                    orderSearchPost.page = currentInfo.result.current_page + 1;
                    orderSearchPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                orderSearchPost.page = 1;
                // Type 0 makes onSuccess rebuild the list starting from page 1.
                orderSearchPost.execute(context, false, 0);
            }
        });
        // Only prepares the page and filters for the starting state; this method itself never
        // calls execute.
        orderSearchPost.page = 1;
        // A state outside 0 to 4 matches no case and leaves the filter fields unchanged.
        switch (state) {
            case 0:
                status = "";
                distribution_type = "0";
                orderSearchPost.status = status;
                orderSearchPost.distribution_type = distribution_type;
                break;
            case 1:
                status = "0";
                distribution_type = "0";
                orderSearchPost.status = status;
                orderSearchPost.distribution_type = distribution_type;
                break;
            case 2:
                status = "1,2";
                distribution_type = "1,3,4";
                orderSearchPost.status = status;
                orderSearchPost.distribution_type = distribution_type;
                break;
            case 3:
                status = "2";
                distribution_type = "2";
                orderSearchPost.status = status;
                orderSearchPost.distribution_type = distribution_type;
                break;
            case 4:
                status = "3";
                distribution_type = "0";
                orderSearchPost.status = status;
                orderSearchPost.distribution_type = distribution_type;
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem item) {
        // Tab position 4 moves to label index 1 with status "3", the same index and status that
        // state 4 sets up at launch; distribution_type is left as it was.
        if (item.tab_pos == 4) {
            mCityExpressOrderOrdertab.initTab(list, 1);
            status = "3";
        }
        // Reloads page 1 with the current filter. POSTING mode runs this on whichever thread
        // posted the event.
        orderSearchPost.page = 1;
        orderSearchPost.status = status;
        orderSearchPost.distribution_type = distribution_type;
        orderSearchPost.execute(context, false);
    }

    @OnClick({R.id.private_store_order_shorder, R.id.search_btm, R.id.private_store_order_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.private_store_order_shorder:
                startVerifyActivity(RefundReturnActivity.class);
                break;
            case R.id.search_btm:
                startActivity(new Intent(context, SearchOrderActivity.class));
                break;
            case R.id.private_store_order_search:
                // Unlike search_btm, this entry passes status "3" to the search screen.
                startActivity(new Intent(this, SearchOrderActivity.class).putExtra("status", "3"));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
