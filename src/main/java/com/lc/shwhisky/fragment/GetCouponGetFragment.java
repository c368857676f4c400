/*
 * Lists the coupons that coupon/get offers for the saved store, page by page, in a vlayout
 * RecyclerView backed by GetCouponAdapter. The response JSON is copied field by field into
 * GoodCouponItem.Coupon objects held in coupons, the list given to GetCouponAdapter in
 * onViewCreated. This class only fills that list and asks both adapters to redraw. The first load
 * runs when the fragment is first visible. Refresh resets to page 1 and replaces the list,
 * load-more advances the page and appends, and a failed load-more steps the page back.
 */
package com.lc.shwhisky.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.BaseAsyPost;
import com.lc.shwhisky.deleadapter.GetCouponAdapter;
import com.lc.shwhisky.recycler.item.GoodCouponItem;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupon centre's "get" tab: the coupons on offer, each with its own get button; paged.
 */
public class GetCouponGetFragment extends BaseFragment {

    private SmartRefreshLayout smartRefreshLayout;
    private DelegateAdapter delegateAdapter;
    private GetCouponAdapter getCouponAdapter;
    /**
     * Filled by CouponCenterPost's callback and read by GetCouponAdapter. Refresh clears it, and
     * load-more adds to its end.
     */
    private final List<GoodCouponItem.Coupon> coupons = new ArrayList<>();

    //领券中心
    @HttpInlet("coupon/get")
    public static class CouponCenterPost extends BaseAsyPost<JSONObject> {
        /**
         * Read once, when the request object is built, and falls back to "12" when no store id has
         * been saved.
         */
        public String store_id = BaseApplication.BasePreferences.getString("storeid", "12");
        public int page = 1;

        public CouponCenterPost(AsyCallBack<JSONObject> back) {
            super(back);
        }

        @Override
        protected JSONObject parser(JSONObject t) throws Exception {
            super.parser(t);
            TOAST = t.optString("message");
            // A non-zero code gives null instead of the response, with the server's message kept
            // in TOAST.
            return t.optInt("code") == 0 ? t : null;
        }
    }

    private CouponCenterPost couponCenterPost = new CouponCenterPost(new AsyCallBack<JSONObject>() {
        @Override
        public void onSuccess(String toast, int type, JSONObject t) throws Exception {
            if (type == 0) {
                coupons.clear();
            }
            JSONObject result = t.optJSONObject("result");
            JSONArray data = result == null ? null : result.optJSONArray("data");
            // Coupon is an inner class, so each instance needs an enclosing GoodCouponItem. One
            // owner serves every coupon of the page.
            GoodCouponItem owner = new GoodCouponItem();
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject one = data.optJSONObject(i);
                GoodCouponItem.Coupon coupon = owner.new Coupon();
                coupon.coupon_id = one.optString("coupon_id");
                coupon.title = one.optString("title");
                coupon.actual_price = one.optString("actual_price");
                coupon.full_subtraction_price = one.optString("full_subtraction_price");
                coupon.start_time = one.optString("start_time");
                coupon.end_time = one.optString("end_time");
                coupon.store_id = one.optString("store_id");
                coupon.goods_classify_id = one.optString("goods_classify_id");
                // An absent member_state reads as "1". The int fields below read 0 when absent or
                // not numeric.
                coupon.member_state = one.optString("member_state", "1");
                coupon.limit_num = one.optInt("limit_num");
                coupon.get_count = one.optInt("get_count");
                coupon.total_num = one.optInt("total_num");
                coupon.exchange_num = one.optInt("exchange_num");
                coupons.add(coupon);
            }
            // Example: total 30, current_page 3 and per_page 10 give 30 > 30, which is false, so
            // load-more turns off after the third page. A missing result also turns it off.
            smartRefreshLayout.setEnableLoadMore(result != null && result.optInt("total") > result.optInt("current_page") * result.optInt("per_page"));
            // Both the inner adapter and the DelegateAdapter wrapping it are told, so the row
            // count and the rows' contents are redrawn.
            getCouponAdapter.notifyDataSetChanged();
            delegateAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            if (type == 1) {
                // Undoes the page++ of a failed load-more, so the next attempt asks for the same
                // page.
                couponCenterPost.page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both are finished on every outcome, because the same callback serves refresh and
            // load-more.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_get_coupon_get_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        MyRecyclerview recyclerview = (MyRecyclerview) view.findViewById(R.id.fragment_rec);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(delegateAdapter = new DelegateAdapter(layoutManager));
        delegateAdapter.addAdapter(getCouponAdapter = new GetCouponAdapter(getActivity(), coupons));
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.fragment_refreshLayout);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                couponCenterPost.page = 1;
                couponCenterPost.execute(false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                couponCenterPost.page++;
                couponCenterPost.execute(false, 1);
            }
        });
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void onFragmentFirstVisible() {
        couponCenterPost.execute(getContext(), true, 0);
    }
}
