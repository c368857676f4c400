/*
 * Lays out the brands in item.list as a vlayout grid of three columns. Each cell loads the brand's
 * thump picture with Glide, shows its name, and starts SearchResultActivity when tapped. item is
 * held by reference, so the cell count and contents follow its list once the adapter is notified.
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
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.SearchResultActivity;
import com.lc.shwhisky.recycler.item.ClssfyHotBrandItemItem;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Hot brands of a category, three a row; a tap searches the goods of that brand (type 1 of the
 * search page reads the id as a brand id).
 */
public class ClssfyHotGlideView extends DelegateAdapter.Adapter<ClssfyHotGlideView.ViewHolder> {
    private Activity activity;
    /**
     * Must not be null and must carry a non-null list, because getItemCount and every bind read
     * item.list.
     */
    private ClssfyHotBrandItemItem item;

    public ClssfyHotGlideView(Activity activity, ClssfyHotBrandItemItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper helper = new GridLayoutHelper(3);
        // With auto-expand off, the cells of a short last row keep a third of the width instead of
        // stretching. For example, 4 brands give a full row of 3 and then one cell a third wide.
        helper.setAutoExpand(false);
        return helper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.classfy_hot_brand_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The final local lets the listener capture the brand of this bind; a recycled holder gets
        // a new listener on its next bind.
        final ClssfyHotBrandItemItem.ClassfyBrand brand = item.list.get(position);
        GlideLoader.getInstance().get(activity, brand.thump, holder.image);
        holder.name.setText(brand.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The brand id goes under the goods_classify_id key, marked by type 1, and the
                // brand's name is passed as goods_name. The category grid sends an empty
                // goods_name instead.
                activity.startActivity(new Intent(activity, SearchResultActivity.class)
                        .putExtra("goods_classify_id", brand.id)
                        .putExtra("type", 1)
                        .putExtra("status", 0).putExtra("goods_name", brand.name));
            }
        });
    }

    @Override
    public int getItemCount() {
        return item.list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 8;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classfy_brand_image)
        ImageView image;
        @BindView(R.id.classfy_brand_name)
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
