/*
 * Supplies one row to a vlayout DelegateAdapter, titled from its ShopClassfyOneItem. A tap copies
 * the item's classify_id and title into a fresh ShopStyleItem, posts it inside NewShopStyle(1,
 * ...) on the default EventBus, and then finishes the hosting Activity. Only those two fields are
 * copied, so any other field of the posted ShopStyleItem keeps the value the ShopStyleItem
 * constructor gives it.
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
import com.lc.shwhisky.recycler.item.ShopClassfyOneItem;
import com.lc.shwhisky.recycler.item.ShopStyleItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * First-level category of a shop; a tap filters the shop's goods by it (NewShopStyle 1) and goes back to the shop.
 */
public class ShopClassfyOneView extends DelegateAdapter.Adapter<ShopClassfyOneView.ViewHolder> {
    private Activity context;
    private ShopClassfyOneItem item;

    public ShopClassfyOneView(Activity context, ShopClassfyOneItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast requires a ViewGroup root. The row is inflated against the parent without being
        // attached.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.shop_classfy_one_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 1 differs from the 0 of ShopAllGoodView and the 2 of ShopClassfySingleView.
        return 1;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(item.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new ShopStyleItem is built on each tap, separate from the adapter's own item.
                ShopStyleItem styleItem = new ShopStyleItem();
                styleItem.classify_id = item.classify_id;
                styleItem.title = item.title;
                EventBus.getDefault().post(new NewShopStyle(1, styleItem));
                // The screen closes after posting, so the choice is sent before the screen goes.
                context.finish();
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_classfy_one_item_title)
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
