/*
 * Pages through HotListGet. Each response appends its articles to articles and their text to rows,
 * two lists that stay index-aligned. A scroll listener requests the next page once the last row is
 * visible and the last response reported more items. A tap passes the tapped article's id under
 * "order_id" to HotDetailsActivity.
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
import com.lc.shwhisky.conn.HotListGet;
import com.lc.shwhisky.entity.HotListItem;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The headline articles (热点), paged as the list scrolls; a tap opens the article.
 */
public class HotspotActivity extends BaseActivity {

    private final List<HotListItem.ResultBean.DataBean> articles = new ArrayList<>();
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> rowAdapter;
    /**
     * False until a page arrives, and cleared before each next-page request so further scroll
     * callbacks during the load send no duplicate.
     */
    private boolean hasMore;

    private HotListGet hotListGet = new HotListGet(new AsyCallBack<HotListItem>() {
        @Override
        public void onSuccess(String toast, int type, HotListItem item) throws Exception {
            for (HotListItem.ResultBean.DataBean article : item.result.data) {
                articles.add(article);
                rows.add(article.title + "\n浏览 " + article.hits + "  商品 " + article.goods_number);
            }
            // For example, total 25 with per_page 10 gives true after page 2 (25 > 20) and false
            // after page 3 (25 > 30 fails).
            hasMore = item.result.total > item.result.current_page * item.result.per_page;
            rowAdapter.notifyDataSetChanged();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_hotspot_list);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("热点");
        ListView list = (ListView) findViewById(R.id.hotspot_list);
        list.setAdapter(rowAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(context, HotDetailsActivity.class).putExtra("order_id", articles.get(position).article_id));
            }
        });
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // total > 0 keeps the empty list from firing a request before the first page
                // arrives.
                if (hasMore && total > 0 && first + visible >= total) {
                    hasMore = false;
                    hotListGet.page++;
                    // Later pages are requested with only the false flag, while the first load
                    // also passes context.
                    hotListGet.execute(false);
                }
            }
        });
        hotListGet.execute(context, true);
    }
}
