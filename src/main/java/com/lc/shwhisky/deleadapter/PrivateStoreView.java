/*
 * Supplies a one-row vlayout section whose only content is the fixed title 门店自提. The text is a
 * constant, so every bind shows the same title, and the context is used only to inflate the row.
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
import com.lc.shwhisky.recycler.item.PrivateStoreItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Row of an order picked up in the store.
 */
public class PrivateStoreView extends DelegateAdapter.Adapter<PrivateStoreView.ViewHolder> {
    private Context context;

    public PrivateStoreView(Context context, PrivateStoreItem item) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching so RecyclerView can add the row, then passed through the
        // screen-scale helper.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.private_store_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Constant type for the single row, distinct from the values of the other adapters shown.
        return 40;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The same text is written on every bind; nothing passed to the constructor affects it.
        holder.title.setText("门店自提");
    }

    /**
     * Holds the title view, bound by ButterKnife in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.private_store_title)
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
