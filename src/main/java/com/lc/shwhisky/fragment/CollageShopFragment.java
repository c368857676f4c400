/*
 * Loads the group-buy goods from group/index page by page and lays them out two per row in a
 * vlayout RecyclerView. The fetched JSON is turned into GoodItem objects by hand and packed into
 * GoodsItem rows in rows, the list CollageShopView is built on. The first load runs when the
 * fragment is first visible. Pull-to-refresh resets page to 1 and loads with type 0, which
 * replaces the list, and load-more bumps page and loads with type 1, which appends. Load-more is
 * switched on only while the server reports more items, and onEnd stops both spinners.
 */
package com.lc.shwhisky.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.BaseAsyPost;
import com.lc.shwhisky.deleadapter.CollageShopView;
import com.lc.shwhisky.entity.GoodItem;
import com.lc.shwhisky.recycler.item.GoodsItem;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The group-buy goods (拼团商品) of CollageActivity's first tab, two to a row, paged.
 */
public class CollageShopFragment extends BaseFragment {

    private SmartRefreshLayout smartRefreshLayout;
    private DelegateAdapter delegateAdapter;
    private CollageShopView collageShopView;
    /**
     * Each GoodsItem holds up to two goods in its list, and only the last row may hold just one.
     */
    private final List<GoodsItem> rows = new ArrayList<>();

    //拼团商品列表
    @HttpInlet("group/index")
    public static class GroupGoodsPost extends BaseAsyPost<JSONObject> {
        /**
         * Read once, when the request object is built, and falls back to "12" when no store id has
         * been saved.
         */
        public String store_id = BaseApplication.BasePreferences.getString("storeid", "12");
        public int page = 1;

        public GroupGoodsPost(AsyCallBack<JSONObject> back) {
            super(back);
        }

        @Override
        protected JSONObject parser(JSONObject t) throws Exception {
            super.parser(t);
            TOAST = t.optString("message");
            return t.optInt("code") == 0 ? t : null;
        }
    }

    private GroupGoodsPost groupGoodsPost = new GroupGoodsPost(new AsyCallBack<JSONObject>() {
        @Override
        public void onSuccess(String toast, int type, JSONObject t) throws Exception {
            // Type 0 replaces the list, and any other type appends to it.
            if (type == 0) {
                rows.clear();
            }
            JSONObject result = t.optJSONObject("result");
            JSONArray data = result == null ? null : result.optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject one = data.optJSONObject(i);
                GoodItem item = new GoodItem();
                item.id = one.optString("goods_id");
                item.thumb_img = one.optString("file");
                item.title = one.optString("goods_name");
                item.group_num = one.optString("group_num");
                item.shop_price = one.optString("shop_price");
                // The row shows this as the group price.
                item.cut_price = one.optString("group_price");
                // Starts a new row when there is none or the last one is full. Example: five goods
                // on page 1 give rows [a,b], [c,d], [e], and the first good from page 2 fills the
                // last row to [e,f].
                if (rows.isEmpty() || rows.get(rows.size() - 1).list.size() == 2) {
                    rows.add(new GoodsItem());
                }
                rows.get(rows.size() - 1).list.add(item);
            }
            // Example: total 25, current_page 2 and per_page 10 give 25 > 20, so load-more stays
            // on. On page 3, 25 > 30 is false and it turns off. A missing result also turns it
            // off.
            smartRefreshLayout.setEnableLoadMore(result != null && result.optInt("total") > result.optInt("current_page") * result.optInt("per_page"));
            collageShopView.notifyDataSetChanged();
            delegateAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Undoes the page++ of a failed load-more, so the next attempt asks for the same page
            // again. A failed refresh leaves page at 1.
            if (type == 1) {
                groupGoodsPost.page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both are finished whatever the outcome, because the same callback serves refresh and
            // load-more.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_collage_shop_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        MyRecyclerview recyclerview = (MyRecyclerview) view.findViewById(R.id.fragment_rec);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(delegateAdapter = new DelegateAdapter(layoutManager));
        delegateAdapter.addAdapter(collageShopView = new CollageShopView(getActivity(), rows));
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.fragment_refreshLayout);
        // Stays off until a response shows that there is more to load.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                groupGoodsPost.page = 1;
                groupGoodsPost.execute(false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                groupGoodsPost.page++;
                groupGoodsPost.execute(false, 1);
            }
        });
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Only this first load passes a context and true. Refresh and load-more pass neither.
        groupGoodsPost.execute(getContext(), true, 0);
    }
}
