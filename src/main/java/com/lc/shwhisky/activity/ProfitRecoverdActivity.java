/*
 * Shows a distributor's earnings records as a paged list with pull-to-refresh and load-more.
 * EarningsPost sends the "id", "status" and "order" extras plus the page number. Its parser turns
 * each record into a two-string row (title with amount, and creation time) and keeps the paging
 * totals. The callback replaces the rows on a refresh (type 0) and appends them on a load-more
 * (type 1), then enables load-more only while pages remain.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.BaseAsyPostForm;
import com.lc.shwhisky.conn.Conn;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Earnings records of a distributor (extra "id"), today's ("status" "1") or all ("0"), settled
 * ("order" "2") or not yet settled ("1"); paged.
 */
public class ProfitRecoverdActivity extends BaseActivity {

    @HttpInlet(Conn.DISTRIBUTION_FANSEARNINGS_DETAILS)
    public static class EarningsPost extends BaseAsyPostForm<EarningsPost.Info> {
        public String distribution_id;
        public String status;
        public String order;
        public int page = 1;

        public EarningsPost(AsyCallBack<Info> back) {
            super(back);
        }

        /**
         * Per-response result: paging totals from "result" and rows of {title line, creation
         * time}.
         */
        public static class Info {
            public int code;
            public String message;
            public int total, per_page, current_page;
            public List<String[]> list = new ArrayList<>();
        }

        @Override
        protected Info parser(JSONObject t) throws Exception {
            super.parser(t);
            Info info = new Info();
            info.code = t.optInt("code");
            TOAST = info.message = t.optString("message");
            // A non-zero code returns null before the result block is read.
            if (info.code != 0) {
                return null;
            }
            JSONObject result = t.optJSONObject("result");
            if (result != null) {
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                JSONArray data = result.optJSONArray("data");
                for (int i = 0; data != null && i < data.length(); i++) {
                    JSONObject o = data.optJSONObject(i);
                    // The title falls back to nickname when goods_name is absent, and the amount
                    // to price when brokerage is absent.
                    // {"nickname":"A","price":"5","create_time":"t"} gives {"A    +¥5","t"}.
                    String title = o.optString("goods_name", o.optString("nickname"));
                    String money = o.optString("brokerage", o.optString("price"));
                    info.list.add(new String[]{title + "    +¥" + money, o.optString("create_time")});
                }
            }
            return info;
        }
    }

    private SmartRefreshLayout refreshLayout;
    private TextView empty;
    /**
     * The rows the adapter reads directly; the request callback changes them and then notifies the
     * adapter.
     */
    private final List<String[]> rows = new ArrayList<>();
    private RecyclerView.Adapter rowAdapter;

    private EarningsPost earningsPost = new EarningsPost(new AsyCallBack<EarningsPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, EarningsPost.Info info) throws Exception {
            // Type 0, used by the first load and by refresh, replaces the rows; type 1 from
            // load-more appends to them.
            if (type == 0) {
                rows.clear();
            }
            rows.addAll(info.list);
            rowAdapter.notifyDataSetChanged();
            empty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            // With total 25 and per_page 10, page 2 gives 25 > 20 and keeps load-more on, while
            // page 3 gives 25 > 30 and turns it off.
            refreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            if (type == 1) {
                // Undoes onLoadMore's increment so that the next load-more asks for the same page
                // again.
                earningsPost.page--;
            }
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both are finished whichever gesture started the request, so no spinner is left
            // running.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_recoverd);
        setTitleName("1".equals(getIntent().getStringExtra("status")) ? "今日收益" : "累计收益");
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.list_page_refresh);
        empty = (TextView) findViewById(R.id.list_page_empty);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.list_page_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(rowAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated row.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_row, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(R.id.row_text_title)).setText(rows.get(position)[0]);
                ((TextView) holder.itemView.findViewById(R.id.row_text_sub)).setText(rows.get(position)[1]);
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // A refresh starts again from page 1; the type 0 result replaces the current rows.
                earningsPost.page = 1;
                earningsPost.execute(false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                earningsPost.page++;
                earningsPost.execute(false, 1);
            }
        });
        // The query fields must be set before the first execute below, which loads page 1 as type
        // 0.
        earningsPost.distribution_id = getIntent().getStringExtra("id");
        earningsPost.status = getIntent().getStringExtra("status");
        earningsPost.order = getIntent().getStringExtra("order");
        earningsPost.execute(context, true, 0);
    }
}
