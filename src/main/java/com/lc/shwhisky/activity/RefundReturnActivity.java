/*
 * Shows the user's after-sales list in a pull-to-refresh, load-more view, fed by one shared
 * AfterSalesPost2 request. onResume and pull-to-refresh reload page 1, and a type 0 response
 * replaces the adapter or shows an empty state. Load-more asks for the next page, and a type 1
 * response appends to the existing adapter. currentInfo holds the last successful response, and
 * onLoadMore's paging check reads it. onEnd stops both indicators after any request.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.AfterSalesPost2;
import com.lc.shwhisky.deleadapter.AfterSaleAdapter;
import com.lc.shwhisky.entity.AfterSalesList;
import com.lc.shwhisky.view.AsyActivityView;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

public class RefundReturnActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.after_sele_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.after_sele_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private AfterSaleAdapter afterSaleAdapter;
    public AfterSaleAdapter adapter;
    public AfterSalesList currentInfo;
    /**
     * Only one request object exists, so page is set on it just before each execute; onRefresh
     * passes 0 and onLoadMore passes 1, matching the type branches below.
     */
    public AfterSalesPost2   afterSalesPost   = new AfterSalesPost2( new AsyCallBack<AfterSalesList>() {
        @Override
        public void onSuccess(String toast, int type, AfterSalesList info) throws Exception {
            // A response with a non-zero code is ignored entirely: currentInfo, the paging flags
            // and the list stay as they were.
            if (info.code == 0) {
                currentInfo = info;
                // More pages exist while total exceeds pages seen times page size: total 25,
                // per_page 10, current_page 2 gives 25 > 20, so load-more stays on; at page 3, 25
                // > 30 is false and it turns off.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                // A total of zero turns pull-to-refresh off as well.
                smartRefreshLayout.setEnableRefresh(info.result.total != 0);
                // type 0: refresh, otherwise: load more
                if (type == 0) {

                    // An empty first page shows the empty-state view with one image and two
                    // strings instead of building an adapter.
                    if(info.result.data.size() == 0){
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "0";
                        asyList.list.add(R.mipmap.no_collect);
                        asyList.list.add(R.string.no_order);
                        asyList.list.add(R.string.mltxxd);

                        AsyActivityView.nothing(context, AfterSalesPost2.class, asyList);
                    }else{
                        afterSaleAdapter = new AfterSaleAdapter(RefundReturnActivity.this, info.result.data);
                        setList(afterSaleAdapter);
                    }
                } else {
                    // Appends to the adapter built by the last non-empty refresh rather than
                    // replacing it.
                    afterSaleAdapter.list.addAll(info.result.data);
                    afterSaleAdapter.notifyDataSetChanged();
                }
                notifyDate();
            }

        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both are finished because one callback serves refresh and load-more alike.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale);
        ButterKnife.bind(RefundReturnActivity.this);
        setTitleName(getResources().getString(R.string.tk_and_sh));
        initRecyclerview(recyclerview);

        // Off until the first response shows that a further page exists.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Rechecks against the last response; with no response yet or no further page, the
                // indicators are stopped instead of sending a request.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    afterSalesPost.page = currentInfo.result.current_page + 1;
                    afterSalesPost.execute(context, false, 1);

                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                afterSalesPost.page = 1;
                afterSalesPost.execute(context, false, 0);

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, reloading the list from the first page.
        afterSalesPost.page = 1;
        afterSalesPost.execute();
    }
}
