/*
 * Shows each RechargeTypeItem of the list as a row. The icon is loaded through GlideLoader, then
 * come the name and a chosen or not-chosen mark taken from the item's isChoose flag. The flags in
 * the list hold the selection state. A tap rewrites them, rebinds all rows so the marks follow,
 * and only then hands the tapped item to OnType.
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
import com.lc.shwhisky.recycler.item.RechargeTypeItem;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * Payment ways of the pay screens. The entry flagged isChoose is the chosen one; a tap makes the
 * tapped entry the only chosen one and reports it through OnType.
 */
public class RechargetypeAdapter extends DelegateAdapter.Adapter<RechargetypeAdapter.ViewHolder> {
    private Context context;
    /**
     * This list is public and is read on each count and bind. Code that swaps or edits it must
     * notify the adapter itself, because within this class only taps trigger a refresh.
     */
    public List<RechargeTypeItem> list;
    /**
     * This may be null. Taps then only change the selection.
     */
    private OnType onType;

    public interface OnType {
        void type(RechargeTypeItem item);
    }

    public RechargetypeAdapter(Context context, List<RechargeTypeItem> list, OnType onType) {
        this.context = context;
        this.list = list;
        this.onType = onType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.rechargetype_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses view type 7.
        return 7;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RechargeTypeItem item = list.get(position);
        GlideLoader.getInstance().get(context, item.file, holder.icon);
        holder.name.setText(item.name);
        // Recycled holders keep their last image, so both states are set explicitly on each bind.
        holder.choose.setImageResource(item.isChoose ? R.mipmap.syt_choose : R.mipmap.syt_nochoose);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (RechargeTypeItem one : list) {
                    // Entries are compared by identity, so only the tapped instance becomes
                    // chosen, even when another entry has equal content. For example, tapping the
                    // second of three entries leaves the flags false, true, false.
                    one.isChoose = one == item;
                }
                // Every row is rebound so each mark shows the new flags before the callback runs.
                notifyDataSetChanged();
                if (onType != null) {
                    onType.type(item);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rechargetype_icon)
        ImageView icon;
        @BindView(R.id.rechargetype_name)
        TextView name;
        @BindView(R.id.rechargetype_choose)
        ImageView choose;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
