/*
 * Pages through the goods returned by OrderSuccessListPost with is_distribution and is_distributor
 * set to "1", shown two to a row. The first page, whether the first load or a refresh, builds a
 * new TwoListGoodsView and installs it with setList. Later pages are appended to that adapter's
 * goodsItem list. Refresh and load-more share the one request object, whose page field is their
 * common state.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.OrderSuccessListPost;
import com.lc.shwhisky.deleadapter.TwoListGoodsView;
import com.lc.shwhisky.entity.GoodListInfo;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

/**
 * The goods a distributor can promote (代言商品), two to a row, paged.
 */
public class EndorsementGoodActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private TwoListGoodsView twoListGoodsView;

    private OrderSuccessListPost orderSuccessListPost = new OrderSuccessListPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodListInfo info) throws Exception {
            // Load-more stays enabled while total exceeds current_page × per_page. For example, 45
            // > 2 × 20 on page 2, while 45 > 3 × 20 fails on page 3.
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            if (type == 0) {
                // A new adapter replaces the old one, so a refresh drops all earlier pages.
                setList(twoListGoodsView = new TwoListGoodsView(context, info.list));
            } else {
                // Appends to the adapter made by an earlier type-0 response; load-more is only
                // enabled after such a response.
                twoListGoodsView.goodsItem.addAll(info.list);
                twoListGoodsView.notifyDataSetChanged();
            }
            notifyDate();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            if (type == 1) {
                // Undoes the page increment made before a failed load-more.
                orderSuccessListPost.page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped because one request serves refresh and load-more.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_endorsement_goods_list);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("代言商品");
        initRecyclerview((MyRecyclerview) findViewById(R.id.endorsement_rec));
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.endorsement_refreshLayout);
        // Off until the first response shows there is another page.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                orderSuccessListPost.page = 1;
                orderSuccessListPost.execute(false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                orderSuccessListPost.page++;
                orderSuccessListPost.execute(false, 1);
            }
        });
        // The filters are set once; refresh and load-more reuse them through the same object.
        orderSuccessListPost.is_distribution = "1";
        orderSuccessListPost.is_distributor = "1";
        orderSuccessListPost.execute(context, true, 0);
    }
}
