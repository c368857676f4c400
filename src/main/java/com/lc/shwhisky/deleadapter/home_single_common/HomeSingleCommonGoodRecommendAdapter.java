/*
 * Supplies a single recommend block to a vlayout DelegateAdapter. The block holds a nested
 * three-column grid of ThemeBean items and a link to the full recommend screen. The list passed in
 * is handed by reference to HomeSingleCommonGoodRecommendListAdapter, which draws each cell. This
 * outer adapter only sets up the grid and the click handler.
 */
package com.lc.shwhisky.deleadapter.home_single_common;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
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
import com.lc.shwhisky.activity.RecommendGoodActivity;
import com.lc.shwhisky.recycler.item.ThemeBean;
import com.lc.shwhisky.view.homebanner.HomeBannerView;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HomeSingleCommonGoodRecommendAdapter extends DelegateAdapter.Adapter<HomeSingleCommonGoodRecommendAdapter.ViewHolder> {

    private Context mContext;
    private final LinearLayoutHelper helper;
    /**
     * Kept by reference and given to every nested adapter built in onBindViewHolder, so list
     * changes show once the block is bound again.
     */
    private List<ThemeBean> mList;

    public HomeSingleCommonGoodRecommendAdapter(Context context, List<ThemeBean> mList) {
        mContext = context;
        helper = new LinearLayoutHelper();
        this.mList = mList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext)
                .inflate(R.layout.item_single_common_good_recommend_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // A fresh GridLayoutManager and nested adapter are made on every bind, rebuilding the grid
        // from the current list; with 3 spans, 7 items fill rows of 3, 3 and 1.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        holder.recyclerview.setLayoutManager(manager);
        HomeSingleCommonGoodRecommendListAdapter adapter = new HomeSingleCommonGoodRecommendListAdapter(mContext, mList);
        holder.recyclerview.setAdapter(adapter);
        holder.moreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens RecommendGoodActivity without extras.
                mContext.startActivity(new Intent(mContext, RecommendGoodActivity.class));
            }
        });
    }


    @Override
    public int getItemCount() {
        // Always one block; the number of goods is counted by the nested adapter instead.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 7 keeps this block's holders apart from the type 8 grid cells and the type 15 title
        // row.
        return 7;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hdtj_item_bannerview)
        HomeBannerView mzBannerView;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.more_recommend_tv)
        TextView moreTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
