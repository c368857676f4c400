/*
 * Shows each entry of item.list as a tappable title in a three-column grid. onCreateViewHolder
 * inflates one cell per row, and onBindViewHolder fills the cell's title and sets a click handler.
 * That handler wraps the entry's classify_id and title in a new ShopStyleItem, posts it on the
 * default EventBus and then closes the hosting Activity.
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
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.eventbus.NewShopStyle;
import com.lc.shwhisky.recycler.item.ShopClassfySingleItem;
import com.lc.shwhisky.recycler.item.ShopClassfyTwoItem;
import com.lc.shwhisky.recycler.item.ShopStyleItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Second-level categories of a shop, three a row; a tap filters the shop's goods by that
 * category (NewShopStyle 1) and goes back to the shop.
 */
public class ShopClassfyTwoView extends DelegateAdapter.Adapter<ShopClassfyTwoView.ViewHolder> {
    /**
     * Typed as Activity rather than Context because the click handler calls finish() on it.
     */
    private Activity context;
    private ShopClassfyTwoItem item;

    public ShopClassfyTwoView(Activity context, ShopClassfyTwoItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Three columns with auto-expand off, so a short last row keeps its cells one column wide
        // instead of stretching them. For example, seven categories give rows of 3, 3 and 1, and
        // the last cell is a third of the width.
        GridLayoutHelper helper = new GridLayoutHelper(3);
        helper.setAutoExpand(false);
        return helper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root is cast to ViewGroup, so the layout's root element must be a ViewGroup
        // or this throws ClassCastException.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.shop_classfy_two_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        // There is no null check, so item.list must be set before the adapter is laid out.
        return item.list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, so all cells share the one layout inflated in
        // onCreateViewHolder.
        return 3;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ShopClassfySingleItem single = item.list.get(position);
        holder.title.setText(single.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only classify_id and title are copied; every other ShopStyleItem field keeps its
                // default value.
                ShopStyleItem styleItem = new ShopStyleItem();
                styleItem.classify_id = single.classify_id;
                styleItem.title = single.title;
                EventBus.getDefault().post(new NewShopStyle(1, styleItem));
                // The chosen category reaches the shop screen through the EventBus event, not
                // through an activity result.
                context.finish();
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_classfy_two_title)
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
