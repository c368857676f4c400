/*
 * Shows one settlement record for the order_attach_id passed in the intent. onCreate binds the
 * views, prepares an empty list with its empty-state view, and sends one DeliveryOrderRecordPost.
 * The response callback fills the date-range and amount text, toggles the overdue tag, and enables
 * load-more from the paging fields. It then replaces or appends the list rows. onEnd stops both
 * spinner states and attaches the empty view when the adapter holds no rows.
 */
package com.lc.shwhisky.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.SquareRecordAdapter;
import com.lc.shwhisky.conn.DeliveryOrderRecordPost;
import com.lc.shwhisky.entity.DeliveryOrderRecordBean;
import com.lc.shwhisky.utils.ChangeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 广场结款单记录
 */
public class SquareRecordActivity extends BaseActivity {

    /**
     * Overwritten in initData by the intent extra, so the empty default does not survive onCreate.
     */
    private String order_attach_id = "";
    @BindView(R.id.time_txt)
    TextView time_txt;
    @BindView(R.id.price_txt)
    TextView price_txt;
    @BindView(R.id.img_tag)
    ImageView img_tag;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    /**
     * Built once in initRecyclerView. onEnd attaches it only when the adapter has zero rows.
     */
    private View emptyView;
    private TextView emptyTv;
    private ImageView emptyImg;
    /**
     * Starts at 0, and each load-more increments it.
     */
    private int page;
    private SquareRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_square_record);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.square_record));
        ChangeUtils.setTextColor(time_txt);
        ChangeUtils.setTextColor(price_txt);
        // initRecyclerView must run before initData, because the response callback uses adapter
        // and emptyView.
        initRecyclerView();
        initData();
    }

    private void initData() {
        // getStringExtra returns null when the extra is absent, and that null is what the post
        // then carries.
        order_attach_id = getIntent().getStringExtra("order_attach_id");
        mDeliveryOrderRecordPost.order_attach_id = order_attach_id;
        mDeliveryOrderRecordPost.execute();
    }

    private void initRecyclerView() {
        // Inflated with a null parent, so the root layout params from the XML are not applied.
        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null);
        emptyTv = emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = emptyView.findViewById(R.id.empty_data_iv);
        LinearLayout parent_ll = emptyView.findViewById(R.id.parent_ll);
        parent_ll.setBackgroundColor(Color.parseColor("#ffffff"));
        emptyTv.setText("暂无结款记录～");
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SquareRecordAdapter(context, new ArrayList<>());
        recycler_view.setAdapter(adapter);
        layout.setEnableRefresh(true);//启用刷新
        // Load-more starts off. The response callback turns it on when more pages remain.
        layout.setEnableLoadMore(false);
        layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData(false, 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(false, 0);
                layout.finishRefresh();
                layout.finishLoadMore();
            }
        });
    }

    private void getData(boolean b, int type) {
        if (type == 0) {
            page = 1;
        }

    }

    DeliveryOrderRecordPost mDeliveryOrderRecordPost = new DeliveryOrderRecordPost(new AsyCallBack<DeliveryOrderRecordBean>() {
        @Override
        public void onSuccess(String toast, int type, DeliveryOrderRecordBean info) throws Exception {
            super.onSuccess(toast, type, info);
            // Takes characters 0 to 9 and 11 to 20 of delivery_time, dropping index 10 and
            // everything past 20. A value shorter than 21 characters makes substring throw.
            time_txt.setText(info.result.delivery_time.substring(0, 10) + "至" + info.result.delivery_time.substring(11, 21));
            price_txt.setText("¥" + info.result.should_be_price);
            // Only the exact string "1" shows the overdue tag. Every other value hides it.
            img_tag.setVisibility(info.result.is_overdue.equals("1") ? View.VISIBLE : View.GONE);
            // For example, current_page 1 with last_page 3 enables load-more. last_page 1 with
            // current_page 1 disables it, and so does last_page 0.
            if (info.result.delivery_record.last_page != info.result.delivery_record.current_page && info.result.delivery_record.last_page > 0) {
                layout.setEnableLoadMore(true);
            } else {
                layout.setEnableLoadMore(false);
            }
            // Type 0 replaces the adapter's rows. Any other type appends them to the existing
            // ones.
            if (type == 0) {

                adapter.setNewData(info.result.delivery_record.data);
            } else {
                adapter.addData(info.result.delivery_record.data);
            }

        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Both finish calls run, so whichever of refresh or load-more was in progress stops.
            layout.finishRefresh();
            layout.finishLoadMore();
            if (adapter.getData().size() == 0) {
                adapter.setEmptyView(emptyView);
            }
        }
    });
}
