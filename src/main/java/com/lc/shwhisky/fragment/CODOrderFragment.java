/*
 * Shows a paged, pull-to-refresh list of delivery orders whose status filter is the int passed to
 * newInstance. The status is read from the arguments when the fragment first becomes visible, and
 * init wires the refresh layout and adapter once the activity exists. Every load goes through
 * getData, which sets the page and status on a single shared DeliveryOrderListPost and executes
 * it. Its callback replaces or appends adapter data, turns load-more on or off from the paging
 * fields, and rolls back the page counter when an append fails. Any OrderItem event on EventBus
 * triggers a reload from page one.
 */
package com.lc.shwhisky.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.CODOrderAdapter;
import com.lc.shwhisky.conn.DeliveryOrderListPost;
import com.lc.shwhisky.entity.DeliveryOrderListBean;
import com.lc.shwhisky.eventbus.OrderItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CODOrderFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.fragment_cod_recycler)
    RecyclerView recycler;
    @BindView(R.id.fragment_cod_layout)
    SmartRefreshLayout layout;
    private CODOrderAdapter adapter;
    private int page;
    private TextView emptyTv;
    private View emptyView;
    private ImageView emptyImg;


    /**
     * Status filter sent as the request's status. It holds 0 until onFragmentFirstVisible reads it
     * from the arguments.
     */
    private int order;

    /**
     * The status is stored in the arguments bundle so that Android can restore it when it
     * recreates the fragment, instead of passing it through a constructor.
     */
    public static CODOrderFragment newInstance(int order) {
        CODOrderFragment fragment = new CODOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("order", order);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ButterKnife.bind(getActivity());
        // EventBus throws if the same subscriber registers twice, so registration is guarded in
        // case onActivityCreated runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        init();
    }

    private void init() {
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_layout, null);
        emptyTv = (TextView) emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = (ImageView) emptyView.findViewById(R.id.empty_data_iv);
        emptyImg.setImageResource(R.mipmap.order_no);
        emptyTv.setText("暂无订单记录～");
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CODOrderAdapter(getActivity(), new ArrayList<>());
        recycler.setAdapter(adapter);


        layout.setEnableRefresh(true);
        layout.setEnableLoadMore(true);
        layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent. onFail undoes this with what 1,
                // so a failed append retries the same page. Example: page 2 fails, page goes back
                // to 2, and the next load-more asks for 3 again.
                page++;
                getData(false, 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(false, 0);
            }
        });

    }


    // type 0 reloads from the first page, any other value appends the next page
    private void getData(boolean fromCache, int type) {
        // Before any refresh, page is 0. A load-more then requests 0+1 = 1, and a refresh resets
        // it to 1.
        if (type == 0) {
            page = 1;
        }
        // The request object is shared, so these fields are overwritten before every execute.
        mDeliveryOrderListPost.page = page;
        mDeliveryOrderListPost.status = order;
        mDeliveryOrderListPost.execute(fromCache, type);
    }

    /**
     * POSTING runs this handler on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem item) {
        getData(false, 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("onDestroy: ", "des");

        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void onFragmentVisibleChange(boolean b) {
        if (b) {
            // Each time the fragment becomes visible, it reloads from page one with the cache flag
            // set.
            getData(true, 0);
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        order = getArguments().getInt("order", 0);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_cod_layout;
    }


    /**
     * Created with the fragment, and reused for every page and refresh.
     */
    DeliveryOrderListPost mDeliveryOrderListPost = new DeliveryOrderListPost(new AsyCallBack<DeliveryOrderListBean>() {


        @Override
        public void onSuccess(String toast, int what, final DeliveryOrderListBean deliveryOrderListBean) throws Exception {
            super.onSuccess(toast, what, deliveryOrderListBean);

            Log.i("i", "onSuccess: " + deliveryOrderListBean.result.data.size());
            // unbind sets layout to null in onDestroyView, so a response that arrives after the
            // view is gone stops here.
            if (layout == null) {
                return;
            }
            // Load-more is switched off on the final page or when there are no pages. Example:
            // last_page 3 with current_page 3 disables it; current_page 2 keeps it on.
            if (deliveryOrderListBean.result.last_page == deliveryOrderListBean.result.current_page || deliveryOrderListBean.result.last_page <= 0) {
                layout.setEnableLoadMore(false);
            } else {
                layout.setEnableLoadMore(true);
            }
            // what 0 matches getData's refresh type and replaces the list. Any other value
            // appends.
            if (what == 0) {
                adapter.setNewData(deliveryOrderListBean.result.data);
            } else {
                adapter.addData(deliveryOrderListBean.result.data);
            }


        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            if (what == 1) {
                page--;
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            super.onEnd(toast, what);
            if (layout == null) {
                return;
            }

            layout.finishRefresh();
            layout.finishLoadMore();
            // The empty placeholder is attached only when no rows remain after the request ends,
            // whether it succeeded or failed.
            if (adapter.getData().size() == 0) {
                adapter.setEmptyView(emptyView);
            }

        }
    });
}
