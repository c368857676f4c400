/*
 * Binds a list of first-level category entries to a plain RecyclerView, not a vlayout section.
 * Each row is inflated from classfy_hot_item and scaled. Each bind loads the entry's thumb with
 * Glide, shows its title, and installs a click listener that starts SearchResultActivity. The
 * activity serves both as the inflater's context and as the starter of the search page.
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

import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.SearchResultActivity;
import com.lc.shwhisky.entity.ClassfyFragmentInfo;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * Category grid of the one-level category page: picture and name of each category; a tap
 * searches the goods of that category.
 */
public class ClasifyHotAdapter extends RecyclerView.Adapter<ClasifyHotAdapter.ViewHolder> {
    private Activity activity;
    public List<ClassfyFragmentInfo.ClassFyOneItem> list;

    public ClasifyHotAdapter(Activity activity, List<ClassfyFragmentInfo.ClassFyOneItem> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.classfy_hot_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The final local lets the listener capture the entry bound now. When the holder is
        // recycled, the next bind replaces the listener with one for the new entry.
        final ClassfyFragmentInfo.ClassFyOneItem item = list.get(position);
        GlideLoader.getInstance().get(activity, item.thumb, holder.image);
        holder.name.setText(item.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the category id with status 0 and an empty goods_name. No type extra is
                // added, unlike the brand grid, which sends type 1 for a brand id.
                activity.startActivity(new Intent(activity, SearchResultActivity.class)
                        .putExtra("goods_classify_id", item.goods_classify_id)
                        .putExtra("status", 0).putExtra("goods_name", ""));
            }
        });
    }

    @Override
    public int getItemCount() {
        // list must not be null, because its size is read here.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classfy_hot_image)
        ImageView image;
        @BindView(R.id.classfy_hot_name)
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
