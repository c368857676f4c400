/*
 * Lists the user's messages under three tabs and pages through each as the list scrolls. One
 * request object is shared: a tab switch sets its type, resets page to 1 and reloads, and
 * scrolling to the end bumps the page and appends. Two index-aligned lists hold the shown text and
 * the attach_id of each message, so a tap on a logistics row can open the linked order.
 */
package com.lc.shwhisky.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.BaseAsyPost;
import com.lc.shwhisky.view.OrderFiveTabBar;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * My messages in three tabs: logistics, notices, promotions ("status" "0", "1", "2" picks the
 * first tab shown). A logistics message opens its order.
 */
public class MessageActivity extends BaseActivity {

    /**
     * Parallel to rows: the id at each index belongs to the message shown there and may be empty.
     */
    private final List<String> attachIds = new ArrayList<>();
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> rowAdapter;
    private boolean hasMore;

    //消息列表 type: 0 物流 1 通知 2 优惠
    @HttpInlet("message/index")
    public static class MessageListPost extends BaseAsyPost<JSONObject> {
        /**
         * Message category sent with the request: "0", "1" or "2", as set by load.
         */
        public String type = "0";
        public int page = 1;

        public MessageListPost(AsyCallBack<JSONObject> back) {
            super(back);
        }

        @Override
        protected JSONObject parser(JSONObject t) throws Exception {
            super.parser(t);
            TOAST = t.optString("message");
            return t.optInt("code") == 0 ? t : null;
        }
    }

    private MessageListPost messageListPost = new MessageListPost(new AsyCallBack<JSONObject>() {
        @Override
        public void onSuccess(String toast, int type, JSONObject t) throws Exception {
            // load executes with 0 and paging with 1, so a tab load replaces the rows and a later
            // page is appended to them.
            if (type == 0) {
                rows.clear();
                attachIds.clear();
            }
            JSONObject result = t.optJSONObject("result");
            JSONArray data = result == null ? null : result.optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject one = data.optJSONObject(i);
                attachIds.add(one.optString("attach_id"));
                rows.add(one.optString("title") + "  " + one.optString("date_time") + "\n" + one.optString("describe"));
            }
            // E.g. total 25 at page 2 with 10 per page gives 25 > 20, so more pages remain; a
            // missing result means no more.
            hasMore = result != null && result.optInt("total") > result.optInt("current_page") * result.optInt("per_page");
            rowAdapter.notifyDataSetChanged();
            // The empty-list placeholder is shown or hidden to match the rows after each load.
            findViewById(R.id.message_nodata).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_message_list);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("消息");
        ListView list = (ListView) findViewById(R.id.message_list);
        list.setAdapter(rowAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String attachId = attachIds.get(position);
                // Only logistics messages with an attach id open anything; the id is passed on as
                // the order id.
                if ("0".equals(messageListPost.type) && !attachId.isEmpty()) {
                    startActivity(new Intent(context, MyOrderDetailsActivity.class).putExtra("integral_order_id", attachId));
                }
            }
        });
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // hasMore is cleared before the request so further scroll events do not start a
                // second page.
                if (hasMore && total > 0 && first + visible >= total) {
                    hasMore = false;
                    messageListPost.page++;
                    messageListPost.execute(false, 1);
                }
            }
        });
        OrderFiveTabBar tab = (OrderFiveTabBar) findViewById(R.id.message_tab);
        // Only the first three callbacks map to tabs; the rest are empty because this screen has
        // three tabs.
        tab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                load("0");
            }

            @Override
            public void onClick2() {
                load("1");
            }

            @Override
            public void onClick3() {
                load("2");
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
        // A missing extra makes parseInt throw, which is caught below and leaves 0. Values outside
        // 0 to 2 are clamped, so 5 becomes 2.
        int status = 0;
        try {
            status = Math.max(0, Math.min(2, Integer.parseInt(getIntent().getStringExtra("status"))));
        } catch (Exception e) {
            // no or unknown status: logistics first
        }
        // This passes 2 minus status, so status 0 gives 2 and status 2 gives 0; no request is
        // started here directly.
        tab.initTab(Arrays.asList("物流", "通知", "优惠"), 2 - status);
    }

    private void load(String type) {
        messageListPost.type = type;
        // Page goes back to 1 so a new tab starts from its first page.
        messageListPost.page = 1;
        messageListPost.execute(context, true, 0);
    }
}
