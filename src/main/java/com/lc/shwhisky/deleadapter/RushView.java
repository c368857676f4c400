/*
 * Shows a list of goods as single-column rows in a vlayout DelegateAdapter, one row for each
 * GoodItem in the list passed in. Each row loads the thumbnail, the formatted price and the title,
 * and a tap opens the goods detail screen. When the list holds seven or more items, the last row
 * is drawn as a "look more" tile that opens the search results screen instead. The list is kept by
 * reference and read on every bind and count, so a caller that changes it must notify the adapter.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.GoodDeatilsActivity;
import com.lc.shwhisky.activity.SearchResultActivity;
import com.lc.shwhisky.entity.GoodItem;
import com.lc.shwhisky.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class RushView extends DelegateAdapter.Adapter<RushView.ViewHolder> {
    private Activity context;
    private LayoutHelper layoutHelper;

    /**
     * Both getItemCount and onBindViewHolder read this list, and its size decides whether the last
     * row becomes the tile.
     */
    private List<GoodItem> salesItem;


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    public RushView(Activity context, List<GoodItem> salesItem) {
        this.context = context;
        // A LinearLayoutHelper puts one row on each line, and onCreateLayoutHelper returns this
        // same instance.
        layoutHelper = new LinearLayoutHelper();
        this.salesItem = salesItem;
    }

    @Override

    public RushView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated from item_good_k and passed through the screen scaling helper
        // before it is wrapped in a holder.
        return new RushView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_good_k, parent, false)));

    }

    @Override
    public void onBindViewHolder(RushView.ViewHolder holder, int position) {
        GoodItem rushItem = salesItem.get(position);
        // Example: with 7 items, positions 0 to 5 show goods and position 6 is the tile; with 6
        // items, all six show goods.
        if (salesItem.size() >= 7) {

            // With 7 or more items the last one becomes a "look more" tile
            if (position == salesItem.size() - 1) {
                holder.bg.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.bg.setBackgroundResource(R.mipmap.look_more);
                // Hiding the three views leaves only the look_more background showing.
                holder.image.setVisibility(View.GONE);
                holder.price.setVisibility(View.GONE);
                holder.name.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tile passes the last item's id as goods_classify_id, along with
                        // status 0 and an empty goods_name.
                        context.startActivity(new Intent(context, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_classify_id", rushItem.id).putExtra("goods_name", ""));
                    }
                });
            } else {
                GlideLoader.getInstance().get(context, rushItem.thumb_img, holder.image);
                holder.price.setText((MoneyUtils.setMoneyAndSymbol2("¥" + rushItem.shop_price, 0.8F)));
                holder.name.setText(rushItem.title);
                // Setting white again replaces a look_more background left by a recycled tile
                // holder, and the VISIBLE calls below undo the tile's GONE for the same reason.
                holder.bg.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.image.setVisibility(View.VISIBLE);
                holder.price.setVisibility(View.VISIBLE);
                holder.name.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The item id is passed under the extra key integral_order_id.
                        context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("integral_order_id", rushItem.id));

                    }
                });
            }
        } else {
            // Draws the row the same way as the goods branch above; this branch runs when the list
            // has fewer than seven items.
            GlideLoader.getInstance().get(context, rushItem.thumb_img, holder.image);
            holder.price.setText((MoneyUtils.setMoneyAndSymbol2("¥" + rushItem.shop_price, 0.8F)));
            holder.name.setText(rushItem.title);
            holder.bg.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.image.setVisibility(View.VISIBLE);
            holder.price.setVisibility(View.VISIBLE);
            holder.name.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("integral_order_id", rushItem.id));


                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return salesItem.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same constant type, so all rows share one holder layout.
        return 15;
    }

    /**
     * ButterKnife.bind fills these fields in the constructor, so they must not be read before it
     * runs.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goodk_item_image)
        ImageView image;
        @BindView(R.id.goodk_item_price)
        TextView price;
        @BindView(R.id.goodk_item_name)
        TextView name;
        @BindView(R.id.goodk_item_bg)
        RelativeLayout bg;

        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
