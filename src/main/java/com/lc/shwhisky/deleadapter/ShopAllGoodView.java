/*
 * Supplies one row to a vlayout DelegateAdapter that shows the title of the ShopAllGoodItem.
 * Tapping it posts a NewShopStyle built from 0 alone on the default EventBus, for whichever
 * subscribers are registered, and then finishes the hosting Activity. The sibling category rows
 * post 1 together with a ShopStyleItem instead.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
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
import com.lc.shwhisky.eventbus.NewShopStyle;
import com.lc.shwhisky.recycler.item.ShopAllGoodItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * "All goods" row of a shop's categories; a tap shows the shop's goods without a category filter (NewShopStyle 0) and goes back to the shop.
 */
public class ShopAllGoodView extends DelegateAdapter.Adapter<ShopAllGoodView.ViewHolder> {
    private Activity context;
    private ShopAllGoodItem item;

    public ShopAllGoodView(Activity context, ShopAllGoodItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast requires the layout root to be a ViewGroup, and the row is not attached to the
        // parent at inflation.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.shop_all_good_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        // There is always a single row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 differs from the 1 and 2 used by ShopClassfyOneView and
        // ShopClassfySingleView.
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(item.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No ShopStyleItem is attached here, unlike in the category rows.
                EventBus.getDefault().post(new NewShopStyle(0));
                // The event is posted first and the screen closes afterwards.
                context.finish();
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_all_good_item_title)
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
