/*
 * Lists one row per element of dynimicItems in a single column, and onBindViewHolder fills each
 * row from its element. The click handler builds the article URL from Conn.HTTP,
 * Conn.STORE_WEB_DETAILS, the article's article_id and the store_id given to the constructor. It
 * then passes that URL and the article title to WebActivity.startActivitys.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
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
import com.lc.shwhisky.activity.WebActivity;
import com.lc.shwhisky.conn.Conn;
import com.lc.shwhisky.activity.WebActivity;
import com.lc.shwhisky.recycler.item.ShopDynimicItem;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * A shop's articles: picture, title, views and date; a tap opens the article page of the shop.
 */
public class ShopDynimicView extends DelegateAdapter.Adapter<ShopDynimicView.ViewHolder> {
    private Context context;
    /**
     * This list is public and is read on every getItemCount and bind, so a caller may change it in
     * place. The screen shows the change only after that caller notifies the adapter.
     */
    public List<ShopDynimicItem> dynimicItems;
    /**
     * Appended to every article URL; every row uses the same store.
     */
    private String store_id;

    public ShopDynimicView(Context context, List<ShopDynimicItem> dynimicItems, String store_id) {
        this.context = context;
        this.dynimicItems = dynimicItems;
        this.store_id = store_id;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.shop_dynimic_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        // There is no null check, so dynimicItems must be non-null before the first layout.
        return dynimicItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ShopDynimicItem item = dynimicItems.get(position);
        GlideLoader.getInstance().get(context, item.file, holder.image);
        holder.title.setText(item.title);
        // String concatenation turns the hits value into text and places the fixed suffix directly
        // after it with no space.
        holder.hits.setText(item.hits + "人看过");
        holder.time.setText(item.create_time);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: article_id 5 and store_id 9 give Conn.HTTP + Conn.STORE_WEB_DETAILS +
                // "?article_id=5&store_id=9". Both values are appended as they are, without URL
                // encoding.
                WebActivity.startActivitys(context, item.title, Conn.HTTP + Conn.STORE_WEB_DETAILS + "?article_id=" + item.article_id + "&store_id=" + store_id);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_dynimic_image)
        ImageView image;
        @BindView(R.id.shop_dynimic_title)
        TextView title;
        @BindView(R.id.shop_dynimic_hits)
        TextView hits;
        @BindView(R.id.shop_dynimic_time)
        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
