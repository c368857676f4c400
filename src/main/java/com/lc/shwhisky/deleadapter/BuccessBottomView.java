/*
 * Adds one fixed row, inflated from R.layout.buccess_bottom, to a vlayout DelegateAdapter, laid
 * out by a LinearLayoutHelper made in the constructor. The binder sets nothing, so the row shows
 * only what the layout itself holds.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 功能描述：底部占位
 */

public class BuccessBottomView extends DelegateAdapter.Adapter<BuccessBottomView.ViewHolder> {
    private LayoutHelper layoutHelper;

    private Activity activity;

    public BuccessBottomView(Activity activity) {
        this.activity = activity;
        // Created once and returned by onCreateLayoutHelper on every call, so the delegate adapter
        // always gets the same helper.
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.buccess_bottom, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Always exactly one row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Constant type 6 for the single row.
        return 6;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
