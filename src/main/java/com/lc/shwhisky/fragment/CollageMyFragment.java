/*
 * Shows the user's group-buy orders as plain text rows and opens a group's details on tap. Two
 * parallel lists are kept in step: groups holds the parsed orders and rows holds one display
 * string per order at the same index, so a row position maps straight to its order. MyGroupPost
 * fetches page 1 of group/my_index each time the fragment is reported visible. Its callback
 * rebuilds both lists and refreshes the adapter, which onViewCreated must already have set up.
 */
package com.lc.shwhisky.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.CollageDetailsActivity;
import com.lc.shwhisky.conn.BaseAsyPost;
import com.lc.shwhisky.entity.CollageOrderList;
import com.lc.shwhisky.recycler.item.CollageOrderItem;
import com.lc.shwhisky.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * My group buys (我的拼团), CollageActivity's second tab; a tap opens the group's details.
 */
public class CollageMyFragment extends BaseFragment {

    /**
     * Same order and size as rows after each load, because the click handler indexes it by the
     * list position of the tapped row.
     */
    private final List<CollageOrderItem> groups = new ArrayList<>();
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> rowAdapter;

    //我的拼团
    @HttpInlet("group/my_index")
    public static class MyGroupPost extends BaseAsyPost<CollageOrderList> {
        public int page = 1;

        public MyGroupPost(AsyCallBack<CollageOrderList> back) {
            super(back);
        }

        @Override
        protected CollageOrderList parser(JSONObject t) throws Exception {
            super.parser(t);
            TOAST = t.optString("message");
            // A non-zero code yields null instead of a parsed list, with the server's message kept
            // in TOAST.
            return t.optInt("code") == 0 ? JsonUtil.parseJsonToBean(t.toString(), CollageOrderList.class) : null;
        }
    }

    private MyGroupPost myGroupPost = new MyGroupPost(new AsyCallBack<CollageOrderList>() {
        @Override
        public void onSuccess(String toast, int type, CollageOrderList list) throws Exception {
            groups.clear();
            rows.clear();
            // A missing result or data leaves both lists empty, so the old orders are not kept on
            // screen.
            if (list.result != null && list.result.data != null) {
                groups.addAll(list.result.data);
            }
            for (CollageOrderItem group : groups) {
                // Example: goods name X, group_num 3, single_price 99 and status "1" give the row
                // "X\n3人团  ¥99  待付款". Any status other than 1, 2 or 3, null included, reads 拼团中.
                rows.add(group.goods_name + "\n" + group.group_num + "人团  ¥" + group.single_price + "  "
                        + ("2".equals(group.status) ? "拼团成功" : "3".equals(group.status) ? "拼团失败" : "1".equals(group.status) ? "待付款" : "拼团中"));
            }
            rowAdapter.notifyDataSetChanged();
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_collage_my_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ListView list = (ListView) view.findViewById(R.id.fragment_list);
        list.setAdapter(rowAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The group's group_activity_attach_id is passed under the key integral_order_id.
                startActivity(new Intent(getContext(), CollageDetailsActivity.class).putExtra("integral_order_id", groups.get(position).group_activity_attach_id));
            }
        });
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            // Runs on every change to visible, not only the first, so the list is fetched again
            // each time the tab is shown.
            myGroupPost.execute(getContext(), false);
        }
    }
}
