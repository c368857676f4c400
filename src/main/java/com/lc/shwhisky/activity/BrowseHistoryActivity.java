/*
 * Fetches pages of browse records with BrowseRecordPost and appends them to one shared items list,
 * which the BrowsingHistoryGoodView section reads. The type argument of execute tells the callback
 * what started the request: 0 for the first load or a pull-to-refresh, which clears the list, and
 * 1 for load-more, which appends. lastDate carries across pages, so a date line appears only where
 * the day differs from the item before, even across a page break.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.BaseAsyPost;
import com.lc.shwhisky.deleadapter.BrowsingHistoryGoodView;
import com.lc.shwhisky.recycler.item.CollectGoodItem;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The goods the member looked at, newest first, with a date line wherever the day changes; paged.
 */
public class BrowseHistoryActivity extends BaseActivity {

    private final ArrayList<Item> items = new ArrayList<>();
    private BrowsingHistoryGoodView historyView;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Reset together with the list, so the first item of a fresh load is not compared with an
     * older date.
     */
    private String lastDate = "";

    //浏览记录
    @HttpInlet("record_goods/index")
    public static class BrowseRecordPost extends BaseAsyPost<JSONObject> {
        public int page = 1;

        public BrowseRecordPost(AsyCallBack<JSONObject> back) {
            super(back);
        }

        @Override
        protected JSONObject parser(JSONObject t) throws Exception {
            super.parser(t);
            TOAST = t.optString("message");
            // A non-zero code yields null instead of the reply; the message is kept in TOAST
            // either way.
            return t.optInt("code") == 0 ? t : null;
        }
    }

    private BrowseRecordPost browseRecordPost = new BrowseRecordPost(new AsyCallBack<JSONObject>() {
        @Override
        public void onSuccess(String toast, int type, JSONObject t) throws Exception {
            // Type 0 is a fresh load: the list and lastDate reset together so the date lines start
            // over.
            if (type == 0) {
                items.clear();
                lastDate = "";
            }
            JSONObject result = t.optJSONObject("result");
            JSONArray data = result == null ? null : result.optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) {
                CollectGoodItem item = MyCollectActivity.goodItem(data.optJSONObject(i));
                // Example: dates A, A, B give isdate true, false, true.
                item.isdate = !item.date.equals(lastDate);
                lastDate = item.date;
                items.add(item);
            }
            // More pages exist while total is above the items covered so far. Example: total 25 on
            // page 2 at 10 per page gives 25 > 20, so load-more stays on; page 3 gives 30, so it
            // turns off. A missing result also turns it off.
            smartRefreshLayout.setEnableLoadMore(result != null && result.optInt("total") > result.optInt("current_page") * result.optInt("per_page"));
            historyView.notifyDataSetChanged();
            // The empty view shows whenever the list is empty after a load, including a refresh
            // that returned nothing.
            findViewById(R.id.history_nodata).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failed load-more undoes its page++, so the next attempt asks for the same page;
            // page 1 is never lowered.
            if (type == 1 && browseRecordPost.page > 1) {
                browseRecordPost.page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both are finished on every end, success or failure, since either gesture may have
            // started the request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_browse_history_list);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("浏览记录");
        MyRecyclerview recyclerview = (MyRecyclerview) findViewById(R.id.history_rec);
        initRecyclerview(recyclerview);
        // The section holds the same items list, so the callback only has to notify it after
        // changing items.
        setList(historyView = new BrowsingHistoryGoodView(items, context, (VirtualLayoutManager) recyclerview.getLayoutManager()));
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.history_refreshLayout);
        // Load-more stays off until the first reply says more pages exist.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                browseRecordPost.page = 1;
                browseRecordPost.execute(false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                browseRecordPost.page++;
                browseRecordPost.execute(false, 1);
            }
        });
        // The first load uses the context form of execute with type 0, so it clears the list the
        // same way a refresh does.
        browseRecordPost.execute(context, true, 0);
    }
}
