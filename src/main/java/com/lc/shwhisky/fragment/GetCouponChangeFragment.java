/*
 * Fetches exchangeable coupons through CouponCenterExchangePost and gives each coupon its own
 * sub-adapter in a vlayout DelegateAdapter, rather than one adapter over a list. A refresh clears
 * every sub-adapter before adding the new page's, while load-more adds after the existing ones.
 * Paging works as in the other lists: refresh resets to page 1, load-more advances the page, a
 * failed load-more steps it back, and load-more is enabled only while total exceeds the pages
 * already fetched.
 */
package com.lc.shwhisky.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.CouponCenterExchangePost;
import com.lc.shwhisky.deleadapter.CouponFiveView;
import com.lc.shwhisky.recycler.item.CouponFiveItem;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;

/**
 * The coupon centre's "exchange" tab: coupons to be had for points, each row exchanging through
 * CouponFiveView; coupons none are left of are not listed. Paged.
 */
public class GetCouponChangeFragment extends BaseFragment {

    private SmartRefreshLayout smartRefreshLayout;
    private DelegateAdapter delegateAdapter;

    private CouponCenterExchangePost couponCenterExchangePost = new CouponCenterExchangePost(new AsyCallBack<CouponCenterExchangePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CouponCenterExchangePost.Info info) throws Exception {
            if (type == 0) {
                // clear removes every sub-adapter, so the first page and any later refresh start
                // from an empty list.
                delegateAdapter.clear();
            }
            // Items of any other type in info.list are skipped and get no row.
            for (Item item : info.list) {
                if (item instanceof CouponFiveItem) {
                    delegateAdapter.addAdapter(new CouponFiveView(getActivity(), (CouponFiveItem) item));
                }
            }
            // Example: total 12, current_page 1 and per_page 10 give 12 > 10, so one more page can
            // be loaded.
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            delegateAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            if (type == 1) {
                // Keeps page on the last page that loaded, so a retry asks again for the page that
                // failed.
                couponCenterExchangePost.page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_get_coupon_change_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        MyRecyclerview recyclerview = (MyRecyclerview) view.findViewById(R.id.fragment_rec);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(delegateAdapter = new DelegateAdapter(layoutManager));
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.fragment_refreshLayout);
        // Nothing has been loaded yet, so there is no next page to ask for.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                couponCenterExchangePost.page = 1;
                couponCenterExchangePost.execute(false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                couponCenterExchangePost.page++;
                couponCenterExchangePost.execute(false, 1);
            }
        });
        // Called after the adapter and listener are set, so both exist before any callback uses
        // them.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void onFragmentFirstVisible() {
        couponCenterExchangePost.execute(getContext(), true, 0);
    }
}
