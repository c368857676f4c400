/*
 * Turns one CollageBroItem into the rows of a linear vlayout section. Every row is inflated from
 * the same layout, which holds both a header and a group block, and each bind shows only the part
 * that fits its position. There is one row more than there are groups. Tapping join on a group row
 * opens CollageDetailsActivity for that group.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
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

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.CollageDetailsActivity;
import com.lc.shwhisky.recycler.item.CollageBroItem;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Open groups of a group-buy goods: a header with the number of people buying in groups, then
 * one row per open group; "去参团" opens that group's details.
 */
public class CollageBroView extends DelegateAdapter.Adapter<CollageBroView.ViewHolder> {
    private Activity activity;
    /**
     * Must not be null, and its collageingGroupLists must not be null, because getItemCount reads
     * that list's size.
     */
    private CollageBroItem item;

    public CollageBroView(Activity activity, CollageBroItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_collage_bro, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Row 0 is the header; row n shows group n - 1.
        if (position == 0) {
            holder.title.setVisibility(View.VISIBLE);
            holder.group.setVisibility(View.GONE);
            // A null number shows as 0 rather than the word null; a number of 5 reads
            // "5人在拼团，可直接参与".
            holder.title.setText((item.number == null ? "0" : item.number) + "人在拼团，可直接参与");
            // The return skips the group fields. They are hidden under the GONE group block, so
            // stale values from a recycled holder do not show.
            return;
        }
        // Both visibilities are set again here because every row shares one view type, so a holder
        // last used as the header can come back as a group row.
        holder.title.setVisibility(View.GONE);
        holder.group.setVisibility(View.VISIBLE);
        // Row 1 reads group 0; with 2 groups, rows 1 and 2 show groups 0 and 1, and the count is
        // 3.
        final CollageBroItem.CollageingGroupList group = item.collageingGroupLists.get(position - 1);
        GlideLoader.getInstance().get(activity, group.avatar, holder.avatar);
        holder.name.setText(group.nickname);
        // For example, a surplus_num of 2 reads "还差2人拼成".
        holder.surplus.setText("还差" + group.surplus_num + "人拼成");
        holder.join.setText("去参团");
        holder.join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group's group_activity_attach_id is passed under the key integral_order_id.
                activity.startActivity(new Intent(activity, CollageDetailsActivity.class).putExtra("integral_order_id", group.group_activity_attach_id));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The header row is always counted, so with no groups the section still shows its title
        // with the number.
        return 1 + item.collageingGroupLists.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 24;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.collage_bro_title)
        TextView title;
        @BindView(R.id.collage_bro_group)
        LinearLayout group;
        @BindView(R.id.collage_bro_avatar)
        ImageView avatar;
        @BindView(R.id.collage_bro_name)
        TextView name;
        @BindView(R.id.collage_bro_surplus)
        TextView surplus;
        @BindView(R.id.collage_bro_join)
        TextView join;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
