/*
 * Lists the user's points history as one text row per entry and fetches further pages as the list
 * nears its end. The request callback appends rows and recomputes hasMore from the paging counts.
 * The scroll listener reads that flag to ask for the next page. onAsyLayoutInit must create the
 * adapter before any response arrives, because the callback notifies it.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.IntegralDetailsPost;
import com.lc.shwhisky.entity.IntegralDetailBean;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Where my points came from and went (积分明细), paged as the list scrolls.
 */
public class IntegralDetailsActivity extends BaseActivity {

    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> rowAdapter;
    /**
     * True only while the last response said more pages exist. It is cleared before a page
     * request, so continued scrolling cannot fire the same request twice.
     */
    private boolean hasMore;

    private IntegralDetailsPost integralDetailsPost = new IntegralDetailsPost(new AsyCallBack<IntegralDetailBean>() {
        @Override
        public void onSuccess(String toast, int type, IntegralDetailBean bean) throws Exception {
            for (IntegralDetailBean.IntegralDetailModle one : bean.result.data) {
                // Rows are only appended here, never cleared, so each page extends the list.
                rows.add(one.describe + "  " + one.integral + "积分\n" + one.create_time);
            }
            // E.g. total 25 at page 2 with 10 per page: 25 > 20, so more pages remain; at page 3,
            // 25 > 30 fails and paging stops.
            hasMore = bean.result.total > bean.result.current_page * bean.result.per_page;
            rowAdapter.notifyDataSetChanged();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral_detail_list);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("积分明细");
        ListView list = (ListView) findViewById(R.id.integral_detail_list);
        list.setAdapter(rowAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // Fires when the last visible row reaches the end; total > 0 keeps an empty list
                // from triggering it.
                if (hasMore && total > 0 && first + visible >= total) {
                    hasMore = false;
                    integralDetailsPost.page++;
                    integralDetailsPost.execute(false);
                }
            }
        });
        integralDetailsPost.execute(context, true);
    }
}
