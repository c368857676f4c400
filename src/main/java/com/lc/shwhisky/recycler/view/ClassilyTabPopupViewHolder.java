/*
 * RecyclerView adapter over a list of ClassilyItem. setList swaps the list and redraws every cell,
 * onBindViewHolder colours each title from its isSelect flag, and a tap hands the cell's position
 * to the OnItemClick given at construction. The adapter never changes isSelect itself. For the
 * highlight to move, the listener has to update the flags and then call setList or a notify
 * method.
 */
package com.lc.shwhisky.recycler.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.recycler.item.ClassilyItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter of the coupon category popup: one cell per category, the selected one
 * highlighted; a tap reports its position.
 */
public class ClassilyTabPopupViewHolder extends RecyclerView.Adapter<ClassilyTabPopupViewHolder.Holder> {

    public List<ClassilyItem> wntjItem = new ArrayList<>();
    private final Context context;
    private final OnItemClick onItemClick;

    public ClassilyTabPopupViewHolder(Context context, OnItemClick onItemClick) {
        this.context = context;
        this.onItemClick = onItemClick;
    }

    /**
     * The given list is kept as is, not copied. A null list shows zero cells, because getItemCount
     * checks for null.
     */
    public void setList(List<ClassilyItem> wntjItem) {
        this.wntjItem = wntjItem;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_classily_tab_popup, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        ClassilyItem item = wntjItem.get(position);
        holder.name.setText(item.title);
        holder.name.setTextColor(item.isSelect ? Color.WHITE : Color.parseColor("#333333"));
        holder.name.setBackgroundColor(item.isSelect ? Color.parseColor("#E60012") : Color.parseColor("#F2F2F2"));
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time, and it is refreshed only when the
                // cell is bound again.
                onItemClick.onItemLClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return wntjItem == null ? 0 : wntjItem.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.classily_tab_popup_name);
        }
    }

    public interface OnItemClick {
        void onItemLClick(int position);
    }
}
