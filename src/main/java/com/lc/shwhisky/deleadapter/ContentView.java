/*
 * Shows saved content entries in a list built on BaseCarAdapter, whose item list l, context and
 * isDeleteType flag drive each bind. In normal mode a tap opens HotDetailsActivity for the entry.
 * In delete mode the row shows a check box, and a tap flips the entry's isDelete flag and then
 * calls the base class's accounting(). Entries flagged invalid are greyed and labelled as deleted.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.HotDetailsActivity;
import com.lc.shwhisky.recycler.item.ContentItem;
import com.lc.shwhisky.view.CheckView;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

public class ContentView extends BaseCarAdapter<ContentView.ViewHolder> {

    public ContentView(ArrayList<Item> l, Context context, VirtualLayoutManager layoutManager) {
        super(l, context, layoutManager);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.content_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ViewHolder product = (ViewHolder) holder;
        // Every element of l is cast to ContentItem, so the list must hold only that type.
        final ContentItem collectGoodItem = (ContentItem) l.get(position);
        product.checkLayout.setVisibility(isDeleteType ? View.VISIBLE : View.GONE);
        product.title.setText(collectGoodItem.title);
        GlideLoader.getInstance().get(context, collectGoodItem.file, product.pic);
        product.collect.setText(collectGoodItem.collect + "人收藏");
        product.time.setText(collectGoodItem.date_time);
        // "0" shows the collect count on a white background. "1" hides the count, shows the
        // deleted label and uses the back_ground color. Any other value leaves the recycled row's
        // previous look.
        switch (collectGoodItem.is_invalid) {
            case "0":
                product.tv_deleted.setVisibility(View.GONE);
                product.collect.setVisibility(View.VISIBLE);
                product.ll_bg.setBackgroundColor(context.getResources().getColor(R.color.white));
                break;
            case "1":
                product.tv_deleted.setVisibility(View.VISIBLE);
                product.collect.setVisibility(View.GONE);
                product.ll_bg.setBackgroundColor(context.getResources().getColor(R.color.back_ground));
                break;
        }
        if (isDeleteType) {
            product.checkLayout.setVisibility(View.VISIBLE);
            // The check mark shows isDelete as it is at bind time; a tap changes only the flag,
            // not the CheckView itself.
            product.check.setCheck(collectGoodItem.isDelete, false);
            product.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the flag is flipped here; accounting() in the base class then works
                    // from the new state.
                    collectGoodItem.isDelete = !collectGoodItem.isDelete;
                    accounting();
                }
            });
        } else {
            product.checkLayout.setVisibility(View.GONE);
            product.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes article_id under the extra key "order_id", so the receiving activity
                    // must read that key.
                    context.startActivity(new Intent(context, HotDetailsActivity.class).putExtra("order_id", collectGoodItem.article_id));
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, 2, so all rows share one pool of recycled
        // holders.
        return 2;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.content_item_layout)
        View checkLayout;
        @BindView(R.id.content_item_check)
        CheckView check;
        @BindView(R.id.content_item_pic)
        ImageView pic;
        @BindView(R.id.content_item_title)
        TextView title;
        @BindView(R.id.content_item_time)
        TextView time;
        @BindView(R.id.content_item_collect)
        TextView collect;
        @BindView(R.id.tv_deleted)
        TextView tv_deleted;
        @BindView(R.id.ll_bg)
        LinearLayout ll_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
