/*
 * Shows SearchResaultRightChildItem entries as title rows in a fixed layout. A tap on a row's
 * parent view is forwarded to an optional listener with the item's title, id and type.
 */
package com.lc.shwhisky.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.SearchResaultRightChildItem;

import java.util.List;

public class SearchResaultRightChildRecyclerAdapter extends BaseQuickAdapter<SearchResaultRightChildItem, BaseViewHolder> {
    /**
     * Public and nullable. Taps are dropped while no listener is set.
     */
    public OnItemClickListener onItemClickListener;
    public interface OnItemClickListener{
        void onItemClick(String title, int id, int type);
    }

    public SearchResaultRightChildRecyclerAdapter(Context context, @Nullable List<SearchResaultRightChildItem> data) {
        super(R.layout.item_search_resault_right_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchResaultRightChildItem item) {
        Log.i(TAG, "convert: " + item.title);
        helper.setText(R.id.title_txt, item.title);
        // A new listener is attached on every bind, so the handler always captures the item
        // currently bound to the row.
        helper.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item.title, item.id, item.type);
                }
            }
        });
    }
    /**
     * May be called at any time, because each click handler reads the current value when the tap
     * happens.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
