/*
 * Supplies a single-row section to a vlayout DelegateAdapter that shows either an indexed list
 * container or a three-column grid of the category's entries. The choice is made at bind time by
 * reading the static ClassfyFragment.classfyFragment instance, so that fragment must already exist
 * when this row binds. In the grid branch, each bind builds a new GridLayoutManager and a new
 * ClasifyThreeAdapter over wntjItem.list.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.fragment.ClassfyFragment;
import com.lc.shwhisky.recycler.item.ClssfyThreeItemItem;
import com.lc.shwhisky.stickyheader.CharIndexView;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class ClssfyThreeItemView extends DelegateAdapter.Adapter<ClssfyThreeItemView.ViewHolder> {


    private LayoutHelper layoutHelper;

    private Activity activity;
    private ClssfyThreeItemItem wntjItem;

    public ClssfyThreeItemView(Activity activity, ClssfyThreeItemItem wntjItem) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    @Override
    public ClssfyThreeItemView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClssfyThreeItemView.ViewHolder(
                ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)
                        LayoutInflater.from(activity).inflate(R.layout.classfy_appglide, parent, false)));
    }

    @Override
    public void onBindViewHolder(ClssfyThreeItemView.ViewHolder holder, int position) {

        // mAll == 0 shows the indexed list, otherwise a three-column grid
        if (ClassfyFragment.classfyFragment.mAll == 0) {
            // This branch only toggles visibility. The class sets nothing on the children of
            // rlMain.
            holder.rlMain.setVisibility(View.VISIBLE);
            holder.appAdaptGrid.setVisibility(View.GONE);
        } else {
            // Both the layout manager and the adapter are replaced on every bind, so the grid's
            // scroll position resets whenever the row rebinds.
            holder.appAdaptGrid.setLayoutManager(new GridLayoutManager(activity, 3));

            holder.appAdaptGrid.setAdapter(new ClasifyThreeAdapter(activity, wntjItem.list));

            holder.rlMain.setVisibility(View.GONE);
            holder.appAdaptGrid.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        // Always one row. Switching between list and grid happens inside it, not by changing the
        // count.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 7 separates this holder, inflated from classfy_appglide, from the other sections'
        // types 0 and 2.
        return 7;
    }

    /**
     * ButterKnife.bind fills all five fields in the constructor, so every bound id must be present
     * in classfy_appglide.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.classfy_two_grid)
        RecyclerView appAdaptGrid;

        @BindView(R.id.rl_main)
        RelativeLayout rlMain;
        @BindView(R.id.rv_main)
        RecyclerView mRVmain;
        @BindView(R.id.iv_main)
        CharIndexView IVmain;
        @BindView(R.id.tv_index)
        TextView mIndex;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
