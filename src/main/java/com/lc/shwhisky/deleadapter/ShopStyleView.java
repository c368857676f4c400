/*
 * Flattens the category tree into rows. buildRows puts the "全部" placeholder first, then each
 * category, each followed directly by its sub-categories while that category is selected.
 * onBindViewHolder picks the text and highlight from the row's kind. Its click handler updates the
 * selection fields, posts the matching NewShopStyle event, rebuilds the rows and redraws the list.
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
import com.lc.shwhisky.eventbus.NewShopStyle;
import com.lc.shwhisky.recycler.item.ShopStyleItem;
import com.lc.shwhisky.recycler.item.ShopStyleSmallItem;
import com.lc.shwhisky.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Left category column of a shop (goods_style "1"). The first row "全部" clears the filter
 * (NewShopStyle 0); a category filters by it (NewShopStyle 1) and opens its sub-categories
 * beneath it; a sub-category filters by it (NewShopStyle 2).
 */
public class ShopStyleView extends DelegateAdapter.Adapter<ShopStyleView.ViewHolder> {
    private Activity activity;
    public List<ShopStyleItem> list;
    /**
     * True while "全部" is the chosen row. It starts true, so the unfiltered row is highlighted
     * first.
     */
    private boolean allSelect = true;
    /**
     * The chosen sub-category, compared by reference. It is null when the choice is "全部" or a
     * whole category.
     */
    private ShopStyleSmallItem smallSelect;
    /**
     * Rows in display order: null for "全部", a ShopStyleItem or a ShopStyleSmallItem.
     */
    private List<Object> rows = new ArrayList<>();

    public ShopStyleView(Activity activity, List<ShopStyleItem> list) {
        this.activity = activity;
        this.list = list;
        buildRows();
    }

    private void buildRows() {
        // Built from scratch, so rows reflect list only as of the last call. That happens in the
        // constructor and after each click.
        rows.clear();
        rows.add(null);
        for (ShopStyleItem item : list) {
            rows.add(item);
            if (item.isSelect) {
                // Example: list [A (selected, subs a1, a2), B] yields rows [null, A, a1, a2, B];
                // with A unselected it yields [null, A, B].
                rows.addAll(item.list);
            }
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.shop_style_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Object row = rows.get(position);
        boolean selected;
        if (row == null) {
            holder.title.setText("全部");
            selected = allSelect;
        } else if (row instanceof ShopStyleItem) {
            holder.title.setText(((ShopStyleItem) row).title);
            // A category is highlighted only while none of its sub-categories is chosen, so
            // picking a1 moves the highlight from A to a1.
            selected = ((ShopStyleItem) row).isSelect && smallSelect == null;
        } else {
            // The two leading spaces indent sub-categories under their parent.
            holder.title.setText("  " + ((ShopStyleSmallItem) row).title);
            selected = row == smallSelect;
        }
        if (selected) {
            ChangeUtils.setTextColor(holder.title);
        } else {
            // The colour is set in both branches because a recycled holder keeps the colour from
            // its previous row.
            holder.title.setTextColor(activity.getResources().getColor(R.color.black));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (row instanceof ShopStyleSmallItem) {
                    smallSelect = (ShopStyleSmallItem) row;
                    EventBus.getDefault().post(new NewShopStyle(2, smallSelect));
                } else {
                    smallSelect = null;
                    // Clicking "全部" or a category clears the sub-category choice and leaves at
                    // most one category selected. Tapping a category that is already selected
                    // keeps it selected; there is no toggle.
                    allSelect = row == null;
                    for (ShopStyleItem item : list) {
                        item.isSelect = item == row;
                    }
                    EventBus.getDefault().post(row == null ? new NewShopStyle(0) : new NewShopStyle(1, (ShopStyleItem) row));
                }
                // A click can change which category is expanded, and so the row count. That is why
                // rows are rebuilt and the whole list is redrawn.
                buildRows();
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_style_title)
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
