/*
 * The selection is stored in each entry's isSelect flag, not in the adapter. selectItem rewrites
 * every flag, requests a redraw, and then calls onItemSelect. onBindViewHolder reads the flags to
 * style each row. A tap on an unselected row goes through selectItem with isRefresh set to true;
 * callers that call selectItem directly choose isRefresh themselves.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.ClassfyFragmentInfo;
import com.lc.shwhisky.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * Left column of first-level categories. One entry is selected at a time; selecting (by tap or
 * by selectItem) hands the entry to the callback, which loads its sub-categories.
 */
public class ClassilyLeftAdapter extends DelegateAdapter.Adapter<ClassilyLeftAdapter.ViewHolder> {
    private Activity activity;
    public List<ClassfyFragmentInfo.ClassFyOneItem> list;
    /**
     * May be null; selectItem then only updates the flags and redraws.
     */
    private OnItemSelect onItemSelect;

    public interface OnItemSelect {
        void onSelect(ClassfyFragmentInfo.ClassFyOneItem item, boolean isRefresh);
    }

    public ClassilyLeftAdapter(Activity activity, List<ClassfyFragmentInfo.ClassFyOneItem> list, OnItemSelect onItemSelect) {
        this.activity = activity;
        this.list = list;
        this.onItemSelect = onItemSelect;
    }

    /**
     * Marks item as the only selected entry and reports it.
     */
    public void selectItem(ClassfyFragmentInfo.ClassFyOneItem item, boolean isRefresh) {
        // The comparison is by identity, so item must be the very object held in list. An equal
        // copy, an entry from another list, or null clears every flag and leaves no row
        // highlighted, yet the callback still receives that item.
        for (ClassfyFragmentInfo.ClassFyOneItem one : list) {
            one.isSelect = one == item;
        }
        notifyDataSetChanged();
        if (onItemSelect != null) {
            onItemSelect.onSelect(item, isRefresh);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.classfy_left_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ClassfyFragmentInfo.ClassFyOneItem item = list.get(position);
        holder.name.setText(item.title);
        // Both branches set the text colour, the line and the background. A recycled holder would
        // otherwise keep the styling of the row it showed before.
        if (item.isSelect) {
            ChangeUtils.setTextColor(holder.name);
            holder.line.setVisibility(View.VISIBLE);
            holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.white));
        } else {
            holder.name.setTextColor(activity.getResources().getColor(R.color.black));
            // INVISIBLE keeps the line's space, so a row is the same size whether it is selected
            // or not.
            holder.line.setVisibility(View.INVISIBLE);
            holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.f7));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the entry that is already selected does nothing, so the callback and
                // the load it drives are not repeated.
                if (!item.isSelect) {
                    selectItem(item, true);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // list must not be null, because its size is read here.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classfy_left_name)
        TextView name;
        @BindView(R.id.classfy_left_line)
        View line;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
