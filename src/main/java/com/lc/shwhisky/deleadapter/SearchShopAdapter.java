/*
 * Shows each ShopListItem in the list as a row with its logo loaded through GlideLoader, its store
 * name, its address and its distance text. A tap starts NewShopActivity with the row's store_id
 * under the extra key integral_order_id, so the receiving screen reads the shop id from that key.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.NewShopActivity;
import com.lc.shwhisky.entity.ShopListItem;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Shops found nearby: logo, name, address and distance; a tap opens the shop.
 */
public class SearchShopAdapter extends DelegateAdapter.Adapter<SearchShopAdapter.ViewHolder> {
    private Context context;
    /**
     * The list starts empty and is public. Callers fill or replace it and then notify the adapter,
     * since nothing in this class refreshes the rows. An empty list gives a section with no rows.
     */
    public List<ShopListItem> list = new ArrayList<>();

    public SearchShopAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root must be a ViewGroup for the cast.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.search_shop_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses view type 6.
        return 6;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item is held in a final local so the click listener keeps the item of the position
        // it was bound at.
        final ShopListItem item = list.get(position);
        GlideLoader.getInstance().get(context, item.logo, holder.logo);
        holder.name.setText(item.store_name);
        holder.address.setText(item.address);
        holder.distance.setText(item.distance);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // store_id is read at tap time, from the item captured at bind time.
                context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", item.store_id));
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.search_shop_logo)
        ImageView logo;
        @BindView(R.id.search_shop_name)
        TextView name;
        @BindView(R.id.search_shop_address)
        TextView address;
        @BindView(R.id.search_shop_distance)
        TextView distance;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
