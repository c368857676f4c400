/*
 * Supplies one fixed row to a vlayout DelegateAdapter. onCreateViewHolder inflates the
 * good_detail_pull layout, and onBindViewHolder writes a constant heading into the row's title.
 * The Activity serves only as the inflater's context.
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
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Hint row above the goods introduction at the bottom of the goods detail page.
 */
public class PullDetailView extends DelegateAdapter.Adapter<PullDetailView.ViewHolder> {
    private Activity activity;

    public PullDetailView(Activity activity) {
        this.activity = activity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast requires the layout root to be a ViewGroup. attachToRoot false leaves adding
        // the row to the RecyclerView.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_pull, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The text is constant, so rebinding a recycled holder gives the same result.
        holder.title.setText("商品详情");
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, so the only position bound is 0 and no data list is
        // needed.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The single row uses the constant view type 22.
        return 22;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_pull_title)
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
