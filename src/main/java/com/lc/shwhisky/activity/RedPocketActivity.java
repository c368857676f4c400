/*
 * Lists the user's red packets for one of three states, paged, through PocketListPost, with each
 * tab choosing a state. The parser flattens every packet into a two-string row (price with title,
 * then start to end time) and reads the per-state counts, which relabel the tabs after each reply.
 * Tabs, refresh and load-more all drive the one shared post. select resets the state and the page
 * and replaces the rows, refresh re-sends page 1, and load-more appends the next page. The right
 * title action opens the rules page in WebActivity.
 */
package com.lc.shwhisky.activity;

import android.graphics.Color;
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
 * My red packets, by state (unused, used, expired), paged; the title action opens the rules.
 */
public class RedPocketActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Carries status and page for the packet list request named by Conn.POCKET_LIST, and parses
     * the reply into Info.
     */
    @HttpInlet(Conn.POCKET_LIST)
    public static class PocketListPost extends BaseAsyPostForm<PocketListPost.Info> {
        /**
         * 1 unused, 2 used, 3 expired.
         */
        public String status = "1";
        public int page = 1;

        public PocketListPost(AsyCallBack<Info> back) {
            super(back);
        }

        public static class Info {
            public int code;
            public String message;
            public int total, per_page, current_page;
            /**
             * Per-state counts kept as strings, "0" when the reply omits them; they are shown
             * inside the tab labels.
             */
            public String unused, been_used, have_expired;
            /**
             * Each row holds [0] the price and title and [1] the validity range.
             */
            public List<String[]> list = new ArrayList<>();
        }

        @Override
        protected Info parser(JSONObject t) throws Exception {
            super.parser(t);
            Info info = new Info();
            info.code = t.optInt("code");
            TOAST = info.message = t.optString("message");
            // A non-zero code yields no Info; the message is still kept in TOAST first.
            if (info.code != 0) {
                return null;
            }
            info.unused = t.optString("unused", "0");
            info.been_used = t.optString("been_used", "0");
            info.have_expired = t.optString("have_expired", "0");
            JSONObject result = t.optJSONObject("result");
            if (result != null) {
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                JSONArray data = result.optJSONArray("data");
                // A missing data array leaves the list empty, because the null check sits in the
                // loop condition.
                for (int i = 0; data != null && i < data.length(); i++) {
                    JSONObject o = data.optJSONObject(i);
                    // Example: actual_price "5" and title "A" give "¥5  A" (two spaces), and start
                    // "s" with end "e" give "s - e".
                    info.list.add(new String[]{"¥" + o.optString("actual_price") + "  " + o.optString("title"),
                            o.optString("start_time") + " - " + o.optString("end_time")});
                }
            }
            return info;
        }
    }

    private SmartRefreshLayout refreshLayout;
    private TextView[] tabs;
    /**
     * Base tab labels, index-aligned with tabs and with status index+1.
     */
    private final String[] tabNames = {"未使用", "已使用", "已过期"};
    private final List<String[]> rows = new ArrayList<>();
    private RecyclerView.Adapter rowAdapter;

    private PocketListPost pocketListPost = new PocketListPost(new AsyCallBack<PocketListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, PocketListPost.Info info) throws Exception {
            // Type 0 (tab switch or refresh) replaces the rows; type 1 (load more) appends.
            if (type == 0) {
                rows.clear();
            }
            rows.addAll(info.list);
            rowAdapter.notifyDataSetChanged();
            // Every reply, load-more pages included, rewrites all three tab counts.
            tabs[0].setText(tabNames[0] + "(" + info.unused + ")");
            tabs[1].setText(tabNames[1] + "(" + info.been_used + ")");
            tabs[2].setText(tabNames[2] + "(" + info.have_expired + ")");
            findViewById(R.id.list_page_empty).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            // Example: total 25, per_page 10, current_page 2 gives 25 > 20, so load-more stays on;
            // at page 3, 25 > 30 is false, so it turns off.
            refreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Undoes the page++ of onLoadMore so a retry fetches the same page.
            if (type == 1) {
                pocketListPost.page--;
            }
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_pocket_list);
        setTitleName("我的红包");
        setRightName("规则");
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.list_page_refresh);
        // Order matters: tab i maps to tabNames[i] and to status i+1 in select.
        tabs = new TextView[]{(TextView) findViewById(R.id.red_pocket_tab0), (TextView) findViewById(R.id.red_pocket_tab1), (TextView) findViewById(R.id.red_pocket_tab2)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.list_page_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(rowAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // A plain anonymous holder is enough, since onBindViewHolder looks up the two text
                // views on each bind.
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
                pocketListPost.page = 1;
                pocketListPost.execute(false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                pocketListPost.page++;
                pocketListPost.execute(false, 1);
            }
        });
        // The first load shows the unused state.
        select(0);
    }

    private void select(int index) {
        for (int i = 0; i < tabs.length; i++) {
            // Highlights only the chosen tab and resets the other two to the plain colour.
            tabs[i].setTextColor(i == index ? Color.parseColor("#E02E24") : Color.parseColor("#333333"));
        }
        // Index 0, 1 or 2 becomes status "1", "2" or "3". The page then goes back to 1, and type 0
        // replaces the rows of the previous state.
        pocketListPost.status = String.valueOf(index + 1);
        pocketListPost.page = 1;
        pocketListPost.execute(context, true, 0);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            // Tapping the tab already shown reloads it from page 1.
            if (tabs[i] == v) {
                select(i);
            }
        }
    }

    @Override
    public void onRightClick(View view) {
        WebActivity.startActivitys(this, "红包规则", Conn.PACKET_INSTRUCTIONS);
    }
}
