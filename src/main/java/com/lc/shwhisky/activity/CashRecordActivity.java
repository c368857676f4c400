/*
 * Fetches pages of records with CashRecordPost for the distribution id taken from the intent. Each
 * record becomes one text row in the shared rows list behind a plain ArrayAdapter, and rows are
 * only ever appended. The scroll listener asks for the next page once the last row is visible and
 * hasMore says the server has more.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.BaseAsyPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The distributor's withdrawal records (extra "id": distribution id), paged as the list scrolls.
 */
public class CashRecordActivity extends BaseActivity {

    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> rowAdapter;
    /**
     * True while the last reply reported more pages; cleared before each next-page request so that
     * further scroll events cannot send it twice.
     */
    private boolean hasMore;

    //提现记录 status: 0 审核中 1 已到账 2 已驳回
    @HttpInlet("distribution_withdrawal/record")
    public static class CashRecordPost extends BaseAsyPost<JSONObject> {
        public String distribution_id;
        public int page = 1;

        public CashRecordPost(AsyCallBack<JSONObject> back) {
            super(back);
        }

        @Override
        protected JSONObject parser(JSONObject t) throws Exception {
            super.parser(t);
            TOAST = t.optString("message");
            return t.optInt("code") == 0 ? t : null;
        }
    }

    private CashRecordPost cashRecordPost = new CashRecordPost(new AsyCallBack<JSONObject>() {
        @Override
        public void onSuccess(String toast, int type, JSONObject t) throws Exception {
            JSONObject result = t.optJSONObject("result");
            JSONArray data = result == null ? null : result.optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject one = data.optJSONObject(i);
                String status = one.optString("status");
                // Row text holds the amount, a status label and the time: status "1" reads as
                // arrived, "2" as rejected, and any other value, including a missing one, as under
                // review.
                rows.add("提现 ¥" + one.optString("price") + "  " + ("1".equals(status) ? "已到账" : "2".equals(status) ? "已驳回" : "审核中")
                        + "\n" + one.optString("create_time"));
            }
            // Example: total 25 with current_page 2 and per_page 10 gives 25 > 20, so scrolling to
            // the end fetches page 3.
            hasMore = result != null && result.optInt("total") > result.optInt("current_page") * result.optInt("per_page");
            rowAdapter.notifyDataSetChanged();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_cash_record_list);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("提现记录");
        ListView list = (ListView) findViewById(R.id.record_list);
        list.setAdapter(rowAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // total > 0 keeps an empty list from starting a load; first + visible >= total
                // means the last row is on screen.
                if (hasMore && total > 0 && first + visible >= total) {
                    hasMore = false;
                    cashRecordPost.page++;
                    cashRecordPost.execute(false);
                }
            }
        });
        // The id must be set before the first execute; CashSuccessActivity passes it from
        // preferences.
        cashRecordPost.distribution_id = getIntent().getStringExtra("id");
        cashRecordPost.execute(context, true);
    }
}
