/*
 * Lists the member's coupons as plain text rows under a three-tab bar, fetching them page by page
 * from the member_coupon/index request. Choosing a tab sets the request's status and loads page 1.
 * Pull-to-refresh reloads page 1 of the current status, and load-more asks for the next page. One
 * CouponListPost instance serves all three paths, so its page and status fields are the state they
 * share. The type passed to execute (0 for a first page, 1 for load-more) tells onSuccess whether
 * to replace or append rows. Buttons open the coupon centre and the exchange screen, and the
 * top-right icon opens a menu dialog.
 */
package com.lc.shwhisky.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.BaseAsyPost;
import com.lc.shwhisky.conn.Conn;
import com.lc.shwhisky.dialog.CoupomMoreDialog;
import com.lc.shwhisky.eventbus.MainItem;
import com.lc.shwhisky.view.AllBarBottomView;
import com.lc.shwhisky.view.MyRecyclerview;
import com.lc.shwhisky.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * My coupons in three tabs (unused, used, expired), with links to the coupon centre and to
 * exchanging coupons for points.
 */
public class CouponActivity extends BaseActivity {

    @BindView(R.id.coupon_more)
    ImageView mCouponMore;
    @BindView(R.id.coupon_tab)
    OrderFiveTabBar mCouponTab;
    @BindView(R.id.coupon_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.coupon_getcoupon)
    TextView mCouponGetcoupon;
    @BindView(R.id.coupon_changecoupon)
    TextView mCouponChangecoupon;
    @BindView(R.id.coupon_coupon)
    RelativeLayout mCouponCoupon;
    @BindView(R.id.coupon_alllbar)
    AllBarBottomView allBarBottomView;
    @BindView(R.id.coupon_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_nodata)
    LinearLayout llNoData;

    /**
     * One formatted string per coupon, in server order; the adapter below reads this list
     * directly, so each change in onSuccess ends with notifyDataSetChanged.
     */
    private final List<String> rows = new ArrayList<>();
    /**
     * Assigned in onAsyLayoutInit; onSuccess calls it, and requests are only started from
     * listeners set up there.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> rowAdapter;

    //我的优惠券 status: 1 未使用 2 已使用 3 已过期
    @HttpInlet("member_coupon/index")
    public static class CouponListPost extends BaseAsyPost<JSONObject> {
        /**
         * Page numbers start at 1. Load-more raises this before sending, refresh and tab changes
         * reset it to 1, and onFail steps it back after a failed load-more so the same page is
         * asked for next time.
         */
        public int page = 1;
        /**
         * Sent as "1", "2" or "3", matching the three tabs in the comment above the class.
         */
        public String status = "1";

        public CouponListPost(AsyCallBack<JSONObject> back) {
            super(back);
        }

        @Override
        protected JSONObject parser(JSONObject t) throws Exception {
            super.parser(t);
            TOAST = t.optString("message");
            // Only a response with code 0 is passed on as the result. The server's message is
            // stored in TOAST whatever the code.
            return t.optInt("code") == 0 ? t : null;
        }
    }

    private CouponListPost couponListPost = new CouponListPost(new AsyCallBack<JSONObject>() {
        @Override
        public void onSuccess(String toast, int type, JSONObject t) throws Exception {
            JSONObject result = t.optJSONObject("result");
            // A missing result is treated as an empty object, so the rows and the no-data view are
            // still updated rather than the method failing.
            if (result == null) {
                result = new JSONObject();
            }
            // A first page (type 0) replaces everything shown; a load-more page (type 1) is
            // appended.
            if (type == 0) {
                rows.clear();
            }
            JSONArray data = result.optJSONArray("data");
            // A missing data array simply adds no rows.
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject coupon = data.optJSONObject(i);
                // Each row is "title  ¥actual_price" and then, on a second line, the minimum spend
                // and the validity range. For example, title A, actual_price 10 and price 99 give
                // "A  ¥10" over "满99元可用  start - end".
                rows.add(coupon.optString("title") + "  ¥" + coupon.optString("actual_price")
                        + "\n满" + coupon.optString("price") + "元可用  " + coupon.optString("start_time") + " - " + coupon.optString("end_time"));
            }
            rowAdapter.notifyDataSetChanged();
            // Load-more stays enabled while items remain beyond the pages seen. With total 25 and
            // per_page 10, page 2 gives 25 > 20, which is enabled, while page 3 gives 25 > 30,
            // which is disabled.
            smartRefreshLayout.setEnableLoadMore(result.optInt("total") > result.optInt("current_page") * result.optInt("per_page"));
            // The no-data view depends on the whole list after this response, not on this page
            // alone.
            llNoData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Only load-more failures roll the page back, because refresh and tab loads have
            // already set it to 1.
            if (type == 1) {
                couponListPost.page--;
            }
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped because the same request serves refresh and load-more.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set here; views and listeners are prepared in onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_coupon_list);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Must run before any @BindView field below is used.
        ButterKnife.bind(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(rowAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row is a bare TextView with 30 px padding on every side. onBindViewHolder
                // casts itemView back to TextView, so the holder must keep wrapping one.
                TextView row = new TextView(parent.getContext());
                row.setPadding(30, 30, 30, 30);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(rows.get(position));
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
        // The first three tab callbacks map to statuses 1 to 3. The other three are empty because
        // only three tab titles are given.
        mCouponTab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                load("1");
            }

            @Override
            public void onClick2() {
                load("2");
            }

            @Override
            public void onClick3() {
                load("3");
            }

            @Override
            public void onClick4() {
            }

            @Override
            public void onClick5() {
            }

            @Override
            public void onClick6() {
            }
        });
        // Kept off until a response reports more pages.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh keeps the current status and replaces the list with page 1.
                couponListPost.page = 1;
                couponListPost.execute(false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before sending; onFail undoes it if the request fails.
                couponListPost.page++;
                couponListPost.execute(false, 1);
            }
        });
        // Choosing the first tab loads the unused coupons.
        mCouponTab.initTab(Arrays.asList("未使用", "已使用", "已过期"), 2);
    }

    /**
     * Switches status, restarts at page 1 and sends as type 0, so the previous tab's rows are
     * replaced rather than mixed in.
     */
    private void load(String status) {
        couponListPost.status = status;
        couponListPost.page = 1;
        couponListPost.execute(context, true, 0);
    }

    @OnClick({R.id.coupon_more, R.id.coupon_getcoupon, R.id.coupon_changecoupon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.coupon_more:
                // delete does nothing. The other three entries open messages, the home page (also
                // posting MainItem(0) on EventBus) and a web page of usage instructions.
                new CoupomMoreDialog(context) {
                    @Override
                    public void delete() {
                    }

                    @Override
                    public void message() {
                        startActivity(new Intent(context, MessageActivity.class).putExtra("status", "0"));
                    }

                    @Override
                    public void goHome() {
                        startActivity(new Intent(context, MainActivity.class));
                        EventBus.getDefault().post(new MainItem(0));
                    }

                    @Override
                    public void UseInstructions() {
                        startActivity(new Intent(context, WebActivity.class)
                                .putExtra("goods_name", "使用说明").putExtra("file", Conn.COUPON_INSTRUCTIONS));
                    }
                }.show();
                break;
            case R.id.coupon_getcoupon:
                // The same screen opens in two modes: status "0" here and "1" for the exchange
                // button below.
                startActivity(new Intent(context, GetCouponActivity.class).putExtra("status", "0"));
                break;
            case R.id.coupon_changecoupon:
                startActivity(new Intent(context, GetCouponActivity.class).putExtra("status", "1"));
                break;
        }
    }
}
