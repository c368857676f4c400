/*
 * Supplies one shop row to a vlayout DelegateAdapter page, filled from the GoodShopItem given to
 * the constructor: logo, shop name and the number of goods on sale. Tapping the enter text starts
 * NewShopActivity with the shop's id as an extra. The activity serves both for inflation and for
 * starting the new screen.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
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
import com.lc.shwhisky.recycler.item.GoodShopItem;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Shop row of the goods detail page: logo, name and goods count; "进店逛逛" opens the shop.
 */
public class GoodShopView extends DelegateAdapter.Adapter<GoodShopView.ViewHolder> {
    private Activity activity;
    /**
     * Fixed at construction and read on every bind and tap.
     */
    private GoodShopItem item;

    public GoodShopView(Activity activity, GoodShopItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView attaches the inflated row itself; loadViewGroup runs on it before it is
        // wrapped.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_shop, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // GlideLoader loads item.logo into the view by itself; the bind does not wait for it.
        GlideLoader.getInstance().get(activity, item.logo, holder.logo);
        holder.title.setText(item.title);
        // goodnumber is appended as it stands: 42 gives 在售商品42件.
        holder.number.setText("在售商品" + item.goodnumber + "件");
        holder.enter.setText("进店逛逛");
        holder.enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shop id travels under the key "integral_order_id", so the opened screen must
                // read that same key.
                activity.startActivity(new Intent(activity, NewShopActivity.class).putExtra("integral_order_id", item.shop_id));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always one row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type for the shop row.
        return 30;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_shop_logo)
        ImageView logo;
        @BindView(R.id.good_shop_title)
        TextView title;
        @BindView(R.id.good_shop_number)
        TextView number;
        @BindView(R.id.good_shop_enter)
        TextView enter;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills logo, title, number and enter from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
