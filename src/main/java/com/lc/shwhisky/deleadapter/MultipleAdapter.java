/*
 * Renders a vertical list of selectable MultipleView options inside a vlayout DelegateAdapter, one
 * row per item, with a check icon on the selected row. Tapping a row calls selectItem, which
 * clears every isSelect flag and sets the tapped one. It then redraws all rows and tells the
 * OnItemSeletcCallBack. setList replaces the contents in place and redraws. Selection is stored in
 * the MultipleView objects themselves, so whoever holds those objects sees the same state.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.MultipleView;
import com.lc.shwhisky.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.util.UtilAsyHandler;

import java.util.List;

public class MultipleAdapter extends DelegateAdapter.Adapter<MultipleAdapter.ViewHolder> {
    private Context activity;
    private LayoutHelper layoutHelper;
    /**
     * Held by reference, and setList empties and refills this same list. It must therefore be
     * mutable, and the caller's list changes along with it.
     */
    private List<MultipleView> wntjItem;
    private OnItemSeletcCallBack onItemSeletcCallBack;

    public MultipleAdapter(Context activity, List<MultipleView> wntjItem, OnItemSeletcCallBack onItemSeletcCallBack) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
        this.onItemSeletcCallBack = onItemSeletcCallBack;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_search_hot, parent, false);
        view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final MultipleView multipleView = wntjItem.get(position);
        holder.name.setText(multipleView.name);
        if (multipleView.isSelect) {
            holder.name.setTextColor(Color.parseColor("#000000"));
        } else {
            holder.name.setTextColor(Color.parseColor("#000000"));
        }
        // The check icon is shown only on the selected row, and it is tinted black.
        holder.pic.setVisibility(multipleView.isSelect ? View.VISIBLE : View.GONE);
        ChangeUtils.setImageColor(holder.pic, Color.parseColor("#000000"));
        holder.bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps always pass isShow true; the flag is only forwarded to the callback.
                selectItem(multipleView, true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Constant type for every row. It should stay distinct from the other delegate adapters
        // sharing the list (MineOrderAdapter uses 2) so their holders are not mixed.
        return 7;
    }

    public void setList(List<MultipleView> wntjItem) {
        // clear runs before addAll. Passing the list this adapter already holds would empty it
        // first and leave it empty.
        this.wntjItem.clear();
        this.wntjItem.addAll(wntjItem);
        notifyDataSetChanged();
    }

    /**
     * The work is split across the handler's two callbacks. doHandler resets every flag and marks
     * the chosen item. doComplete then requests a redraw of all rows and invokes the callback with
     * the same item and flag.
     */
    public void selectItem(final MultipleView multipleView, final boolean isShow) {
        new UtilAsyHandler() {
            @Override
            protected Object doHandler() {
                for (int i = 0; i < wntjItem.size(); i++) {
                    try {
                        wntjItem.get(i).isSelect = false;
                    } catch (Exception e) {
                    }
                }
                // Set after the loop, so the item passed in is the only one left selected, as long
                // as it belongs to the list.
                multipleView.isSelect = true;
                return null;
            }

            @Override
            protected void doComplete(Object o) {
                notifyDataSetChanged();
                onItemSeletcCallBack.onItemClick(multipleView, isShow);
            }
        };
    }

    /**
     * Receives the newly selected item and the isShow value given to selectItem.
     */
    public interface OnItemSeletcCallBack {
        public void onItemClick(MultipleView multipleView, boolean isShow);
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields through
     * MultipleAdapter$ViewHolder_ViewBinding, so they must not be private.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.multiple_itme_tv)
        TextView name;
        @BindView(R.id.multiple_itme_iv)
        ImageView pic;
        @BindView(R.id.multiple_itme)
        RelativeLayout bg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
