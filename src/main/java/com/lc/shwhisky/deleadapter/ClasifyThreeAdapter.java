/*
 * Binds a list of third-level category entries to a plain RecyclerView. Each cell is inflated from
 * classfy_three_item and scaled. Each bind loads the entry's thump picture with Glide, shows its
 * name, and sets a click listener that opens NewFLListActivity for that entry. The column count is
 * set by whoever owns the RecyclerView's layout manager, not by this adapter.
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
import com.lc.shwhisky.activity.NewFLListActivity;
import com.lc.shwhisky.recycler.item.ClssfyThreeItemItem;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * Three-column grid of third-level categories; a tap lists the goods of that category.
 */
public class ClasifyThreeAdapter extends RecyclerView.Adapter<ClasifyThreeAdapter.ViewHolder> {
    private Activity activity;
    public List<ClssfyThreeItemItem.ClassfyThree> list;

    public ClasifyThreeAdapter(Activity activity, List<ClssfyThreeItemItem.ClassfyThree> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.classfy_three_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final, so the click listener keeps the entry of this bind. Rebinding a recycled holder
        // installs a new listener for the new entry.
        final ClssfyThreeItemItem.ClassfyThree item = list.get(position);
        GlideLoader.getInstance().get(activity, item.thump, holder.image);
        holder.name.setText(item.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the entry's id as goods_classify_id, together with status 0, an empty
                // goods_name and type 0. The brand grid sends type 1 under the same key.
                activity.startActivity(new Intent(activity, NewFLListActivity.class)
                        .putExtra("status", 0)
                        .putExtra("goods_classify_id", item.id)
                        .putExtra("goods_name", "")
                        .putExtra("type", 0));
            }
        });
    }

    @Override
    public int getItemCount() {
        // list must not be null, because its size is read here.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classfy_three_image)
        ImageView image;
        @BindView(R.id.classfy_three_name)
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
