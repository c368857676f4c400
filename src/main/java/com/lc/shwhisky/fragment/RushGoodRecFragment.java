/*
 * Lists the goods of one time-limited sale session in a refreshable, paged vlayout list. The
 * nested RushGoodsPost sends the session id, store id and page. It parses each response into a
 * page of GoodItem entries plus paging totals. The fragment keeps one goods list that it shares
 * with its GoodView. A pull refresh resets to page 1 and replaces the list, a load-more raises the
 * page and appends, and each success decides whether more pages may be loaded.
 */
package com.lc.shwhisky.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.BaseAsyPostForm;
import com.lc.shwhisky.conn.Conn;
import com.lc.shwhisky.deleadapter.GoodView;
import com.lc.shwhisky.entity.GoodItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods of one time-limited sale session (arguments "key" = limit_interval_id, "state" = its
 * state text such as "抢购中") in RushActivity; paged.
 */
public class RushGoodRecFragment extends AppV4Fragment {

    //限时购列表
    @HttpInlet(Conn.RUSH_GOODS)
    public static class RushGoodsPost extends BaseAsyPostForm<RushGoodsPost.Info> {
        public String limit_interval_id;
        /**
         * Read once, when the request object is built, and falls back to "12" when nothing is
         * stored under storeid.
         */
        public String store_id = BaseApplication.BasePreferences.getString("storeid", "12");
        /**
         * Raised before each load-more and reset to 1 on refresh. The fail callback lowers it
         * again when a load-more fails.
         */
        public int page = 1;

        public RushGoodsPost(AsyCallBack<Info> back) {
            super(back);
        }

        public static class Info {
            public int total, per_page, current_page;
            public List<GoodItem> list = new ArrayList<>();
        }

        @Override
        protected Info parser(JSONObject t) throws Exception {
            super.parser(t);
            // The server message is kept as the toast even when a nonzero code makes the parser
            // return null.
            TOAST = t.optString("message");
            if (t.optInt("code") != 0) {
                return null;
            }
            Info info = new Info();
            JSONObject result = t.optJSONObject("result");
            if (result != null) {
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                JSONArray data = result.optJSONArray("data");
                // A missing data array gives an empty page rather than an error.
                for (int i = 0; data != null && i < data.length(); i++) {
                    JSONObject p = data.optJSONObject(i);
                    GoodItem item = new GoodItem(p.optString("file"), p.optString("goods_id"));
                    item.title = p.optString("goods_name");
                    item.shop_price = p.optString("shop_price");
                    // The sale price fills both price fields and is_limit is forced to "1", as
                    // every goods in this list comes from a sale session.
                    item.limit_price = item.time_limit_price = p.optString("time_limit_price");
                    item.is_limit = "1";
                    item.sales_volume = p.optString("sales_volume");
                    item.goods_number = p.optString("goods_number");
                    item.store_id = p.optString("store_id");
                    item.shop = p.optString("shop");
                    item.shopName = p.optString("store_name");
                    item.freight_status = p.optString("freight_status");
                    info.list.add(item);
                }
            }
            return info;
        }
    }

    public static RushGoodRecFragment newInstance(Bundle bundle) {
        RushGoodRecFragment fragment = new RushGoodRecFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shared by reference with goodView, so the callbacks change this list and then only notify
     * the adapter.
     */
    private final List<GoodItem> goods = new ArrayList<>();
    private GoodView goodView;
    private SmartRefreshLayout refreshLayout;

    private RushGoodsPost rushGoodsPost = new RushGoodsPost(new AsyCallBack<RushGoodsPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RushGoodsPost.Info info) throws Exception {
            // Type 0 comes from the first load or a refresh and replaces the list. Type 1 comes
            // from load-more and appends.
            if (type == 0) {
                goods.clear();
            }
            goods.addAll(info.list);
            goodView.notifyDataSetChanged();
            // Load-more stays enabled while total exceeds current_page times per_page. For
            // example, total 45 with per_page 20 allows more at page 2 (45 > 40) but not at page 3
            // (45 > 60 fails).
            refreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            if (type == 1) {
                // Only a failed load-more undoes its page++, so a retry asks for the same page. A
                // failed refresh keeps page 1.
                rushGoodsPost.page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both spinners are finished after every request, because the request type does not
            // say which one is running.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_rush_good_rec;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        // Missing arguments give an empty state label and an empty session id instead of a crash.
        String state = args == null ? null : args.getString("state");
        ((TextView) getView().findViewById(R.id.rush_rec_state)).setText(state == null ? "" : state);
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.rush_rec_list);
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);
        // goodView and refreshLayout are assigned before the first request below, because the
        // callbacks use both without null checks.
        delegateAdapter.addAdapter(goodView = new GoodView(getActivity(), goods));
        refreshLayout = (SmartRefreshLayout) getView().findViewById(R.id.rush_rec_refresh);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // A refresh restarts at page 1 and passes type 0, so the success callback replaces
                // the list.
                rushGoodsPost.page = 1;
                rushGoodsPost.execute(false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                rushGoodsPost.page++;
                rushGoodsPost.execute(false, 1);
            }
        });
        rushGoodsPost.limit_interval_id = args == null ? "" : args.getString("key");
        // The first load passes type 0, so it fills an empty list the same way a refresh does.
        rushGoodsPost.execute(false, 0);
    }
}
