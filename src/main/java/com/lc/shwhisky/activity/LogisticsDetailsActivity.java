/*
 * Shows the tracking details of one shipment. The layout is set asynchronously, and
 * onAsyLayoutInit then binds views, registers for EventBus and copies four intent extras into
 * expressPost before running it. A status of 200 installs a LogisticsDetailsAdapter and appends
 * one top, middle or bottom view per item; any other status shows an empty-state page.
 * Pull-to-refresh reruns the same request with the same fields. The EventBus registration made in
 * onAsyLayoutInit is undone in onDestroy.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.ExpressPost;
import com.lc.shwhisky.deleadapter.LogisticsBottomView;
import com.lc.shwhisky.deleadapter.LogisticsDetailsAdapter;
import com.lc.shwhisky.deleadapter.LogisticsMiddleView;
import com.lc.shwhisky.deleadapter.LogisticsTopView;
import com.lc.shwhisky.entity.LogisticsDetailInfo;
import com.lc.shwhisky.recycler.item.LogisticsBottomItem;
import com.lc.shwhisky.recycler.item.LogisticsMiddleItem;
import com.lc.shwhisky.recycler.item.LogisticsTopItem;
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

public class LogisticsDetailsActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;

    @BindView(R.id.logostics_details_rec)
    MyRecyclerview recyclerview;

    @BindView(R.id.logostics_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public LogisticsDetailsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set here; view binding and the first request wait for
        // onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_city_logistics_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.wlxq));
        // Needed for event() to receive LogisticsBottomItem posts; paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);

        initRecyclerview(recyclerview);

        // Load-more is off; its handler below only closes the indicators.
        smartRefreshLayout.setEnableLoadMore(false);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Reuses the fields set from the intent extras, because the same ExpressPost
                // object keeps them.
                expressPost.execute();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });

        // The "integral_order_id" extra goes into order_id and the "status" extra into type, which
        // is later passed to the details adapter.
        expressPost.express_number = getIntent().getStringExtra("express_number");
        expressPost.express_value = getIntent().getStringExtra("express_value");
        expressPost.order_id = getIntent().getStringExtra("integral_order_id");
        expressPost.type = getIntent().getStringExtra("status");
        expressPost.execute();
    }

    /**
     * POSTING delivers the event on the thread that posted it and scrolls the list back to the
     * first position.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void event(LogisticsBottomItem information) {
        recyclerview.smoothScrollToPosition(0);
    }

    public ExpressPost expressPost = new ExpressPost(new AsyCallBack<LogisticsDetailInfo>() {
        @Override
        public void onSuccess(String toast, int what, LogisticsDetailInfo info) throws Exception {
            // setList installs the base adapter first, then each item appends a view in list
            // order. Items of any other type are skipped.
            if (info.status == 200) {
                setList(new LogisticsDetailsAdapter(context, info, getViewPool(), expressPost.type));
                for (int i = 0; i < info.list.size(); i++) {
                    if (info.list.get(i) instanceof LogisticsTopItem) {
                        addList(new LogisticsTopView(context, (LogisticsTopItem) info.list.get(i)));
                    } else if (info.list.get(i) instanceof LogisticsMiddleItem) {
                        addList(new LogisticsMiddleView(context, (LogisticsMiddleItem) info.list.get(i)));
                    } else if (info.list.get(i) instanceof LogisticsBottomItem) {
                        addList(new LogisticsBottomView(context, (LogisticsBottomItem) info.list.get(i)));
                    }
                }
            } else {
                // For a non-200 status, the empty state gets comeType "1", an image and a message
                // string, in that order.
                AsyViewLayout.AsyList list = new AsyViewLayout.AsyList();
                list.comeType = "1";
                list.list.add(R.mipmap.no_zwwl);
                list.list.add(R.string.no_wl);
                AsyActivityView.nothing(context, ExpressPost.class, list);
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Closes both indicators, whichever gesture started the request, and returns to the
            // top.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            recyclerview.scrollToPosition(0);
        }
    });


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the bus would keep delivering to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
