/*
 * Shows the balance handed over in the "money" extra, a recharge button that opens
 * RechargeActivity, and balance records fetched page by page from recharge/balance_record. The
 * first request passes type 0 and clears the rows; scrolling to the end raises the page and
 * requests with type 1, so its rows are appended. hasMore gates paging: it is cleared before each
 * next-page request and set again from the next response. A response carrying usable_money
 * replaces the balance that was taken from the extra.
 */
package com.lc.shwhisky.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The account balance (extra "money"), its recharge button and the balance records, paged as the
 * list scrolls to its end.
 */
public class AccountBalanceActivity extends BaseActivity {

    /**
     * Display strings backing the ArrayAdapter; the adapter reads this list directly, so it must
     * be changed in place and then notified.
     */
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> rowAdapter;
    private TextView money;
    /**
     * True only while the last response reported more records than the pages loaded so far.
     */
    private boolean hasMore;

    //余额明细
    @HttpInlet("recharge/balance_record")
    public static class BalanceRecordPost extends BaseAsyPost<JSONObject> {
        /**
         * Starts at 1 and is only raised by the scroll listener, one step per next-page request.
         */
        public int page = 1;

        public BalanceRecordPost(AsyCallBack<JSONObject> back) {
            super(back);
        }

        @Override
        protected JSONObject parser(JSONObject t) throws Exception {
            super.parser(t);
            TOAST = t.optString("message");
            // Hands on the raw response only when code is 0; the message is stored in TOAST either
            // way.
            return t.optInt("code") == 0 ? t : null;
        }
    }

    private BalanceRecordPost balanceRecordPost = new BalanceRecordPost(new AsyCallBack<JSONObject>() {
        @Override
        public void onSuccess(String toast, int type, JSONObject t) throws Exception {
            JSONObject result = t.optJSONObject("result");
            if (type == 0) {
                // Type 0 is the first load, so earlier rows are dropped; other types append.
                rows.clear();
            }
            JSONArray data = result == null ? null : result.optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject one = data.optJSONObject(i);
                // Each record becomes two lines, for example "充值  100.00" and then the create_time
                // text.
                rows.add(one.optString("describe") + "  " + one.optString("price") + "\n" + one.optString("create_time"));
            }
            if (result != null && result.has("usable_money")) {
                // Overrides the amount from the intent extra with the server's usable_money when
                // the response has it.
                money.setText("¥" + result.optString("usable_money"));
            }
            // Example: total 25, current_page 2, per_page 10 gives 25 > 20, so another page
            // exists; at page 3, 25 > 30 is false. Missing fields read as 0, which stops paging.
            hasMore = result != null && result.optInt("total") > result.optInt("current_page") * result.optInt("per_page");
            rowAdapter.notifyDataSetChanged();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_account_balance_list);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("账户余额");
        money = (TextView) findViewById(R.id.balance_money);
        String extra = getIntent().getStringExtra("money");
        money.setText("¥" + (extra == null ? "0.00" : extra));
        findViewById(R.id.balance_recharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, RechargeActivity.class));
            }
        });
        ListView list = (ListView) findViewById(R.id.balance_list);
        list.setAdapter(rowAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // total > 0 keeps an empty list from counting as scrolled to the end, since 0 + 0
                // >= 0 would otherwise trigger a fetch.
                if (hasMore && total > 0 && first + visible >= total) {
                    // Cleared before the request so that the many onScroll calls arriving before
                    // the response cannot send the same page again.
                    hasMore = false;
                    balanceRecordPost.page++;
                    balanceRecordPost.execute(false, 1);
                }
            }
        });
        // Loads page 1 with type 0 once the views exist, because the callback writes into money
        // and rowAdapter.
        balanceRecordPost.execute(context, true, 0);
    }
}
