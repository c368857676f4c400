/*
 * Adapter that renders favourited stores in a virtual-layout list, using the inherited item list
 * l, context, isDeleteType and accounting(). onBindViewHolder loads the store logo and name, then
 * switches the row click between toggling deletion and opening the store screen. It also restyles
 * the background and invalid overlay from is_invalid.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.NewShopActivity;
import com.lc.shwhisky.recycler.item.CollectShopItem;
import com.lc.shwhisky.view.CheckView;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

public class CollectShopView extends BaseCarAdapter<CollectShopView.ViewHolder> {


    public CollectShopView(ArrayList<Item> list, Context context, VirtualLayoutManager layoutManager) {
        super(list, context, layoutManager);
    }

    @Override
    public CollectShopView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching, since the RecyclerView adds the row, and passes the group
        // through ScaleScreenHelperFactory before binding.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_collect_shop_view, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        ViewHolder holder = (ViewHolder) holder1;
        // Every item in l must be a CollectShopItem; any other Item type throws ClassCastException
        // here.
        final CollectShopItem collectGoodItem = (CollectShopItem) l.get(position);
        holder.checkLayout.setVisibility(isDeleteType ? View.VISIBLE : View.GONE);

        GlideLoader.getInstance().get(context, collectGoodItem.logo, holder.image);
        holder.title.setText(collectGoodItem.store_name);

        // In delete mode a click flips isDelete and calls accounting(); the check view reflects
        // isDelete as of this bind.
        if (isDeleteType) {
            holder.checkLayout.setVisibility(View.VISIBLE);
            holder.check.setCheck(collectGoodItem.isDelete, false);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    collectGoodItem.isDelete = !collectGoodItem.isDelete;
                    accounting();
                }
            });
        } else {
            holder.checkLayout.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The store ID travels under the extra key "integral_order_id", so
                    // NewShopActivity must read that key to find the store.
                    context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", collectGoodItem.store_id));
                }
            });
        }
        // Only "0" and "1" are handled; any other value leaves the background and overlay as a
        // recycled holder last had them, and a null value throws on equals.
        if (collectGoodItem.is_invalid.equals("0")) {
            holder.ll_bg.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.rl_shop_invalid.setVisibility(View.GONE);
            holder.rl_bg.setBackgroundResource(R.drawable.layer_white_solid_e8_bottom);
        } else if (collectGoodItem.is_invalid.equals("1")) {
            holder.ll_bg.setBackgroundColor(context.getResources().getColor(R.color.back_ground));
            holder.rl_shop_invalid.setVisibility(View.VISIBLE);
            holder.rl_bg.setBackgroundResource(R.drawable.layer_f6_solid_e8_bottom);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // One constant type, so every row uses this ViewHolder.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.collect_shop_item_layout)
        View checkLayout;
        @BindView(R.id.collect_shop_item_check)
        CheckView check;
        @BindView(R.id.collect_shop_item_title)
        TextView title;
        @BindView(R.id.collect_shop_item_pic)
        ImageView image;
        @BindView(R.id.collect_shop_item_des)
        TextView des;
        @BindView(R.id.ll_bg)
        LinearLayout ll_bg;
        @BindView(R.id.rl_shop_invalid)
        RelativeLayout rl_shop_invalid;
        @BindView(R.id.rl_bg)
        RelativeLayout rl_bg;

        /**
         * ButterKnife.bind fills the annotated fields from itemView; a layout missing any bound ID
         * fails here.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
