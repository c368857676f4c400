/*
 * Supplies one heading row to a vlayout DelegateAdapter, showing the title of the ScreenTitleItem
 * given at construction. The item is held by reference and read on each bind, so a title changed
 * later shows once the row is rebound.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.ScreenTitleItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Heading of a group of filters in the filter panels.
 */
public class ScreenTextAdapter extends DelegateAdapter.Adapter<ScreenTextAdapter.ViewHolder> {
    private Context context;
    private ScreenTitleItem item;

    public ScreenTextAdapter(Context context, ScreenTitleItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast needs the layout root to be a ViewGroup. The row is inflated against the parent
        // without being attached to it.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.screen_text_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        // There is exactly one row, whatever the item holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The single row uses the constant view type 5.
        return 5;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null title leaves the row's text empty.
        holder.title.setText(item.title);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.screen_text_title)
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
