/*
 * Lists sold orders page by page with OrderUnderLinePost. Its callback replaces the list when what
 * is 0 and appends to it for any other what. Pull-to-refresh reloads page 1. Load-more asks for
 * the next page only while total exceeds current_page × per_page, as read from the last response
 * kept in currentInfo. An OrderItem posted on EventBus, as the detail screen does after a delete,
 * also reloads page 1. The EventBus registration is made in onAsyLayoutInit and dropped in
 * onDestroy.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.OrderUnderLinePost;
import com.lc.shwhisky.deleadapter.InstructionsOrderView;
import com.lc.shwhisky.entity.InstructionsOrderItem;
import com.lc.shwhisky.eventbus.OrderItem;
import com.lc.shwhisky.view.AsyActivityView;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已售订单
 */
public class InstructionsOrderActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.instruction_order_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.instruction_order_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private InstructionsOrderView adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_instruction_order);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem item) {
        // The page is reset to 1 so the reload starts over instead of continuing from the last
        // page loaded.
        exchangeRecoverdPost.page = 1;
        exchangeRecoverdPost.execute(context, false);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        mTitleName.setText(getResources().getString(R.string.ysdd));
        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With total 25, current_page 2 and per_page 10, 25 > 20 requests page 3. On page
                // 3, 25 > 30 fails, so only the spinners are stopped.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    exchangeRecoverdPost.page = currentInfo.result.current_page + 1;
                    exchangeRecoverdPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                exchangeRecoverdPost.page = 1;
                exchangeRecoverdPost.execute(context, false, 0);
            }
        });
        exchangeRecoverdPost.execute();
    }

    private OrderUnderLinePost exchangeRecoverdPost = new OrderUnderLinePost(new AsyCallBack<InstructionsOrderItem>() {
        @Override
        public void onSuccess(String toast, int what, InstructionsOrderItem info) throws Exception {
            // A non-zero code leaves the list as it is. onEnd still stops the spinners.
            if (info.code == 0) {
                currentInfo = info;
                if (what == 0) {
                    // Load-more is enabled only while items remain, and refresh is disabled when
                    // there are no orders at all.
                    smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                    smartRefreshLayout.setEnableRefresh(info.result.total != 0);
                    // An empty first page shows the no-order placeholder, with its icon and two
                    // strings, in place of the list.
                    if (info.result.data.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "0";
                        asyList.list.add(R.mipmap.order_no);
                        asyList.list.add(R.string.no_order);
                        asyList.list.add(R.string.mltxxd);
                        AsyActivityView.nothing(context, OrderUnderLinePost.class, asyList);
                    } else {
                        setList(adapter = new InstructionsOrderView(context, info.result.data));
                    }
                } else {
                    // Appending needs the adapter made by an earlier first-page response, and its
                    // wntjItem list is the one displayed.
                    adapter.wntjItem.addAll(info.result.data);
                    adapter.notifyDataSetChanged();
                }
                notifyDate();
            }

        }


        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * The last successful response, whose paging fields decide whether load-more may fetch another
     * page.
     */
    public InstructionsOrderItem currentInfo;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
