/*
 * Lists the user's bargains, requested through MyCutOrderListGet with status "all", and loads
 * further pages when the list is scrolled to its end. Two parallel lists are kept: the items
 * themselves, for navigation, and their display strings, for the adapter. A tap opens
 * CutDetailsActivity for that item. A CutPriceListEvent on EventBus reloads page 1. The
 * subscription is made in onAsyLayoutInit and removed in onDestroy.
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
import com.lc.shwhisky.conn.MyCutOrderListGet;
import com.lc.shwhisky.entity.CutOrderList;
import com.lc.shwhisky.eventbus.CutPriceListEvent;
import com.lc.shwhisky.recycler.item.CutOrderItem;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * My bargains (我的砍价), paged as the list scrolls; a tap opens the bargain's details.
 */
public class CutPriceActivity extends BaseActivity {

    /**
     * Parallel to rows: index i in both lists is the same bargain, which item clicks rely on.
     */
    private final List<CutOrderItem> cuts = new ArrayList<>();
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> rowAdapter;
    /**
     * Set from each successful response and cleared before a load-more is sent. onScroll fires
     * repeatedly while the end is in view, and clearing it stops the same page being requested
     * twice.
     */
    private boolean hasMore;

    private MyCutOrderListGet myCutOrderListGet = new MyCutOrderListGet(new AsyCallBack<CutOrderList>() {
        @Override
        public void onSuccess(String toast, int type, CutOrderList list) throws Exception {
            // Type 0 (first load or event reload) replaces both lists; type 1 appends.
            if (type == 0) {
                cuts.clear();
                rows.clear();
            }
            // With no result, the adapter is still notified so that a list just cleared shows as
            // empty.
            if (list.result == null) {
                rowAdapter.notifyDataSetChanged();
                return;
            }
            for (CutOrderItem cut : list.result.data) {
                cuts.add(cut);
                rows.add(cut.goods_name + "\n原价¥" + cut.original_price + "  现价¥" + cut.present_price + "  已砍¥" + cut.cut_price);
            }
            // With total 25 and per_page 10, page 2 gives 25 > 20, so more remain, while page 3
            // gives 25 > 30, so scrolling stops loading.
            hasMore = list.result.total > list.result.current_page * list.result.per_page;
            rowAdapter.notifyDataSetChanged();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_cut_price_list);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        setTitleName("我的砍价");
        ListView list = (ListView) findViewById(R.id.cut_list);
        list.setAdapter(rowAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // status false, so the details header leaves out the "just started" notice.
                startActivity(new Intent(context, CutDetailsActivity.class).putExtra("order_id", cuts.get(position).cut_activity_id).putExtra("status", false));
            }
        });
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // The load fires when the last row is visible, e.g. first 12 plus visible 8
                // reaching total 20. The total > 0 check stops an empty list, where 0 + 0 >= 0,
                // from triggering it.
                if (hasMore && total > 0 && first + visible >= total) {
                    hasMore = false;
                    myCutOrderListGet.page++;
                    myCutOrderListGet.execute(false, 1);
                }
            }
        });
        // The status is set once here; the event reload and load-more reuse it.
        myCutOrderListGet.status = "all";
        myCutOrderListGet.execute(context, true, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CutPriceListEvent event) {
        // Reloads from page 1 as type 0, so both lists are replaced.
        myCutOrderListGet.page = 1;
        myCutOrderListGet.execute(context, false, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
